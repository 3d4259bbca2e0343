/*
 * Runs a quiz on four-character idioms inside a JSON-driven view and records study time. JSON from
 * setDataJson and setDataListJson fills data and testDataList. initViews then wires the buttons
 * and tiles, splits the filtered items into correct and mismatched idiom–explanation pairs,
 * shuffles them and shows the one at questionIndex. In judge mode the user says whether the shown
 * explanation fits the idiom; in blank mode two characters are hidden and must be picked back from
 * six tiles. The right and wrong dialogs move questionIndex forward, or back to the start, and
 * rebuild the screen, while loadData merges the minutes since startTimestamp into the saved
 * learning plan.
 */
package com.torrerix.education.view

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.IdiomData
import com.torrerix.component.data.IdiomQuestion
import com.torrerix.component.data.IdiomTestData
import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.databinding.EducationIncludeIdiomBinding
import com.torrerix.education.databinding.EducationViewIdiomExplainBinding
import com.torrerix.education.viewmodel.LeanPlanViewmodel

import kotlin.random.Random

import unnamed.ImageLoader
import unnamed.LearnPlanEvents
import unnamed.TimeUtils2

/**
 * All quiz state lives in the fields at the end of the class. The binding is inflated and attached
 * during construction, so every method can reach the views through it.
 */
class IdiomTestView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {
    /**
     * Restarts the session timer that saveLearnPlan measures from.
     */
    override fun onPrepare() {
        startTimestamp = System.currentTimeMillis()
    }

    /**
     * Reads data and testDataList, so both data setters must run before this for any question to
     * appear.
     */
    override fun initViews() {
        setOnClickListener()
        refreshViewByType()
    }

    /**
     * Each call adds the minutes since startTimestamp to the plan, so a second call without
     * onPrepare in between counts the earlier minutes again.
     */
    override fun loadData() {
        saveLearnPlan()
    }

    /**
     * Layout JSON is ignored; the layout comes only from the inflated binding.
     */
    override fun setViewJson(viewJson: String) {

    }

    /**
     * Null or blank input keeps the previous data, which starts as IdiomData().
     */
    override fun setDataJson(dataJson: String) {
        if (!dataJson.isNullOrBlank()) {
            this.data = Gson().fromJson(dataJson, IdiomData::class.java)
        }
    }

    /**
     * The list is parsed first and then filtered, so testDataList never holds items that fail the
     * checks in filterInvalidData.
     */
    override fun setDataListJson(dataListJson: String) {
        if (!dataListJson.isNullOrBlank()) {
            testDataList = Gson().fromJson<MutableList<IdiomTestData>>(
                dataListJson, object : TypeToken<MutableList<IdiomTestData>>() {}.type
            )
            filterInvalidData()
        }
    }

    private fun saveLearnPlan() {
        // The record is keyed by CalendarUtil.dayStartOf(startTimestamp), so the key comes from
        // when the session began, not when it is saved; only the minute field of the elapsed time
        // is stored.
        val learnPlanModel = LearnPlanData(
            CalendarUtil.dayStartOf(startTimestamp),
            TimeUtils2.computeElapsedTime(startTimestamp, System.currentTimeMillis()).minute,
            ""
        )
        val modelList = planViewModel.loadLearnPlans(context).toMutableList()
        if (modelList.isEmpty()) {
            modelList.add(learnPlanModel)
        } else {
            // On a matching date the new record takes the stored feel and adds the stored minutes,
            // e.g. 10 stored plus 5 now gives 15; the last matching position is then overwritten.
            var repeatIndex = -1
            modelList.forEachIndexed { index, planModel ->
                if (planModel.date == learnPlanModel.date) {
                    learnPlanModel.feel = planModel.feel
                    learnPlanModel.learnTime = learnPlanModel.learnTime + planModel.learnTime
                    repeatIndex = index
                }
            }
            if (repeatIndex != -1) {
                modelList[repeatIndex] = learnPlanModel
            } else {
                modelList.add(learnPlanModel)
            }
        }
        // Writes the whole list back, then posts true so observers of planChanged can reload.
        planViewModel.saveLearnPlans(context, modelList)
        LearnPlanEvents.planChanged().postValue(true)
    }

