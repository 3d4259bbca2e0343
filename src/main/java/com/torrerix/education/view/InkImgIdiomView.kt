/*
 * Runs a picture quiz in which an image is shown with four candidate answers, one of them correct.
 * Initialization inflates the layout, restores the saved question index from key-value storage,
 * starts loading questions through a view model and wires the click handlers. Each load result
 * replaces the question list and redraws it. A tap locks further taps, swaps that option's image,
 * waits, checks the answer and opens a dialog whose buttons advance or retry. setDataJson must run
 * before initialize, because bindViews reads viewData.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.InkImgIdiomQueData
import com.torrerix.education.data.InkImgIdiomViewData
import com.torrerix.education.databinding.EducationInkImgIdiomItemBinding
import com.torrerix.education.databinding.EducationInkImgViewBinding
import com.torrerix.education.dialog.InkIdiomDialog
import com.torrerix.education.viewmodel.InkIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DateUtils3
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec

/**
 * 看图填字
 */
class InkImgIdiomView : JsonBaseView {
    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs)

    private val binding = EducationInkImgViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Replaced as a whole by each emission of the loaded question list.
     */
    private var questions = mutableListOf<InkImgIdiomQueData>()
    /**
     * Position in questions, wrapped back to 0 after the last one and persisted by
     * saveCurrentIndex.
     */
    private var currentIndex = 0
    /**
     * Set on a tap and cleared by either dialog button or by dismissal, so only one answer is
     * checked at a time.
     */
    private var clickLocked = false  // 点击节流锁
    /**
     * Holds the four displayed answers in the same order as itemBindings, so a tap on slot i is
     * checked against options[i].
     */
    private val options = mutableListOf<String>()

    /**
     * Uses the Main dispatcher so the launched work can touch views; it is not tied to a
     * lifecycle.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private lateinit var itemBindings: List<EducationInkImgIdiomItemBinding>

    private var viewData: InkImgIdiomViewData? = null

    private fun doInitViews() {
        addView(binding.root)

        // Reads the same key that saveCurrentIndex writes, so the quiz resumes where it stopped.
        currentIndex = MmkvProvider.getMmkv(context).getInt(StringCodec.encode(""), 0)
        getHttpData()
        // The order of this list fixes which slot matches which options entry.
        itemBindings = listOf(
            binding.inkImgFirst,
            binding.inkImgSecond,
            binding.inkImgThird,
            binding.inkImgForth
        )

        setClickListeners()
    }

    private fun getHttpData(){
        val model = JsonEducationViewModel()
        model.inkImgIdiomQues.observe(this, Observer {
            questions = it.toMutableList()
            showQuestion()
        })
        // The loaded data reaches the view only through the observer above.
        lifecycleScope.launch {
            //加载词库数据
            model.loadSplitData(StringCodec.encode(""),1,100,InkImgIdiomQueData::class.java,model.inkImgIdiomQues)
        }
    }

    private fun setClickListeners() {
        // 为每个选项设置点击事件
        itemBindings.forEachIndexed { index, itemBinding ->
            itemBinding.root.setOnClickListener {
                if (clickLocked) return@setOnClickListener   // 直接拦截
                clickLocked = true
                val lifecycleOwner = scope
                lifecycleOwner.launch {
                    // Shows the picked image at once; the delay below leaves it visible before the
                    // dialog opens.
                    ImageLoader2.with(context).load(viewData?.itemPickedImgUrl).into(itemBinding.inkImgItemContainer)
                    delay(600)
                    // 1 代表答对，2 代表答错
                    val result = if (options[index] == questions[currentIndex].answer) 1 else 2
                    val dialog = InkIdiomDialog(context, result, object : InkIdiomDialog.InkIdiomListener {
                        override fun onPrimaryClick() {
                            clickLocked = false
                            // With 100 questions, index 99 becomes 100 and then wraps to 0.
                            currentIndex++
                            if (currentIndex == questions.size) {
                                currentIndex = 0
                            }
                            ImageLoader2.with(context).load(viewData?.itemImgUrl).into(itemBinding.inkImgItemContainer)
                            showQuestion()
                        }

                        // Keeps the same index, but showQuestion picks and shuffles new
                        // distractors.
                        override fun onSecondaryClick() {
                            clickLocked = false
                            showQuestion()
                            ImageLoader2.with(context).load(viewData?.itemImgUrl).into(itemBinding.inkImgItemContainer)
                        }
                    })
                    // Closing the dialog without a button also unlocks taps.
                    dialog.setOnDismissListener { clickLocked = false }

                    dialog.show()

                    // Runs after every answer, right or wrong. With no entry for today it saves
                    // flag 1, with today's count at 0 it saves flag 3, and otherwise it saves
                    // nothing.
                    val model = InkIdiomViewModel()
                    val map = model.loadCountMap(context)
                    if (!map.containsKey(DateUtils3.getTodayUS())) {//第一次
                        model.saveFlag(context, 1)
                    } else if (0 == map[DateUtils3.getTodayUS()]) {
                        model.saveFlag(context, 3)
                    }
                }
            }
        }

        // 返回按钮点击事件
        binding.inkImgBack.setOnClickListener {
            (context as Activity).finish()
        }
    }

    private fun showQuestion() {
        ImageLoader2.with(context).load(questions[currentIndex].src).into(binding.inkImgQue)

        options.clear()
        // The correct answer goes in first so it is always present. Random distractors are then
        // added, and duplicates are skipped until there are four, which needs at least four
        // distinct answers.
        options.add(questions[currentIndex].answer)

        while (options.size < 4) {
            val index = (0 until questions.size).random()
            val str = questions[index].answer
            if (!options.contains(str)) {
                options.add(str)
            }
        }
        // 随机排列选项
        options.shuffle()

        for (index in 0..3) {
            itemBindings[index].inkImgItemText.text = options[index]
        }
    }

    /**
     * Colors and images come from viewData, which setDataJson fills.
     */
    private fun bindViews() {
        // 绑定 Title 文字和颜色
        binding.inkImgTitle.setTextColor(Color.parseColor(viewData?.titleColor))

        // 绑定 Back 图片
        ImageLoader2.with(context).load(StringCodec.encode("")).into(binding.inkImgBack)

        // 绑定 Container 图片
        ImageLoader2.with(context).load(viewData?.containerImgUrl).into(binding.inkImgContainer)

        // 绑定四个条目
        for (i in 0..3) {
            // 绑定条目图片
            ImageLoader2.with(context).load(viewData?.itemImgUrl).into(itemBindings[i].inkImgItemContainer)

            // 绑定条目文字和颜色
            itemBindings[i].inkImgItemText.setTextColor(Color.parseColor(viewData?.themeColor))
        }
    }

    //--下面为json要实现的方法--
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, InkImgIdiomViewData::class.java)
    }

    /**
     * doInitViews must run first because it assigns itemBindings, which bindViews uses.
     */
    override fun initialize() {
        doInitViews()
        bindViews()
    }

    /**
     * Brings an index equal to the list size back to 0 before saving it under the key read at
     * startup.
     */
    override fun saveCurrentIndex(){
        if (currentIndex == questions.size) {
            currentIndex = 0
        }
        MmkvProvider.getMmkv(context).putInt(StringCodec.encode(""), currentIndex)
    }

    /**
     * Refresh does no work; state changes only through setDataJson, initialize and taps.
     */
    override fun refreshView() {}

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun releaseView() {}

}
