/*
 * Keeps one ad controller per position string, plus per-position maps for loading, ready, ecpm,
 * listener and pending ecpm callback. loadAd either replays a cached ad or creates a controller
 * from the SDK and preloads it. Each state event from the preload updates the maps and then goes
 * to the listener currently registered for the position. showAd and showHighPriceAd register a
 * listener that turns states into business callbacks, then show the stored controller. The maps
 * are plain mutable maps with no synchronization.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.ad.BusinessHighAdLoader

object PositionAdManager {

    private val cacheKey = StringCodec.encode("")
    private var holders = mutableMapOf<String, AdController>()
    private var loadingFlags = mutableMapOf<String, Boolean>()
    private var readyFlags = mutableMapOf<String, Boolean>()
    private var ecpmValues = mutableMapOf<String, Int>()
    private var listeners = mutableMapOf<String, InfoListener>()
    private val ecpmCallbacks = mutableMapOf<String, AdEcpmListener>()

    /**
     * Destroys and drops every controller and clears readiness and listeners. Loading flags,
     * stored ecpm values and pending ecpm callbacks are kept.
     */
    fun releaseAll() {
        holders.keys.forEach { holders[it]?.destroy() }
        holders.clear()
        readyFlags.clear()
        listeners.clear()
    }

    /**
     * Returns true only when a controller exists, reports itself ready, and its flag is true. A
     * ready controller with a false flag returns false and is kept. A missing or unready one is
     * removed together with its flag.
     */
    fun isReady(position: String): Boolean {
        val holder = holders[position]
        if (holder != null && holder.isReady()) {
            return readyFlags.containsKey(position) && readyFlags[position] == true
        }
        // Missing or not ready: drop the stale entry
        readyFlags.remove(position)
        holders.remove(position)
        return false
    }

    fun getInstance() = this

    fun getHolder(position: String) = holders[position]

    fun loadAd(
        position: String,
        activity: Activity,
        viewGroup: ViewGroup?,
        adEcpmCallback: AdEcpmListener? = null
    ) {
        // The callback is stored before the loading check. A second caller during a load replaces
        // the first caller's pending callback, and the second one is answered when the load ends.
        adEcpmCallback?.let { ecpmCallbacks[position] = it }

        if (isLoading(position)) return
        if (isReady(position)) {
            // On a replay, the cached ad info is marked loaded and passed to the registered
            // listener. Then the stored ecpm, which may be null, goes once to the pending
            // callback.
            getHolder(position)?.adInfo?.let { ad ->
                ad.state = TorreRixAdState.AD_LOADED
                listeners[position]?.onInfo(ad)
            }
            // 已有缓存，直接回调 ecpm
            val cachedEcpm = ecpmValues[position]
            ecpmCallbacks[position]?.onAdEcpm(cachedEcpm)
            ecpmCallbacks.remove(position)
            return
        }
        // Clears old readiness and ecpm so the new load starts from empty state.
        readyFlags.remove(position)
        ecpmValues.remove(position)
        // With a container, the SDK creates a view-based ad bound to it. With null, it creates the
        // default ad.
        val controller = viewGroup?.let {
            TorreRixAdSdk.instance.getAdStats().createAdView(
                activity, it
            )
        } ?: TorreRixAdSdk.instance.getAdStats().createDefaultAd(activity)
        // The controller and loading flag are stored before preloadAd, so events that arrive
        // during preloadAd can find the controller.
        holders[position] = controller
        loadingFlags[position] = true
        controller.preloadAd(position, object : InfoListener {
            override fun onInfo(info: AdStatus) {
                when (info.state) {
                    TorreRixAdState.AD_LOADED -> {
                        readyFlags[position] = false
                        loadingFlags[position] = true
                        // The price is converted with toInt(); the value is 0 when the controller,
                        // its info or the price is null.
                        val ecpm = getHolder(position)?.adInfo?.price?.toInt() ?: 0
                        ecpmValues[position] = ecpm
                        ecpmCallbacks[position]?.onAdEcpm(ecpm)
                        ecpmCallbacks.remove(position)
                    }

                    // A failed load answers the pending callback once with null, and the loading
                    // flag is cleared so a later loadAd can retry.
                    TorreRixAdState.AD_LOAD_FAIL -> {
                        readyFlags[position] = false
                        loadingFlags[position] = false
                        ecpmCallbacks[position]?.onAdEcpm(null)
                        ecpmCallbacks.remove(position)
                    }

                    // Clearing the loading flag lets the next loadAd start a new load for this
                    // position.
                    TorreRixAdState.AD_CLOSED -> {
                        loadingFlags[position] = false
                    }
                    TorreRixAdState.AD_CLICKED -> {
                        readyFlags[position] = false
                        loadingFlags[position] = false
                    }
                    else -> {}
                }
                // Every event is logged as "position:STATE", for example "home:AD_CLOSED". The
                // listener is looked up when each event arrives, so one registered after the load
                // started still gets the events.
                AdLogger2.info(cacheKey, "${position}:${info.state.name}")
                listeners[position]?.onInfo(info)
            }
        })
    }

    /**
     * A position that has never loaded has no key and returns false.
     */
    fun isLoading(position: String) = loadingFlags.containsKey(position) && loadingFlags[position] == true

    /**
     * Destroys and removes this position's controller, flag and listener. Its loading flag and
     * stored ecpm stay.
     */
    fun destroyPosition(position: String) {
        holders[position]?.destroy()
        holders.remove(position)
        readyFlags.remove(position)
        listeners.remove(position)
    }

    /** 把已加载的广告再展示到 [adContainer] */
    fun reshowAd(position: String, activity: Activity, adContainer: ViewGroup) {
        // Does nothing when no controller exists. When the controller has no params, the container
        // is not updated, but show still runs.
        val holder = getHolder(position) ?: return
        holder.params?.container = adContainer
        holder.show(activity)
    }

    fun registerListener(position: String, adListener: InfoListener) {
        listeners[position] = adListener
    }

    fun unregisterListener(position: String) {
        listeners.remove(position)
    }

    /**
     * Replaces any earlier listener for the position before showing, so events from show reach
     * this callback. Loaded, closed and rewarded call onAdClosed. Clicked, showed and error call
     * reload. A load failure reports the price and passes the high-price container and price to
     * BusinessHighAdLoader.
     */
    fun showHighPriceAd(
        activity: Activity,
        adContainer: ViewGroup,
        highPriceAdContainer: ViewGroup,
        position: String,
        callback: BusinessAdLoader.AdCallback
    ) {
        val holder = getHolder(position)
        holder?.params?.container = adContainer
        registerListener(position, object : InfoListener {
            override fun onInfo(info: AdStatus) {
                when (info.state) {
                    TorreRixAdState.AD_LOADED -> {
                        callback.onAdClosed()
                    }
                    TorreRixAdState.AD_LOAD_FAIL -> {
                        callback.onEcpm(info.price?.toInt())
                        BusinessHighAdLoader.loadHighPrice(activity, position, highPriceAdContainer, info.price, callback)
                    }
                    TorreRixAdState.AD_CLOSED -> {
                        callback.onAdClosed()
                    }
                    TorreRixAdState.AD_CLICKED -> {
                        callback.reload()
                    }
                    TorreRixAdState.AD_SHOWED -> {
                        callback.reload()
                    }
                    TorreRixAdState.AD_REWARDED -> {
                        callback.onAdClosed()
                    }
                    TorreRixAdState.AD_ERROR -> {
                        callback.reload()
                    }
                    else -> {}
                }
            }
        })

        holder?.show(activity)

        // With no stored controller, the listener stays registered, and the caller gets onAdClosed
        // at once.
        if (holder == null) callback.onAdClosed()
    }

    /**
     * Same event mapping as showHighPriceAd, except a load failure only reports the price and
     * loads nothing else.
     */
    fun showAd(
        activity: Activity,
        adContainer: ViewGroup,
        position: String,
        callback: BusinessAdLoader.AdCallback
    ) {
        val holder = getHolder(position)
        holder?.params?.container = adContainer
        registerListener(position, object : InfoListener {
            override fun onInfo(info: AdStatus) {
                when (info.state) {
                    TorreRixAdState.AD_LOADED -> {
                        callback.onAdClosed()
                    }
                    TorreRixAdState.AD_LOAD_FAIL -> {
                        callback.onEcpm(info.price?.toInt())
                    }
                    TorreRixAdState.AD_CLOSED -> {
                        callback.onAdClosed()
                    }
                    TorreRixAdState.AD_CLICKED -> {
                        callback.reload()
                    }
                    TorreRixAdState.AD_SHOWED -> {
                        callback.reload()
                    }
                    TorreRixAdState.AD_REWARDED -> {
                        callback.onAdClosed()
                    }
                    TorreRixAdState.AD_ERROR -> {
                        callback.reload()
                    }
                    else -> {}
                }
            }
        })

        holder?.show(activity)

        if (holder == null) callback.onAdClosed()
    }
}