    /**
     * Keeps only items whose name is exactly four characters and not all blank, and whose
     * explanation is not blank. Later code reads name[0] to name[3] without bounds checks.
     */
    private fun filterInvalidData() {
        testDataList = testDataList.filter { data ->
            data.name.isNotEmpty() && data.name.length == 4 && !data.explain.isNullOrBlank() && data.name.isNotBlank()
        }.toMutableList()
    }

    /**
     * One type value selects blank mode, which shows the choose layout and hides the judge group;
     * any other value does the reverse.
     */
    private fun refreshViewByType() {
        if (data.type == "") {
            binding.idiomGroup.visibility = View.GONE
            binding.idiomChooseLayout.visibility = View.VISIBLE
        } else {
            binding.idiomGroup.visibility = View.VISIBLE
            binding.idiomChooseLayout.visibility = View.GONE
        }
        // buildList reads questionList[questionIndex], so it runs only when at least one item
        // exists.
        if (testDataList.isNotEmpty()) {
            buildList()
        }
        refreshView()
    }

    private fun buildList() {
        val sourceSize = testDataList.size
        val random = Random
        when {
            // Example: with 5 items, sourceSize / 2 is 2, so items 0–1 become correct questions
            // and items 2–4 become wrong ones.
            sourceSize > 1 -> {
                // The first half is marked correct and keeps its own explanation; the second half is marked wrong and takes a random one from the first half
                val trueList = testDataList.subList(0, sourceSize / 2).map { it.copy() }.toMutableList()
                // Copies keep the isCorrect and explain values in testDataList untouched by the
                // edits below.
                val falseList = testDataList.drop(sourceSize / 2).map { it.copy() }.toMutableList()
                val randomTrue = trueList.map { trueData ->
                    trueData.apply {
                        isCorrect = true
                    }
                }.toMutableList()
                // Each draw is independent, so two wrong items may borrow the same explanation;
                // trueList is never empty here because sourceSize is at least 2.
                val randomFalse = falseList.map { falseData ->
                    val randomTrueData = trueList[random.nextInt(trueList.size)]
                    falseData.apply {
                        isCorrect = false
                        explain = randomTrueData.explain
                    }
                }.toMutableList()
                questionList = (randomTrue + randomFalse).toMutableList()
            }

            // A single item is used in place, not copied, and is always a correct question, since
            // there is no second item to mismatch.
            sourceSize == 1 -> {
                questionList = testDataList
                questionList[0].isCorrect = true
            }

            else -> {
                questionList = mutableListOf()
            }
        }
        // questionIndex is not reset here, so the question shown is whichever one lands at its
        // current value after the shuffle.
        questionList.shuffle()
        getQuestion()
        // In blank mode, blanks are built over the characters that getQuestion has just shown.
        if (data.type == "") {
            buildBlankQuestion()
        }
    }

    /**
     * Returns every tile to its unanswered state, with choice tiles enabled and judge marks
     * hidden, so taps on the previous question leave no trace.
     */
    override fun refreshView() {
        binding.idiom1.idiomBg.setImageResource(R.mipmap.text_background)
        binding.idiom2.idiomBg.setImageResource(R.mipmap.text_background)
        binding.idiom3.idiomBg.setImageResource(R.mipmap.text_background)
        binding.idiom4.idiomBg.setImageResource(R.mipmap.text_background)

        binding.idiomTop1.idiomBg.isEnabled = true
        binding.idiomTop2.idiomBg.isEnabled = true
        binding.idiomTop3.idiomBg.isEnabled = true
        binding.idiomBo1.idiomBg.isEnabled = true
        binding.idiomBo2.idiomBg.isEnabled = true
        binding.idiomBo3.idiomBg.isEnabled = true

        binding.idiomTop1.idiomJudge.visibility = View.GONE
        binding.idiomTop2.idiomJudge.visibility = View.GONE
        binding.idiomTop3.idiomJudge.visibility = View.GONE
        binding.idiomBo1.idiomJudge.visibility = View.GONE
        binding.idiomBo2.idiomJudge.visibility = View.GONE
        binding.idiomBo3.idiomJudge.visibility = View.GONE

        ImageLoader.with(context.applicationContext).load("").into(binding.idiomTop1.idiomJudge)
        ImageLoader.with(context.applicationContext).load("").into(binding.idiomTop2.idiomJudge)
        ImageLoader.with(context.applicationContext).load("").into(binding.idiomTop3.idiomJudge)
        ImageLoader.with(context.applicationContext).load("").into(binding.idiomBo1.idiomJudge)
        ImageLoader.with(context.applicationContext).load("").into(binding.idiomBo2.idiomJudge)
        ImageLoader.with(context.applicationContext).load("").into(binding.idiomBo3.idiomJudge)
        ImageLoader.with(context.applicationContext).load("").into(binding.idiomTop1.idiomBg)
        ImageLoader.with(context.applicationContext).load("").into(binding.idiomTop2.idiomBg)
        ImageLoader.with(context.applicationContext).load("").into(binding.idiomTop3.idiomBg)
        ImageLoader.with(context.applicationContext).load("").into(binding.idiomBo1.idiomBg)
        ImageLoader.with(context.applicationContext).load("").into(binding.idiomBo2.idiomBg)
        ImageLoader.with(context.applicationContext).load("").into(binding.idiomBo3.idiomBg)
    }

