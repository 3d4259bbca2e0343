/*
 * Click handler for the claim button that chooses its action by comparing the stored last claim
 * date with the start of today. A date equal to today only shows a toast, any other nonzero date
 * leads to an Alipay bind check, and zero plays a video that saves the claim and updates the
 * activity's views.
 */
package com.torrerix.page_step.activity

import android.view.View
import android.widget.Toast
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.ShakeAnimator
import unnamed.StringCodec

/**
 * 领取按钮点击：按上次领取日期决定操作
 */
internal class InitView8ClickListener(private val activity: PayoutsActivity): View.OnClickListener {
    override fun onClick(view: View) {
        if (ShakeAnimator.isFastClick()) {
            return
        }
        with(activity) {
            // This is exact equality, so the stored value must equal what dayStartOf returns for
            // the current time, otherwise the next branch is tried.
            if (loadLastClaimDate() == CalendarUtil.dayStartOf(System.currentTimeMillis())){//今日已领取
                Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            } else if (loadLastClaimDate() != 0L) {//今日未领取
                // When the check reports the account is already bound, nothing happens and no
                // toast is shown.
                AliPayUtils.checkBindState { bind ->
                    if (!bind) {
                        AliPayUtils.bindAliPay(this, this) {
                            if (it) {
                                Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }

            } else {
                //从未领取过，先播放视频
                VideoUtils.playVideo(this, object : BusinessAdLoader.AdListener {
                    // These are the same steps as onAdClosed, so a failed ad still grants the
                    // first claim.
                    override fun onAdFailed() {
                        viewModel.loadActionReward(false)
                        binding.unLock.text = StringCodec.decode("")
                        saveClaimDate()
                        binding.randomMoney.root.performClick()
                        bindProgressViews()
                    }

                    override fun onAdClosed(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: String?
                    ) {
                        viewModel.loadActionReward(false)
                        binding.unLock.text = StringCodec.decode("")
                        saveClaimDate()
                        binding.randomMoney.root.performClick()
                        bindProgressViews()
                    }

                    override fun onAdLoaded(ecpm: Int?) {
                    }
                })
            }
        }
    }
}
