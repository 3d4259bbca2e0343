/*
 * Thin pass-throughs: the identifier comes from SdkInitializer's app channel lookup, and readiness
 * from the ad SDK's enabled check.
 */
package unnamed

import android.content.Context
import com.ju.lang.ad.TorreRixAdSdk

internal object AdSdkHelper {

    fun getDeviceIdentifier(context: Context): String =
        SdkInitializer.getAppChannel(context)

    fun isAdReady(context: Context): Boolean =
        TorreRixAdSdk.instance().isAdEnabled(context)
}
