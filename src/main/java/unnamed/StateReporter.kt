/*
 * Sends analytics events through Analytics.tracker, each with a JSON object holding one fixed
 * encoded property plus one property set to the caller's string; the four methods share an
 * identical body, differing only in name.
 */
package unnamed

import org.json.JSONObject

object StateReporter {
    fun reportState(state: String) {
        val properties = JSONObject()
        properties.put(StringCodec.encode(""), StringCodec.encode(""))
        properties.put(StringCodec.encode(""), state)
        // The event name and property keys come from StringCodec.encode, while the state string
        // itself is passed unencoded.
        Analytics.tracker.track(StringCodec.encode(""), properties)
    }

    fun reportStatus(state: String) {
        val properties = JSONObject()
        properties.put(StringCodec.encode(""), StringCodec.encode(""))
        properties.put(StringCodec.encode(""), state)
        Analytics.tracker.track(StringCodec.encode(""), properties)
    }

    fun reportProgress(state: String) {
        val properties = JSONObject()
        properties.put(StringCodec.encode(""), StringCodec.encode(""))
        properties.put(StringCodec.encode(""), state)
        Analytics.tracker.track(StringCodec.encode(""), properties)
    }

    fun reportResult(state: String) {
        val properties = JSONObject()
        properties.put(StringCodec.encode(""), StringCodec.encode(""))
        properties.put(StringCodec.encode(""), state)
        Analytics.tracker.track(StringCodec.encode(""), properties)
    }
}
