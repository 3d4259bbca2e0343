package com.torrerix.page_step.dialog

import android.view.View
import android.widget.Toast
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.FastClickGuard
import unnamed.StringCodec
import unnamed.refresh

/**
 * 每日一次
 */
class PayoutsDialogInitView8(private val dialog: PayoutsDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        if (FastClickGuard.isFastClick()) {
            return
        }
        if (dialog.dispatchLastRecordTime() == CalendarUtil.dayStartOf(System.currentTimeMillis()) ) {
            Toast.makeText(
                dialog.context,
                StringCodec.decode(""),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if(dialog.dispatchLastRecordTime() != 0L){
            AliPayUtils.checkBindState { success ->
                if(!success){
                    AliPayUtils.bindAliPay(dialog.activity,
                        dialog.context,
                        { success ->
                            if (success) {
                                Toast.makeText(dialog.context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(dialog.context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                            }
                        })
                }
            }
            return
        }
        VideoUtils.playVideo(dialog.activity, object : BusinessAdLoader.AdListener {
            override fun onAdRewarded() {
                dialog.refreshTarget.loadActionReward(false)
                dialog.vb.statusText.text =
                    StringCodec.decode("")
                dialog.dispatchPersistRecordTime()
                dialog.vb.randomMoney.root.performClick()
                dialog.dispatchUpdateProgress()
            }

            override fun onAdShown(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                dialog.refreshTarget.loadActionReward(false)
                dialog.vb.statusText.text =
                    StringCodec.decode("")
                dialog.dispatchPersistRecordTime()
                dialog.vb.randomMoney.root.performClick()
                dialog.dispatchUpdateProgress()
            }

            override fun onAdLoaded(ecpm: Int?) {
            }
        })

    }
}
