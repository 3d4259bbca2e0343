/*
 * Fetches the user's risk settings from an indicator service and saves them in the SceneAdExt_SP
 * settings store. It can optionally follow up with a second request that reconciles the
 * reward-video count with the server. Both requests pick the production host when the AppConfig
 * platform code is not 0, sign the URL through AppHelper and POST asynchronously. queryUserRisk
 * resets the stored count on the first query of each day, and reportIndicatorResult only ever
 * raises it to the server value.
 */
package unnamed

import android.content.Context
import com.android.volley.Request
import com.blankj.utilcode.util.TimeUtils
import org.json.JSONArray
import org.json.JSONObject

class SessionManager2(@JvmField val context2: Context) : BaseRequester(context2) {
    /**
     * There is no base URL because each request below passes its own full signed URL.
     */
    override fun getBaseUrl(): String? {
        return null
    }

    fun queryUserRisk(test: Boolean) {
        val prefs = SettingsStore(context2, "SceneAdExt_SP")
        val previousQueryTime = prefs.getLong("ext_last_query_time")
        // A missing or non-positive time, or one from an earlier day, resets the counter stored
        // under SdkBootstrap.timestampTag to 0.
        if (previousQueryTime <= 0 || !TimeUtils.isToday(previousQueryTime)) {
            prefs.putInt(SdkBootstrap.timestampTag, 0)
        }
        val jsonObject = JSONObject()
        // A missing AppConfig also counts as production, because null != 0 is true.
        val isProd =
            ServiceLocator.getInstance<AppConfig>(AppConfig::class.java)?.platformCode != 0
        val url = AppHelper.buildSignature(
            if (isProd) "https://indicator.adservice.example/" else "http://commerce-test.adservice.example/",
            "publish_indicator_service",
            "/api/risk/queryUserRiskInfo"
        )
        JsonRequest2.createBuilder(AdSdkConfig.application)
            .setUrl(url)
            .setJsonObject(jsonObject)
            .setListener{response ->
                Logger3.logInfo("ext", "获取风险等级和限制策略 = $response")
                if (response != null) {
                    prefs.putString("ext_user_risk_info", response.toString())
                }
                // A null response or missing fields fall back to -1 for the limit and false for
                // both flags, and these defaults are still written.
                val rewardVideoLimitCount: Int =
                    response?.optInt("rewardVideoLimitCount", -1) ?: -1
                val isBlack = response?.optBoolean("isBlack", false) ?: false
                val isWhite = response?.optBoolean("isWhite", false) ?: false
                prefs.putInt("ext_reward_video_limit_count", rewardVideoLimitCount)
                prefs.putBoolean("ext_black", isBlack)
                prefs.putBoolean("ext_white", isWhite)
                // With test set, the fetched values go on to reportIndicatorResult, which uses
                // them only for logging.
                if (test) {
                    reportIndicatorResult(rewardVideoLimitCount, isBlack, isWhite)
                }
            }
            .setErrorListener {error ->
                Logger3.logInfo("ext", "获取风险等级和限制策略失败 msg = " + error.localizedMessage)
            }
            .setMethod(Request.Method.POST).self()!!
            .executeAsync()
        // Recorded when the request is sent, not when it returns. A failed query therefore still
        // counts as today's query and prevents another reset until tomorrow.
        prefs.putLong("ext_last_query_time", System.currentTimeMillis())
    }

    fun reportIndicatorResult(rewardVideoLimitCount: Int, isBlack: Boolean, isWhite: Boolean) {
        val prefs = SettingsStore(context2, "SceneAdExt_SP")
        val body = JSONObject()
        val array = JSONArray(arrayOf("32002"))
        body.put("indicatorCodeList", array)
        var jsonObjectRequest: JsonArrayRequest
        val isProd =
            ServiceLocator.getInstance<AppConfig>(AppConfig::class.java)?.platformCode != 0
        val url = AppHelper.buildSignature(
            if (isProd) "https://indicator.adservice.example/" else "http://commerce-test.adservice.example/",
            "publish_indicator_service",
            "/api/indicator/queryIndicator"
        )
        val application = AdSdkConfig.application
        // Unlike queryUserRisk, this request runs on the queue from VolleyQueues.getSecureQueue
        // and receives a JSON array.
        jsonObjectRequest = JsonArrayRequest.ApiRequestBuilder(
            application,
            VolleyQueues.getSecureQueue(application)
        )
            .setUrl(url)
            .setJsonObject(body)
            .setListener {response ->
                Logger3.logInfo("ext", "获取指标 = $response")
                if (response != null && response.length() != 0) {
                    // Only the first element is read; a non-object element makes this cast throw
                    // ClassCastException inside the listener.
                    val jsonObject1 = response[0] as JSONObject
                    val serverRewardVideoCount = jsonObject1.optInt("indicatorValue", -1)
                    val localRewardVideoCount = prefs.getInt(SdkBootstrap.timestampTag)
                    // Keeps the larger value, so the local count is never lowered. For example,
                    // server 3 and local 5 keep 5, while server 7 and local 5 store 7. A missing
                    // indicatorValue gives -1, which leaves the local count unchanged.
                    val currentRewardVideoCount = Math.max(serverRewardVideoCount, localRewardVideoCount)
                    if (localRewardVideoCount != currentRewardVideoCount) {
                        prefs.putInt(SdkBootstrap.timestampTag, currentRewardVideoCount)
                    }
                    Logger3.logInfo("ext", "localRewardVideoCount = $localRewardVideoCount")
                    Logger3.logInfo("ext", "serverRewardVideoCount = $serverRewardVideoCount")
                    Logger3.logInfo("ext", "currentRewardVideoCount = $currentRewardVideoCount")
                    Logger3.logInfo("ext", "rewardVideoLimitCount = $rewardVideoLimitCount")
                    Logger3.logInfo("ext", "isBlack = $isBlack")
                    Logger3.logInfo("ext", "isWhite = $isWhite")
                }
            }
            .setErrorListener {error ->
                Logger3.logInfo("ext", "获取指标失败 msg = " + error.localizedMessage)
            }
            .setMethod(Request.Method.POST).self()!!
        jsonObjectRequest.executeAsync()
    }
}
