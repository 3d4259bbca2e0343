/*
 * Sends analytics events through Analytics.track, building each event's properties as a JSON
 * object whose event and property names come from decoded strings. Super properties are the
 * exception: they go straight to the Sensors Data SDK's shared instance rather than through
 * Analytics.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object SensorsTracker {

    fun registerSuperProperties2(json: JSONObject) {
        SensorsDataAPI.sharedInstance().registerSuperProperties(json)
    }

    /**
     * Each single-property helper wraps its one string argument in a fresh JSON object.
     */
    fun reportActivityStatus(activity_status: String) {
        Analytics.track(StringDecoder.decode(""), JSONObject().apply {
            put(StringDecoder.decode(""), activity_status)
        })
    }

    fun reportTitle(title: String) {
        Analytics.track(StringDecoder.decode(""), JSONObject().apply {
            put(StringDecoder.decode(""), title)
        })
    }

    /**
     * The caller's JSON is passed through unchanged as the event's properties.
     */
    fun reportEvent(json: JSONObject) {
        Analytics.track(StringDecoder.decode(""), json)
    }

    fun reportActivity(activity: String) {
        Analytics.track(StringDecoder.decode(""), JSONObject().apply {
            put(StringDecoder.decode(""), activity)
        })
    }

    fun reportPush(
            activity_status: String,
            push_title: String,
            is_picture: Boolean,
            is_music: Boolean,
            push_time: Int? = null,
            open_time: Int? = null
    ) {
        Analytics.track(StringDecoder.decode(""), JSONObject().apply {
            put(StringDecoder.decode(""), activity_status)
            put(StringDecoder.decode(""), push_title)
            put(StringDecoder.decode(""), is_picture)
            put(StringDecoder.decode(""), is_music)
            // push_time and open_time are added only when non-null, so omitted values are left out
            // of the event instead of being sent as null.
            push_time?.let { put(StringDecoder.decode(""), it) }
            open_time?.let { put(StringDecoder.decode(""), it) }
        })
    }
}
