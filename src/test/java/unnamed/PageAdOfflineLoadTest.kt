package unnamed

import android.app.Activity
import android.os.Looper
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The running app offline: the app has started the ad SDK (BbldApplication), nothing is stored, the SDK server's address
 * is hidden; a page's ad load asks the server for the position's config, finds neither a stored nor a preset one and
 * tells the page its load failed, and a second load of the position goes the same way again.
 */
@RunWith(RobolectricTestRunner::class)
class PageAdOfflineLoadTest {

    @Test
    fun pageAdLoadWithNoConfigReachableEndsInLoadFail() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val states = mutableListOf<AdStatus>()
        val listener = object : InfoListener {
            override fun onInfo(info: AdStatus) {
                states.add(info)
            }
        }
        val page = TorreRixAdSdk.instance.getAdStats().createDefaultAd(activity)

        page.loadAd("x-offline-pos", listener)
        awaitStates(states, 1)
        page.loadAd("x-offline-pos", listener)
        awaitStates(states, 2)

        assertEquals(listOf(TorreRixAdState.AD_LOAD_FAIL, TorreRixAdState.AD_LOAD_FAIL), states.map { it.state })
        assertEquals("x-offline-pos", states.last().adId)
        assertFalse(page.isReady())
    }

    private fun awaitStates(states: List<AdStatus>, count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (states.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
