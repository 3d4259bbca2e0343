/*
 * Shows a daily-task screen with three reward rows: a video row whose reward unlocks after enough
 * rewarded-video views, and two rows that unlock once the sign-in streak reaches 3 and 7 days.
 * onViewInflate first wires the reward observers, then initView binds the rows and click handlers,
 * and then initData applies optional styling from a Gson-encoded argument before refreshing
 * counters and button states. Progress is read and written through EveryDayWorkViewModel and
 * SignInViewmodel, which take a Context on every call. RewardStateManager's action reward is
 * relayed to RewardRepository, whose ad-finished signal triggers a fresh state refresh.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.view.LayoutInflater

import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.EveryWorkData
import com.torrerix.page_step.data.EveryWorkViewData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentEverydayWokBinding
import com.torrerix.page_step.databinding.CommonSdkFunItemEverydayWorkBinding
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.EveryDayWorkViewModel
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.relax.game.business.ad.BusinessAdLoader

import unnamed.ImageLoader
import unnamed.RewardRepository
import unnamed.RewardStateManager
import unnamed.StringCodec
import unnamed.TimeUtils2 as TimeUtils
import unnamed.ToastHelper

/**
 * @Description: 每日工作
 */
class EveryDayWorkFragment : BaseFragment<CommonSdkFunFragmentEverydayWokBinding>() {

    private val everyDayViewModel = EveryDayWorkViewModel()

    private val signInViewModel = SignInViewmodel()

    /**
     * Every successful claim calls loadActionReward(false) on this manager, and onViewInflate
     * relays its actionRewardLiveData output to RewardRepository.
     */
    private val rewardStateManager = RewardStateManager()

    private val videoUrl = StringCodec.decode("")
    private val signInUrl = StringCodec.decode("")
    private val defaultText = StringCodec.decode("")

    //第一项
    private val firstItemData = EveryWorkData(StringCodec.decode(""), StringCodec.decode(""), signInUrl)

    //第二项
    private val secondItemData = EveryWorkData(StringCodec.decode(""), StringCodec.decode(""), defaultText)

    //第三项
    private val thirdItemData = EveryWorkData(StringCodec.decode(""), StringCodec.decode(""), defaultText)

    /**
     * Reads the counted video views from the view model and places the number between two fixed
     * text pieces in the video row's title.
     */
    private fun refreshSignCount() {
        val signCount = everyDayViewModel.getSignCount(requireContext())
        binding.videoLayout.titleText.text = StringCodec.decode("") + signCount + StringCodec.decode("")
    }

