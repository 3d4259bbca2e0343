/*
 * Handles named events passed to handleResponse. One event is forwarded to Analytics, counted per
 * billing type in PreferenceStore, and summed up in a JSON object for SensorsTracker. A second
 * event is only forwarded to Analytics. The companion's calls track a bare event name with null
 * data.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * 事件上报器。
 *
 * 记录收到的事件；对指定事件按其标识累计触发次数，
 * 并将次数、类型名等信息组装为 JSON 后上报。
 */
class EventReporter : EventHandler{

    /**
     * Codes 0 through 6 and -1 map to decoded names, and any other code yields an empty string.
     */
    private fun eventTypeName(type: Int): String {
        return when (type) {
            0 -> StringDecoder.decode("")
            1 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            3 -> StringDecoder.decode("")
            4 -> StringDecoder.decode("")
            5 -> StringDecoder.decode("")
            6 -> StringDecoder.decode("")
            -1 -> StringDecoder.decode("")
            else -> ""
        }
    }

    override fun handleResponse(
        context: Context,
        eventName: String,
        jsonObject: JSONObject
    ) {
        if(eventName == StringDecoder.decode("")) {
            Analytics.Companion.track(StringDecoder.decode(""),jsonObject)
            val billingType = jsonObject.opt(StringDecoder.decode(""))
            // The flag is read before it is set to false, so the first event for a billing type
            // reports the stored value and every later one reports false.
            val firstBilling = PreferenceStore.getBoolean(StringDecoder.decode("")+billingType)
            PreferenceStore.putBoolean(StringDecoder.decode("")+billingType, false)
            // Each key ends with billingType, so each type keeps its own tally. A stored 2 is
            // read, becomes 3, and 3 is written back and reported.
            val count = (PreferenceStore.getInt(StringDecoder.decode("")+billingType) + 1)
            PreferenceStore.putInt(StringDecoder.decode("")+billingType, count)
            val typmOfBilling = eventTypeName(jsonObject.optInt(StringDecoder.decode("")))
            SensorsTracker.reportEvent(JSONObject().apply {
                put(StringDecoder.decode(""), billingType)
                put(StringDecoder.decode(""), typmOfBilling)
                put(StringDecoder.decode(""), jsonObject.optDouble(StringDecoder.decode("")))
                put(StringDecoder.decode(""), firstBilling)
                put(StringDecoder.decode(""), count)
            })
        }else if(eventName == StringDecoder.decode("")) {
            Analytics.Companion.track(StringDecoder.decode(""),jsonObject)
        }
    }

    companion object {
        /** 上报一次页面浏览：页面名作为事件名。 */
        fun trackPage(page: String) = Analytics.track(page, null)

        /** 上报一次事件。 */
        fun trackEvent(event: String) = Analytics.track(event, null)

        /** 上报一次事件。 */
        fun report(event: String) = Analytics.track(event, null)
    }
}
