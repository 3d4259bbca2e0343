/*
 * Builds a JSON body of numbered device-environment fields and posts it asynchronously to the
 * indicator collect endpoint, passing replies to the given Volley listeners. Most probes are
 * compared with the value last recorded in the SceneAdExt_SP preferences. A field is added only
 * when its value changed or forceAll is set, and the stored copy is updated at the same time. A
 * few fields come straight from the caller's arguments or a fresh probe, with no stored
 * comparison.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import org.json.JSONObject

class IndicatorUploader(context: Context) : BaseRequest(context) {

    @JvmField
    val appContext: Context = context

    fun uploadIndicators(
        forceAll: Boolean,
        shumengData: String?,
        root: Boolean,
        wifi: Boolean?,
        accessibility: Boolean,
        usbDebug: Boolean,
        successListener: com.android.volley.Response.Listener<JSONObject>?,
        errorListener: com.android.volley.Response.ErrorListener?
    ) {
        val body = JSONObject()
        val ext = PrefsStore(appContext, "SceneAdExt_SP")

        try {
            val trueValue = "1"
            // The root and accessibility arguments are reported only when true; false adds
            // nothing.
            if (root) body.put("00000", "1")

            val cachedShumeng = ext.getString("ext_shumeng_json")
            // && binds tighter than ||, so the data is sent when it is non-empty and either forced
            // or nothing is cached, or whenever it differs from the cached copy; for example, a
            // cached "a" and a new "b" is sent even without forceAll.
            if (!TextUtils.isEmpty(shumengData) && (forceAll || TextUtils.isEmpty(cachedShumeng)) || cachedShumeng != shumengData) {
                body.put("11001", shumengData)
                ext.putString("ext_shumeng_json", shumengData)
            }

            // The caller's wifi flag is sent as given and not cached; null omits the field.
            if (wifi != null) {
                body.put("11002", if (wifi) trueValue else "0")
            }

            val cachedSuspicious = ext.getBoolean("ext_is_root")
            val isSuspicious = DeviceStateChecker.isSuspiciousEnvironment()
            if (forceAll || cachedSuspicious != isSuspicious) {
                body.put("11003", if (isSuspicious) trueValue else "0")
                ext.putBoolean("ext_is_root", isSuspicious)
            }

            val cachedAccessibility = ext.getBoolean("ext_is_accessibility_enabled")
            val isAccessibilityOn = DeviceStateChecker.isAccessibilityServiceRunning(appContext)
            if (forceAll || cachedAccessibility != isAccessibilityOn) {
                body.put("11004", if (isAccessibilityOn) trueValue else "0")
                ext.putBoolean("ext_is_accessibility_enabled", isAccessibilityOn)
            }

            val cachedUsbDebug = ext.getBoolean("ext_is_usb_debug_setting")
            // Field 11005 comes from DeviceUtils, not from the usbDebug argument, which instead
            // gates field 11024.
            val isUsbDebugOn = DeviceUtils.isAdbEnabled(appContext)
            if (forceAll || cachedUsbDebug != isUsbDebugOn) {
                body.put("11005", if (isUsbDebugOn) trueValue else "0")
                ext.putBoolean("ext_is_usb_debug_setting", isUsbDebugOn)
            }

            val cachedSimReady = ext.getBoolean("ext_is_sim_card_ready")
            val isSimReady = DeviceUtils.isSimCardReady()
            if (forceAll || cachedSimReady != isSimReady) {
                body.put("11006", if (isSimReady) trueValue else "0")
                ext.putBoolean("ext_is_sim_card_ready", isSimReady)
            }

            val cachedXposed = ext.getBoolean("ext_is_xposed_exist")
            val isXposedExist = DeviceStateChecker.setHiddenBooleanFlag()
            if (forceAll || cachedXposed != isXposedExist) {
                body.put("11007", if (isXposedExist) trueValue else "0")
                ext.putBoolean("ext_is_xposed_exist", isXposedExist)
            }

            val cachedIsWifi = ext.getBoolean("ext_is_wifi")
            val isWifiConnected = NetworkUtils.isWifiConnected()
            if (forceAll || cachedIsWifi != isWifiConnected) {
                body.put("11008", if (isWifiConnected) trueValue else "0")
                ext.putBoolean("ext_is_wifi", isWifiConnected)
            }

            val cachedVpn = ext.getBoolean("ext_is_vpn_connected")
            val isVpnActive = DeviceStateChecker.isVpnActive(appContext)
            if (forceAll || cachedVpn != isVpnActive) {
                body.put("11020", if (isVpnActive) trueValue else "0")
                ext.putBoolean("ext_is_vpn_connected", isVpnActive)
            }

            if (accessibility) body.put("11023", trueValue)

            // The charging state is read fresh each time and never cached.
            if (forceAll || usbDebug) {
                body.put("11024", if (DeviceStateChecker.isCharging(appContext)) trueValue else "0")
            }

            if (forceAll) body.put("11010", NetworkUtils.getNetworkOperatorName())
        } catch (e: Exception) {
            // A failing probe skips the probes after it, but the fields already added are still
            // sent.
            e.printStackTrace()
        }

        Logger.logInfo("ext", "接口传参：$body")

        // When no config is registered, the release host is used.
        val config = ModuleRegistry.getInstance(DeviceInfo2::class.java)
        // A config reporting 0 selects the staging host
        val url = ReportPayload.buildSignature(
            if (config != null && config.getPlatformCode() == 0) {
                "http://staging-host.example/"
            } else {
                "https://release-host.example/"
            },
            "publish_indicator_collect_service",
            "/api/indicator/collect/uploadIndicator")

        JsonRequest2.createBuilder(SdkManager.getApplication())
            .setUrl(url)
            .setJsonObject(body)
            .setListener(successListener)
            .setErrorListener(errorListener)
            .setMethod(1)
            .build()
            .executeAsync()
    }

    /**
     * Returns null because the full URL is built in uploadIndicators and set on each request.
     */
    override fun getBaseUrl(): String? = null
}
