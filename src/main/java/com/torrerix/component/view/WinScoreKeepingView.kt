/*
 * A score-keeping card view for two sides: it parses its configuration from JSON, styles the
 * layout and shows the counter groups that configuration asks for, then lets the user enter two
 * side names, start a timer and change per-side counters by tapping. setDataJson must run before
 * initView, because initView reads the parsed data to colour the card, choose the visible groups
 * and wire the click handlers. The start button moves through started and finished: the first
 * valid tap locks the name fields and starts either a 24-minute countdown (type 2) or an
 * open-ended stopwatch. Later taps open an exit dialog that finishes the hosting activity. The
 * counter listeners act only while started is true, and cancelTimers stops whichever timer was
 * created.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible

import com.blankj.utilcode.util.SnackbarUtils
import com.google.gson.Gson
import com.torrerix.component.data.WinScoreKeepingViewData
import com.torrerix.component.databinding.ComponentWinScoreKeepingViewBinding
import com.torrerix.component.dialog.WinScoreKeepingExistDialog

import unnamed.CardLayoutHelper
import unnamed.ImageLoader2
import unnamed.StringCodec

/**
 * Fills in the JsonBaseView hooks; the view-JSON, data-list, data-loaded and reset hooks do
 * nothing here.
 */
class WinScoreKeepingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Parsed configuration, null until setDataJson runs; while it is null no theme colour is
     * applied and no branch of updateVisibility matches.
     */
    private var keepingData: WinScoreKeepingViewData? = null
    /**
     * Set by the first valid start tap and cleared only when the countdown finishes; every counter
     * listener returns early while it is false.
     */
    private var started = false
    /**
     * Becomes true only in the countdown's onFinish, after which the start button opens the exit
     * dialog instead of starting again; the stopwatch path never sets it.
     */
    private var finished = false
    private var stopwatchTimer: CountDownTimer? = null
    private var countdownTimer: CountDownTimer? = null
    /**
     * The plus and minus listeners keep each score within 0..99, so it always fits the two digit
     * text views.
     */
    private var leftScore = 0
    private var rightScore = 0
    /**
     * Shared by both timers and raised once per onTick; the countdown derives its remaining time
     * from this count, not from millisUntilFinished.
     */
    private var elapsedSeconds = 0
    private var leftFouls = 0
    private var rightFouls = 0
    /**
     * Raised by the point buttons, with no upper bound, and never reset by the countdown's
     * onFinish.
     */
    private var leftTimeouts = 0
    private var rightTimeouts = 0
    /**
     * Inflated without a parent, so its root is attached to this view only when initView calls
     * addView.
     */
    private val binding = ComponentWinScoreKeepingViewBinding.inflate(LayoutInflater.from(context))

    override fun setViewJson(viewJson: String) {}
    override fun setDataJson(dataJson: String) {
        // Gson throws on malformed JSON, so a bad payload fails here instead of leaving the
        // previous data in place.
        keepingData = Gson().fromJson(dataJson, WinScoreKeepingViewData::class.java)
    }
    override fun setDataListJson(dataListJson: String) {}
    /**
     * The order matters: the root is attached first, then the images and theme, then the
     * visibility for the configured type, then the listeners, all of which read keepingData as set
     * by setDataJson.
     */
    override fun initView() {
        addView(binding.root)
        loadImages()
        updateVisibility()
        bindClickListeners()
    }
    override fun onDataLoaded() {}
    override fun onReset() {}

    private fun loadImages() {
        ImageLoader2.with(context)
            .load(StringCodec.encode(""))
            .into(binding.winScoreKeepingTimer)
        ImageLoader2.with(context)
            .load(StringCodec.encode(""))
            .into(binding.winScoreKeepingScore)
        keepingData?.also {
            CardLayoutHelper.bind(it, binding.root)
        }
        keepingData?.also {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // themeColor must be a colour string such as #RRGGBB; it is parsed once and reused for
            // every tinted view.
            val themeColor = Color.parseColor(it.themeColor)
            CardLayoutHelper.bind(keepingData!!, binding.root)
            binding.winScoreKeepingGroup1.setBackgroundColor(themeColor)
            binding.winScoreKeepingGroup2.setBackgroundColor(themeColor)
            binding.winScoreKeepingGroup1Minus.setBackgroundColor(themeColor)
            binding.winScoreKeepingGroup2Minus.setBackgroundColor(themeColor)
            binding.winScoreKeepingGroup1Plus.setBackgroundColor(themeColor)
            binding.winScoreKeepingGroup2Plus.setBackgroundColor(themeColor)
            binding.winScoreKeepingStart.setBackgroundColor(themeColor)
            binding.winScoreKeepingTitle.setTextColor(themeColor)
        }
    }

    private fun updateVisibility() {
        // A keepingType other than 1, 2 or 3, or a null keepingData, matches no branch and leaves
        // the layout's own texts and visibility as inflated.
        when (keepingData?.keepingType) {
            1 -> { // scores only: fouls and points are hidden
                binding.winScoreKeepingTitle.text = StringCodec.encode("")
                binding.winScoreKeepingTimerText.text = StringCodec.encode("")
                binding.winScoreKeepingGroup1FootballPoint.isVisible = false
                binding.winScoreKeepingGroup2FootballPoint.isVisible = false
                binding.winScoreKeepingGroup1Mistakes.isVisible = false
                binding.winScoreKeepingGroup2Mistakes.isVisible = false
                binding.winScoreKeepingGroup1FootballPointText.isVisible = false
                binding.winScoreKeepingGroup2FootballPointText.isVisible = false
                binding.winScoreKeepingGroup1MistakesText.isVisible = false
                binding.winScoreKeepingGroup2MistakesText.isVisible = false
            }
            // Type 2 is also the only type whose start tap runs the countdown instead of the
            // stopwatch.
            2 -> { // scores and fouls
                binding.winScoreKeepingTitle.text = StringCodec.encode("")
                binding.winScoreKeepingTimerText.text = StringCodec.encode("")
                ImageLoader2.with(context)
                    .load(StringCodec.encode(""))
                    .into(binding.winScoreKeepingGroup1Mistakes)
                ImageLoader2.with(context)
                    .load(StringCodec.encode(""))
                    .into(binding.winScoreKeepingGroup2Mistakes)
                binding.winScoreKeepingGroup1FootballPoint.isVisible = false
                binding.winScoreKeepingGroup2FootballPoint.isVisible = false
                binding.winScoreKeepingGroup1FootballPointText.isVisible = false
                binding.winScoreKeepingGroup2FootballPointText.isVisible = false
                binding.winScoreKeepingGroup1Mistakes.isVisible = true
                binding.winScoreKeepingGroup2Mistakes.isVisible = true
                binding.winScoreKeepingGroup1MistakesText.isVisible = true
                binding.winScoreKeepingGroup2MistakesText.isVisible = true
            }
            // Setting visibility to View.VISIBLE here has the same effect as isVisible = true in
            // the type 2 branch.
            3 -> { // scores, fouls and points
                binding.winScoreKeepingTitle.text = StringCodec.encode("")
                binding.winScoreKeepingTimerText.text = StringCodec.encode("")
                ImageLoader2.with(context)
                    .load(StringCodec.encode(""))
                    .into(binding.winScoreKeepingGroup1Mistakes)
                ImageLoader2.with(context)
                    .load(StringCodec.encode(""))
                    .into(binding.winScoreKeepingGroup2Mistakes)
                ImageLoader2.with(context)
                    .load(StringCodec.encode(""))
                    .into(binding.winScoreKeepingGroup1FootballPoint)
                ImageLoader2.with(context)
                    .load(StringCodec.encode(""))
                    .into(binding.winScoreKeepingGroup2FootballPoint)
                binding.winScoreKeepingGroup1FootballPoint.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2FootballPoint.visibility = View.VISIBLE
                binding.winScoreKeepingGroup1Mistakes.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2Mistakes.visibility = View.VISIBLE
                binding.winScoreKeepingGroup1FootballPointText.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2FootballPointText.visibility = View.VISIBLE
                binding.winScoreKeepingGroup1MistakesText.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2MistakesText.visibility = View.VISIBLE
            }
        }
    }

    private fun bindClickListeners() {
        // The same button both starts the game and, once started or finished, asks to leave; name
        // validation runs only when the game is not finished.
        binding.winScoreKeepingStart.setOnClickListener {
            if (finished) {
                // The dialog's callback dismisses any snackbar and finishes the hosting activity;
                // the started branch below builds the same dialog.
                val dialog = WinScoreKeepingExistDialog(context) {
                    SnackbarUtils
                        .dismiss()
                    getActivity().finish()
                }
                dialog.show()
                return@setOnClickListener
            }
            // The two side names are checked below: a blank name, or one longer than five
            // characters, shows a toast and leaves the state unchanged, so the user can edit and
            // tap again.
            val redTeam = binding.winScoreKeepingGroup1.text
            val blueTeam = binding.winScoreKeepingGroup2.text
            if (!redTeam?.isNotBlank()!!) {
                Toast.makeText(context, StringCodec.encode(""), Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            if (!blueTeam?.isNotBlank()!! || redTeam.length > 5 || blueTeam.length > 5) {
                Toast.makeText(context, StringCodec.encode(""), Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // Only this first valid tap starts timing, and it disables both name fields so the
            // names cannot change during the game.
            if (!started) {
                started = true
                binding.winScoreKeepingStart.text = StringCodec.encode("")
                binding.winScoreKeepingGroup1.isEnabled = false
                binding.winScoreKeepingGroup1.isFocusable = false
                binding.winScoreKeepingGroup1.isClickable = false
                binding.winScoreKeepingGroup2.isEnabled = false
                binding.winScoreKeepingGroup2.isFocusable = false
                binding.winScoreKeepingGroup2.isClickable = false
                // Type 2 counts down from 24 minutes, the others count up
                if (keepingData?.keepingType == 2) {
                    startCountdown()
                } else {
                    startStopwatch()
                }
            } else {
                // 退出计时记分
                val dialog = WinScoreKeepingExistDialog(context) {
                    SnackbarUtils
                        .dismiss()
                    getActivity().finish()
                }
                dialog.show()
            }
        }

        // The score is split into digits for two text views; for example going from 36 to 37 shows
        // 3 in the tens view and 7 in the ones view, and at 99 further taps are ignored.
        binding.winScoreKeepingGroup1Plus.setOnClickListener {
            if (!started) return@setOnClickListener
            if (finished) return@setOnClickListener
            if (leftScore < 99) {
                leftScore++
                binding.winScoreKeepingGroup1OneScoreText.text = (leftScore % 10).toString()
                binding.winScoreKeepingGroup1TenScoreText.text = (leftScore / 10).toString()
            }
        }

        binding.winScoreKeepingGroup2Plus.setOnClickListener {
            if (!started) return@setOnClickListener
            if (finished) return@setOnClickListener
            if (rightScore < 99) {
                rightScore++
                binding.winScoreKeepingGroup2OneScoreText.text = (rightScore % 10).toString()
                binding.winScoreKeepingGroup2TenScoreText.text = (rightScore / 10).toString()
            }
        }

        // The score stops at zero, so a minus tap at 0 changes nothing; at 10 a tap gives 9, shown
        // as 0 and 9.
        binding.winScoreKeepingGroup1Minus.setOnClickListener {
            if (!started) return@setOnClickListener
            if (finished) return@setOnClickListener
            if (leftScore > 0) {
                leftScore--
                binding.winScoreKeepingGroup1OneScoreText.text = (leftScore % 10).toString()
                binding.winScoreKeepingGroup1TenScoreText.text = (leftScore / 10).toString()
            }
        }

        binding.winScoreKeepingGroup2Minus.setOnClickListener {
            if (!started) return@setOnClickListener
            if (finished) return@setOnClickListener
            if (rightScore > 0) {
                rightScore--
                binding.winScoreKeepingGroup2OneScoreText.text = (rightScore % 10).toString()
                binding.winScoreKeepingGroup2TenScoreText.text = (rightScore / 10).toString()
            }
        }

        // Foul counts have no upper bound; the text shown is a fixed prefix followed by the
        // current count.
        binding.winScoreKeepingGroup1Mistakes.setOnClickListener {
            if (!started) return@setOnClickListener
            if (finished) return@setOnClickListener
            rightFouls++
            binding.winScoreKeepingGroup1MistakesText.text = StringCodec.encode("") + rightFouls
        }

        binding.winScoreKeepingGroup2Mistakes.setOnClickListener {
            if (!started) return@setOnClickListener
            if (finished) return@setOnClickListener
            leftFouls++
            binding.winScoreKeepingGroup2MistakesText.text = StringCodec.encode("") + leftFouls
        }

        // Unlike the score and foul buttons this checks only started, but the countdown clears
        // started when it finishes, so taps after that are still ignored.
        binding.winScoreKeepingGroup1FootballPoint.setOnClickListener {
            if (!started) return@setOnClickListener
            leftTimeouts++
            binding.winScoreKeepingGroup1FootballPointText.text = StringCodec.encode("") + leftTimeouts
        }

        binding.winScoreKeepingGroup2FootballPoint.setOnClickListener {
            if (!started) return@setOnClickListener
            rightTimeouts++
            binding.winScoreKeepingGroup2FootballPointText.text = StringCodec.encode("") + rightTimeouts
        }
    }

    private fun startCountdown() {
        // 24 * 60 * 1000L is 1,440,000 ms, with a tick requested every 1000 ms.
        countdownTimer = object : CountDownTimer(24 * 60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is 1440 seconds minus the ticks counted; for example after 65
                // ticks the remaining 1375 seconds format as 22 minutes and 55 seconds.
                elapsedSeconds++
                binding.winScoreKeepingTimerText.text = String.format(
                    StringCodec.encode(""),
                    (24 * 60 - elapsedSeconds) / 60, (24 * 60 - elapsedSeconds) % 60
                )
            }

            override fun onFinish() {
                Toast.makeText(context, StringCodec.encode(""), Toast.LENGTH_LONG).show()
                // Clearing started disables every counter listener, and setting finished makes the
                // next start tap open the exit dialog; the scores, fouls and elapsed time are
                // zeroed, while the timeout counters are not touched.
                started = false
                finished = true
                binding.winScoreKeepingTimerText.text = StringCodec.encode("")
                elapsedSeconds = 0
                leftScore = 0
                rightScore = 0
                leftFouls = 0
                rightFouls = 0
            }
        }.start()
    }

    private fun startStopwatch() {
        // With a Long.MAX_VALUE duration this never reaches onFinish in practice, so it runs as an
        // open-ended stopwatch until cancelTimers stops it.
        stopwatchTimer = object : CountDownTimer(Long.MAX_VALUE, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Hours, minutes and seconds come from the tick count; for example 3725 seconds
                // give 1 hour, 2 minutes and 5 seconds.
                elapsedSeconds++
                binding.winScoreKeepingTimerText.text = String.format(
                    StringCodec.encode(""),
                    elapsedSeconds / 3600, (elapsedSeconds / 60) % 60, elapsedSeconds % 60
                )
            }

            override fun onFinish() {}
        }.start()
    }

    /**
     * Both calls are null-safe, so this works before any timer exists; at most one timer is ever
     * created, because the starting branch runs only once per view.
     */
    override fun cancelTimers() {
        stopwatchTimer?.cancel()
        countdownTimer?.cancel()
    }
}
