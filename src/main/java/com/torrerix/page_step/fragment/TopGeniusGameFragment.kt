/*
 * Shows a game entrance screen built from JSON in the fragment arguments and runs a red-packet
 * reward flow. initData reads one argument into theme and dialog settings and another into a list,
 * then adds one tinted game view per list entry to the container. A success signal from
 * TravelStore opens the reward dialog, and confirming it plays a video ad. When the ad closes, the
 * view model is asked for a reward, and its result is reposted to RewardEvents.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.data.TopGeniusGameViewData
import com.torrerix.page_step.data.TopGeniusListData
import com.torrerix.page_step.databinding.CommonSdkFragmentGameEntranceBinding
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.view.TopGeniusGameView
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.RewardEvents
import unnamed.RewardViewModel
import unnamed.StringCodec
import unnamed.ToastHelper
import unnamed.TravelStore

class TopGeniusGameFragment: BaseFragment<CommonSdkFragmentGameEntranceBinding>() {

    /**
     * The defaults stay in place when the argument is absent or blank, so themeColor and the
     * dialog URLs fall back to a fresh TopGeniusGameViewData.
     */
    private var viewData = TopGeniusGameViewData()
    private var gameList: List<TopGeniusListData> = ArrayList()
    private val viewModel = unnamed.RewardViewModel()
    override fun onViewInflate() {
        // Both observers use the fragment itself as lifecycle owner, and each reward value is
        // reposted unchanged for other listeners.
        viewModel.actionRewardLiveData.observe(this, Observer<RewardData?> {
            RewardEvents.rewardLiveData.postValue(it)
        })
        // The emitted value is ignored, so every emission, true or false, opens a new dialog.
        TravelStore.success.observe(this, Observer<Boolean?> {
            showRedPacketDialog()
        })
        initData()
    }

    private fun initData() {
        val game_data = arguments?.getString(StringCodec.encode("")) ?: ""
        // This is parsed before the list so that each game view below gets the theme color read
        // from these arguments.
        if (game_data.isNotBlank()) {
            viewData = Gson().fromJson(game_data, TopGeniusGameViewData::class.java)
        }
        val list_data = arguments?.getString(StringCodec.encode("")) ?: ""
        if (list_data.isNotBlank()) {
            // A TypeToken is needed because Gson cannot recover the List element type from a class
            // literal alone.
            gameList = Gson().fromJson(list_data, object : TypeToken<List<TopGeniusListData>>() {}.type)
            gameList.forEach {
                // One view is added per entry, in list order, and an empty list adds nothing.
                val gameView = TopGeniusGameView(requireContext()).bindData(it).withBackgroundColor(viewData.themeColor)
                binding.container.addView(gameView)
            }
        }
    }

    override fun inflateBinding() =
        CommonSdkFragmentGameEntranceBinding.inflate(LayoutInflater.from(requireContext()))

    private fun showRedPacketDialog() {
        val redPacketDialog = RedPacketRewardDialog(
            requireContext(), viewData.redPacketUrl, "", viewData.conUrl, onDismiss = {}, onCertain = {
                requireActivity().also { activity ->
                    VideoUtils.playVideo(activity, object : BusinessAdLoader.AdListener {
                        override fun onAdExpose() {
                            ToastHelper.instance.showToast(requireContext(), StringCodec.encode(""), 1000L)
                        }

                        override fun onAdClose(
                            ecpm: Int?,
                            sameResource: Boolean?,
                            adType: Int?,
                            adPlaform: String?
                        ) {
                            // This runs only after the ad closes, so the reward request follows
                            // the video, and its result comes back through actionRewardLiveData to
                            // the observer set up in onViewInflate.
                            viewModel.loadActionReward(false)
                            ToastHelper.instance.showToast(requireContext(), StringCodec.encode(""), 1000L)
                        }

                        override fun onEcpmReceived(ecpm: Int?) {

                        }

                    })
                }
            })
        redPacketDialog.show()
    }

}
