/*
 * Holds the host app's callback, through which this module asks about login and version, drives
 * video and ads, and gets fragments.
 */
package unnamed

import androidx.fragment.app.Fragment

object HostCallbackHolder {
    /** App 内部客户端回调 */
    interface HostCallback {

        val isDebug: Boolean

        val hostIdentifier: String
        fun isLoggedIn(): Boolean
        fun getVersionName(): String

        fun logout()
        fun pauseVideo()
        fun resumeVideo()

        fun openWebFragment(url: String, delayLoad: Boolean): Fragment
        fun getFallbackFragment(): Fragment? = null

        fun onPageShown()
        fun onPageHidden() {}

        fun onAdReady()
        fun onAdClosed() {}
        fun onVideoFinished() {}
    }

    /**
     * Stays null until the host assigns it, so callers must handle null.
     */
    var callback: HostCallback? = null
}
