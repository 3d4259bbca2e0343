/*
 * Keeps one ad controller per position string and tracks whether it is loading, loaded and what
 * price it reported, so callers can preload an ad, reuse it while it is still ready, and show it
 * later. loadAd creates a banner or plain ad through the SDK, and each status event from its
 * preload first updates these maps and then goes to whatever listener is registered for the
 * position. showBanner swaps in a listener that maps states to AdLoader.Callback, so loadAd must
 * create the ad first. eCPM callbacks are one-shot: each is removed once it gets a price or null.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import com.obraren.game.commongamenew.ad.AdLoader

object AdCacheManager {
    private val decodedText = text.`encode`("")

    // Ads, listeners and state, all keyed by ad position
    private var adListeners: MutableMap<String, InfoListener> = LinkedHashMap()

    /**
     * Holds the controller created by loadAd; isAdReady evicts it once the controller stops
     * reporting ready.
     */
    private var adMap: MutableMap<String, AdController> = LinkedHashMap()

    /**
     * True from preload start until load success, load failure or show failure; while true, loadAd
     * only stores the eCPM callback and returns.
     */
    private var loadingFlags: MutableMap<String, Boolean> = LinkedHashMap()

    /**
     * A later loadAd call for the same position replaces a callback that has not fired yet.
     */
    private val ecpmCallbacks: MutableMap<String, AdEcpmCallback> = LinkedHashMap()

    /**
     * Price recorded at AD_LOADED, converted with toInt(), or 0 when no ad info or price is
     * available.
     */
    private var ecpmMap: MutableMap<String, Int> = LinkedHashMap()

    /**
     * True after AD_LOADED, false after load failure, showing or show failure, so an ad that has
     * been shown is not reused.
     */
    private var loadedFlags: MutableMap<String, Boolean> = LinkedHashMap()

    fun isLoading(position: String): Boolean {
        return (loadingFlags.containsKey(position) && loadingFlags[position] == true )
    }

    fun setAdListener(position: String, adListener: InfoListener) {
        adListeners[position] = adListener
    }

    fun removeAdListener(position: String) {
        adListeners.remove(position)
    }

    /**
     * Shows the ad that loadAd created; with no ad for the position it reports onFail at once.
     * AD_LOADED is ignored, and close, skip and video finish all map to onFinish.
     */
    fun showBanner(activity: Activity, bannerContainer: ViewGroup, position: String, callback: AdLoader.Callback) {
        var ad = getAd(position)
        val adParams = ad?.params
        adParams?.container = bannerContainer
        // Replaces any earlier listener for this position; preload events still arrive here
        // through the listener that loadAd registered with the SDK.
        this.setAdListener(position, object : InfoListener {
            override fun onInfo(status: AdStatus) {
                when (status.getState()) {
                    TorreRixAdState.AD_LOADED -> { }
                    TorreRixAdState.AD_LOAD_FAIL -> { callback.onFail()}
                    TorreRixAdState.AD_SHOWED -> { callback.onShow() }
                    TorreRixAdState.AD_SHOW_FAIL -> { callback.onFail() }
                    TorreRixAdState.AD_CLOSED -> { callback.onFinish() }
                    TorreRixAdState.SKIPPED_VIDEO -> { callback.onFinish() }
                    TorreRixAdState.STIMULATE_FAIL -> {  callback.onFail() }
                    TorreRixAdState.VIDEO_FINISH -> {  callback.onFinish() }
                    else -> { }
                }
            }
        })
        ad?.show(activity)
        if (ad == null) {
            callback.onFail()
        }
    }

    /**
     * A given eCPM callback is stored before the loading check, so a call made while a load is in
     * flight still gets the price when that load ends.
     */
    fun loadAd(position: String, activity: Activity, container: ViewGroup?, adEcpmCallback: AdEcpmCallback? = null) {
        if (adEcpmCallback != null){
            ecpmCallbacks[position] = adEcpmCallback
        }
        if (isLoading(position)) return
        // A ready ad is reused: report it as loaded again instead of loading a new one
        if (isAdReady(position)){
            val adController = adMap[position]
            val adInfo = adController?.getAdInfo()
            if (adInfo != null){
                adInfo.setState(TorreRixAdState.AD_LOADED)
                val adListener: InfoListener? = adListeners[position]
                adListener?.onInfo(adInfo)
            }
            val ecpm = ecpmMap[position]
            val adEcpmCallback = ecpmCallbacks[position]
            adEcpmCallback?.onAdEcpm(ecpm)
            // Removed after the call so the callback fires only once.
            ecpmCallbacks.remove(position)
            return
        }
        // Clears the previous ad's results so a failed load leaves no loaded flag or price behind.
        loadedFlags.remove(position)
        ecpmMap.remove(position)
        // A non-null container creates a banner ad bound to it; null creates a plain ad.
        var ad : AdController = if (container != null) {
            TorreRixAdSdk.`getInstanceLazy`().`getAdStats`().createBannerAd(activity,container)
        } else {
            TorreRixAdSdk.`getInstanceLazy`().`getAdStats`().createAd(activity)
        }
        adMap[position] = ad
        // Set before preloadAd so a second loadAd during the preload returns early.
        loadingFlags[position]=true
        ad.preloadAd(position,object : InfoListener{
            override fun onInfo(status: AdStatus) {
                when(status.getState()) {
                    TorreRixAdState.AD_LOADED -> {
                        loadingFlags[position]=false
                        loadedFlags[position] = true
                        var getAd = getAd(position)
                        val defaultValue = getAd?.getAdInfo()?.getPrice()?.toInt() ?: 0
                        ecpmMap[position] = defaultValue
                        val adEcpmCallback = ecpmCallbacks[position]
                        adEcpmCallback?.onAdEcpm(defaultValue)
                        ecpmCallbacks.remove(position)
                    }
                    TorreRixAdState.AD_LOAD_FAIL -> {
                        loadingFlags[position]=false
                        loadedFlags[position] = false
                        val adEcpmCallback = ecpmCallbacks[position]
                        // Null tells the eCPM callback that the load failed.
                        adEcpmCallback?.onAdEcpm(null)
                        ecpmCallbacks.remove(position)
                    }
                    TorreRixAdState.AD_CLOSED -> { }
                    // After showing, isAdReady returns false, so the next loadAd creates a fresh
                    // ad.
                    TorreRixAdState.AD_SHOWED -> { loadedFlags[position] = false }
                    TorreRixAdState.AD_SHOW_FAIL -> {
                        loadingFlags[position]=false
                        loadedFlags[position] = false
                    }
                    TorreRixAdState.VIDEO_FINISH -> { }
                    TorreRixAdState.SKIPPED_VIDEO -> { }
                    TorreRixAdState.STIMULATE_FAIL -> { }
                    else -> { }
                }
                AdLogger2.log(text.`encode`(""), position +":" + status.getState().name)
                // Forwarded after the maps are updated, so isLoading is already false when the
                // listener sees AD_LOADED or AD_LOAD_FAIL.
                val listener = adListeners[position]
                listener?.onInfo(status)
            }
        })
    }

    /**
     * Needs both the controller's own isReady and a true loaded flag; a missing or no longer ready
     * controller is evicted together with its flag as a side effect.
     */
    fun isAdReady(position: String): Boolean {
        val ad = adMap[position]
        if (ad==null || !ad.isReady()){
            loadedFlags.remove(position)
            adMap.remove(position)
            return false
        }
        return loadedFlags.containsKey(position) && loadedFlags[position] == true
    }

    /**
     * Clears controllers, loaded flags and listeners; loading flags, stored prices and pending
     * eCPM callbacks are kept.
     */
    fun destroyAll() {
        for (key in adMap.keys) {
            val ad = adMap[key] ?: continue
            ad.destroy()
        }
        adMap.clear()
        loadedFlags.clear()
        adListeners.clear()
    }

    fun destroyAd(position: String) {
        val ad = adMap[position]
        ad?.destroy()
        adMap.remove(position)
        loadedFlags.remove(position)
        adListeners.remove(position)
    }

    fun getAd(position: String): AdController? {
        return adMap[position]
    }
}
