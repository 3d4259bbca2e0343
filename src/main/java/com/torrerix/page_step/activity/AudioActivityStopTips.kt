/*
 * Puts the resting images back on the option whose text matches the current audio's resName. The
 * money icon goes onto that option's paired background view, and the background image goes onto
 * the pair's second view.
 */
package com.torrerix.page_step.activity

import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkAuidoActivityAudioBinding

/**
 * 恢复当前选项的两层 tips
 */
internal suspend fun AudioActivity.restoreTipViews() {
    optionViews.forEach { pair ->
        if (pair.first.text == audioList[currentIndex].resName) {
            // Matches the option view against item1 to item3 to pick its background view; any
            // other view gets itemBg4.
            val imageView = when (pair.first) {
                (binding as CommonSdkAuidoActivityAudioBinding).item1 -> (binding as CommonSdkAuidoActivityAudioBinding).itemBg1
                (binding as CommonSdkAuidoActivityAudioBinding).item2 -> (binding as CommonSdkAuidoActivityAudioBinding).itemBg2
                (binding as CommonSdkAuidoActivityAudioBinding).item3 -> (binding as CommonSdkAuidoActivityAudioBinding).itemBg3
                else -> (binding as CommonSdkAuidoActivityAudioBinding).itemBg4
            }
            GlideUtils.loadImage(moneyIconUrl, imageView)
            GlideUtils.loadImage(bgImageUrl, pair.second)
        }
    }
}
