/*
 * Drives a reward-ad and points flow for the payment pages. showRewardAd shows a loading dialog
 * and loads a reward ad. Once the ad is ready it queues an interaction ad for three seconds later.
 * When the reward ad closes or fails, it runs the caller's callback and opens one of three payment
 * activities chosen by groupType. requestPoints posts the current points and groupType, then adds
 * points and takes a new exchangeRate from the reply, which formatPoints uses to turn points into
 * an amount. The dialog, points, lastAddedPoints and exchangeRate are state shared across these
 * calls on one instance.
 */
package com.ju.lang.page.payment.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.TorreRixPaymentActivity
import com.ju.lang.page.payment.TorreRixSpendActivity
import com.ju.lang.page.payment.TorreRixWxPacketActivity
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixPaymentPointInfo
import com.ju.lang.page.payment.dialog.TorreRixPaymentLoadingDialog
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.data.BusinessAdData
import com.relax.game.data.net.RequestNetData
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.DataCallback as AdLoadHelper
import unnamed.BaseAdLoader
import unnamed.JsonCallback
import unnamed.StringCodec

/**
 * groupType is fixed at construction and decides both the activity chosen in startPaymentActivity
 * and whether requestPoints sends it.
 */
class TorreRixPaymentViewModel(val groupType: String?) : ViewModel() {

    /**
     *  累计的奖励点数。
     */
    var points = 0

    /**
     * At most one dialog is held: showLoadingDialog replaces it, and dismissLoadingDialog clears
     * it to null.
     */
    private var loadingDialog: TorreRixPaymentLoadingDialog? = null

    /**
     *  点数与金额的兑换比例，金额 = 点数 / [exchangeRate]
     */
    private var exchangeRate = 1

    /**
     *  上一次增加的点数
     */
    var lastAddedPoints = 0

    /**
     * The dialog shows first and is dismissed once the ad loads or is ready; in both the close and
     * failure paths the reward callback runs before the payment page opens.
     */
    fun showRewardAd(
        activity: Activity,
        ad: BusinessAdData,
        interactionAd: String,
        onRewardSuccess: () -> Unit
    ) {
        this.showLoadingDialog(activity)
        BusinessAdLoader.loadAd(activity, ad, object : BaseAdLoader() {
            override fun adLoaded() {
                super.adLoaded()
                dismissLoadingDialog()
            }

            // Readiness schedules the interaction ad through playInteractionAd, which loads it
            // after a 3 s delay.
            override fun onAdReady(ecpm: Int?) {
                dismissLoadingDialog()
                playInteractionAd(activity, interactionAd)
            }

            override fun adClosed() {
                onRewardSuccess()
                startPaymentActivity(activity)
            }

            // Failure takes the same path as close, so the caller's callback and the navigation
            // still happen when no ad is shown.
            override fun onAdFailed() {
                onRewardSuccess()
                startPaymentActivity(activity)
            }
        })
    }

    /**
     * Hands the id and activity straight to AdLoadHelper, with no delay and no listener, unlike
     * playInteractionAd.
     */
    fun loadInteractionAd(activity: Activity, interactionAd: String) {
        AdLoadHelper.loadAd(interactionAd, activity)
    }

    /**
     *  按兑换比例累加一次点数
     */
    fun addExchangeRatePoints() {
        // With the default rate of 1, each call adds 1; after requestPoints sets the rate to 100,
        // each call adds 100, which is one whole unit of amount.
        points += exchangeRate
    }

    fun formatPoints(point: Int): String {
        // Zero returns a fixed codec string without dividing.
        if (point == 0) return StringCodec.encode("")
        val pointsBigDecimal = BigDecimal(point)
        val scale = BigDecimal(exchangeRate)
        // The amount is point / exchangeRate kept to 4 decimals with HALF_EVEN rounding, e.g. 150
        // / 100 = 1.5000 before the text cleanup below; an exchangeRate of 0 makes divide throw
        // ArithmeticException.
        val resultBigDecimal = pointsBigDecimal.divide(scale, 4, RoundingMode.HALF_EVEN)
        val showText = resultBigDecimal.toPlainString().replace(Regex(StringCodec.encode("")), "")
        return if (showText.endsWith((StringCodec.encode("")))) {
            showText.replace(StringCodec.encode(""), "")
        } else {
            showText
        }
    }

    fun calcDiscount(money: String): String {
        val discount = BigDecimal(100)
        val currQuota = BigDecimal(money)
        val scale = 4
        val roundingMode = RoundingMode.HALF_UP
        // The result is 100 minus money at 4 decimals, e.g. "12.5" gives 87.5000; money must parse
        // as a decimal or the BigDecimal constructor throws NumberFormatException.
        val result = discount.subtract(currQuota).setScale(scale, roundingMode)
        var showText = result.toPlainString().replace(Regex(StringCodec.encode("")), "")
        if (showText.endsWith((StringCodec.encode("")))) {
            showText = showText.replace(StringCodec.encode(""), "")
        }
        // Zero or negative differences, e.g. from money "100" or "120", are replaced by a fixed
        // codec string.
        showText = if (showText.toDouble() > 0) showText else StringCodec.encode("")
        return showText
    }

