/*
 * Keeps one ad controller for each key and tracks, for each key, whether a load is in progress,
 * whether a loaded ad is still unshown, its price and the listeners to notify. requestAd is the
 * entry point. It either replays a cached load to the key's listeners or creates a new controller
 * through the SDK and starts a load. The controller's status callback then updates the flags and
 * forwards each status to the listener registered with setAdListener. Price listeners are
 * one-shot: stored per key, called once when a load succeeds or fails, then removed.
 */
package unnamed

import android.app.Activity

import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState

object DataCallback {

    private val logTag = StringCodec.encode("")
    /**
     * All maps are keyed by the caller's key, not the ad position. A key with no entry in a flag
     * map reads as false in isLoading and isAdReady.
     */
    private var adObjects: MutableMap<String, AdController> = mutableMapOf()
    private var loadingFlags: MutableMap<String, Boolean> = mutableMapOf()
    private var loadedFlags: MutableMap<String, Boolean> = mutableMapOf()
    private var ecpmValues: MutableMap<String, Int> = mutableMapOf()
    private var adListeners: MutableMap<String, InfoListener> = mutableMapOf()
    /**
     * Pending one-shot price listeners. A later request for the same key replaces a stored
     * listener before it fires.
     */
    private val ecpmCallbacks: MutableMap<String, AdEcpmListener> =
        mutableMapOf()

    /**
     * Only controllers, loaded flags and display listeners are cleared here, and each controller
     * is destroyed before its map is emptied.
     */
    fun releaseAll() {
        for (i in adObjects.keys) {
            adObjects[i]?.destroy()
        }
        adObjects.clear()
        loadedFlags.clear()
        adListeners.clear()
    }

    /**
     * True only for an explicit true entry. The flag is set when a load starts and reset to false
     * on load success, load failure or show failure.
     */
    fun isLoading(position: String): Boolean {
        return loadingFlags.containsKey(position) && loadingFlags[position] == true
    }

    /**
     * Check if an ad is ready for a given position.
     * If not, clean up its related data.
     */
    fun isAdReady(position: String): Boolean {
        // Both the controller reporting ready and the loaded flag must be true. The flag turns
        // false on AD_SHOWED, so a shown ad counts as not ready even while the controller says it
        // is ready.
        if (adObjects[position]?.isReady() == true) {
            return loadedFlags.containsKey(position) && loadedFlags[position] == true
        } else {
            // With a missing or not-ready controller, the key's entries are dropped so that the
            // next request builds a new controller.
            loadedFlags.remove(position)
            adObjects.remove(position)
            return false
        }
    }

