/*
 * Runs a timed mental-arithmetic game: five two-digit addition questions are shown one at a time,
 * and the player types the sum of the question shown one step earlier. currentStep drives both the
 * view in updateQuestionView and the checks in onSubmitClicked and checkAnswer, and it indexes the
 * shared questions list. A 31-second CountDownTimer runs alongside the game. When it runs out,
 * when an answer is wrong, or when the final answer is given, TopGeniusGameDialog is shown, and
 * its restart callback calls resetGame to make new questions and restart the clock.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationActivityCountTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import kotlin.random.Random
import unnamed.ImageLoader2
import unnamed.StringCodec

class TopGeniusCountActivity : BaseActivity<EducationActivityCountTopGeniusBinding>() {

    /**
     * Holds five entries after generateQuestions, because resetGame clears the list before
     * refilling it; the entry at index i is shown at step i.
     */
    private var questions = mutableListOf<question>()
    /**
     * Ranges from 0 to 5. Step 0 is the intro, showing the first question with no answer box;
     * steps 1 to 4 answer the previous question while showing the next; step 5 answers the last
     * question only.
     */
    private var currentStep = 0
    /**
     * Whole seconds left, written by onTick and passed to every dialog as time.
     */
    private var remainingSeconds = 0L
    /**
     * Counts down 31 s in 1 s ticks; integer division in onTick means a tick with 4500 ms left
     * displays 4.
     */
    private val timer = object : CountDownTimer(31_000, 1000) {
        override fun onFinish() {
            // Time running out uses the same flag 2 as a wrong answer.
            TopGeniusGameDialog(
                dialogContext = this@TopGeniusCountActivity,
                flag = 2,
                time = remainingSeconds,
                exe = {
                    finish()
                },
                restart = {
                    resetGame()
                }
            ).show()
        }

        override fun onTick(millisUntilFinished: Long) {
            remainingSeconds = millisUntilFinished / 1000
            binding.timerText.text = "${StringCodec.decode("")}$remainingSeconds"
        }
    }

    data class question(
        val num1: Int,
        val num2: Int,
        val ans: Int,
    )

    /**
     * clear is needed because generateQuestions appends, so without it indices 0 to 4 would keep
     * reading the first round's questions. cancel before start restarts the full 31 s even while
     * the timer is still running.
     */
    private fun resetGame() {
        currentStep = 0
        questions.clear()
        generateQuestions()
        remainingSeconds = 0
        updateQuestionView()
        timer.cancel()
        timer.start()
    }

    /**
     * initView makes the questions and starts the timer before initData applies the images and
     * colours.
     */
    override fun initContent() {
        initView()
        initData()
    }

    private fun initData() {
        // The extra must be present and be a TopGeniusGameViewData, or the cast throws.
        val data = intent.getSerializableExtra(StringCodec.decode("")) as TopGeniusGameViewData

        ImageLoader2.with(this)
            .load(StringCodec.decode(""))
            .into(binding.exeIcon)

        ImageLoader2.with(this)
            .load(data.docImgUrl)
            .into(binding.docImage)

        ImageLoader2.with(this)
            .load(data.countContainerImgUrl)
            .into(binding.container)

        GlideUtils.loadBackground(data.bgImgUrl, binding.root)

        // Color.parseColor throws IllegalArgumentException unless both strings are valid colour
        // strings such as "#RRGGBB".
        val theme = Color.parseColor(data.themeColor)
        val textColor = Color.parseColor(data.countItemColor)

        binding.apply {
            timerText.setTextColor(theme)
            numberOne.setTextColor(theme)
            numberTwo.setTextColor(theme)
            answerEdit.setTextColor(theme)
            headerText.setTextColor(theme)

            numberOne.setBackgroundColor(textColor)
            numberTwo.setBackgroundColor(textColor)
            numberThree.setBackgroundColor(textColor)
            answerEdit.setBackgroundColor(textColor)
        }
    }

    private fun initView() {
        generateQuestions()
        bindClickListeners()
        updateQuestionView()
        timer.start()
    }

    private fun updateQuestionView() {
        // Steps 0 to 4 fall through to show questions[currentStep]; step 5 returns early because
        // the five-item list has no index 5.
        when (currentStep) {
            0 -> {
                binding.apply {
                    bottomButton.text = StringCodec.decode("")
                    tipText.visibility = View.VISIBLE
                    questionPanel.visibility = View.VISIBLE
                    // INVISIBLE keeps the panel's space reserved, so the layout does not move when
                    // it appears at step 1.
                    answerPanel.visibility = View.INVISIBLE
                }
            }

            5 -> {
                // Last step only asks for the answer, no new question is shown
                binding.apply {
                    bottomButton.text = StringCodec.decode("")
                    tipText.visibility = View.INVISIBLE
                    questionPanel.visibility = View.INVISIBLE
                    answerPanel.visibility = View.VISIBLE
                    answerEdit.setText("")
                }
                return
            }

            else -> {
                binding.apply {
                    bottomButton.text = StringCodec.decode("")
                    tipText.visibility = View.INVISIBLE
                    questionPanel.visibility = View.VISIBLE
                    answerPanel.visibility = View.VISIBLE
                    // Clears the previous sum so the next answer starts empty.
                    answerEdit.setText("")
                }
            }
        }

        binding.numberOne.text = questions[currentStep].num1.toString()
        binding.numberTwo.text = questions[currentStep].num2.toString()
    }

    private fun bindClickListeners() {
        binding.apply {
            bottomButton.setOnClickListener {
                onSubmitClicked()
            }
            exeIcon.setOnClickListener {
                finish()
            }
        }
    }

    private fun generateQuestions() {
        // Each operand comes from 10 to 99, since the upper bound is exclusive, so sums range from
        // 20 to 198; for example, 47 and 35 store ans 82.
        repeat(5) {
            val firstNumber = Random.nextInt(10, 100)
            val secondNumber = Random.nextInt(10, 100)
            questions.add(question(firstNumber, secondNumber, firstNumber + secondNumber))
        }
    }

    private fun onSubmitClicked() {
        val inputText = binding.answerEdit.text.toString()
        when (currentStep) {
            0 -> {
                // Step 0 only moves past the intro; nothing is checked.
                currentStep++
                updateQuestionView()
            }

            5 -> {
                // Blank input is ignored, leaving the step and the timer unchanged.
                if (inputText.isBlank()) {
                    return
                }
                val inputNumber = inputText.toInt()
                // At step 5 the player answers questions[4], the last one shown at step 4.
                val correctAnswer = questions[4].ans
                if (inputNumber == correctAnswer) {
                    TopGeniusGameDialog(
                        dialogContext = this,
                        flag = 1,
                        time = remainingSeconds,
                        exe = {
                            finish()
                        },
                        restart = {
                            resetGame()
                        }
                    ).show()
                    // Cancelling the timer stops onFinish from opening a second dialog over this
                    // one.
                    timer.cancel()
                } else {
                    TopGeniusGameDialog(
                        dialogContext = this,
                        flag = 2,
                        time = remainingSeconds,
                        exe = {
                            finish()
                        },
                        restart = {
                            resetGame()
                        }
                    ).show()
                    timer.cancel()
                }
            }

            else -> {
                if (inputText.isBlank()) {
                    return
                }
                checkAnswer()
            }
        }
    }

    private fun checkAnswer() {
        val inputText = binding.answerEdit.text.toString()
        val inputNumber = inputText.toInt()
        // The answer entered belongs to the previously shown question
        val correctAnswer = questions[currentStep - 1].ans
        // For example, at step 2 the panel shows questions[2] while the typed sum is compared with
        // questions[1].ans; a match moves the game to step 3.
        if (inputNumber == correctAnswer) {
            currentStep++
            updateQuestionView()
        } else {
            // A wrong sum ends the round with flag 2 instead of allowing another try.
            TopGeniusGameDialog(
                dialogContext = this,
                flag = 2,
                time = remainingSeconds,
                exe = {
                    finish()
                },
                restart = {
                    resetGame()
                }
            ).show()
            timer.cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so its ticks stop writing to this activity's views and onFinish
        // cannot open a dialog after destruction.
        timer.cancel()
    }

    override fun inflateBinding() = EducationActivityCountTopGeniusBinding.inflate(layoutInflater)
}
