/*
 * Shows a full-width, centered dialog after a WiFi connection failure and reports the user's
 * choice to the callback as an integer. onCreate inflates the layout, styles the window and binds
 * the views, in that order. A single onClick handles all three clickable views and dismisses the
 * dialog after any of them is tapped.
 */
package com.ju.lang.web.page.wifi.dialog

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ju.lang.wifi.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

// WiFi 连接失败弹窗。
// 提供其它连接方式和密码连接入口。
class TorreRixWiFiConnectFailDialog(
    activity: Activity,
    private val callback: (connectType: Int) -> Unit
) : AppCompatDialog(activity), View.OnClickListener {

    /**
     * These are set only in bindViews during onCreate, so reading them earlier throws. The
     * non-null assertions there also fail if the layout lacks any of the ids.
     */
    private lateinit var otherConnectText: AppCompatTextView
    private lateinit var passwordConnectText: AppCompatTextView
    private lateinit var closeImage: AppCompatImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wifi_connect_fail)
        setupDialog()
        bindViews()
    }

    // 连接弹窗统一禁止取消。
    private fun setupDialog() {
        setupWindow()
        // Back presses and outside touches cannot close the dialog, so the user has to tap one of
        // the bound views to leave it.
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

    // 绑定操作入口并为“密码连接”文案补下划线。
    private fun bindViews() {
        otherConnectText = findViewById<AppCompatTextView>(R.id.tv_connect_other)!!
        passwordConnectText = findViewById<AppCompatTextView>(R.id.tv_password_connect)!!
        closeImage = findViewById<AppCompatImageView>(R.id.iv_close)!!

        otherConnectText.setOnClickListener(this)
        passwordConnectText.setOnClickListener(this)
        closeImage.setOnClickListener(this)

        passwordConnectText.paintFlags = passwordConnectText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    // 将用户点击结果回传给调用方。
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        when (view) {
            // Tapping the other-method text gives 1 and the password text gives 2. The close icon
            // matches neither branch, so it only dismisses the dialog and never calls the
            // callback.
            otherConnectText -> callback(1)
            passwordConnectText -> callback(2)
        }
        dismiss()
        // The tracking call runs after dismissal for every click, including the close icon.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
