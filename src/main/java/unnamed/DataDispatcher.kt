package unnamed

import org.json.JSONObject

interface DataDispatcher {
    fun dispatchData(data: JSONObject)

    fun addObserver(observer: DataObserver?)

    fun removeObserver(observer: DataObserver?)
}
