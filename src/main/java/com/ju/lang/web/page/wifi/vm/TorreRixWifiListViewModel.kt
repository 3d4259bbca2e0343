/*
 * Scans nearby Wi-Fi, turns scan results into a deduplicated list of TorreRixWifiInfo entries
 * published through LiveData, and connects to a chosen network. attach must run first: it fills
 * the lateinit managers and registers the scan receiver, which builds the list after
 * refreshWifiList starts a scan. Scan output and the current connection are kept in WifiScanCache,
 * so a refresh within ten minutes republishes cached data instead of scanning. connect picks one
 * of three connection routes from the capability string; on Android Q and later a shared network
 * callback moves the connected network to the top, and onCleared releases the receiver and
 * callback.
 */
package com.ju.lang.web.page.wifi.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.MacAddress
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo
import com.relax.game.business.ad.BusinessAdLoader
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import kotlin.random.Random

import org.json.JSONObject

import unnamed.Analytics
import unnamed.StringCodec
import unnamed.WifiScanCache

class TorreRixWifiListViewModel : ViewModel() {

    /**
     * Observers get a fresh scan list, the cached list, the list reordered after a connection, or
     * two sample entries; every write uses postValue, so updates may come from any thread.
     */
    val wifiListLiveData = MutableLiveData<List<TorreRixWifiInfo>>()

    /**
     * Set by updateConnectionInfo or restored from the cache; list building compares its name
     * against scanned SSIDs to decide which entry goes first.
     */
    var connectedInfo: TorreRixWifiInfo? = null
        private set

    private lateinit var wifiManager: WifiManager

    /**
     * Holds whatever context attach received; it is used for toasts and to unregister the receiver
     * in onCleared.
     */
    @SuppressLint("StaticFieldLeak")
    private var appContext: Context? = null

    private lateinit var connectivityManager: ConnectivityManager

