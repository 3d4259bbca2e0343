/*
 * Runs a step-and-reward screen whose layout, colors and images come from a StepViewData JSON
 * passed in the fragment arguments. initPage sets up click handlers, then LiveData observers, then
 * parses and applies the data, and finally switches the layout by the isMan mode. Rewards go
 * through stepHelper: floating icons, rewarded-video callbacks and dialog closings call
 * loadActionReward, and its LiveData result either plays a fly-in or opens a doubling dialog
 * before the money label is refreshed from a stored float. A progress bar counts stored actions
 * against a goal of 10 or 5; reaching the goal opens the wheel dialog, otherwise the payout flow.
 * Step readings are turned into a daily increment that is persisted as JSON in MMKV.
 */
package com.torrerix.page_step.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.activity.AudioActivity
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.StepCountData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepFragmentStepBinding
import com.torrerix.page_step.dialog.PayoutsDialog
import com.torrerix.page_step.dialog.RedBagPickDialog
import com.torrerix.page_step.dialog.ScrollTurnDialog
import com.torrerix.page_step.dialog.SignInDialog
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.relax.game.business.ad.BusinessAdLoader
import com.ju.lang.ad.TorreRixAdSdk
import kotlin.math.absoluteValue
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.PermissionHelper
import unnamed.RewardViewModel
import unnamed.ShakeAnimationHelper
import unnamed.ShakeAnimator
import unnamed.StepCounter
import unnamed.StringCodec
import unnamed.TravelStore

class StepFragment : BaseFragment<CommonSdkStepFragmentStepBinding>() {
    internal var currentMoney: Float = 0f
    internal var targetMoney: Float = 0f
    internal var flyMoney: Float = 0f
    /**
     * Starts with defaults and is replaced as a whole in initData when the arguments carry JSON;
     * listeners read it at click time, so they see the parsed value even though initView runs
     * first.
     */
    internal var stepViewData: StepViewData = StepViewData()

    /**
     * Shared by listeners, observers and PayoutsDialog; its stored int, boolean and float back the
     * progress bar and the money label.
     */
    internal val stepHelper: RewardViewModel = RewardViewModel()
    private val signInViewModel: SignInViewmodel = SignInViewmodel()
    internal var logTag: String = StringCodec.decode("")

    private val signInImageUrl = StringCodec.decode("")
    private val payoutImageUrl = StringCodec.decode("")
    private val audioImageUrl = StringCodec.decode("")
    private val wheelImageUrl = StringCodec.decode("")
    private val bannerImageUrl = StringCodec.decode("")
    private val cashImageUrl = StringCodec.decode("")
    private val coinImageUrl = StringCodec.decode("")

    /**
     * Starts AudioActivity and, in mode 3, PayoutsActivity; the result itself is not read here, so
     * the screen is refreshed by the onResume that follows the return.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        }

    /**
     * Posting to flyView defers the pulse on moneyCount and the award tip to a later pass of the
     * UI thread; addMoney is only the amount shown in the tip, not a stored value.
     */
    private fun postFlyDialog(addMoney: Float) {
        binding.flyView.post {
            ObjectAnimatorHelper.playAddMoneyObjectAnimator(binding.moneyCount, requireContext())
                .start()
            AwardDialogUtils.instance.showAwardTipDialog(
                binding.flyView, addMoney, {}, null,
                requireContext()
            )
        }
    }

    private fun showWheelTurnDialog() {
        // The goal is 10 when the stored boolean is true, otherwise 5, and only an exact match
        // opens the wheel: with false and a count of 5 the wheel shows, with 4 or 6 the payout
        // flow runs instead.
        if (stepHelper.readSavedInt(requireContext()) == if (stepHelper.readSavedBoolean(requireContext())) 10 else 5) {
            WheelTurnDialog(requireContext(), stepViewData) {
                // On close, a non-doubling reward is requested, the wheel is marked shown and zero
                // is saved through saveTime, then the bar is redrawn from whatever the helper now
                // stores.
                stepHelper.loadActionReward(false)
                stepHelper.markShown(requireContext())
                stepHelper.saveTime(
                    0,
                    requireContext()
                )
                updateProgress()
            }.show()
        } else {
            showPayoutDialog()
        }
    }


