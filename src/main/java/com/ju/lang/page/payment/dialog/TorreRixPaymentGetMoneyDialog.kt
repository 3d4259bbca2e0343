/*
 * Runs a countdown on a button and reports a Boolean to the callback exactly once. The close icon
 * reports false, while tapping the button frame or letting the countdown reach zero reports true.
 * initViews assigns button before startCountDown, because the update listener writes to it.
 * dismiss is the single exit path: it guards against repeats and cancels the animator.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import unnamed.StringCodec

class TorreRixPaymentGetMoneyDialog(
    private val callback: (result: Boolean) -> Unit,
) : Fragment() {

    /**
     * Defaults to true; only the close icon changes it to false, and it does so just before
     * calling dismiss.
     */
    private var result = true
    private lateinit var button: AppCompatTextView
    private var dismissed = false
    private lateinit var animator: ValueAnimator

    private fun initViews(view: View) {
        button = view.findViewById(R.id.tv_btn)
        view.findViewById<AppCompatImageView>(R.id.iv_close)?.apply {
            setOnClickListener {
                result = false
                dismiss()
            }
        }
        view.findViewById<FrameLayout>(R.id.fl_btn)?.apply {
            setOnClickListener {
                dismiss()
            }
        }
        startCountDown()
    }

    @SuppressLint("")
    private fun startCountDown() {
        // Assigned before start(), since the first update may already dismiss and cancel it
        animator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        animator.apply {
            interpolator = LinearInterpolator()
            // The duration matches one second per counted step. For example, a COUNT_DOWN_TIME of
            // 5 gives 5000 ms, with the integer stepping linearly from 5 to 0.
            duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
            addUpdateListener {
                val time = it.animatedValue as Int
                button.text = "${StringCodec.decode("")}$time${StringCodec.decode("")}"
                // Zero arrives on the final frame, which dismisses with the current result,
                // normally true. If a click already dismissed, the guard makes this a no-op.
                if (time == 0) {
                    dismiss()
                }
            }
            start()
        }
    }

    private fun dismiss() {
        if (dismissed) {
            return
        }
        dismissed = true
        // Cancelling stops further text updates. Clicks can only happen after startCountDown has
        // assigned animator, so the lateinit value is set by then.
        animator.cancel()
        callback(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.jl_payment_get_money_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
    }

}
