/*
 * Sends analytics events through the shared Analytics instance. Each method builds a JSONObject
 * whose keys and fixed values come from StringCodec.encode, then tracks it under an encoded event
 * name. Optional arguments become fields only when they are not null.
 */
package unnamed

import com.ju.lang.web.page.data.TorreRixPacketDataManager
import org.json.JSONObject

object PacketEventReporter {

	fun reportState(state: String) {
		val params = JSONObject()
		params.put(StringCodec.encode(""), StringCodec.encode(""))
		params.put(StringCodec.encode(""), state)
		Analytics.instance.track(StringCodec.encode(""), params)
	}

	fun reportLuckDraw(status: String, type: String? = null, point: Int? = null) {
		val params = JSONObject()
		params.put(StringCodec.encode(""), status)
		// Reads the current draw count from the packet data manager singleton when the event is
		// sent.
		params.put(StringCodec.encode(""), TorreRixPacketDataManager.getInstance().luckDrawCount)
		if (type != null)
			params.put(StringCodec.encode(""), type)
		if (point != null)
			params.put(StringCodec.encode(""), point)
		// True when the current video count has reached the next target count exactly; for
		// example, 3 and 3 give true, while 4 and 3 give false.
		params.put(StringCodec.encode(""), TorreRixPacketDataManager.getInstance().let { it.currentVideoCount == it.nextTargetVideoCount })
		params.put(StringCodec.encode(""), StringCodec.encode(""))
		Analytics.instance.track(StringCodec.encode(""), params)
	}

	fun reportAdReward(
        type: String,
        point: Int,
        from: String,
        ecpm: Int? = null,
        watch: Boolean? = null,
    ) {
		val params = JSONObject()
		params.put(StringCodec.encode(""), type)
		params.put(StringCodec.encode(""), point)
		params.put(StringCodec.encode(""), from)
		// A null watch or ecpm leaves its key out entirely rather than writing a null value.
		if (watch != null)
			params.put(StringCodec.encode(""), watch)
		if (ecpm != null)
			params.put(StringCodec.encode(""), ecpm)
		params.put(StringCodec.encode(""),StringCodec.encode(""))
		Analytics.instance.track(StringCodec.encode(""),params)
	}
}
