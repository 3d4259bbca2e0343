/*
 * Runs a timed number-grid game: it reads a ReactionTrainViewData from the launching intent,
 * builds a shuffled grid of the numbers 1 to 25 and starts a timer chosen by exeType. Mode 1
 * counts time up and mode 2 counts down from 60, and elapsedSeconds is the counter both timers
 * share. The refresh button resets the counter and timer and rebuilds the grid. The adapter
 * callback opens ReactionTrainEndActivity with the scores. When mode 2 runs out of time, a fail
 * dialog offers to relaunch this activity with the same view data.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import com.blankj.utilcode.util.SnackbarUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ReactionTrainAdapter
import com.torrerix.education.data.ReactionTrainAdapterViewData
import com.torrerix.education.data.ReactionTrainScoreData
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.databinding.EducationReactionTrainViewBinding
import com.torrerix.education.dialog.ReactionTrainFailDialog
import unnamed.CardLayoutHelper
import unnamed.ImageLoader2
import unnamed.StringCodec

class ReactionTrainActivity : BaseActivity<EducationReactionTrainViewBinding>() {

    /**
     * Used only in mode 2 and replaced each time in60s runs.
     */
    private var timeoutTimer: CountDownTimer? = null
    private var countUpTimer: CountDownTimer? = null
    /**
     * Counts timer ticks, one per second for either timer, and is sent to the end screen as the
     * time taken.
     */
    var elapsedSeconds = 0
    // Maps each number to its position in the shuffled grid
    private lateinit var numberPositions: Map<Int, Int>
    /**
     * This must be set in loadIntentData before initView runs, because initView binds it at once
     * and the click handlers read it.
     */
    private lateinit var viewData: ReactionTrainViewData
    private lateinit var adapter: ReactionTrainAdapter
    private var startTime: Long? = null

    private fun initView() {
        ImageLoader2.with(this)
            .load(StringCodec.encode(""))
            .into(binding.timerView)

        binding.reactionTrainRefresh.apply {
            ImageLoader2.with(this@ReactionTrainActivity)
                .load(StringCodec.encode(""))
                .into(this)

            // In both modes the old timer is cancelled before a new one starts, so two timers
            // never tick the same counter.
            setOnClickListener {
                when (viewData.exeType) {
                    1 -> {
                        countUpTimer?.cancel()
                        elapsedSeconds = 0
                        binding.reactionTrainTime.text = String.format(StringCodec.encode(""), 0, 0)
                        setupGame()
                        startCountUp()
                    }

                    2 -> {
                        timeoutTimer?.cancel()
                        elapsedSeconds = 0
                        binding.reactionTrainTime.text = String.format(StringCodec.encode(""), 60)
                        in60s()
                        setupGame()
                    }
                }
            }
        }

        binding.reactionTrainFinish.apply {
            ImageLoader2.with(this@ReactionTrainActivity)
                .load(StringCodec.encode(""))
                .into(this)

            setOnClickListener {
                finish()
            }
        }

        // Binds the card layout to viewData, so this line needs viewData to be set already.
        GlideUtils.loadImage(StringCodec.encode(""), binding.layout)
        CardLayoutHelper.bind(viewData, binding.root)
    }

    /**
     * Each call builds a new adapter, so any taps on the previous grid are dropped.
     */
    private fun setupGame() {
        val numbers = (1..25).map {
            ReactionTrainAdapterViewData(number = it)
        }.shuffled()

        // For example, if the shuffle puts 1 at index 7, the map holds 1 to 7.
        numberPositions = numbers.mapIndexed { index, item -> item.number to index }.toMap()

        // The adapter reports reaction time, hand speed and wrong taps through this callback, and
        // the callback ends the game.
        adapter = ReactionTrainAdapter(numbers) { reactTime, handSpeed, wrongTimes ->
            openEndScreen(reactTime, handSpeed, wrongTimes)
        }
        adapter.setNumberPositions(numberPositions)
        binding.reactionTrainRecycler.adapter = adapter
        startTime = System.currentTimeMillis()
    }

    private fun startCountUp() {
        // With Long.MAX_VALUE as the duration, this timer in practice never finishes. It stops
        // only when it is cancelled.
        countUpTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The displayed minutes and seconds come from the counter. For example, 125 ticks
                // show as 2 and 5.
                elapsedSeconds++
                binding.reactionTrainTime.text = String.format(
                    StringCodec.encode(""),
                    elapsedSeconds / 60,
                    elapsedSeconds % 60
                )
            }

            override fun onFinish() {}
        }.start()
    }

    private fun in60s() {
        // Sixty seconds in steps of one second. Each tick shows 60 minus the ticks so far, so
        // after 15 ticks it shows 45.
        timeoutTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                elapsedSeconds++
                binding.reactionTrainTime.text = String.format(StringCodec.encode(""), 60 - elapsedSeconds)
            }

            // Time is up, so the fail dialog is shown. Its action starts a fresh instance with the
            // same viewData and finishes this one.
            override fun onFinish() {
                ReactionTrainFailDialog(this@ReactionTrainActivity, {
                    val intent = Intent(this@ReactionTrainActivity, ReactionTrainActivity::class.java)
                    intent.putExtra(
                        StringCodec.encode(""),
                        viewData
                    )
                    startActivity(intent)
                    SnackbarUtils.dismiss()
                    finish()
                }).show()
            }
        }.start()
    }

    /**
     * The score carries elapsedSeconds as a string. In mode 2 this is the seconds used, not the
     * seconds left.
     */
    private fun openEndScreen(reactTime: Double, handSpeed: Double, wrongTimes: Int) {
        val intent = Intent(this, ReactionTrainEndActivity::class.java)
        // Pass relevant data to ReactionTrainEndActivity
        when(viewData.exeType){
            2 -> {
                intent.putExtra(
                    StringCodec.encode(""),
                    ReactionTrainScoreData(
                        reactTime,
                        handSpeed,
                        wrongTimes,
                        elapsedSeconds.toString()
                    )
                )
                intent.putExtra(
                    StringCodec.encode(""),
                    viewData
                )
            }
            else -> {
                intent.putExtra(
                    StringCodec.encode(""),
                    ReactionTrainScoreData(
                        reactTime,
                        handSpeed,
                        wrongTimes,
                        elapsedSeconds.toString()
                    )
                )
                intent.putExtra(
                    StringCodec.encode(""),
                    viewData
                )
            }
        }

        // Finishing triggers onDestroy, which cancels any running timer, so the countdown cannot
        // show the fail dialog after the end screen opens.
        finish()
        startActivity(intent)
    }

    /**
     * Cancelling here stops timer callbacks from updating views or opening dialogs after the
     * activity is gone.
     */
    override fun onDestroy() {
        timeoutTimer?.cancel()
        countUpTimer?.cancel()
        super.onDestroy()
    }

    override fun createBinding(): EducationReactionTrainViewBinding {
        return EducationReactionTrainViewBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * If the extra is missing or of another type, the cast throws.
     */
    override fun loadIntentData() {
        viewData = intent.getSerializableExtra(
            StringCodec.encode("")
        ) as ReactionTrainViewData
        initView()
        // The two modes start their timers in different ways. Any exeType other than 1 or 2 starts
        // no timer and builds no grid.
        when(viewData.exeType){
            1 -> {
                startCountUp()
                setupGame()
            }
            2 -> {
                in60s()
                setupGame()
            }
        }
    }

}
