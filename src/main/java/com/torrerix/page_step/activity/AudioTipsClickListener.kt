/*
 * Handles the tips button with the same guards as the next-audio button. Its dialog dismisses
 * through AudioTipsDismissAction and confirms through AudioTipsConfirmAction.
 */
package com.torrerix.page_step.activity

import android.view.View
import com.torrerix.page_step.dialog.AudioTipsDialog
import unnamed.ShakeAnimator
import unnamed.StringCodec

class AudioTipsClickListener(val activity: AudioActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (ShakeAnimator.isFastClick()) {
            return
        }
        if (activity.currentIndex == -1) {
            return
        }
        AudioTipsDialog(activity, StringCodec.decode(""), AudioTipsDismissAction, AudioTipsConfirmAction(this)).show()
    }
}
