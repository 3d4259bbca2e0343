/*
 * Runs a four-team scoreboard screen. A tap on a team panel raises its score, a horizontal swipe
 * lowers it, and a play/pause image starts and stops an elapsed-seconds clock. initComponents
 * first fills the shared teams list, either from a JSON intent extra or as four fresh teams, then
 * binds it to the panels and wires the listeners. The reset dialogs, the save dialog and the edit
 * screen all read or overwrite that same list.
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
import com.torrerix.education.databinding.EducationViewHappyScore4Binding
import com.torrerix.education.dialog.HappyResetDialog
import com.torrerix.education.dialog.HappySaveDialog
import com.torrerix.education.dialog.HappyScoreTo0Dialog
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel
import kotlin.math.abs
import unnamed.ImageLoader
import unnamed.MmkvProvider
import unnamed.StringCodec
import unnamed.TimeUtils2 as TimeUtils

class HappyPlay4Activity : BaseActivity<EducationViewHappyScore4Binding>() {

    /**
     * Handles flings on whichever view currently has focus, not on touchedView. A fling counts
     * when the horizontal travel beats the vertical and both the travel and velocityX exceed 30.
     * For example, dx=-80, dy=10, vx=-400 qualifies.
     */
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {

            try {
                if (e1 == null || e2 == null) {
                    return false
                }
                val deltaX = e2.x - e1.x
                val deltaY = e2.y - e1.y

                if (abs(deltaX) > abs(deltaY) &&
                    abs(deltaX) > 30f &&
                    abs(velocityX) > 30f) {


                    when {
                        currentFocus === binding.team1 -> {
                            // On this path the first two teams stop at 0, while handleTouch lets
                            // scores fall to -99.
                            if (teams[0].score > 0) {
                                teams[0].score--
                                binding.score1.setText(teams[0].score.toString())
                            }
                        }

                        currentFocus === binding.team2 -> {
                            if (teams[1].score > 0) {
                                teams[1].score--
                                binding.score2.setText(teams[1].score.toString())
                            }
                        }

                        currentFocus === binding.team3 && teams[2].score == -99 -> {
                            teams[2].score--
                            binding.score3.setText(teams[2].score.toString())
                        }

                    }
                    // Any horizontal fling that qualifies is consumed, even when no team branch
                    // matched.
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }

    private lateinit var gestureDetector: GestureDetector
    /**
     * Set by each panel's touch listener just before handleTouch, so the UP branch knows which
     * panel was swiped.
     */
    private var touchedView: View? = null
    private var timerRun = false
    /**
     * Coordinates of the ACTION_DOWN, relative to the touched view, used as the swipe origin on
     * UP.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * Minimum horizontal travel in pixels between DOWN and UP for handleTouch to count a swipe.
     */
    private val SWIPE_THRESHOLD = 50
    private val SWIPE_VELOCITY_THRESHOLD = 50

    /**
     * Elapsed seconds. It starts at -1 so that the first tick, delivered when start() is called,
     * shows 0.
     */
    private var timer2 = -1
    /**
     * Counting down from Long.MAX_VALUE in 1-second steps makes an open-ended ticker. cancel()
     * pauses it, but timer2 is kept, so a later start() resumes from the paused second rather than
     * from zero.
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            timer2++
            val m=timer2/60
            val s=timer2%60
            val mm=if (m>10) m.toString() else StringCodec.decode("dw==") + m
            val ss=if (s>10) s.toString() else StringCodec.decode("dw==") + s
            binding.timer.text="$mm:$ss"
        }
        override fun onFinish() {}
    }

    /**
     * Indices 0..3 map to the team1..team4 panels. The list is replaced wholesale in initView, and
     * every handler indexes it directly.
     */
    private var teams: MutableList<HappyPlayScoreView.teamData> = mutableListOf()

    private fun initClick() {
        // timerRun flips on each press: the first press swaps the image and starts ticking, the
        // next swaps it back and cancels.
        binding.img.setOnClickListener {
            if (!timerRun){
                ImageLoader.with(this).load(StringCodec.decode("")).into(binding.img)
                timer.start()
                timerRun=true
            }else{
                ImageLoader.with(this).load(StringCodec.decode("")).into(binding.img)
                timer.cancel()
                timerRun=false
            }
        }

        binding.refresh.setOnClickListener {
            // Each of the three callbacks opens HappyScoreTo0Dialog with its own number and a
            // lambda holding the actual reset.
            HappyResetDialog(
                this,
                object : HappyResetDialog.ResetCallback {
                    override fun onReset() {
                        // Clears only the clock. Setting timer2 back to -1 makes the next start
                        // count from 0 again; scores are untouched.
                        HappyScoreTo0Dialog(this@HappyPlay4Activity,3) {
                            binding.timer.text=StringCodec.decode("")
                            timer.cancel()
                            ImageLoader.with(this@HappyPlay4Activity).load(StringCodec.decode("")).into(binding.img)
                            timerRun=false
                            timer2 =-1
                        }.show()
                    }

                    override fun onSkip() {
                        // Zeroes the big counters in both the views and the team data, leaving
                        // scores and clock alone.
                        HappyScoreTo0Dialog(this@HappyPlay4Activity,2) {
                            binding.big1.setText(StringCodec.decode("dw=="))
                            binding.big2.setText(StringCodec.decode("dw=="))
                            binding.big3.setText(StringCodec.decode("dw=="))
                            binding.big4.setText(StringCodec.decode("dw=="))
                            teams[0].big = 0
                            teams[2].big = 0
                            teams[3].big = 0
                            teams[1].big = 0
                        }.show()
                    }

                    override fun onConfirm() {
                        // Zeroes all four scores in both the views and the team data.
                        HappyScoreTo0Dialog(this@HappyPlay4Activity,1) {
                            binding.score1.setText(StringCodec.decode("dw=="))
                            binding.score2.setText(StringCodec.decode("dw=="))
                            binding.score3.setText(StringCodec.decode("dw=="))
                            binding.score4.setText(StringCodec.decode("dw=="))
                            teams[0].score = 0
                            teams[1].score = 0
                            teams[2].score = 0
                            teams[3].score = 0
                        }.show()
                    }
                }).show()
        }
        binding.save.setOnClickListener {
            HappySaveDialog(this) {
                val data=System.currentTimeMillis()
                val dat=TimeUtils.formatDateTimeLocalized(data)
                // The stored counter defaults to 1 and is written back incremented, so successive
                // saves get 1, 2, 3… appended to the record title.
                var infoo = MmkvProvider.prefs(this).getInt(StringCodec.decode(""), 1)
                MmkvProvider.prefs(this).putInt(StringCodec.decode(""), infoo + 1)
                val to=StringCodec.decode("") + infoo

                // The record wraps the current teams list with a localized timestamp of the save
                // moment.
                val itemData=HappyPlayScoreView.countData(to,dat,teams)
                HappyPlayViewModel().addCountData(this,itemData)
            }.show()
        }
        binding.edit.setOnClickListener {
            // Sends the teams as JSON, the form initView parses. finish() then closes this screen;
            // onDestroy cancels its timer.
            val intent = Intent(this, HappyPlayEditActivity::class.java)
            intent.putExtra(StringCodec.decode(""), Gson().toJson(teams))
            startActivity(intent)
            finish()
        }
    }

    /**
     * Each panel gets a click listener that adds one, capped at 99, and a touch listener that
     * records the panel and defers to handleTouch. A true return from handleTouch suppresses that
     * view's click.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initTeamListeners() {

        binding.team1.setOnClickListener {
            // Upper bound: at 99 the tap is ignored.
            if (teams[0].score == 99) {
                return@setOnClickListener
            }
            teams[0].score++
            binding.score1.setText(teams[0].score.toString())
        }
        binding.team1.setOnTouchListener { v, event ->
            touchedView = v
            handleTouch(event)
        }

        binding.team2.setOnClickListener {
            if (teams[1].score == 99) {
                return@setOnClickListener
            }
            teams[1].score++
            binding.score2.setText(teams[1].score.toString())
        }
        binding.team2.setOnTouchListener { v, event ->
            touchedView = v
            handleTouch(event)
        }

        binding.team3.setOnClickListener {
            if (teams[2].score == 99) {
                return@setOnClickListener
            }
            teams[2].score++
            binding.score3.setText(teams[2].score.toString())
        }
        binding.team3.setOnTouchListener { v, event ->
            touchedView = v
            handleTouch(event)
        }

        binding.team4.setOnClickListener {
            if (teams[3].score == 99) {
                return@setOnClickListener
            }
            teams[3].score++
            binding.score4.setText(teams[3].score.toString())
        }
        binding.team4.setOnTouchListener { v, event ->
            touchedView = v
            handleTouch(event)
        }
    }

    /**
     * DOWN stores the origin and returns false so the view still tracks the press for its click.
     * MOVE and other actions go to the gesture detector, and UP/CANCEL decides between a swipe and
     * a tap.
     */
    private fun handleTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                gestureDetector.onTouchEvent(event)
                return false
            }

            MotionEvent.ACTION_MOVE -> return gestureDetector.onTouchEvent(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val endX = event.x
                val endY = event.y
                // Example: DOWN at (100,40) and UP at (20,55) give dx=-80 and dy=15. Since |dx| >
                // 50 and |dx| > |dy|, this is a swipe and the score drops by one. A tap with dx=3
                // falls through to return false, and the click adds one.
                val deltaX = endX - startX
                val deltaY = endY - startY

                // A horizontal swipe over a team lowers its score by one
                if ((abs(deltaX) > SWIPE_THRESHOLD) && abs(deltaX) > abs(deltaY)) {
                    if (touchedView == binding.team1) {
                        // At the -99 floor the score is not lowered, but true is still returned so
                        // the click does not add a point either.
                        if (teams[0].score == -99) {
                            return true
                        }
                        teams[0].score--
                        binding.score1.setText(teams[0].score.toString())
                    } else if (touchedView == binding.team2) {
                        if (teams[1].score == -99) {
                            return true
                        }
                        teams[1].score--
                        binding.score2.setText(teams[1].score.toString())
                    } else if (touchedView == binding.team3) {
                        if (teams[2].score == -99) {
                            return true
                        }
                        teams[2].score--
                        binding.score3.setText(teams[2].score.toString())
                    } else if (touchedView == binding.team4) {
                        if (teams[3].score == -99) {
                            return true
                        }
                        teams[3].score--
                        binding.score4.setText(teams[3].score.toString())
                    }
                    // Consuming the UP after a swipe keeps the view's click handling from raising
                    // the score right after lowering it.
                    return true
                }
                return false
            }

            else -> return gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * Loads the control and big-counter icons. It runs after initView, once the views are bound.
     */
    private fun initData() {
        ImageLoader.with(this).load(StringCodec.decode("")).into(binding.img)
        ImageLoader.with(this).load(StringCodec.decode("")).into(binding.refresh)
        ImageLoader.with(this).load(StringCodec.decode("")).into(binding.save)
        ImageLoader.with(this).load(StringCodec.decode("")).into(binding.edit)

        ImageLoader.with(this).load(StringCodec.decode("")).into(binding.big1Img)
        ImageLoader.with(this).load(StringCodec.decode("")).into(binding.big2Img)
        ImageLoader.with(this).load(StringCodec.decode("")).into(binding.big3Img)
        ImageLoader.with(this).load(StringCodec.decode("")).into(binding.big4Img)
    }

    private fun initView() {
        // A missing extra becomes an empty string, which selects four fresh teams from
        // newTeam(index). Parsed JSON must hold at least four entries, because indices 0..3 are
        // read below.
        val data = intent.getStringExtra(StringCodec.decode("")) ?: ""
        if (data.isNotBlank()) {
            teams = Gson().fromJson(data, object : TypeToken<MutableList<HappyPlayScoreView.teamData>>() {}.type)
        } else {
            teams = MutableList(4) { HappyPlayScoreView.newTeam(it) }
        }

        binding.name1.setText(teams[0].name)
        binding.score1.setText(teams[0].score.toString())
        binding.big1.setText(teams[0].big.toString())
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
        binding.team1.setBackgroundColor(Color.parseColor(teams[0].color))

        binding.name2.setText(teams[1].name)
        binding.score2.setText(teams[1].score.toString())
        binding.big2.setText(teams[1].big.toString())
        binding.team2.setBackgroundColor(Color.parseColor(teams[1].color))

        binding.name3.setText(teams[2].name)
        binding.score3.setText(teams[2].score.toString())
        binding.big3.setText(teams[2].big.toString())
        binding.team3.setBackgroundColor(Color.parseColor(teams[2].color))

        binding.name4.setText(teams[3].name)
        binding.score4.setText(teams[3].score.toString())
        binding.big4.setText(teams[3].big.toString())
        binding.team4.setBackgroundColor(Color.parseColor(teams[3].color))

        // Listeners are attached only after teams is assigned, because every handler indexes into
        // it.
        initClick()
        initTeamListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker so onTick no longer writes to the timer text after the screen is gone.
        timer.cancel()
    }

    override fun inflateBinding(): EducationViewHappyScore4Binding {
        return EducationViewHappyScore4Binding.inflate(layoutInflater)
    }

    /**
     * gestureDetector is assigned last. handleTouch only reads it when a touch arrives, which
     * happens after this method returns.
     */
    override fun initComponents() {
        initView()
        initData()
        gestureDetector = GestureDetector(this, MyGestureListener())
    }

}
