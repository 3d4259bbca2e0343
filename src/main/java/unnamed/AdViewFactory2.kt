/*
 * Declares three ways to get an AdController: by type code with optional JSON data, for an
 * optional container, or a default.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import org.json.JSONObject

/**
 * 广告视图工厂接口
 */
interface AdViewFactory2 {
    fun createAdViewByType(type: Int, activity: Activity, container: ViewGroup, data: JSONObject?): AdController?
    fun createAdView(activity: Activity, container: ViewGroup?): AdController
    fun createDefaultAd(activity: Activity): AdController
}
