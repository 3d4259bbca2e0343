package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** 统计上报：事件名和属性交给神策统计 */
class Analytics private constructor() {

    fun track(event: String, properties: JSONObject?) {
        SensorsDataAPI.sharedInstance().track(event, properties)
    }

    companion object {
        val instance: Analytics by lazy { Analytics() }

        val tracker: Analytics
            get() = instance

        fun track(event: String, properties: JSONObject?) = instance.track(event, properties)
    }
}
