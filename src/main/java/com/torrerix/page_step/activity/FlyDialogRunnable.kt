package com.torrerix.page_step.activity

import android.util.Log
import android.view.View
import com.torrerix.page_step.databinding.CommonSdkAuidoActivityAudioBinding
import unnamed.StringCodec

internal class FlyDialogRunnable(
    private val activity: AudioActivity,
    private val offset: Float
) : Runnable {
    override fun run() {
        Log.d(activity.TAG, StringCodec.decode(""))
        val targetX =
            (activity.binding as CommonSdkAuidoActivityAudioBinding).moneyIcon.x + (activity.binding as CommonSdkAuidoActivityAudioBinding).moneyIcon.width / 2F
        val targetY =
            (activity.binding as CommonSdkAuidoActivityAudioBinding).moneyIcon.y + (activity.binding as CommonSdkAuidoActivityAudioBinding).moneyIcon.height
        (activity.binding as CommonSdkAuidoActivityAudioBinding).flyView.setTarget(targetX, targetY)
        ((activity.binding as CommonSdkAuidoActivityAudioBinding).flyView
            .visibility) = View.VISIBLE
        (activity.binding as CommonSdkAuidoActivityAudioBinding).flyView.explode(
            x = activity.binding.root.width / 2f,
            y = activity.binding.root.height / 2f,
            radius = 100f
        ) {
            (activity.binding as CommonSdkAuidoActivityAudioBinding).flyView.setTarget(
                targetX,
                targetY
            )
            (activity.binding as CommonSdkAuidoActivityAudioBinding).flyView.startFlying(
                FlyLandedAction(this)
            )
        }
    }
}
