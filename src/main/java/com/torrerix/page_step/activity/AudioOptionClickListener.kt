/*
 * Handles a tap on an answer option by comparing the option's text with the resName of the audio
 * at currentIndex. A match requests a reward and shows an AudioRewardDialog flagged true; a
 * mismatch shows one flagged false.
 */
package com.torrerix.page_step.activity

import android.app.Activity
import android.view.View
import com.torrerix.component.view.RoundTextView
import com.torrerix.page_step.data.AudioNetData
import com.torrerix.page_step.dialog.AudioRewardDialog
import unnamed.ShakeAnimator

class AudioOptionClickListener(
    private val pair: Pair<*, *>, private val activity: AudioActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (ShakeAnimator.isFastClick()) {
            return
        }
        if (activity.currentIndex == -1) {
            return
        }
        // Tips are stopped before either dialog opens, including on a wrong answer.
        activity.stopTips()
        pair.run {
            // Only the pair's first element is read, and it must be a RoundTextView or the cast
            // throws.
            val textView = first as RoundTextView
            // The chosen option matches the audio currently playing
            if (textView.text == (activity.audioList[activity.currentIndex] as AudioNetData).resName) {
                activity.walletHelper.loadActionReward()
                AudioRewardDialog(
                    activity, true, {
                        // Both outcomes share this callback: play the next audio, then refresh the
                        // option images.
                        activity.playNextAudio()
                        activity.refreshOptionImages()
                    }, {
                        activity.finish()
                    }).show()
            } else {
                AudioRewardDialog(activity, false, {
                    activity.playNextAudio()
                    activity.refreshOptionImages()
                }, {
                    // Only the wrong-answer path sets RESULT_OK before finishing; the correct path
                    // finishes with no result set.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }).show()
            }
        }
    }
}
