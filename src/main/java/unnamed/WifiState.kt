/*
 * A singleton holding mutable Wi-Fi scan results, scan time and current network.
 */
package unnamed

import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo

object WifiState {
    var wifiList = mutableListOf<TorreRixWifiInfo>()
    var lastScanTime = 0L
    var currentWifi: TorreRixWifiInfo? = null
}
