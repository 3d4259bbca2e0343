/*
 * Fetches the reward video ad positions configured for a product from a signed service URL and,
 * when the list is not empty, saves it as a JSON string in shared preferences.
 * requestRewardPositions is the entry point: it passes the work to HandlerUtil.dispatchRunnable,
 * and the blocking HTTP call runs inside that runnable.
 */
package unnamed

import com.yao.guang.convert.Convert
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

object RewardAdPositionFetcher {

    // Queries the reward video ad positions configured for the product and stores them
    private fun fetchRewardPositions(prdId: String, isP0: Boolean) {
        var fullUrl: String
        // isP0 true sends prdType 1; false sends 2.
        val i = if (isP0) "1" else "2"
        try {
            // The service name and path go through ReportPayload.buildSignature, and the request
            // uses whatever URL that signing step returns.
            fullUrl = ReportPayload.buildSignature(
                ReportPayload.getStatusCodeText(), "commerce_adp_assist_service",
                "/extra/riskQueryPrdAndTypeList?prdId=" + prdId + "&positionType=6&prdType=" + i
            )
            val url = URL(fullUrl)
            val httpURLConnection = url.openConnection() as HttpURLConnection
            httpURLConnection.setRequestMethod("GET")
            httpURLConnection.setRequestProperty("Content-Type", "application/json")
            // Both values are in milliseconds: 5 s to connect and 10 s to read.
            httpURLConnection.connectTimeout = 5000
            httpURLConnection.readTimeout = 10000
            httpURLConnection.connect()
            // A status other than 200 is logged and ends the fetch without changing the stored
            // list.
            if (httpURLConnection.responseCode != 200) {
                Logger7.logInfo(
                    "ext",
                    "request url:\n" + url + " code:" + httpURLConnection.responseCode
                )
                return
            }
            var str = StringBuilder()
            BufferedReader(InputStreamReader(httpURLConnection.inputStream)).use { bufferedReader ->
                var line = bufferedReader.readLine()
                while (line != null) {
                    str.append(line)
                    line = bufferedReader.readLine()
                }
            }
            // The body is passed through Convert.decode before parsing, and the result must be a
            // JSON object whose data field is an array.
            val decode = Convert.`decode`(str.toString())
            Logger7.logInfo("ext", "request url:\n" + url + " response:" + decode)
            val jSONArray: JSONArray? = JSONObject(decode).optJSONArray("data")
            // A missing or empty array leaves the previously stored list unchanged.
            if (jSONArray != null && jSONArray.length() > 0) {
                Logger7.logInfo(
                    "ext",
                    "产品ID：" + prdId + " 后台配置的激励视频广告位ID列表：" + jSONArray
                )
                val application = SdkManager.`getApplication`()
                PrefsStore(application, "SceneAdExt_SP").`putString`(
                    "ext_reward_video_ad_position_array",
                    jSONArray.toString()
                )
            }
            httpURLConnection.disconnect()
        } catch (e: Exception) {
            // Network, decode and JSON errors are all logged and swallowed, so the caller never
            // learns the outcome.
            Logger7.logInfo("ext", "queryPrdAndTypeList fail " + e.localizedMessage)
        }
    }

    /**
     * Returns as soon as the work is dispatched; the result shows only in the stored preference
     * and the log.
     */
    fun requestRewardPositions(prdId: String, isP0: Boolean) {
        HandlerUtil.`dispatchRunnable` {
            fetchRewardPositions(prdId, isP0)
        }
    }
}
