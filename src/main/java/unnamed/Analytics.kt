package unnamed

import android.util.Log
import org.json.JSONObject

/** 埋点：记录事件名和属性（统计 SDK 在这里不上报）。 */
class Analytics private constructor() {

    fun track(event: String, properties: JSONObject?) {
        Log.d(TAG, "$event ${properties ?: ""}")
    }

    companion object {
        private const val TAG = "Analytics"

        val instance: Analytics by lazy { Analytics() }

        val tracker: Analytics
            get() = instance

        fun track(event: String, properties: JSONObject?) = instance.track(event, properties)
    }
}
