/*
 * Shows a payment amount screen whose button doubles as a countdown, and reports completion
 * through callback. onViewCreated passes the inflated layout to bindViews, which binds the text
 * views, fills the amount, channel and state text, wires the button and starts the animator. A tap
 * and the countdown reaching zero both go through dismiss, and the isDismissed flag keeps callback
 * to a single call.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import unnamed.StringCodec

class TorreRixPaymentAmountPayDialog(private val money: String, private val callback: () -> Unit) :
    Fragment() {
    private var isDismissed: Boolean = false
    private lateinit var moneyView: AppCompatTextView
    private lateinit var channelView: AppCompatTextView
    private lateinit var stateView: AppCompatTextView
    private lateinit var playButton: AppCompatTextView
    private lateinit var countDownAnimator: ValueAnimator

    private fun dismiss() {
        if (isDismissed) {
            return
        }
        isDismissed = true
        // startCountDown must have run first, since reading the lateinit animator before it is set
        // throws UninitializedPropertyAccessException.
        countDownAnimator.cancel()
        // dismiss does not detach the fragment itself, so closing the screen is left to callback.
        callback.invoke()
    }

    private fun bindViews(rootView: View) {
        moneyView = rootView.findViewById(R.id.tv_money)
        channelView = rootView.findViewById(R.id.tv_channel)
        stateView = rootView.findViewById(R.id.tv_state)
        playButton = rootView.findViewById(R.id.tv_play)
        playButton.setOnClickListener { dismiss() }
        setMoneyText()
        channelView.text = StringCodec.decode("")
        stateView.text = HtmlCompat.fromHtml(
            StringCodec.decode(""),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        startCountDown()
    }

    // Counts down from COUNT_DOWN_TIME seconds to zero and dismisses when it ends
    @SuppressLint("")
    private fun startCountDown() {
        countDownAnimator =
            ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0).apply {
                interpolator = LinearInterpolator()
                // Seconds become milliseconds as a Long, so a COUNT_DOWN_TIME of 5 gives 5000 ms
                // while the value falls linearly from 5 to 0.
                duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
                addUpdateListener {
                    var time = it.animatedValue as Int
                    playButton.text = StringCodec.decode("") + time + ")"
                    // The timeout is caught in the update listener, so dismiss runs inside an
                    // animation frame and its cancel call stops the frames after it.
                    if(time==0){
                        dismiss()
                    }
                }
            }
        countDownAnimator.start()
    }

    private fun setMoneyText() {
        val builder = SpannableStringBuilder()
        val s = money + StringCodec.decode("")
        builder.append(s)
        // Only the last character of s is sized 24sp; with s of length 4 the span covers index 3
        // up to 4.
        builder.setSpan(
            AbsoluteSizeSpan(
                SizeUtils.sp2px(24f)
            ), s.length - 1, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        moneyView.text = builder
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.jl_payment_amount_pay_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
    }
}
