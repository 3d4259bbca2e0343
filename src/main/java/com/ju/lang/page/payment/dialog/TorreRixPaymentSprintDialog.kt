/*
 * Shows a full-screen countdown offer built from a parent-supplied amount string, and reports how
 * it closed through a single integer callback. onViewCreated fills the texts and starts a short
 * button countdown, then onResume starts a longer sprint timer whose start time lives in
 * TorreRixPaymentDataManager, so it survives reopening. The main button, the leave link, the
 * button countdown reaching zero and the sprint timer finishing all go through dismissDialog. That
 * method cancels both timers and invokes the callback at most once, with resultCode as set by
 * whichever path ran first.
 */
package com.ju.lang.page.payment.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R

import java.math.BigDecimal
import java.math.RoundingMode

import unnamed.HtmlTagHandler
import unnamed.StringCodec

/**
 * 冲刺 弹窗
 */
class TorreRixPaymentSprintDialog(private val moneyStr: String, private val callback: ((result: Int) -> Unit)) :
    Fragment() {

    private lateinit var timeView: AppCompatTextView
    private lateinit var buttonView: AppCompatTextView
    /**
     * Created lazily by startTimer; it is not cleared on dismiss, so a later resume will not start
     * a second timer.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Guards dismissDialog so the callback fires once even if several close paths trigger
     * together.
     */
    private var isDismissed = false
    private var countDownAnimator: ValueAnimator? = null
    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.jl_payment_sprint_dialog, null)
    }

    override fun onResume() {
        super.onResume()
        startTimer()
    }

    /**
     * Stays 0 for the main button and for the button countdown ending, 1 for leave, and 2 for
     * sprint time running out.
     */
    private var resultCode: Int = 0

    private lateinit var rootView: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootView = view
        initViews(view)


    }

    @SuppressLint("SetTextI18n")
    private fun initViews(view: View) {
        timeView = view.findViewById(R.id.tv_time)
        buttonView = view.findViewById(R.id.tv_btn)
        view.findViewById<FrameLayout>(R.id.fl_btn)
            ?.apply {
                setOnClickListener {
                    dismissDialog()
                }
                breathAnim().start()
            }

        // leave
        setupLeaveButton()
        showMoneyInfo()
        // running
        countDown()

    }

    private fun countDown() {
        // Counts whole seconds down from COUNT_DOWN_TIME to 0 at a linear rate, so each integer
        // lasts about one second; reaching 0 closes with the current resultCode.
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0).apply {
            interpolator = LinearInterpolator()
            duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
            addUpdateListener {
                val value = it.animatedValue as Int
                buttonView.text = StringCodec.decode("") + value + StringCodec.decode("")
                if (value == 0) {
                    dismissDialog()
                }
            }
        }
        countDownAnimator?.start()
    }

    private fun showMoneyInfo() {
        // Builds the title from the gap between 100 and the amount.
        val currentMoney = getPercentText()
        rootView.findViewById<AppCompatTextView>(R.id.tv_title)?.text = HtmlCompat.fromHtml(
            StringCodec.decode("") + currentMoney + StringCodec.decode(""),
            HtmlCompat.FROM_HTML_MODE_COMPACT, null, HtmlTagHandler()
        )
        rootView.findViewById<AppCompatTextView>(R.id.tv_current_money)?.text =
            HtmlCompat.fromHtml(StringCodec.decode("") + moneyStr + StringCodec.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // 设置红包金额的显示
        SpannableStringBuilder().let {
            val moneyText = StringCodec.decode("")
            it.append(moneyText)
            // Applies a 21sp size only to the last character of the text.
            it.setSpan(
                AbsoluteSizeSpan(SizeUtils.sp2px(21f)),
                moneyText.length - 1,
                moneyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            rootView.findViewById<AppCompatTextView>(R.id.tv_money)?.text = it
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupLeaveButton() {
        rootView.findViewById<AppCompatTextView>(R.id.tv_leave).apply {
            // Keeps the label from the layout and underlines all of it.
            val label = this.text.toString()
            val ss = SpannableString(label)
            ss.setSpan(UnderlineSpan(), 0, label.length, 0)
            text = ss
            setOnClickListener {
                resultCode = 1
                dismissDialog()
            }
            // onViewCreated runs before onResume, so on the first showing this start time is still
            // zero here and the layout's own visibility is kept; it becomes visible only once a
            // sprint has been started.
            if (TorreRixPaymentDataManager.SPRINT_START_TIME != 0L) {
                visibility = View.VISIBLE
            }
        }

    }
    @SuppressLint("SetTextI18n")
    private fun startTimer() {
        if (countDownTimer != null) {
            return
        }
        // Records the sprint start once; later openings measure from the same instant.
        if (TorreRixPaymentDataManager.SPRINT_START_TIME == 0L) {
            TorreRixPaymentDataManager.SPRINT_START_TIME = System.currentTimeMillis()
        }
        // The sprint lasts 15 minutes, which is 900000 ms; if that span has already passed, no
        // timer starts and this path never sets result 2.
        val totalTime = 15 * 60 * 1000L
        val offset = System.currentTimeMillis() - TorreRixPaymentDataManager.SPRINT_START_TIME
        if (offset >= totalTime) {
            return
        }
        var remaining = totalTime - offset
        // Example: a start 5 minutes ago gives offset 300000 and remaining 600000; the first tick
        // lowers remaining to 599000, giving 599 seconds, minute 9 and second 59, shown as 09:59.
        countDownTimer = object : CountDownTimer(remaining, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remaining -= 1000
                val totalSeconds = remaining / 1000
                val minute = totalSeconds % 3600 / 60
                val second = totalSeconds % 60
                val minuteValue = if (minute < 10) "0$minute" else minute.toString()
                val secondValue = if (second < 10) "0$second" else second.toString()
                // Posts the update to the text view's message queue.
                timeView.post {
                    timeView.text = StringCodec.decode("") + minuteValue + ":" + secondValue
                }
            }

            override fun onFinish() {
                // 冲刺时间已到
                resultCode = 2
                dismissDialog()
            }
        }
        countDownTimer?.start()
    }
    private fun getPercentText(): String {
        var cursor = BigDecimal(100)
        // Subtracts the amount from 100 and rounds to four decimals with HALF_UP, for example
        // "99.5" becomes "0.5000". BigDecimal throws NumberFormatException if moneyStr is not a
        // plain number.
        val finalString = cursor.subtract(BigDecimal(moneyStr)).setScale(4, RoundingMode.HALF_UP).toPlainString()
        var realString = finalString.replace(StringCodec.decode("").toRegex(), "")
        if (realString.endsWith(StringCodec.decode(""))) {
            realString = realString.replace(StringCodec.decode(""), "")
        }
        // A zero or negative result is swapped for a fixed decoded text.
        if (realString.toDouble() <= 0) {
            realString = StringCodec.decode("")
        }
        return realString
    }
    private fun dismissDialog() {
        if (!isDismissed) {
            isDismissed = true
            // Stops both countdowns before notifying, so neither can tick or close again after the
            // callback.
            countDownTimer?.cancel()
            countDownAnimator?.cancel()
            callback.invoke(resultCode)
        }
    }
    /**
     * Builds a looping pulse on two properties: each runs from 1 to 0.8 and back over 800 ms,
     * forever.
     */
    @SuppressLint("ObjectAnimatorBinding")
    fun View.breathAnim(): AnimatorSet {
        // 2、为控件添加属性动画，两个方向都是1-0.8
        val animatorX = ObjectAnimator.ofFloat(this, StringCodec.decode(""), 1f, 0.8f)
        val animatorY = ObjectAnimator.ofFloat(this, StringCodec.decode(""), 1f, 0.8f)
        // 3、将这两种属性动画组合在一起进行执行
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        // 4、给整个动画添加插值器
        animatorSet.interpolator = LinearInterpolator()
        // 5、设置整个动画持续时间 0.8s
        animatorSet.duration = 800L
        // 6、设置scale的动画为反转
        animatorX.repeatMode = ValueAnimator.REVERSE
        // 设置scale的动画为反转
        animatorY.repeatMode = ValueAnimator.REVERSE
        // 7、设置动画重复次数
        // 设置为无线循环
        animatorX.repeatCount = ValueAnimator.INFINITE
        // 设置为无限循环
        animatorY.repeatCount = ValueAnimator.INFINITE
        // 8、开始执行
        animatorSet.start()
        return animatorSet
    }
}
