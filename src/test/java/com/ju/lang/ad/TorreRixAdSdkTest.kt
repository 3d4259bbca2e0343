package com.ju.lang.ad

import android.app.Activity
import com.ju.lang.ad.constants.TorreRixAdState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AdStatus
import unnamed.InfoListener

/** The application initialises the ad facade; an ad made by its default factory loads, shows, rewards and closes. */
@RunWith(RobolectricTestRunner::class)
class TorreRixAdSdkTest {

    @Test
    fun appInitialisesFacadeAndDefaultAdRunsItsStages() {
        val sdk = TorreRixAdSdk.instance
        assertTrue(sdk.isReady())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val states = mutableListOf<TorreRixAdState>()
        val controller = sdk.getAdStats().createDefaultAd(activity)
        controller.loadAd("reward", object : InfoListener {
            override fun onInfo(info: AdStatus) {
                states += info.state
                if (info.state == TorreRixAdState.AD_LOADED) controller.show(activity)
            }
        })
        assertEquals(
            listOf(TorreRixAdState.AD_LOADED, TorreRixAdState.AD_SHOWED, TorreRixAdState.AD_REWARDED, TorreRixAdState.AD_CLOSED),
            states
        )
        assertTrue(controller.adInfo!!.loaded == true)
    }
}
