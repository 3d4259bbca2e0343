/*
 * Debug log helper that writes to Logcat only when GamePushSdk.isDebug() is true.
 */
package unnamed

import android.util.Log
import com.relax.game.push.api.GamePushSdk

object PushLogger {


    fun debugLog(msg: String) {
        // 仅在启用调试开关时输出日志
        if (GamePushSdk.isDebug()) {
            Log.d(StringCodec.encode(""), msg)
        }
    }

}