    fun requestAd(
        position: String,
        positionKey: String,
        activity: Activity,
        adEcpmCallback: AdEcpmListener? = null
    ) {
        // Stored before the loading check, so a request made while a load is running is still
        // notified when that load ends.
        adEcpmCallback?.let {
            ecpmCallbacks[positionKey] = it
        }

        if (isLoading(positionKey)) {
            return
        }

        // Cached path: announces AD_LOADED again to the registered listener and returns the stored
        // price without loading again.
        if (isAdReady(positionKey)) {
            val adContext = adListeners[positionKey]
            adObjects[positionKey]?.let { ad ->
                val info = ad.adInfo
                info?.state = TorreRixAdState.AD_LOADED
                adContext?.onInfo(info!!)
            }
            val ecpm = ecpmValues[positionKey]
            // Called directly here, while the entry stored above stays in ecpmCallbacks until a
            // later load result removes it.
            adEcpmCallback?.onAdEcpm(ecpm)
        } else {
            // Clean up old data
            loadedFlags.remove(positionKey)
            ecpmValues.remove(positionKey)

            // Set loading state and create new ad object
            loadingFlags[positionKey] = true
            // Replaces any earlier controller for this key in the map.
            val controller = TorreRixAdSdk.instance.getAdStats().createDefaultAd(activity)
            adObjects[positionKey] = controller
            // The SDK gets position, while positionKey indexes all state, so two keys can load the
            // same position independently.
            controller.loadAd(position, object : InfoListener {
                override fun onInfo(adStatus: AdStatus) {
                    when (adStatus.state) {
                        TorreRixAdState.AD_SHOWED -> {
                            AdLogger2.info(
                                StringCodec.encode(""),
                                position + StringCodec.encode("")
                            )
                            // Marks the ad as used, so isAdReady fails and the next request loads
                            // a new one.
                            loadedFlags.put(positionKey, false)
                        }
                        TorreRixAdState.AD_CLOSED -> {
                            AdLogger2.info(
                                StringCodec.encode(""),
                                position + StringCodec.encode("")
                            )
                        }
                        TorreRixAdState.AD_LOADED -> {
                            AdLogger2.info(
                                StringCodec.encode(""),
                                position + StringCodec.encode("")
                            )
                            loadingFlags.put(positionKey, false)
                            loadedFlags.put(positionKey, true)
                            // Reads the price from the controller now stored for this key and
                            // converts it with toInt. A missing controller, info or price gives 0.
                            val ecpm = getAd(positionKey)?.adInfo?.price?.toInt() ?: 0
                            ecpmValues.put(positionKey, ecpm)
                            // Fires the pending price listener once, then drops it.
                            ecpmCallbacks[positionKey]?.onAdEcpm(ecpm)
                            ecpmCallbacks.remove(positionKey)
                        }
                        TorreRixAdState.AD_CLICKED -> {
                            AdLogger2.info(
                                StringCodec.encode(""),
                                position + StringCodec.encode("")
                            )
                        }
                        TorreRixAdState.AD_SHOW_FAIL -> {
                            AdLogger2.info(
                                StringCodec.encode(""),
                                position + StringCodec.encode("")
                            )
                            // A show failure clears both flags, so the next request starts a fresh
                            // load.
                            loadingFlags.put(positionKey, false)
                            loadedFlags.put(positionKey, false)
                            AdLogger2.info(
                                StringCodec.encode(""),
                                position + StringCodec.encode("") + loadingFlags[positionKey]
                            )
                        }
                        TorreRixAdState.AD_LOAD_FAIL -> {
                            AdLogger2.info(
                                StringCodec.encode(""),
                                position + StringCodec.encode("")
                            )
                            loadingFlags.put(positionKey, false)
                            loadedFlags.put(positionKey, false)
                            // A load failure reports a null price to the pending listener.
                            ecpmCallbacks[positionKey]?.onAdEcpm(null)
                            ecpmCallbacks.remove(positionKey)
                        }
                        TorreRixAdState.SKIPPED_VIDEO -> {
                            AdLogger2.info(
                                StringCodec.encode(""),
                                position + StringCodec.encode("")
                            )
                        }
                        TorreRixAdState.VIDEO_FINISH -> {
                            AdLogger2.info(
                                StringCodec.encode(""),
                                position + StringCodec.encode("")
                            )
                        }
                        TorreRixAdState.STIMULATE_SUCCESS -> {
                            AdLogger2.info(
                                StringCodec.encode(""),
                                position + StringCodec.encode("")
                            )
                        }
                        TorreRixAdState.REWARD_FINISH -> {
                            AdLogger2.info(
                                StringCodec.encode(""),
                                position + StringCodec.encode("")
                            )
                        }
                        else -> {}
                    }
                    // Each status, including those not matched above, reaches the key's display
                    // listener after the flags are updated, so that listener sees the new state.
                    adListeners[positionKey]?.onInfo(adStatus)
                }
            })
            AdLogger2.info(
                logTag,
                position + StringCodec.encode("") + loadingFlags[positionKey]
            )
            AdLogger2.info(logTag, StringCodec.encode("") + position)
        }
    }

    /**
     * Uses the position as its own key, so it shares state with any requestAd call that passes the
     * same string as key.
     */
    fun loadAd(position: String, activity: Activity, adEcpmCallback: AdEcpmListener? = null) {
        requestAd(position, position, activity, adEcpmCallback)
    }

    /**
     * Returns the stored controller even when it is not ready or its ad has already been shown.
     */
    fun getAd(position: String): AdController? {
        return adObjects[position]
    }

    /**
     * One listener per key; setting it again replaces the previous one.
     */
    fun setAdListener(position: String, adListener: InfoListener) {
        adListeners[position] = adListener
    }

    fun removeAdListener(position: String) {
        adListeners.remove(position)
    }

}
