/*
 * Reads two push config values through RomUtil and logs them. It then runs UserTracker.setup
 * before the isEnabled check and, on the tracking path, attaches one listener. Every listener
 * callback only logs its arguments except onRegisterResult, which also forwards a usable
 * registration ID to the SDK's auth callback.
 */
package unnamed

import com.relax.game.push.RomUtil
import com.relax.game.push.api.GamePushSdk

/**
 * Push initializer: registers through UserTracker when it is enabled,
 * otherwise falls back to GetuiInitializer.
 */
class PushInitializer4 : PushInitializer2 {
    
    override fun init() {
        registerPush()
    }

    private fun registerPush() {
        // appId and appKey are looked up with two separately decoded keys on the same context and
        // are passed to UserTracker.track exactly as read.
        val appId = RomUtil.getPushConfig(GamePushSdk.context, StringDecoder.decode(""))
        val appKey = RomUtil.getPushConfig(GamePushSdk.context, StringDecoder.decode(""))
        PushLogger.debugLog(StringDecoder.decode("") + appId + StringDecoder.decode("") + appKey)

        UserTracker.setup(GamePushSdk.context, GamePushSdk.config)
        if (UserTracker.isEnabled(GamePushSdk.context)) {
            UserTracker.track(GamePushSdk.context, appId, appKey, object : PushResultListener {
                    override fun onResponse(responseCode: Int) {
                        PushLogger.debugLog(StringDecoder.decode("") + responseCode)
                    }

                    override fun onError(code: Int, msg: String?) {
                        PushLogger.debugLog(StringDecoder.decode("") + code + StringDecoder.decode("") + msg)
                    }

                    override fun onPushTime(responseCode: Int, pushTime: String?) {
                        PushLogger.debugLog(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + pushTime)
                    }

                    override fun onStatusReport(responseCode: Int, status: Int) {
                        PushLogger.debugLog(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + status)
                    }

                    override fun onStatusChange(responseCode: Int, status: Int) {
                        PushLogger.debugLog(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + status)
                    }

                    override fun onRegisterResult(responseCode: Int, registerID: String?) {
                        PushLogger.debugLog(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + registerID)
                        // Only responseCode 0 together with a non-null, non-empty registerID
                        // reaches the auth callback, and when getAuthCallback() returns null the
                        // safe call does nothing.
                        if (responseCode == 0 && !registerID.isNullOrEmpty()) {
                            GamePushSdk.getAuthCallback()?.onAuthResult(StringDecoder.decode(""), registerID)
                        }
                    }
                })
        } else {
            // When UserTracker reports disabled, a fresh GetuiInitializer is created and
            // initialized, and the listener above is never attached.
            GetuiInitializer().init()
        }
    }
}
