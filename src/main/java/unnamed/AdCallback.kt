/*
 * Gives an open listener with empty bodies for every ad callback, so a subclass overrides only the
 * events it handles.
 */
package unnamed

import com.yao.guang.adcore.ad.data.PositionConfigBean
import org.json.JSONObject

open class AdCallback() : AdListenerBase() {
    /** 广告位配置已取到（AdConfigLoader.loadPosition 的结果）。 */
    open fun onSuccess(config: PositionConfigBean?) {
    }

    /** 广告位配置没取到。 */
    open fun onFail(code: Int, msg: String?) {
    }

    /**
     * onEcpm, onAdInfo and onAdType are new here, since they lack override. By default they do
     * nothing.
     */
    open fun onEcpm(ecpm: Double) {
    }

    open fun onAdInfo(adInfo: JSONObject) {
    }

    open fun onAdType(type: Int) {
    }

    /**
     * Each AdListenerBase callback is a no-op, so any event a subclass leaves alone is silently
     * ignored.
     */
    override fun onAdReady() {
    }

    override fun onAdStart() {
    }

    override fun onAdShow() {

    }

    override fun onAdLoaded() {

    }

    override fun onAdClick() {

    }

    override fun onAdWarning(msg: String?) {

    }

    override fun onAdClose() {
    }

    override fun onRewardVerify() {
    }

    override fun onAdSkip() {
    }

    override fun onAdComplete() {
    }

    override fun onAdReward() {
    }

    override fun onAdError(msg: String?) {

    }

    override fun onAdFailed(msg: String?) {

    }
}