    /**
     * Acts only when the intent's boolean extra under the encoded key is true; otherwise the list
     * is left untouched.
     */
    private val scanResultReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            if (intent?.getBooleanExtra(StringCodec.encode(""), false) == true) {
                val wifiList = ArrayList<TorreRixWifiInfo>()
                // A null scanResults leaves the list empty, and that empty list is still cached
                // and posted; entries with a null or empty SSID are skipped.
                wifiManager.scanResults?.forEach {
                    if (!it.SSID.isNullOrEmpty()) {
                        val wifiName = it.SSID
                        val wifiMac = it.BSSID
                        val capabilities = it.capabilities
                        // On R and later the manager chooses the level range; older versions scale
                        // the RSSI into four buckets, 0 to 3.
                        val level = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            wifiManager.calculateSignalLevel(it.level)
                        } else {
                            WifiManager.calculateSignalLevel(it.level, 4)
                        }
                        // Access points sharing both name and capability string, such as several
                        // BSSIDs of one network, collapse to the first one seen, keeping its BSSID
                        // and level.
                        if (wifiList.none { currentInfo ->
                                currentInfo.name == wifiName && currentInfo.capabilities == capabilities
                            }) {
                            val secured = capabilities.contains(StringCodec.encode(""), true) ||
                                    capabilities.contains(StringCodec.encode(""), true)
                            val tmpInfo = connectedInfo
                            // Matching uses contains, so the connected name only has to include
                            // the scanned SSID; a match is inserted at index 0, ahead of earlier
                            // entries. The strength shown is random, not taken from the scan.
                            if (tmpInfo != null && tmpInfo.name.contains(wifiName)) {
                                wifiList.add(
                                    0,
                                    TorreRixWifiInfo(
                                        wifiName,
                                        randomSignalStrength(),
                                        wifiMac,
                                        secured,
                                        capabilities,
                                        level
                                    )
                                )
                            } else {
                                wifiList.add(
                                    TorreRixWifiInfo(
                                        wifiName,
                                        randomSignalStrength(),
                                        wifiMac,
                                        secured,
                                        capabilities,
                                        level
                                    )
                                )
                            }

                        }
                    }
                }
                // Cached before posting so refreshWifiList can republish this list without
                // scanning during the next ten minutes.
                WifiScanCache.wifiList = wifiList
                wifiListLiveData.postValue(wifiList)
            }
        }
    }

    /**
     * On Q and later the request is bound to both SSID and BSSID; MacAddress.fromString throws
     * IllegalArgumentException for a BSSID that is not a valid MAC, such as the empty one in
     * sample entries.
     */
    private fun connectSecured(wifiInfo: TorreRixWifiInfo, logPwd: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val builder = WifiNetworkSpecifier
                .Builder()
                .setSsid(wifiInfo.name)
                .setBssid(MacAddress.fromString(wifiInfo.wifiBSSID))
            // The WPA3 passphrase is used when the capability string contains the encoded marker,
            // case-insensitively; any other string gets the WPA2 passphrase.
            if (wifiInfo.capabilities.contains(StringCodec.encode(""), true)) {
                builder.setWpa3Passphrase(logPwd)
            } else {
                builder.setWpa2Passphrase(logPwd)
            }
            val specifier = builder.build()
            // Removing NET_CAPABILITY_INTERNET lets the system satisfy the request with a network
            // that has no internet access; the outcome arrives in networkCallback.
            val request = NetworkRequest
                .Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier)
                .build()
            runCatching { connectivityManager.unregisterNetworkCallback(networkCallback) } // 同一个回调不能重复注册，先释放上一次的请求
            connectivityManager.requestNetwork(request, networkCallback)
        } else {
            // Below Q the legacy API is used: the quotes mark SSID and key as ASCII strings, and
            // passing true to enableNetwork asks the system to disable other configured networks
            // while connecting.
            val wifiConfig = WifiConfiguration()
            wifiConfig.SSID = "\"" + wifiInfo.name + "\""
            wifiConfig.preSharedKey = "\"" + logPwd + "\""
            //WPA（WPA_PSK协议）
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            //WPA2（IEEE 802.11i标准）
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
            wifiManager.enableNetwork(wifiManager.addNetwork(wifiConfig), true)
        }
    }

    /**
     * Shared by both Q-and-later connect routes; because each request first unregisters it, a new
     * connect attempt cancels any earlier pending request.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Toast.makeText(appContext, StringCodec.encode(""), Toast.LENGTH_LONG).show()
            reportStatus(StringCodec.encode(""))
            // Must run before the loop, which compares against the refreshed connectedInfo. Each
            // match is inserted at index 0, so with several matches the last one ends up first;
            // for example [A, B, C] with a connected name containing "B" becomes [B, A, C].
            updateConnectionInfo()
            val finalValue = ArrayList<TorreRixWifiInfo>()
            val list = wifiListLiveData.value
            list?.forEach {
                val tmpInfo = connectedInfo
                if (tmpInfo != null && tmpInfo.name.contains(it.name)) {
                    finalValue.add(0, it)
                } else {
                    finalValue.add(it)
                }
            }
            wifiListLiveData.postValue(finalValue)
        }

        // Called when the system gives up on the request; only a toast is shown and no status is
        // reported.
        override fun onUnavailable() {
            super.onUnavailable()
            showToast()
        }
    }

    /**
     * The system SSID may come back wrapped in quotes; since list matching uses contains, a
     * connected name of "\"Home\"" still matches the scanned SSID Home. The cached entry is marked
     * unsecured, with empty capabilities and level 1.
     */
    private fun updateConnectionInfo() {
        val connectionInfo = wifiManager.connectionInfo
        connectionInfo?.let { wifiInfo ->
            val name = wifiInfo.ssid ?: ""
            val bssid = wifiInfo.bssid ?: ""
            connectedInfo = TorreRixWifiInfo(
                name,
                randomSignalStrength(),
                bssid,
                false,
                "",
                1
            )
            WifiScanCache.currentWifi = connectedInfo
        }
    }

    // 拟真信号强度
    private fun randomSignalStrength(): Int {
        // The upper bound is exclusive, so values fall in 75..90 inclusive.
        return Random.nextInt(75, 91)
    }

    /**
     * Same Q-and-later route as connectSecured but with no passphrase and without removing the
     * internet capability.
     */
    private fun connectOpen(wifiInfo: TorreRixWifiInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val specifier = WifiNetworkSpecifier
                .Builder()
                .setSsid(wifiInfo.name)
                .setBssid(MacAddress.fromString(wifiInfo.wifiBSSID))
                .build()
            val request = NetworkRequest
                .Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .setNetworkSpecifier(specifier)
                .build()
            runCatching { connectivityManager.unregisterNetworkCallback(networkCallback) } // 同一个回调不能重复注册，先释放上一次的请求
            connectivityManager.requestNetwork(request, networkCallback)
        } else {
            val wifiConfig = WifiConfiguration()
            wifiConfig.SSID = "\"" + wifiInfo.name + "\""
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            wifiManager.enableNetwork(wifiManager.addNetwork(wifiConfig), true)
        }
    }

    /**
     * Uses the legacy WifiConfiguration at every API level; the key goes into slot 0 as a quoted
     * string, and both open and shared authentication are allowed.
     */
    private fun connectWep(wifiInfo: TorreRixWifiInfo, logPwd: String) {
        val wifiConfig = WifiConfiguration()
        wifiConfig.SSID = "\"" + wifiInfo.name + "\""
        wifiConfig.wepKeys[0] = "\"" + logPwd + "\""
        wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
        wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
        wifiManager.enableNetwork(wifiManager.addNetwork(wifiConfig), true)
    }

    /**
     * Requires attach first. The timestamp lives in WifiScanCache, so scanning happens at most
     * once per 600000 ms across instances: a last scan 9 minutes ago republishes the cache, while
     * 11 minutes ago starts a new scan whose list arrives later through scanResultReceiver.
     */
    fun refreshWifiList() {
        if (wifiManager.isWifiEnabled) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - WifiScanCache.lastScanTime > 10 * 60 * 1000) {
                updateConnectionInfo()
                wifiManager.startScan()
                WifiScanCache.lastScanTime = System.currentTimeMillis()
            } else {
                connectedInfo = WifiScanCache.currentWifi
                wifiListLiveData.postValue(WifiScanCache.wifiList)
            }
        } else {
            Toast.makeText(appContext, StringCodec.encode(""), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Branch order matters: a string matching the first marker goes to connectSecured even if it
     * also matches the second; one matching only the second goes to connectWep; anything else is
     * treated as open.
     */
    fun connect(wifiInfo: TorreRixWifiInfo, logPwd: String) {
        if (wifiInfo.capabilities.contains(StringCodec.encode(""), true)) {
            connectSecured(wifiInfo, logPwd)
        } else if (wifiInfo.capabilities.contains(StringCodec.encode(""), true)) {
            connectWep(wifiInfo, logPwd)
        } else {
            connectOpen(wifiInfo)
        }
    }

    /**
     * Posts two adjacent entries out of seven placeholders. firstIndex 6, the last, gives
     * secondIndex 5, and firstIndex 2 gives 3, so the pair is always distinct and in range.
     */
    fun postSampleWifis() {
        val list = listOf(
            TorreRixWifiInfo(StringCodec.encode(""),randomSignalStrength(),"",true, "",-1),
            TorreRixWifiInfo(StringCodec.encode(""),randomSignalStrength(),"",true, "",-1),
            TorreRixWifiInfo(StringCodec.encode(""),randomSignalStrength(),"",true, "",-1),
            TorreRixWifiInfo(StringCodec.encode(""),randomSignalStrength(),"",true, "",-1),
            TorreRixWifiInfo(StringCodec.encode(""),randomSignalStrength(),"",true, "",-1),
            TorreRixWifiInfo(StringCodec.encode(""),randomSignalStrength(),"",true, "", -1),
            TorreRixWifiInfo(StringCodec.encode(""),randomSignalStrength(),"",true, "",-1)
        )
        val firstIndex = Random.nextInt(0, list.size)
        val secondIndex = if (firstIndex >= list.size - 1) {
            firstIndex - 1
        } else {
            firstIndex + 1
        }
        val finalList = mutableListOf(list[firstIndex], list[secondIndex])
        wifiListLiveData.postValue(finalList)
    }

    fun showToast() {
        Toast.makeText(appContext, StringCodec.encode(""), Toast.LENGTH_LONG).show()
    }

    override fun onCleared() {
        super.onCleared()
        appContext?.unregisterReceiver(scanResultReceiver)
        val manager = connectivityManager
        // unregisterNetworkCallback throws IllegalArgumentException when the callback was never
        // registered, for example when no Q-and-later connect happened.
        try {
            manager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Puts the status under one encoded key in a JSON object and sends it to Analytics under an
     * encoded event name.
     */
    fun reportStatus(status: String) {
        val json = JSONObject()
        json.put(StringCodec.encode(""), status)
        Analytics.track(StringCodec.encode(""), json)
    }

    /**
     * The WifiManager is taken from the application context, while the ConnectivityManager comes
     * from the given context; both casts throw ClassCastException if the service name does not
     * match.
     */
    fun attach(context: Context) {
        appContext = context
        wifiManager = context.applicationContext.getSystemService(StringCodec.encode("")) as WifiManager
        connectivityManager =
            context.getSystemService(StringCodec.encode("")) as ConnectivityManager
        val filter = IntentFilter()
        filter.addAction(StringCodec.encode(""))
        context.registerReceiver(scanResultReceiver, filter)
    }

    /**
     * onComplete is invoked from both onAdClosed and onAdComplete, while onAdShowed only reports a
     * status.
     */
    fun showAdThen(activity: Activity, onComplete: () -> Unit) {
        BusinessAdLoader.showAd(activity, StringCodec.encode(""), object : BusinessAdLoader.AdListener {

            override fun onAdClosed() {
                onComplete()
            }

            override fun onAdShowed(ecpm: Int?) {
                reportStatus(StringCodec.encode(""))
            }

            override fun onAdComplete(
                ecpm: Int?,
                sameResource: Boolean?,
                adType: Int?,
                adPlaform: String?
            ) {
                onComplete()
            }
        })
    }
}
