/*
 * Handles connectivity-change broadcasts: when a network is available and 30 seconds have passed
 * since the last lookup, it fetches the device IP asynchronously and compares it with the address
 * saved in preferences, saving it and triggering one indicator upload when it is the first or a
 * changed one.
 */
package app.network.ip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.IndicatorUploader
import unnamed.Logger
import unnamed.PrefsStore

/**
 * 网络监听
 */
class ConnectivityReceiver(val context: Context) : BroadcastReceiver() {
    var connectivityManager =
        context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val serviceLazy = lazy { IndicatorUploader(context) }

    /**
     * Starts at construction time, so any broadcast within the first 30 seconds after construction
     * is skipped.
     */
    var lastCheckTime = System.currentTimeMillis()

    // 这里设置为至少间隔30秒做一次IP获取
    val minIntervalMs = 30000

    private fun applyIpAddress(receiveContext: Context?, ipAddress: String?) {
        Logger.logInfo("ext", "ipAddress = $ipAddress")
        val extPreferences =
            PrefsStore(receiveContext, "SceneAdExt_SP")
        // While nothing is stored, any result, even null or empty, is saved and reported; after
        // that, only a non-empty, different address is.
        val oldAddress = extPreferences.getString("ext_ip_address")
        //如果ip为空，并且之前获取到了地址，则无需更新
        if (TextUtils.isEmpty(oldAddress) //首次ip获取
            || !TextUtils.isEmpty(ipAddress) && oldAddress != ipAddress  //ip发生变化
        ) {
            Logger.logInfo("ext", "告知服务器IP发生变化 ipAddress = $ipAddress")
            extPreferences.putString("ext_ip_address", ipAddress)
            //ip地址变化，上报一次
            serviceLazy.value.uploadIndicators(false, null, true, null, false, false, null, null)
        }
    }

    override fun onReceive(
        context: Context?,
        intent: Intent
    ) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        if (intent.action != null && intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
            val activeNetInfo = connectivityManager.activeNetworkInfo
            if (activeNetInfo != null && activeNetInfo.isAvailable) {
                // Only a lookup moves lastCheckTime: if constructed at 0 s, a broadcast at 10 s is
                // dropped, one at 35 s looks up, and the next lookup can happen from 65 s.
                val now = System.currentTimeMillis()
                //如果与上次检测间隔小于0.5m，则跳过，防止频繁触发
                if (now - lastCheckTime < minIntervalMs) {
                    return
                }
                NetworkUtils.getIPAddressAsync(true) { ipAddress -> applyIpAddress(context, ipAddress) }
                lastCheckTime = now
            } else {
                Logger.logInfo("ext", "network is not available")
            }
        }
    }


}
