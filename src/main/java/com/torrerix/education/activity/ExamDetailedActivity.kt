/*
 * Shows one exam question in detail, using the exam result, theme view data, question index and
 * title type that start puts into the intent. initViews fills the serial header, question, options
 * list, image and correct-answer line, then wires the star button to ExamViewModel. The view model
 * gets the exam through startExam before its star state is queried. Its LiveData then drive
 * whether the answer is shown and how the star is tinted. Time spent between onResume and onPause
 * is added to a per-exam-type counter in MMKV.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.adapter.ExamDetailAdapter
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamDetailedBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ExamViewModel
import com.torrerix.education.viewmodel.ExamViewModelFactory
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec
import unnamed.TimeUtils2

class ExamDetailedActivity : BaseActivity<EducationActivityExamDetailedBinding>() {
    private lateinit var examResult: ExamResult
    private var viewData: BaseJsonViewData? = null
    private var position = 0
    private lateinit var titleType: TitleType

    /**
     * Reset on every onResume, so each pause measures only the most recent visible span and no
     * time is counted twice.
     */
    private var startTime = System.currentTimeMillis()

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()

        saveStudyDuration()
    }


    /**
     * Takes the minute part of the elapsed time, cut to an Int, and adds it to the stored total
     * for the key. For example, a stored 12 plus a 5-minute span gives 17. Only Computer and
     * Teacher exams have a key; for any other type the key stays blank and nothing is written.
     */
    private fun saveStudyDuration() {
        val endTime = System.currentTimeMillis()

        val duration =
            TimeUtils2.computeElapsedTime(startTime, endTime).minute.toInt()

        // 将时长更新到SP
        val key = when {
            examResult.exam.examType == ExamType.Computer -> StringCodec.decode("")
            examResult.exam.examType == ExamType.Teacher -> StringCodec.decode("")
            else -> ""
        }
        if (key.isNotBlank()) {
            val previousDuration = MmkvProvider.getMmkv(this).getInt(key, 0)
            val newDuration = previousDuration + duration
            MmkvProvider.getMmkv(this).putInt(key, newDuration)
        }
    }

    /**
     * The factory needs dao, which is lazy too, so first use of viewModel is what opens the exam
     * database.
     */
    private val viewModel by viewModels<ExamViewModel> {
        ExamViewModelFactory(dao, this)
    }

    /**
     * Lazy because it reads examResult and viewData. It must not be touched before initViews
     * assigns them, or the lateinit access throws.
     */
    private val detailAdapter by lazy {
        ExamDetailAdapter(
            viewData,
            examResult.answered
        )
    }
    private val dao by lazy {
        ExamDatabase.getDatabase(this).getExamDao()
    }

    override fun initViews() {
        // The exam result and view data extras must be present, since these non-null casts throw
        // otherwise.
        examResult = intent.getSerializableExtra(StringCodec.decode("")) as ExamResult
        viewData = intent.getSerializableExtra(StringCodec.decode("")) as BaseJsonViewData
        position = intent.getIntExtra(StringCodec.decode(""), 0)
        // The theme colour is applied only when view data exists; parseColor throws on a malformed
        // colour string.
        viewData?.run {
            val themeColor = Color.parseColor(themeColor)
            binding.serialText.setTextColor(themeColor)
            binding.answer.setTextColor(themeColor)
            binding.divider.setBackgroundColor(themeColor)
        }
        // Falls back to None when the extra is absent, which is the case when start is called with
        // its default null.
        titleType =
            intent.getSerializableExtra(StringCodec.decode("")) as TitleType? ?: TitleType.None

        binding.options.apply {
            // A one-column vertical staggered grid lays the options out as a plain vertical list.
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            adapter = detailAdapter
        }
        // position indexes exam.questions throughout this method, so it must be within that list's
        // range.
        detailAdapter.setSelectedPosition(position)
        detailAdapter.setQuestion(examResult.exam.questions[position])
        binding.star.visibility = if (examResult.exam.canStar) View.VISIBLE else View.GONE
        binding.title.text = examResult.exam.title
        binding.backNav.setOnClickListener {
            finish()
        }
        when (examResult.exam.examAction) {
            ExamAction.Answer, ExamAction.Note -> binding.star.setImageResource(R.drawable.ic_star)
            ExamAction.Star -> binding.star.setImageResource(R.drawable.ic_star)
            // In Wrong mode the star button becomes a remove icon with its colour filter cleared.
            ExamAction.Wrong -> {
                binding.star.setColorFilter(0)
                binding.star.setImageResource(R.drawable.ic_exam_remove)
            }

            else -> Unit
        }


        // Must run before isStar so the view model holds this exam when the star state is looked
        // up.
        viewModel.startExam(examResult.exam)

        val builder = StringBuilder()
        // The header prefix depends on the counts: one answer with two options, one answer with
        // more, or several answers with more than two. Any other combination gets no prefix. The
        // text ends with the index, e.g. position 2 of 10 questions gives 第3/10题.
        val answerCount = examResult.exam.questions[position]?.answers?.size ?: 0
        val optionCount = examResult.exam.questions[position]?.options?.size ?: 0
        if (answerCount == 1 && optionCount == 2) {
            builder.append(StringCodec.decode(""))
        } else if (answerCount == 1 && optionCount > 2) {
            builder.append(StringCodec.decode(""))
        } else if (answerCount > 1 && optionCount > 2) {
            builder.append(StringCodec.decode(""))
        }
        builder.append("第${position + 1}/${examResult.exam.questions.size}题")
        binding.serialText.text = builder.toString()

        binding.question.text = examResult.exam.questions[position].question
        binding.answer.visibility = View.GONE
        // Each answer is turned into its option's serial by finding it among the options' first
        // values. Letter style gives 'A' plus the index and Number style gives the index plus one,
        // so a match on the third option shows C or 3.
        examResult.exam.questions[position].answers.joinToString(separator = StringCodec.decode("")) {
            val builder = StringBuilder()
            val map = examResult.exam.questions[position].options.map { it.first }
            var serial = map.indexOf(it)
            when (examResult.exam.questions[position].serialType) {
                OptionSerialType.Letter -> builder.append(('A' + serial).toString())
                OptionSerialType.Number -> builder.append((serial + 1).toString())
                else -> {}
            }
            builder
        }.let {
            binding.answer.text = StringCodec.decode("") + it
        }

        // A tap toggles both the star record, under Wrong or Star depending on mode, and the book
        // entry with TitleType.None.
        binding.star.setOnClickListener {
            viewModel.toggleStar(
                examResult.exam.examType,
                if (examResult.exam.examAction == ExamAction.Wrong) ExamAction.Wrong else ExamAction.Star,
                examResult.exam.questions[position]
            )
            viewModel.toggleBook(
                this, examResult.exam.questions[position], TitleType.None
            )
        }
        // Looks up the starred state by the question text, under the same action that a star tap
        // uses.
        viewModel.isStar(
            examResult.exam.examType,
            if (examResult.exam.examAction == ExamAction.Wrong) ExamAction.Wrong else ExamAction.Star,
            examResult.exam.questions[position].question
        )
        // Clearing first stops a previous image from staying in the view while the new URL loads.
        ImageLoader2.with(binding.pic).clear(binding.pic)
        ImageLoader2.with(binding.pic).load(examResult.exam.questions[position].imageUrl)
            .into(binding.pic)

        val questionPosition = viewModel.currentIndexData.value ?: 0
        val map = viewModel.answersData.value?.get(position)?.associateBy { it }

        viewModel.resetStar()

        // The answer line starts hidden; only this observer shows it.
        viewModel.visible.observe(this) {
            binding.answer.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Outside Wrong mode the tint shows the starred state. In Wrong mode there is no tint, and
        // opacity shows it instead: 1 when true, 0.5 when false.
        viewModel.starStatus.observe(this) {
            if (examResult.exam.examAction != ExamAction.Wrong) {
                binding.star.alpha = 1F
                binding.star.setColorFilter(
                    if (it) {
                        Color.parseColor(StringCodec.decode(""))
                    } else {
                        Color.parseColor(StringCodec.decode(""))
                    }
                )
            } else {
                binding.star.setColorFilter(0)
                binding.star.alpha = if (it) 1F else 0.5F
            }
        }
    }

    override fun inflateBinding() = EducationActivityExamDetailedBinding.inflate(layoutInflater)

    companion object {
        // Extra keys here must match those read in initViews. The exam result and view data travel
        // as Serializable extras.
        fun start(
            context: Context,
            exmResult: ExamResult,
            viewData: BaseJsonViewData,
            position: Int,
            titleType: TitleType? = null
        ) {
            val intent = Intent(context, ExamDetailedActivity::class.java)
            intent.putExtra(StringCodec.decode(""), exmResult)
            intent.putExtra(StringCodec.decode(""), viewData)
            intent.putExtra(StringCodec.decode(""), position)
            intent.putExtra(StringCodec.decode(""), titleType)
            context.startActivity(intent)
        }
    }
}
