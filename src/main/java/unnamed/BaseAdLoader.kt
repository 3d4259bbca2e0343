package unnamed

import com.relax.game.business.ad.BusinessAdLoader

/**
 * 广告回调的基类：页面只覆写自己关心的阶段。
 * 把广告加载器的各阶段回调转到这里的阶段方法上。
 */
open class BaseAdLoader : BusinessAdLoader.AdListener {

    open fun adLoaded() {}
    open fun onAdReady(ecpm: Int?) {}
    open fun onEcpmReady(price: Int?) {}
    open fun onSuccess() {}
    open fun adClosed() {}
    open fun onFinished() {}
    open fun destroyed(ecpm: Int?) {}
    open fun adFailed(ecpm: Int?) {}
    open fun onAdFailed(code: Int?) {}
    open fun onError() {}
    open fun onFailed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlatform: String?) {}

    override fun onAdLoaded(ecpm: Int?) {
        onAdLoaded()
        adLoaded()
        onAdReady(ecpm)
        onEcpmReady(ecpm)
        onSuccess()
    }

    override fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
        adClosed()
        onFinished()
        destroyed(ecpm)
    }

    override fun onFailed() {
        onAdFailed()
        onAdFailed(null)
        adFailed(null)
        onError()
        onFailed(null, null, null, null)
    }
}
