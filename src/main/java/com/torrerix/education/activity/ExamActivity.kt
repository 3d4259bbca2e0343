/*
 * Runs a question-by-question exam screen. The Exam, optional theme data and a title type arrive
 * as intent extras, and ExamViewModel holds the current index, the saved answers and the tip and
 * star state. initView reads the extras, themes and wires the views, then starts the exam;
 * observeViewModel redraws the question, answer line, selections and icons whenever the view
 * model's live data change. Option taps go back through the adapter callback into saveAnswer, and
 * each pause adds the elapsed minutes to a per-exam-type total in MMKV.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.adapter.ExamListAdapter
import com.torrerix.education.data.AnswerViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ExamViewModel
import com.torrerix.education.viewmodel.ExamViewModelFactory
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec
import unnamed.TimeUtils2

class ExamActivity : BaseActivity<EducationActivityExamBinding>() {
    /**
     * Built on first use, when the view model factory below needs it.
     */
    private val daoLazy = lazy { ExamDatabase.getDatabase(this).getExamDao() }
    private val viewModelLazy = viewModels<ExamViewModel> { ExamViewModelFactory(getDao(), this) }

    internal lateinit var exam: Exam
    private lateinit var title: TitleType
    internal var answerData: AnswerViewData? = null
    /**
     * Reads exam when first created, so it must not be touched before initView assigns exam; its
     * first use is the recycler setup. The callback rebuilds the answer list of the current
     * question and saves it under that question's index.
     */
    private val adapterLazy = lazy {
        ExamListAdapter(exam.examAction, answerData) { answer, position, type ->
            val answers = viewModel.answersData.value ?: mapOf()
            val index = viewModel.currentIndexData.value ?: 0
            val current = answers[index].orEmpty().toMutableList()
            // Type 1 replaces the list, so choosing A and then B gives [B]. Any other type appends
            // a new answer once, and tapping an already chosen option leaves the list unchanged.
            when (type) {
                1 -> {
                    current.clear()
                    current.add(answer)
                }
                else -> if (current.contains(answer)) {
                } else {
                    current.add(answer)
                }
            }

            viewModel.saveAnswer(index, current)
        }
    }
    private val dialogLazy = lazy { CheckoutDialog(this) }
    private val dialog get() = dialogLazy.value
    private val adapter get() = adapterLazy.value
    internal val viewModel get() = viewModelLazy.value

    override fun initViewData() {
        initView()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Runs for each question the view model publishes. The answer line is hidden again so that
        // a tip shown on one question does not carry over to the next.
        viewModel.currentQuestion.observe(this) {
            binding.questionText.text = it.question
            adapter.setQuestion(it)
            binding.answerText.visibility = View.GONE

            val serialCount = (it.answers?.size ?: 0)
            val optionCount = (it.options?.size ?: 0)
            val builder = StringBuilder()
            // The prefix depends on the number of correct answers and options. Any other mix, such
            // as no answers or several answers with two options, gets only the counter.
            if (serialCount == 1 && optionCount == 2) {
                builder.append(StringCodec.decode(""))
            } else if (serialCount == 1 && optionCount > 2) {
                builder.append(StringCodec.decode(""))
            } else if (serialCount > 1 && optionCount > 2) {
                builder.append(StringCodec.decode(""))
            }
            // Shows the 1-based position; for example, index 4 in a 20-question exam gives 第5/20题.
            builder.append("第${(viewModel.currentIndexData.value ?: 0) + 1}/${exam.questions.size}题")

            binding.serialText.text = builder.toString()

            // Each correct answer becomes its position among the option keys. With options x, y, z
            // and answer z, Number gives 3 and Letter gives C, since 65 is the character code of
            // A.
            val value =
                it.answers?.joinToString(separator = StringCodec.decode("")) { answer ->
                    val index = it.options.orEmpty().map { option -> option.first }.indexOf(answer)
                    StringBuilder().also { builder ->
                        when (it.serialType) {
                            OptionSerialType.Number -> builder.append(index + 1)
                            OptionSerialType.Letter -> builder.append((index + 65).toChar())
                            else -> {
                            }
                        }
                    }.toString()
                }

            binding.answerText.text = StringCodec.decode("") + value

            binding.starImage.setOnClickListener { view ->
                onQuestionMarkClick(this, it, view)
            }
            // Exams in Wrong mode look the question up among wrong answers, and every other mode
            // looks it up among starred ones; the star click handler uses the same rule.
            viewModel.isStar(exam.examType, if (exam.examAction != ExamAction.Wrong) ExamAction.Star else ExamAction.Wrong, it.question)

            ImageLoader2.with(binding.picImage).clear(binding.picImage)
            ImageLoader2.with(binding.picImage).load(it.imageUrl).into(binding.picImage)

            // Restores the saved choices for this index as a map from each answer to itself; when
            // nothing is saved, setSelected is not called.
            val index = viewModel.currentIndexData.value ?: 0
            val options =
                viewModel.answersData.value?.get(index)
                    ?.associateBy { it }
            if (options != null) {
                adapter.setSelected(options)
            }
            viewModel.resetStar()
        }
        viewModel.visible.observe(this) {
            updateTipState(this, it)
        }
        viewModel.starStatus.observe(this) {
            updateStarState(this, it)
        }
    }

    private fun updateTipState(activity: ExamActivity, visible: Boolean) {
        activity.binding.answerText.visibility = if (visible) View.VISIBLE else View.GONE
        activity.binding.tipsImage.setColorFilter(
            if (visible) Color.parseColor(
                StringCodec.decode("")
            ) else Color.parseColor(StringCodec.decode(""))
        )
    }

    /**
     * In Wrong mode the icon is the remove drawable with no tint, so the state shows as opacity, 1
     * or 0.5. Other modes keep full opacity and switch the tint instead.
     */
    private fun updateStarState(activity: ExamActivity, visible: Boolean) {
        if (activity.exam.examAction != ExamAction.Wrong) {
            activity.binding.starImage.alpha = 1f
            activity.binding.starImage.setColorFilter(
                if (visible) Color.parseColor(
                    StringCodec.decode("")
                ) else Color.parseColor(StringCodec.decode(""))
            )
        } else {
            activity.binding.starImage.setColorFilter(Color.TRANSPARENT)
            activity.binding.starImage.alpha = if (visible) 1f else .5f
        }
    }

    override fun createViewBinding(): EducationActivityExamBinding {
        return EducationActivityExamBinding.inflate(LayoutInflater.from(this))
    }

    private fun initView() {
        // When theme data is present, its color tints the buttons, counter, answer line and
        // divider. The checkout button background uses alpha 26 of 255, about 10% opacity.
        answerData = intent.getSerializableExtra(StringCodec.decode("")) as? AnswerViewData
        if (answerData != null) {
            val color = Color.parseColor(answerData?.themeColor)
            binding.checkoutButton.setTextColor(color)
            binding.checkoutButton.setBackgroundColor(ColorUtils.setAlphaComponent(color, 26))
            binding.serialText.setTextColor(color)
            binding.previousButton.setTextColor(color)
            binding.nextButton.setBackgroundColor(color)
            binding.answerText.setTextColor(color)
            binding.dividerView.setBackgroundColor(color)
            // These visibilities are overwritten further down, where they are combined with the
            // exam's own flags.
            binding.starImage.visibility = if (answerData?.canStar == true) View.VISIBLE else View.GONE
            binding.tipsImage.visibility = if (answerData?.canTip == true) View.VISIBLE else View.GONE
        }

        // Without an Exam extra the screen shows a toast and finishes, and the return skips all
        // later setup.
        exam = (intent.getSerializableExtra(StringCodec.decode("")) as? Exam) ?: run {
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Falls back to None when the extra is absent; the value is only passed on to toggleBook.
        title = intent.getSerializableExtra(StringCodec.decode("")) as TitleType? ?: TitleType.None

        binding.optionsRecycler.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.optionsRecycler.adapter = adapter
        binding.previousButton.setOnClickListener { view ->
            onRefreshClick(this, view)
        }
        binding.nextButton.setOnClickListener { view ->
            onSubmitClick(this, view)
        }
        binding.tipsImage.setOnClickListener { view ->
            onResetClick(this, view)
        }
        // An icon is shown only when the exam allows it and the theme data, if any, also allows
        // it. For example, exam.canTip true with answerData.canTip false hides the tip icon.
        binding.tipsImage.visibility =
            if (exam.canTip && (answerData == null || answerData!!.canTip)) View.VISIBLE else View.GONE
        binding.starImage.visibility =
            if (exam.canStar && (answerData == null || answerData!!.canStar)) View.VISIBLE else View.GONE

        binding.titleText.text = exam.title

        binding.backNavImage.setOnClickListener { view ->
            onBackClick(this, view)
        }
        binding.checkoutButton.setOnClickListener { view ->
            onCheckoutDialogClick(this, view)
        }
        binding.checkoutButton.visibility =
            if (exam.examAction == ExamAction.Answer) View.VISIBLE else View.GONE

        // Wrong mode turns the star into an untinted remove icon, while Star, Answer and Note use
        // the star drawable. Any other action keeps the layout's image.
        when (exam.examAction) {
            ExamAction.Wrong -> {
                binding.starImage.setColorFilter(Color.TRANSPARENT)
                binding.starImage.setImageResource(R.drawable.ic_exam_remove)
            }
            ExamAction.Star, ExamAction.Answer, ExamAction.Note -> binding.starImage.setImageResource(
                R.drawable.ic_star
            )
            else -> {

            }
        }

        // An exam with no questions shows the empty view, hides navigation and checkout, and
        // returns before startExam is called.
        if (exam.questions.isEmpty()) {
            binding.nextButton.visibility = View.GONE
            binding.previousButton.visibility = View.GONE
            binding.questionContainer.visibility = View.GONE
            binding.checkoutButton.visibility = View.GONE
            binding.emptyContainer.visibility = View.VISIBLE
            return
        }

        viewModel.startExam(exam)
    }

    private fun getDao(): ExamDao {
        return daoLazy.value
    }

    override fun onResume() {
        super.onResume()
        // Restarted on each resume, so each pause measures only the latest visible stretch.
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        saveExamData()
    }

    private var startTime = System.currentTimeMillis()

    // Adds the minutes spent on this screen to the running total of the exam type
    private fun saveExamData() {
        val endTime = System.currentTimeMillis()
        val span = TimeUtils2.instance.computeElapsedTime(startTime, endTime)
        val minute = span.minute.toInt()

        val prefs = this

        // Only Computer and Teacher exams keep a total; for any other type the key is blank and
        // nothing is stored.
        val key = when {
            exam.examType == ExamType.Computer -> StringCodec.decode("")
            exam.examType == ExamType.Teacher -> StringCodec.decode("")
            else -> ""
        }

        if (!key.isBlank()) {

            // A missing key counts as 0, so the first save stores only this stay's minutes.
            var value = MmkvProvider.instance.getStore(prefs).getInt(key, 0)
            value = value + minute

            MmkvProvider.instance.getStore(prefs).putInt(key, value)
        }
    }

    internal companion object {
        /**
         * Packs the four extras that initView and CheckoutDialog read back. code defaults to 1,
         * the same fallback CheckoutDialog uses, and viewData and type may be null.
         */
        fun <T : BaseJsonViewData> start(
            context: Context,
            exam: Exam,
            viewData: T? = null,
            type: TitleType? = null,
            code: Int? = 1,
        ) {
            context.startActivity(Intent(context, ExamActivity::class.java).apply {
                putExtra(StringCodec.decode(""), exam)
                putExtra(StringCodec.decode(""), viewData)
                putExtra(StringCodec.decode(""), type)
                putExtra(StringCodec.decode(""), code)
            })
        }
    }


    /**
     * Toggles the question in the Wrong or Star list, using the same mode rule as the lookup in
     * observeViewModel, and also passes it with this screen's title type to toggleBook.
     */
    private fun onQuestionMarkClick(activity: ExamActivity, question: ExamQuestion, view: View) {
        activity.viewModel.toggleStar(activity.exam.examType, if (activity.exam.examAction != ExamAction.Wrong) ExamAction.Star else ExamAction.Wrong, question)
        activity.viewModel.toggleBook(activity, question, activity.title)
    }

    private fun onBackClick(activity: ExamActivity, view: View) {
        activity.finish()
    }

    private fun onRefreshClick(activity: ExamActivity, view: View) {
        // The lambda only shows a toast, whenever the view model calls it while moving back.
        activity.viewModel.previousQuestion {
            Toast.makeText(activity, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onCheckoutDialogClick(activity: ExamActivity, view: View) {
        activity.dialog.show()
    }

    private fun onResetClick(activity: ExamActivity, view: View) {
        // Flips the visible live data, which updateTipState then applies to the answer line and
        // tip icon.
        activity.viewModel.toggleVisible()
    }

    private fun onSubmitClick(activity: ExamActivity, view: View) {
        // Follows the same pattern as the previous button, but moves forward.
        activity.viewModel.nextQuestion {
            Toast.makeText(activity, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
        }
    }
}
