package unnamed

import org.json.JSONObject

/** 标签页向宿主回传数据 */
interface TabCallback {

    /** 以事件名建一条消息 */
    fun createEventJson(event: String): JSONObject = JSONObject().put(TabPage.EVENT_KEY, event)

    /** 标签页 [tabName] 发来的数据 */
    fun onTabData(tabName: String, data: JSONObject)
}
