/*
 * Process-wide mutable holder for the last scan's list, current network and scan time.
 */
package unnamed

import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo

/** 最近一次 Wi-Fi 扫描的结果，供列表页在十分钟内复用。 */
object WifiScanCache {
    var wifiList: List<TorreRixWifiInfo> = emptyList()
    var currentWifi: TorreRixWifiInfo? = null
    /**
     * Stays 0 until a scan result is stored.
     */
    var lastScanTime: Long = 0L
}
