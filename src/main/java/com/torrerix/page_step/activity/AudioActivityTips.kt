/*
 * Runs a blinking tip loop on one option. Each round flashes between the money icon and background
 * image pair and the two placeholder images three times, then pauses. Checking tipsRunning and
 * isActive before each image swap lets the loop stop and leave the first pair showing.
 */
package com.torrerix.page_step.activity

import android.widget.ImageView
import android.widget.TextView
import com.torrerix.component.util.GlideUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * 启动提示动画
 *
 * 每轮循环交替加载两组图片 3 次, 每次切换后休眠 100 ms
 *
 * 每轮结束后若 tips 仍在进行, 休眠 800 ms
 *
 * tips 停止或协程不再活跃时, 恢复为第一组图片
 */
internal suspend fun CoroutineScope.startTips(
    activity: AudioActivity,
    view: ImageView,
    itemIv: TextView
) {
    while (activity.tipsRunning && isActive) {
        // Each pass shows both pairs for 100 ms each, so a round lasts about 600 ms before the 800
        // ms pause.
        for (i in 0 until 3) {
            if (!activity.tipsRunning || !isActive) {
                GlideUtils.loadImage(activity.moneyIconUrl, view)
                GlideUtils.loadImage(activity.bgImageUrl, itemIv)
                // Once stopped, the remaining passes only reload the first pair, so the resting
                // images stay shown until the loop exits.
                continue
            }
            withContext(Dispatchers.Main) {
                GlideUtils.loadImage(activity.moneyIconUrl, view)
                GlideUtils.loadImage(activity.bgImageUrl, itemIv)
            }
            delay(100)
            if (!activity.tipsRunning || !isActive) {
                GlideUtils.loadImage(activity.moneyIconUrl, view)
                GlideUtils.loadImage(activity.bgImageUrl, itemIv)
                continue
            }
            withContext(Dispatchers.Main) {
                GlideUtils.loadImage(activity.placeholderUrl2, view)
                GlideUtils.loadImage(activity.placeholderUrl, itemIv)
            }
            delay(100)
        }
        //如果tips正在进行
        if (activity.tipsRunning) {
            // The pause runs only while tips are still on, so a stop during the flashes ends the
            // loop without waiting.
            delay(800)
        }
    }
}
