/*
 * Grades a finished exam and shows the result. Each question is marked null when unanswered, true
 * when its answer set matches exactly, or false otherwise, and is shown as a numbered chip in
 * neutral, success or error colours. The earned score is shown as text and as its ratio to the
 * total on the progress bar. Grading runs in a lifecycleScope coroutine and switches to Main
 * before touching the adapter. The companion start builds the Intent with the extras initView
 * reads back.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamCheckoutBinding
import com.torrerix.education.databinding.EducationItemExamCheckoutBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.StringCodec

/**
 * Compares as multisets: order is ignored but duplicates count, so ["A","B"] matches ["B","A"],
 * while ["A","A"] fails against ["A","B"] despite equal size. The size check exits early before
 * counting.
 */
fun List<String>.containsSameItems(other: List<String>): Boolean {
    if (this.size != other.size) return false
    return this.groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()
}

@SuppressLint("")
class ExamCheckoutActivity : BaseActivity<EducationActivityExamCheckoutBinding>() {
    private var viewData: BaseJsonViewData? = null
    private var newAnswerPage = true

    private lateinit var result: ExamResult

    /**
     * All six colours are parsed once, when the adapter is first used, and shared by every chip.
     */
    private val adapter by lazy {
        val outlineColor = Color.parseColor(StringCodec.decode(""))
        val bgColor = Color.parseColor(StringCodec.decode(""))

        val errorOutlineColor = Color.parseColor(StringCodec.decode(""))
        val errorBgColor = Color.parseColor(StringCodec.decode(""))

        val successOutlineColor = Color.parseColor(StringCodec.decode(""))
        val successBgColor = Color.parseColor(StringCodec.decode(""))

        BindingAdapter<Boolean?, EducationItemExamCheckoutBinding>(
            EducationItemExamCheckoutBinding::inflate
        ) { _, binding, item, index ->
            binding.text.text = "${index + 1}"
            // A null item means the question was unanswered and gets the neutral colours; true and
            // false pick the success and error pairs.
            if (item == null) {
                binding.bg.setBackgroundColor(bgColor)
                binding.bg.strokeColor = outlineColor
                binding.text.setTextColor(outlineColor)
            } else if (item) { // correct
                binding.bg.setBackgroundColor(successBgColor)
                binding.bg.strokeColor = successOutlineColor
                binding.text.setTextColor(successOutlineColor)
            } else {
                binding.bg.setBackgroundColor(errorBgColor)
                binding.bg.strokeColor = errorOutlineColor
                binding.text.setTextColor(errorOutlineColor)
            }

            // Chips become clickable only when the code extra is 2 (default 1), opening the
            // detailed view at this question's index.
            if (intent.getIntExtra(StringCodec.decode(""), 1) == 2) {
                binding.root.setOnClickListener {
                    // viewData!! means this click throws if the activity was started without view
                    // data.
                    ExamDetailedActivity.start(
                        this,
                        result,
                        viewData!!,
                        index,
                        intent.getSerializableExtra(StringCodec.decode("")) as? TitleType
                    )
                }
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private fun initView() {
        // View data is optional here; without it the theme colour is not applied.
        viewData = intent.getSerializableExtra(StringCodec.decode("")) as? BaseJsonViewData
        newAnswerPage = intent.getBooleanExtra(StringCodec.decode(""), true)

        viewData?.let {
            val color = Color.parseColor(it.themeColor)

            binding.start.setBackgroundColor(color)
            binding.progress.setFgColor(color)
            binding.fenText.setTextColor(color)
            binding.score.setTextColor(color)
        }

        // The exam result is required, and a missing extra throws on this cast.
        result = intent.getSerializableExtra(StringCodec.decode("")) as ExamResult

        lifecycleScope.launchWhenCreated {
            val answered = result.answered
            // answered is looked up by question index, and an empty answer counts the same as no
            // answer.
            val data = result.exam.questions.mapIndexed { i, q ->
                val answer = answered[i]
                if (answer.isNullOrEmpty()) {
                    null
                } else q.answers.containsSameItems(answer)
            }

            // There is no partial credit. For example, with scores 2, 3 and 5 where the first is
            // right, the second wrong and the third unanswered, userScore is 2.0 and the progress
            // is 2.0/10.0 = 0.2.
            val userScore = result.exam.questions.mapIndexed { i, q ->
                val answer = answered[i]
                if (answer.isNullOrEmpty() || !q.answers.containsSameItems(answer)) {
                    0.0
                } else q.score
            }.sum()
            // When every question scores zero, the ratio below is 0.0/0.0, which is NaN.
            val totalScore = result.exam.questions.sumOf { it.score }.toDouble()

            withContext(Dispatchers.Main) {
                adapter.replaceAll(data)
                // The score is formatted with a decoded pattern, and then one decoded substring is
                // removed from the text.
                binding.score.text = String.format(StringCodec.decode(""), userScore)
                    .replace(StringCodec.decode(""), "")
                binding.progress.setProgress((userScore / totalScore).toFloat())
            }
        }

        // Chips flow left to right and wrap onto new rows, aligned to the start.
        binding.questions.layoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.questions.adapter = adapter

        binding.close.setOnClickListener {
            finish()
        }

        val info = intent.getIntExtra(StringCodec.decode(""), 1)
        binding.start.setOnClickListener {
            // The screen closes either way; a new attempt is launched only when newAnswerPage is
            // true, reusing the same exam and code.
            if (newAnswerPage) {
                ExamActivity.start(this, result.exam, viewData, code = info)
            }
            finish()
        }

        binding.backNav.setOnClickListener {
            finish()
        }
    }

    override fun initViewData() {
        initView()
    }

    override fun createViewBinding(): EducationActivityExamCheckoutBinding {
        // The lazy is read at once, so each call inflates a fresh binding.
        return lazy { EducationActivityExamCheckoutBinding.inflate(LayoutInflater.from(this)) }.value
    }

    companion object {
        /**
         * The keys written here must match those read in initView and the adapter. code defaults
         * to 1, which leaves the chips non-clickable.
         */
        fun start(
            context: Context,
            examResult: ExamResult,
            viewData: BaseJsonViewData? = null,
            code: Int? = 1,
            titleType: TitleType? = null,
            newAnswerPage: Boolean = true,
        ) {
            val intent = Intent(context, ExamCheckoutActivity::class.java)
            intent.putExtra(StringCodec.decode(""), examResult)
            intent.putExtra(StringCodec.decode(""), viewData)
            intent.putExtra(StringCodec.decode(""), code)
            intent.putExtra(StringCodec.decode(""), titleType)
            intent.putExtra(StringCodec.decode(""), newAnswerPage)
            context.startActivity(intent)
        }
    }
}
