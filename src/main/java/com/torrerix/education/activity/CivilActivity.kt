/*
 * Runs a single-choice quiz screen. Questions and the current index come from the view model's
 * stored progress for the kind named by questionType, or from JsonEducationViewModel when nothing
 * is stored. Tapping an option records and scores the answer and refreshes the counters. The next
 * button advances through the questions and saves progress after every step. Once past the last
 * question the finish view is shown, and restart clears the stored progress and loads the
 * questions again.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.CivilAdapter
import com.torrerix.education.data.CivilQuestionData
import com.torrerix.education.data.CivilTestData
import com.torrerix.education.databinding.EducationActivityCivilBinding
import com.torrerix.education.viewmodel.CivilTestViewmodel
import com.torrerix.education.viewmodel.JsonEducationViewModel

import unnamed.ImageLoader2
import unnamed.StringCodec
import unnamed.TravelRepository

/**
 * Holds one mutable question list and one index that every handler reads, so loadQuestions or the
 * JSON observer must fill them before any click is handled.
 */
class CivilActivity : BaseActivity<EducationActivityCivilBinding>() {

    /**
     * Index into questions; it is -1 only while a restart reload is pending, and it briefly equals
     * questions.size when progress is saved after the last question.
     */
    private var currentIndex = 0
    private var questions = mutableListOf<CivilQuestionData>()
    private val adapter = CivilAdapter()
    private val viewModel = CivilTestViewmodel()
    /**
     * Intent extra, or an empty string when absent; it picks which stored list and position are
     * used, and is posted back when leaving the screen.
     */
    private var questionType = ""
    override fun inflateBinding(): EducationActivityCivilBinding {
        return EducationActivityCivilBinding.inflate(LayoutInflater.from(this))
    }

    override fun setupViews() {
        initView()
        initData()
    }

    override fun onBackPressed() {
        // Posts the quiz kind on TravelRepository.message before the activity closes; the back
        // button in initView does the same.
        TravelRepository.message.postValue(questionType)
        super.onBackPressed()
    }

