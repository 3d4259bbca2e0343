/*
 * Shows the options of one exam question as read-only rows, marking which options are correct and
 * which were chosen. setQuestion stores the question and its option pairs, then redraws every row.
 * Each bind builds the label from the serial type and shows or clears an optional picture. It then
 * picks a background by comparing the option with the question's answers and with the chosen list
 * stored in the answered map under selectedPosition. setSelectedPosition does not redraw, so it
 * must be called before setQuestion for the rows to use the new key.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.graphics.ColorUtils
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationItemExamOptionBinding
import unnamed.ImageLoader
import unnamed.StringCodec

class ExamDetailAdapter(private val viewData: BaseJsonViewData?, private val answered: Map<Int, List<String>>):
    BaseViewBindingRecycleViewAdapter<EducationItemExamOptionBinding>(EducationItemExamOptionBinding::inflate) {

    private var selectedPosition = 0
    /**
     * The fallback colour is a fixed parsed colour with alpha 10 of 255. Color.parseColor throws
     * IllegalArgumentException when the string is not a colour.
     */
    private val defaultColor = ColorUtils.setAlphaComponent(Color.parseColor(StringCodec.decode("")), 10)
    /**
     * Uses the theme colour when both the view data and its themeColor are present, otherwise
     * defaultColor, and sets its alpha to 25.
     */
    private val correctTint: Int = ColorUtils.setAlphaComponent(viewData?.themeColor?.let {
        Color.parseColor(it)
    } ?: defaultColor, 25)

    private val bothCorrectColor: Int = ColorUtils.setAlphaComponent(viewData?.themeColor?.let {
        Color.parseColor(it)
    } ?: defaultColor, 25)

    private val selectedTint: Int = Color.parseColor(StringCodec.decode(""))

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }


    /**
     * Each pair holds the option text and an optional picture URL. The list is empty until
     * setQuestion is called, so no rows show before then.
     */
    private var options: List<Pair<String, String?>> = listOf()
    override fun getItemCount(): Int {
        return options.size
    }

    private var question: ExamQuestion? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestion(question: ExamQuestion) {
        this.question = question
        this.options = question.options
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(binding: EducationItemExamOptionBinding, position: Int) {
        super.bindItem(binding, position)
        val (option, imgUrl) = options[position]
        question?.run {
            binding.option.text =
                 (when (serialType) {
                    // Position 2 gives C under Letter and 3 under Number. Any other serial type
                    // gives no prefix, only the separator and the text.
                    OptionSerialType.Letter -> StringBuilder().append(('A' + position))
                    OptionSerialType.Number -> StringBuilder().append(position + 1)
                    else -> StringBuilder()
                }).append(StringCodec.decode("")).append(option).toString()
            // Clearing first stops a recycled row from showing the previous option's picture.
            ImageLoader.with(binding.pic)
                .clear(binding.pic)
            imgUrl?.let {
                binding.pic.visibility = View.VISIBLE
                ImageLoader.with(binding.pic).load(it).into(binding.pic)
            } ?: run {
                binding.pic.visibility = View.GONE
            }

            val correct = answers.contains(option)
            // Inside run, this local shadows the constructor map, which is why the log below names
            // the adapter explicitly. A missing key counts as not chosen.
            val answered = answered[selectedPosition]?.contains(option) ?: false

            Log.d(StringCodec.decode(""), this@ExamDetailAdapter.answered[selectedPosition].toString())

            // Example: with answers [B] and chosen [A], row A gets selectedTint, row B gets
            // correctTint, and other rows get defaultColor. If B were chosen, it would get
            // bothCorrectColor.
            binding.container.setBackgroundColor(when {
                correct && answered -> bothCorrectColor
                correct -> correctTint
                answered -> selectedTint
                else -> defaultColor
            })

            // Rows are display only, so the listener and the click and focus states are cleared on
            // every bind.
            binding.container.setOnClickListener(null)
            binding.container.isClickable = false
            binding.container.isFocusable = false
        }
    }
}
