/*
 * Base ViewModel for the packet pages: it limits taps to one per 5 seconds, keeps at most one
 * loading dialog open, opens TorreRixPacketActivity and posts lucky-draw requests. requestLuckDraw
 * builds a nested JSON body and posts it through RequestNetData. On a 2xx reply it parses the
 * message in two stages, first with fastjson and then with Gson. updateLuckData copies the result
 * into the shared TorreRixPacketDataManager singleton before the caller's callback runs.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.web.page.TorreRixPacketActivity
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketLuckData
import com.ju.lang.web.page.data.TorreRixPacketWatchVideoData
import com.ju.lang.web.page.dialog.TorreRixPacketLoadingDialog
import com.relax.game.data.net.RequestNetData
import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringCodec

/**
 * 页面 ViewModel 的基类，提供抽奖请求、Loading 弹窗管理等能力。
 */
open class TorreRixPacketBaseViewModel : ViewModel() {

    /**
     * The dialog currently shown; null means none, so showLoadingDialog can skip re-creation.
     */
    private var loadingDialog: TorreRixPacketLoadingDialog? = null
    /**
     * Time of the last accepted call; starting at 0 lets the first call pass.
     */
    private var lastClickTime = 0L

    /**
     * 防抖拦截（两次间隔需不少于 5 秒）
     * @return true 表示允许执行，false 表示触发防抖拦截
     */
    fun isCooldownElapsed(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Example: accepted at 10000 ms, next call at 13000 ms gives 3000 < 5000, so it is
        // rejected and the timestamp is not moved; the window counts from the last accepted call.
        return if (currentTime - lastClickTime < 5000) {
            false
        } else {
            lastClickTime = currentTime
            true
        }
    }

    /**
     * 刷新本地缓存的抽奖进度数据
     */
    fun updateLuckData(data: TorreRixPacketLuckData?) {
        val manager = TorreRixPacketDataManager.instance
        // A null data or null field keeps the manager's current value.
        manager.currentVideoCount = data?.currentTimes ?: manager.currentVideoCount
        manager.nextTargetVideoCount = data?.nextTargetTimes ?: manager.nextTargetVideoCount
        manager.luckDrawCount = data?.luckDrawTimes ?: manager.luckDrawCount
    }

    /**
     * 打开 TorreRixPacketActivity
     */
    fun openPacketPage(activity: Activity) {
        activity.startActivity(Intent(activity, TorreRixPacketActivity::class.java))
    }

    /**
     * 显示 Loading 弹窗（已显示时不重复创建）
     */
    fun showLoadingDialog(activity: Activity) {
        if (loadingDialog != null) return
        loadingDialog = TorreRixPacketLoadingDialog(activity)
        loadingDialog?.show()
    }

    /**
     * 关闭 Loading 弹窗
     */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        // Clearing the reference lets the next showLoadingDialog build a fresh dialog.
        loadingDialog = null
    }

    /**
     * 请求抽奖数据，成功时刷新本地进度，并以解析结果（失败为 null）回调
     */
    fun requestLuckDraw(adScene: Int, adSource: String? = null, adType: Int? = null, dupStatus: Boolean? = null, ecpm: Int? = null, callback: (TorreRixPacketLuckData?) -> Unit) {
        // adScene is always sent; each optional argument is added only when non-null, so absent
        // values are omitted rather than sent as null.
        val dataObj = JSONObject(); dataObj.put(StringCodec.encode(""), adScene)
        if (adSource != null) dataObj.put(StringCodec.encode(""), adSource)
        if (adType != null) dataObj.put(StringCodec.encode(""), adType)
        if (dupStatus != null) dataObj.put(StringCodec.encode(""), dupStatus)
        if (ecpm != null) dataObj.put(StringCodec.encode(""), ecpm)
        dataObj.put(StringCodec.encode(""), 2)
        val content = JSONObject(); content.put(StringCodec.encode(""), StringCodec.encode("")); content.put(StringCodec.encode(""), dataObj)
        RequestNetData.Companion.postRequest(content, object: JsonCallback {
            override fun callback(result: JSONObject) {
                val code = result.optInt(StringCodec.encode(""))
                // Only codes 200 through 299 count as success; a missing code reads as 0 and
                // fails.
                val success = code in 200..299
                val message = result.optString(StringCodec.encode(""), "")
                var data: TorreRixPacketLuckData? = null
                if (success && message.isNotBlank()) {
                    // The message is a JSON string whose inner field holds another JSON string
                    // that Gson maps to the watch-video data.
                    val obj1 = JSON.parseObject(message)
                    val data1 = obj1?.getString(StringCodec.encode("")) ?: ""
                    if (data1.isNotEmpty()) { data = Gson().fromJson(data1, TorreRixPacketWatchVideoData::class.java).userLeLuckDrawRecord; updateLuckData(data) }
                }
                // Runs on every reply, passing null for a failed code, a blank message or an empty
                // inner field.
                callback.invoke(data)
            }
        })
    }
}
