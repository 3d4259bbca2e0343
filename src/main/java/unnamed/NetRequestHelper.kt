package unnamed

import com.google.gson.Gson
import com.relax.game.utils.net.GameNetSdk
import org.json.JSONObject

/**
 * 网络请求工具类
 * 发送请求，并在状态码为 2xx 时将响应解析为指定类型
 */
object NetRequestHelper {

    /**
     * 通过 GameNetSdk 的 post 发送请求
     * @param url 请求地址
     * @param params 请求参数
     * @param clazz 返回对象的类型
     * @param callback 响应回调，失败或状态码不在 200..299 时传入 null
     */
    fun <T> postJson(
        url: String,
        params: JSONObject,
        clazz: Class<T>,
        callback: (T?)->Unit
    ) {
        GameNetSdk.Companion.post(url, params, object : GameNetSdk.Callback {
            override fun onFailure(response: GameNetSdk.Response) {
                callback(null)
            }

            override fun onSuccess(response: GameNetSdk.Response) {
                if(response.code() in 200..299) {
                    val result = Gson().fromJson(response.body(),clazz)
                    callback(result)
                }else{
                    callback(null)
                }
            }
        })
    }

    /**
     * 通过 GameNetSdk 的 get 发送请求
     * @param url 请求地址
     * @param params 请求参数
     * @param clazz 返回对象的类型
     * @param callback 响应回调，失败或状态码不在 200..299 时传入 null
     */
    fun <T> getJson(
        url: String,
        params: JSONObject,
        clazz: Class<T>,
        callback: (T?)->Unit
    ) {
        GameNetSdk.Companion.get(url, params, object : GameNetSdk.Callback {
            override fun onFailure(response: GameNetSdk.Response) {
                callback(null)
            }

            override fun onSuccess(response: GameNetSdk.Response) {
                if(response.code() in 200..299) {
                    val result = Gson().fromJson(response.body(),clazz)
                    callback(result)
                }else{
                    callback(null)
                }
            }
        })
    }
}
