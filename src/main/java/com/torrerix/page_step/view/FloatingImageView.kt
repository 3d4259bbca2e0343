/*
 * Shows a floating icon with a caption, bobs it up and down while attached, and on tap starts a
 * dialog or rewarded-video flow chosen by the caption text. setUrl and setText store their values
 * in fields so that onAttachedToWindow can reload them whenever the view is attached again.
 * setData supplies the StepViewData that the dialogs receive. A tap does nothing until
 * setFloatingViewClickListener has been called, and that listener's rewardCallBack is run from the
 * ad listener once a video succeeds.
 */
package com.torrerix.page_step.view

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepViewFloatingBinding
import com.torrerix.page_step.dialog.CrashRedPacketDialog
import com.torrerix.page_step.dialog.LimitTimeDialog
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.DimensionConverter
import unnamed.ImageLoader
import unnamed.StringCodec

class FloatingImageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {


    /**
     * Inflated without a parent, so init must add the root itself.
     */
    private val binding = CommonSdkStepViewFloatingBinding.inflate(LayoutInflater.from(context))
    /**
     * Keyframes go 0, +10dp, 0, -10dp, 0. At a density of 3, 10dp is 30px, so one cycle moves 0 →
     * 30 → 0 → -30 → 0 px.
     */
    private val animator =
        ObjectAnimator.ofFloat(
            binding.root,
            StringCodec.decode(""),
            0f, DimensionConverter.dpToPx(context, 10).toFloat(), 0f, -DimensionConverter.dpToPx(context, 10).toFloat(), 0f
        )
    /**
     * Cached so that onAttachedToWindow can reapply it after a detach.
     */
    private var url: String = StringCodec.decode("")
    private var text: String = StringCodec.decode("")
    /**
     * An empty StepViewData until setData is called; it is handed to both dialogs.
     */
    private var data = StepViewData()

    init {
        addView(binding.root)
    }

    /**
     * Runs on detach. It drops the animator's listeners and moves the icon image back to zero
     * translationY.
     */
    fun resetAnimation() {
        animator.removeAllListeners()
        binding.floatingIv.translationY = 0f
    }

    /**
     * Each attach reloads the image and caption from the cached fields and starts the bobbing
     * loop.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ImageLoader.with(context.applicationContext)
            .load(url)
            .into(binding.floatingIv)
        binding.floatingTv.text = text
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetAnimation()
    }

    /**
     * 浮动图标的点击事件
     * @param rewardCallBack 广告成功后的回调
     */
    fun setFloatingViewClickListener(rewardCallBack: () -> Unit) {
        // In the when below, the first branch whose caption matches is taken. If no branch
        // matches, the tap has no effect.
        binding.floatingIv.setOnClickListener {
            when {
                binding.floatingTv.text == StringCodec.decode("") -> {
                    // 红包弹窗
                    CrashRedPacketDialog(context, data) {
                        // The cast needs this view to be created with an Activity context; any
                        // other context throws ClassCastException on tap.
                        VideoUtils.playVideo(context as Activity,
                            object : BusinessAdLoader.AdListener {
                                // rewardCallBack is wired to both onRewarded and onAdSuccess, so
                                // it runs on each of those events.
                                override fun onRewarded() {
                                    rewardCallBack()
                                }

                                override fun onAdSuccess(
                                    ecpm: Int?,
                                    sameResource: Boolean?,
                                    adType: Int?,
                                    adPlaform: String?
                                ) {
                                    rewardCallBack()
                                }

                                override fun onEcpmReceived(ecpm: Int?) {}
                            })
                    }.show()
                }
                // Plays the video straight away, with no dialog in between.
                binding.floatingTv.text == StringCodec.decode("") -> {
                    VideoUtils.playVideo(context as Activity,
                        object : BusinessAdLoader.AdListener {
                            override fun onRewarded() {
                                rewardCallBack()
                            }

                            override fun onAdSuccess(
                                ecpm: Int?,
                                sameResource: Boolean?,
                                adType: Int?,
                                adPlaform: String?
                            ) {
                                rewardCallBack()
                            }

                            override fun onEcpmReceived(ecpm: Int?) {}
                        })
                }
                // The same reward flow, opened through the limited-time dialog.
                binding.floatingTv.text == StringCodec.decode("") -> {
                    // 限时弹窗
                    LimitTimeDialog(context, data) {
                        VideoUtils.playVideo(context as Activity,
                            object : BusinessAdLoader.AdListener {
                                override fun onRewarded() {
                                    rewardCallBack()
                                }

                                override fun onAdSuccess(
                                    ecpm: Int?,
                                    sameResource: Boolean?,
                                    adType: Int?,
                                    adPlaform: String?
                                ) {
                                    rewardCallBack()
                                }

                                override fun onEcpmReceived(ecpm: Int?) {}
                            })
                    }.show()
                }
            }
        }
    }

    /**
     * Updates the cached text and the TextView. Because the click branches compare this text, it
     * also changes what a tap does.
     */
    fun setText(mText: String) {
        text = mText
        binding.floatingTv.text = text
    }

    /**
     * Loads the image at once using the application context, and keeps the url for the next
     * attach.
     */
    fun setUrl(mUrl: String) {
        url = mUrl
        ImageLoader.with(context.applicationContext)
            .load(url)
            .into(binding.floatingIv)
    }

    /**
     * Returns this so the call can be chained, for example setData(d).setFloatingViewClickListener
     * {}.
     */
    fun setData(data: StepViewData): FloatingImageView {
        this.data = data
        return this
    }

    /**
     * Each keyframe leg takes 3000 / 4 = 750 ms at a linear rate. Because the last keyframe equals
     * the first, RESTART loops without a jump.
     */
    fun startAnimation() {
        animator.apply {
            interpolator = LinearInterpolator()
            duration = 3000L
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }.start()
    }

}
