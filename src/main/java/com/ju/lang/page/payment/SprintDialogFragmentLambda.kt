/*
 * Dispatches on an integer code: 0 plays a full-screen video ad, 1 shows the retain dialog and 2
 * shows the fail dialog, while any other code does nothing.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.data.BusinessAdData
import unnamed.EventReporter
import unnamed.StringCodec

class SprintDialogFragmentLambda(private val activity: TorreRixSpendActivity) :
    (Int) -> Unit {
    override operator fun invoke(p1: Int) {
        when (p1) {
            0 -> {
                // 拉起视频广告
                EventReporter.report(StringCodec.decode(""))
                // Uses the payment ad's fourth video and second interaction ad, and hands this
                // lambda to the callback.
                activity.viewModel.playFullVideoAd(
                    activity, BusinessAdData(
                        TorreRixAdType.FULL_VIDEO.type,
                        activity.paymentAd.videoAdFour,
                        0
                    ), activity.paymentAd.interactionAdTwo, SprintDialogCallback(this)
                )
            }

            1 -> {
                // 弹出挽留弹窗
                EventReporter.report(StringCodec.decode(""))
                activity.showRetainDialog()
            }

            // Unlike the other two branches, this one reports no event.
            2 -> {
                // 显示支付失败
                activity.showFailDialog()
            }
        }
    }
}
