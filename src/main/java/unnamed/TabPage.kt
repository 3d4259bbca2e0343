/*
 * Contract for a bottom tab: its name, two icons, reload, and a two-way JSON channel. Messages
 * carry the event name under EVENT_KEY; analysisDataEvent reads it, or returns an empty string
 * when it is missing.
 */
package unnamed

import org.json.JSONObject

/** 主页面底部的一个标签页 */
interface TabPage {

    fun getTabName(): String

    fun getTabSelectIcon(): Int

    fun getTabUnSelectIcon(): Int

    fun reload()

    fun onSetCallback(callback: TabCallback)

    /** 宿主发来的数据 */
    fun onSendData(data: JSONObject)

    /** 消息的事件名 */
    fun analysisDataEvent(data: JSONObject): String = data.optString(EVENT_KEY)

    companion object {
        const val EVENT_KEY = "event"
    }
}
