/*
 * Click handler for the payouts button that picks one action from the button's current label:
 * nothing, a video followed by claim and reward steps, a video followed by a progress refresh,
 * Alipay binding with a result toast, or a plain toast. It does all its work through the
 * PayoutsActivity it holds, using that activity's binding, viewModel and helper methods.
 */
package com.torrerix.page_step.activity

import android.view.View
import android.widget.Toast
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.ShakeAnimator
import unnamed.StringCodec

/**
 * 提现按钮点击：按按钮当前文字执行对应操作
 */
internal class InitView7ClickListener(private val activity: PayoutsActivity): View.OnClickListener {
    override fun onClick(view: View) {
        // Taps that ShakeAnimator.isFastClick reports as too fast are ignored before any label is
        // checked.
        if (ShakeAnimator.isFastClick()) {
            return
        }
        with(activity) {
            // Labels are tested in order and the first equal one wins; a label that matches none
            // of them does nothing.
            if (binding.payoutsButton.text == StringCodec.decode("")) {
                //此状态不做处理
            } else if (binding.payoutsButton.text == StringCodec.decode("")) {
                VideoUtils.playVideo(this, object: BusinessAdLoader.AdListener {
                    // Failure and close run the same steps, so the claim is saved and the reward
                    // reloaded whether or not the ad could be shown.
                    override fun onAdFailed() {
                        saveClaimDate()
                        viewModel.loadActionReward(false)
                        binding.randomMoney.root.performClick()
                    }

                    override fun onAdClosed(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: String?
                    ) {
                        saveClaimDate()
                        viewModel.loadActionReward(false)
                        // The simulated click runs the random money view's own listener, and it
                        // happens only after the claim date has been saved.
                        binding.randomMoney.root.performClick()
                    }

                    // Loading alone changes nothing; all work waits for the ad to close or fail.
                    override fun onAdLoaded(ecpm: Int?) {
                    }
                })
            } else if (binding.payoutsButton.text == StringCodec.decode("")){
                VideoUtils.playVideo(this, object: BusinessAdLoader.AdListener {
                    override fun onAdFailed() {
                        bindProgressViews()
                        viewModel.loadActionReward(false)
                    }

                    override fun onAdClosed(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: String?
                    ) {
                        bindProgressViews()
                        viewModel.loadActionReward(false)
                    }

                    override fun onAdLoaded(ecpm: Int?) {
                    }
                })
            } else if (binding.payoutsButton.text == StringCodec.decode("")){
                // The activity is passed in both argument positions, and the lambda receives
                // whether binding succeeded and only shows the matching toast.
                AliPayUtils.bindAliPay(this, this) {
                    if (it) {
                        Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                    }
                }
            } else if (binding.payoutsButton.text == StringCodec.decode("")) {
                Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            }
        }

    }
}
