package unnamed

import android.app.Activity
import android.view.ViewGroup
import org.json.JSONObject

/**
 * 默认的广告视图工厂：未在初始化配置里指定工厂时使用，
 * 生成的 [DefaultAdController] 通过广告加载器展示广告。
 */
class DefaultAdViewFactory : AdViewFactory2 {

    override fun createAdViewByType(type: Int, activity: Activity, container: ViewGroup, data: JSONObject?): AdController? =
        DefaultAdController(activity, container)

    override fun createAdView(activity: Activity, container: ViewGroup?): AdController = DefaultAdController(activity, container)

    override fun createDefaultAd(activity: Activity): AdController = DefaultAdController(activity, null)
}
