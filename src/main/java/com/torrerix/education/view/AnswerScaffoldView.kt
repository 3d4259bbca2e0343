/*
 * Renders a quiz screen from a JSON config, and the config must be parsed before the view is
 * built. setDataJson fills viewData, which initView then reads through applyTheme to colour the
 * widgets, wire the buttons and, when answersKey is set, request every question record.
 * observeData reacts to the loaded records by building the Exam once, handing it to
 * AnswerScaffoldViewModel, attaching the option adapter and observing index, current question, tip
 * visibility and completion. The adapter's callback writes chosen answers back into the view model
 * by question index. The checkout dialog turns those answers into a result for
 * ExamCheckoutActivity and then resets.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.R
import com.torrerix.education.activity.ExamCheckoutActivity
import com.torrerix.education.adapter.ExamListAdapter
import com.torrerix.education.data.AnswerScaffoldViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.JsonExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationDialogExamCheckoutBinding
import com.torrerix.education.databinding.EducationViewAnswerScaffoldBinding
import com.torrerix.education.viewmodel.AnswerScaffoldViewModel
import unnamed.DensityHelper
import unnamed.ImageLoader2
import unnamed.StringCodec

/**
 * 答题容器视图
 */
class AnswerScaffoldView : JsonBaseView {

    /**
     * Assigned only by setDataJson; initView, the adapter and the dialog all read it, so reading
     * it before setDataJson throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: AnswerScaffoldViewData

    private val binding by lazy {
        EducationViewAnswerScaffoldBinding.inflate(LayoutInflater.from(context))
    }
    private val viewModel by lazy {
        AnswerScaffoldViewModel()
    }
    private val jsonViewModel by lazy {
        JsonViewModel()
    }
    /**
     * Built on the first question-list emission; adapter, dialog and updateProgress dereference
     * it, so none of them may run before questions arrive.
     */
    private lateinit var exam: Exam

    /**
     * Created when observeData first assigns it, which is after exam exists. The callback merges a
     * tapped option into the stored answers for the view model's current index.
     */
    private val adapter by lazy {
        ExamListAdapter(exam.examAction, viewData) { answer, index, answerCount ->
            val answers = viewModel.answers.value ?: emptyMap()
            val currentIndex = viewModel.index.value ?: 0
            // toMutableList makes a new list, so the map's stored list is only replaced through
            // setAnswer and is never edited in place.
            val currentAnswers = answers[currentIndex]?.toMutableList() ?: mutableListOf()
            // 只有一个答案时替换选择，否则追加
            if (answerCount == 1) {
                currentAnswers.clear()
                currentAnswers.add(answer)
            } else if (!currentAnswers.contains(answer)) {
                currentAnswers.add(answer)
            }
            viewModel.setAnswer(currentIndex, currentAnswers)
        }
    }

