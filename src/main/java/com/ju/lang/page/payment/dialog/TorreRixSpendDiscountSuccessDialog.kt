/*
 * Shows a payment success page as a Fragment and closes itself after a countdown. onViewCreated
 * fills the text views from the amount passed in and from StringCodec-decoded text, then starts a
 * ValueAnimator that counts down on the button label. A tap on the button area or the countdown
 * reaching zero both lead to dismiss, which stops the animator and runs the callback.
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

import unnamed.HtmlTagHandler
import unnamed.StringCodec

/**
 * <p>支付成功对话框，自动消失</p>
 */
class TorreRixSpendDiscountSuccessDialog(private val money: String,private val callback: () -> Unit) : Fragment() {

    /**
     * 是否已经消失
     */
    private var dismissed = false

    /**
     * Countdown label; it is assigned at the end of initViews, which must run before
     * startCountDown because the animator's update listener writes to it.
     */
    private lateinit var button: AppCompatTextView

    /**
     * Created in startCountDown and cancelled in dismiss, so dismiss relies on startCountDown
     * having run first, which onViewCreated ensures.
     */
    private lateinit var countDownAnimator: ValueAnimator

    private fun initViews(view: View) {
        val tagHandler = HtmlTagHandler()
        // 价格
        val priceSpan = SpannableString("" + money)
        // Only the first character gets the 40 px size, so money must be non-empty or setSpan
        // throws; with "9.90" only the "9" is enlarged.
        priceSpan.setSpan(AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.findViewById<AppCompatTextView>(R.id.tv_money)?.text = priceSpan
        // 日期
        val dateHtml = StringCodec.decode("")
        view.findViewById<AppCompatTextView>(R.id.tv_date)?.text =
            HtmlCompat.fromHtml(dateHtml, HtmlCompat.FROM_HTML_MODE_COMPACT, null, tagHandler)
        // 价格详情
        val price = money + StringCodec.decode("")
        val priceDetailSpan = SpannableString(price + StringCodec.decode(""))
        // The 28 px size covers the amount plus the first decoded suffix, while the text appended
        // after it keeps the view's default size.
        priceDetailSpan.setSpan(AbsoluteSizeSpan(28), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.findViewById<AppCompatTextView>(R.id.tv_price)?.text = priceDetailSpan
        // 支付账户
        view.findViewById<AppCompatTextView>(R.id.tv_account)?.text = StringCodec.decode("")
        // 支付方式
        view.findViewById<AppCompatTextView>(R.id.tv_pay_type)?.text = StringCodec.decode("")
        // 按钮
        view.findViewById<FrameLayout>(R.id.fl_btn)?.setOnClickListener {
            dismiss()
        }
        button = view.findViewById(R.id.tv_btn)
    }

    /**
     * 消失
     */
    private fun dismiss() {
        // Both the button tap and the end of the countdown reach this point, so this guard makes
        // the callback run only once.
        if (dismissed) return
        dismissed = true
        countDownAnimator.cancel()
        callback.invoke()
    }

    /**
     * 开启倒计时
     */
    @SuppressLint("")
    private fun startCountDown() {
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countDownAnimator.interpolator = LinearInterpolator()
        // Converts seconds to milliseconds; with linear interpolation a COUNT_DOWN_TIME of 5 gives
        // 5000 ms, and the label steps 5, 4, 3, 2, 1, 0 about once a second.
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            button.text = StringCodec.decode("") + value + StringCodec.decode("")
            // The extra second keeps the 0 visible before closing, and if 0 is reported more than
            // once, the dismissed guard absorbs the repeated posts.
            if (value == 0) {
                button.postDelayed({
                    dismiss()
                }, 1000L)
            }
        }
        countDownAnimator.start()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent drops the root view's layout params, which is why the lint
        // warning is suppressed.
        return inflater.inflate(R.layout.jl_spend_discount_success_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
        startCountDown()
    }
}
