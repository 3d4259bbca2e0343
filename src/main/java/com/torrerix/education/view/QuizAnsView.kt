/*
 * Shows a two-option quiz card that is configured through JSON strings. setDataJson supplies the
 * card title and colours, setDataListJson supplies the questions, and initView then binds the
 * click listeners and shows the first question. Both JSON setters must run before initView,
 * because bindData reads data and quizList only at that point. Each tap compares the tapped
 * option's text with the answer to the question at currentIndex. A correct answer moves on through
 * showNextQuestion, while a wrong one marks both options and keeps the same question. currentIndex
 * is the state shared by the click handling, bindData and showNextQuestion.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.QuizAnsData
import com.torrerix.education.data.QuizAnsViewData
import com.torrerix.education.databinding.EducationViewQuizAnsBinding
import unnamed.StringCodec

class QuizAnsView : JsonBaseView {

    /**
     * Inflated without a parent, then added as the only child in the constructor.
     */
    val binding = EducationViewQuizAnsBinding.inflate(LayoutInflater.from(context))

    private var quizList = mutableListOf<QuizAnsData>()
    var data = QuizAnsViewData()

    /**
     * showNextQuestion steps this back when it runs past the end, so the index stays inside
     * quizList.
     */
    private var currentIndex = 0

    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)


    /**
     * The listeners stay set after an answer, so after a wrong tap the other option can still be
     * tapped and will go through checkAnswer again.
     */
    private fun bindClickListeners() {
        binding.item1.setOnClickListener { checkAnswer(binding.item1) }
        binding.item2.setOnClickListener { checkAnswer(binding.item2) }
    }

    /**
     * Requires a non-empty quizList, since it indexes the current question directly; the answer
     * must match the option's displayed text exactly.
     */
    private fun checkAnswer(textview: TextView) {
        val ans = quizList[currentIndex].ans
        // Compares view references to tell which of the two options was tapped.
        if (textview == binding.item1) {
            if (ans == binding.item1.text.toString()) {
                textview.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item1Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item1Judge.visibility = View.VISIBLE
                // Unless this was the last question, showNextQuestion calls resetOptionStyles
                // straight away, so the marks just set are replaced by the next question's neutral
                // styles.
                showNextQuestion()
            } else {
                // With only two options, a wrong tap means the other option holds the answer, so
                // it is marked correct as well; currentIndex is left as it is.
                textview.setBackgroundResource(R.drawable.round100_ff5e5e_ffdede)
                binding.item1Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
                binding.item2.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item2Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item1Judge.visibility = View.VISIBLE
                binding.item2Judge.visibility = View.VISIBLE
            }
        } else {
            if (ans == binding.item2.text.toString()) {
                textview.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item2Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item2Judge.visibility = View.VISIBLE
                showNextQuestion()
            } else {
                textview.setBackgroundResource(R.drawable.round100_ff5e5e_ffdede)
                binding.item2Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
                binding.item1.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item1Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item2Judge.visibility = View.VISIBLE
                binding.item1Judge.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot parse, while a null or
     * blank colour leaves the layout's own colour in place.
     */
    private fun bindData() {
        data.let {
            if (it.cardTitle.isNotBlank()) binding.title.text = it.cardTitle
            if (it.themeColor != null && it.themeColor!!.isNotBlank()) {
                binding.title.setTextColor(Color.parseColor(it.themeColor))
                binding.item1.setTextColor(Color.parseColor(it.themeColor))
                binding.item2.setTextColor(Color.parseColor(it.themeColor))
            }
            if (it.titleColor != null && it.titleColor!!.isNotBlank()) {
                binding.question.setTextColor(Color.parseColor(it.titleColor))
            }
        }

        // Starts again from the first question; with an empty list the layout's own texts are left
        // shown.
        if (quizList.isNotEmpty()) {
            currentIndex = 0
            binding.question.text = quizList[0].question
            binding.item1.text = quizList[0].item1
            binding.item2.text = quizList[0].item2
        }
    }

    private fun showNextQuestion() {
        // Example: with 3 questions and currentIndex 2, the index becomes 3, which is not below
        // the size, so a toast appears and the index goes back to 2, leaving the last question and
        // its marks showing.
        currentIndex++
        if (currentIndex >= quizList.size) {
            Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            currentIndex--
            return
        }
        resetOptionStyles()
        binding.question.text = quizList[currentIndex].question
        binding.item1.text = quizList[currentIndex].item1
        binding.item2.text = quizList[currentIndex].item2
    }

    private fun resetOptionStyles() {
        binding.item1.setBackgroundResource(R.drawable.round100_3838_1)
        binding.item2.setBackgroundResource(R.drawable.round100_3838_1)

        binding.item1Judge.visibility = View.GONE
        binding.item2Judge.visibility = View.GONE
    }

    override fun initView() {
        bindClickListeners()
        bindData()
    }

    override fun onAttached() {
    }

    override fun onDetached() {
    }

    /**
     * The view JSON is ignored; only the data and list JSON affect this view.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data, otherwise Gson maps the JSON fields onto
        // QuizAnsViewData.
        if (dataJson.isNotBlank()) data =
            Gson().fromJson(dataJson, QuizAnsViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // The TypeToken keeps the QuizAnsData element type, so Gson builds typed elements; blank
        // input keeps the previous list.
        if (dataListJson.isNotBlank()) quizList =
            Gson().fromJson(dataListJson, object : TypeToken<List<QuizAnsData>>() {}.type)
    }

    override fun onRelease() {
    }

}