    private val dialog by lazy {
        // Anonymous BaseDialog that offers close or proceed to the checkout screen.
        object : BaseDialog<EducationDialogExamCheckoutBinding>(context) {

            override fun createViewBinding(): EducationDialogExamCheckoutBinding {
                return EducationDialogExamCheckoutBinding.inflate(LayoutInflater.from(context))
            }

            override fun initView() {
                val themeColor = android.graphics.Color.parseColor(viewData.themeColor)
                binding.transitionImage.setColorFilter(themeColor)
                binding.retryButton.setBackgroundColor(themeColor)
                binding.closeButton.setOnClickListener {
                    dismiss()
                }
                binding.retryButton.setOnClickListener {
                    val context = context
                    // buildResult must run before reset, otherwise the result would be built from
                    // the cleared answers.
                    val examResult = viewModel.buildResult(exam)
                    ExamCheckoutActivity.start(context, examResult, viewData)
                    viewModel.reset()
                    dismiss()
                }
            }
        }
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    /**
     * addView must come first because applyTheme and observeData only configure children of
     * binding.root.
     */
    override fun initView() {
        addView(binding.root)
        applyTheme()
        observeData()
    }

    override fun setDataJson(dataJson: String) {
        this.viewData = Gson().fromJson(dataJson, AnswerScaffoldViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun initData() {

    }

    override fun bindEvents() {
    }

    private fun applyTheme() {
        with(viewData) {
            // Color.parseColor throws IllegalArgumentException if themeColor is not a recognised
            // colour string.
            val themeColor = Color.parseColor(themeColor)
            binding.checkout.setTextColor(themeColor)
            binding.checkout1.setTextColor(themeColor)
            // Alpha 26 out of 255 gives the checkout buttons a tint at roughly 10% opacity.
            binding.checkout.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 26))
            binding.checkout1.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 26))
            binding.serialText.setTextColor(themeColor)
            binding.previous.setTextColor(themeColor)
            binding.next.setBackgroundColor(themeColor)
            binding.answer.setTextColor(themeColor)
            binding.divider.setBackgroundColor(themeColor)

            // hasBack drives both the top bar and its spacer, so they appear or disappear
            // together.
            binding.topBar.visibility = if (hasBack) View.VISIBLE else View.GONE
            binding.spacer1.visibility = if (viewData.hasBack) View.VISIBLE else View.GONE
            // 加载背景图
            GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
            // 设置paddingTop
            binding.questionContainer.apply {
                // Converts paddingTop from dp to pixels and keeps the container's other padding
                // values.
                setPadding(
                    paddingLeft,
                    DensityHelper.dpToPx(viewData.paddingTop),
                    paddingRight,
                    paddingBottom
                )
            }

            // A single vertical column, so options stack one per row.
            binding.options.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)

            binding.previous.setOnClickListener {
                // The toast lambda is passed to the view model, which decides when to call it.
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
                dialog.show()
            }
            binding.checkout1.setOnClickListener {
                dialog.show()
            }

