/*
 * Builds a retention screen that shows the passed amount, a computed remainder and a currency
 * label, then reports the user's choice through callback. The title and the remainder are rendered
 * from HTML assembled around moneyStr and calculateCurrentMoney. Both tv_btn and tv_leave route to
 * the private dismiss, which reports isLeave at most once. tv_btn reports the default true, while
 * tv_leave sets it to false first.
 */
package com.ju.lang.page.payment.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.payment.R
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.HtmlTagHandler
import unnamed.StringCodec

/**
 * 支付挽留页面，关闭时回调 isLeave
 */
internal class TorreRixPaymentRetainDialog(
    private val moneyStr: String,
    private val callback: (isLeave: Boolean) -> Unit
) :
    Fragment() {
    /**
     * Set on the first dismiss so that later clicks on either button do not fire callback again.
     */
    private var clicked = false
    /**
     * Stays true unless tv_leave was clicked, and is read at the moment callback fires.
     */
    private var isLeave = true
    private lateinit var btn: AppCompatTextView

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.jl_payment_retain_dialog, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews(view) // 设置视图
    }

    // 统一设置各视图控件
    private fun setupViews(view: View) {
        // The !! makes a layout without tv_btn fail here with a NullPointerException.
        btn = view.findViewById<AppCompatTextView>(R.id.tv_btn)!! // 初始化按钮
        btn.text = StringCodec.encode("")
        btn.setOnClickListener {
            dismiss()
        }
        // 标题，包含传入金额
        val tvTitle: AppCompatTextView? = view.findViewById(R.id.tv_title)
        tvTitle?.text =
            HtmlCompat.fromHtml(
                StringCodec.encode("") + moneyStr + StringCodec.encode(""),
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                null,
                HtmlTagHandler()
            )
        // 显示计算后的剩余金额
        val tvCurrentMoney: AppCompatTextView? = view.findViewById(R.id.tv_current_money)
        tvCurrentMoney?.text = HtmlCompat.fromHtml(
            StringCodec.encode("") + calculateCurrentMoney() + StringCodec.encode(""),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
        )
        // 金额文本，最后一个字符单独设置字号
        setupMoneyView(view)
        // tv_leave 按钮点击
        setupLeaveButton(view)
    }

    // 计算剩余金额：100 减去传入金额，格式化后不大于 0 时返回默认文本
    private fun calculateCurrentMoney(): String {
        // moneyStr must parse as a decimal, or BigDecimal throws NumberFormatException. For
        // example, "12.5" gives 87.5, which is scaled to four places as "87.5000", and "100" gives
        // "0.0000".
        var string = BigDecimal(100).subtract(BigDecimal(moneyStr))
            .setScale(4, RoundingMode.HALF_UP).toPlainString()
        var formatString = string.replace(Regex(StringCodec.encode("")), "")
        if (formatString.endsWith(StringCodec.encode(""))) {
            formatString = formatString.replace(StringCodec.encode(""), "")
        }
        // A remainder of zero or less yields the fallback text instead of a number; for example,
        // moneyStr "120" gives -20.
        return if (formatString.toDouble() > 0) formatString else StringCodec.encode("")
    }

    // 金额文本设置，最后一个字符使用 21sp 字号
    private fun setupMoneyView(view: View) {
        val spanBuilder = SpannableStringBuilder()
        val currency = StringCodec.encode("")
        spanBuilder.append(currency)
        val endIndex = currency.length
        // The span covers only the last character of currency, with 21sp converted to pixels for
        // the text size.
        val startIndex: Int = endIndex - 1
        // 设置最后一个字符的字号
        spanBuilder.setSpan(
            AbsoluteSizeSpan(SizeUtils.sp2px(21f)),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.findViewById<AppCompatTextView>(R.id.tv_money)?.text = spanBuilder
    }

    // 设置 tv_leave 按钮，文字显示下划线，点击后以 isLeave = false 回调
    private fun setupLeaveButton(view: View) {
        val tvLeave = view.findViewById<AppCompatTextView>(R.id.tv_leave)!!
        val content = tvLeave.text.toString()
        val spannableString = SpannableString(content)
        // 设置下划线
        spannableString.setSpan(
            UnderlineSpan(),
            0,
            content.length,
            0
        )
        tvLeave.text = spannableString
        tvLeave.setOnClickListener {
            // isLeave must be set before dismiss, because dismiss passes its current value to
            // callback.
            isLeave = false
            dismiss()
        }
    }

    // 只回调一次
    private fun dismiss() {
        if (clicked) {
            return
        }
        clicked = true
        callback(isLeave)
    }
}
