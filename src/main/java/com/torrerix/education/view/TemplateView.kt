/*
 * Shows a question bank as a step-by-step quiz inside a view that is configured from JSON.
 * setDataJson parses the view config. initLayout then attaches the inflated layout, registers
 * observers and applies theme colors and click handlers. Questions are requested through
 * JsonEducationViewModel using the config's tiku value. On arrival they are turned once into an
 * Exam and loaded into AnswerScaffoldViewModel, whose index, currentQuestion, visible and
 * completed streams drive the header, options list, answer panel and star icon. Option taps from
 * ExamListAdapter update the stored answers, and the checkout buttons open TemplateViewDialog,
 * which reads exam, viewData and viewModel back from this view.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.ExamListAdapter
import com.torrerix.education.data.BaseTiKuViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationViewAnswerScaffoldBinding
import com.torrerix.education.viewmodel.AnswerScaffoldViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.ImageLoader2
import unnamed.StringCodec

class TemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Assigned only on the first non-null question payload, so anything reading it, such as the
     * adapter constructor or the dialog's retry button, must run after that.
     */
    internal lateinit var exam: Exam
        private set

    /**
     * Holds a default instance until setDataJson replaces it; initLayout reads it, so the config
     * must be set first to take effect.
     */
    internal var viewData = BaseTiKuViewData()
        private set
    private val bindingLazy = lazy { EducationViewAnswerScaffoldBinding.inflate(LayoutInflater.from(context)) }
    private val viewModelLazy = lazy { AnswerScaffoldViewModel() }
    private val educationViewModel = JsonEducationViewModel()

    /**
     * Created on first access, which happens only after exam is assigned because the constructor
     * reads exam.examAction. The callback merges a tapped option into the stored answers: with
     * selectMode 1, previous [B] plus tap C gives [C]; otherwise [B] plus C gives [B, C], and
     * tapping B again leaves [B, C] unchanged.
     */
    private val adapterLazy = lazy {
        ExamListAdapter(exam.examAction, viewData) { option, questionIndex, selectMode ->
            val map = viewModel.answers.value ?: emptyMap()
            // Falls back to question 0 when the view model has no index yet.
            val intValue = viewModel.index.value ?: 0
            val list = map[questionIndex] ?: emptyList()

            val mutableList = list.toMutableList()

            // A single-choice selection replaces the previous answer
            if (selectMode == 1) {
                mutableList.clear()
                mutableList.add(option)
            } else if (!mutableList.contains(option)) {
                mutableList.add(option)
            }

            viewModel.setAnswer(intValue, mutableList)
        }
    }

    private val dialogLazy = lazy {
        TemplateViewDialog(this, context)
    }

    /**
     * Color.parseColor throws on a string it cannot parse, so themeColor must be a valid color
     * string such as "#2196F3".
     */
    private fun applyThemeColor() {
        val themeColor = Color.parseColor(viewData.themeColor)

        // Alpha 0x1A is 26 of 255, about 10 percent: 0xFF2196F3 becomes 0x1A2196F3, a faint tint
        // behind the checkout buttons.
        val alpha = ColorUtils.setAlphaComponent(themeColor, 0x1A)
        binding.checkout.setTextColor(themeColor)
        binding.checkout1.setTextColor(themeColor)
        binding.checkout.setBackgroundColor(alpha)
        binding.checkout1.setBackgroundColor(alpha)
        binding.serialText.setTextColor(themeColor)
        binding.previous.setTextColor(themeColor)
        binding.next.setBackgroundColor(themeColor)
        binding.answer.setTextColor(themeColor)
        binding.divider.setBackgroundColor(themeColor)

        val bgImgUrl = viewData.bgImgUrl
        GlideUtils.loadBackground(bgImgUrl, binding.root)
        // One span, vertical, so the options stack as a single column.
        binding.options.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)

        // previousQuestion and nextQuestion each receive a toast callback; when it fires is
        // decided inside the view model.
        binding.previous.setOnClickListener {
            viewModel.previousQuestion {
                Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            }
        }

        binding.next.setOnClickListener {
            viewModel.nextQuestion {
                Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            }
        }

        binding.tips.setOnClickListener {
            viewModel.toggleSheet()
        }
        binding.backNav.setOnClickListener {
            activity.finish()
        }
        binding.checkout.setOnClickListener {
            // Both checkout buttons share one dialog, built lazily on the first tap.
            dialog.show()
        }
        binding.checkout1.setOnClickListener {
            dialog.show()
        }
    }

    private fun loadQuestions() {
        // A missing tiku is sent as an empty string.
        educationViewModel.requestTiKuQuestion(viewData.tiku ?: "")
    }

    internal val viewModel: AnswerScaffoldViewModel by viewModelLazy

    private val adapter: ExamListAdapter by adapterLazy

    private val binding: EducationViewAnswerScaffoldBinding by bindingLazy

    private val dialog: TemplateViewDialog by dialogLazy

    /**
     * Hides the star first and registers the question observer before loadQuestions issues the
     * request.
     */
    private fun observeData() {

        binding.star.visibility = GONE

        educationViewModel.tiKuQuestion.observe(this) { tiKuQuestion ->
            if (tiKuQuestion == null) return@observe

            // Builds the Exam only once; later deliveries reuse the first exam but still reload it
            // into the view model.
            if (!this::exam.isInitialized) {
                // Missing fields fall back: a null title becomes "", null options become one empty
                // option, and a null question list becomes empty, which triggers the empty state
                // below. Each question gets exactly one answer entry.
                exam = Exam(
                    tiKuQuestion.title ?: "",
                    examType = ExamType.None,
                    questions = tiKuQuestion.questionList?.map { data ->
                        ExamQuestion(
                            question = data.question ?: StringCodec.decode(""),
                            answers = listOf(data.answer ?: StringCodec.decode("")),
                            options = data.options?.map { option ->
                                Pair(option, null)
                            } ?: mutableListOf(Pair("", null)),
                            "",
                            explanation = data.explanation,
                        )
                    } ?: ArrayList(),
                    canStar = false,
                    canTip = true
                )
            }

            // The exam is loaded into the view model before the adapter is attached.
            viewModel.loadExam(exam)
            binding.options.adapter = adapter

            binding.tips.visibility = if (exam.canTip) VISIBLE else GONE
            // Checkout is offered only in Answer mode.
            binding.checkout.visibility = if (exam.examAction == ExamAction.Answer) VISIBLE else GONE
            binding.checkout1.visibility = if (exam.examAction == ExamAction.Answer) VISIBLE else GONE

            // Note, Star and Answer all show the star icon; Wrong clears the tint and shows the
            // removal icon instead.
            when (exam.examAction) {
                ExamAction.Note -> {
                    binding.star.setImageResource(R.drawable.ic_star)
                }
                ExamAction.Star -> {
                    binding.star.setImageResource(R.drawable.ic_star)
                }
                ExamAction.Answer -> {
                    binding.star.setImageResource(R.drawable.ic_star)
                }
                ExamAction.Wrong -> {
                    binding.star.setColorFilter(0)
                    binding.star.setImageResource(R.drawable.ic_exam_remove)
                }
                else -> Unit
            }

            // With no questions, navigation, question area and checkout are hidden and only the
            // empty view is shown.
            if (exam.questions.isEmpty()) {
                binding.next.visibility = GONE
                binding.previous.visibility = GONE
                binding.questionContainer.visibility = GONE
                binding.checkout.visibility = GONE
                binding.checkout1.visibility = GONE
                binding.emptyView.visibility = VISIBLE
            }

            binding.title.text = exam.title

            // The index is zero-based: index 2 of 10 questions gives "第3/10题". The prefix depends
            // on the answer and option counts: 1 and 2, 1 and more than 2, more than 1 and more
            // than 2. Any other combination, including an index past the end, gets no prefix.
            viewModel.index.observe(this) { index ->
                val serialString = StringBuilder()
                val question = exam.questions.getOrNull(index)
                val answerCount = question?.answers?.size ?: 0
                val optionCount = question?.options?.size ?: 0

                when {
                    answerCount == 1 && optionCount == 2 -> serialString.append(StringCodec.decode(""))
                    answerCount == 1 && optionCount > 2 -> serialString.append(StringCodec.decode(""))
                    answerCount > 1 && optionCount > 2 -> serialString.append(StringCodec.decode(""))
                    else -> Unit
                }

                serialString.append("第${index + 1}/${exam.questions.size}题")

                binding.serialText.text = serialString.toString()
            }

            // Each question change hides the answer panel and maps each correct answer to its
            // option position. With options x, y, z and answer z, Letter gives "C" and Number
            // gives "3"; an answer not in the options gives index -1, so Number shows "0".
            viewModel.currentQuestion.observe(this) { question ->
                binding.question.text = question.question
                adapter.setQuestion(question)
                binding.answer.visibility = GONE
                binding.explain.text = StringCodec.decode("") + question.explanation
                val answers = question.answers.joinToString(StringCodec.decode("")) { answer ->
                    val optionIndex = question.options.map { it.first }.indexOf(answer)
                    when (question.serialType) {
                        OptionSerialType.Letter -> "${('A' + optionIndex)}"
                        OptionSerialType.Number -> "${optionIndex + 1}"
                        else -> ""
                    }
                }

                binding.answer.text = StringCodec.decode("") + answers
                // The previous image is cleared before loading, so the last question's picture
                // does not linger when the new one is slow or has no URL.
                ImageLoader2.with(binding.pic).clear(binding.pic)
                ImageLoader2.with(binding.pic).load(question.imageUrl).into(binding.pic)

                // Restores saved choices for this index by passing the adapter a map from each
                // option to itself.
                val index = viewModel.index.value ?: 0
                viewModel.answers.value?.let {
                    val get = it[index]
                    get?.associateWith { option -> option }?.let { map -> adapter.setSelected(map) }
                }

                // Every question change also hides the sheet.
                viewModel.hideSheet()
            }

            // Toggles both the answer panel and the tips icon tint.
            viewModel.visible.observe(this) { show ->
                binding.answer.visibility = if (show) VISIBLE else GONE
                binding.tips.setColorFilter(
                    if (show) Color.parseColor(StringCodec.decode("")) else Color.parseColor(StringCodec.decode(""))
                )
            }

            // In Wrong mode, completion only changes the star's opacity: 1 when completed, 0.5
            // when not. Other modes keep full opacity and switch the tint color.
            viewModel.completed.observe(this) {
                if (exam.examAction == ExamAction.Wrong) {
                    binding.star.setColorFilter(0)
                    binding.star.alpha = if (it) 1f else 0.5f
                } else {
                    binding.star.alpha = 1f
                    binding.star.setColorFilter(
                        if (it) Color.parseColor(StringCodec.decode("")) else Color.parseColor(StringCodec.decode(""))
                    )
                }
            }

        }

        // Runs after the observer is in place.
        loadQuestions()
    }

    override fun setDataJson(dataJson: String) {
        // Replaces the whole config; nothing is merged with the previous value.
        viewData = Gson().fromJson(dataJson, BaseTiKuViewData::class.java)
    }

    /**
     * List and view JSON are ignored; only setDataJson configures this view.
     */
    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Adds the layout, then starts observation and loading, then styles and wires buttons; both
     * later steps read viewData.
     */
    override fun initLayout() {
        addView(binding.root)
        observeData()
        applyThemeColor()
    }

    override fun onRefresh() {

    }

    override fun onDetach() {

    }

    override fun onRecycle() {

    }
}
