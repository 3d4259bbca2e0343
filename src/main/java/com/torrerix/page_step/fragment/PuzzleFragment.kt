/*
 * Shows puzzle images one at a time in a puzzle view, taking them from a list that Gson parses
 * from a fragment argument and working through a freshly shuffled copy each round. When the view
 * reports a finished puzzle, a red packet dialog opens. Dismissing it moves to the next piece,
 * while confirming plays a video ad whose shown or failed-load outcome requests an action reward.
 * Rewards emitted by the view model are forwarded to a shared repository, and the dialog's images
 * come from a second JSON argument with fallbacks for blank fields.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.PuzzleListData
import com.torrerix.page_step.data.PuzzleViewData
import com.torrerix.page_step.databinding.CommonSdkFragmentPuzzleBinding
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.RewardRepository
import unnamed.RewardViewModel
import unnamed.StringCodec
import unnamed.ToastHelper

class PuzzleFragment :
    BaseFragment<CommonSdkFragmentPuzzleBinding>() {
    /**
     * Full parsed list; it stays empty when the argument is missing or blank.
     */
    private var puzzleList: List<PuzzleListData> = ArrayList()
    /**
     * Pieces not yet shown in the current round; refilled from puzzleList once empty.
     */
    private var remainingPuzzles = mutableListOf<PuzzleListData>()
    private var viewData = PuzzleViewData()
    private val rewardViewModel = RewardViewModel()

    /**
     * Takes the front of the remaining list, so each piece appears once per round. Example: pieces
     * A, B, C may be shuffled to C, A, B; the fourth call reshuffles all three again.
     */
    private fun showNextPiece() {
        if (puzzleList.isNotEmpty()) {
            if (remainingPuzzles.isEmpty()) {
                remainingPuzzles = puzzleList.shuffled().toMutableList()
            }

            // A null puzzleUrl becomes an empty string rather than the piece being skipped.
            binding.puzzleView.setImgUrl(remainingPuzzles[0].puzzleUrl ?: "")
            remainingPuzzles.removeAt(0)
        } else {
            // With no list supplied, a single fixed image is shown on every call.
            binding.puzzleView.setImgUrl(StringCodec.decode(""))
        }
    }

    override fun onViewInflate() {
        val rewardBtUrl = StringCodec.decode("")
        // Observed with the fragment as owner; each reward value resets the view image and is then
        // posted to the shared repository for other observers.
        rewardViewModel.actionRewardLiveData.observe(this) {
            binding.puzzleView.setImgUrl(StringCodec.decode(""))
            RewardRepository.rewardLiveData.postValue(it)
        }

        val puzzleListJson = arguments?.getString(StringCodec.decode("")) ?: ""
        if (puzzleListJson.isNotBlank()) {
            val type = object : TypeToken<List<PuzzleListData>>() {}.type
            // Replaces the default empty list; a nonblank string that is not valid JSON makes
            // fromJson throw here.
            puzzleList = Gson().fromJson(puzzleListJson, type)
        }

        // The first piece is shown before the finish callback is registered.
        showNextPiece()
        // viewData is read when the callback fires, not now, so the parsing and fallbacks further
        // down still reach the dialog.
        binding.puzzleView.setFinishCallBack {
            RedPacketRewardDialog(
                context = requireContext(),
                redPacketUrl = viewData.redPacketUrl,
                titleUrl = viewData.titleUrl,
                conUrl = "",
                rewardBtUrl = rewardBtUrl,
                onDismiss = {
                    showNextPiece()
                    ToastHelper.instance.showToast(requireContext(), StringCodec.decode(""), 1000L)
                },
                onCertain = {
                    VideoUtils.playVideo(requireActivity(), object : BusinessAdLoader.AdListener {
                        override fun onAdShown(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                            // The reward is requested as soon as the ad is shown, independent of
                            // the reward flag passed to onClosed.
                            rewardViewModel.loadActionReward(false)
                            ToastHelper.instance.showToast(requireContext(), StringCodec.decode(""), 1000L)
                        }

                        override fun onAdLoaded() {

                        }

                        override fun onAdEcpm(ecpm: Int?) {

                        }
                    }, object : VideoUtils.PlayVideoCallback {
                        override fun onClosed(isReward: Boolean) {

                        }

                        override fun onLoadFailed() {
                            // A failed load still requests the action reward.
                            rewardViewModel.loadActionReward(false)
                            ToastHelper.instance.showToast(requireContext(), StringCodec.decode(""), 1000L)
                        }

                        override fun onDismissed() {
                            // Closing the video advances to the next piece, the same as dismissing
                            // the dialog.
                            showNextPiece()
                            ToastHelper.instance.showToast(requireContext(), StringCodec.decode(""), 1000L)
                        }
                    })
                }
            ).show()
        }


        // 解析 viewDataJson
        val redPacketUrl = StringCodec.decode("")
        val titleUrl = StringCodec.decode("")
        val viewDataJson = arguments?.getString(StringCodec.decode("")) ?: ""
        if (viewDataJson.isNotBlank()) {
            // Replaces the default object; blank title or red packet URLs are then filled in
            // below.
            viewData = Gson().fromJson(viewDataJson, PuzzleViewData::class.java)
        }

        // 设置兜底红包和标题
        if (viewData.titleUrl.isNullOrBlank()) viewData.titleUrl = titleUrl
        if (viewData.redPacketUrl.isNullOrBlank()) viewData.redPacketUrl = redPacketUrl
    }

    override fun createBinding(): CommonSdkFragmentPuzzleBinding {
        // Inflates without a parent container.
        return CommonSdkFragmentPuzzleBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
