/*
 * Shows the options of one exam question as labelled rows and reports taps to the onClick
 * callback. setQuestion supplies the option texts and the answer count, and setAnswered supplies
 * recorded results. When the recorded result for the current question is correct, the row whose
 * text equals the question's first answer is tinted in the answer set's color. Every setter and
 * every tap rebinds all rows.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color

import androidx.core.graphics.ColorUtils

import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswerOptionBinding

import unnamed.StringCodec

class ZhuangYuanAnswerListAdapter(answerSet: ZhuangYuanAnswersSet, private val onClick : (selectedOption : String, selectedPosition : Int, rightCount : Int) -> Unit) : BaseViewBindingRecycleViewAdapter<EducationItemZhuangYuanAnswerOptionBinding>(EducationItemZhuangYuanAnswerOptionBinding::inflate){

    private var question: ExamQuestion? = null
    private var optionTexts = emptyList<String>()

    private var answered: List<ZhuangYuanAnswerTable> = listOf()

    private val unselectedColor = Color.parseColor(StringCodec.encode(""))

    private val correctColor = Color.parseColor(answerSet.color)
    /**
     * An alpha of 25 out of 255 gives a faint tint of the answer set color for the highlighted
     * background.
     */
    private val correctBgColor = ColorUtils.setAlphaComponent(correctColor, 25)

    private val neutralColor = Color.parseColor(StringCodec.encode(""))

    /**
     * Each row's label is its serial, a fixed separator and the option text.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(binding: EducationItemZhuangYuanAnswerOptionBinding, position: Int) {
        super.bindItem(binding, position)
        val text = optionTexts[position]
        binding.option.setText(buildString {
            // A null question falls back to letters, so position 2 gives "C" under Letter and "3"
            // under Number.
            when(question?.serialType ?: OptionSerialType.Letter){
                OptionSerialType.Letter -> {
                    append('A' + position)
                }
                OptionSerialType.Number -> {
                    append("${position + 1}")
                }
            }
            append(StringCodec.encode(""))
            append(text)
        })

        // True only when this question's recorded result is correct and this option's text equals
        // the question's first answer; every other row gets neutralColor.
        var selectedIt = (answered.find { it.question == question?.question }?.correct ?: false) && (question?.answers?.first() == text)
        binding.container.setBackgroundColor(if (selectedIt) correctBgColor else neutralColor)
        binding.border.setStrokeColor(if (selectedIt) correctColor else neutralColor)
        binding.container.setOnClickListener {

            // The third argument is the current question's answer count, and the full rebind after
            // it shows at once any highlight change made during the callback.
            onClick(text, position, answerCount)

            notifyDataSetChanged()
        }
    }

    private var answerCount = 0

    override fun getItemCount(): Int {
        // This is zero until setQuestion runs, so no rows appear before a question is set.
        return optionTexts.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestion(question: ExamQuestion){
        this.question = question
        // Only the first element of each option pair is shown and compared with the answers.
        optionTexts = question.options.map { it.first }
        answerCount = question.answers.size
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAnswered(answered : List<ZhuangYuanAnswerTable>){
        this.answered = answered
        notifyDataSetChanged()
    }

}
