/*
 * Collects a password for a named WiFi network in a non-cancelable, full-width, centered dialog
 * and hands it to the callback. onCreate inflates the layout, styles the window and binds the
 * views, and binding puts wifiName into the title. One onClick serves every bound view. The eye
 * icon toggles masking and the close icon dismisses the dialog. Any other click counts as confirm,
 * which passes the typed text on only when it is non-empty.
 */
package com.ju.lang.web.page.wifi.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ju.lang.wifi.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCodec

// WiFi 密码输入弹窗。
// 用于让用户补充目标 WiFi 的密码，并决定是否继续提交连接。
class TorreRixWiFiPasswordInputDialog(
    activity: Activity,
    private val wifiName: String,
    private val callback: (password: String) -> Unit
) : AppCompatDialog(activity), View.OnClickListener {

    /**
     * All five views are set in bindViews from onCreate. The non-null assertions there throw if
     * the layout lacks one of the ids.
     */
    private lateinit var okText: AppCompatTextView
    private lateinit var passwordVisibilityIcon: AppCompatImageView
    private lateinit var closeImage: AppCompatImageView
    private lateinit var titleText: AppCompatTextView
    private lateinit var contentInput: AppCompatEditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wifi_password_input)
        setupDialog()
        bindViews()
    }

    // 密码弹窗禁止外部取消。
    private fun setupDialog() {
        setupWindow()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    // 设置弹窗窗口样式。
    // 宽度铺满、高度自适应，并居中展示。
    private fun setupWindow() {
        window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
    }

    // 绑定交互控件并把当前目标 WiFi 名写入标题。
    @SuppressLint("")
    private fun bindViews() {
        okText = findViewById<AppCompatTextView>(R.id.tv_ok)!!
        passwordVisibilityIcon = findViewById<AppCompatImageView>(R.id.iv_look)!!
        closeImage = findViewById<AppCompatImageView>(R.id.iv_close)!!
        titleText = findViewById<AppCompatTextView>(R.id.tv_title)!!
        contentInput = findViewById<AppCompatEditText>(R.id.et_content)!!

        okText.setOnClickListener(this)
        passwordVisibilityIcon.setOnClickListener(this)
        closeImage.setOnClickListener(this)
        // The title is the decoded string with the network name appended directly after it, with
        // no separator added.
        titleText.text = StringCodec.decode("") + wifiName
    }

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        when (view) {
            // 通过切换输入框 transformation 控制密码明文 / 隐写显示。
            passwordVisibilityIcon -> {
                // Each tap flips the state. If a PasswordTransformationMethod is present, the text
                // is masked, so the method is removed to show plain text. Otherwise masking is
                // restored. The icon is swapped to match either way.
                if (contentInput.transformationMethod is PasswordTransformationMethod) {
                    contentInput.transformationMethod = null
                    passwordVisibilityIcon.setImageResource(R.mipmap.ic_wifi_password_encode)
                } else {
                    contentInput.transformationMethod = PasswordTransformationMethod.getInstance()
                    passwordVisibilityIcon.setImageResource(R.mipmap.ic_wifi_password_decode)
                }
            }

            closeImage -> dismiss()

            // 确认前先拦截空密码。
            else -> {
                // Null or empty text shows a toast and leaves the dialog open for another try. For
                // example, a blank field never reaches the callback, while "abc" dismisses the
                // dialog and passes "abc" on.
                if (contentInput.text.isNullOrEmpty()) {
                    Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_LONG).show()
                } else {
                    // The dialog is dismissed before the callback is invoked. The callback gets
                    // the text exactly as typed, without trimming.
                    dismiss()
                    callback.invoke(contentInput.text.toString())
                }
            }
        }
        // This runs for every click, including the empty-password case, where the dialog stays
        // open.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