            // Without answersKey no load is made, the question list never emits, and observeData
            // never builds the exam. The load asks for page 1 with Int.MAX_VALUE as the page size,
            // so every record comes in one page. It is skipped when the LiveData already holds
            // questions.
            answersKey?.let {
                if (viewModel.getJsonQuestions().value.isNullOrEmpty()) {
                    jsonViewModel.loadList(
                        it,
                        1,
                        Int.MAX_VALUE,
                        JsonExamQuestion::class.java,
                        viewModel.getJsonQuestions()
                    )
                }
            }
        }

    }

    private fun observeData() {
        binding.star.visibility = View.GONE
        // Runs on each emission, but exam is built only the first time; later emissions reuse it
        // and reload the same exam into the view model.
        viewModel.getJsonQuestions().observe(this) {
            if (!::exam.isInitialized) {
                exam = Exam(
                    viewData.title,
                    ExamType.None,
                    questions = it.map {
                        // Each option is paired with null as its second element.
                        ExamQuestion(
                            it.question,
                            it.answers,
                            it.options.map { it to null },
                            it.imgUrl
                        )
                    },
                    canTip = viewData.canTip
                )
            }
            viewModel.loadExam(exam)
            binding.options.adapter = adapter
            // Tips show only when both exam.canTip and viewData.canTip are true.
            binding.tips.visibility = if (exam.canTip) if (viewData.canTip) View.VISIBLE else View.GONE else View.GONE
            binding.checkout.visibility = if (exam.examAction == ExamAction.Answer) View.VISIBLE else View.GONE
            binding.checkout1.visibility = if (exam.examAction == ExamAction.Answer) View.VISIBLE else View.GONE
            // Answer, Star and Note use the star icon. Wrong clears the tint and uses the remove
            // icon. Any other action keeps the current image.
            when (exam.examAction) {
                ExamAction.Answer -> {
                    binding.star.setImageResource(R.drawable.ic_star)
                }
                ExamAction.Star -> {
                    binding.star.setImageResource(R.drawable.ic_star)
                }
                ExamAction.Wrong -> {
                    binding.star.setColorFilter(0)
                    binding.star.setImageResource(R.drawable.ic_exam_remove)
                }
                ExamAction.Note -> {
                    binding.star.setImageResource(R.drawable.ic_star)
                }
                else -> {

                }
            }
            // With no questions, navigation, the question area and both checkout buttons are
            // hidden and the empty view is shown.
            if (exam.questions.isEmpty()) {
                binding.next.visibility = View.GONE
                binding.previous.visibility = View.GONE
                binding.questionContainer.visibility = View.GONE
                binding.checkout.visibility = View.GONE
                binding.checkout1.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
            binding.titleText.text = exam.title
            viewModel.index.observe(this) {
                updateProgress(it)
            }
            viewModel.currentQuestion.observe(this) {
                showQuestion(it)
            }
            viewModel.visible.observe(this) {
                updateTipState(it)
            }
            viewModel.completed.observe(this) {
                updateStarState(it)
            }
        }
    }

    /**
     * Builds the progress label. A prefix is picked from the answer and option counts: one answer
     * with two options, one answer with more than two, or several answers with more than two. Any
     * other combination, including an out-of-range index, adds no prefix. Index 2 of 10 questions
     * ends with "第3/10题".
     */
    private fun updateProgress(index: Int) {
        binding.serialText.text = buildString {
            val question = exam.questions.getOrNull(index)
            val size = question?.answers?.size ?: 0
            val optionSize = question?.options?.size ?: 0
            if (size == 1 && optionSize == 2) {
                append(StringCodec.decode(""))
            } else if (size == 1 && optionSize > 2) {
                append(StringCodec.decode(""))
            } else if (size > 1 && optionSize > 2) {
                append(StringCodec.decode(""))
            }
            append("第${index + 1}/${exam.questions.size}题")
        }
    }

    private fun showQuestion(question: ExamQuestion) {
        binding.question.text = question.question
        adapter.setQuestion(question)

        binding.answer.visibility = View.GONE
        // Maps each answer to its option position. Under Letter, position 1 gives 'B'; under
        // Number it gives "2". An answer missing from the options has position -1, giving '@' or
        // "0". Other serial types append nothing.
        val answerString = question.answers.joinToString(StringCodec.decode("")) { answer ->
            buildString {
                val index = question.options.map { it.first }.indexOf(answer)
                when (question.serialType) {
                    OptionSerialType.Letter -> {
                        append('A' + index)
                    }
                    OptionSerialType.Number -> {
                        append((index + 1).toString())
                    }
                    else -> {}
                }
            }
        }
        binding.answer.text = StringCodec.decode("") + answerString
        // Clears the previous image first so it does not stay on screen while the new URL loads.
        ImageLoader2.with(binding.pic).clear(binding.pic)
        ImageLoader2.with(binding.pic).load(question.imageUrl).into(binding.pic)
        val index = viewModel.index.value ?: 0
        // Restores the stored selection for this index, mapping each answer to itself. If nothing
        // is stored, the adapter's selection is not touched here.
        viewModel.answers.value?.get(index)?.let { list ->
            adapter.setSelected(list.associateWith { it })
        }
        // Each newly shown question starts with the answer sheet hidden.
        viewModel.hideSheet()
    }

    /**
     * @param isCompleted 是否作答完
     */
    private fun updateStarState(isCompleted: Boolean) {
        // Outside Wrong mode, the star stays opaque and the tint depends on completion. In Wrong
        // mode there is no tint, and alpha is 0.5 until the question is completed.
        if (exam.examAction != ExamAction.Wrong) {
            binding.star.alpha = 1f
            if (isCompleted) {
                binding.star.setColorFilter(Color.parseColor(StringCodec.decode("")))
            } else {
                binding.star.setColorFilter(Color.parseColor(StringCodec.decode("")))
            }
        } else {
            binding.star.setColorFilter(0)
            binding.star.alpha = if (isCompleted) 1f else 0.5f
        }
    }


    private fun updateTipState(status: Boolean) {
        // The revealed answer text and the tips icon tint both follow the same visibility flag.
        binding.answer.visibility = if (status) View.VISIBLE else View.GONE
        if (status) {
            binding.tips.setColorFilter(Color.parseColor(StringCodec.decode("")))
        } else {
            binding.tips.setColorFilter(Color.parseColor(StringCodec.decode("")))
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun release() {

    }
}