    private fun buildBlankQuestion() {
        blankedIdiom = currentData.name
        // Picks two distinct positions out of 0..3. For example, positions 2 and 0 in the name
        // ABCD give the answers C and A and the blanked text " B D".
        val indexList = (0..3).toMutableList().shuffled().take(2)
        question.ans1 = blankedIdiom[indexList[0]].toString()
        question.ans2 = blankedIdiom[indexList[1]].toString()
        question.index1 = indexList[0]
        question.index2 = indexList[1]
        // replaceRange keeps the length at four, so each position still lines up with name.
        blankedIdiom = blankedIdiom.replaceRange(
            indexList[0], indexList[0] + 1, " "
        )
        blankedIdiom = blankedIdiom.replaceRange(
            indexList[1], indexList[1] + 1, " "
        )
        // The candidates are all other question indices. remove drops the value questionIndex, not
        // the element at that position.
        val randomIndexList = (0 until questionList.size)
            .toMutableList().shuffled().toMutableList()
        randomIndexList.remove(questionIndex)
        randomIndexList.shuffle()
        // With at least two other questions, the six tiles hold the first two characters of one,
        // the last two of another, and the two hidden characters.
        if (randomIndexList.size >= 2) {
            var randomList = randomIndexList
            randomList = randomList.subList(0, 2)
            val array = arrayOf(
                questionList[randomList[0]].name[0].toString(),
                questionList[randomList[0]].name[1].toString(),
                questionList[randomList[1]].name[2].toString(),
                questionList[randomList[1]].name[3].toString(),
                question.ans1 ?: "",
                question.ans2 ?: ""
            )
            question.idiomQuestionList = mutableListOf(*array)
        } else {
            // With fewer than two other questions the four extra tiles stay empty, and choiceMind
            // ignores taps on empty tiles.
            val array = arrayOf(
                "",
                "",
                "",
                "",
                question.ans1 ?: "",
                question.ans2 ?: ""
            )
            question.idiomQuestionList = mutableListOf(*array)
        }
        if (!question.idiomQuestionList.isNullOrEmpty()) {
            // Shuffling keeps the answers out of fixed tiles before refreshQuestionText shows
            // them.
            question.idiomQuestionList!!.shuffle()
            refreshQuestionText()
        }
    }

    /**
     * Shows the question at questionIndex in full; in blank mode buildBlankQuestion then
     * overwrites the four characters. questionIndex must lie within questionList.
     */
    private fun getQuestion() {
        val data = questionList[questionIndex]
        currentData = data
        binding.run {
            idiom1.idiomTv.text = data.name[0].toString()
            idiom2.idiomTv.text = currentData.name[1].toString()
            idiom3.idiomTv.text = currentData.name[2].toString()
            idiom4.idiomTv.text = currentData.name[3].toString()
            idiomExplain.text = currentData.explain
        }
    }

