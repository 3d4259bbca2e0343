/*
 * Holds process-wide flags and a single HeartbeatScheduler, and starts that scheduler from a
 * heartbeat setting stored by LocalDataManager.
 */
package unnamed

import android.util.Log
import com.obraren.game.commongamenew.data.LocalDataManager

object HeartbeatConfig {
    var isFlagA = false
    var isFlagB = false
    var isFlagC = false
    var isFlagD = false
    var isFlagE = false
    var isFlagF = true
    val heartbeatScheduler = HeartbeatScheduler()

    /** 主页标签是否换成远端配置的另一个标签 */
    fun shouldRemapTab() = isFlagD

    fun applyHeartbeatTime() {
        val heartbeatTime = LocalDataManager.getHeartbeatTime()
        // The stored text is split into an interval and a delay in minutes, which are converted to
        // milliseconds; for example, 5 and 2 become 300000 and 120000. An empty setting leaves the
        // scheduler alone.
        if (heartbeatTime.isNotEmpty()) {
            val heartParts = heartbeatTime.split(StringDecoder.encode(""))
            // Fewer than two parts, or parts that are not numbers, throw exceptions that are not
            // caught here.
            val interval = Integer.parseInt(heartParts[0])
            val delay = Integer.parseInt(heartParts[1])
            Log.i(
                StringDecoder.encode(""),
                StringDecoder.encode("") + interval + StringDecoder.encode("") + delay + StringDecoder.encode("")
            )
            heartbeatScheduler.schedule(
                interval * 60L * 1000L,
                delay * 60L * 1000L
            )
        }
    }
}
