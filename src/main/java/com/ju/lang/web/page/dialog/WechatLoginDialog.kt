/*
 * Shows a centered, non-cancelable login prompt with the app's name and icon, a consent checkbox
 * and a text line that has two clickable character ranges. The caller sets positiveListener and
 * negativeListener, either directly or through setListeners. The login button dismisses the dialog
 * and runs the positive callback only when the checkbox is ticked. The close button dismisses it
 * and runs the negative one. Both show and dismiss do nothing once the owning activity is
 * finishing or destroyed.
 */
package com.ju.lang.web.page.dialog

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import com.ju.lang.setting.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.relax.game.business.api.GameBusinessSdk
import unnamed.AdHelper
import unnamed.StringCodec

/**
 * @Description：微信登录弹窗
 */
class WechatLoginDialog(private val activity: Activity) : AppCompatDialog(activity) {

    /**
     * Read only when a button is tapped, so assigning it after show still takes effect; null means
     * no callback runs.
     */
    var positiveListener: Runnable? = null
    var negativeListener: Runnable? = null

    /** 是否活跃（未销毁） */
    fun isActivityAlive(): Boolean {
        // Same condition that guards show and dismiss, so a caller can check it before showing the
        // dialog.
        return !activity.isFinishing && !activity.isDestroyed
    }

    /** 设置透明度 */
    fun setDimAmount(amount: Float) {
        window?.setDimAmount(amount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be in place before initView, because every findViewById there looks up
        // views inside it.
        setContentView(R.layout.dialog_wechat_login)
        initWindow()
        initView()
    }

    /** 初始化窗口属性 */
    private fun initWindow() {
        // 设置窗口背景透明
        window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
            // 设置窗口大小为包裹内容
            val params = it.attributes
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
        }
        // With both turned off, back presses and outside taps do nothing, so the user can leave
        // only through the two buttons, and each button runs its listener.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /** 初始化视图 */
    private fun initView() {
        // 设置应用名称和图标
        findViewById<TextView>(R.id.tv_name)?.text = GameBusinessSdk.Companion.getAppName()
        findViewById<QMUIRadiusImageView>(R.id.iv_icon)?.setImageDrawable(
            activity.packageManager.getApplicationIcon(activity.packageName)
        )

        // 设置隐私政策文本
        findViewById<TextView>(R.id.tv_privacy)?.apply {
            // Without LinkMovementMethod, taps on the ClickableSpan ranges would not reach their
            // onClick.
            movementMethod = LinkMovementMethod.getInstance()
            val spannableString = SpannableString(StringCodec.decode(""))
            // Characters 12 up to 16, end excluded; the decoded text must be at least 21
            // characters long for both spans, or setSpan throws.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    unnamed.AdHelper.preloadAd(this@WechatLoginDialog.context)
                }
            }, 12, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // The second range is 17 up to 21, so the single character at index 16 between the two
            // ranges stays unclickable.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    unnamed.AdHelper.initAd(this@WechatLoginDialog.context)
                }
            }, 17, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            text = spannableString
        }


        // Dismiss runs first; if the activity is already finishing, the dismiss is skipped but the
        // negative listener still runs.
        findViewById<View>(R.id.btn_close)?.setOnClickListener {
            dismiss()
            negativeListener?.run()
        }

        val checkbox = findViewById<CheckBox>(R.id.checkbox)
        findViewById<View>(R.id.btn_login)?.setOnClickListener {
            // Comparing with true also treats a missing checkbox (null) as unchecked, so login
            // then only shows the toast.
            if (checkbox?.isChecked == true) {
                dismiss()
                positiveListener?.run()
            } else {
                // 未勾选复选框时提示
                Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** 设置监听器 */
    fun setListeners(positive: Runnable? = null, negative: Runnable? = null) {
        // Overwrites both fields; an omitted argument defaults to null and clears any listener set
        // earlier.
        this.positiveListener = positive
        this.negativeListener = negative
    }

    override fun show() {
        // 检查Activity是否可用
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.show()
        }
    }

    override fun dismiss() {
        // 检查Activity是否可用
        if (!activity.isFinishing && !activity.isDestroyed) {
            // When skipped, the dialog keeps its current state, yet the button handlers still go
            // on to run their listeners.
            super.dismiss()
        }
    }
}
