/*
 * Shows a cash-out result dialog that plays a three-second loading bar, then swaps to a reward
 * panel and a notification that closes the dialog after another three seconds. onCreate sets the
 * layout and makes the window full-screen and transparent. It then calls initViews, which fills
 * the texts and starts the progress animation; the animator's end callback drives showRewardView
 * and showNotification. Starting the animation also sends a cash-out report when an id was given.
 * The animator and the coroutine job are shared state: dismiss cancels both, and window focus
 * changes pause and resume the animator.
 */
package com.ju.lang.web.page.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.text.HtmlCompat
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.view.TorreRixPacketTxProgressView
import com.relax.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.EventReporter
import unnamed.JsonCallback
import unnamed.StringCodec

/**
 * rewardPoint is turned into a money string by the data manager for display, adTimes picks between
 * the remaining-ads text and a fixed fallback, and a null cashOutId means no report is sent.
 */
class TorreRixPacketTxResultDialog(
    private val activity: Activity,
    private val rewardPoint: Int,  // 奖励积分
    private val adTimes: Int,       // 剩余广告观看次数
    private val cashOutId: Long? = null
) : AppCompatDialog(activity) {


    private lateinit var loadingView: View
    private lateinit var rewardView: View

    private lateinit var progressView: TorreRixPacketTxProgressView
    private lateinit var notificationView: View

    /**
     * Null until initViews runs, so every use goes through a safe call.
     */
    private var progressAnimator: ValueAnimator? = null

    private var job: Job? = null
    /**
     * Main dispatcher, so the delayed view changes in showNotification run on the UI thread; only
     * the single job kept in job is ever cancelled, not the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Builds a request whose nested data object carries cashOutId. It does nothing when cashOutId
     * is null, and the response is not read.
     */
    private fun reportCashOut() {
        cashOutId?.let {
            val para = JSONObject()
            para.put(StringCodec.decode(""), StringCodec.decode(""))
            val data = JSONObject()
            data.put(StringCodec.decode(""), it)
            para.put(StringCodec.decode(""), data)
            RequestNetData.requestData(para, object : JsonCallback {
                override fun callback(json: JSONObject) {

                }
            })
        }
    }

    private fun initViews() {
        // The !! lookups make a layout without these ids fail here, while the optional texts below
        // use safe calls and are simply skipped.
        loadingView = findViewById<View>(R.id.loading_view)!!
        rewardView = findViewById<View>(R.id.reward_view)!!
        notificationView = findViewById<View>(R.id.notification_view)!!

        progressView = findViewById<TorreRixPacketTxProgressView>(R.id.loading_progress)!!

        findViewById<TextView>(R.id.notify_title)?.text = StringCodec.decode("")
        findViewById<TextView>(R.id.tv_loading_title)?.text = StringCodec.decode("")
        findViewById<TextView>(R.id.tv_tips)?.text = StringCodec.decode("")
        findViewById<TextView>(R.id.tv_loading_title)?.text = StringCodec.decode("")

        findViewById<View>(R.id.btn_close)?.setOnClickListener { dismiss() }
        findViewById<View>(R.id.btn_continue)?.setOnClickListener { dismiss() }
        val tvAdRemain = findViewById<TextView>(R.id.tv_ad_remain)
        // With adTimes 3 the count is placed between two decoded fragments and parsed as HTML, so
        // those fragments can style it; zero or negative counts get one fixed text.
        if (adTimes > 0) {
            tvAdRemain?.text = HtmlCompat.fromHtml(StringCodec.decode("") + "$adTimes" + StringCodec.decode("") , HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            tvAdRemain?.text = StringCodec.decode("")
        }
        val showM = TorreRixPacketDataManager.getInstance().pointFormatMoney(rewardPoint)
        findViewById<TextView>(R.id.tv_loading_money)?.text = "+${showM}" + ""
        val tvMoney = findViewById<TextView>(R.id.tv_money)
        val sp = SpannableString("$showM" + "")
        // The span runs from length - 1 to length, so only the final character of the amount is
        // drawn smaller.
        sp.setSpan(RelativeSizeSpan(0.42105263f), sp.length - 1, sp.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvMoney?.text = sp
        findViewById<TextView>(R.id.notify_content)?.text = StringCodec.decode("") + "$showM" + StringCodec.decode("")
        // Called last so every view is bound before the update listener touches progressView.
        startProgressAnimation()
    }

    private fun startProgressAnimation() {
        // Linear from 0 to 1 over 3000 ms; at 1500 ms the progress view receives 0.5.
        progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                progressView.setProgress(progress)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    showRewardView()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
        // Runs right after start(), once per dialog creation, without waiting for the animation to
        // finish.
        reportCashOut()
    }

    /**
     * Full-screen and transparent, so the layout's own background and centring define what the
     * user sees.
     */
    private fun setupWindow() {
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                height = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
            }

        }
    }

    private fun showNotification() {
        notificationView.visibility = View.VISIBLE

        // Kept in job so dismiss can cancel the pending auto-close; after 3000 ms the notification
        // is hidden and the dialog closes.
        job = scope.launch {
            delay(3000)
            notificationView.visibility = View.GONE
            dismiss()
        }
    }

    private fun showRewardView() {
        // 隐藏加载界面
        loadingView.visibility = View.GONE

        // 显示奖励界面
        rewardView.visibility = View.VISIBLE
        showNotification()
    }

    override fun dismiss() {
        // An Android animator's cancel() also calls onAnimationEnd. A dismiss during loading
        // therefore still runs showRewardView and launches the notification job before the
        // listeners are removed, and the job cancel below stops that job.
        progressAnimator?.cancel()
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.removeAllListeners()
        job?.cancel()
        // The cleanup above still runs when the activity is finishing or destroyed; only
        // super.dismiss is skipped.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_tx_result)
        setupWindow()
        initViews()
        EventReporter.report(StringCodec.decode(""))
    }

    /**
     * Pausing on focus loss stops the 3 s timer while another window covers the dialog; before
     * initViews the animator is null and this does nothing.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            progressAnimator?.resume()
        } else {
            progressAnimator?.pause()

        }
    }

    /**
     * Skips showing when the activity is going away, so no window is attached to it.
     */
    override fun show() {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        super.show()
    }
}