    /**
     * Expects blankedIdiom to have length four and the choice list to hold six entries. The final
     * refreshView clears marks left by the previous question.
     */
    private fun refreshQuestionText() {
        binding.run {
            idiom1.idiomTv.text = blankedIdiom[0].toString()
            idiom2.idiomTv.text = blankedIdiom[1].toString()
            idiom3.idiomTv.text = blankedIdiom[2].toString()
            idiom4.idiomTv.text = blankedIdiom[3].toString()
            idiomTop1.idiomTv.text = question.idiomQuestionList?.get(0) ?: ""
            idiomTop2.idiomTv.text = question.idiomQuestionList?.get(1) ?: ""
            idiomTop3.idiomTv.text = question.idiomQuestionList?.get(2) ?: ""
            idiomBo1.idiomTv.text = question.idiomQuestionList?.get(3) ?: ""
            idiomBo2.idiomTv.text = question.idiomQuestionList?.get(4) ?: ""
            idiomBo3.idiomTv.text = question.idiomQuestionList?.get(5) ?: ""
            refreshView()
        }
    }

    private fun setOnClickListener() {
        binding.run {
            idiomExplain.movementMethod = ScrollingMovementMethod.getInstance()
            // The correct button is right when the shown pair is marked correct; the incorrect
            // button inverts this test.
            correctButton.setOnClickListener {
                // The non-empty check keeps taps from reaching currentData when no question has
                // been built.
                if (testDataList.isNotEmpty()) {
                    if (currentData.isCorrect) {
                        showRightDialog()
                    } else {
                        showWrongDialog()
                    }
                }
            }
            incorrectButton.setOnClickListener {
                if (testDataList.isNotEmpty()) {
                    if (!currentData.isCorrect) {
                        showRightDialog()
                    } else {
                        showWrongDialog()
                    }
                }
            }
            idiomTop1.idiomBg.setOnClickListener {
                if (testDataList.isNotEmpty()) {
                    choiceMind(idiomTop1)
                }
            }
            idiomTop2.idiomBg.setOnClickListener {
                if (testDataList.isNotEmpty()) {
                    choiceMind(idiomTop2)
                }
            }
            idiomTop3.idiomBg.setOnClickListener {
                if (testDataList.isNotEmpty()) {
                    choiceMind(idiomTop3)
                }
            }
            idiomBo1.idiomBg.setOnClickListener {
                if (testDataList.isNotEmpty()) {
                    choiceMind(idiomBo1)
                }
            }
            idiomBo2.idiomBg.setOnClickListener {
                if (testDataList.isNotEmpty()) {
                    choiceMind(idiomBo2)
                }
            }
            idiomBo3.idiomBg.setOnClickListener {
                if (testDataList.isNotEmpty()) {
                    choiceMind(idiomBo3)
                }
            }
        }
    }

    private fun choiceMind(textview: EducationIncludeIdiomBinding) {
        // Empty tiles, which come from the fallback tile list, are ignored.
        if (textview.idiomTv.text.isEmpty()) return
        // Disabling the tile stops it from being placed twice; refreshView re-enables it for the
        // next question.
        textview.idiomBg.isEnabled = false
        val mindText = textview.idiomTv.text.toString()
        // Blanks fill left to right. topIndex is the first blank before the fill, and the chosen
        // character is checked against name at that position. Example: " B D" plus a tap on A
        // gives topIndex 0 and "AB D".
        val topIndex = blankedIdiom.indexOf(' ')
        blankedIdiom = blankedIdiom.replaceFirst(" ", mindText)
        binding.run {
            idiom1.idiomTv.text = blankedIdiom[0].toString()
            idiom2.idiomTv.text = blankedIdiom[1].toString()
            idiom3.idiomTv.text = blankedIdiom[2].toString()
            idiom4.idiomTv.text = blankedIdiom[3].toString()

            if (topIndex != -1) {
                if (mindText.toString() == currentData.name[topIndex].toString()) {
                    ImageLoader.with(context.applicationContext).load("").into(textview.idiomJudge)
                } else {
                    ImageLoader.with(context.applicationContext).load("").into(textview.idiomJudge)
                }
            } else {
                ImageLoader.with(context.applicationContext).load("").into(textview.idiomJudge)
            }
        }
        // Once no blank is left, all judge marks are shown and the whole text is compared with
        // name; the dialog choice does not depend on the marks of single tiles.
        if (!blankedIdiom.contains(" ")) {
            showBlank()
            if (blankedIdiom == currentData.name) {
                showRightDialog()
            } else {
                showWrongDialog()
            }
        }
    }

