package unnamed

import android.app.Activity
import android.content.Context
import com.ju.lang.ad.constants.TorreRixAdState

/**
 * 页面的广告控制器：按广告位加载一条广告（子类决定是哪种广告），
 * 把加载、展示、奖励、关闭各阶段以 [AdStatus] 报给页面的监听者。
 */
open class BaseAdLoader2(protected val context: Context) : AdController, AdListener2 {

    override var adInfo: AdStatus? = null
        protected set

    override var params: AdViewParams? = null
        protected set

    /** 当前的广告。 */
    var adData: BaseAdController? = null
        private set

    private var autoShow = false
    private var callback: InfoListener? = null

    fun setAd(ad: BaseAdController) {
        adData?.destroy()
        adData = ad
    }

    /** 记下广告位与监听者；子类随后建广告并加载。 */
    open fun loadAd(position: String, autoShow: Boolean, ext: Boolean, listener: InfoListener) {
        this.autoShow = autoShow
        this.callback = listener
        adInfo = AdStatus().also { it.adId = position }
    }

    override fun applyParams(params: AdViewParams) {
        this.params = params
    }

    override fun isReady(): Boolean = adData?.isReady() == true

    override fun setAutoLoad(auto: Boolean): AdController = this

    override fun loadAd(position: String, callback: InfoListener) = loadAd(position, false, false, callback)

    override fun preloadAd(position: String, callback: InfoListener) = loadAd(position, false, false, callback)

    override fun showAd(position: String, autoShow: Boolean, ext: Boolean, callback: InfoListener) =
        loadAd(position, autoShow, ext, callback)

    override fun show(activity: Activity) {
        params?.container?.let { adData?.getAdResult()?.container = it }
        adData?.show(activity)
    }

    override fun reset() {
        adInfo = null
    }

    override fun destroy() {
        adData?.destroy()
        adData = null
        callback = null
    }

    override fun onAdLoaded() {
        adInfo?.loaded = true
        adInfo?.price = adData?.getAdData()?.price
        report(TorreRixAdState.AD_LOADED)
        val activity = context as? Activity
        if (autoShow && activity != null) show(activity)
    }

    override fun onAdFailed(msg: String?) {
        adInfo?.loaded = false
        adInfo?.errorMessage = msg
        report(TorreRixAdState.AD_LOAD_FAIL)
    }

    override fun onAdShow() = report(TorreRixAdState.AD_SHOWED)

    /** The loaded ad could not be shown (its video failed, or the chain had none left to show). */
    override fun onAdError(error: AdError3?) {
        adInfo?.errorMessage = error?.message
        report(TorreRixAdState.AD_SHOW_FAIL)
    }

    override fun onAdClicked() {
        adInfo?.clicked = true
        report(TorreRixAdState.AD_CLICKED)
    }

    override fun onVideoComplete() = report(TorreRixAdState.VIDEO_FINISH)

    override fun onVideoCompleted() = report(TorreRixAdState.AD_REWARDED)

    override fun onSkippedVideo() = report(TorreRixAdState.SKIPPED_VIDEO)

    override fun onAdClosed() = report(TorreRixAdState.AD_CLOSED)

    private fun report(state: TorreRixAdState) {
        val status = adInfo ?: return
        status.state = state
        callback?.onInfo(status)
    }
}
