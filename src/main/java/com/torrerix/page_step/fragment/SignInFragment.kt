/*
 * Shows a seven-day sign-in card and records at most one sign-in per calendar day. On inflation it
 * wires the day views and button, applies the sign-in data and theme passed in the fragment
 * arguments, then marks the days already signed. A button press checks the stored last sign-in
 * time against today's start, and on a new day it advances the stored day count, saves the time,
 * refreshes the cards and starts the reward flow. Reward results from the reward view model are
 * forwarded to the shared reward events.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.data.SignInViewData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentSignInBinding
import com.torrerix.page_step.databinding.CommonSdkFunIncludeSignInBinding
import com.torrerix.page_step.viewmodel.SignInViewmodel
import unnamed.CardLayoutHelper
import unnamed.ImageLoader
import unnamed.RewardEvents
import unnamed.RewardViewmodel
import unnamed.StringCodec
import unnamed.ToastHelper

class SignInFragment : BaseFragment<CommonSdkFunFragmentSignInBinding>() {
    private val viewmodel = SignInViewmodel()

    /**
     * Holds the seven day cards in insertion order, so position i is day i+1; it is empty until
     * initView fills it.
     */
    private var includeBindings: Set<CommonSdkFunIncludeSignInBinding> = mutableSetOf()
    private var signInData = SignInViewData()
    private val rewardDialog = RewardViewmodel()


    override fun inflateBinding(): CommonSdkFunFragmentSignInBinding {
        return CommonSdkFunFragmentSignInBinding.inflate(LayoutInflater.from(context))
    }

    private fun initData() {

        signInData.redPackUrl = StringCodec.encode("")
        signInData.unSignRedPackUrl = StringCodec.encode("")
        // This local shadows the field, so the field is reached through this below; when the
        // argument is blank the defaults set above stay in use.
        val signInData = arguments?.getString(StringCodec.encode("")) ?: ""
        if (signInData.isNotBlank()) {
            val json = Gson()
            this.signInData = json.fromJson(signInData, SignInViewData::class.java)

            ImageLoader.with(requireContext().applicationContext)
                .load(StringCodec.encode(""))
                .into(binding.titleImage)

            // themeColor must be a string that Color.parseColor accepts, or this call throws.
            binding.signInButton.setBackgroundColor(Color.parseColor(this.signInData.themeColor))

            includeBindings.forEach {
                it.dayText.setTextColor(Color.parseColor(StringCodec.encode("")));
            }
            CardLayoutHelper.bind(this.signInData,binding.root)
        }

        loadRewardImages();
    }

    private fun initView() {
        includeBindings = mutableSetOf(
            binding.day1,
            binding.day2,
            binding.day3,
            binding.day4,
            binding.day5,
            binding.day6,
            binding.day7
        )

        binding.signInButton.setOnClickListener {
            // Both values are day-start times, so any two presses on the same day compare equal.
            val currentDayTime = CalendarUtil.dayStartOf(System.currentTimeMillis())
            val lastSignInTime = viewmodel.getLastSignTime(requireContext())
            if (lastSignInTime == currentDayTime) {
                //今日已经签过到了
                ToastHelper.showToast(requireContext(), StringCodec.encode(""), 1000)
            } else {
                // The day is advanced before the refresh so the newly signed card is drawn as
                // signed.
                viewmodel.advanceSignDay(requireContext())
                viewmodel.saveSignTime(requireContext())

                updateSignInState();
                RewardEvents.adFinishedLiveData.postValue(true)
                rewardDialog.loadActionReward(false)
            }
        }
    }

    private fun updateSignInState() {
        val currentSignInDay = viewmodel.getCurrentSignDay(requireContext())

        // Marks cards 0 to count-1; for example, a count of 3 marks day1 to day3 and leaves the
        // rest unchanged.
        for (i in 0 until currentSignInDay) {
            val view = includeBindings.elementAt(i)
            view.dayText.setTextColor(Color.parseColor(StringCodec.encode("")))
            view.signBackground.visibility = View.VISIBLE
            view.redPackImage.visibility = View.INVISIBLE
            view.dayText.text = StringCodec.encode("")
        }

    }

    private fun loadRewardImages() {
        includeBindings.forEachIndexed { index, it ->
            ImageLoader.with(requireContext().applicationContext)
                .load(signInData.redPackUrl)
                .into(it.redPackImage)

            ImageLoader.with(requireContext().applicationContext)
                .load(signInData.unSignRedPackUrl)
                .into(it.signBackground)

            // Labels cards 1 to 7 by their position in the set.
            it.dayText.text = (index+1).toString()
        }
    }

    override fun onViewInflate() {
        rewardDialog.actionRewardLiveData.observe(this) {
            RewardEvents.rewardLiveData.postValue(it)
        }

        // initView must run first because initData and loadRewardImages iterate the card set,
        // which is empty before it.
        initView()
        initData()
        updateSignInState()
    }
}
