/*
 * Renders a four-option quiz inside a JsonBaseView. setDataJson parses the configuration, and
 * initView then calls bindData, which styles the background, picks a mode from the configured type
 * and loads a question list from a bundled asset or from a stored CommonTest. The current question
 * lives in currentIndex and currentSense, which the option, next and previous handlers change or
 * mark, and populateQuestion redraws the views from them. Each answer raises counters on
 * commonTest, which reportResult hands to CommonViewmodel for types 1 to 3. setDataJson must run
 * before initView, or the view falls back to type 0.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.CommonSense
import com.torrerix.component.data.CommonTest
import com.torrerix.component.data.KnowledgeQuizViewData
import com.torrerix.component.dialog.BrainsDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.CommonViewmodel
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationViewKnowledgeQuizBinding

import java.io.InputStreamReader

import kotlin.random.Random

import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec

class KnowledgeQuizView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent and attached in init. It must be initialized before optionViews,
     * whose initializer reads it, and Kotlin's top-to-bottom property order ensures this.
     */
    private val binding = EducationViewKnowledgeQuizBinding.inflate(LayoutInflater.from(context))
    private var quizData: KnowledgeQuizViewData? = null

    private var senseList: ArrayList<CommonSense> = arrayListOf()
    private var currentIndex = 0
    /**
     * Stays fixed for the life of this view, so each question's option order can be repeated (see
     * populateQuestion).
     */
    private val shuffleSeed = Random.nextInt()
    /**
     * Set by every load path and by each navigation step. If quizType is outside 0 to 3, no path
     * sets it, and the click handlers would throw UninitializedPropertyAccessException.
     */
    private lateinit var currentSense: CommonSense
    private var quizType = 0
    /**
     * Holds the answer counters and the question list. senseList refers to its commonList, so
     * marking a question changes the test that reportResult saves.
     */
    private lateinit var commonTest: CommonTest
    private var viewModel = CommonViewmodel()

    init {
        addView(binding.root)
    }

    /**
     * The order here is the order that populateQuestion shuffles, so it decides which text slot
     * each view can receive.
     */
    private val optionViews: MutableList<TextView> = mutableListOf(
        binding.brainsItem1,
        binding.brainsItem2,
        binding.brainsItem3,
        binding.brainsItem4
    )

    override fun onRecycle() {
    }

    override fun onReset() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun initView() {
        bindData()
    }

    override fun setDataJson(dataJson: String) {
        // Gson leaves fields missing from the JSON at their JVM defaults, so an absent type
        // becomes 0.
        quizData = Gson().fromJson(
            dataJson,
            KnowledgeQuizViewData::class.java
        )
    }

    /**
     * Type 0 saves nothing. For types 1 to 3, bindData must already have set commonTest, or the
     * lateinit access throws.
     */
    override fun reportResult() {
        if (quizType == 1) {
            viewModel.saveCommonTestOfType1(commonTest, context)
        }
        if (quizType == 2) {
            viewModel.saveCommonTestOfType2(commonTest, context)
        }
        if (quizType == 3) {
            viewModel.saveCommonTestOfType3(commonTest, context)
        }
    }

    private fun bindData() {
        // With null quizData the styling is skipped and quizType stays 0, so the asset mode below
        // still runs.
        quizData?.let {
            quizType = it.type

            //题目图片
            ImageLoader2.with(context.applicationContext)
                .load(it.quizImgUrl)
                .into(binding.brainsBg)

            // 背景图片（优先），颜色渐变（兜底）
            if (!it.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadBackground(it.bgImgUrl ?: "", binding.root)
            } else {
                // Color.parseColor throws IllegalArgumentException on any string it cannot parse,
                // and that includes the fallback value.
                val start = Color.parseColor(it.bgColorStart ?: StringCodec.encode(""))
                val end = Color.parseColor(it.bgColorEnd ?: StringCodec.encode(""))
                // Builds a two-stop vertical gradient, with start at the top and end at the
                // bottom.
                binding.root.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(start, end)
                )
            }
        }

        // Only mode 0 shows a result dialog after each answer (see showResultDialog). Modes 1 to 3
        // share one layout and each calls its own loader. Any other value loads no question and
        // leaves the lateinit fields unset.
        when (quizType) {
            0 -> {
                binding.brainsItem4.visibility = View.GONE
                binding.brainsTitle.visibility = View.VISIBLE
                binding.brainsAsk.text = StringCodec.encode("")
                loadTestDataFromAssets()
            }
            1 -> {
                binding.brainsTitle.visibility = View.INVISIBLE
                binding.brainsAsk.text = StringCodec.encode("")
                binding.brainsLayout.visibility = View.VISIBLE
                restoreTestData()
            }
            2 -> {
                binding.brainsTitle.visibility = View.INVISIBLE
                binding.brainsAsk.text = StringCodec.encode("")
                binding.brainsLayout.visibility = View.VISIBLE
                reloadTestData()
            }
            3 -> {
                binding.brainsTitle.visibility = View.INVISIBLE
                binding.brainsAsk.text = StringCodec.encode("")
                binding.brainsLayout.visibility = View.VISIBLE
                loadTestData()
            }
        }

        // setOnClickListener replaces any earlier listener, so calling bindData again does not
        // stack handlers.
        binding.brainsItem1.setOnClickListener { onOption1Click() }
        binding.brainsItem2.setOnClickListener { onOption2Click() }
        binding.brainsItem3.setOnClickListener { onOption3Click() }
        binding.brainsItem4.setOnClickListener { onOption4Click() }
        binding.brainsNext.setOnClickListener { onNextClick() }
        binding.brainsLast.setOnClickListener { onPrevClick() }
    }

    /**
     * Always starts a fresh test: answers are cleared and both counters start at 0. Each reason is
     * kept, because showResultDialog passes it to BrainsDialog.
     */
    private fun loadTestDataFromAssets() {
        val text =
            InputStreamReader(context.assets.open(StringCodec.encode("")))
        senseList = Gson().fromJson(
            text,
            object : TypeToken<ArrayList<CommonSense>>() {}.type
        )
        // currentIndex is 0 here on first bind, so an empty asset list throws
        // IndexOutOfBoundsException.
        currentSense = senseList[currentIndex]

        senseList.forEach {
            it.myAnsPosition = ""
        }
        commonTest = CommonTest(0, 0, senseList)
        populateQuestion()
    }

    /**
     * If a non-blank JSON string is stored, this resumes that CommonTest with its counters and
     * recorded answers. Otherwise it builds a fresh test from the asset, with answers and reasons
     * cleared and counters at 0.
     */
    private fun restoreTestData() {
        val jsonData = MmkvProvider.getMmkv(context).getString(StringCodec.encode(""), "")
        if (!jsonData.isNullOrBlank()) {
            commonTest = Gson().fromJson(jsonData, CommonTest::class.java)
            senseList = commonTest.commonList
        } else {
            val text =
                InputStreamReader(context.assets.open(StringCodec.encode("")))
            senseList = Gson().fromJson(
                text,
                object : TypeToken<ArrayList<CommonSense>>() {}.type
            )
            senseList.forEach {
                it.myAnsPosition = ""
                it.reason = ""
            }
            commonTest = CommonTest(0, 0, senseList)
        }

        // On first bind this shows question 0; an empty list throws here.
        currentSense = senseList[currentIndex]
        populateQuestion()
    }

    /**
     * Follows the same resume-or-fresh steps as restoreTestData; mode 2 uses it.
     */
    private fun reloadTestData() {
        val jsonData = MmkvProvider.getMmkv(context).getString(StringCodec.encode(""), "")
        if (!jsonData.isNullOrBlank()) {
            commonTest = Gson().fromJson(jsonData, CommonTest::class.java)
            senseList = commonTest.commonList
        } else {
            val text =
                InputStreamReader(context.assets.open(StringCodec.encode("")))
            senseList = Gson().fromJson(
                text,
                object : TypeToken<ArrayList<CommonSense>>() {}.type
            )
            senseList.forEach {
                it.myAnsPosition = ""
                it.reason = ""
            }
            commonTest = CommonTest(0, 0, senseList)
        }

        currentSense = senseList[currentIndex]
        populateQuestion()
    }

    /**
     * Follows the same resume-or-fresh steps as restoreTestData; mode 3 uses it.
     */
    private fun loadTestData() {
        val jsonData = MmkvProvider.getMmkv(context).getString(StringCodec.encode(""), "")
        if (!jsonData.isNullOrBlank()) {
            commonTest = Gson().fromJson(jsonData, CommonTest::class.java)
            senseList = commonTest.commonList
        } else {
            val text =
                InputStreamReader(context.assets.open(StringCodec.encode("")))
            senseList = Gson().fromJson(
                text,
                object : TypeToken<ArrayList<CommonSense>>() {}.type
            )
            senseList.forEach {
                it.myAnsPosition = ""
                it.reason = ""
            }
            commonTest = CommonTest(0, 0, senseList)
        }

        currentSense = senseList[currentIndex]
        populateQuestion()
    }

    /**
     * Redraws currentSense. It clears the old marks and fills the four views, and if the question
     * already has an answer, it locks the options and marks the chosen view again.
     */
    private fun populateQuestion() {
        resetOptions()
        binding.brainsQuestion.text = currentSense.question

        // Random(shuffleSeed + currentIndex) gives the same permutation each time a given index is
        // shown on this view. For example, with seed s, question 2 always uses Random(s + 2), so
        // the view that held item3 holds it again after the user moves away and comes back. If the
        // sum overflows Int it wraps and stays deterministic.
        optionViews.shuffled(Random(shuffleSeed + currentIndex)).forEachIndexed { index, textView ->
            when (index) {
                0 -> textView.text = currentSense.item1
                1 -> textView.text = currentSense.item2
                2 -> textView.text = currentSense.item3
                3 -> textView.text = currentSense.item4
            }
        }

        // The stored position is a 1-based view number. A non-blank value that is not an integer
        // makes toInt throw NumberFormatException, and a value outside 1 to 4 locks the options
        // without marking any.
        if (currentSense.myAnsPosition.isNotBlank()) {
            disableOptions()

            when (currentSense.myAnsPosition.toInt()) {
                1 -> {
                    // Correctness is worked out again by comparing the displayed text with ans,
                    // which relies on the shuffle above putting the same text back in this view.
                    val isCorrect = binding.brainsItem1.text.toString() == currentSense.ans
                    showAnswerState(
                        isCorrect, binding.brainsItem1, binding.brainsItem1Click
                    )
                }
                2 -> {
                    val isCorrect = binding.brainsItem2.text.toString() == currentSense.ans
                    showAnswerState(
                        isCorrect, binding.brainsItem2, binding.brainsItem2Click
                    )
                }
                3 -> {
                    val isCorrect = binding.brainsItem3.text.toString() == currentSense.ans
                    showAnswerState(
                        isCorrect, binding.brainsItem3, binding.brainsItem3Click
                    )
                }
                4 -> {
                    val isCorrect = binding.brainsItem4.text.toString() == currentSense.ans
                    showAnswerState(
                        isCorrect, binding.brainsItem4, binding.brainsItem4Click
                    )
                }
            }
        }
    }

    /**
     * The same four views are reused for every question, so this undoes what showAnswerState and
     * disableOptions left on all of them before a question is drawn.
     */
    private fun resetOptions() {
        binding.brainsItem1Click.visibility = View.GONE
        binding.brainsItem2Click.visibility = View.GONE
        binding.brainsItem3Click.visibility = View.GONE
        binding.brainsItem4Click.visibility = View.GONE

        binding.brainsItem1.isEnabled = true
        binding.brainsItem2.isEnabled = true
        binding.brainsItem3.isEnabled = true
        binding.brainsItem4.isEnabled = true

        binding.brainsItem1.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem2.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem3.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem4.setBackgroundResource(R.drawable.round10_white)
    }

    /**
     * Scores by comparing the view's text with ans, then counts the attempt, marks the view and
     * records the answer on currentSense. Disabling the options stops the same question from being
     * counted twice while it is shown.
     */
    private fun onOption1Click() {
        val isCorrect = currentSense.ans == binding.brainsItem1.text.toString()
        if (isCorrect) {
            commonTest.correctNumber += 1
        }
        commonTest.ansNumber += 1
        showAnswerState(
            isCorrect, binding.brainsItem1, binding.brainsItem1Click
        )
        currentSense.myAnsPosition = StringCodec.encode("")

        disableOptions()
        showResultDialog(isCorrect)
    }

    /**
     * Takes the same steps as onOption1Click, for the second view.
     */
    private fun onOption2Click() {
        val isCorrect = currentSense.ans == binding.brainsItem2.text.toString()
        if (isCorrect) {
            commonTest.correctNumber += 1
        }
        commonTest.ansNumber += 1

        showAnswerState(
            isCorrect, binding.brainsItem2, binding.brainsItem2Click
        )
        currentSense.myAnsPosition = StringCodec.encode("")

        disableOptions()
        showResultDialog(isCorrect)
    }

    /**
     * Takes the same steps as onOption1Click, for the third view.
     */
    private fun onOption3Click() {
        val isCorrect = currentSense.ans == binding.brainsItem3.text.toString()
        if (isCorrect) {
            commonTest.correctNumber += 1
        }
        commonTest.ansNumber += 1

        showAnswerState(
            isCorrect, binding.brainsItem3, binding.brainsItem3Click
        )
        currentSense.myAnsPosition = StringCodec.encode("")

        disableOptions()
        showResultDialog(isCorrect)
    }

    /**
     * Takes the same steps as onOption1Click, for the fourth view.
     */
    private fun onOption4Click() {
        val isCorrect = currentSense.ans == binding.brainsItem4.text.toString()
        if (isCorrect) {
            commonTest.correctNumber += 1
        }
        commonTest.ansNumber += 1

        showAnswerState(
            isCorrect, binding.brainsItem4, binding.brainsItem4Click
        )
        currentSense.myAnsPosition = StringCodec.encode("")

        disableOptions()
        showResultDialog(isCorrect)
    }

    /**
     * Uses one drawable set and icon for a correct answer and another for a wrong one. The overlay
     * is made visible in both cases, and resetOptions hides it again.
     */
    private fun showAnswerState(isCorrect: Boolean, optionView: TextView, clickView: ImageView) {
        if (isCorrect) {
            optionView.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            clickView.visibility = View.VISIBLE
            clickView.setBackgroundResource(R.drawable.round10_43cf7c)
            clickView.setImageResource(R.mipmap.ic_time_click)
        } else {
            optionView.setBackgroundResource(R.drawable.round10_dede_3_5e5e)
            clickView.visibility = View.VISIBLE
            clickView.setBackgroundResource(R.drawable.round10_5e5e5e)
            clickView.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
        }
    }

    /**
     * Only mode 0 shows BrainsDialog. Its callback moves to the next question the same way
     * onNextClick does, and on the last question it shows a toast instead.
     */
    private fun showResultDialog(isCorrect: Boolean) {
        if (quizType == 0) {
            BrainsDialog(context, isCorrect, currentSense.reason) {
                if (currentIndex + 1 < senseList.size) {
                    currentIndex += 1
                    currentSense = senseList[currentIndex]
                    populateQuestion()
                } else {
                    Toast.makeText(context, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
                }
            }.show()
        }
    }

    private fun onNextClick() {

        // Keeps currentIndex within 0 to size-1. For example, with 10 questions, index 9 shows the
        // toast and stays at 9.
        if (currentIndex + 1 < senseList.size) {
            currentIndex += 1
            currentSense = senseList[currentIndex]
            populateQuestion()
        } else {
            Toast.makeText(context, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onPrevClick() {
        // At index 0 this shows a toast and the index stays at 0.
        if (currentIndex - 1 >= 0) {
            currentIndex -= 1
            currentSense = senseList[currentIndex]
            populateQuestion()
        } else {
            Toast.makeText(context, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only disables the options; the answer marks stay until resetOptions clears them.
     */
    private fun disableOptions() {
        binding.brainsItem1.isEnabled = false
        binding.brainsItem2.isEnabled = false
        binding.brainsItem3.isEnabled = false
        binding.brainsItem4.isEnabled = false
    }
}
