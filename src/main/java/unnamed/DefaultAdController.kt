package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.ju.lang.ad.constants.TorreRixAdState
import com.relax.game.business.ad.BusinessAdLoader

/**
 * 默认广告控制器：加载后经广告加载器展示，并把展示、奖励、关闭各阶段以 [AdStatus] 报给监听者。
 */
class DefaultAdController(private val activity: Activity, private val container: ViewGroup?) : AdController {

    override var adInfo: AdStatus? = null
        private set

    override var params: AdViewParams? = null
        private set

    private var position: String = ""
    private var callback: InfoListener? = null

    override fun applyParams(params: AdViewParams) {
        this.params = params
    }

    override fun isReady(): Boolean = adInfo?.loaded == true

    override fun setAutoLoad(auto: Boolean): AdController = this

    override fun loadAd(position: String, callback: InfoListener) {
        this.position = position
        this.callback = callback
        val status = AdStatus()
        status.adId = position
        status.loaded = true
        adInfo = status
        report(TorreRixAdState.AD_LOADED)
    }

    override fun preloadAd(position: String, callback: InfoListener) = loadAd(position, callback)

    override fun showAd(position: String, autoShow: Boolean, ext: Boolean, callback: InfoListener) {
        loadAd(position, callback)
        if (autoShow) show(activity)
    }

    override fun show(activity: Activity) {
        BusinessAdLoader.showAd(activity, position, object : BusinessAdLoader.AdCallback {
            override fun onAdShow(ecpm: Int?) {
                adInfo?.price = ecpm?.toDouble()
                report(TorreRixAdState.AD_SHOWED)
            }

            override fun onAdRewarded() = report(TorreRixAdState.AD_REWARDED)

            override fun onAdClose() = report(TorreRixAdState.AD_CLOSED)
        })
    }

    override fun reset() {
        adInfo = null
    }

    override fun destroy() {
        callback = null
    }

    private fun report(state: TorreRixAdState) {
        val status = adInfo ?: return
        status.state = state
        callback?.onInfo(status)
    }
}
