/*
 * Shows a floating red packet image and drives a reward flow from it. Its image and dialog texts
 * come from a JSON fragment argument parsed with Gson, with a default filling each blank field.
 * Visibility follows a saved new-user flag held by RewardRepository: it is set when new-user data
 * arrives, and cleared again in onDestroy. Tapping the image opens RedPacketRewardDialog, whose
 * trailing callback plays a rewarded video. On reward the view hides and an action reward is
 * requested, and its result is forwarded to RewardEvents.rewardLiveData.
 */
package com.torrerix.page_step.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.FloatingRedPacketData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentFloatingRedPacketBinding
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.ImageLoader2
import unnamed.RewardEvents
import unnamed.RewardRepository
import unnamed.StringCodec
import unnamed.ToastHelper
import unnamed.TravelStore

/**
 * 浮层红包
 */
class FloatingRedPacketFragment : BaseFragment<CommonSdkFunFragmentFloatingRedPacketBinding>() {

    /**
     * Replaced wholesale when the argument JSON is parsed; the click listener reads it only at tap
     * time, so the dialog gets the final values.
     */
    var packetData = FloatingRedPacketData()
    val viewModel = RewardRepository()//标记当前红包状态
    private val dataBus = RewardEvents

    override fun onViewInflate() {
        // Relays every action-reward result to the shared event bus, for observers outside this
        // fragment.
        viewModel.actionRewardLiveData.observe(this, Observer {
            dataBus.rewardLiveData.postValue(it)
        })
        //检测新人红包
        viewModel.newUserLiveData.observe(this) {
            // Shown if the emitted value is true or the saved flag is already true; for example,
            // false emitted with flag true still shows it and rewrites true. Null or false with no
            // saved flag hides it.
            var hadLoadNewUser = it == true
            if (!hadLoadNewUser)
                hadLoadNewUser = viewModel.readSavedFlag(requireContext())
            if (hadLoadNewUser) {//已加载过新人红包弹窗
                viewModel.saveNewUserFlag(requireContext(), true)
                getBinding().root.visibility = View.VISIBLE
            } else
                getBinding().root.visibility = View.GONE

        }
        TravelStore.loading.observe(this) {
            Log.d(
                StringCodec.decode(""),
                StringCodec.decode("") + StringCodec.decode(if (it) "" else "")
            )

            // Runs on every loading emission, but requests new-user data only while the saved flag
            // is still false.
            if (!viewModel.readSavedFlag(requireContext())) {
                viewModel.loadNewUser()
            }
        }
        getBinding().redPackIv.setOnClickListener {
            RedPacketRewardDialog(
                requireContext(),
                packetData.redPacketUrl,
                packetData.titleUrl,
                packetData.conUrl,
                onDismiss = {}
            ) {
                // The dialog's trailing callback starts the rewarded video; only onAdReward has
                // any effect.
                VideoUtils.playVideo(requireActivity(), object : BusinessAdLoader.AdListener {
                    override fun onAdEcpm(ecpm: Int?) {
                    }

                    override fun onAdReward(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: String?
                    ) {

                        // Hides the packet before requesting the reward, so it cannot be tapped
                        // again from this view.
                        getBinding().root.visibility = View.GONE
                        viewModel.loadActionReward(false)
                        ToastHelper.instance.showToast(
                            requireContext(),
                            StringCodec.decode(""),
                            1000L
                        )
                    }

                    override fun onAdClose() {}


                })
            }.show()
        }
        // A missing argument becomes "", which skips parsing and leaves the defaults below.
        val jsonString = arguments?.getString(StringCodec.decode("")) ?: ""

        val defaultBgImg = StringCodec.decode("")
        val defaultRedPacketImg = StringCodec.decode("")
        val defaultTitleImg = ""
        val defaultRuleText = StringCodec.decode("")
        // Defaults are set first so that the no-JSON case is already complete.
        packetData.run {
            bgImgUrl = defaultBgImg
            redPacketUrl = defaultRedPacketImg
            titleUrl = defaultTitleImg
            conUrl = defaultRuleText
        }
        if (jsonString.isNotBlank()) {
            // Gson builds a new object, dropping the defaults set above, so each blank or null
            // field is refilled one by one.
            packetData = Gson().fromJson(jsonString, FloatingRedPacketData::class.java)
            if (packetData.redPacketUrl.isNullOrBlank()) {
                packetData.redPacketUrl = defaultRedPacketImg
            }
            if (packetData.titleUrl.isNullOrBlank()) {
                packetData.titleUrl = defaultTitleImg
            }
            if (packetData.conUrl.isNullOrBlank()) {
                packetData.conUrl = defaultRuleText
            }
            if (packetData.bgImgUrl.isNullOrBlank()) {
                packetData.bgImgUrl = defaultBgImg
            }
        }
        // The floating view shows bgImgUrl; redPacketUrl is only passed to the dialog.
        ImageLoader2.with(requireContext().applicationContext)
                .load(packetData.bgImgUrl)
                .into(getBinding().redPackIv)

    }

    override fun createBinding(): CommonSdkFunFragmentFloatingRedPacketBinding =
            CommonSdkFunFragmentFloatingRedPacketBinding.inflate(LayoutInflater.from(requireContext()))

    //界面销毁，状态清空
    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag so the next instance starts hidden until new-user data or a saved true
        // flag shows it.
        viewModel.saveNewUserFlag(requireContext(), false)
    }

}
