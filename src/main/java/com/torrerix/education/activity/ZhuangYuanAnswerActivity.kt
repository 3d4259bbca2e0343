/*
 * Runs a quiz over a ZhuangYuanAnswersSet passed in the launching Intent. initView reads the
 * extras, styles the screen and hands the set to the view model, and observeViewModel redraws the
 * question and option list whenever the view model's LiveData change. Tapping an option scores it
 * against the first listed answer, logs a mistake to the SkillIdiom database when it is wrong,
 * stores the attempt through the view model and opens a result dialog. The shared isCorrect flag
 * carries the score from the tap to the dialog, so the dialog must only be shown after a tap has
 * set it.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.adapter.ZhuangYuanAnswerListAdapter
import com.torrerix.education.data.MistakesData
import com.torrerix.education.data.TitleType
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.database.SkillIdiom.SkillIdiomDao
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.databinding.EducationActivityZhuangYuanAnswerBinding
import com.torrerix.education.databinding.EducationDialogZhuangYuanAnswerCheckoutBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModel
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModelFactory
import unnamed.ImageLoader
import unnamed.StringCodec

/**
 * 状元答题Activity
 *
 */
class ZhuangYuanAnswerActivity : BaseActivity<EducationActivityZhuangYuanAnswerBinding>() {
    companion object {
        /**
         * initView reads each extra back with the same decoded key used here, so a key changed on
         * one side must be changed on the other.
         */
        fun start(context: Context, answerSet: ZhuangYuanAnswersSet, viewData: BaseJsonViewData? = null, type: TitleType? = null, hasNumber: Boolean = false) {
            val intent = Intent(context, ZhuangYuanAnswerActivity::class.java)
            intent.putExtra(StringCodec.decode(""), answerSet)
            intent.putExtra(StringCodec.decode(""), viewData)
            intent.putExtra(StringCodec.decode(""), type)
            intent.putExtra(StringCodec.decode(""), hasNumber)
            context.startActivity(intent)
        }
    }

    /**
     * Holds only the result of the most recent tap; the option callback writes it, and the
     * dialog's show listener and button read it.
     */
    private var isCorrect = false
    private var viewData: BaseJsonViewData? = null
    private lateinit var answerSet: ZhuangYuanAnswersSet
    private lateinit var titleType: TitleType
    private var hasNumber = false
    /**
     * Lazy, so the exam database is opened only when the view model factory first needs the DAO.
     */
    private val dao by lazy {
        ExamDatabase.getDatabase(this).getZhuangYuanAnswerDao()
    }
    private val viewModel by viewModels<ZhuangYuanAnswersViewModel> { ZhuangYuanAnswersViewModelFactory(dao) }

    /**
     * The adapter captures the lateinit answerSet, so it must not be touched before initView
     * assigns it, or the access throws.
     */
    private val adapter by lazy {
        ZhuangYuanAnswerListAdapter(answerSet) { option, _, _ ->
            val helper = SkillIdiomDataBase(this@ZhuangYuanAnswerActivity).writableDatabase
            viewModel.currentQuestion.value?.let {
                // Only the first element of answers counts: with answers ["B","C"], choosing "C"
                // is scored wrong, and an empty answers list makes first() throw.
                isCorrect = it.answers.first() == option
                if (!isCorrect) {
                    // The stored question number is one-based, so index 0 is stored as 1, and a
                    // null index also gives 1.
                    SkillIdiomDao.insertMisTake(helper, MistakesData(
                        answerSet.label,
                        it.question,
                        it.options.map { i -> i.first },
                        it.answers.first(),
                        System.currentTimeMillis(),
                        (viewModel.currentIndexLive.value ?: 0) + 1
                    ))
                }
                // Every attempt is stored, right or wrong, with each option reduced to the first
                // component of its pair.
                viewModel.insert(
                    ZhuangYuanAnswerTable.build(
                        answerSet.label,
                        it.question,
                        it.answers.first(),
                        it.options.map { i -> i.first }, isCorrect)
                )
                // The dialog is shown only after isCorrect is set, so its show listener styles it
                // for this tap.
                dialog.show()
            }
        }
    }

