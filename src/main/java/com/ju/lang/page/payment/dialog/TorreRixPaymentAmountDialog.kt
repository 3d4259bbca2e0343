/*
 * Shows a full-screen payment amount page: a one-shot enter animation hands off to a looping,
 * tappable packet animation while a subtitle view cycles avatar entries and a text counts seconds
 * down. onViewCreated binds the views and then starts the countdown. Either a tap on the packet or
 * the countdown reaching zero leads to dismiss, which stops the running pieces and invokes the
 * callback once.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixPaymentSubtitleInfo
import com.ju.lang.page.payment.view.TorreRixPaymentSubtitleView
import com.ju.lang.payment.R
import unnamed.StringCodec

class TorreRixPaymentAmountDialog(private val callback: () -> Unit) : Fragment() {

    private lateinit var subtitleView: TorreRixPaymentSubtitleView
    private lateinit var packetAnimation: LottieAnimationView
    private lateinit var enterAnimation: LottieAnimationView
    private lateinit var countDownAnimator: ValueAnimator
    private lateinit var countDownText: AppCompatTextView
    /**
     * Makes dismiss run only once, even if a tap and the countdown's delayed dismiss both arrive.
     */
    private var dismissed = false

    /**
     * Relies on bindViews and startCountDown having set every lateinit field; called before them,
     * it would throw UninitializedPropertyAccessException.
     */
    private fun dismiss() {
        if (dismissed) return
        dismissed = true
        subtitleView.release()
        countDownAnimator.cancel()
        packetAnimation.cancelAnimation()
        callback.invoke()
    }

    private fun bindViews(view: View) {
        countDownText = view.findViewById(R.id.tv_second)
        subtitleView = view.findViewById(R.id.sv_msg)
        packetAnimation = view.findViewById(R.id.ani_packet)
        enterAnimation = view.findViewById(R.id.ani_packet_enter)

        // Tapping the looping packet lets the user dismiss before the countdown ends.
        packetAnimation.setOnClickListener { dismiss() }
        // Once the enter animation ends, switch to the looping packet animation
        enterAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                packetAnimation.visibility = View.VISIBLE
                enterAnimation.visibility = View.GONE
                // INFINITE keeps the packet looping until dismiss cancels it.
                packetAnimation.repeatCount = ValueAnimator.INFINITE
                packetAnimation.playAnimation()
            }
        })
        // Each entry pairs an avatar resource with its text, and the list is passed to the
        // subtitle view in this order.
        val list = mutableListOf(
            TorreRixPaymentSubtitleInfo(R.mipmap.jl_payment_avatar1, StringCodec.decode("")),
            TorreRixPaymentSubtitleInfo(R.mipmap.jl_payment_avatar3, StringCodec.decode("")),
            TorreRixPaymentSubtitleInfo(R.mipmap.jl_payment_avatar2, StringCodec.decode("")),
            TorreRixPaymentSubtitleInfo(R.mipmap.jl_payment_avatar4, StringCodec.decode(""))
        )
        subtitleView.setData(list)
    }

    @SuppressLint("")
    private fun startCountDown() {
        // Counts from COUNT_DOWN_TIME down to 0 over COUNT_DOWN_TIME seconds with a linear
        // interpolator, so with 5 the shown value drops by one each second.
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countDownAnimator.interpolator = LinearInterpolator()
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnimator.addUpdateListener {
            val curTime = it.animatedValue as Int
            countDownText.text = curTime.toString() + StringCodec.decode("")
            // Leaves the 0 visible for one more second before dismissing; if 0 is reported more
            // than once, later posted calls return early on the dismissed flag.
            if (curTime == 0) countDownText.postDelayed({ dismiss() }, 1000L)
        }
        countDownAnimator.start()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating without a parent is why the InflateParams lint warning is suppressed.
        return inflater.inflate(R.layout.jl_payment_amount_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come before startCountDown, whose update listener writes to countDownText.
        bindViews(view)
        startCountDown()
    }
}
