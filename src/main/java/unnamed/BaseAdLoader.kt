package unnamed

import com.relax.game.business.ad.BusinessAdLoader

/**
 * 广告回调的基类：页面只覆写自己关心的阶段。
 * 把广告加载器的各阶段回调转到这里的阶段方法上。
 */
open class BaseAdLoader : BusinessAdLoader.AdListener {

    /** 关闭时的广告信息：收益、是否同源、类型与平台 */
    var ecpm: Int? = null
    var sameResource: Boolean? = null
    var adType: Int? = null
    var adPlatform: String? = null

    /** 广告没能播放（加载失败）后为 true */
    var isDestroyed = false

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

    /** 广告位管理器只以无参的 onAdClosed() 报关闭：转到页面等待的关闭阶段 */
    override fun onAdClosed() {
        onAdClose()
        onFinished()
    }

    override fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
        this.ecpm = ecpm
        this.sameResource = sameResource
        this.adType = adType
        this.adPlatform = adPlaform
        adClosed()
        onFinished()
        destroyed(ecpm)
    }

    override fun onFailed() {
        isDestroyed = true
        onAdFailed()
        onAdFailed(null)
        adFailed(null)
        onError()
        onFailed(null, null, null, null)
    }
}
