/*
 * Shows a centered dialog with the app name and icon that asks the user to log in with WeChat, and
 * back presses or outside taps cannot close it. The login button goes ahead only when the checkbox
 * is ticked. It then calls the view model's loginWithWeChat, and when that reports back, it
 * dismisses the dialog and passes the Boolean result to the callback. The close button dismisses
 * the dialog and reports false. Both show and dismiss are skipped while the host activity is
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
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.viewmodel.TorreRixPacketWechatViewModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.relax.game.business.api.GameBusinessSdk
import unnamed.AdHelper

class TorreRixPacketBindWechatDialog(
    private val activity: Activity,
    private val callback: (Boolean) -> Unit
) : AppCompatDialog(activity) {
    /**
     * Each dialog instance creates its own view model, and its login call is the only path here
     * that can report a true result.
     */
    private val viewModel = TorreRixPacketWechatViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_wechat_login)
        setupDialog()
        bindViews()
    }

    private fun setupDialog() {
        setWindowAttributes()
        // With cancelling disabled, the callback fires only through the close button or
        // bindWechat.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun bindViews() {
        findViewById<TextView?>(R.id.tv_name)?.text = GameBusinessSdk.getAppName()
        findViewById<QMUIRadiusImageView?>(R.id.iv_icon)?.setImageDrawable(
            activity.packageManager.getApplicationIcon(activity.packageName)
        )

        findViewById<TextView?>(R.id.tv_privacy)?.apply {
            movementMethod = LinkMovementMethod.getInstance()
            // Two clickable ranges inside the privacy text
            text = "".let {
                SpannableString(it).apply {
                    setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) = AdHelper.preloadAd(this@TorreRixPacketBindWechatDialog.context)
                    }, 12, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) = AdHelper.initAd(this@TorreRixPacketBindWechatDialog.context)
                    }, 17, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }

        findViewById<View?>(R.id.btn_close)?.setOnClickListener {
            dismiss()
            callback.invoke(false)
        }
        val checkbox = findViewById<CheckBox?>(R.id.checkbox)
        findViewById<View?>(R.id.btn_login)?.setOnClickListener {
            // A null checkbox counts as unchecked, so login stays blocked if the layout lacks that
            // view.
            if (checkbox?.isChecked == true) {
                bindWechat()
            } else {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show()
            }
        }

    }

    override fun show() {
        // Showing a dialog on a finishing or destroyed activity would fail with a window error, so
        // the call is dropped without notice.
        if (!activity.isFinishing && !activity.isDestroyed) super.show()
    }

    override fun dismiss() {
        // The isShowing check makes a second dismiss, or one before show, do nothing. Callers
        // still run their callback after a skipped dismiss.
        if (!activity.isFinishing && !activity.isDestroyed && isShowing) super.dismiss()
    }

    private fun setWindowAttributes() {
        with(window) {
            // If the dialog has no window, setWindowAttributes returns without changing anything.
            this ?: return
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
    }

    /**
     * This is public, so a caller can start the login without the checkbox check. The callback
     * receives whatever Boolean the view model passes.
     */
    fun bindWechat() {
        viewModel.loginWithWeChat(activity) {
            dismiss()
            callback(it)
        }
    }
}
