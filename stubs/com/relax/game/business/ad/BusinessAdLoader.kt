package com.relax.game.business.ad

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.relax.game.business.data.BusinessAdData

/**
 * Stand-in for the relax.game business SDK's ad loader (ads are not rebuilt): an ad loads at once,
 * a banner or feed ad shows a plain placeholder view in its container, and an ad that is shown is
 * then closed, a reward ad reporting its reward. The app's listeners name each stage in several
 * ways; every name of a stage is called, so whichever one a listener overrides runs.
 */
object BusinessAdLoader {

    /** Price reported for every stand-in ad. */
    const val ECPM = 0

    @JvmStatic
    val instance: BusinessAdLoader get() = this

    interface AdCallback {
        fun onFailed() = failed(this)
        /** The show, as VideoUtils reports it: the same stage as [onVideoShow]. */
        fun onReward(ecpm: Int?) = onVideoShow(ecpm, null, null, null)
        fun showReward(ecpm: Int?, rewarded: Boolean?, adType: Int?) {
            rewarded(this, ecpm, adType)
            closed(this, ecpm, adType)
        }
        fun reload() {}
        fun onEcpm(ecpm: Int?) {}
        fun onEcpmUpdate(ecpm: Int?) {}
        fun onEcpmReceived(ecpm: Int?) {}
        fun onAdEcpm(ecpm: Int?) {}
        fun onAdLoad(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdLoaded() {}
        fun onAdLoaded(ecpm: Int?) {}
        fun onAdLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlatform: String?) {}
        fun onVideoLoaded(ecpm: Int?) {}
        fun onAdShow(ecpm: Int?) {}
        fun onAdShown(ecpm: Int?) {}
        fun onAdShown(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdShowed(ecpm: Int?) {}
        fun onShow() {}
        fun onAdExpose() {}
        fun onAdSuccess(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onVideoShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onReward(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdReward(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdRewarded() {}
        fun onAdRewarded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onRewarded() {}
        fun onAdClose() {}
        fun onAdClose(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdClosed() {}
        fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onClose(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlatform: String?) {}
        fun onAdComplete(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onComplete() {}
        fun onAdFinished() {}
        fun onVideoEnd() {}
        fun onAdFailed() {}
        fun onError(code: Int?) {}
    }

    interface AdListener : AdCallback

    interface TAdCallBack : AdCallback

    interface VideoListener : AdCallback

    /** Loads the ad of [data] and shows it at once; a reward ad reports its reward, then it closes. */
    @JvmStatic
    fun loadAd(activity: Activity, data: BusinessAdData, listener: AdCallback?) {
        if (listener == null) return
        play(listener, data.adType)
    }

    /** Shows the ad of [position] at once, then closes it. */
    @JvmStatic
    fun showAd(activity: Activity, position: String, listener: AdCallback?) {
        if (listener == null) return
        play(listener, null)
    }

    fun loadStaticInter(activity: Activity, data: BusinessAdData, listener: AdCallback?) = loadAd(activity, data, listener)

    @JvmStatic
    fun loadFeedAd(activity: Activity, container: ViewGroup?, position: String) = placeholder(activity, container)

    @JvmStatic
    fun loadBannerAd(activity: Activity, container: ViewGroup?, position: String) = placeholder(activity, container)

    private fun placeholder(activity: Activity, container: ViewGroup?) {
        container ?: return
        container.removeAllViews()
        val view = TextView(activity)
        view.text = "AD"
        view.gravity = Gravity.CENTER
        view.setTextColor(Color.WHITE)
        view.setBackgroundColor(Color.GRAY)
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun play(cb: AdCallback, adType: Int?) {
        loaded(cb, adType)
        shown(cb, adType)
        cb.showReward(ECPM, true, adType)
    }

    private fun loaded(cb: AdCallback, adType: Int?) {
        cb.onEcpm(ECPM); cb.onEcpmUpdate(ECPM); cb.onEcpmReceived(ECPM); cb.onAdEcpm(ECPM)
        cb.onAdLoad(ECPM, false, adType, null); cb.onAdLoaded(); cb.onAdLoaded(ECPM)
        cb.onAdLoaded(ECPM, false, adType, null); cb.onLoaded(ECPM, false, adType, null); cb.onVideoLoaded(ECPM)
    }

    private fun shown(cb: AdCallback, adType: Int?) {
        cb.onReward(ECPM)
        cb.onAdShow(ECPM); cb.onAdShown(ECPM); cb.onAdShown(ECPM, false, adType, null); cb.onAdShowed(ECPM)
        cb.onShow(); cb.onAdExpose(); cb.onAdSuccess(ECPM, false, adType, null)
    }

    private fun rewarded(cb: AdCallback, ecpm: Int?, adType: Int?) {
        cb.onReward(ecpm, false, adType, null); cb.onAdReward(ecpm, false, adType, null)
        cb.onAdRewarded(); cb.onAdRewarded(ecpm, false, adType, null); cb.onRewarded()
    }

    private fun closed(cb: AdCallback, ecpm: Int?, adType: Int?) {
        cb.onAdClose(); cb.onAdClose(ecpm, false, adType, null); cb.onAdClosed(); cb.onAdClosed(ecpm, false, adType, null)
        cb.onClose(ecpm, false, adType, null); cb.onAdComplete(ecpm, false, adType, null); cb.onComplete()
        cb.onAdFinished(); cb.onVideoEnd()
    }

    private fun failed(cb: AdCallback) {
        cb.onAdFailed(); cb.onError(null)
    }
}
