/*
 * Describes an ad unit that holds its status and view parameters and can load, preload or show an
 * ad for a named position, reporting through an InfoListener.
 */
package unnamed

import android.app.Activity

interface AdController {
    val adInfo: AdStatus?

    val params: AdViewParams?

    fun applyParams(params: AdViewParams)

    fun isReady(): Boolean

    /**
     * The AdController return type allows chained calls.
     */
    fun setAutoLoad(auto: Boolean): AdController

    fun loadAd(position: String, callback: InfoListener)

    fun preloadAd(position: String, callback: InfoListener)

    fun showAd(position: String, autoShow: Boolean = true, ext: Boolean = false, callback: InfoListener)

    fun show(activity: Activity)

    fun reset()

    fun destroy()
}
