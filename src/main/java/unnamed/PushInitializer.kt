/*
 * Starts push registration. If the vendor client reports itself enabled, it clears the stored
 * token and registers PushCallbackHolder for the result. Otherwise it hands off to
 * GetuiInitializer. Both paths may throw VivoPushException.
 */
package unnamed

import com.relax.game.push.api.GamePushSdk
import com.vivo.push.util.VivoPushException

class PushInitializer : PushInitializer2 {

    @Throws(VivoPushException::class)
    override fun init() {
        initPushSdk()
    }


    @Throws(VivoPushException::class)
    private fun initPushSdk() {
        val client: VendorPushClient = VendorPushClient.getInstance(GamePushSdk.getContext())
        if (client.isEnabled()) {
            PushLogger.debugLog(StringDecoder.decode(""))
            // The token is cleared before the callback is registered. PushCallbackHolder reads the
            // token only when a code 0 result arrives.
            VendorPushClient.getInstance(GamePushSdk.getContext()).clearToken()
            // 推送注册结果监听
            VendorPushClient.getInstance(GamePushSdk.getContext()).setResultCallback(PushCallbackHolder)
        } else {
            // 不可用时交由另一初始化器处理
            GetuiInitializer().init()
        }
    }
}
