/*
 * Builds a JSON object of the activity status, an optional hang value and the event name, and
 * reports it through SensorsTracker.
 */
package unnamed

import org.json.JSONObject

/** 埋点：把事件名和参数交给统计 */
object EventTracker3 {

    fun trackEvent(event: String, activityStatus: String, hang: String? = null) {
        val properties = JSONObject()
        properties.put("activity_status", activityStatus)
        if (hang != null) {
            properties.put("hang", hang)
        }
        // put returns the same object, so the event name is added before the object is sent.
        SensorsTracker.reportEvent(properties.put("event", event))
    }
}
