/*
 * Its single method receives the context, the event name and the event's JSON payload.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

/** 处理上报事件。 */
interface EventHandler {
    fun handleResponse(context: Context, eventName: String, jsonObject: JSONObject)
}
