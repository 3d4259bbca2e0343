/*
 * Handles the vendor push registration result: for code 0 it reads the client token and passes it,
 * with a decoded label, to the auth callback if one is set.
 */
package unnamed

import com.relax.game.push.api.GamePushSdk

object PushCallbackHolder : PushResultCallback {
    override fun onComplete(code: Int) {
        PushLogger.debugLog(StringDecoder.decode("") + code)
        // Any code other than 0 is only logged.
        when (code) {
            0 -> {
                with(GamePushSdk) {
                    val client: VendorPushClient = VendorPushClient.getInstance(getContext())
                    val token = client.getToken()
                    getAuthCallback()?.run {
                        onAuthResult(StringDecoder.decode(""), token)
                    }
                }
            }
        }
    }

}
