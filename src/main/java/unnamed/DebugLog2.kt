/*
 * Logs errors to the Android log only when the game network SDK reports debug mode, using a
 * decoded prefix followed by the given tag.
 */
package unnamed

import android.util.Log
import com.relax.game.utils.net.GameNetSdk

object DebugLog2 {

    private val TAG: String? = null

    fun logError(msg: String, tag: String? = "") {
        if (GameNetSdk.isDebug()) {
            Log.e(StringDecoder.decode("") + tag, msg)
        }
    }
}
