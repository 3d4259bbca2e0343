package unnamed

import org.json.JSONObject

interface DataDispatcher {
    fun dispatchData(data: JSONObject)

    fun addObserver(observer: DataCallback?)

    fun removeObserver(observer: DataCallback?)
}
