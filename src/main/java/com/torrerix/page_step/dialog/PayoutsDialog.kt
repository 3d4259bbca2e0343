/*
 * Runs a bottom-sheet payout dialog with three payout options (a random amount, 150 and 360), a
 * saved balance, and a progress bar toward a 5- or 10-step task. initObservers is the entry point:
 * it subscribes to reward updates, wires every click listener in doInitView, then loads images and
 * saved values in initData, which finishes by clicking two options. The private state field
 * records the chosen option and decides what the payout button does. The balance, the step count,
 * the 5-or-10 flag and the last record day are read from RewardViewModel and MmkvProvider storage.
 * Watching videos or spinning a wheel moves the step count forward.
 */
package com.torrerix.page_step.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogPayoutsBinding
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.PulseAnimator
import unnamed.RewardViewModel
import unnamed.ShakeAnimator
import unnamed.StringCodec

/**
 * onDismiss runs only when the close view is tapped, before dismiss(); the reward LiveData is
 * observed with lifecycleOwner, so updates stop when that owner is destroyed.
 */
class PayoutsDialog(
    context: Context, private val stepData: StepViewData,
    internal val activity: Activity,
    internal val viewModel: RewardViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onDismiss: () -> Unit // 关闭回调
) : BaseDialog<CommonSdkStepDialogPayoutsBinding>(context) {

    /**
     * 0 means the random option is selected, 1 the 150 option and 2 the 360 option; set only by
     * refreshState, applyStateOne and applyStateTwo.
     */
    private var state = 0
    /**
     * Saved balance, capped at 149.9 in initData; the payout button and applyStateOne and
     * applyStateTwo compare it with 150 and 360. The reward observer only changes the shown text
     * and never writes this field.
     */
    private var currentAmount: Float = 0f

    override fun createBinding(): CommonSdkStepDialogPayoutsBinding {
        return CommonSdkStepDialogPayoutsBinding.inflate(LayoutInflater.from(context))
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * doInitView must run before initData, because initData calls performClick on option views and
     * those clicks only reach the listeners set up in doInitView.
     */
    override fun initObservers() {
        viewModel.actionRewardLiveData.observe(lifecycleOwner, Observer<RewardData?> { reward ->

            val money = (reward?.data?.integral?.point ?: 0f) / 10000
            binding.totalMoney.text = String.format(StringCodec.decode(""), money.toDouble())
            // Caps the display, so 1,500,000 points (150.0) are shown as 149.9.
            if (money.toDouble() >= 149.9) {
                binding.totalMoney.text = String.format(StringCodec.decode(""), 149.9f.toDouble())
            }
        })
        doInitView()
        initData()
    }

    /**
     * Target is 10 when the saved flag is true and 5 otherwise; the title, the bar and the count
     * text all use that target.
     */
    internal fun updateProgress() {
        val count = viewModel.readSavedInt(context)
        val ten = viewModel.readSavedBoolean(context)
        binding.title.text = StringCodec.decode("") + "${ten.let { if(it){10}else{5} }}" + StringCodec.decode("")
        // The bar gets a fraction, for example 3 steps of 5 give 0.6.
        binding.progress.setProgress(count / (ten.let { if(it){10F}else{5F} }))
        // Only an exact match picks the finished texts; a count above the target falls into the
        // else branch.
        if (count == (ten.let { if(it){10}else{5} })) {
            binding.title.text = StringCodec.decode("")
            binding.progressTv.text = "${count}/${if(!ten){5}else{10} }"
            binding.toFinish.text = StringCodec.decode("")
        } else {
            binding.toFinish.text = StringCodec.decode("")
            binding.progressTv.text = "${count}/${if(!ten){5}else{10} }"
        }
    }

    /**
     * Returns 0 when nothing has been stored, which refreshState reads as no record at all.
     */
    internal fun lastRecordTime(): Long {
        return MmkvProvider.getStore(context).getLong(StringCodec.decode(""), 0L)
    }

    /**
     * Loads the background, play, red packet, close and guide images, fills the option labels,
     * reads the saved balance, then selects an option by clicking.
     */
    private fun initData() {
        val rewardViewModel = RewardViewModel()
        currentAmount = rewardViewModel.readSavedFloat(context)
        GlideUtils.loadBackground(
            StringCodec.decode(""),
            binding.videoLayout
        )

        GlideUtils.loadBackground(StringCodec.decode(""), binding.bg)
        ImageLoader2.loaderFor(context.applicationContext).load(StringCodec.decode("")).into(binding.playIv)
        ImageLoader2.loaderFor(context.applicationContext).load(stepData.redPacketUrl)
            .into(binding.redPackIv)
        ImageLoader2.loaderFor(context.applicationContext).load(stepData.redPacketUrl)
            .into(binding.redPacket);
        ImageLoader2.loaderFor(context.applicationContext).load(StringCodec.decode(""))
            .into(binding.close)
        ImageLoader2.loaderFor(context.applicationContext).load(StringCodec.decode(""))
            .into(binding.guideIv)

        // Hides the top labels of the two fixed-amount options; the random option keeps its top
        // label, which the state methods color and enable.
        binding.money150.topTv.visibility = View.GONE
        binding.money360.topTv.visibility = View.GONE
        binding.randomMoney.textView36.visibility =
            View.INVISIBLE // This makes the view occupy its space but be transparent
        binding.money150.tv.text = StringCodec.decode("")
        binding.money360.tv.text = StringCodec.decode("")

        binding.randomMoney.tv.textSize = 15F
        binding.randomMoney.tv.text = StringCodec.decode("")
        // The value read from a separate RewardViewModel instance a few lines above is replaced
        // here by the one from the injected viewModel.
        currentAmount = viewModel.readSavedFloat(context)
        binding.totalMoney.text = String.format(StringCodec.decode(""), currentAmount.toDouble())
        // For example a saved 200.0 becomes 149.9 in both the field and the text.
        if (currentAmount.toDouble() >= 149.9) {
            currentAmount = 149.9f
            binding.totalMoney.text = String.format(StringCodec.decode(""), currentAmount.toDouble())
        }
        updateProgress()
        // The random option is clicked first and the 150 option second, so the dialog opens with
        // state 1 and only the 150 option disabled.
        binding.randomMoney.root.performClick()
        binding.money150.root.performClick()

    }

    /**
     * Starts the pulse and shake animations and sets every click listener; each option listener
     * disables only its own view so it can't be selected twice, then restyles.
     */
    private fun doInitView() {
        PulseAnimator.startPulseAnimation(binding.payoutsLayout)
        ShakeAnimator.startShake(binding.guideIv,context)
        binding.close.setOnClickListener {
            onDismiss()
            dismiss()
        }
        // The three option listeners clear the highlight colors before each state method applies
        // its own.
        binding.randomMoney.root.setOnClickListener {
            binding.randomMoney.root.isEnabled = false;
            binding.money150.root.isEnabled = true;
            binding.money360.root.isEnabled = true
            resetTextColors()
            refreshState()
        }
        binding.money150.root.setOnClickListener {
            binding.randomMoney.root.isEnabled = true;
            binding.money150.root.isEnabled = false;
            binding.money360.root.isEnabled = true
            resetTextColors()
            applyStateOne()
        }
        binding.money360.root.setOnClickListener {
            binding.randomMoney.root.isEnabled = true;
            binding.money150.root.isEnabled = true;
            binding.money360.root.isEnabled = false
            resetTextColors()
            applyStateTwo()
        }
        binding.payoutsRuler.setOnClickListener {
            // Every action button except close and the options ignores a click that ShakeAnimator
            // reports as too fast.
            if (ShakeAnimator.isFastClick()) {
                return@setOnClickListener
            }
            RulerDialog(context).show()
        }
        binding.record.setOnClickListener {
            if (ShakeAnimator.isFastClick()) {
                return@setOnClickListener
            }
            PayoutsRecordDialog(context).show()
        }
        binding.payoutsButton.setOnClickListener {
            if (ShakeAnimator.isFastClick()) {
                return@setOnClickListener
            }
            hideImage()
            // Each fixed option pays only when the balance reaches its amount. It then asks for
            // the reward, marks it shown and shows a tip with the amount. Otherwise the guide and
            // pulse return and a reminder opens.
            if (state == 1) {
                if (currentAmount >= 150) {
                    viewModel.loadActionReward(false, false)
                    viewModel.markShown(context)
                    TipPopupDialog(context, StringCodec.decode("") + "150").show()
                } else {
                    binding.guideIv.visibility = View.VISIBLE
                    PulseAnimator.startPulseAnimation(binding.payoutsLayout)
                    PayReminderDialog(context).show()
                }
            } else if (state == 2) {
                if (currentAmount >= 360) {
                    viewModel.loadActionReward(false, false)
                    viewModel.markShown(context)
                    TipPopupDialog(context, StringCodec.decode("") + "360").show()
                } else {
                    PulseAnimator.startPulseAnimation(binding.payoutsLayout)
                    PayReminderDialog(context).show()
                    binding.guideIv.visibility = View.VISIBLE
                }
            } else {
                // State 0, the random option, always opens AlertEnsureDialog.
                AlertEnsureDialog(context).show()
            }

        }
        // Hides the video entry and its play icon and brings back the guide pulse; it starts no
        // video.
        binding.videoLayout.setOnClickListener {
            if (ShakeAnimator.isFastClick()) {
                return@setOnClickListener
            }
            hideImage()
            binding.videoLayout.visibility = View.GONE
            binding.playIv.visibility = View.GONE
            binding.guideIv.visibility = View.VISIBLE
            PulseAnimator.startPulseAnimation(binding.payoutsLayout)
        }
        binding.toFinish.setOnClickListener {
            if (ShakeAnimator.isFastClick()) {
                return@setOnClickListener
            }
            showRewardFlow()
        }

    }

    /**
     * Selects the random option, then adjusts the button to whether a record day is stored.
     */
    private fun refreshState() {
        resetView()
        state = 0
        binding.playIv.visibility = View.VISIBLE
        binding.payoutsButton.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        binding.randomMoney.tv.setTextColor(Color.parseColor(StringCodec.decode("")))
        binding.payoutsButton.text = StringCodec.decode("")
        binding.randomMoney.root.isEnabled = false;
        binding.money150.root.isEnabled = true;
        binding.money360.root.isEnabled = true

        binding.randomMoney.topTv.isEnabled = false
        binding.randomMoney.topTv.setTextColor(Color.parseColor(StringCodec.decode("")))


        // A stored value equal to today's start means a record was made today, so the guide and
        // its animations are stopped.
        if (lastRecordTime() == CalendarUtil.dayStartOf(System.currentTimeMillis())) {
            binding.unLock.text = StringCodec.decode("")
            binding.payoutsButton.text = StringCodec.decode("")
            binding.payoutsButton.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            hideImage()
        } else if (lastRecordTime() != 0L) {
            binding.payoutsButton.text = StringCodec.decode("")
            binding.payoutsButton.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            binding.payoutsButton.isEnabled = true
            binding.playIv.visibility = View.INVISIBLE
        }
    }

    /**
     * Restarts the pulse and shows the guide. Each state method calls this first, undoing an
     * earlier hideImage.
     */
    private fun resetView() {
        PulseAnimator.startPulseAnimation(binding.payoutsLayout)
        binding.guideIv.visibility = View.VISIBLE
    }


    /**
     * Stores the start of the current day, the form refreshState compares lastRecordTime against.
     */
    internal fun persistRecordTime(){
        val day = CalendarUtil.dayStartOf(System.currentTimeMillis())
        MmkvProvider.getStore(context).putLong(StringCodec.decode(""),day)
    }

    /**
     * Selects the 150 option, highlights its texts, and picks the button text by whether the
     * balance reaches 150; below it the play icon is shown again.
     */
    private fun applyStateOne() {
        resetView()
        state = 1
        binding.payoutsButton.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        binding.money150.tv.setTextColor(Color.parseColor(StringCodec.decode("")))
        binding.money150.textView36.setTextColor(Color.parseColor(StringCodec.decode("")))
        if (currentAmount >= 150) {
            binding.payoutsButton.text = StringCodec.decode("")
        } else {
            binding.playIv.visibility = View.VISIBLE
            binding.payoutsButton.text = StringCodec.decode("")
        }
        // Both fixed-amount states re-enable the random option's top label that refreshState
        // disabled.
        binding.randomMoney.topTv.isEnabled = true
        binding.randomMoney.topTv.setTextColor(Color.parseColor(StringCodec.decode("")))

    }

    /**
     * Same flow as applyStateOne, with 360 as the threshold.
     */
    private fun applyStateTwo() {
        resetView()
        state = 2
        binding.payoutsButton.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        binding.money360.tv.setTextColor(Color.parseColor(StringCodec.decode("")))
        binding.money360.textView36.setTextColor(Color.parseColor(StringCodec.decode("")))
        if (currentAmount >= 360) {
            binding.payoutsButton.text = StringCodec.decode("")
        } else {
            binding.playIv.visibility = View.VISIBLE
            binding.payoutsButton.text = StringCodec.decode("")
        }
        binding.randomMoney.topTv.isEnabled = true
        binding.randomMoney.topTv.setTextColor(Color.parseColor(StringCodec.decode("")))

    }

    /**
     * Puts all five option texts back to the unselected color before a state method highlights
     * one.
     */
    private fun resetTextColors() {
        binding.randomMoney.tv.setTextColor(Color.parseColor(StringCodec.decode("")))
        binding.money360.tv.setTextColor(Color.parseColor(StringCodec.decode("")))
        binding.money150.tv.setTextColor(Color.parseColor(StringCodec.decode("")))
        binding.money360.textView36.setTextColor(Color.parseColor(StringCodec.decode("")))
        binding.money150.textView36.setTextColor(Color.parseColor(StringCodec.decode("")))

    }

    /**
     * At the target count a wheel dialog opens; below it a rewarded video is played and counted.
     */
    private fun showRewardFlow() {
        var count = viewModel.readSavedInt(context)
        val ten = viewModel.readSavedBoolean(context)

        if (count ==  (ten.let { if(it){10 }else{5} })) {
            WheelTurnDialog(context, stepData){
                viewModel.loadActionReward(false, false)
                viewModel.markShown(context)
                // After the wheel the saved count is set to 1, so a 5-step task reads 1/5 next
                // time.
                viewModel.saveTime(1,context)
                updateProgress()
            }.show()
        } else {

            // 播放视频并计数
            VideoUtils.playVideo(
                activity = activity,
                adCallback = object : BusinessAdLoader.AdListener {
                    override fun onRewarded() {

                        // count is the local copy read when the video was started, so each reward
                        // adds one to it.
                        count++
                        if (count <= (ten.let { if(it){10 }else{5} }))
                            viewModel.saveTime(count,context)
                        updateProgress()
                        viewModel.loadActionReward(false, false)
                    }

                    // Errors, show, close and eCPM events change nothing in the dialog; the count
                    // moves only in onRewarded.
                    override fun onError(code: Int?) {
                        super.onError(code)

                    }

                    override fun onShow() {
                        super.onShow()
                    }

                    override fun onClose(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlatform: String?
                    ) {
                    }

                    override fun onEcpm(ecpm: Int?) {

                    }

                    override fun onLoaded(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlatform: String?
                    ) {
                        super.onLoaded(ecpm, sameResource, adType, adPlatform)
                    }
                }
            )
        }

    }

    /**
     * Stops every PulseAnimator animation, not only the payout layout's, and hides the guide
     * image.
     */
    private fun hideImage() {
        PulseAnimator.stopAllAnimations()
        binding.guideIv.visibility = View.GONE
    }



}
