/*
 * Every request ends in send: post and its aliases send the JSON as a POST body, and get turns
 * each JSON key into a query parameter. An unparsable URL fails at once, with code -1, on the
 * caller's thread. Otherwise OkHttp answers on its own thread: any HTTP status goes to onSuccess,
 * and an I/O error goes to onFailure with code -1.
 */
package com.relax.game.utils.net

import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * Stand-in for the relax.game network SDK (not served): sends JSON to the app's servers over OkHttp
 * and hands back the HTTP status and body.
 */
class GameNetSdk private constructor() {

    class Response(val code: Int, val body: String?) {
        fun code(): Int = code
        fun body(): String? = body
    }

    class Result(val httpCode: Int, val body: String?)

    interface Callback {
        fun onSuccess(response: Response)
        fun onFailure(response: Response)
    }

    interface NetEventCallBack {
        fun onSuccess(result: Result)
        fun onFailure(result: Result)
    }

    class Config {
        internal var log = false
        /**
         * Stored but never read here, so requests still go out when it is off.
         */
        internal var on = true
        fun logEnabled(enabled: Boolean): Config = apply { log = enabled }
        fun enabled(enabled: Boolean): Config = apply { on = enabled }
    }

    class Builder {
        internal var log = false
        internal var retry = false
        fun enableLog(enabled: Boolean): Builder = apply { log = enabled }
        fun needRetry(retry: Boolean): Builder = apply { this.retry = retry }
    }

    companion object {
        private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()
        private var client = OkHttpClient()
        private var debug = false

        @JvmStatic
        fun init(config: Config) {
            debug = config.log
        }

        @JvmStatic
        fun init(builder: Builder) {
            debug = builder.log
            client = OkHttpClient.Builder().retryOnConnectionFailure(builder.retry).build()
        }

        @JvmStatic
        fun isDebug(): Boolean = debug

        /** POSTs [json] to [url]; [callback] gets the status and body, or code -1 when no answer came. */
        @JvmStatic
        fun post(url: String, json: JSONObject, callback: Callback) {
            val request = url.toHttpUrlOrNull()?.let {
                Request.Builder().url(it).post(json.toString().toRequestBody(JSON_TYPE)).build()
            }
            send(request, callback)
        }

        /** GETs [url] with [params] as query parameters. */
        @JvmStatic
        fun get(url: String, params: JSONObject, callback: Callback) {
            val request = url.toHttpUrlOrNull()?.newBuilder()?.let { builder ->
                params.keys().forEach { key -> builder.addQueryParameter(key, params.opt(key)?.toString()) }
                Request.Builder().url(builder.build()).get().build()
            }
            send(request, callback)
        }

        @JvmStatic
        fun request(url: String, json: JSONObject, callback: Callback) = post(url, json, callback)

        @JvmStatic
        fun postJson(url: String, json: JSONObject, callback: NetEventCallBack) =
            post(url, json, callback.asCallback())

        @JvmStatic
        fun requestJson(url: String, json: JSONObject, callback: NetEventCallBack) =
            post(url, json, callback.asCallback())

        private fun NetEventCallBack.asCallback() = object : Callback {
            override fun onSuccess(response: Response) = this@asCallback.onSuccess(Result(response.code, response.body))
            override fun onFailure(response: Response) = this@asCallback.onFailure(Result(response.code, response.body))
        }

        private fun send(request: Request?, callback: Callback) {
            if (request == null) {
                callback.onFailure(Response(-1, null))
                return
            }
            client.newCall(request).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback.onFailure(Response(-1, e.message))
                }

                override fun onResponse(call: Call, response: okhttp3.Response) {
                    val body = response.use { it.body?.string() }
                    callback.onSuccess(Response(response.code, body))
                }
            })
        }
    }
}
