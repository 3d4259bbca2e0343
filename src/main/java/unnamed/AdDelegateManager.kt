/*
 * Wraps one AdLoadController, created at construction with an anonymous listener that logs each ad
 * event and forwards it to whatever PushListener is current at that moment. Nearly every public
 * member delegates to adEngine and returns a fixed default when it is null: false, null, 0, 0.0,
 * or true for isAdAllowed. Reward-video events drive shared state. onVideoCompleted registers the
 * GyroscopeTracker for sensor updates, queries user risk and increments a stored counter;
 * onAdClosed unregisters the tracker and uploads indicators. tryLoadAd and tryShowAd gate the
 * engine on SdkBootstrap readiness, the whitelist and canShowAd, which compares that counter
 * against a stored limit.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.hardware.SensorManager
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean
import com.yao.guang.adcore.ad.loader.AdLoader
import com.yao.guang.adcore.global.AdSourceType
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

/**
 * Wraps an [AdLoadController] and forwards its ad events to the [PushListener],
 * keeping track of reward-video plays.
 */
class AdDelegateManager @JvmOverloads constructor(
    context: Context,
    textHolder: TextHolder,
    slotState: AdSlotState? = null,
    pushListener: PushListener? = null
) : SizeChangeListener {
    /**
     * Context given to the constructor. tryLoadAd and tryShowAd do nothing unless both this and
     * adEngine are non-null. saveAdStats and canShowAd pass it straight to PrefsStore.
     */
    @JvmField
    var appContext: Context? = context
    /**
     * Read once from textHolder.text at construction, so later changes to the holder are not seen.
     * tryLoadAd and tryShowAd check it with SdkBootstrap.isWhitelisted.
     */
    @JvmField
    var adUnitId: String = textHolder.text
    /**
     * Store for the boolean entries written by onAdLoaded (false) and onDimensionsChanged (true)
     * and read by onAdClosed. It is declared before shakeListener, and Kotlin runs property
     * initializers in declaration order.
     */
    @JvmField
    var preferences: PrefsStore =
        PrefsStore(context, StringCodec.encode(""))
    /**
     * Obtained from a shared instance with this manager passed as its SizeChangeListener.
     * onVideoCompleted registers it with the sensor service and onAdClosed unregisters it.
     */
    @JvmField
    var shakeListener: GyroscopeTracker =
        GyroscopeTracker.getInstance(context, this)

    /**
     * Target of every forwarded event; while null, events are only logged. The callbacks read this
     * property at each event, so setListener takes effect from the next event on.
     */
    @JvmField
    var listener: PushListener? = pushListener
    /**
     * Public and nullable, so every accessor below checks it. The anonymous listener refers to
     * this property, not to a captured value, whenever it needs the engine.
     */
    @JvmField
    var adEngine: AdLoadController? = AdLoadController(context, textHolder, slotState, object : EmptyAdListener() {

        // Only for a reward-video loader, and only when the engine exists and the SDK is ready,
        // does this stop gyroscope updates and upload indicators. The forward to listener runs in
        // every case.
        override fun onAdClosed() {
            val loaderInfo: AdConfig5?
            val getAdKeyStartTime = System.currentTimeMillis()
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""))
            // adEngine is a public var, so it can be null here even though it is assigned at
            // construction.
            if (null == adEngine) {
                Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""))
            } else if (!SdkBootstrap.isReady()) {
                Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""))
            } else {
                loaderInfo = adEngine!!.loaderInfo
                if (loaderInfo != null && loaderInfo.sourceType == AdSourceType.REWARD_VIDEO) {
                    // stop listening to the tracker's sensor
                    val tracker = shakeListener
                    // A null sensorManager means nothing is registered, so a close with no earlier
                    // completion skips unregistering.
                    val manager = tracker.sensorManager
                    if (manager != null) {
                        manager.unregisterListener(tracker)
                        // Clearing the manager makes the next onVideoCompleted fetch the sensor
                        // service again before registering.
                        tracker.sensorManager = null
                    }
                    // Reads the boolean entry with false as the default when it is absent, and
                    // passes it as the fourth argument of uploadIndicators.
                    val z = preferences.getBoolean(StringCodec.encode(""), false)
                    Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + z)
                    IndicatorUploader(context).uploadIndicators(false, null, false, z, false, true, null, null)
                }
            }
            // Runs after every branch above, including a null engine, an SDK that is not ready,
            // and a non-reward source.
            listener?.onAdClosed()
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            // The elapsed time is printed only when it exceeds this fixed threshold; the same
            // check closes every method in this class.
            if (elapsed > 1757059699596L) {
                println("$elapsed")
            }
        }

        // Logs the reason with an encoded prefix, then forwards the unchanged str.
        override fun onAdFailed(str: String) {
            val getAdKeyStartTime = System.currentTimeMillis()
            val message = StringCodec.encode("") + str
            Logger7.logInfo(StringCodec.encode(""), message)
            listener?.onAdFailed(str)
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699596L) {
                println("$elapsed")
            }
        }

        // Picks a tag and message by whether error is present. The same error object, null
        // included, is then forwarded.
        override fun onAdPlayed(error: AdError3?) {
            val getAdKeyStartTime = System.currentTimeMillis()
            val tag: String
            val msg: String
            // With an error, the message carries error.errorMessage after an encoded prefix;
            // otherwise both strings are fixed.
            if (error != null) {
                msg = StringCodec.encode("") + error.errorMessage
                tag = StringCodec.encode("")
            } else {
                tag = StringCodec.encode("")
                msg = StringCodec.encode("")
            }
            Logger7.logInfo(tag, msg)
            listener?.onAdPlayed(error)
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699596L) {
                println("$elapsed")
            }
        }

        // Logs and forwards with no state change.
        override fun onVideoPaused() {
            val getAdKeyStartTime = System.currentTimeMillis()
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""))
            listener?.onVideoPaused()
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699596L) {
                println("$elapsed")
            }
        }

        // For a reward-video loader this registers the tracker, queries risk and increments the
        // stored counter that canShowAd and saveAdStats read. Every branch sets message for the
        // single log call after the branches.
        override fun onVideoCompleted() {
            val loaderInfo: AdConfig5?
            val getAdKeyStartTime = System.currentTimeMillis()
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""))
            val message: String
            if (null == adEngine) {
                message = StringCodec.encode("")
            } else {
                if (!SdkBootstrap.isReady()) {
                    message = StringCodec.encode("")
                } else {
                    loaderInfo = adEngine!!.loaderInfo
                    if (loaderInfo != null && loaderInfo.sourceType == AdSourceType.REWARD_VIDEO) {
                        // start listening to the tracker's sensor while its context is alive
                        val tracker = shakeListener
                        // The tracker holds its context weakly. If that context is gone,
                        // registration is skipped, but the risk query and the counter increment
                        // still run.
                        val reference: WeakReference<Context>? = tracker.contextRef
                        if (reference?.get() != null) {
                            // The SensorManager is fetched lazily and kept on the tracker, so
                            // repeated completions reuse it until onAdClosed clears it.
                            if (tracker.sensorManager == null) {
                                val trackerContext = tracker.contextRef!!.get()!!
                                val systemService = trackerContext.getSystemService(StringCodec.encode(""))
                                // A null system service throws a NullPointerException out of the
                                // callback after the timing check. The counter is not incremented
                                // and listener is not told.
                                if (systemService == null) {
                                    val e = NullPointerException(StringCodec.encode(""))
                                    val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                                    if (elapsed > 1757059699596L) {
                                        println("$elapsed")
                                    }
                                    throw e
                                }
                                tracker.sensorManager = systemService as SensorManager
                            }
                            // Sensor type 4 is Android's Sensor.TYPE_GYROSCOPE, and rate 3 is
                            // SensorManager.SENSOR_DELAY_NORMAL.
                            tracker.sensorManager!!.registerListener(tracker, tracker.sensorManager!!.getDefaultSensor(4), 3)
                        }
                        val localSceneAdIndicator = LocalSceneAdIndicator(context)
                        // Called with false on each reward-video completion.
                        localSceneAdIndicator.queryUserRisk(false)
                        // New store built on each completion with the same construction expression
                        // that canShowAd and saveAdStats use.
                        val prefStore = PrefsStore(
                            context,
                            StringCodec.encode(""))
                        // Read, add one, write back under SdkBootstrap.getTimestampTag(). For
                        // example, a stored 2 becomes 3, and the log message ends with 3.
                        val i = prefStore.getInt(SdkBootstrap.getTimestampTag()) + 1
                        prefStore.putInt(SdkBootstrap.getTimestampTag(), i)
                        message = StringCodec.encode("") + i
                    } else {
                        message = StringCodec.encode("")
                    }
                }
            }
            // Logs whichever message the branches chose: the null engine, the SDK not being ready,
            // a non-reward source, or the new count.
            Logger7.logInfo(StringCodec.encode(""), message)
            listener?.onVideoCompleted()
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699596L) {
                println("$elapsed")
            }
        }

        // Writes false to a boolean entry in preferences before forwarding.
        override fun onAdLoaded() {
            val getAdKeyStartTime = System.currentTimeMillis()
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""))
            preferences.putBoolean(StringCodec.encode(""), false)
            listener?.onAdLoaded()
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699596L) {
                println("$elapsed")
            }
        }

        // Logs and forwards only.
        override fun onAdPresented() {
            val getAdKeyStartTime = System.currentTimeMillis()
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""))
            listener?.onAdPresented()
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699596L) {
                println("$elapsed")
            }
        }

        // Logs and forwards only.
        override fun onVideoStarted() {
            val getAdKeyStartTime = System.currentTimeMillis()
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""))
            listener?.onVideoStarted()
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699596L) {
                println("$elapsed")
            }
        }

        // Logs and forwards only.
        override fun onAdStarted() {
            val getAdKeyStartTime = System.currentTimeMillis()
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""))
            listener?.onAdStarted()
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699596L) {
                println("$elapsed")
            }
        }

        // Logs and forwards only.
        override fun onAdClicked() {
            val getAdKeyStartTime = System.currentTimeMillis()
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""))
            listener?.onAdClicked()
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699596L) {
                println("$elapsed")
            }
        }

        // Logs and forwards only.
        override fun onSkippedVideo() {
            val getAdKeyStartTime = System.currentTimeMillis()
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""))
            listener?.onSkippedVideo()
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699596L) {
                println("$elapsed")
            }
        }
    })

    /**
     * Only calls the engine's showDebugToast; no-op when adEngine is null.
     */
    fun refreshAd() {
        val getAdKeyStartTime = System.currentTimeMillis()
        adEngine?.showDebugToast()
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    /**
     * Returns the engine's isClosed as it is, or false with no engine.
     */
    val isAdReady: Boolean
        get() {
            val getAdKeyStartTime = System.currentTimeMillis()
            val engine = adEngine
            if (engine == null) {
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
                return false
            }
            val isClosed = engine.isClosed
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return isClosed
        }

    /**
     * Calls the engine's requestAd; no-op without an engine.
     */
    fun showAd() {
        val getAdKeyStartTime = System.currentTimeMillis()
        adEngine?.requestAd()
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    fun setListener(pushListener: PushListener?) {
        val getAdKeyStartTime = System.currentTimeMillis()
        listener = pushListener
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    /**
     * Formats the three values into a log line with an encoded format string, then writes true to
     * a boolean entry in preferences.
     */
    override fun onDimensionsChanged(i: Int, i2: Int, i3: Int) {
        val getAdKeyStartTime = System.currentTimeMillis()
        val s = String.format(StringCodec.encode(""), i, i2, i3)
        Logger7.logInfo(StringCodec.encode(""), s)
        preferences.putBoolean(StringCodec.encode(""), true)
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    /**
     * The engine's chainSize, or 0 with no engine.
     */
    val adRequestCount: Int
        get() {
            val getAdKeyStartTime = System.currentTimeMillis()
            val engine = adEngine
            if (engine == null) {
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
            } else {
                val chainSize = engine.chainSize
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
                return chainSize
            }
            return 0
        }

    /**
     * Calls the engine's handleClose.
     */
    fun clearAd() {
        val getAdKeyStartTime = System.currentTimeMillis()
        adEngine?.handleClose()
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    /**
     * Calls the engine's resetBasic.
     */
    fun reloadAd() {
        val getAdKeyStartTime = System.currentTimeMillis()
        adEngine?.resetBasic()
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    /**
     * Passes the key through to the engine's getRequestCountOf; 0 with no engine. setAdExtra
     * drives the engine's incrementRequestCount.
     */
    fun getRequestCountOf(adExtra: String): Int {
        val getAdKeyStartTime = System.currentTimeMillis()
        val engine = adEngine
        if (engine == null) {
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
        } else {
            val requestCountOf = engine.getRequestCountOf(adExtra)
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return requestCountOf
        }
        return 0
    }

    /**
     * The engine's resolvedSlotId, or null.
     */
    fun getSlotId(): String? {
        val getAdKeyStartTime = System.currentTimeMillis()
        val engine = adEngine
        if (engine == null) {
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
        } else {
            val resolvedSlotId = engine.resolvedSlotId
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return resolvedSlotId
        }
        return null
    }

    /**
     * The engine's isCurrentLoaderReady, or false.
     */
    val isAdLoaded: Boolean
        get() {
            val getAdKeyStartTime = System.currentTimeMillis()
            val engine = adEngine
            if (engine == null) {
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
            } else {
                val isCurrentLoaderReady = engine.isCurrentLoaderReady
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
                return isCurrentLoaderReady
            }
            return false
        }

    /**
     * Returns the engine's getSlotName for the given key, or null.
     */
    fun getAdExtra(adExtra: String): String? {
        val getAdKeyStartTime = System.currentTimeMillis()
        val engine = adEngine
        if (engine == null) {
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
        } else {
            val slotName = engine.getSlotName(adExtra)
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return slotName
        }
        return null
    }

    /**
     * The engine's adInfo, or null.
     */
    val adInfo: AdSlot3?
        get() {
            val getAdKeyStartTime = System.currentTimeMillis()
            val engine = adEngine
            if (engine == null) {
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
            } else {
                val binaryBody = engine.adInfo
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
                return binaryBody
            }
            return null
        }

    /**
     * The engine's adType, or null.
     */
    val adType: String?
        get() {
            val getAdKeyStartTime = System.currentTimeMillis()
            val engine = adEngine
            if (engine == null) {
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
            } else {
                val adType = engine.adType
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
                return adType
            }
            return null
        }

    /**
     * Returns the engine's isConfigured, or false.
     */
    fun isVideoAd(): Boolean {
        val getAdKeyStartTime = System.currentTimeMillis()
        val engine = adEngine
        if (engine == null) {
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
        } else {
            val isConfigured = engine.isConfigured
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return isConfigured
        }
        return false
    }

    /**
     * The engine's adSourceId, or null.
     */
    fun getAdSourceId(): String? {
        val getAdKeyStartTime = System.currentTimeMillis()
        val engine = adEngine
        if (engine == null) {
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
        } else {
            val adSourceId = engine.adSourceId
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return adSourceId
        }
        return null
    }

    /**
     * Returns the engine's isAvailable unchanged, not negated, or false with no engine.
     */
    fun isAdExpired(): Boolean {
        val getAdKeyStartTime = System.currentTimeMillis()
        val engine = adEngine
        if (engine == null) {
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
        } else {
            val isAvailable = engine.isAvailable
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return isAvailable
        }
        return false
    }

    /**
     * Returns the engine's flagsBinary, or null.
     */
    fun getAdUrl(): String? {
        val getAdKeyStartTime = System.currentTimeMillis()
        val engine = adEngine
        if (engine == null) {
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
        } else {
            val flagsBinary = engine.flagsBinary
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return flagsBinary
        }
        return null
    }

    /**
     * Returns the engine's logStash, or null.
     */
    fun getAdPlacement(): String? {
        val getAdKeyStartTime = System.currentTimeMillis()
        val engine = adEngine
        if (engine == null) {
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
        } else {
            val logStash = engine.logStash
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return logStash
        }
        return null
    }

    /**
     * Calls the engine's resetSecondary.
     */
    fun preloadAd() {
        val getAdKeyStartTime = System.currentTimeMillis()
        adEngine?.resetSecondary()
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    /**
     * The engine's sessionId, or null.
     */
    val adSessionId: String?
        get() {
            val getAdKeyStartTime = System.currentTimeMillis()
            val engine = adEngine
            if (engine == null) {
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
            } else {
                val sessionId = engine.sessionId
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
                return sessionId
            }
            return null
        }

    /**
     * The engine's isShowing, or false.
     */
    fun isAdShowing(): Boolean {
        val getAdKeyStartTime = System.currentTimeMillis()
        val engine = adEngine
        if (engine == null) {
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
        } else {
            val isShowing = engine.isShowing
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return isShowing
        }
        return false
    }

    /**
     * Returns the engine's loadCount, or 0; setAdSessionId calls the engine's incrementLoadCount.
     */
    fun getAdShowCount(): Int {
        val getAdKeyStartTime = System.currentTimeMillis()
        val engine = adEngine
        if (engine == null) {
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
        } else {
            val loadCount = engine.loadCount
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return loadCount
        }
        return 0
    }

    /**
     * The engine's availableLoader, or null.
     */
    fun getAdLoader(): AdLoader? {
        val getAdKeyStartTime = System.currentTimeMillis()
        val engine = adEngine
        if (engine == null) {
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
        } else {
            val availableLoader = engine.availableLoader
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return availableLoader
        }
        return null
    }

    /**
     * Does nothing without both a context and an engine. When the SDK is not ready it releases the
     * engine at once. Once it is ready, a whitelisted unit that canShowAd refuses gets onAdFailed
     * plus saveAdStats; any other case releases the engine.
     */
    fun tryLoadAd() {
        val getAdKeyStartTime = System.currentTimeMillis()
        if (null != appContext && null != adEngine) {
            if (!SdkBootstrap.isReady()) {
                adEngine!!.release()
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
                return
            }
            // canShowAd runs before the whitelist test, so its log lines appear on every ready
            // call, whitelisted or not.
            val canShowAd = canShowAd()
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + SdkBootstrap.isWhitelisted(adUnitId))
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + canShowAd)
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + adUnitId)
            // Example: a whitelisted unit with a limit of 3 and a count of 3 reaches the failure
            // branch, while a unit that is not whitelisted always reaches release.
            if (SdkBootstrap.isWhitelisted(adUnitId) && !canShowAd) {
                val pushListener = listener
                // With no listener, the refused case does nothing: no failure event, no stats and
                // no release.
                if (null != pushListener) {
                    pushListener.onAdFailed(StringCodec.encode(""))
                    saveAdStats()
                }
            } else {
                adEngine!!.release()
            }
        }
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    /**
     * Passes the loader, null included, to the engine.
     */
    fun setAdLoader(adLoader: AdLoader?) {
        val getAdKeyStartTime = System.currentTimeMillis()
        adEngine?.setAdLoader(adLoader)
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    /**
     * Reads loaderInfo of the engine's availableLoader, which is not the adEngine.loaderInfo the
     * callbacks test. It returns null when either the engine or that loader is missing.
     */
    val currentAdSource: AdConfig5?
        get() {
            val getAdKeyStartTime = System.currentTimeMillis()
            val engine = adEngine
            if (engine == null || engine.availableLoader == null) {
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
            } else {
                val loaderInfo = adEngine!!.availableLoader!!.loaderInfo
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
                return loaderInfo
            }
            return null
        }

    /**
     * The engine's isCached, or false.
     */
    fun isAdCached(): Boolean {
        val getAdKeyStartTime = System.currentTimeMillis()
        val engine = adEngine
        if (engine == null) {
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
        } else {
            val isCached = engine.isCached
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return isCached
        }
        return false
    }

    /**
     * Returns the engine's isBlocked, or false.
     */
    val isAdEnded: Boolean
        get() {
            val getAdKeyStartTime = System.currentTimeMillis()
            val engine = adEngine
            if (engine == null) {
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
            } else {
                val isBlocked = engine.isBlocked
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
                return isBlocked
            }
            return false
        }

    /**
     * Same gating as tryLoadAd, but each allowed path calls markReady instead of release.
     * isWhitelisted is evaluated once here and reused for the log and the test.
     */
    fun tryShowAd() {
        val getAdKeyStartTime = System.currentTimeMillis()
        if (null != appContext && null != adEngine) {
            if (!SdkBootstrap.isReady()) {
                adEngine!!.markReady()
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
                return
            }
            val canShowAd = canShowAd()
            val isWhitelisted = SdkBootstrap.isWhitelisted(adUnitId)
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + isWhitelisted)
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + canShowAd)
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + adUnitId)
            if (isWhitelisted && !canShowAd) {
                val pushListener = listener
                // With no listener, the refused case does nothing at all.
                if (null != pushListener) {
                    pushListener.onAdFailed(StringCodec.encode(""))
                    saveAdStats()
                }
            } else {
                adEngine!!.markReady()
            }
        }
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    /**
     * Passes the config item and both longs to the engine's setConfig unchanged.
     */
    fun loadHighEcpmAd(adPositionItem: HighEcpmPositionConfigBean.HighEcpmPositionConfigItem?, h: Long, h2: Long) {
        val getAdKeyStartTime = System.currentTimeMillis()
        adEngine?.setConfig(adPositionItem, h, h2)
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    /**
     * Calls the engine's markClosed.
     */
    fun resumeAd() {
        val getAdKeyStartTime = System.currentTimeMillis()
        adEngine?.markClosed()
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    /**
     * Without an engine this yields 0.0 rather than null; with one, it returns the engine's ecpm
     * as it is.
     */
    val adPrice: Double?
        get() {
            val getAdKeyStartTime = System.currentTimeMillis()
            val engine = adEngine
            if (engine == null) {
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
            } else {
                val ecpm = engine.ecpm
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
                return ecpm
            }
            val ecpm2 = 0.0
            return ecpm2
        }

    /**
     * The engine's isVisible, or false.
     */
    val isAdVisible: Boolean
        get() {
            val getAdKeyStartTime = System.currentTimeMillis()
            val engine = adEngine
            if (engine == null) {
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
            } else {
                val isVisible = engine.isVisible
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
                return isVisible
            }
            return false
        }

    /**
     * Returns the engine's positionKey, or null.
     */
    fun getAdDescription(): String? {
        val getAdKeyStartTime = System.currentTimeMillis()
        val engine = adEngine
        if (engine == null) {
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
        } else {
            val positionKey = engine.positionKey
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return positionKey
        }
        return null
    }

    /**
     * Calls the engine's incrementRequestCount with the given key.
     */
    fun setAdExtra(adExtra: String?) {
        val getAdKeyStartTime = System.currentTimeMillis()
        adEngine?.incrementRequestCount(adExtra)
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    /**
     * Returns the engine's isRequestPending, or false.
     */
    fun isAdEnabled(): Boolean {
        val getAdKeyStartTime = System.currentTimeMillis()
        val engine = adEngine
        if (engine == null) {
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
        } else {
            val isRequestPending = engine.isRequestPending
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return isRequestPending
        }
        return false
    }

    /**
     * Calls the engine's postLoadTask.
     */
    fun closeAd() {
        val getAdKeyStartTime = System.currentTimeMillis()
        adEngine?.postLoadTask()
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    /**
     * Calls the engine's incrementLoadCount with the given value.
     */
    fun setAdSessionId(adSessionId: String?) {
        val getAdKeyStartTime = System.currentTimeMillis()
        adEngine?.incrementLoadCount(adSessionId)
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    /**
     * Copies six fields from the JSON string held by SdkBootstrap into a new object, adds the
     * stored counter, and passes it to SdkManager.putStats. A stored string that fails to parse
     * throws JSONException, which is printed, and nothing is sent.
     */
    fun saveAdStats() {
        val getAdKeyStartTime = System.currentTimeMillis()
        try {
            val preferences = PrefsStore(
                appContext, StringCodec.encode(""))
            val jSONObject = JSONObject(SdkBootstrap.getStoredValue(appContext))
            // The opt calls never throw. A missing or mistyped key yields "", 0 or false, so an
            // empty stored object still produces a full record of defaults.
            val optString = jSONObject.optString(StringCodec.encode(""), "")
            val optString2 = jSONObject.optString(StringCodec.encode(""), "")
            val optInt = jSONObject.optInt(StringCodec.encode(""), 0)
            val optBoolean = jSONObject.optBoolean(StringCodec.encode(""), false)
            val optBoolean2 = jSONObject.optBoolean(StringCodec.encode(""), false)
            val optInt2 = jSONObject.optInt(StringCodec.encode(""), 0)
            // The same counter that onVideoCompleted increments under
            // SdkBootstrap.getTimestampTag().
            val int = preferences.getInt(SdkBootstrap.getTimestampTag())
            val `object` = JSONObject()
            `object`.put(StringCodec.encode(""), optString)
            `object`.put(StringCodec.encode(""), optString2)
            `object`.put(StringCodec.encode(""), optInt)
            `object`.put(StringCodec.encode(""), optBoolean)
            `object`.put(StringCodec.encode(""), optBoolean2)
            `object`.put(StringCodec.encode(""), optInt2)
            `object`.put(StringCodec.encode(""), int)
            // Sent only after every put succeeded; any earlier JSONException skips this and the
            // log line.
            SdkManager.putStats(StringCodec.encode(""), `object`)
            val tag = StringCodec.encode("")
            Logger7.logInfo(tag, StringCodec.encode("") + `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    /**
     * Returns the engine's isLoading2, or false.
     */
    val isAdRewarded: Boolean
        get() {
            val getAdKeyStartTime = System.currentTimeMillis()
            val engine = adEngine
            if (engine == null) {
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
            } else {
                val isLoading = engine.isLoading2
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
                return isLoading
            }
            return false
        }

    /**
     * Delegates with request code -1.
     */
    fun showAdInActivity(activity: Activity?) {
        val getAdKeyStartTime = System.currentTimeMillis()
        showAdWithRequestCode(activity, -1)
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    /**
     * The engine's allLoadersReady(). It is the only boolean accessor here that defaults to true
     * when there is no engine.
     */
    val isAdAllowed: Boolean
        get() {
            val getAdKeyStartTime = System.currentTimeMillis()
            val engine = adEngine
            if (engine == null) {
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
            } else {
                val allLoadersReady = engine.allLoadersReady()
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
                return allLoadersReady
            }
            return true
        }

    /**
     * The engine's isLoading, or false.
     */
    fun isAdLoading(): Boolean {
        val getAdKeyStartTime = System.currentTimeMillis()
        val engine = adEngine
        if (engine == null) {
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
        } else {
            val isLoading = engine.isLoading
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return isLoading
        }
        return false
    }

    /**
     * Returns the engine's listener property, typed AdSlotState, or null.
     */
    val adSettings: AdSlotState?
        get() {
            val getAdKeyStartTime = System.currentTimeMillis()
            val engine = adEngine
            if (engine == null) {
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
            } else {
                val listener = engine.listener
                val elapsed = System.currentTimeMillis() - getAdKeyStartTime
                if (elapsed > 1757059699597L) {
                    println("$elapsed")
                }
                return listener
            }
            return null
        }

    /**
     * Returns the engine's appendLog result for str, or null.
     */
    fun getAdParam(str: String): String? {
        val getAdKeyStartTime = System.currentTimeMillis()
        val engine = adEngine
        if (engine == null) {
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
        } else {
            val appendLog = engine.appendLog(str)
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return appendLog
        }
        return null
    }

    /**
     * Decides in a fixed order. A deny flag returns false, even if the allow flag is also set.
     * Otherwise an allow flag returns true, and a limit of 0 or less returns true. Past those
     * checks, the answer is true only while the shown count is below the limit.
     */
    fun canShowAd(): Boolean {
        val getAdKeyStartTime = System.currentTimeMillis()
        // A fresh store is built on every call, so the answer reflects the latest increments from
        // onVideoCompleted.
        val preferences = PrefsStore(
            appContext, StringCodec.encode(""))
        val int = preferences.getInt(StringCodec.encode(""))
        val shownCount = preferences.getInt(SdkBootstrap.getTimestampTag())
        val denyFlag = preferences.hasFlag(StringCodec.encode(""))
        val hasFlag = preferences.hasFlag(StringCodec.encode(""))
        if (denyFlag) {
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""))
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return false
        }
        if (hasFlag) {
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""))
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return true
        }
        val tag = StringCodec.encode("")
        // A zero or negative limit means no cap is applied.
        if (int <= 0) {
            Logger7.logInfo(tag, StringCodec.encode(""))
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return true
        }
        // Example: with a limit of 3, a count of 2 returns true and a count of 3 or more falls
        // through to false.
        if (shownCount < int) {
            Logger7.logInfo(tag, StringCodec.encode(""))
            val elapsed = System.currentTimeMillis() - getAdKeyStartTime
            if (elapsed > 1757059699597L) {
                println("$elapsed")
            }
            return true
        }
        Logger7.logInfo(tag, StringCodec.encode(""))
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
        return false
    }

    /**
     * Passes the value to the engine's handleAdResult.
     */
    fun setAdPlacement(adPlacement: String?) {
        val getAdKeyStartTime = System.currentTimeMillis()
        adEngine?.handleAdResult(adPlacement)
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    /**
     * Calls the engine's show3 with the activity, null included, and the code; no-op without an
     * engine.
     */
    fun showAdWithRequestCode(activity: Activity?, i: Int) {
        val getAdKeyStartTime = System.currentTimeMillis()
        adEngine?.show3(activity, i)
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
    }

    fun getListener(): PushListener? {
        val getAdKeyStartTime = System.currentTimeMillis()
        val pushListener = listener
        val elapsed = System.currentTimeMillis() - getAdKeyStartTime
        if (elapsed > 1757059699597L) {
            println("$elapsed")
        }
        return pushListener
    }

}
