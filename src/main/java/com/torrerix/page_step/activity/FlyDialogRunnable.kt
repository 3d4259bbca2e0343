/*
 * Plays the reward fly animation. It aims the fly view at the bottom centre of the money view and
 * makes it visible. It then bursts it out from the middle of the root view. In the callback given
 * to explode, it re-aims and starts flying with a FlyRewardAction built from this runnable.
 */
package com.torrerix.page_step.activity

import android.util.Log
import android.view.View
import com.torrerix.page_step.databinding.CommonSdkAuidoActivityAudioBinding
import unnamed.StringCodec

internal class FlyDialogRunnable(
    val activity: AudioActivity,
    val amount: Float
) : Runnable {
    override fun run() {
        Log.d(activity.TAG, StringCodec.decode(""))
        // For example, money x 40, width 100, y 10 and height 30 give a target of (90, 40).
        val targetX =
            (activity.binding as CommonSdkAuidoActivityAudioBinding).money.x + (activity.binding as CommonSdkAuidoActivityAudioBinding).money.width / 2F
        val targetY =
            (activity.binding as CommonSdkAuidoActivityAudioBinding).money.y + (activity.binding as CommonSdkAuidoActivityAudioBinding).money.height
        (activity.binding as CommonSdkAuidoActivityAudioBinding).flyView.setTarget(targetX, targetY)
        ((activity.binding as CommonSdkAuidoActivityAudioBinding).flyView
            .visibility) = View.VISIBLE
        (activity.binding as CommonSdkAuidoActivityAudioBinding).flyView.explode(
            centerX = activity.binding.root.width / 2f,
            centerY = activity.binding.root.height / 2f,
            dispersionRadius = 100f
        ) {
            (activity.binding as CommonSdkAuidoActivityAudioBinding).flyView.setTarget(
                targetX,
                targetY
            )
            (activity.binding as CommonSdkAuidoActivityAudioBinding).flyView.startFlying(
                FlyRewardAction(this@FlyDialogRunnable)
            )
        }
    }
}
