package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * Facade for the SDK's public-facing operations; each call is routed to the matching helper.
 */
object SdkFacade {

    /** Store the device identifier. */
    fun saveDeviceId(deviceId: String) {
        TaggedNoteStore.append(deviceId)
    }

    /** Delegates to [NotificationHelper.areNotificationsEnabled2]. */
    fun isPrivacyAccepted(context: Context): Boolean {
        return NotificationHelper.areNotificationsEnabled2(context)
    }

    /** Returns the current process name. */
    fun getProcessName(context: Context): String {
        return PackageUtils.getProcessName(context)
    }

    /** Opens the notification settings. */
    fun initialize(context: Context) {
        NotificationHelper.openNotificationSettings(context)
    }

    /** Build the device info payload. */
    fun getConfigJson(context: Context): JSONObject = ReportPayload.buildDeviceInfo(context)

    /** Look up cached product info by id. */
    fun getProductInfo(context: Context, prdId: String): String {
        return TokenFetcher.resolveCachedValue(context, prdId)
    }

    /** Collect device information. */
    fun getDeviceInfoJson(): JSONObject {
        return SdkManager.buildDeviceInfoJson()
    }
}
