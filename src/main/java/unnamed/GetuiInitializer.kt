/*
 * PushInitializer2 implementation whose init starts the Getui PushManager with GamePushSdk's
 * context. When GamePushSdk.isDebug() is true, it also routes Getui's own log lines through
 * PushLogger.
 */
package unnamed

import com.igexin.sdk.IUserLoggerInterface
import com.igexin.sdk.PushManager
import com.relax.game.push.api.GamePushSdk

/**
 * 个推推送服务初始化器。
 */
class GetuiInitializer : PushInitializer2 {

    private fun initGetui() {
        PushLogger.debugLog(StringCodec.encode(""))
        PushManager.getInstance().initialize(GamePushSdk.getContext())

        // 个推日志设置
        if (GamePushSdk.isDebug()) {
            PushManager.getInstance().setDebugLogger(GamePushSdk.getContext(), IUserLoggerInterface {
                PushLogger.debugLog(it)
            })
        }
    }

    override fun init() {
        initGetui()
    }
}
