/*
 * Picks which TorreRixPaymentAd record the payment screen gets, and warms up a splash ad for a
 * position. The selectors getAdForType and getAltAdForType read the shared
 * TorreRixPaymentDataManager.FROM_TYPE on every call and hand off to private builders, so a change
 * to that value shows up on the next call. Each builder creates a new eleven-argument
 * TorreRixPaymentAd. Full builders fill every slot through StringCodec, while the alt, blank and
 * empty builders pass literal empty strings in several slots. preloadFirstSplashAd is independent
 * of these selectors and needs no call order.
 */
package com.ju.lang.page.payment.handler

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout

import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.PositionAdManager as AdLoaderManager
import unnamed.AdEcpmListener as EcpmCallback
import unnamed.StringCodec

/**
 * A singleton with no fields of its own, so the only state its results depend on is FROM_TYPE.
 */
object TorreRixPaymentAdHelper {

    /**
     * Returns at once. The lookup and any load run in a coroutine on the IO dispatcher, so callers
     * get no result or completion signal.
     */
    fun preloadFirstSplashAd(activity: Activity, position: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // Asks the SDK for splash-type entries stored under this position. An empty list is
            // the only case that triggers a load.
            val adList = TorreRixAdSdk.instance.createRequest()
                .getAdList(position, TorreRixAdType.SPLASH.type)

            if (adList.isEmpty()) {
                // Nothing cached for this position yet, so load a splash ad now
                Log.e(StringCodec.decode(""), StringCodec.decode("") + position + StringCodec.decode(""))
                // Passes the position, the activity and a fresh FrameLayout built from the
                // activity, and attaches a callback that only logs the reported ecpm.
                AdLoaderManager.loadAd(position, activity, FrameLayout(activity),object :
                    EcpmCallback{
                    // ecpm is nullable. String concatenation turns a null into the text "null" in
                    // the log, not an exception.
                    override fun onAdEcpm(ecpm: Int?) {
                        Log.e(StringCodec.decode(""), StringCodec.decode("") + position + StringCodec.decode("") + ecpm)

                    }

                })
            } else {
                // When entries already exist, the code only logs their count and does not load
                // again.
                Log.e(StringCodec.decode(""), position + StringCodec.decode("") + adList.size)

            }
        }


    }
    /**
     * Maps FROM_TYPE to a builder. For example, 3 gives createThirdTypeAd, while 0, 5 or any other
     * value falls back to createDefaultAd, the same result as 1.
     */
    fun getAdForType(): TorreRixPaymentAd {
        return when (TorreRixPaymentDataManager.FROM_TYPE) {
            1 -> createDefaultAd()
            2 -> createSecondTypeAd()
            3 -> createThirdTypeAd()
            4 -> createFourthTypeAd()
            else -> createDefaultAd()
        }
    }

    /**
     * Has no branch for 2, so FROM_TYPE 2 returns createDefaultAltAd, as do 1 and any unlisted
     * value. 3 and 4 have their own alt builders.
     */
    fun getAltAdForType(): TorreRixPaymentAd {
        return when (TorreRixPaymentDataManager.FROM_TYPE) {
            1 -> createDefaultAltAd()
            3 -> createThirdTypeAltAd()
            4 -> createFourthTypeAltAd()
            else -> createDefaultAltAd()
        }
    }

    /**
     * Delegates to createBlankAd, which fills the same slots as createEmptyAd: decoded values in
     * the first, second, fourth and tenth slots, and literal empty strings elsewhere.
     */
    fun getBlankAd(): TorreRixPaymentAd {
        return createBlankAd()
    }

    fun createEmptyAd(): TorreRixPaymentAd {
        return TorreRixPaymentAd(
            StringCodec.decode(""),
            StringCodec.decode(""),
            "",
            StringCodec.decode(""),
            "",
            "",
            "",
            "",
            "",
            StringCodec.decode(""),
            ""
        )
    }

    /**
     * Full records run all eleven slots through StringCodec. The second, third and fourth type
     * builders follow the same shape.
     */
    private fun createDefaultAd(): TorreRixPaymentAd {
        return TorreRixPaymentAd(
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode("")
        )
    }

    /**
     * Alt records decode the first, second, fourth, fifth and tenth slots and leave the other six
     * as literal empty strings. The third and fourth type alt builders use this same layout.
     */
    private fun createDefaultAltAd(): TorreRixPaymentAd {
        return TorreRixPaymentAd(
            StringCodec.decode(""),
            StringCodec.decode(""),
            "",
            StringCodec.decode(""),
            StringCodec.decode(""),
            "",
            "",
            "",
            "",
            StringCodec.decode(""),
            ""
        )
    }

    private fun createBlankAd(): TorreRixPaymentAd {
        return TorreRixPaymentAd(
            StringCodec.decode(""),
            StringCodec.decode(""),
            "",
            StringCodec.decode(""),
            "",
            "",
            "",
            "",
            "",
            StringCodec.decode(""),
            ""
        )
    }

    // State 2
    private fun createSecondTypeAd(): TorreRixPaymentAd {
        return TorreRixPaymentAd(
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode("")
        )
    }

    // State 3
    private fun createThirdTypeAd(): TorreRixPaymentAd {
        return TorreRixPaymentAd(
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode("")
        )
    }

    private fun createThirdTypeAltAd(): TorreRixPaymentAd {
        return TorreRixPaymentAd(
            StringCodec.decode(""),
            StringCodec.decode(""),
            "",
            StringCodec.decode(""),
            StringCodec.decode(""),
            "",
            "",
            "",
            "",
            StringCodec.decode(""),
            ""
        )
    }

    // State 4
    private fun createFourthTypeAd(): TorreRixPaymentAd {
        return TorreRixPaymentAd(
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode(""),
            StringCodec.decode("")
        )
    }

    private fun createFourthTypeAltAd(): TorreRixPaymentAd {
        return TorreRixPaymentAd(
            StringCodec.decode(""),
            StringCodec.decode(""),
            "",
            StringCodec.decode(""),
            StringCodec.decode(""),
            "",
            "",
            "",
            "",
            StringCodec.decode(""),
            ""
        )
    }
}
