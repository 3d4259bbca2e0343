/*
 * Shows a full-width, content-high, centered loading dialog whose image plays an animation loaded
 * from resources, and which the user cannot cancel with back or an outside touch. onCreate sets
 * the content view first, then the window and cancel flags, then starts the animation. show and
 * dismiss act only while the host activity is neither finishing nor destroyed.
 */
package com.ju.lang.page.payment.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import com.ju.lang.payment.R

/**
 * 支付加载对话框，宿主 Activity 结束或销毁时不再显示或关闭
 */
internal class TorreRixPaymentLoadingDialog(private val activity: Activity) :
    AppCompatDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_payment_loading_dialog)
        configureDialog()
        startLoadingAnimation()
    }

    private fun configureDialog() {
        setupWindow()
        // 禁止点击外部关闭
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun setupWindow() {
        // window may be null, in which case neither the transparent background nor the size and
        // gravity are applied.
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
    }

    private fun startLoadingAnimation() {
        val loadingImage = findViewById<AppCompatImageView>(R.id.iv_loading)
        val animation =
            AnimationUtils.loadAnimation(context, R.anim.jl_payment_loading_ani)
        // If the layout has no iv_loading, loadingImage is null and the animation is started with
        // no view attached to it.
        loadingImage?.animation = animation
        animation.start()
    }

    override fun show() {
        // Guarding on the activity state keeps the dialog from being attached to a window that is
        // going away; otherwise show silently does nothing.
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.show()
        }
    }

    override fun dismiss() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.dismiss()
        }
    }
}
