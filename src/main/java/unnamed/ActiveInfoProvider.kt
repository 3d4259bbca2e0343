/*
 * Supplies the DeviceConnector's package-name list by calling native code, and logs before each
 * call. init and addIntent do nothing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import com.yugu.active.YuGuActiveSdk
import com.yugu.active.navite.YuGuActiveJni

open class ActiveInfoProvider: DeviceConnector {

    override fun getPackageNames(): List<String> {
        Log.i(
            YuGuActiveSdk.Companion.getInstance().getTAG(),
            StringCodec.encode(""))
        // The list from the native gddp call is returned unchanged.
        val packages = YuGuActiveJni.gddp()
        return packages
    }

    override fun init(context: Context)=Unit

    override fun addIntent(intent: Intent) =Unit
}
