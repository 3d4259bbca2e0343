/*
 * onAdClose calls onSuccess with no further check, so closing the ad at any point counts as
 * success.
 */
package com.torrerix.page_step.activity

import com.relax.game.business.ad.BusinessAdLoader

/** 听音答题页的激励视频回调：看完（关闭）算成功，失败时走 onFail。 */
class PlayAdCallback(
    private val onFail: () -> Unit,
    private val onSuccess: () -> Unit
) : BusinessAdLoader.AdCallback {
    override fun onFailed() {
        onFail()
    }

    override fun onAdClose() {
        onSuccess()
    }
}
