/*
 * Shows one ExamQuestion's options as rows, each with a serial prefix, its text, an image and a
 * background tint that reflects the selection. setQuestion must run first: it loads the options,
 * clears the selection and sets maxSelect to the number of correct answers, so one answer means
 * single choice. A click rebuilds the selection, calls onClick and redraws all rows, while
 * setSelected pushes a selection in from outside.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationItemExamOptionBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class ExamListAdapter(
    private val action: ExamAction,
    viewData: BaseJsonViewData?,
    private val onClick: (String, Int, Int) -> Unit
) : BaseViewBindingRecycleViewAdapter<EducationItemExamOptionBinding>(EducationItemExamOptionBinding::inflate) {

    private var options = listOf<Pair<String, String?>>()
    private var question: ExamQuestion? = null
    /**
     * Keyed by option text: a chosen option maps to itself, and in multiple choice a deselected
     * option stays as a key with a null value.
     */
    private var selected = mapOf<String, String?>()
    private var maxSelect: Int = 0
    private val primaryColor = Color.parseColor(StringCodec.decode(""))
    /**
     * The theme color at alpha 25 of 255, or primaryColor when viewData or its themeColor is null;
     * Color.parseColor throws on a themeColor string it cannot read.
     */
    private val correctTint = ColorUtils.setAlphaComponent(
        viewData?.themeColor?.let { Color.parseColor(it) } ?: primaryColor, 25
    )
    private val lightTint = ColorUtils.setAlphaComponent(Color.parseColor(StringCodec.decode("")), 10)
    private val wrongColor = Color.parseColor(StringCodec.decode(""))

    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(binding: EducationItemExamOptionBinding, position: Int) {
        super.bindItem(binding, position)
        val (option, pic) = options[position]
        binding.option.text = StringBuilder().apply {
            // With no question set, letters are used, so position 0 gives 'A' and 2 gives 'C';
            // Number gives 1-based values, and any other type gives no prefix.
            val idx = when (question?.serialType ?: OptionSerialType.Letter) {
                OptionSerialType.Letter -> ('A'.code + position).toChar()
                OptionSerialType.Number -> position + 1
                else -> null
            }

            if (idx != null) {
                append(idx)
            }

            append(StringCodec.decode(""))
            append(option)
        }.toString()
        ImageLoader2.with(binding.pic).clear(binding.pic)
        ImageLoader2.with(binding.pic).load(pic).into(binding.pic)
        // True when some correct answer key is selected with this row's text; e.g. answers ["B"]
        // with selected {"B" to "B"} makes row "B" true, while row "C" chosen alone stays false
        // and is painted wrongColor.
        val hasAnswer = question?.answers?.any { selected[it] == option } == true
        binding.container.setBackgroundColor(
            when (action) {
                ExamAction.Answer -> if (option == selected[option]) correctTint else lightTint
                else -> if (selected[option] == null) lightTint else if (hasAnswer) correctTint else wrongColor
            }
        )
        binding.container.setOnClickListener {
            val checked = selected.toMutableMap()
            // In multiple choice, a map that already holds maxSelect entries ignores the click;
            // single choice always passes because it replaces the selection.
            if (checked.values.size >= maxSelect && maxSelect != 1) {
                return@setOnClickListener
            }
            val check = checked[option]
            // Single choice replaces the selection, multiple choice toggles the option
            if (maxSelect == 1) {
                checked.clear()
                checked[option] = option
            } else {
                if (check == null) {
                    checked[option] = option
                } else {
                    checked[option] = null
                }
            }
            selected = checked
            onClick(option, position, maxSelect)
            notifyDataSetChanged()

        }

    }

    override fun getItemCount(): Int = options.size

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestion(question: ExamQuestion) {
        this.question = question
        this.options = question.options
        this.selected = mapOf()
        this.maxSelect = question.answers.size
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(selected: Map<String, String?>) {
        this.selected = selected
        notifyDataSetChanged()
    }
}
