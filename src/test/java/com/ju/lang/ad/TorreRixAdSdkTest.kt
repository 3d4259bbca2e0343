package com.ju.lang.ad

import android.app.Activity
import android.os.Looper
import com.ju.lang.ad.constants.TorreRixAdState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdConfigSeed
import unnamed.AdStatus
import unnamed.InfoListener

/**
 * The application initialises the ad facade; an ad made by its default factory loads its position (seeded as a server
 * answer would store it) through the waterfall to the Kuaishou reward video, which shows, plays, rewards and closes.
 */
@RunWith(RobolectricTestRunner::class)
class TorreRixAdSdkTest {

    @Test
    fun appInitialisesFacadeAndDefaultAdRunsItsStages() {
        val sdk = TorreRixAdSdk.instance
        assertTrue(sdk.isReady())

        AdConfigSeed.seed("sdk-test-reward")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val states = mutableListOf<TorreRixAdState>()
        val controller = sdk.getAdStats().createDefaultAd(activity)
        controller.loadAd("sdk-test-reward", object : InfoListener {
            override fun onInfo(info: AdStatus) {
                states += info.state
                if (info.state == TorreRixAdState.AD_LOADED) controller.show(activity)
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf(
                TorreRixAdState.AD_LOADED, TorreRixAdState.AD_SHOWED, TorreRixAdState.VIDEO_FINISH,
                TorreRixAdState.AD_REWARDED, TorreRixAdState.AD_CLOSED
            ),
            states
        )
        assertTrue(controller.adInfo!!.loaded == true)
    }
}
