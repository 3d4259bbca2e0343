package unnamed

import org.json.JSONObject

interface JsonDataListener {
    /**
     * data: JSON 格式数据的回调接口。
     */
    fun onData(data: JSONObject)
}
