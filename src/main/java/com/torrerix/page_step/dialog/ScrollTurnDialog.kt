/*
 * Shows a reward dialog that plays a rewarded video, animates the displayed amount from the start
 * value to one fetched through RewardRepository, saves it and lets the user claim it. initViews
 * sets up a LiveData observer on taskLiveData, the click handlers, the animations and the images.
 * The turnDouble button has two stages, chosen by the stage field. In stage 0 it plays a video
 * whose reward callback runs showResult, which requests task data and starts a 3-second count
 * animation. The observer and the animation end both lead to showFinalReward, coordinated by the
 * animating and canClaim flags; stage 1 passes currentMoney to the reward callback and dismisses.
 */
package com.torrerix.page_step.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LifecycleOwner
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogTurnTableBinding
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.DimensionConverter
import unnamed.ImageLoader2
import unnamed.PulseAnimator
import unnamed.RewardRepository
import unnamed.ShakeAnimator
import unnamed.StringCodec

internal class ScrollTurnDialog(
    context: Context,
    startMoney: Float,
    activity: Activity,
    lifecycleOwner: LifecycleOwner,
    reward: (Float) -> Unit,
    stepViewData: StepViewData,
    onDismiss: (Float) -> Unit
) : BaseDialog<CommonSdkStepDialogTurnTableBinding>(context) {
    private val startMoney: Float
    private var pendingUrl = StringCodec.decode("")
    /**
     * Until task data arrives this is twice the start amount, so a start of 1.5 gives 3.0; the
     * observer replaces it.
     */
    private var currentMoney = startMoney * 2
    private val moneyHelper: RewardRepository = RewardRepository()
    private val lifecycleOwner: LifecycleOwner
    private val dismissCallback: (Float) -> Unit
    private val activity: Activity
    private val rewardCallback: (Float) -> Unit
    private val stepViewData: StepViewData
    private var imageUrl = StringCodec.decode("")
    /**
     * 0 means the next turnDouble click plays a video; 1, set by showFinalReward, means the click
     * claims the reward.
     */
    private var stage = 0
    /**
     * Set by showResult and cleared by the observer, so a false value at animation end means data
     * arrived during the run.
     */
    private var canClaim = false
    /**
     * True while the count animation runs; during that time the observer only stores the amount
     * and leaves the display to the animation end.
     */
    private var animating = false
    override fun inflateBinding(): CommonSdkStepDialogTurnTableBinding {
        return CommonSdkStepDialogTurnTableBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        binding.turnTv.setCharacterLists(
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode("")
        )
        binding.turnTv.setAnimationDuration(10L)
        binding.turnTv.setAnimationInterpolator(AccelerateInterpolator())
        // The amount is optionPoint / 10000 + startMoney, so 5000 with a start of 1.0 gives 1.5.
        // Missing data counts as 0, which leaves just the start amount. Each delivery outside the
        // animation also saves the amount through showFinalReward.
        moneyHelper.taskLiveData.observe(lifecycleOwner) { data ->
            currentMoney = data?.data?.integral?.optionPoint ?: 0f
            currentMoney /= 10000
            currentMoney += startMoney
            canClaim = false
            if (animating) return@observe  // 如果在动画中，不更新显示
            showFinalReward()
        }
        // loadImages runs before loadGenderImage, so the case 3 images replace the defaults.
        doSetupViews()
        loadImages()
        loadGenderImage()
    }

    private fun loadGenderImage() {
        // Only case 3 changes anything: it swaps the images and sets pendingUrl, which showResult
        // shows after the video, and imageUrl. Other values keep the defaults.
        when (stepViewData.isMan()) {
            1 -> {}
            2 -> {}
            3 -> {
                ImageLoader2.with(context.applicationContext).load(StringCodec.decode("")).into(binding.topIv)
                GlideUtils.loadBackground(StringCodec.decode(""), binding.layout)
                pendingUrl = StringCodec.decode("")
                imageUrl = StringCodec.decode("")
                ImageLoader2.with(context.applicationContext).load(imageUrl).into(binding.turnDouble)
                ImageLoader2.with(context.applicationContext).load(StringCodec.decode("")).into(binding.bottomIv)
            }
        }
    }

    private fun doSetupViews() {
        binding.turnTv.textSize = DimensionConverter.spToPx(context, 56).toFloat()
        binding. turnTv.setTextColor(Color.parseColor(StringCodec.decode("")))
        binding.turnTv.text = String.format(StringCodec.decode(""), startMoney)
        // Closing passes the start amount, not currentMoney.
        binding. close.setOnClickListener {
            dismissCallback.invoke(startMoney)
            dismiss()
        }
        binding.turnTv.gravity = Gravity.CENTER

        // 开始晃动动画
        ShakeAnimator.startShake(binding.guideIv, context)
        // 开启脉冲、跳动动画
        PulseAnimator.startPulseAnimation(binding.turnDouble)


        binding.turnDouble.setOnClickListener {

            // Ignores rapid repeated taps.
            if (ShakeAnimator.isFastClick()) return@setOnClickListener

            // 第一阶段：播放广告
            if (stage == 0) {
                // Only onAdRewarded moves forward; if the ad closes without a reward, stage stays
                // 0 and the next tap plays a video again.
                VideoUtils.playVideo(activity, object : BusinessAdLoader.AdListener {
                    override fun onAdRewarded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                        showResult()
                    }

                    override fun onAdClosed() {}

                    override fun onAdShow(ecpm: Int?) {}
                })
            } else {
                // Claims currentMoney as last set by the observer, or the initial doubled value,
                // then resets stage.
                binding.isTurnGroup.visibility = View.GONE
                rewardCallback.invoke(currentMoney)
                dismiss()
                stage = 0
            }
        }
    }

    private fun startCountAnimation() {
        animating = true
        // Each frame reads currentMoney afresh, so data arriving mid-run moves the target; for
        // example start 1.0, target 3.0 and progress 0.5 show 2.0.
        runValueAnimator(
            updateValue = { progress ->
                // 更新进度条
                binding.loadingProgress.setProgress(progress)

                // 更新数字（从起始值到最终值）
                val current = startMoney + (currentMoney - startMoney) * progress
                binding.turnTv.text = String.format(StringCodec.decode(""), current)
            },
            endAnimator = {
                animating = false
                if (!canClaim) {
                    // If no data arrived during the run, canClaim is still true. The observer then
                    // shows the final view when data comes, because animating is now false.
                    showFinalReward()
                }
            }
        )
    }

    private fun runValueAnimator(
        updateValue: (Float) -> Unit,
        endAnimator: () -> Unit
    ) {

        // Runs linearly from 0 to 1 over 3000 ms, so the progress is the fraction of time elapsed.
        // Only the end event is forwarded.
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            addUpdateListener { updateValue(it.animatedValue as Float) }
        }
        animator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(p0: Animator?) {

            }

            override fun onAnimationEnd(p0: Animator?) {
                endAnimator()
            }

            override fun onAnimationCancel(p0: Animator?) {

            }

            override fun onAnimationRepeat(p0: Animator?) {

            }

        })

        animator.start()
    }

    /**
     * Switches to the claim state and saves the amount. It is reached from the observer or from
     * the animation end, and each call adds currentMoney to the saved total again.
     */
    private fun showFinalReward() {
        binding.turnTv.text = String.format(StringCodec.decode(""), currentMoney)
        binding.group.visibility = View.GONE
        binding.guideIv.visibility = View.VISIBLE
        binding.turnDouble.visibility = View.VISIBLE
        binding. isTurnGroup.visibility = View.VISIBLE
        stage = 1

        updateMoney()
    }

    //保存奖励
    private fun updateMoney() {
        // Adds to the stored total instead of replacing it; for example, a stored 10.0 plus 1.5
        // saves 11.5.
        val total = moneyHelper.readSavedFloat(context) + currentMoney
        moneyHelper.saveTotalPoint(total, context)
    }

    private fun showResult() {
        // 显示最终结果
        binding.guideIv.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the button's space in the layout while it stays hidden
        // until showFinalReward.
        binding.turnDouble.visibility = View.INVISIBLE
        ImageLoader2.with(context.applicationContext).load(pendingUrl).into(binding.turnDouble)
        binding.group.visibility = View.VISIBLE

        // Set before loadTask so that a data delivery, which clears it, can be detected at
        // animation end.
        canClaim = true
        moneyHelper.loadTask()
        startCountAnimation()
    }

    private fun loadImages() {

        ImageLoader2.with(context.applicationContext).load(imageUrl).into(binding.turnDouble)
        ImageLoader2.with(context.applicationContext).load(StringCodec.decode("")).into(binding.bottomIv)
        ImageLoader2.with(context.applicationContext).load(StringCodec.decode("")).into(binding.close)
        ImageLoader2.with(context.applicationContext).load(StringCodec.decode("")).into(binding.topIv)
        ImageLoader2.with(context.applicationContext).load(StringCodec.decode("")).into(binding.guideIv)
        GlideUtils.loadBackground(StringCodec.decode(""), binding.layout)
        ImageLoader2.with(context.applicationContext).load(StringCodec.decode("")).into(binding.isTurnIv)

    }

    /**
     * Stores the constructor arguments; currentMoney was already initialised from the startMoney
     * parameter, not from this field.
     */
    init {
        this.startMoney = startMoney
        this.activity = activity
        this.lifecycleOwner = lifecycleOwner
        this.stepViewData = stepViewData
        this.dismissCallback = onDismiss
        rewardCallback = reward
    }
}
