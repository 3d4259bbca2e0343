/*
 * Sends JSON requests for the packet reward screens through RequestNetData and stores the parsed
 * results in the shared TorreRixPacketDataManager singleton, where later calls read them back.
 * Each response handler needs a status code in 200..299 and a non-blank body. It then parses the
 * body with fastjson, pulls out one nested string and maps that string to a data class with Gson.
 * Luck-draw and cash-out paths check the stored WeChat data and ask the user to bind WeChat before
 * showing a result or sending a request. loadInitData must succeed before playQuickCompAd can do
 * anything, because the ad config list comes from the stored init data.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.web.page.data.TorreRixPacketAdResultData
import com.ju.lang.web.page.data.TorreRixPacketAddRewardsData
import com.ju.lang.web.page.data.TorreRixPacketCashListData
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketInitData
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.ju.lang.web.page.dialog.TorreRixPacketBindWechatDialog
import com.ju.lang.web.page.dialog.TorreRixPacketTxResultDialog
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.ad.BusinessBidAdLoader
import com.relax.game.business.config.CommonConfig
import com.relax.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.BaseAdLoader
import unnamed.JsonCallback
import unnamed.PacketEventReporter
import unnamed.StringCodec

class TorreRixPacketViewModel : TorreRixPacketBaseViewModel() {

    /**
     * Uses the main dispatcher, so the ad selection and the dialog calls inside playQuickCompAd
     * start on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * type falls back to 0 when null, but adSource, adType and ecpm are left out of the rewards
     * object entirely when null. The callback gets the parsed data on success, or null on a failed
     * status, a blank body or an empty nested string.
     */
    fun addRewards(addType: Int, adSource: String? = null, adType: Int? = null, ecpm: Int? = null, type: Int? = null, callback: (TorreRixPacketAddRewardsData?) -> Unit) {
        val param = JSONObject()
        val rewards = JSONObject()
        rewards.put(StringCodec.decode(""), addType)
        if (type != null) {
            rewards.put(StringCodec.decode(""), type)
        } else {
            rewards.put(StringCodec.decode(""), 0)
        }
        if (adSource != null) {
            rewards.put(StringCodec.decode(""), adSource)
        }
        if (adType != null) {
            rewards.put(StringCodec.decode(""), adType)
        }
        if (ecpm != null) {
            rewards.put(StringCodec.decode(""), ecpm)
        }
        param.put(StringCodec.decode(""), StringCodec.decode(""))
        param.put(StringCodec.decode(""), rewards)
        RequestNetData.instance.request(param, object : JsonCallback {
            override fun callback(info: JSONObject) {
                val code = info.optInt(StringCodec.decode(""))
                // Any 2xx code counts as success. For example 204 passes, while 300 fails, and so
                // does a missing code field, because optInt returns 0.
                val isSuccess = code in 200..299
                val jsonStr = info.optString(StringCodec.decode(""), "")
                var rewardsData: TorreRixPacketAddRewardsData? = null
                if (isSuccess && jsonStr.isNotBlank()) {
                    var paramStr = ""
                    // The body holds a second JSON string under a nested key, and only that inner
                    // string is mapped by Gson.
                    val dataParam = JSON.parseObject(jsonStr)
                    if (dataParam != null) {
                        paramStr = dataParam.getString(StringCodec.decode("")) ?: ""
                    }
                    if (paramStr.isNotEmpty()) {
                        val gson = Gson().fromJson(paramStr, TorreRixPacketAddRewardsData::class.java)
                        rewardsData = gson
                        // The elvis fallbacks keep the stored values when the response lacks them.
                        // For example, if point is null and exchangeRate is 5, the total stays
                        // unchanged and the rate becomes 5.
                        TorreRixPacketDataManager.instance.userTotalPoint = gson.integral?.point ?: TorreRixPacketDataManager.instance.userTotalPoint
                        TorreRixPacketDataManager.instance.exchangeRate = gson.integral?.exchangeRate ?: TorreRixPacketDataManager.instance.exchangeRate
                    }
                }
                // Runs once per response, on failure as well, so callers must handle null.
                callback.invoke(rewardsData)
            }
        })
    }

    fun loadInitData(callback: () -> Unit) {
        // requestIndex is set before the request and cleared only on failure. After a success,
        // later calls return at once without invoking their callback; after a failure, a retry can
        // go through.
        if (TorreRixPacketDataManager.instance.requestIndex) {
            return
        }
        TorreRixPacketDataManager.instance.requestIndex = true
        val param = JSONObject()
        param.put(StringCodec.decode(""), StringCodec.decode(""))
        RequestNetData.instance.request(param, object : JsonCallback {
            override fun callback(info: JSONObject) {
                val code = info.optInt(StringCodec.decode(""))
                val isSuccess = code in 200..299
                val jsonStr = info.optString(StringCodec.decode(""), "")
                if (isSuccess && jsonStr.isNotBlank()) {
                    var paramStr = ""
                    val dataParam = JSON.parseObject(jsonStr)
                    if (dataParam != null) {
                        paramStr = dataParam.getString(StringCodec.decode("")) ?: ""
                    }
                    if (paramStr.isNotEmpty()) {
                        val initBase = Gson().fromJson(paramStr, TorreRixPacketInitData::class.java)
                        // weChatData is copied out of the init data here, and both binding checks
                        // read it from there.
                        TorreRixPacketDataManager.instance.initData = initBase
                        TorreRixPacketDataManager.instance.weChatData = initBase?.weChat
                        updateLuckData(initBase?.userLeLuckDrawRecord)
                    }
                    // On success the callback runs even when the nested string was empty and
                    // nothing was stored. On failure it is not invoked at all.
                    callback.invoke()
                } else {
                    TorreRixPacketDataManager.instance.requestIndex = false
                }
            }
        })
    }

    /**
     * 微信已绑定则直接显示提现结果，未绑定则先弹出绑定弹窗
     */
    private fun checkBindWechat(activity: Activity, point: Int, cashOutId: Long?) {
        val weChat = TorreRixPacketDataManager.instance.weChatData
        // Either a non-empty avatarUrl or a non-empty nickname counts as bound. Null WeChat data
        // counts as unbound.
        val isBound = weChat?.avatarUrl?.isNotEmpty() == true || weChat?.nickname?.isNotEmpty() == true
        if (isBound) {
            showCashOutResult(activity, point, cashOutId)
            return
        }
        // The first event is reported when the bind prompt is needed. The second, inside the
        // dialog callback, is reported only after binding succeeds.
        PacketEventReporter.reportState(StringCodec.decode(""))
        val dialog = TorreRixPacketBindWechatDialog(activity) { bound ->
            if (bound) {
                PacketEventReporter.reportState(StringCodec.decode(""))
                showCashOutResult(activity, point, cashOutId)
            } else {
                Toast.makeText(activity, StringCodec.decode(""), Toast.LENGTH_LONG).show()
            }
        }
        // When the channel value is 200 or above, bindWechat is called on the dialog instead of
        // show. Below 200, the dialog is shown.
        if (CommonConfig.activityChannel.toInt() >= 200) {
            dialog.bindWechat()
        } else {
            dialog.show()
        }
    }

    private fun showCashOutResult(activity: Activity, point: Int, cashOutId: Long?) {
        PacketEventReporter.reportLuckDraw(StringCodec.decode(""), StringCodec.decode(""), point)
        // Remaining videos are the next target minus the current count. For example, a target of
        // 10 with 7 watched passes 3 to the dialog.
        val surplusVideoCount = TorreRixPacketDataManager.instance.nextTargetVideoCount - TorreRixPacketDataManager.instance.currentVideoCount
        TorreRixPacketTxResultDialog(activity, point, surplusVideoCount, cashOutId).show()
    }

    /**
     * 检查微信是否已绑定，未绑定则弹出绑定弹窗，绑定成功后回调 true
     * 已绑定则直接回调 true
     */
    private fun ensureWechatBound(activity: Activity, callback: (Boolean) -> Unit) {
        // Uses the same bound test as checkBindWechat but reports no events. It hands the outcome
        // to the caller, which decides what follows.
        val weChat = TorreRixPacketDataManager.instance.weChatData
        val isBound = weChat?.avatarUrl?.isNotEmpty() == true || weChat?.nickname?.isNotEmpty() == true
        if (isBound) {
            callback(true)
            return
        }
        val dialog = TorreRixPacketBindWechatDialog(activity) { isBound ->
            if (isBound) {
                callback(true)
            } else {
                Toast.makeText(activity, StringCodec.decode(""), Toast.LENGTH_LONG).show()
                callback(false)
            }
        }
        if (CommonConfig.activityChannel.toInt() >= 200) {
            dialog.bindWechat()
        } else {
            dialog.show()
        }
    }

    fun handleLuckResult(activity: Activity, luckResultData: TorreRixPacketLuckResultData?) {
        if (luckResultData == null) {
            return
        }
        // Type 2 credits the points locally to userTotalPoint with no request and no dialog. Any
        // other type goes through the WeChat check and then the cash-out result dialog, which
        // receives cashOutId.
        if (luckResultData.type == 2) {
            PacketEventReporter.reportLuckDraw(StringCodec.decode(""), StringCodec.decode(""), luckResultData.point)
            TorreRixPacketDataManager.instance.userTotalPoint += luckResultData.point
        } else {
            checkBindWechat(activity, luckResultData.point, luckResultData.cashOutId)
        }
    }

    fun playQuickCompAd(activity: Activity, luckDraw: Boolean, callback: (TorreRixPacketAdResultData?) -> Unit) {
        // The loading dialog opens before the coroutine starts. If initData or its ad config list
        // is null, the launch returns early without dismissing the dialog or invoking the
        // callback.
        showLoadingDialog(activity)
        scope.launch {
            val thisList = TorreRixPacketDataManager.instance.initData?.fastEarnMoneyCompAdConfigList ?: return@launch
            BusinessBidAdLoader.instance.selectAdByWeight(thisList, activity).apply {
                // When positionId matches the decoded constant, no ad is loaded, the loading
                // dialog is closed and the callback gets null.
                if (this.positionId != StringCodec.decode("")) {
                    BusinessAdLoader.instance.loadStaticInter(activity, this, object : BaseAdLoader() {

                        override fun adLoaded() {
                            super.adLoaded()
                            // The loading dialog stays up until the ad has actually loaded.
                            dismissLoadingDialog()
                        }

                        override fun adClosed() {
                            // The packet page opens before the callback runs. The result is built
                            // from the loader's own ecpm, sameResource, adType and adPlatform, and
                            // is null when isDestroyed is true.
                            openPacketPage(activity)
                            if (isDestroyed) {
                                callback.invoke(null)
                            } else {
                                callback.invoke(TorreRixPacketAdResultData(ecpm, sameResource, adType, adPlatform))
                            }
                        }

                        override fun adFailed(ecpm: Int?) {
                            // On failure the loading dialog closes but the callback is never
                            // invoked. The failure event is reported only for luck-draw plays.
                            super.adFailed(ecpm)
                            dismissLoadingDialog()
                            if (luckDraw) {
                                PacketEventReporter.reportState(StringCodec.decode(""))
                            }
                        }
                    })
                } else {
                    dismissLoadingDialog()
                    callback.invoke(null)
                }
            }

        }
    }

    fun loadCashList(callback: () -> Unit) {
        val param = JSONObject()
        param.put(StringCodec.decode(""), StringCodec.decode(""))
        RequestNetData.instance.request(param, object : JsonCallback {
            override fun callback(info: JSONObject) {
                val code = info.optInt(StringCodec.decode(""))
                val isSuccess = code in 200..299
                val jsonStr = info.optString(StringCodec.decode(""), "")
                if (isSuccess && jsonStr.isNotBlank()) {
                    var paramStr = ""
                    val dataParam = JSON.parseObject(jsonStr)
                    if (dataParam != null) {
                        paramStr = dataParam.getString(StringCodec.decode("")) ?: ""
                    }
                    if (paramStr.isNotEmpty()) {
                        val gson = Gson().fromJson(paramStr, TorreRixPacketCashListData::class.java)
                        TorreRixPacketDataManager.instance.cashListData = gson
                    }

                }
                // Unlike loadInitData, this always invokes the callback, even on failure. In that
                // case cashListData keeps its previous value.
                callback.invoke()
            }
        })
    }

    /**
     * 开始提现
     */
    fun cashItemTx(activity: Activity, id: Long, rule: String) {
        // A non-empty rule blocks the cash-out: its text is shown as a toast and no request is
        // sent.
        if (rule.isNotEmpty()) {
            Toast.makeText(activity, rule, Toast.LENGTH_LONG).show()
            return
        }
        ensureWechatBound(activity) { bound ->
            if (bound) {
                val param = JSONObject()
                val model = JSONObject()
                model.put(StringCodec.decode(""), id)
                param.put(StringCodec.decode(""), model)
                param.put(StringCodec.decode(""), StringCodec.decode(""))
                RequestNetData.instance.request(param, object : JsonCallback {
                    override fun callback(info: JSONObject) {
                        val code = info.optInt(StringCodec.decode(""))
                        val isSuccess = code in 200..299
                        val jsonStr = info.optString(StringCodec.decode(""), "")
                        // A non-2xx status or a blank body ends the request silently, with no
                        // toast.
                        if (isSuccess && jsonStr.isNotBlank()) {
                            // If the body cannot be parsed, checkCode falls back to -1. A
                            // checkCode of 0 shows a fixed decoded message. Any other value shows
                            // the server's msg, or a decoded default when msg is absent.
                            val checkCode = JSON.parseObject(jsonStr)?.getIntValue(StringCodec.decode("")) ?: -1
                            val msg = JSON.parseObject(jsonStr)?.getString(StringCodec.decode("")) ?: StringCodec.decode("")
                            if (checkCode == 0) {
                                Toast.makeText(activity, StringCodec.decode(""), Toast.LENGTH_LONG).show()
                            } else {
                                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                })
            }
        }
    }
}