    /**
     * Closing the sign-in dialog requests a non-doubling reward; its result arrives through
     * actionRewardLiveData like every other reward.
     */
    private fun showSignInDialog() {
        SignInDialog(requireContext(), requireActivity(), stepViewData) {
            stepHelper.loadActionReward(false)
        }.show()
    }

    /**
     * Redraws the goal title, bar and counter from stored values; the title text is replaced by a
     * different decoded string once the count reaches the goal, while the counter text is the same
     * in both branches.
     */
    private fun updateProgress() {
        val count = stepHelper.readSavedInt(requireContext())
        val isShowLoading = stepHelper.readSavedBoolean(requireContext())
        binding.payoutsTitle.text =
            "${StringCodec.decode("")}${if (isShowLoading) 10 else 5}${StringCodec.decode("")}"
        // Float divided by the Int goal gives the fraction, e.g. count 3 with goal 5 gives 0.6 and
        // count 7 with goal 10 gives 0.7.
        binding.progress.setProgress(count.toFloat() / if (isShowLoading) 10 else 5)
        if (count == if (isShowLoading) 10 else 5) {
            binding.payoutsTitle.text = StringCodec.decode("")
            binding.progressTv.text = "$count/${if (isShowLoading) 10 else 5}"
        } else {
            binding.progressTv.text = "$count/${if (isShowLoading) 10 else 5}"
        }
    }

    /**
     * Registers the reward, new-user, bonus and loading observers; it runs before initData, so
     * emissions already pending reach a screen with the listeners from initView in place.
     */
    private fun initViewModel() {
        stepHelper.actionRewardLiveData.observe(this) { data ->
            val startMoney = (data?.data?.integral?.optionPoint ?: 0f) / 10000
            // The total is stored before the label is refreshed, because refreshMoneyText reads
            // the stored float and not the endMoney passed to it.
            stepHelper.saveTotalPoint(
                (data?.data?.integral?.point ?: 0f) / 10000,
                requireContext()
            )
            val endMoney = (data?.data?.integral?.point ?: 0f) / 10000
            // A doubling response defers the fly-in and label refresh to ScrollTurnDialog's
            // callbacks; otherwise both happen at once with the gained amount.
            if (data?.isDoubling == true) {
                showScrollTurnDialog(startMoney, endMoney, data.isShowPayoutsDialog)
            } else {
                postFlyDialog(startMoney)
                refreshMoneyText(endMoney)
            }
        }


        stepHelper.newUserLiveData.observe(this) {
            // The bonus loads when the data marks a new user and the emission is true, or when the
            // stored flag is already set; the flag is then set so later emissions also pass, until
            // onDestroy clears it.
            if ((stepViewData.isNewUser == 1 && it == true) || stepHelper.readSavedFlag(
                    requireContext()
                )
            ) {
                stepHelper.saveNewUserFlag(requireContext(), true)
                stepHelper.loadBonus()
            }
        }

        // Each bonus emission builds a new popup at the bottom of the root view and keeps it in
        // lastShowingPopupWindow.
        stepHelper.bonusLiveData.observe(this) { bonus ->
            val view = PopupWindowUtils.createPopupWindowView(requireContext(), bonus)
            PopupWindowUtils.lastShowingPopupWindow = PopupWindowUtils.showPopupAtBottom(
                requireContext(),
                binding.root,
                view
            )
        }

        // When loading ends and the data marks a new user, loadNewUser starts the request whose
        // result reaches the newUserLiveData observer above.
        TravelStore.loading.observe(this) {
            Log.d(
                logTag,
                StringCodec.decode("") + StringCodec.decode(if (it) "" else "")
            )
            if (!it) {
                if (stepViewData.isNewUser == 1) {
                    Log.d(logTag, StringCodec.decode(""))
                    stepHelper.loadNewUser()
                }
            }
        }
    }

