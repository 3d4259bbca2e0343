package com.relax.game.data.net

import com.google.gson.Gson
import com.relax.game.data.bean.AlipayStateResponse
import com.relax.game.data.callback.DataCallback
import com.relax.game.utils.net.GameNetSdk
import org.json.JSONObject
import unnamed.JsonCallback

/**
 * Stand-in for the relax.game business SDK's server calls (not served). Each call POSTs its JSON to
 * the business server at [baseUrl] and answers the response body under the answer key the app reads
 * (its name is hidden in the app's code and is empty at run time); with no server set or reachable the
 * body is empty, so callers take their failure path.
 */
class RequestNetData private constructor() {

    fun request(param: JSONObject, callback: JsonCallback) = post(param, callback)

    fun requestData(param: JSONObject, callback: JsonCallback) = post(param, callback)

    fun sendRequest(param: JSONObject, callback: JsonCallback) = post(param, callback)

    fun postRequest(param: JSONObject, callback: JsonCallback) = post(param, callback)

    fun getLingDongSpaceConfig(param: JSONObject, callback: JsonCallback) = post(param, callback)

    fun bindWechat(unionId: String, name: String, openId: String, gender: String, iconUrl: String, callback: JsonCallback) {
        val account = JSONObject()
            .put("unionId", unionId).put("nickName", name).put("openId", openId)
            .put("gender", gender).put("iconUrl", iconUrl)
        post(JSONObject().put("action", "bindWechat").put("data", account), callback)
    }

    /** The user's Alipay binding; an empty or unreadable answer is "not bound". */
    fun requestAlipayState(callback: DataCallback) {
        post(JSONObject().put("action", "alipayState"), object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val body = jsonObject.optString(ANSWER_KEY)
                val state = runCatching { Gson().fromJson(body, AlipayStateResponse::class.java) }.getOrNull()
                callback.callback(state ?: AlipayStateResponse())
            }
        })
    }

    private fun post(param: JSONObject, callback: JsonCallback) {
        val url = baseUrl
        if (url.isEmpty()) {
            callback.callback(answer(""))
            return
        }
        GameNetSdk.post(url, param, object : GameNetSdk.Callback {
            override fun onSuccess(response: GameNetSdk.Response) =
                callback.callback(answer(if (response.code in 200..299) response.body ?: "" else ""))

            override fun onFailure(response: GameNetSdk.Response) =
                callback.callback(answer(""))
        })
    }

    private fun answer(body: String) = JSONObject().put(ANSWER_KEY, body)

    companion object {
        const val ANSWER_KEY = ""

        /** Address of the business server; empty until the app or a test sets one. */
        @JvmStatic
        var baseUrl: String = ""

        @JvmStatic
        val instance: RequestNetData by lazy { RequestNetData() }

        fun request(param: JSONObject, callback: JsonCallback) = instance.request(param, callback)

        fun requestData(param: JSONObject, callback: JsonCallback) = instance.requestData(param, callback)

        fun sendRequest(param: JSONObject, callback: JsonCallback) = instance.sendRequest(param, callback)

        fun postRequest(param: JSONObject, callback: JsonCallback) = instance.postRequest(param, callback)

        fun bindWechat(unionId: String, name: String, openId: String, gender: String, iconUrl: String, callback: JsonCallback) =
            instance.bindWechat(unionId, name, openId, gender, iconUrl, callback)

        fun bindWeChat(unionId: String, name: String, openId: String, gender: String, iconUrl: String, callback: JsonCallback) =
            instance.bindWechat(unionId, name, openId, gender, iconUrl, callback)
    }
}
