/*
 * Shows a full-width, non-cancellable loading dialog whose progress bar and percentage label count
 * from 0 to 100 over ten seconds. The count starts as soon as the dialog is created. The animator
 * is kept in a field so dismiss can cancel it, and reaching 100 does not close the dialog. Only
 * the close icon or a caller dismisses it.
 */
package com.ju.lang.web.page.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.view.TorreRixPacketLuckDrawProgress

class TorreRixPacketLoadingDialog(
    private val activity: Activity
) : AppCompatDialog(activity) {

    /**
     * Both views are set in bindViews, which must run before startAnimation because the update
     * listener writes to both.
     */
    private lateinit var progressView: TorreRixPacketLuckDrawProgress
    private lateinit var progressText: AppCompatTextView

    private var animator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_loading)
        setupDialog()
        bindViews()
        startAnimation()
    }

    private fun setupDialog() {
        setWindowAttributes()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun bindViews() {

        findViewById<AppCompatTextView?>(R.id.tv_desc)?.text = ""

        findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }

        // The non-null assertions throw if the layout lacks pb_progress or tv_progress.
        progressView = findViewById<TorreRixPacketLuckDrawProgress>(R.id.pb_progress)!!
        progressText = findViewById<AppCompatTextView>(R.id.tv_progress)!!

    }

    private fun startAnimation() {
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 10000L
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                // Each frame passes the current int against a max of 100. For example, a value of
                // 37 sets progress to 37 of 100 and the label to "37%".
                progressView.setProgress(value, 100)
                progressText.text = "$value%"
            }
            start()
        }
    }

    override fun dismiss() {
        // The animator is cancelled before the activity check, so the animation stops even when
        // the dismiss itself is skipped.
        animator?.cancel()
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.dismiss()
        }
    }

    override fun show() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.show()
        }
    }

    private fun setWindowAttributes() {
        with(window) {
            this ?: return
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {

                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
    }

}