    private val dialog by lazy {
        object : BaseDialog<EducationDialogZhuangYuanAnswerCheckoutBinding>(this) {
            override fun createViewBinding(): EducationDialogZhuangYuanAnswerCheckoutBinding {
                return EducationDialogZhuangYuanAnswerCheckoutBinding.inflate(LayoutInflater.from(this@ZhuangYuanAnswerActivity))
            }

            override fun setupDialog() {
                binding.retryButton.setOnClickListener {
                    // After a wrong answer, or on the last question, the button only closes the
                    // dialog, leaving the same question on screen.
                    if (!viewModel.isLastQuestion && isCorrect) {
                        viewModel.nextQuestion()
                    }
                    dismiss()
                }
                // Styling is redone on every show because isCorrect can differ between shows,
                // while the dialog itself is built only once.
                setOnShowListener { dialog ->
                    val color = Color.parseColor(answerSet.color)
                    // Alpha 125 of 255 gives a roughly half-transparent tint, so opaque red
                    // becomes 0x7DFF0000.
                    binding.transitionImage.setColorFilter(ColorUtils.setAlphaComponent(color, 125))
                    binding.retryButton.setBackgroundColor(if (isCorrect) color else Color.parseColor(StringCodec.decode("")))
                    binding.retryButton.setTextColor(if (isCorrect) -1 else color)
                    binding.retryButton.text = StringCodec.decode(if (isCorrect) "" else "")
                    ImageLoader.with(binding.badgeImage).load(if (isCorrect) answerSet.finishBadgeImgUrl else StringCodec.decode(""))
                        .into(binding.badgeImage)
                }
            }
        }
    }

    private fun initView() {
        (intent.getSerializableExtra(StringCodec.decode("")) as? ZhuangYuanAnswersSet)?.let {
            answerSet = it
            viewData = intent.getSerializableExtra(StringCodec.decode("")) as? BaseJsonViewData
            hasNumber = intent.getBooleanExtra(StringCodec.decode(""), false)
            // Theming applies only when viewData was passed; Color.parseColor throws if the set's
            // color string cannot be parsed.
            if (viewData != null) {
                val color = Color.parseColor(it.color)
                binding.submit.setTextColor(color)
                binding.next.setBackgroundColor(color)
                val backgroundColor = ColorUtils.setAlphaComponent(color, 125)
                // The tint fills only the first of four gradient stops, so it fades into white
                // within the top part of the screen.
                val bg = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(backgroundColor, Color.WHITE, Color.WHITE, Color.WHITE))
                binding.root.background = bg
            }
            // A missing title type extra falls back to TitleType.None.
            titleType = intent.getSerializableExtra(StringCodec.decode("")) as TitleType? ?: TitleType.None
            binding.options.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            binding.options.adapter = adapter

            binding.submit.setOnClickListener {
                viewModel.previousQuestion {
                    Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                }
            }

            binding.next.setOnClickListener {
                viewModel.nextQuestion {
                    Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                }
            }

            binding.backNav.setOnClickListener {
                finish()
            }

            // An empty set never initialises the view model, so currentQuestion never emits and
            // the list stays empty behind the empty view.
            if (answerSet.answers.isEmpty()) {
                binding.next.visibility = View.GONE
                binding.submit.visibility = View.GONE
                binding.questionContainer.visibility = View.GONE
                binding.emptyContainer.visibility = View.VISIBLE
            } else {
                viewModel.initQuestions(answerSet)
            }
        } ?: run {
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun observeViewModel() {
        // The number prefix uses the index current when the question emits, shown one-based.
        viewModel.currentQuestion.observe(this) { question ->
            binding.question.text = buildString {
                if (hasNumber) {
                    append("${(viewModel.currentIndexLive.value ?: 0) + 1}")
                    append(StringCodec.decode(""))
                }
                append(question.question)
            }
            adapter.setQuestion(question)
        }

        // The adapter receives every stored answer so it can mark which questions were already
        // answered.
        viewModel.allAnswers.observe(this) {
            adapter.setAnswered(it)
        }
    }


    override fun createViewBinding() = EducationActivityZhuangYuanAnswerBinding.inflate(LayoutInflater.from(this))

    /**
     * initView runs first so answerSet is assigned before any observer reaches the lazy adapter.
     */
    override fun initViewData() {
        initView()
        observeViewModel()
    }
}
