/*
 * Posts a JSON object with OkHttp and hands the callback a Gson-parsed instance of the requested
 * class. The callback gets null instead on a malformed URL, a network failure, a non-2xx status,
 * an unreadable body or a parse error. Except for the malformed-URL case, the callback runs on
 * OkHttp's callback thread, not on the caller's. Every caller shares the one client held by the
 * lazy instance.
 */
package unnamed

import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/** JSON 接口请求：POST JSON，把返回解析为给定类型；失败或解析不了时回调 null */
class HttpClient private constructor() {
    private val client = OkHttpClient()

    fun <T> postJson(url: String, params: JSONObject, clazz: Class<T>, callback: (T?) -> Unit) {
        // Request.Builder.url throws IllegalArgumentException for a malformed URL. That failure is
        // reported synchronously as null, and nothing is enqueued.
        val request = try {
            Request.Builder()
                .url(url)
                .post(params.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()
        } catch (e: IllegalArgumentException) {
            callback(null)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback(null)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every path, including an exception, which releases
                // the connection back to the pool.
                val result = response.use {
                    // Reading the body can fail partway with an IOException; that case is treated
                    // the same as having no body.
                    val body = try { it.body?.string() } catch (e: IOException) { null }
                    if (it.isSuccessful && body != null) {
                        try {
                            Gson().fromJson(body, clazz)
                        } catch (e: Exception) {
                            null
                        }
                    } else null
                }
                callback(result)
            }
        })
    }

    companion object {
        /**
         * by lazy is synchronized by default, so every caller gets the same HttpClient and shares
         * its connection pool.
         */
        val instance: HttpClient by lazy { HttpClient() }
    }
}