    /**
     * onClicked restarts from the first question, and nextClicked advances. On the last question
     * the index is stepped back so it stays valid, and the tiles are locked only if its blanks are
     * filled.
     */
    private fun showWrongDialog() = IdiomFaultDialog(context = context, bean = data, onClicked = {
        questionIndex = 0
        getQuestion()
        if (data.type == "") {
            buildBlankQuestion()
        }
    }, nextClicked = {
        questionIndex++
        if (questionIndex == testDataList.size) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show()
            if (!blankedIdiom.contains(" ")) {
                binding.idiomTop1.idiomBg.isEnabled = false
                binding.idiomTop2.idiomBg.isEnabled = false
                binding.idiomTop3.idiomBg.isEnabled = false
                binding.idiomBo1.idiomBg.isEnabled = false
                binding.idiomBo2.idiomBg.isEnabled = false
                binding.idiomBo3.idiomBg.isEnabled = false
            }
            questionIndex--
            return@IdiomFaultDialog
        }
        getQuestion()
        if (data.type == "") {
            buildBlankQuestion()
        }
    }).run {
        show()
        // Only blank mode allows closing the dialog with a tap outside it.
        if (data.type == "") {
            setCanceledOnTouchOutside(true)
        }
    }

    private fun showRightDialog() {
        // The counter rises before the dialog appears, once for each right answer.
        planViewModel.incrementCounter(context)
        IdiomTrueDialog(context = context, bean = data
        ) {
            // Advances to the next question. On the last one the index is stepped back so it stays
            // on the final valid index, e.g. with size 4 it goes 3 → 4 → 3.
            questionIndex++
            if (questionIndex == testDataList.size) {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show()
                if (!blankedIdiom.contains(" ")) {
                    binding.idiomTop1.idiomBg.isEnabled = false
                    binding.idiomTop2.idiomBg.isEnabled = false
                    binding.idiomTop3.idiomBg.isEnabled = false
                    binding.idiomBo1.idiomBg.isEnabled = false
                    binding.idiomBo2.idiomBg.isEnabled = false
                    binding.idiomBo3.idiomBg.isEnabled = false
                }
                questionIndex--
                return@IdiomTrueDialog
            }
            getQuestion()
            if (data.type == "") {
                buildBlankQuestion()
            }
        }.run {
            show()
            if (data.type == "") {
                setCanceledOnTouchOutside(true)
            }
        }
    }

    /**
     * Reveals the judge mark on every tile once the idiom is fully filled in.
     */
    private fun showBlank() {
        binding.idiomTop1.idiomJudge.visibility = View.VISIBLE
        binding.idiomTop2.idiomJudge.visibility = View.VISIBLE
        binding.idiomTop3.idiomJudge.visibility = View.VISIBLE
        binding.idiomBo1.idiomJudge.visibility = View.VISIBLE
        binding.idiomBo2.idiomJudge.visibility = View.VISIBLE
        binding.idiomBo3.idiomJudge.visibility = View.VISIBLE
    }

    /**
     * Inflated without a parent and attached in init, before any other method can run.
     */
    val binding: EducationViewIdiomExplainBinding =
        EducationViewIdiomExplainBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * Defaults to IdiomData() so the type checks work when no data JSON arrives; it is also passed
     * to both dialogs.
     */
    var data = IdiomData()

    /**
     * Set at construction and again by onPrepare; saveLearnPlan measures elapsed time from it.
     */
    var startTimestamp = System.currentTimeMillis()

    /**
     * Filtered source items; its size is the quiz length used in the dialog callbacks.
     */
    private var testDataList: MutableList<IdiomTestData> = mutableListOf()
    /**
     * Shuffled questions in play; with one item it is the same list object as testDataList.
     */
    private var questionList: MutableList<IdiomTestData> = mutableListOf()
    /**
     * Assigned only by getQuestion; the click handlers read it.
     */
    private lateinit var currentData: IdiomTestData
    private val planViewModel: LeanPlanViewmodel = LeanPlanViewmodel()
    /**
     * The current idiom with a space at each unfilled position; choiceMind fills the first space
     * on each tap.
     */
    private var blankedIdiom = ""
    /**
     * Holds the hidden characters, their positions and the six tile texts for blank mode.
     */
    private var question = IdiomQuestion()
    /**
     * Position in questionList; the dialog callbacks keep it at most one below the list size.
     */
    private var questionIndex = 0

    /**
     * No cleanup is done here.
     */
    override fun release() {
    }
}
