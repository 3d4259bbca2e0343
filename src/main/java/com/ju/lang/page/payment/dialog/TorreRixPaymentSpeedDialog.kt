/*
 * Shows a payment amount and a countdown text that runs from
 * TorreRixPaymentDataManager.COUNT_DOWN_TIME down to zero, then hands control back through the
 * callback. onViewCreated calls bindViews, which wires the tap handler, formats the amount and
 * starts the animator. Either a tap on the button frame or the countdown reaching zero goes
 * through dismiss, which uses the dismissed flag so the callback runs at most once. The lifecycle
 * overrides only add tracking calls after the normal Fragment behaviour.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCodec

class TorreRixPaymentSpeedDialog(private val money: String, private val callback: () -> Unit) :
    Fragment() {

    private lateinit var countdownView: AppCompatTextView
    private lateinit var countdownAnimator: ValueAnimator
    /**
     * Set by the first dismiss call and never cleared, so a tap and the countdown finishing cannot
     * both fire the callback.
     */
    private var dismissed = false

    private fun bindViews(view: View) {
        countdownView = view.findViewById(R.id.tv_btn)
        view.findViewById<AppCompatTextView>(R.id.tv_pay)?.text = StringCodec.decode("")
        view.findViewById<FrameLayout>(R.id.fl_btn)
            ?.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        bindMoneyText(view)
        // Runs last, after the click listener is set, so countdownAnimator is initialized before
        // any tap can reach dismiss.
        startCountdown()
    }

    @SuppressLint("")
    private fun startCountdown() {
        // Counts whole seconds. With COUNT_DOWN_TIME of 5 the duration is 5000 ms, and the linear
        // interpolator steps the value evenly through 5, 4, 3, 2, 1, 0, about once per second.
        countdownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countdownAnimator.interpolator = LinearInterpolator()
        countdownAnimator.duration =
            TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countdownAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // Updates arrive every animation frame, so the same integer is written to the text
                // several times per second.
                val anInt = animation.animatedValue as Int
                countdownView.text = StringCodec.decode("") + anInt + StringCodec.decode("")
                // Zero is the final animated value, so this ends the dialog exactly when the
                // countdown completes.
                if (anInt == 0) {
                    dismiss()
                }
            }
        })
        countdownAnimator.start()
    }

    private fun dismiss() {
        if (dismissed) return
        dismissed = true
        // Stops further update callbacks when dismissal comes from a tap while the countdown is
        // still running.
        countdownAnimator.cancel()
        callback.invoke()
    }

    private fun bindMoneyText(view: View) {
        val span = SpannableStringBuilder()
        val moneyAmount = (money + StringCodec.decode(""))
        span.append(moneyAmount)
        val textView = view.findViewById<AppCompatTextView>(R.id.tv_money)
        // Enlarge the last character of the amount text
        span.setSpan(
            AbsoluteSizeSpan(
                SizeUtils.sp2px(24f)
            ), moneyAmount.length - 1, moneyAmount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView?.text = span
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without a parent, so layout params on the layout's root are not applied; the
        // lint warning for that is suppressed above.
        return inflater.inflate(R.layout.jl_payment_speed_dialog, null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
        // Sends the view-created event after the views are bound.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
