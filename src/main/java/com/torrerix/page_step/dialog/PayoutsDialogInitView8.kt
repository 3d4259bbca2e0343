/*
 * Handles a once-per-day claim in the payouts dialog, based on the dialog's last record time. If
 * that time equals the start of today, a toast is shown and nothing else happens. Any other
 * nonzero time leads to an Alipay bind-state check, which opens the binding flow when not bound.
 * Only a zero time plays the rewarded video.
 */
package com.torrerix.page_step.dialog

import android.view.View
import android.widget.Toast
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.ShakeAnimator
import unnamed.StringCodec

/**
 * 每日一次
 */
class PayoutsDialogInitView8(private val dialog: PayoutsDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        if (ShakeAnimator.isFastClick()) {
            return
        }
        // Equality holds only when the stored value is exactly today's day-start value. A value
        // from an earlier day, or one not aligned to a day start, falls through.
        if (dialog.lastRecordTime() == CalendarUtil.dayStartOf(System.currentTimeMillis()) ) {
            Toast.makeText(
                dialog.context,
                StringCodec.decode(""),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Zero counts as never recorded. Any other value takes this binding path and returns.
        if(dialog.lastRecordTime() != 0L){
            // When the check reports bound, nothing more is done.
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
            // Returning here keeps a nonzero record from reaching the video.
            return
        }
        VideoUtils.playVideo(dialog.activity, object : BusinessAdLoader.AdListener {
            // On reward, the unlock view is relabelled before the record time is stored. The
            // random-money click and the progress update come after it.
            override fun onAdRewarded() {
                dialog.viewModel.loadActionReward(false)
                dialog.binding.unLock.text =
                    StringCodec.decode("")
                dialog.persistRecordTime()
                dialog.binding.randomMoney.root.performClick()
                dialog.updateProgress()
            }

            override fun onAdShown(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
            }

            override fun onAdLoaded(ecpm: Int?) {
            }
        })

    }
}