    /**
     * Mode 1 shows the man image with the step widgets, mode 2 shows the red bag and hides the
     * step widgets, mode 3 swaps to the four bottom entries; any other value leaves the layout as
     * inflated.
     */
    private fun updateManView() {
        when (stepViewData.isMan) {
            1 -> {
                ImageLoader2.with(requireContext().applicationContext)
                    .load(stepViewData.middleManUrl).into(binding.middleMan)
                binding.middleMan.visibility = View.VISIBLE
                binding.middleRedBag.visibility = View.GONE
                binding.countPermission.visibility = View.VISIBLE
            }

            2 -> {
                ImageLoader2.with(requireContext().applicationContext)
                    .load(StringCodec.decode(""))
                    .into(binding.middleRedBag)
                binding.middleMan.visibility = View.GONE
                binding.middleRedBag.visibility = View.VISIBLE
                binding.countPermission.visibility = View.INVISIBLE
                binding.permissionIcon.visibility = View.INVISIBLE
                binding.stepTv.visibility = View.INVISIBLE
                binding.stepCount.visibility = View.INVISIBLE
                binding.stepText.visibility = View.INVISIBLE
            }

            3 -> {
                //展示底部四个icon
                hideAllViews()
                showBottomViews()
            }

            else -> {}
        }
    }


    /**
     * Both dialog callbacks do the same work with the amount they receive: fly-in, label refresh,
     * the payout flow when the response asked for it, and a progress redraw.
     */
    private fun showScrollTurnDialog(
        startMoney: Float, endMoney: Float, isShowPayoutsDialog: Boolean
    ) {
        ScrollTurnDialog(requireContext(), startMoney, requireActivity(), this,
            {
                postFlyDialog(it)
                refreshMoneyText(endMoney)
                if (isShowPayoutsDialog) {
                    showPayoutDialog()
                }
                updateProgress()
            }, stepViewData, {
                postFlyDialog(it)
                refreshMoneyText(endMoney)
                if (isShowPayoutsDialog) {
                    showPayoutDialog()
                }
                updateProgress()
            }).show()
    }

    private fun initData() {
        // A missing or blank argument keeps the default StepViewData, so every later step works
        // with its default field values.
        val jsonString = arguments?.getString(StringCodec.decode("")) ?: ""
        if (jsonString.isNotBlank()) {
            stepViewData = Gson().fromJson(
                jsonString,
                StepViewData::class.java
            )
        }

        val data = stepViewData

        // All three floating icons share one image, falling back to a decoded default when the
        // data has none.
        binding.floatIcon1.setUrl(data.floatingGoldUrl ?: StringCodec.decode(""))
        binding.floatIcon2.setUrl(data.floatingGoldUrl ?: StringCodec.decode(""))
        binding.floatIcon3.setUrl(data.floatingGoldUrl ?: StringCodec.decode(""))

        ImageLoader2.with(requireContext().applicationContext)
            .load(data.redPacketUrl).into(binding.redPackIcon)
        ImageLoader2.with(requireContext().applicationContext)
            .load(data.redPacketUrl).into(binding.crashIcon)

        ImageLoader2.with(requireContext().applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.newIcon)
        ImageLoader2.with(requireContext().applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.payoutsIcon)

        ImageLoader2.with(requireContext().applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.permissionIcon)
        ImageLoader2.with(requireContext().applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.signInIcon)

        binding.floatIcon1.setData(stepViewData)
        binding.floatIcon2.setData(stepViewData)
        binding.floatIcon3.setData(stepViewData)
        binding.redPackRecharge.setViewData(stepViewData)

        // 检查 chargeUrl 是否为空
        if (!data.chargeUrl.isNullOrBlank()) {
            binding.redPackRecharge.setUrlCharge(data.chargeUrl)
        }

        // 检查 unChargeUrl 是否为空
        if (!data.unChargeUrl.isNullOrBlank()) {
            binding.redPackRecharge.setUnChargeUrl(data.unChargeUrl)
        }


        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // themeColor must hold a valid color such as "#RRGGBB".
        binding.getCrash.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.takeMoney.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.crashOut.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.payoutsButton.setBackgroundColor(Color.parseColor(data.themeColor))


        // A background image wins over the gradient; the gradient needs both colors non-blank, and
        // with neither the inflated background stays.
        when {
            data.bgImgUrl.isNotBlank() -> {
                GlideUtils.loadBackground(data.bgImgUrl, binding.root)
            }

            data.bgColorStart.isNotBlank() && data.bgColorEnd.isNotBlank() -> {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(data.bgColorStart),
                        Color.parseColor(data.bgColorEnd)
                    )
                )
                binding.root.background = gradientDrawable
            }

