/*
 * Handles taps on the payouts dialog's button by checking the button's current text. A fast-click
 * guard runs first. The text is then compared with a chain of decoded labels, and the first match
 * decides what happens: nothing, one of two rewarded-video flows, an Alipay binding, or a plain
 * toast. All state is read from or written to the dialog; the listener only keeps a reference to
 * it.
 */
package com.torrerix.page_step.dialog

import android.view.View
import android.widget.Toast
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.ShakeAnimator
import unnamed.StringCodec

/**
 * 初始化点击事件
 */
class PayoutsDialogInitView7(private val dialog: PayoutsDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        // Taps that the guard reports as too fast are dropped before any label is compared.
        if (ShakeAnimator.isFastClick()) {
            return
        }
        // Labels are checked in order, and only the first match acts; text that matches none of
        // them does nothing.
        if (dialog.binding.payoutsButton.text == StringCodec.decode("")) {
            // 该状态下点击不做处理
        } else if (dialog.binding.payoutsButton.text == StringCodec.decode("")) {
            VideoUtils.playVideo(dialog.activity, object : BusinessAdLoader.AdListener {
                override fun onAdRewarded() {
                    // Effects run only inside onAdRewarded, and the shown and loaded callbacks are
                    // empty. The order is: store the record time, then reload the action reward,
                    // then trigger the random-money click.
                    dialog.persistRecordTime()
                    dialog.viewModel.loadActionReward(false)
                    // performClick runs the random-money view's own click listener as if the user
                    // had tapped it.
                    dialog.binding.randomMoney.root.performClick()
                }

                override fun onAdShown(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                }

                override fun onAdLoaded(ecpm: Int?) {
                }
            })
        } else if (dialog.binding.payoutsButton.text == StringCodec.decode("")) {
            VideoUtils.playVideo(dialog.activity,
                object : BusinessAdLoader.AdListener {
                    override fun onAdRewarded() {
                        // Unlike the first video branch, this one advances progress and neither
                        // stores a record time nor clicks the random-money view.
                        dialog.updateProgress()
                        dialog.viewModel.loadActionReward(false)
                    }

                    override fun onAdShown(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: String?
                    ) {
                    }

                    override fun onAdLoaded(ecpm: Int?) {
                    }
                })
        } else if (dialog.binding.payoutsButton.text == StringCodec.decode("")) {
            // The callback gets whether binding succeeded and shows one of two short toasts.
            AliPayUtils.bindAliPay(dialog.activity,
                dialog.context,
                { success ->
                    if (success) {
                        Toast.makeText(dialog.context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(dialog.context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                    }
                })
        } else if (dialog.binding.payoutsButton.text == StringCodec.decode("")) {
            // This label only shows a message; no ad or binding is started.
            Toast.makeText(
                dialog.context,
                StringCodec.decode(""),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
