/*
 * Confirm step of the tips dialog. Its first playAd callback only shows a toast, and its second
 * requests the AUDIO_TIPS reward from walletHelper, then shows a toast.
 */
package com.torrerix.page_step.activity

import com.torrerix.page_step.data.ActionTypeData
import unnamed.StringCodec
import unnamed.ToastHelper

class AudioTipsConfirmAction(private val listener: AudioTipsClickListener) : () -> Unit {
    override fun invoke() {
        listener.activity.playAd({
            ToastHelper.instance.showToast(listener.activity, StringCodec.decode(""), 1000L)
        }) {
            listener.activity.walletHelper.loadActionReward(actionTypeData = ActionTypeData.AUDIO_TIPS)
            ToastHelper.instance.showToast(listener.activity, StringCodec.decode(""), 1000L)
        }
    }
}
