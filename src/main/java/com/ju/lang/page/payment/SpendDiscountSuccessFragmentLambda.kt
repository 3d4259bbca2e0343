/*
 * Invoked with no arguments, this lambda reports an event and then starts a full-screen video ad
 * on the hosting spend activity.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.data.BusinessAdData
import unnamed.EventReporter
import unnamed.StringCodec

class SpendDiscountSuccessFragmentLambda(private val activity: TorreRixSpendActivity) :
    () -> Unit {
    override operator fun invoke() {
        EventReporter.report(StringCodec.decode(""))
        // The interaction ad is passed along with it, and the callback receives this lambda.
        activity.viewModel.playFullVideoAd(
            activity, BusinessAdData(
                TorreRixAdType.FULL_VIDEO.type,
                activity.spendAd.videoAdTwo,
                0
            ), activity.spendAd.interactionAdOne, SpendDiscountSuccessCallback(this)
        )
    }
}
