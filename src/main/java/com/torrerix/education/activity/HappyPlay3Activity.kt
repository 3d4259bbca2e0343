/*
 * Runs a three-team scoreboard screen: the team list arrives as JSON in the launching intent, or
 * three default teams are made, and each team's name, score, big value and colour is bound to one
 * of three panels. Tapping a panel raises that team's score and a horizontal swipe over it lowers
 * the score, while a one-second ticker shows elapsed mm:ss time and is started or paused by an
 * image button. Dialogs reset the timer, the big values or the scores, or save a numbered snapshot
 * through the view model. The shared teams list is mutated by every handler and is passed on as
 * JSON to the edit screen.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.databinding.EducationViewHappyScore3Binding
import com.torrerix.education.dialog.HappyResetDialog
import com.torrerix.education.dialog.HappySaveDialog
import com.torrerix.education.dialog.HappyScoreTo0Dialog
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel

import kotlin.math.abs

import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec
import unnamed.TimeUtils2

class HappyPlay3Activity : BaseActivity<EducationViewHappyScore3Binding>() {

    /**
     * True between timer.start() and timer.cancel(). toggleTimer flips it and the reset action
     * clears it.
     */
    private var timerRunning = false
    /**
     * Minimum horizontal travel, in pixels, between down and up for handleTouch to treat a gesture
     * as a swipe.
     */
    private val swipeThreshold = 50
    private val flingThreshold = 50
    /**
     * Coordinates recorded on ACTION_DOWN and compared against the up position in handleTouch.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Set by the per-panel touch listener before handleTouch runs, so handleTouch knows which team
     * the gesture belongs to.
     */
    private var touchedView: View? = null
    /**
     * Indexes 0, 1 and 2 map to panels team1, team2 and team3. Every handler indexes directly, so
     * the list built in initView must hold at least three entries.
     */
    private var teams: MutableList<HappyPlayScoreView.teamData> = ArrayList()

    /**
     * Lowers the score of the focused team panel on a fling that is mostly horizontal, longer than
     * 30 px and faster than 30 px/s.
     */
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            try {
                if (e1 == null || e2 == null) return false
                val diffX = e2.x - e1.x
                val diffY = e2.y - e1.y
                // Example: diffX 80, diffY 20 and velocityX 500 qualifies, while diffX 25 does not
                // and the method falls through to return false.
                if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > 30f && Math.abs(
                        velocityX
                    ) > 30f
                ) {
                    // The team is chosen by the window's current focus, not by the touched view.
                    // If no panel has focus, nothing changes but the fling is still consumed.
                    val focusView: View? = currentFocus
                    if (focusView == binding.team1) {

                        // Here the floor is 0, unlike the -99 floor used by handleTouch.
                        if (teams[0].score > 0) {
                            teams[0].score--
                            binding.score1.text = teams[0].score.toString()
                        }
                    } else if (focusView == binding.team2) {

                        if (teams[1].score > 0) {
                            teams[1].score--
                            binding.score2.text = teams[1].score.toString()
                        }
                    } else if (focusView == binding.team3) {

                        if (teams[2].score > 0) {
                            teams[2].score--
                            binding.score3.text = teams[2].score.toString()
                        }
                    }
                    return true
                }
            } catch (e: Exception) {
                // Any exception, such as an index out of range on a short teams list, is printed
                // and the method returns false.
                e.printStackTrace()
            }
            return false
        }
    }

    /**
     * Starts at -1 because each tick increments before formatting, so the first tick shows zero.
     */
    private var elapsedSeconds = -1
    /**
     * Long.MAX_VALUE as the duration makes this an open-ended one-second ticker that is stopped
     * only by cancel(). Example: elapsedSeconds 75 gives minutes 1 and seconds 15, so only the
     * minutes part gets the prefix for single digits.
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            elapsedSeconds++
            val minutes = elapsedSeconds / 60
            val seconds = elapsedSeconds % 60
            val formattedMinutes = if (minutes >= 10) minutes.toString() else "${StringCodec.decode("dw==")}$minutes"
            val formattedSeconds = if (seconds >= 10) seconds.toString() else "${StringCodec.decode("dw==")}$seconds"
            binding.timer.text = "$formattedMinutes:$formattedSeconds"
        }

        override fun onFinish() {

        }
    }

    /**
     * Wires the four control icons: timer toggle, reset, save and edit.
     */
    private fun setupClickListeners() {
        binding.img.setOnClickListener { toggleTimer() }
        binding.refresh.setOnClickListener { showResetDialog() }
        binding.save.setOnClickListener { showSaveDialog() }
        binding.edit.setOnClickListener { openEditActivity() }
    }

    /**
     * Each panel has both a click listener (increment) and a touch listener. The touch listener
     * returns false except on a detected swipe, so the view's own click handling still sees taps.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListeners() {
        binding.team1.setOnClickListener { incrementFirstTeamScore() }
        binding.team1.setOnTouchListener { v, event -> onTeamOneTouch(v, event) }
        binding.team2.setOnClickListener { incrementSecondTeamScore() }
        binding.team2.setOnTouchListener { v, event -> onTeamTwoTouch(v, event) }
        binding.team3.setOnClickListener { incrementThirdTeamScore() }
        binding.team3.setOnTouchListener { v, event -> onTeamThreeTouch(v, event) }
    }


    /**
     * Must be assigned before the first touch reaches handleTouch. initContent assigns it right
     * after initView installs the listeners.
     */
    private lateinit var gestureDetector: GestureDetector

    /**
     * The three panel touch handlers differ only in which view they record before delegating to
     * handleTouch.
     */
    private fun onTeamOneTouch(v: View, event: MotionEvent): Boolean {
        touchedView = v

        return handleTouch(event)
    }

    private fun onTeamTwoTouch(v: View, event: MotionEvent): Boolean {
        touchedView = v

        return handleTouch(event)
    }
    private fun onTeamThreeTouch(v: View, event: MotionEvent): Boolean {
        touchedView = v

        return handleTouch(event)
    }

    // A horizontal swipe over a team panel lowers that team's score by one
    private fun handleTouch(event: MotionEvent): Boolean {
        when (event.action) {
            // Forwards the down event so the detector has a gesture start, and returns false so
            // the view can still begin click handling.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                gestureDetector.onTouchEvent(event)
                return false
            }
            // CANCEL is handled like UP, so a cancelled gesture that travelled far enough still
            // counts as a swipe.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {

                val upX = event.x
                val upY = event.y

                val deltaX = upX - downX
                val deltaY = upY - downY

                // Example: down (100,200) and up (180,220) give deltaX 80, which is over 50 and
                // over 20, so it is a swipe. A deltaX of 40 is not, and the code falls through to
                // return false.
                if (abs(deltaX) > swipeThreshold && abs(deltaX) > abs(deltaY)) {
                    if (touchedView == binding.team1) {
                        // Swipes can lower a score down to -99, and taps raise it up to 99.
                        // Example: -98 becomes -99, and further swipes leave it there.
                        if (teams[0].score != -99) {
                            teams[0].score--
                            binding.score1.text = teams[0].score.toString()
                        }
                    } else if (touchedView == binding.team2) {
                        if (teams[1].score != -99) {
                            teams[1].score--
                            binding.score2.text = teams[1].score.toString()
                        }
                    } else if (touchedView == binding.team3) {
                        if (teams[2].score != -99) {
                            teams[2].score--
                            binding.score3.text = teams[2].score.toString()
                        }
                    }
                    // Consuming the up event keeps the click listener from also incrementing the
                    // same team.
                    return true
                }
            }
            else -> return gestureDetector.onTouchEvent(event)
        }
        // A non-swipe up or cancel returns false, so the view performs its click and the tap
        // increments the score.
        return false
    }


    /**
     * Caps the score at 99. The displayed text is updated from the list after each change.
     */
    private fun incrementFirstTeamScore() {
        if (teams[0].score == 99) return
        teams[0].score++
        binding.score1.text = teams[0].score.toString()
    }

    private fun incrementSecondTeamScore() {
        if (teams[1].score == 99) return
        teams[1].score++
        binding.score2.text = teams[1].score.toString()
    }

    private fun incrementThirdTeamScore() {
        if (teams[2].score == 99) return
        teams[2].score++
        binding.score3.text = teams[2].score.toString()
    }

    /**
     * Swaps the button image and starts or cancels the ticker. elapsedSeconds is not reset here,
     * so a restart continues counting from the paused value.
     */
    private fun toggleTimer() {
        if (!timerRunning) {
            ImageLoader2.with(this).load(StringCodec.decode(""))
                .into(binding.img)
            timer.start()
            timerRunning = true
        } else {

            ImageLoader2.with(this).load(StringCodec.decode(""))
                .into(binding.img)
            timer.cancel()
            timerRunning = false
        }
    }

    /**
     * Each of the three choices opens a HappyScoreTo0Dialog with mode 3, 2 or 1 and an action that
     * clears the timer, the big values or the scores respectively.
     */
    private fun showResetDialog() {
        val dialog = HappyResetDialog(this, object : HappyResetDialog.ResetCallback {
            override fun onReset() {
                HappyScoreTo0Dialog(this@HappyPlay3Activity, 3) {
                    binding.timer.text = StringCodec.decode("")
                    timer.cancel()
                    ImageLoader2.with(this@HappyPlay3Activity).load(StringCodec.decode(""))
                        .into(binding.img)
                    timerRunning = false
                    // Back to -1 so the next start's first tick shows zero again.
                    elapsedSeconds = -1
                }.show()

            }

            override fun onSkip() {
                HappyScoreTo0Dialog(this@HappyPlay3Activity, 2) {
                    binding.big1.text = StringCodec.decode("dw==")
                    binding.big2.text = StringCodec.decode("dw==")
                    binding.big3.text = StringCodec.decode("dw==")
                    // The list fields are cleared along with the labels, so later saves and the
                    // edit screen see zeroed big values.
                    teams[2].big=0
                    teams[0].big=0
                    teams[1].big=0
                }.show()


            }

            override fun onConfirm() {
                HappyScoreTo0Dialog(this@HappyPlay3Activity, 1) {
                    binding.score1.text = StringCodec.decode("dw==")
                    binding.score2.text = StringCodec.decode("dw==")
                    binding.score3.text = StringCodec.decode("dw==")
                    // Scores in the list are zeroed to match the labels set just above.
                    teams[2].score=0
                    teams[0].score=0
                    teams[1].score=0
                }.show()

            }


        })
        dialog.show()

    }

    /**
     * On confirmation, reads a counter from preferences (default 1), stores counter+1 and names
     * the snapshot with a prefix plus the old counter. Example: the first save is numbered 1 and
     * stores 2. The snapshot carries the localized current time and the teams list.
     */
    private fun showSaveDialog() {
        val dialog = HappySaveDialog(this) {
            val systemTimeStr = TimeUtils2.formatDateTimeLocalized(System.currentTimeMillis())
            val number =
                MmkvProvider.getPreferences(this).getInt(StringCodec.decode(""), 1)
            MmkvProvider.getPreferences(this).putInt(StringCodec.decode(""), number + 1)
            val name = "${StringCodec.decode("")}$number"
            val countData = HappyPlayScoreView.countData(name, systemTimeStr, teams)
            val happyPlayViewModel = HappyPlayViewModel()
            happyPlayViewModel.addCountData(this, countData)
        }
        dialog.show()

    }

    private fun openEditActivity() {
        val intent = Intent(this, HappyPlayEditActivity::class.java)
        // Teams are handed to the edit screen as a Gson JSON list, and finish() removes this
        // screen from the back stack.
        intent.putExtra(StringCodec.decode(""), Gson().toJson(teams))
        startActivity(intent)
        finish()
    }

    /**
     * initView must run first because it builds teams and installs the listeners that touch
     * binding and teams.
     */
    override fun initContent() {
        initView()
        initData()

        gestureDetector = GestureDetector(this, MyGestureListener())
    }

    private fun initView() {
        // A missing extra becomes an empty string, which selects the three default teams built by
        // newTeam with indexes 0 to 2.
        val data = intent.getStringExtra(StringCodec.decode("")) ?: ""
        teams = if (data.isNotBlank()) {
            val type = object : TypeToken<MutableList<HappyPlayScoreView.teamData>>() {}.type
            Gson().fromJson(data, type)
        } else {
            MutableList(3) { HappyPlayScoreView.newTeam(it) }
        }
        binding.name1.text = teams[0].name
        binding.score1.text = teams[0].score.toString()
        binding.big1.text = teams[0].big.toString()
        // Color.parseColor throws IllegalArgumentException if a team's colour string cannot be
        // parsed.
        binding.team1.setBackgroundColor(Color.parseColor(teams[0].color))

        binding.name2.text = teams[1].name
        binding.score2.text = teams[1].score.toString()
        binding.big2.text = teams[1].big.toString()
        binding.team2.setBackgroundColor(Color.parseColor(teams[1].color))

        binding.name3.text = teams[2].name
        binding.score3.text = teams[2].score.toString()
        binding.big3.text = teams[2].big.toString()
        binding.team3.setBackgroundColor(Color.parseColor(teams[2].color))

        setupClickListeners()
        setupTouchListeners()
    }

    override fun createBinding(): EducationViewHappyScore3Binding {

        return EducationViewHappyScore3Binding.inflate(layoutInflater)
    }

    /**
     * Cancelling stops further ticks from writing to the binding after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    /**
     * Loads icon images into the control buttons and the three big-value image views.
     */
    private fun initData() {
        ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.img)

        ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.refresh)

        ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.save)


        ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.edit)

        ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.big1Img)
        ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.big2Img)
        ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.big3Img)

    }


}
