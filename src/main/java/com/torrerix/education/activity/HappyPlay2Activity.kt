/*
 * Runs a two-team scoreboard screen with a stopwatch. Team data arrives as a JSON list in the
 * launching intent, or comes from the defaults, and is held in teams. Every score change updates
 * that list and the matching label together. Tapping a team panel adds a point and a horizontal
 * swipe on it removes one. Dialogs reset the stopwatch, the big counts or the scores, or save a
 * snapshot through the view model, and the edit button passes the current teams as JSON to the
 * edit screen and closes this one.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.databinding.EducationViewHappyScore2Binding
import com.torrerix.education.dialog.HappyEntryDialog
import com.torrerix.education.dialog.HappyResetDialog
import com.torrerix.education.dialog.HappySaveDialog
import com.torrerix.education.dialog.HappyScoreTo0Dialog
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel
import unnamed.ImageLoader
import unnamed.MmkvProvider
import unnamed.StringCodec
import unnamed.TimeUtils2 as TimeUtils
import kotlin.math.abs
import kotlin.math.absoluteValue

class HappyPlay2Activity : BaseActivity<EducationViewHappyScore2Binding>() {
    private var timerRunning = false
    /**
     * Seconds shown on the stopwatch. It starts at -1 because each tick increments before
     * formatting, so the first tick displays zero.
     */
    private var elapsedSeconds = -1

    /**
     * 秒表（倒计时模拟）
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        // The timer runs for Long.MAX_VALUE ms, so in practice it never finishes and works as a
        // count-up clock ticking every 1000 ms. Cancelling and starting again resumes from the
        // current elapsedSeconds, since nothing here resets it.
        override fun onTick(millisUntilFinished: Long) {
            elapsedSeconds++
            val minutes = elapsedSeconds / 60
            val seconds = elapsedSeconds % 60
            // Builds a minutes:seconds string and puts the decoded prefix before any part below
            // 10. For 125 seconds, minutes is 2 and seconds is 5, so both parts get the prefix.
            val mTimer = (if (minutes >= 10) minutes.toString() else StringCodec.decode("dw==") + minutes) + ":" + if (seconds >= 10) seconds.toString() else StringCodec.decode("dw==") + seconds
            binding.timer.text = mTimer
        }

        override fun onFinish() {
        }
    }

    /**
     * 初始化binding
     */
    override fun createBinding(): EducationViewHappyScore2Binding {
        return EducationViewHappyScore2Binding.inflate(layoutInflater)
    }

    /**
     * 初始化
     */
    override fun init() {
        // initView must run first because it fills teams and attaches the listeners. The gesture
        // detector is created afterwards, which works because handleTouch only reads it when touch
        // events arrive.
        initView()
        initData()
        gestureDetector = GestureDetector(this, MyGestureListener())
    }

    /**
     * 数据初始化
     */
    private fun initData() {
        ImageLoader.with(this).load(StringCodec.decode("")).into(binding.play)
        ImageLoader.with(this).load(StringCodec.decode("")).into(binding.refresh)
        ImageLoader.with(this).load(StringCodec.decode("")).into(binding.save)
        ImageLoader.with(this).load(StringCodec.decode("")).into(binding.edit)
        ImageLoader.with(this).load(StringCodec.decode("")).into(binding.big1Img)
        ImageLoader.with(this).load(StringCodec.decode("")).into(binding.big2Img)
        // The entry dialog is shown only while the stored boolean is false, and a missing entry
        // counts as false.
        if (!MmkvProvider.preferences(this).getBoolean(StringCodec.decode(""), false)) {
            HappyEntryDialog(this).show()
        }
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // The extra is expected to hold a JSON list of team data in the form the edit button
        // writes. A missing extra becomes an empty string, which falls back to the default teams.
        var message: String? = intent.getStringExtra(StringCodec.decode("")) ?: ""
        var mTeams = HappyPlayScoreView.defaultTeams()
        if (message?.isNotBlank() == true) {
            mTeams = Gson().fromJson(message, object : TypeToken<MutableList<HappyPlayScoreView.teamData>>() {}.type)
        }
        // The rest of the screen reads indexes 0 and 1, so the list must hold at least two teams.
        // Color.parseColor throws on a color string it cannot parse.
        teams = mTeams
        binding.name1.text = teams[0].name
        binding.score1.text = teams[0].score.toString()
        binding.big1.text = teams[0].big.toString()
        binding.team1.setBackgroundColor(Color.parseColor(teams[0].color))
        binding.name2.text = teams[1].name
        binding.score2.text = teams[1].score.toString()
        binding.big2.text = teams[1].big.toString()
        binding.team2.setBackgroundColor(Color.parseColor(teams[1].color))
        setListener()
    }

    /**
     * 设置监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setListener() {
        binding.play.setOnClickListener {
            // One button toggles the stopwatch, and timerRunning records which state it is in and
            // picks the icon to load.
            if (!timerRunning) {
                ImageLoader.with(this).load(StringCodec.decode("")).into(binding.play)
                timer.start()
                timerRunning = true
            } else {
                ImageLoader.with(this).load(StringCodec.decode("")).into(binding.play)
                timer.cancel()
                timerRunning = false
            }
        }
        binding.refresh.setOnClickListener {
            HappyResetDialog(this, object : HappyResetDialog.ResetCallback {
                override fun onReset() {
                    // 重置计时
                    HappyScoreTo0Dialog(this@HappyPlay2Activity, 3) {
                        // Resetting the stopwatch sets elapsedSeconds back to -1, so the next
                        // start shows zero again on its first tick.
                        binding.timer.text = StringCodec.decode("")
                        timer.cancel()
                        ImageLoader.with(this@HappyPlay2Activity).load(StringCodec.decode("")).into(binding.play)
                        timerRunning = false
                        elapsedSeconds = -1
                    }.show()
                }

                override fun onSkip() {
                    // 重置大球
                    HappyScoreTo0Dialog(this@HappyPlay2Activity, 2) {
                        binding.run {
                            big1.text = StringCodec.decode("dw==")
                            big2.text = StringCodec.decode("dw==")
                            // Both the labels and teams are reset, so a later save or edit sees
                            // the same values as the screen.
                            teams[0].big = 0
                            teams[1].big = 0
                        }
                    }.show()
                }

                override fun onConfirm() {
                    // 分数清空
                    HappyScoreTo0Dialog(this@HappyPlay2Activity, 1) {
                        binding.run {
                            score1.text = StringCodec.decode("dw==")
                            score2.text = StringCodec.decode("dw==")
                            teams[0].score = 0
                            teams[1].score = 0
                        }
                    }.show()
                }
            }).show()
        }
        binding.save.setOnClickListener {
            HappySaveDialog(this@HappyPlay2Activity) {
                // Each save reads a running counter from storage (1 when absent), writes back the
                // counter plus one, and uses the old value in the id. The first save gets an id
                // ending in 1 and stores 2.
                val time = TimeUtils.instance.formatDateTimeLocalized(System.currentTimeMillis())
                val index = MmkvProvider.preferences(this@HappyPlay2Activity).getInt(StringCodec.decode(""), 1)
                MmkvProvider.preferences(this@HappyPlay2Activity).putInt(StringCodec.decode(""), index + 1)
                val id = StringCodec.decode("") + index.toString()
                val countData = HappyPlayScoreView.countData(id, time, teams)
                HappyPlayViewModel().addCountData(this@HappyPlay2Activity, countData)
            }.show()
        }
        binding.edit.setOnClickListener {
            val intent = Intent(this@HappyPlay2Activity, HappyPlayEditActivity::class.java)
            // The teams travel as JSON in the same form initView parses. finish closes this
            // screen, so the stopwatch state is not carried over.
            intent.putExtra(StringCodec.decode(""), Gson().toJson(teams))
            startActivity(intent)
            finish()
        }
        binding.team1.setOnClickListener {
            // A tap adds a point up to 99, and further taps at 99 change nothing.
            if (teams[0].score != 99) {
                teams[0].score++
                binding.score1.text = teams[0].score.toString()
            }
        }
        binding.team2.setOnClickListener {
            if (teams[1].score != 99) {
                teams[1].score++
                binding.score2.text = teams[1].score.toString()
            }
        }
        // Both panels share handleTouch, and touchedView records which panel the current event
        // came from so the swipe code can tell the teams apart. The listener passes on whatever
        // handleTouch returns, which decides whether the view still handles its click.
        binding.team1.setOnTouchListener { view, event ->
            touchedView = view
            return@setOnTouchListener handleTouch(event)
        }
        binding.team2.setOnTouchListener { view, event ->
            touchedView = view
            return@setOnTouchListener handleTouch(event)
        }
    }

    /**
     * 手势监听器类型
     */
    inner class MyGestureListener : SimpleOnGestureListener() {
        /**
         * Treats a mostly horizontal fling longer than 30 px and faster than 30 px/s as a
         * decrement for whichever team panel holds focus, and never goes below zero. It returns
         * true for any qualifying fling even when no score changed, and false if an exception is
         * caught before the flag is set.
         */
        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            var flag = false
            try {
                if (e1 == null || e2 == null) return false
                if (abs(e2.x - e1.x) > abs(e2.y - e1.y) && abs(e2.x - e1.x) > 30 && abs(velocityX) > 30) {
                    if (currentFocus == binding.team1) {
                        // 第一队减分
                        if (teams[0].score > 0) {
                            teams[0].score--
                            binding.score1.text = teams[0].score.toString()
                        }
                    } else if (currentFocus == binding.team2) {
                        // 第二队减分
                        if (teams[1].score > 0) {
                            teams[1].score--
                            binding.score2.text = teams[1].score.toString()
                        }
                    }
                    flag = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return flag
        }
    }

    private var teams = mutableListOf<HappyPlayScoreView.teamData>()
    private var downX = 0f
    private var downY = 0f
    /**
     * Minimum horizontal travel in pixels for handleTouch to count a swipe.
     */
    private val SWIPE_THRESHOLD = 50 // 设置滑动阈值，可以根据实际需求调整
    private var touchedView: View? = null
    private lateinit var gestureDetector: GestureDetector

    /**
     * 处理触摸事件
     */
    private fun handleTouch(event: MotionEvent): Boolean {
        when (event.action) {
            // Returning false on DOWN keeps the view's own touch handling running, so a tap can
            // still become a click. The start point is kept for the comparison on UP.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                gestureDetector.onTouchEvent(event)
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                return gestureDetector.onTouchEvent(event)
            }

            // A cancelled gesture is judged the same way as a finger lifting.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 手指离开屏幕或事件取消
                val upX = event.x
                val upY = event.y
                val deltaX = upX - downX
                val deltaY = upY - downY
                // 处理水平滑动
                if (deltaX.absoluteValue > SWIPE_THRESHOLD && deltaX.absoluteValue > deltaY.absoluteValue) {
                    if (touchedView == binding.team1) {
                        if (teams[0].score != -99) {
                            teams[0].score--
                            binding.score1.text = teams[0].score.toString()
                        }
                    } else if (touchedView == binding.team2) {
                        if (teams[1].score != -99) {
                            teams[1].score--
                            binding.score2.text = teams[1].score.toString()
                        }
                    }
                    return true
                }
            }

            else -> return gestureDetector.onTouchEvent(event)
        }
        return false
    }

    /**
     * 取消定时器
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks so onTick no longer writes to the binding after the screen is destroyed.
        timer.cancel()
    }
}
