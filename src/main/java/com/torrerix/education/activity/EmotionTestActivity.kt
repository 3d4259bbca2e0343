/*
 * Runs a 20-question emotion test, reading its theme and texts from a serialized BaseJsonViewData
 * passed in the launching Intent. initViewData sets up the options list and listeners, then starts
 * loading the question list. handleQuestions keeps one random block of 20 questions and shows the
 * first one. The next and previous buttons move questionIndex between 0 and 19, and answers
 * records the chosen option for each question. Once all 20 answers exist, the check button scores
 * them and opens EmotionEndActivity.
 */
package com.torrerix.education.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.EmotionTestOptionsAdapter
import com.torrerix.education.data.EmotionTestQueData
import com.torrerix.education.data.OptionData
import com.torrerix.education.databinding.EducationActivityEmotionTestBinding
import com.torrerix.education.dialog.EmotionTestDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.StringCodec
import unnamed.ToastHelper

class EmotionTestActivity : BaseActivity<EducationActivityEmotionTestBinding>() {

    /**
     * Comes from the Intent in initViewData and supplies the theme color, the options adapter, the
     * back dialog and an extra for EmotionEndActivity.
     */
    private lateinit var viewData: BaseJsonViewData
    /**
     * Which block of 20 questions was drawn, from 0 to 4; it is passed on with the score.
     */
    private var groupIndex = 0
    private lateinit var adapter: EmotionTestOptionsAdapter
    private var questions: List<EmotionTestQueData> = mutableListOf()
    private var questionIndex = 0
    /**
     * Maps a question index to the chosen option position; a tap on another option for the same
     * question replaces the earlier entry.
     */
    private val answers = mutableMapOf<Int, Int>()
    companion object {
        // A null or empty list shows a toast and closes the screen; otherwise questions becomes a
        // 20-item slice and the first question is bound.
        private fun handleQuestions(activity: EmotionTestActivity, questions: List<EmotionTestQueData>?) {
            activity.lifecycleScope.launch {
                if (questions.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        ToastHelper.instance.showToast(activity, StringCodec.encode(""), 1000L)
                        activity.finish()
                    }
                } else {
                    activity.questions = questions
                    // pick one of the five groups of 20 questions
                    activity.groupIndex = (0..4).random()
                    // With groupIndex 2 the slice is 40 until 60, so it holds questions 40 to 59
                    // of the loaded list.
                    activity.questions = questions.subList(activity.groupIndex * 20, (activity.groupIndex + 1) * 20)
                    withContext(Dispatchers.Main) {
                        activity.bindQuestion()
                    }
                }
            }

        }
    }

    /**
     * The observer is registered before loading starts, so a value posted to emotionTestQues
     * reaches handleQuestions.
     */
    private fun loadQuestions() {
        val viewModel = JsonEducationViewModel()
        viewModel.emotionTestQues.observe(this) { handleQuestions(this, it) }
        JsonEducationViewModel().loadSplitData(StringCodec.encode(""), 1, 1000, EmotionTestQueData::class.java, viewModel.emotionTestQues)
    }

    private fun initData(){
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // can parse.
        val color = Color.parseColor(viewData.themeColor)
        binding.line1View.setBackgroundColor(color)
        binding.numberView.setTextColor(color)
        binding.lastView.setTextColor(color)
        binding.nextView.setBackgroundColor(color)
    }

    private fun initView() {
        binding.backView.setOnClickListener {
            // The callback dismisses the dialog whatever startTest holds, so the test stays on
            // this screen.
            EmotionTestDialog(this, viewData, object : EmotionTestDialog.Callback {
                override fun onGoClick(dialog: Dialog, startTest: Boolean) {
                    dialog.dismiss()
                }
            }).show()
        }
        // Marks only the tapped option with state 1, stores its position for the current question
        // and resubmits the list.
        adapter.setOnItemClickListener { _, _, position ->
            val list = adapter.data
            list.forEachIndexed { index, item ->
                item.state = if (index == position) 1 else 0
            }
            answers[questionIndex] = position
            adapter.setList(list)
        }
        binding.nextView.setOnClickListener {
            if (questions.isEmpty()) {
                return@setOnClickListener
            }
            // Index 19 is the twentieth and last question, so this stops questionIndex from
            // leaving the 20-item slice.
            if (questionIndex == 19) {
                Toast.makeText(
                    this,
                    StringCodec.encode(""),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            questionIndex++
            showQuestion()
        }
        binding.lastView.setOnClickListener {
            if (questions.isEmpty()) {
                return@setOnClickListener
            }
            if (questionIndex == 0) {
                Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            questionIndex--
            showQuestion()
        }
        binding.checkView.setOnClickListener {
            if (questions.isEmpty()) {
                return@setOnClickListener
            }
            // Keys only come from questionIndex, which stays within 0..19, so a size of 20 means
            // every question has an answer.
            if (answers.size == 20) {
                var score = 0
                // option 0 scores 3, option 1 scores 2, option 2 scores 1, others 0
                for (i in 0..19) {
                    // Answering option 0 on all 20 questions gives 60; answering option 1 on ten
                    // and option 2 on ten gives 20 + 10 = 30.
                    score += when (answers[i] ?: 0) {
                        0 -> 3
                        1 -> 2
                        2 -> 1
                        else -> 0
                    }
                }
                // The theme data, the score and the group index go as three extras, and finish
                // removes the test from the back stack.
                val target = Intent(this, EmotionEndActivity::class.java)
                target.putExtra(StringCodec.encode(""), viewData)
                target.putExtra(StringCodec.encode(""), score)
                target.putExtra(StringCodec.encode(""), groupIndex)
                startActivity(target)
                finish()
            } else {
                Toast.makeText(
                    this,
                    StringCodec.encode(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showQuestion() {
        if (questions.isEmpty()) {
            return
        }
        // On the third question of a 20-question slice this shows "3/20" followed by the encoded
        // suffix.
        binding.numberView.text =
            "" + (questionIndex + 1) + "/" + questions.size + StringCodec.encode("")
        binding.questionView.text = "" + (questionIndex + 1) + "." + questions[questionIndex].question
        val list = mutableListOf<OptionData>()
        for (option in questions[questionIndex].options) {
            list.add(OptionData(option, 0))
        }
        // Restores the highlight for an answered question when the user moves back or forward to
        // it.
        if (answers.containsKey(questionIndex)) {
            val index = answers[questionIndex]!!
            list[index].state = 1
        }
        adapter.setList(list)
        binding.recyclerView.scrollToPosition(0)
        binding.recyclerView.invalidate()
    }
    override fun initViewData() {
        // A missing extra ends in a NullPointerException, and the cast fails if the value is some
        // other Serializable type.
        viewData = (intent.getSerializableExtra(StringCodec.encode("")) ?: throw NullPointerException(StringCodec.encode(""))) as BaseJsonViewData
        adapter = EmotionTestOptionsAdapter(viewData)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The adapter has to exist before initView attaches its click listener, and viewData has
        // to be set before initData reads its theme color.
        initView()
        loadQuestions()
        initData()
    }

    /**
     * Called only from handleQuestions for the first question; after that, moving between
     * questions goes through showQuestion.
     */
    private fun bindQuestion(){
        binding.numberView.text = "" + (questionIndex + 1) + StringCodec.encode("")
        binding.questionView.text = "" + (questionIndex + 1) + "." + questions[questionIndex].question
        val list = questions[questionIndex].options.map { OptionData(it, 0) }.toMutableList()
        val number = answers[questionIndex]
        number?.let {
            if (it in list.indices){
                list[it].state = 0
            }
        }
        adapter.setList(list)
    }


    override fun inflateBinding(): EducationActivityEmotionTestBinding {
        return EducationActivityEmotionTestBinding.inflate(layoutInflater)
    }

}
