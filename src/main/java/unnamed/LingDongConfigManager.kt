/*
 * Loads module style configuration from memory first, then from a JSON copy persisted through
 * LingDongSettings, then from a network request. loadConfig fills memory from the persisted copy
 * when it is empty, and fetches only when no styles are loaded or the last fetch is an hour old.
 * Both paths then call onDone, after which findModuleStyle, paramConfigMap and userNewDays reflect
 * what was loaded.
 */
package unnamed

import android.util.Log

import com.google.gson.Gson
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.data.LingDongData
import com.valmefen.dong.data.LingDongParamConfigData
import com.valmefen.dong.data.LingDongStyleData
import com.relax.game.data.net.RequestNetData

import org.json.JSONObject

/**
 * 灵动配置管理：拉取远程样式配置、本地缓存、判断过期与查找。
 */
object LingDongConfigManager {

    /** 远程返回的所有样式数据 */
    private var moduleStyleList: List<LingDongStyleData> = arrayListOf()

    /** 参数配置 */
    var paramConfigMap: HashMap<String, LingDongParamConfigData> = hashMapOf()
        private set

    /**
     * 上次拉取时间戳（毫秒），本地持久化，用于判断是否需要重新拉取。
     */
    private var lastFetchTime: Long
        get() = LingDongSettings.getLastRefreshTime()
        set(value) = LingDongSettings.setLastRefreshTime(value)

    /** 缓存过期间隔：1 小时 */
    private const val CACHE_EXPIRE_MS = 60 * 60 * 1000L

    /** 缓存是否过期：当前时间与上次拉取时间差 ≥ 1 小时则过期 */
    private fun isFetchExpired(): Boolean =
        System.currentTimeMillis() - lastFetchTime >= CACHE_EXPIRE_MS

    /** 配置下发的 userNewDays */
    var userNewDays: Int = 0
        private set

    /**
     * 请求远程配置接口并解析。
     * - SDK 检查未通过：不请求，直接回调
     * - 发起请求前更新拉取时间戳
     * - 请求成功：解析并本地缓存（setLabelText），更新内存
     * - 请求失败：不更新内存
     * - 回调中若 userNewDays <= 1，记录当前时间
     */
    private fun fetchRemoteConfig(onDone: () -> Unit) {
        // Without a passing SDK check nothing is requested and lastFetchTime is not stamped, so
        // the next loadConfig tries again.
        if (!LingDongSdk.instance.check()) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
            onDone()
            return
        }
        try {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
            // Stamped before sending, so a failed request still counts: with lastFetchTime
            // 1,000,000 the next fetch waits until the clock reaches 4,600,000, unless no styles
            // are loaded.
            lastFetchTime = System.currentTimeMillis()
            val json = JSONObject()
            json.put(StringDecoder.decode(""), StringDecoder.decode(""))
            RequestNetData.instance.getLingDongSpaceConfig(json, object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {
                    val code = jsonObject.optInt(StringDecoder.decode(""))
                    // Any 2xx code counts as success; optInt returns 0 for a missing code, which
                    // falls outside 200..299 and is treated as failure.
                    val success = code in 200..299
                    val dataJson = jsonObject.optString(StringDecoder.decode(""), "")

                    if (success) {
                        // 请求成功：解析，更新内存 + 持久化缓存
                        if (!dataJson.isNullOrBlank()) {
                            val info = Gson().fromJson(dataJson, LingDongData::class.java)
                            // 持久化缓存（请求成功后才缓存）
                            info?.let {
                                // Only a successful parse overwrites the persisted copy, so a
                                // failed request keeps the previous cache for loadConfig to read.
                                LingDongSettings.setConfigData(Gson().toJson(it))
                            }
                            info.data?.let {
                                val list = it.moduleStyleConfigList
                                // A null list or map keeps the current one, while userNewDays is
                                // always overwritten.
                                if (list != null) moduleStyleList = list
                                val pm = it.paramConfigMap
                                if (pm != null) paramConfigMap = pm
                                userNewDays = it.userNewDays

                            }
                        }
                    }
                    // userNewDays <= 1 时记录当前时间
                    if (userNewDays <= 1) {
                        // userNewDays starts at 0, so until a config sets it above 1, each handled
                        // response, and each load served from cache, stores the current time as
                        // install time.
                        LingDongSettings.setInstallTime(System.currentTimeMillis())
                    }
                    // Called on success and failure alike, so on failure callers go on with
                    // whatever was already in memory.
                    onDone()
                    Log.e(StringDecoder.decode(""), StringDecoder.decode("") + dataJson)
                }
            })
        } catch (e: Exception) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.message)
            e.printStackTrace()
        }
    }

    /**
     * 统一入口。
     * 流程：内存无数据时读本地缓存 → 过期或仍无数据则请求远程，否则直接回调 onDone
     */
    fun loadConfig(onDone: () -> Unit) {
        // 无数据：先从本地缓存读取
        if (moduleStyleList.isEmpty()) {
            // Read only while no styles are in memory; if the copy is missing or has no list, the
            // check below forces a fetch.
            val info = Gson().fromJson(LingDongSettings.getConfigData(), LingDongData::class.java)
            info?.data?.let {
                val list = it.moduleStyleConfigList
                if (list != null) moduleStyleList = list
                val pm = it.paramConfigMap
                if (pm != null) paramConfigMap = pm
                userNewDays = it.userNewDays
            }
        }
        // 过期或无数据：再次请求远程
        if (moduleStyleList.isEmpty() || isFetchExpired()) {
            fetchRemoteConfig(onDone)
        } else {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
            // 有缓存：userNewDays <= 1 时记录当前时间
            if (userNewDays <= 1) {
                LingDongSettings.setInstallTime(System.currentTimeMillis())
            }
            onDone()
        }
    }

    /**
     * 按 moduleType 与 prdSeries 查找匹配的样式。
     */
    fun findModuleStyle(moduleType: String, prdSeries: String): LingDongStyleData? =
        moduleStyleList.firstOrNull { it.moduleType == moduleType && it.prdSeries == prdSeries }
}
