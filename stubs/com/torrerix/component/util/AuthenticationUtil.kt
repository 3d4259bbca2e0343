// Stand-in for the real-name authentication service (an identity check run by an outside provider):
// it cannot be reached here, so every request reports "not passed" and stores nothing.
package com.torrerix.component.util

import android.content.Context

object AuthenticationUtil {

    /**
     * Asks the service to authenticate the user; [callback] gets (passed, audited).
     */
    fun authenticate(
        context: Context,
        themeColor: String,
        bgImgUrl: String,
        callback: (passed: Boolean, audited: Boolean) -> Unit
    ) {
        callback(false, false)
    }
}
