/*
 * Runs a lucky-draw page: it shows a bid-selected ad before a draw, loads banner and interaction
 * ads, fetches the prize list, and submits a draw request that carries the ad's ecpm, type and
 * platform. playLuckCompAd hands a TorreRixPacketAdResultData to its callback when the ad closes,
 * and lottery takes that object, or null, to build its request, so a caller normally chains the
 * two. Network replies from RequestNetData are checked for a 2xx code, then the data string is
 * parsed with fastjson and the nested list or result with Gson before it reaches the callback.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.web.page.data.TorreRixPacketAdResultData
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketLuckListData
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.ad.BusinessBidAdLoader
import com.relax.game.business.data.BusinessAdData
import com.relax.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.BaseAdLoader
import unnamed.BusinessAdRecordBoundLine
import unnamed.JsonCallback
import unnamed.StringCodec

class TorreRixPacketLuckDrawViewModel :TorreRixPacketBaseViewModel(){

    /**
     * Main-dispatcher scope, so the ad loading started from playLuckCompAd and its callbacks run
     * on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * The Boolean passed to onResult is true when an ad was shown and closed and false when
     * bidding found no ad; the result object is null when no ad ran or when the loader reports
     * isDestroyed at close.
     */
    fun playLuckCompAd(activity: Activity,onResult: (TorreRixPacketAdResultData?, Boolean) -> Unit) {
        showLoadingDialog(activity)
        scope.launch {
            val businessSettingRoot = TorreRixPacketDataManager.getInstance().getInitData()
            // With no init data or no ad config list the coroutine ends here without calling
            // onResult.
            val data = businessSettingRoot?.getTurntableCompAdConfigList()?: return@launch
            val adData = BusinessBidAdLoader.getBidAdInfo(data, activity)
            // Comparison against a decoded constant decides whether bidding returned a usable ad;
            // a match falls through to the else branch.
            if (adData.positionId != StringCodec.decode("")) {
                BusinessAdLoader.loadAd(activity,adData,object :BaseAdLoader(){
                    override fun adLoaded() {
                        super.adLoaded()
                        dismissLoadingDialog()
                    }

                    override fun adClosed() {
                        // The packet page is opened before onResult in both branches.
                        openPacketPage(activity)
                        // ecpm, sameResource, adType and adPlatform are loader state filled in
                        // during playback; when destroyed, no result object is built but the
                        // Boolean is still true.
                        if (isDestroyed) {
                            onResult.invoke(null, true)
                        } else {
                            val resultData =
                                TorreRixPacketAdResultData(
                                    ecpm,
                                    sameResource,
                                    adType,
                                    adPlatform
                                )
                            onResult.invoke(resultData, true)
                        }
                    }



                    // Dismissing here as well closes the dialog even if adLoaded never fired; a
                    // same-resource chain success is then recorded.
                    override fun destroyed(ecpm: Int?) {
                        super.destroyed(ecpm)
                        dismissLoadingDialog()
                        BusinessAdRecordBoundLine.sameResourceChainSuccess(
                            StringCodec.decode("")
                        )

                    }


                })
            } else {
                // No usable ad was returned by the bidding
                dismissLoadingDialog()
                onResult.invoke(null, false)
            }
        }
    }

    fun loadBannerAd(activity: Activity, adContainer: ViewGroup) {
        BusinessAdLoader.loadBannerAd(activity, adContainer,
            StringCodec.decode("")
        )

    }


    /**
     * The BaseAdLoader subclass overrides nothing, so load events get only the base behaviour.
     */
    fun loadInteractionAd(activity: Activity) {
        val adData = BusinessAdData(
            TorreRixAdType.INTERACTION.getType(),
            StringCodec.decode(""), 1
        )
        BusinessAdLoader.loadAd(activity, adData, object :BaseAdLoader(){

        })
    }




    /**
     * onResult is called only for a 2xx code with a non-blank data string; any other reply ends
     * without a callback.
     */
    fun fetchLuckList(onResult: (TorreRixPacketLuckListData) -> Unit) {
        val param = JSONObject()
        param.put(StringCodec.decode(""), StringCodec.decode(""))
        RequestNetData.sendRequest(param, object : JsonCallback {

            override fun callback(jsonObject: JSONObject) {
                val code = jsonObject.optInt(StringCodec.decode(""))
                val isSuccess = when (code) {
                    // Example: a code of 200 or 299 counts as success, while 300 or a missing code
                    // (optInt gives 0) counts as failure.
                    !in 200..299 -> false
                    else -> true
                }
                val dataStr = jsonObject.optString(StringCodec.decode(""), "")
                if (isSuccess) {
                    if (dataStr.isNotBlank()) {
                        val data = JSON.parseObject(dataStr)
                        // A missing nested field becomes an empty string before Gson parsing.
                        val listStr = data?.getString(StringCodec.decode(""))?: ""
                        val listData = Gson().fromJson(listStr, TorreRixPacketLuckListData::class.java)
                        onResult.invoke(listData)

                    }
                }
            }
        })
    }


    fun lottery(
        adResultData: TorreRixPacketAdResultData?,
        onResult: (TorreRixPacketLuckResultData) -> Unit
    ) {
        // requestLuckDraw is called with 2 and the ad fields first; the draw request is built and
        // sent only from its completion lambda.
        requestLuckDraw(2,adResultData?.adPlaform,adResultData?.adType,
            adResultData?.sameResource,adResultData?.ecpm){_ ->
            val param = JSONObject()
            param.put(StringCodec.decode(""), StringCodec.decode(""))
            val childParam = JSONObject()
            // Platform and type are added only when present, while ecpm falls back to 0, so a null
            // adResultData sends just ecpm 0 and the constant 1.
            if (!adResultData?.adPlaform.isNullOrEmpty()) {
                childParam.put(StringCodec.decode(""), adResultData?.adPlaform)
            }
            if (adResultData?.adType != null) {
                childParam.put(StringCodec.decode(""), adResultData.adType)
            }
            childParam.put(StringCodec.decode(""), adResultData?.ecpm?: 0)
            childParam.put(StringCodec.decode(""), 1)
            param.put(StringCodec.decode(""), childParam)
            RequestNetData.sendRequest(param, object : JsonCallback {

                override fun callback(jsonObject: JSONObject) {
                    // requestLuckDraw runs again with the same arguments and an empty callback as
                    // soon as the reply arrives, before the code is checked.
                    requestLuckDraw(
                        2,
                        adResultData?.adPlaform,
                        adResultData?.adType,
                        adResultData?.sameResource,
                        adResultData?.ecpm
                    ) { }
                    val code = jsonObject.optInt(StringCodec.decode(""))
                    val isSuccess = when (code) {
                        !in 200..299 -> false
                        else -> true
                    }
                    val dataStr = jsonObject.optString(StringCodec.decode(""), "")
                    if (isSuccess) {
                        if (dataStr.isNotBlank()) {
                            val data = JSON.parseObject(dataStr)
                            val resultStr = data?.getString(StringCodec.decode(""))?: ""
                            val resultData =
                                Gson().fromJson(resultStr, TorreRixPacketLuckResultData::class.java)
                            // The user's draw record goes to updateLuckData only when Gson
                            // produced an object, and this happens before onResult is called.
                            resultData?.let { updateLuckData(it.getUserLeLuckDrawRecord()) }
                            onResult.invoke(resultData)

                        }
                    }
                }
            })
        }

    }
}
