/*
 * A quiz view that fetches IQ questions through a view model, shows one question at a time with
 * its options in a RecyclerView, and tracks answers, score and progress. initialize inflates the
 * layout, wires the buttons, starts the fetch and styles the view from the parsed data. Each time
 * the question list arrives, bindData builds the adapter, whose click callback updates
 * selectedAnswers, score and progress. The buttons move questionIndex, and renderQuestion redraws
 * the options and the navigation buttons. setDataJson should run before initialize, because
 * applyViewData and bindData both read data.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.TopGeniusAdapter
import com.torrerix.education.data.TopGeniusIQData
import com.torrerix.education.data.TopGeniusIQViewData
import com.torrerix.education.databinding.EducationTopGeniusIqViewBinding
import com.torrerix.education.dialog.TopGeniusEndDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.ImageLoader
import unnamed.StringCodec

class TopGeniusIQView : JsonBaseView {

    /**
     * Set by setDataJson. Used for the colours and images, and handed to the adapter.
     */
    private var data: TopGeniusIQViewData? = null
    private val binding = EducationTopGeniusIqViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Rebuilt from the current question on every render, so the selected flags are restored from
     * selectedAnswers each time.
     */
    private var options: MutableList<OptionItem> = mutableListOf()
    private lateinit var adapter: TopGeniusAdapter
    private var questionIndex: Int = 0
    private var questions: MutableList<TopGeniusIQData> = mutableListOf()
    /**
     * Maps a question index to the chosen option position. A key being present is what marks a
     * question as answered.
     */
    private val selectedAnswers: MutableMap<Int, Int> = mutableMapOf()
    /**
     * Holds 5 points for each answer that is currently correct, so 30 questions give at most 150.
     */
    private var score: Int = 0
    private var progress: Float = 0.0f
    /**
     * Added once per newly answered question: 30 × 0.03333 = 0.9999, which fills the bar.
     */
    private var progressStep = 0.03333f
    /**
     * Counts first-time answers only. next2 opens the end dialog only when this equals 30.
     */
    private var answeredCount = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

    }

    data class OptionItem(val option: String, var selected: Boolean = false, var flag: Boolean? = null)

    /**
     * Rebuilds the options for questionIndex, re-marks any saved choice and sets the navigation
     * buttons. Question 0 shows only next1, and middle questions show back2, img2 and next2.
     * Question 29 shows next2 only once all 30 indexes are in selectedAnswers; otherwise it shows
     * back1 and img1.
     */
    private fun renderQuestion() {
        options = questions[questionIndex].options.map { OptionItem(it, false) }.toMutableList()
        // 查看问题是否选择了答案
        if (selectedAnswers.containsKey(questionIndex)) {
            // The key was just checked, so the stored position exists.
            options[selectedAnswers[questionIndex]!!].selected = true
        }
        adapter.setItems(options)
        binding.question.text = "${questionIndex + 1}.${questions[questionIndex].question}"
        when (questionIndex) {
            0 -> {
                binding.back1.visibility = View.INVISIBLE
                binding.back2.visibility = View.INVISIBLE
                binding.img1.visibility = View.INVISIBLE
                binding.img2.visibility = View.INVISIBLE
                binding.next1.visibility = View.VISIBLE
                binding.next2.visibility = View.INVISIBLE
            }
            // The last index assumes exactly 30 questions.
            29 -> {
                var isAllAnswered = true
                for (index in 0..29) {
                    if (!selectedAnswers.containsKey(index)) {
                        isAllAnswered = false
                        break
                    }
                }
                if (isAllAnswered) {
                    binding.back1.visibility = View.INVISIBLE
                    binding.back2.visibility = View.VISIBLE
                    binding.img1.visibility = View.INVISIBLE
                    binding.img2.visibility = View.VISIBLE
                    binding.next1.visibility = View.INVISIBLE
                    binding.next2.visibility = View.VISIBLE
                } else {
                    binding.back1.visibility = View.VISIBLE
                    binding.back2.visibility = View.INVISIBLE
                    binding.img1.visibility = View.VISIBLE
                    binding.img2.visibility = View.INVISIBLE
                    binding.next1.visibility = View.INVISIBLE
                    binding.next2.visibility = View.INVISIBLE
                }
            }
            else -> {
                binding.back1.visibility = View.INVISIBLE
                binding.back2.visibility = View.VISIBLE
                binding.img1.visibility = View.INVISIBLE
                binding.img2.visibility = View.VISIBLE
                binding.next1.visibility = View.INVISIBLE
                binding.next2.visibility = View.VISIBLE
            }
        }
        if (questionIndex == 29) {
            binding.next2.text = StringCodec.decode("")
        } else {
            binding.next2.text = StringCodec.decode("")
        }
    }

    /**
     * The starting button state matches the question-0 layout. The click handlers are wired before
     * the fetch starts.
     */
    private fun doInitView() {
        this.addView(binding.root)
        binding.back1.visibility = View.INVISIBLE
        binding.back2.visibility = View.INVISIBLE
        binding.img1.visibility = View.INVISIBLE
        binding.img2.visibility = View.INVISIBLE
        binding.next1.visibility = View.VISIBLE
        binding.next2.visibility = View.INVISIBLE
        // 初始化列表
        val layoutManager = LinearLayoutManager(context)
        binding.recycler.layoutManager = layoutManager
        // 初始化点击事件
        initClick()
        getHttpData()
    }

    /**
     * Builds the adapter for the current options. The adapter is only created when data is set.
     */
    private fun bindData() {
        options = questions[questionIndex].options.map { OptionItem(it, false) }.toMutableList()
        binding.question.text = "${questionIndex + 1}.${questions[questionIndex].question}"
        data?.let {
            adapter = TopGeniusAdapter(options, it) { position, hasClicked ->
                if (position == -1) {
                    return@TopGeniusAdapter
                }
                // Changing an existing answer adjusts only the score. If the old choice was right,
                // 5 is subtracted; if it was wrong and the new one is right, 5 is added. Progress
                // and answeredCount stay the same.
                if (selectedAnswers.containsKey(questionIndex)) {
                    if (selectedAnswers[questionIndex] == position) {
                        return@TopGeniusAdapter
                    }
                    // Whether an answer is correct is decided by comparing the option text with
                    // the question's answer.
                    val isRightOfCurrentSelection = options[selectedAnswers[questionIndex]!!].option == questions[questionIndex].answer
                    if (isRightOfCurrentSelection) {
                        score -= 5
                    } else if (!isRightOfCurrentSelection && options[position].option == questions[questionIndex].answer) {
                        score += 5
                    }
                    options[selectedAnswers[questionIndex]!!].selected = false
                    options[position].selected = true
                    selectedAnswers[questionIndex] = position
                } else {
                    // A first answer adds 5 if it is correct and advances the progress bar by one
                    // step.
                    if (options[position].option == questions[questionIndex].answer) {
                        score += 5
                    }
                    options[position].selected = true
                    progress += progressStep // 计算进度
                    answeredCount ++
                    Log.d(StringCodec.decode(""), StringCodec.decode("") + answeredCount)
                    Log.d(StringCodec.decode(""), StringCodec.decode("") + questionIndex)
                    binding.process.setProgress(progress)  // 设置进度
                    selectedAnswers[questionIndex] = position
                }
                // On the last question, re-rendering lets next2 appear as soon as the final
                // missing answer is given.
                if (questionIndex == 29) {
                    renderQuestion()
                }
                adapter.setItems(options)
            }
        }
        binding.recycler.adapter = adapter

    }

    /**
     * The observer is registered before loading starts. loadSplitData receives the same LiveData,
     * so results come back through the observer. Each emission replaces questions and calls
     * bindData again.
     */
    private fun getHttpData() {
        val jsonViewModel = JsonEducationViewModel()
        jsonViewModel.getTopGeniusIQs().observe(this) { result ->
            questions = result.toMutableList()
            bindData()
        }
        this.lifecycleScope.launch {
            jsonViewModel.loadSplitData(
                StringCodec.decode(""), 1, 100,
                TopGeniusIQData::class.java, jsonViewModel.getTopGeniusIQs()
            )
        }
    }

    /**
     * The listeners do not check bounds. Keeping the index within 0..29 depends on renderQuestion
     * hiding the back buttons on question 0 and the plain next button elsewhere.
     */
    private fun initClick() {
        // 上一页
        binding.img1.setOnClickListener {
            questionIndex--
            renderQuestion()
        }
        binding.img2.setOnClickListener {
            questionIndex--
            renderQuestion()
        }
        binding.next1.setOnClickListener {
            questionIndex++
            renderQuestion()
        }
        binding.next2.setOnClickListener {
            // Anywhere else, next2 simply moves forward. This includes the last question before
            // all 30 questions are answered.
            if (questionIndex == 29 && answeredCount == 30) {
                // The trailing lambda passed to the dialog resets every counter and clears the
                // saved answers. It shuffles the question order and re-renders question 0. The bar
                // is cleared through setProgress because progress alone does not redraw it.
                TopGeniusEndDialog(context, score, {}) {
                    options.clear()
                    questionIndex = 0
                    score = 0
                    progress = 0.0f
                    answeredCount = 0
                    questions.shuffle()
                    binding.process.setProgress(0.0f)
                    selectedAnswers.clear()
                    renderQuestion()
                }.show()
            } else {
                questionIndex++
                renderQuestion()
            }
        }
    }

    /**
     * The views must exist before applyViewData styles them.
     */
    override fun initialize() {
        doInitView()
        applyViewData()
    }

    /**
     * Colours come from hex strings in data, parsed with Color.parseColor. The two back-button
     * images and the top and container images are loaded from its URLs.
     */
    private fun applyViewData() {
        ImageLoader.with(context).load(data?.docImgUrl).into(binding.containerTop)
        ImageLoader.with(context).load(data?.containerImgUrl).into(binding.container)
        binding.process.bgColor = Color.parseColor(data?.progressBackColor)
        binding.process.fgColor = Color.parseColor(data?.progressColor)
        val themeColor = Color.parseColor(data?.themeColor)
        binding.next1.setBackgroundColor(themeColor)
        binding.next2.setBackgroundColor(themeColor)
        binding.back1.setTextColor(themeColor)
        binding.back2.setTextColor(themeColor)
        ImageLoader.with(context).load(data?.button1ImgUrl).into(binding.img1)
        ImageLoader.with(context).load(data?.button2ImgUrl).into(binding.img2)
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Gson maps the JSON fields onto TopGeniusIQViewData, which later methods read through data.
     */
    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, TopGeniusIQViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }


}
