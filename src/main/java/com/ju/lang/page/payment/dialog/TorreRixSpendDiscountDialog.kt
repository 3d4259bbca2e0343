/*
 * Shows a spend-discount fragment for a given money amount and runs a countdown on its button. It
 * calls the caller's callback when the user taps the button or after the countdown reaches zero.
 * onViewCreated fills the views, which also caches buttonText, before it starts the countdown; the
 * update listener writes to that lateinit field, so this order must hold. dismiss is guarded so
 * the callback runs at most once and the animator is cancelled. The remaining lifecycle overrides
 * forward events to Sensors Analytics.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.HtmlTagHandler
import unnamed.StringCodec

class TorreRixSpendDiscountDialog(private val money: String, private val callback: () -> Unit): Fragment() {

    /**
     * Set on the first dismiss, so later taps and delayed timer calls return without doing
     * anything.
     */
    private var isDismissed = false
    private lateinit var countDownAnimator: ValueAnimator
    private lateinit var buttonText: AppCompatTextView

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.jl_spend_discount_dialog, null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews(view)
        startCountdown()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SuppressLint("")
    private fun setupViews(rootView: View) {
        val htmlTagHandler = HtmlTagHandler()
        // Money must be non-empty, since the span covers index 0 to 1. Example: "99" shows its
        // first "9" at 40 px and the rest at the view's own size.
        rootView.findViewById<AppCompatTextView>(R.id.tv_money)?.text = SpannableString("$money").apply {
            setSpan(AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The custom tag handler lets the decoded HTML use tags that HtmlCompat does not handle
        // itself.
        rootView.findViewById<AppCompatTextView>(R.id.tv_date)?.text = HtmlCompat.fromHtml(
            StringCodec.json2Kt(""),
            HtmlCompat.FROM_HTML_MODE_COMPACT,
            null,
            htmlTagHandler
        )

        val priceText = "${money}${StringCodec.json2Kt("")}"
        rootView.findViewById<AppCompatTextView>(R.id.tv_price)?.text = SpannableString(priceText + StringCodec.json2Kt("")).apply {
            // Only money plus its suffix is drawn at 28 px; the text appended after priceText
            // keeps the default size.
            setSpan(AbsoluteSizeSpan(28), 0, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        rootView.findViewById<AppCompatTextView>(R.id.tv_account)?.text = StringCodec.json2Kt("")
        rootView.findViewById<AppCompatTextView>(R.id.tv_pay_type)?.text = StringCodec.json2Kt("")
        rootView.findViewById<FrameLayout>(R.id.fl_btn)?.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        buttonText = rootView.findViewById(R.id.tv_btn)
    }

    private fun dismiss() {
        if (isDismissed) return
        isDismissed = true
        // Cancelling stops further update ticks, but delayed dismiss calls that are already posted
        // still run and hit the guard.
        countDownAnimator.cancel()
        callback()
    }

    // Counts down on the button text and closes the dialog one second after reaching zero
    @SuppressLint("")
    private fun startCountdown() {
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0).apply {
            interpolator = LinearInterpolator()
            // Seconds become milliseconds. Example: if COUNT_DOWN_TIME were 5, values run linearly
            // from 5 to 0 over 5000 ms.
            duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L

            addUpdateListener {
                // The update listener fires every frame, so the same integer repeats and the text
                // is rewritten each time.
                val remainingTime = it.animatedValue as Int
                buttonText.text = "${StringCodec.json2Kt("")}${remainingTime}${StringCodec.json2Kt("")}"
                // IntEvaluator truncates, so 0 appears throughout the final second. With 5 it
                // first shows near 4 s, and every later frame posts another delayed dismiss; only
                // the first one gets past the guard, at about 5 s.
                if (remainingTime == 0) {
                    buttonText.postDelayed({ dismiss() }, 1000)
                }
            }
        }
        countDownAnimator.start()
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
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