    private fun initView() {
        binding.back.setOnClickListener {
            TravelRepository.message.postValue(questionType)
            finish()
        }
        binding.recycler.layoutManager =
            LinearLayoutManager(this@CivilActivity)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            // -1 means the questions are being reloaded after a restart
            if (currentIndex == -1) return@setOnItemClickListener
            val correctIndex = questions[currentIndex].correctIndex
            // A null correctIndex counts as a wrong answer, so isCorrect is always set before the
            // !! below.
            if (correctIndex != null && position == correctIndex) {
                questions[currentIndex].isCorrect = true
            } else {
                questions[currentIndex].isCorrect = false
            }
            binding.analysis.setText(questions[currentIndex].analysis)
            questions[currentIndex].selectPosition = position
            adapter.updateSelection(
                questions[currentIndex].isCorrect!!,
                position
            )
            updateStats()
        }
        binding.next.setOnClickListener {
            // A selectPosition of -1 means the current question has no answer yet, so the user
            // cannot move past it.
            if (questions[currentIndex].selectPosition == -1) {
                Toast.makeText(this@CivilActivity, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            currentIndex++
            if (currentIndex < questions.size) {
                binding.recycler.isEnabled = true
                showQuestion()
                binding.group.visibility = View.GONE
                binding.next.visibility = View.GONE
                saveProgress()
            } else {
                binding.singleSelect.visibility = View.GONE
                binding.question.visibility = View.GONE
                binding.recycler.visibility = View.GONE
                binding.group.visibility = View.GONE
                binding.layout.visibility = View.INVISIBLE
                binding.finishGroup.visibility = View.VISIBLE
                saveProgress()
                currentIndex--
            }
        }
        binding.restart.setOnClickListener {
            // Setting -1 makes option taps do nothing until the observer in loadJsonQuestions sets
            // the index back to 0.
            currentIndex = -1
            resetProgress()
            loadQuestions()
        }
    }

    private fun initData() {
        ImageLoader2.with(applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.finishIv)
        ImageLoader2.with(applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.sortIv)
        // The question kind has to be set before loadQuestions, which returns early when it is
        // blank.
        var question = intent.getStringExtra(StringCodec.decode(""))
        if (question == null) question = ""
        questionType = question
        loadQuestions()
        var url = intent.getStringExtra(StringCodec.decode(""))
        if (url == null) url = ""
        if (!url.isBlank()) {
            // The extra is parsed as JSON into CivilTestData; Color.parseColor throws
            // IllegalArgumentException for a colour string it cannot parse.
            val testData = Gson().fromJson(url, CivilTestData::class.java)
            val bg = testData.secondBgUrl
            if (!bg.isNullOrBlank())
                GlideUtils.loadBackground(testData.secondBgUrl, binding.root)
            val marker = testData.themeColor
            if (!marker.isNullOrBlank()) {
                binding.next.setBackgroundColor(Color.parseColor(testData.themeColor))
                binding.restart.setBackgroundColor(Color.parseColor(testData.themeColor))
            }
        }
    }

    private fun showQuestion() {
        // Expects currentIndex to be in range, and both isCorrect and selectPosition to be
        // non-null, or the !! calls throw.
        adapter.setList(questions[currentIndex].options)
        adapter.updateSelection(
            questions[currentIndex].isCorrect!!,
            questions[currentIndex].selectPosition!!
        )
        // Shows a 1-based position, e.g. index 2 of 10 reads "3/10".
        binding.questionNumber.text = "${currentIndex + 1}/${questions.size}"
        binding.question.text = "        ${questions[currentIndex].question}"
    }

    private fun saveProgress() {
        // Only the first branch whose decoded key equals questionType runs; with no match nothing
        // is saved.
        when (questionType) {
            StringCodec.decode("") -> {
                viewModel.saveNumberList(this, questions)
                viewModel.saveCivilPosition(this, currentIndex)
            }

            StringCodec.decode("") -> {
                viewModel.savePoliticsList(this, questions)
                viewModel.saveNumberPosition(this, currentIndex)
            }

            StringCodec.decode("") -> {
                viewModel.saveCivilQuestions(this, questions)
                viewModel.saveLastPosition(this, currentIndex)
            }
        }
    }

    /**
     * Writes an empty list and position 0, so the next loadQuestions finds nothing stored and
     * fetches fresh questions.
     */
    private fun resetProgress() {
        when (questionType) {
            StringCodec.decode("") -> {
                viewModel.saveNumberList(this, arrayListOf())
                viewModel.saveCivilPosition(this, 0)
            }

            StringCodec.decode("") -> {
                viewModel.savePoliticsList(this, arrayListOf())
                viewModel.saveNumberPosition(this, 0)
            }

            StringCodec.decode("") -> {
                viewModel.saveCivilQuestions(this, arrayListOf())
                viewModel.saveLastPosition(this, 0)
            }
        }
    }

    private fun updateStats() {
        // Unanswered questions are left out of the wrong count, even when isCorrect is false. With
        // 3 right, 2 wrong and 5 untouched, trueTv shows 3 and falseTv shows 2.
        binding.falseTv.text = questions.filter { (it.isCorrect == false) && it.selectPosition != -1 }
            .size.toString()
        binding.trueTv.text = questions.filter { it.isCorrect == true }.size.toString()
        // The analysis group and next button show only once the current question has an answer.
        if (questions[currentIndex].selectPosition == -1) {
            binding.group.visibility = View.GONE
            binding.next.visibility = View.GONE
        } else {
            binding.group.visibility = View.VISIBLE
            binding.analysis.text = questions[currentIndex].analysis
            binding.next.visibility = View.VISIBLE
            binding.questionNumber.text = "${currentIndex + 1}/${questions.size}"
        }
    }

    private fun loadQuestions() {
        if (questionType.isBlank()) return
        questions = mutableListOf()
        when (questionType) {
            StringCodec.decode("") -> {
                questions = viewModel.loadCivilList(this)
                binding.title.text = StringCodec.decode("")
                currentIndex = viewModel.getPoliticsPosition(this)
                // A stored position at or past the end of a non-empty list means the quiz was
                // finished, so the finish view is shown instead of a question.
                if (currentIndex >= questions.size && questions.isNotEmpty()) {
                    showFinishView()
                    return
                }
            }
            StringCodec.decode("") -> {
                questions = viewModel.loadNumberList(this)
                binding.title.text = StringCodec.decode("")
                currentIndex = viewModel.getCivilPosition(this)
                if (currentIndex >= questions.size && questions.isNotEmpty()) {
                    showFinishView()
                    return
                }
            }
            StringCodec.decode("") -> {
                questions = viewModel.loadCivilQuestions(this)
                binding.title.text = StringCodec.decode("")
                currentIndex = viewModel.getNumberPosition(this)
                if (currentIndex >= questions.size && questions.isNotEmpty()) {
                    showFinishView()
                    return
                }
            }
        }
        // An empty stored list means there is no progress yet, so the questions are fetched;
        // otherwise the stored position is resumed.
        if (questions.isEmpty()) {
            loadJsonQuestions()
        } else {
            showQuestionViews()
            showQuestion()
            updateStats()
        }
    }

    private fun showFinishView() {
        binding.finishGroup.visibility = View.VISIBLE
        binding.singleSelect.visibility = View.GONE
        binding.question.visibility = View.GONE
        binding.recycler.visibility = View.GONE
        binding.group.visibility = View.GONE
        binding.layout.visibility = View.INVISIBLE
    }

    private fun showQuestionViews() {
        binding.finishGroup.visibility = View.GONE
        binding.singleSelect.visibility = View.VISIBLE
        binding.question.visibility = View.VISIBLE
        binding.recycler.visibility = View.VISIBLE
        binding.group.visibility = View.VISIBLE
        binding.layout.visibility = View.VISIBLE
    }

    private fun loadJsonQuestions() {
        // A new model and a new observer are made on each call, and the observer is tied to this
        // activity's lifecycle.
        val model = JsonEducationViewModel()
        model.civilQuestions.observe(this) {
            // Each emission replaces the list and starts over at the first question, and saves
            // that state right away.
            questions.clear()
            questions.addAll(it)
            currentIndex = 0
            saveProgress()
            showQuestionViews()
            showQuestion()
            updateStats()
        }
        // The fetch results are delivered through model.civilQuestions, which the observer above
        // handles.
        model.loadSplitData(
            questionType,
            1,
            1000,
            CivilQuestionData::class.java,
            model.civilQuestions
        )
    }
}
