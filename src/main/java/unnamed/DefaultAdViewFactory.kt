/*
 * Each factory method returns a new PopupAdLoader for the activity. createAdViewByType ignores the
 * type and data and delegates to createAdView, which applies AdViewParams carrying the container,
 * possibly null. createDefaultAd applies no params at all.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import org.json.JSONObject

/**
 * 默认的广告视图工厂：未在初始化配置里指定工厂时使用，
 * 生成页面的广告控制器 [PopupAdLoader]，广告经广告位配置、瀑布流和各平台加载器取得。
 */
class DefaultAdViewFactory : AdViewFactory2 {

    override fun createAdViewByType(type: Int, activity: Activity, container: ViewGroup, data: JSONObject?): AdController? =
        createAdView(activity, container)

    override fun createAdView(activity: Activity, container: ViewGroup?): AdController =
        PopupAdLoader(activity).also { it.applyParams(AdViewParams().also { params -> params.container = container }) }

    override fun createDefaultAd(activity: Activity): AdController = PopupAdLoader(activity)
}