    /**
     * A missing or blank argument skips all styling and only refreshes the counters. Icons load
     * only for non-blank URLs, and the single signInUrl image is used for both streak rows. This
     * runs after initView, so the theme color set here replaces the one bindItem applied.
     */
    private fun initData() {
        val data = arguments?.getString(StringCodec.decode("")) ?: ""
        if (data.isNotBlank()) {
            val viewData = Gson().fromJson<EveryWorkViewData>(
                data,
                EveryWorkViewData::class.java
            )
            if (!viewData.videoUrl.isNullOrBlank()) {
                ImageLoader.with(requireContext().applicationContext)
                    .load(viewData.videoUrl)
                    .into(binding.videoLayout.iconImage)
            }
            if (!viewData.signInUrl.isNullOrBlank()) {
                ImageLoader.with(requireContext().applicationContext)
                    .load(viewData.signInUrl)
                    .into(binding.day3Layout.iconImage)
                ImageLoader.with(requireContext().applicationContext)
                    .load(viewData.signInUrl)
                    .into(binding.day7Layout.iconImage)
            }
            // Color.parseColor throws for a string it cannot read, so themeColor must be a valid
            // color string whenever an argument is present.
            binding.videoLayout.rewardText.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.day3Layout.rewardText.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.day7Layout.rewardText.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
        // Counters and disabled states are applied last, so a claimed button's grey overrides the
        // theme color set just above.
        refreshSignCount()
        refreshSignInState()
    }

    private fun initView() {
        bindItem(firstItemData, binding.videoLayout)
        bindItem(secondItemData, binding.day3Layout)
        bindItem(thirdItemData, binding.day7Layout)

        ImageLoader.with(requireContext().applicationContext)
            .load(videoUrl)
            .into(binding.title)


        // Video row: nothing happens once today is marked signed. With fewer than 5 counted views,
        // a click plays a rewarded video instead of claiming. For example, at a count of 4, a
        // rewarded close raises it to 5, and the next click skips the video and claims.
        binding.videoLayout.rewardText.setOnClickListener {
            if (everyDayViewModel.isSignedToday(requireContext())) return@setOnClickListener
            if (everyDayViewModel.getSignCount(requireContext()) < 5) {
                VideoUtils.playVideo(requireActivity(), object : BusinessAdLoader.VideoListener {
                    override fun onVideoShow(
                        ecpm: Int?, sameResource: Boolean?,
                        adType: Int?, adPlaform: String?
                    ) {
                        // Refreshes the title as soon as the video shows. The count itself only
                        // changes in the close or failure callbacks below.
                        refreshSignCount()
                    }

                    override fun onVideoEnd() {
                    }

                    override fun onVideoLoaded(ecpm: Int?) {
                    }
                }, object : VideoUtils.PlayVideoCallback {
                    override fun onDismissed() {
                    }

                    // Only a close that reports a reward counts toward the 5 views.
                    override fun onClosed(isReward: Boolean) {
                        if (isReward) {
                            everyDayViewModel.incrementSignCount(requireContext())
                            refreshSignCount()
                        }
                    }

                    override fun onLoadFailed() {
                        everyDayViewModel.incrementSignCount(requireContext())
                    }

                })
                return@setOnClickListener
            }


            // Claim path: the button is greyed and disabled at once. markSignedToday makes the
            // early return above apply to later clicks, and refreshSignInState greys the button
            // again on the next visit.
            binding.videoLayout.rewardText.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            binding.videoLayout.rewardText.isEnabled = false
            rewardStateManager.loadActionReward(false)
            everyDayViewModel.markSignedToday(requireContext())
        }

        // Day-3 row: returns early when isSaveActive is true. A streak below 3 shows a one-second
        // toast and leaves the button enabled. Otherwise the claim greys the button, loads the
        // reward and calls setSaveFlag(true).
        binding.day3Layout.rewardText.setOnClickListener {
            if (everyDayViewModel.isSaveActive(requireContext())) return@setOnClickListener
            if (signInViewModel.getCurrentSignDay(requireContext()) < 3) {
                ToastHelper.showToast(
                    requireContext(),
                    StringCodec.decode(""),
                    1000L
                )
                return@setOnClickListener
            }
            binding.day3Layout.rewardText.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            binding.day3Layout.rewardText.isEnabled = false
            rewardStateManager.loadActionReward(false)
            everyDayViewModel.setSaveFlag(requireContext(), true)
        }

        // Same pattern as the day-3 row, but with a threshold of 7. It is gated by isSaveEnabled
        // and recorded with setSaveState.
        binding.day7Layout.rewardText.setOnClickListener {
            if (everyDayViewModel.isSaveEnabled(requireContext())) return@setOnClickListener
            if (signInViewModel.getCurrentSignDay(requireContext()) < 7) {
                ToastHelper
                    .showToast(
                        requireContext(),
                        StringCodec.decode(""),
                        1000L
                    )
                return@setOnClickListener
            }
            binding.day7Layout.rewardText.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            binding.day7Layout.rewardText.isEnabled = false
            rewardStateManager.loadActionReward(false)
            everyDayViewModel.setSaveState(requireContext(), true)
        }
    }

    /**
     * Copies one EveryWorkData into a row layout. contentColor and themeColor pass through
     * Color.parseColor, so both must be readable color strings.
     */
    private fun bindItem(
        data: EveryWorkData,
        layoutBinding: CommonSdkFunItemEverydayWorkBinding,
    ) {
        ImageLoader.with(requireContext().applicationContext)
            .load(data.iv)
            .into(layoutBinding.iconImage)
        layoutBinding.titleText.text = data.title
        layoutBinding.contentText.text = data.content
        layoutBinding.contentText.setTextColor(Color.parseColor(data.contentColor))
        layoutBinding.rewardText.setBackgroundColor(Color.parseColor(data.themeColor))
    }

    /**
     * Example: a streak of 7 with at least one day reported since the last sign-in resets the
     * streak to 0 and clears both streak flags, so the day-3 and day-7 rows can be claimed again
     * after the streak rebuilds. A streak of 6 is never reset here. Both streak titles show the
     * value after any reset. The method only ever disables buttons; an enabled state comes solely
     * from the inflated layout.
     */
    private fun refreshSignInState() {
        //连续签到天数
        var currentSignDay = signInViewModel.getCurrentSignDay(requireContext())
        // 上次签到时间
        val lastSignTime = signInViewModel.getLastSignTime(requireContext())
        val days = TimeUtils
            .daysBetweenTimestamps(
                lastSignTime,
                System.currentTimeMillis()
            )
        //签满7天且间隔1天以上时重置签到
        if (currentSignDay >= 7 && days >= 1) {
            signInViewModel.setSignDay(requireContext(), 0)
            currentSignDay = 0
            everyDayViewModel.setSaveFlag(requireContext(), false)
            everyDayViewModel.setSaveState(requireContext(), false)
        }
        binding.day7Layout.titleText.text = StringCodec.decode("") + currentSignDay + StringCodec.decode("")
        binding.day3Layout.titleText.text = StringCodec.decode("") + currentSignDay + StringCodec.decode("")
        if (everyDayViewModel.isSignedToday(requireContext())) {
            binding.videoLayout.rewardText.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            binding.videoLayout.rewardText.isEnabled = false
        }
        if (everyDayViewModel.isSaveActive(requireContext())) {
            binding.day3Layout.rewardText.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            binding.day3Layout.rewardText.isEnabled = false
        }
        if (everyDayViewModel.isSaveEnabled(requireContext())) {
            binding.day7Layout.rewardText.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            binding.day7Layout.rewardText.isEnabled = false
        }
    }

    /**
     * Observers use the fragment itself as lifecycle owner and are registered before the views are
     * bound. Each ad-finished event re-runs refreshSignInState, which can also trigger the streak
     * reset.
     */
    override fun onViewInflate() {
        rewardStateManager.actionRewardLiveData.observe(this, Observer {
            RewardRepository.getRewardLiveData().postValue(it)
        })
        RewardRepository.getAdFinishedLiveData().observe(this, Observer {
            refreshSignInState()
        })
        initView()
        initData()
    }

    /**
     * Inflates the layout from the fragment's context without attaching it to a parent view.
     */
    override fun inflateBinding(): CommonSdkFunFragmentEverydayWokBinding {
        return CommonSdkFunFragmentEverydayWokBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
