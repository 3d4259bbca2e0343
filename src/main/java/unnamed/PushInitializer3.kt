/*
 * Implements PushInitializer2.init by registering with MiPushClient. It reads two values through
 * RomUtil.getConfigValue on GamePushSdk's context and logs both before registering. When
 * GamePushSdk.isDebugLogEnabled() is true, it then installs a Logger that forwards the push SDK's
 * log lines to PushLogger.debugLog.
 */
package unnamed

import com.relax.game.push.RomUtil
import com.relax.game.push.api.GamePushSdk
import com.xiaomi.channel.commonutils.logger.LoggerInterface
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient

class PushInitializer3 : PushInitializer2 {
    override fun init() {
        registerPush()
    }

    private fun registerPush() {
        val info = RomUtil.getConfigValue(
            GamePushSdk.getContext(),
            StringDecoder.encode("")
        )
        val key = RomUtil.getConfigValue(
            GamePushSdk.getContext(),
            StringDecoder.encode("")
        )
        PushLogger.debugLog(StringDecoder.encode("") + info + StringDecoder.encode("") + key)
        MiPushClient.registerPush(
            GamePushSdk.getContext(),
            info, key
        )
        // The logger is installed only after registerPush has been called.
        if (GamePushSdk.isDebugLogEnabled()) {
            Logger.setLogger(
                GamePushSdk.getContext(),
                object : LoggerInterface {
                    // Tags from the SDK are ignored; every line goes to PushLogger without one.
                    override fun setTag(tag: String) {
                    }

                    // Only the message text is forwarded; the Throwable t is not passed on.
                    override fun log(content: String, t: Throwable) {
                        PushLogger.debugLog(content)
                    }

                    override fun log(content: String) {
                        PushLogger.debugLog(content)
                    }
                }
            )
        }
    }
}