    fun startPaymentActivity(activity: Activity) {
        // A null or empty groupType opens TorreRixPaymentActivity; a groupType equal to the codec
        // string opens TorreRixSpendActivity; any other value opens TorreRixWxPacketActivity.
        val intent = if (!groupType.isNullOrEmpty()) {
            if (groupType == StringCodec.encode("")) {
                Intent(activity, TorreRixSpendActivity::class.java)
            } else {
                Intent(activity, TorreRixWxPacketActivity::class.java)
            }
        } else {
            Intent(activity, TorreRixPaymentActivity::class.java)
        }
        // Both extras come from TorreRixPaymentDataManager constants, so each target activity
        // receives the same values.
        intent.putExtra(
            StringCodec.encode(""),
            TorreRixPaymentDataManager.COUNT_DOWN_TIME
        )
        intent.putExtra(
            StringCodec.encode(""),
            TorreRixPaymentDataManager.FROM_TYPE
        )
        activity.startActivity(intent)
    }

    /**
     *  向服务器请求新增的点数，请求失败时按默认规则增加。
     */
    fun requestPoints(onRequestComplete: () -> Unit) {
        val rewardBehavior = StringCodec.encode("")
        val typeName = StringCodec.encode("")
        val pointValue = points
        val embedParamName = StringCodec.encode("")
        // The inner object carries the current points and, only when set, groupType; it is nested
        // under one key in realParamJson next to one more fixed pair.
        var paramJson = JSONObject()

        if (!groupType.isNullOrEmpty()) {
            paramJson.put(embedParamName, groupType)
        }

        paramJson.put(typeName, pointValue)
        val realParamJson = JSONObject().run {
            put(rewardBehavior, paramJson)
            put(StringCodec.encode(""), StringCodec.encode(""))
            this
        }
        RequestNetData.request(
            realParamJson,
            object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {
                    val code = jsonObject.optInt(StringCodec.encode(""))
                    // Success needs a 2xx code and a non-blank result; anything else falls through
                    // to the default increment.
                    val isSuccess = code in 200..299
                    val result = jsonObject.optString(StringCodec.encode(""), "")
                    if (isSuccess && result.isNotBlank()) {
                        // The reply is parsed twice: fastjson pulls out one string field, then
                        // Gson maps that string to TorreRixPaymentPointInfo. If the field is empty
                        // or maps to null, the points stay unchanged, but onRequestComplete still
                        // runs.
                        var result = JSON.parseObject(result)?.getString(StringCodec.encode("")) ?: ""
                        if (result.isNotEmpty()) {
                            val pointInfo = Gson().fromJson(result, TorreRixPaymentPointInfo::class.java)
                            if (pointInfo != null) {
                                // For example, points 88 with addPoint 10 and exchangeRate 100
                                // becomes 98 with lastAddedPoints 10, and formatPoints(98) then
                                // divides by 100.
                                points += pointInfo.addPoint
                                lastAddedPoints = pointInfo.addPoint
                                exchangeRate = pointInfo.exchangeRate
                            }
                        }
                        onRequestComplete()
                    } else {
                        // In the fallback, a first-time 0 jumps to 88 and later calls add 2 (88 →
                        // 90); lastAddedPoints is set to 2 in both cases.
                        if (points == 0) points = 88 else points += 2
                        lastAddedPoints = 2
                        onRequestComplete()
                    }
                }
            }
        )
    }

    private fun showLoadingDialog(activity: Activity) {
        // Dismissing first keeps a second show from leaving the earlier dialog on screen with no
        // reference left to close it.
        if (loadingDialog != null) {
            dismissLoadingDialog()
        }
        loadingDialog = TorreRixPaymentLoadingDialog(activity)
        loadingDialog?.show()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun playInteractionAd(activity: Activity, interactionAd: String) {
        // Runs on the main thread; delay suspends the coroutine without blocking that thread.
        GlobalScope.launch(Dispatchers.Main) {
            // 延迟3秒后再展示插屏广告
            delay(3000)
            BusinessAdLoader.loadAd(
                activity,
                BusinessAdData(TorreRixAdType.INTERACTION.type, interactionAd, 0),
                         object : BusinessAdLoader.AdListener {
                    override fun onAdShow(ecpm: Int?) {}

                    override fun onAdLoaded(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: String?
                    ) {
                    }

                    override fun onAdClose() {}
                }
            )
        }
    }
}
