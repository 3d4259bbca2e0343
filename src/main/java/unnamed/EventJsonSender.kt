package unnamed

import org.json.JSONObject

interface EventJsonSender {
    /**
     * @param tabName tab 名称
     * @param data    向外传递的 JSON 数据
     */
    fun onTabData(tabName: String, data: JSONObject)

    fun createEventJson(event: String): JSONObject {
        var jo = JSONObject().put(StringCodec.encode(""), event);
        return jo;
    }
}