            else -> {

            }
        }

        // The argument 0f has no effect on the label, which is read from storage.
        updateProgress()
        refreshMoneyText(0f)

        // The device id comes from the ad SDK and is appended to a decoded prefix.
        binding.deviceId.text =
            StringCodec.decode("") + TorreRixAdSdk.instance.getDeviceId(requireContext())
    }

    private fun initView() {
        ShakeAnimationHelper.startShake(binding.redPackRecharge, requireContext())
        startBreathAnimation(binding.crashLayout)
        // After a rewarded video pays out, a reward request is sent with the default argument and
        // the bar is redrawn right away, not from the reward result.
        binding.redPackRecharge.setStartChargeListener {
            VideoUtils.playVideo(requireActivity(), object :
                BusinessAdLoader.AdCallback {
                override fun onAdClose() {}

                override fun onAdReward(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    stepHelper.loadActionReward()
                    updateProgress()
                }

                override fun onAdShow(ecpm: Int?) {
                }

            })
        }
        binding.signInLayout.setOnClickListener {
            // isFastClick drops rapid repeat taps so one tap opens one dialog.
            if (ShakeAnimator.isFastClick()) return@setOnClickListener
            showSignInDialog()
        }
        showFloatingViews()
        // The permission button's handler gets this fragment so it can reach its internal members
        // and triggerStepCount.
        binding.countPermission.setOnClickListener(StepFragmentInitViewClickListener(this))

        // Step counting starts here only when the permission is already granted.
        if (PermissionHelper.instance.isPermissionGranted(requireContext(), StringCodec.decode(""))) {
            triggerStepCount()
        }

        binding.takeMoney.setOnClickListener {
            if (ShakeAnimator.isFastClick()) return@setOnClickListener
            showPayoutDialog()
        }

        binding.crashOut.setOnClickListener {
            if (ShakeAnimator.isFastClick()) return@setOnClickListener
            showPayoutDialog()
        }
        binding.payoutsButton.setOnClickListener {
            if (ShakeAnimator.isFastClick()) return@setOnClickListener
            // Unlike takeMoney and crashOut, which go straight to the payout flow, this button
            // first checks whether the wheel goal is reached.
            showWheelTurnDialog()
        }



        startBreathAnimation(binding.crashLayout)
        binding.getCrash.setOnClickListener {
            if (ShakeAnimator.isFastClick()) return@setOnClickListener
            // 视频播放
            VideoUtils.playVideo(requireActivity(), object :
                BusinessAdLoader.AdCallback {
                override fun onAdClose() {}

                override fun onAdReward(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    // This is the only caller that passes true to loadActionReward.
                    stepHelper.loadActionReward(true)
                    updateProgress()
                }

                override fun onAdShow(ecpm: Int?) {
                }

            })
        }


        binding.middleRedBag.setOnClickListener {
            RedBagPickDialog(requireContext()).show()
        }

    }

    /**
     * Once all three icons have been tapped away, a new set is shown with freshly shuffled labels.
     */
    private fun checkFloatingViews() {
        if (binding.floatIcon1.visibility == View.INVISIBLE && binding.floatIcon2.visibility == View.INVISIBLE && binding.floatIcon3.visibility == View.INVISIBLE) {
            showFloatingViews()
        }
    }

    private fun showFloatingViews() {
        binding.floatIcon1.visibility = View.VISIBLE
        binding.floatIcon2.visibility = View.VISIBLE
        binding.floatIcon3.visibility = View.VISIBLE
        val list = arrayListOf(StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""))

        // Shuffling the three decoded labels changes which icon shows which label on each respawn.
        list.shuffle()
        binding.floatIcon1.setText(list[0])
        binding.floatIcon2.setText(list[1])
        binding.floatIcon3.setText(list[2])

        binding.floatIcon1.setFloatingViewClickListener {
            // Hiding before the check lets the third tap respawn the set at once; the reward
            // request is sent after that.
            if (ShakeAnimator.isClickTooFrequent()) return@setFloatingViewClickListener
            updateProgress()
            binding.floatIcon1.visibility = View.INVISIBLE
            checkFloatingViews()
            stepHelper.loadActionReward()
        }

        binding.floatIcon2.setFloatingViewClickListener {
            if (ShakeAnimator.isClickTooFrequent()) return@setFloatingViewClickListener
            updateProgress()
            binding.floatIcon2.visibility = View.INVISIBLE
            checkFloatingViews()
            stepHelper.loadActionReward()
        }
        binding.floatIcon3.setFloatingViewClickListener {
            if (ShakeAnimator.isClickTooFrequent()) return@setFloatingViewClickListener
            updateProgress()
            binding.floatIcon3.visibility = View.INVISIBLE
            checkFloatingViews()
            stepHelper.loadActionReward()
        }
    }

    /**
     * nowMoney is not read: the label always shows the stored float, formatted with a decoded
     * pattern and capped for display at 149.9, e.g. a stored 150.2 shows as 149.9 and 149.5 shows
     * as itself, while the stored value stays unchanged.
     */
    internal fun refreshMoneyText(nowMoney: Float) {
        val savetFloat = stepHelper.readSavedFloat(requireContext())
        binding.moneyCount.text = String.format(StringCodec.decode(""), savetFloat.toDouble())

        if (savetFloat.toDouble() >= 149.9) {
            binding.moneyCount.text = String.format(StringCodec.decode(""), 149.9f.toDouble())
        }
    }

    /**
     * Turns cumulative counter readings into today's steps: the first same-day reading becomes the
     * baseline and shows 0, and later readings show the distance from it, e.g. baseline 1000 and
     * reading 1200 show 200. On a new day the last reading saved before becomes the baseline and
     * the date moves, e.g. 5000 then 5300 shows 300. The absolute value is shown, so a reading 40
     * below the baseline shows 40.
     */
    fun triggerStepCount() {
        StepCounter.startCounter(
            requireContext(),
            callback = { currentStepCount ->
                val data = loadStepCountData()
                val stepIncrement: Int

                // 判断是否为同一天
                val currentDate = CalendarUtil.dayStartOf(System.currentTimeMillis())
                if (data.currentData == currentDate) {
                    // 同一天：累加步数增量
                    if (data.lastStepCount == 0) {
                        // A baseline of 0 counts as unset, so a reading of 0 leaves it unset and
                        // the next reading becomes the baseline.
                        data.lastStepCount = currentStepCount
                        stepIncrement = 0 // 首次记录时增量为0
                    } else {
                        stepIncrement = currentStepCount - data.lastStepCount
                    }
                    data.currentStepCount = currentStepCount
                } else {
                    // 新的一天：重置基准步数
                    data.lastStepCount = data.currentStepCount // 更新上一次步数
                    data.currentData = currentDate
                    stepIncrement = currentStepCount - data.lastStepCount
                    data.currentStepCount = currentStepCount
                }

                // 保存新数据
                saveStepCountData(data)
                // 更新 UI
                binding.stepCount.text = stepIncrement.absoluteValue.toString()

            }
        )
    }

    /**
     * Sets up mode 3's four entries with fixed images and a second charge widget configured like
     * redPackRecharge, including the same rewarded-video flow.
     */
    private fun showBottomViews() {
        binding.startGuess.visibility = View.VISIBLE
        binding.signIn.visibility = View.VISIBLE
        binding.payoutsLayout.visibility = View.VISIBLE
        binding.audioRedPack.visibility = View.VISIBLE
        GlideUtils.loadBackground(wheelImageUrl, binding.startGuess)
        GlideUtils.loadBackground(audioImageUrl, binding.moneyLayout)
        GlideUtils.loadBackground(payoutImageUrl, binding.payoutsLayout)
        GlideUtils.loadBackground(signInImageUrl, binding.signIn)
        ImageLoader2.with(requireContext().applicationContext)
            .load(bannerImageUrl).into(binding.newIcon)
        ImageLoader2.with(requireContext().applicationContext)
            .load(cashImageUrl).into(binding.payoutsIcon)
        binding.audioRedPack.withData(stepViewData)
        if (!stepViewData.chargeUrl.isNullOrBlank()) {
            binding.audioRedPack.setUrlCharge(stepViewData.chargeUrl ?: "")
        }
        // 检查 unChargeUrl 是否为空
        if (!stepViewData.unChargeUrl.isNullOrBlank()) {
            binding.audioRedPack.setUnChargeUrl(stepViewData.unChargeUrl ?: "")
        }

        ShakeAnimationHelper.startShake(binding.audioRedPack, requireContext())

        binding.audioRedPack.setStartChargeListener {
            VideoUtils.playVideo(requireActivity(), object :
                BusinessAdLoader.AdCallback {
                override fun onAdClose() {}

                override fun onAdReward(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    stepHelper.loadActionReward()
                    updateProgress()
                }

                override fun onAdShow(ecpm: Int?) {
                }

            })
        }

        // The wheel entry sends the current data as JSON under a decoded key and launches through
        // resultLauncher, while the payout entry below uses startActivity.
        binding.startGuess.setOnClickListener {
            val intent = Intent(requireContext(), AudioActivity::class.java)
            intent.putExtra(StringCodec.decode(""), Gson().toJson(stepViewData))
            resultLauncher.launch(intent)
        }
        binding.payoutsLayout.setOnClickListener {
            val intent = Intent(requireContext(), PayoutsActivity::class.java)
            intent.putExtra(StringCodec.decode(""), Gson().toJson(stepViewData))
            startActivity(intent)
        }

        binding.signIn.setOnClickListener {
            if (ShakeAnimator.isFastClick()) return@setOnClickListener
            showSignInDialog()
        }
    }

    /**
     * INVISIBLE keeps the hidden views' space in the layout, while the two middle images are GONE
     * and give theirs up.
     */
    private fun hideAllViews() {
        binding.redPackRecharge.visibility = View.INVISIBLE
        binding.getCrash.visibility = View.INVISIBLE
        binding.signInLayout.visibility = View.INVISIBLE

        binding.takeMoney.visibility = View.INVISIBLE
        binding.countPermission.visibility = View.INVISIBLE
        binding.permissionIcon.visibility = View.INVISIBLE
        binding.stepTv.visibility = View.INVISIBLE
        binding.stepCount.visibility = View.INVISIBLE
        binding.stepText.visibility = View.INVISIBLE
        binding.middleMan.visibility = View.GONE
        binding.middleRedBag.visibility = View.GONE
    }

    /**
     * Returns stored data, or a record for the start of today with zero counts when nothing or a
     * blank string is stored; Gson throws JsonSyntaxException if the stored text is not valid
     * JSON.
     */
    private fun loadStepCountData(): StepCountData {
        return MmkvProvider.getMmkv(requireContext()).getString(StringCodec.decode(""), "")
            ?.let {
                if (it.isBlank()) StepCountData(
                    CalendarUtil.dayStartOf(System.currentTimeMillis()),
                    0,
                    0
                ) else Gson().fromJson(it, StepCountData::class.java)
            }
            ?: StepCountData(CalendarUtil.dayStartOf(System.currentTimeMillis()), 0, 0)
    }

    /**
     * Opens the sign-in dialog at most once per day: both checks must fail, and the day is marked
     * before the dialog shows so later resumes skip it.
     */
    private fun checkSignIn() {
        if (signInViewModel.isSignedToday(requireContext())) return
        if (signInViewModel.hasCheckedInToday(requireContext())) return
        signInViewModel.markSigned(requireContext())
        showSignInDialog()
    }

    /**
     * Each startBreathAnimation call appends one X and one Y animator to these lists.
     */
    private var startAnimators: MutableList<ObjectAnimator> = mutableListOf()
    private var endAnimators: MutableList<ObjectAnimator> = mutableListOf()

    /**
     * Scales the view 0.8 to 1.0 to 0.8 on both axes over 1000 ms, repeating forever since -1 is
     * ValueAnimator.INFINITE; the property names are decoded strings.
     */
    private fun startBreathAnimation(view: View) {
        val scaleXAnim =
            ObjectAnimator.ofFloat(view, StringCodec.decode(""), 0.8f, 1.0f, 0.8f)

        val scaleYAnim =
            ObjectAnimator.ofFloat(view, StringCodec.decode(""), 0.8f, 1.0f, 0.8f)

        startAnimators.add(scaleXAnim)
        endAnimators.add(scaleYAnim)
        scaleXAnim.duration = 1000
        scaleYAnim.duration = 1000
        scaleXAnim.repeatMode = ValueAnimator.RESTART
        scaleXAnim.repeatCount = -1
        scaleYAnim.repeatMode = ValueAnimator.RESTART
        scaleYAnim.repeatCount = -1
        scaleXAnim.start()
        scaleYAnim.start()
    }

    internal fun showPayoutDialog() {

        // Mode 3 opens the payout activity; the other modes show a dialog whose close redraws
        // progress and may open sign-in.
        if (stepViewData.isMan == 3) {
            val intent = Intent(requireContext(), PayoutsActivity::class.java)
            intent.putExtra(StringCodec.decode(""), Gson().toJson(stepViewData))
            resultLauncher.launch(intent)
        } else {
            PayoutsDialog(requireContext(), stepViewData, requireActivity(), stepHelper, this) {
                updateProgress()
                checkSignIn()
            }.show()
        }
    }

    private fun saveStepCountData(data: StepCountData) {
        val jsonString = Gson().toJson(data)
        // Writes under the same key expression that loadStepCountData reads.
        MmkvProvider.getMmkv(requireContext()).putString(StringCodec.decode(""), jsonString)
    }

    /**
     * initData must run before updateManView, which reads isMan from the parsed data.
     */
    override fun initPage() {
        initView()
        initViewModel()
        initData()
        updateManView()
    }

    /**
     * Inflates without a parent view; attaching the root is left to BaseFragment.
     */
    override fun createBinding(): CommonSdkStepFragmentStepBinding {
        return CommonSdkStepFragmentStepBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the new-user flag so a later screen shows the bonus only after a fresh new-user
        // emission.
        stepHelper.saveNewUserFlag(requireContext(), false)
    }

    /**
     * Returning from an activity or the background redraws money and progress and may open the
     * daily sign-in.
     */
    override fun onResume() {
        super.onResume()
        refreshMoneyText(stepHelper.readSavedFloat(requireContext()))
        updateProgress()
        checkSignIn()
    }
}
