package unnamed

import android.app.Activity
import android.os.Looper
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A page's ad shown through the position's waterfall is counted where the source's show cap reads it: the page hears
 * the source's price, the shown ad is not shown again, and once the capped source has been shown that often the
 * position's next load leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class PageAdShowCountTest {

    @Test
    fun shownPageAdIsCountedSoItsCappedSourceIsLeftOutOfTheNextLoad() {
        AdConfigSeed.seed("page-cap-pos")
        // a source with a show cap (its price reaches the position's limit): its shows are counted under its code id
        AdConfigCache.findPositionConfig("page-cap-pos")!!.adConfig[0].apply { adId = "4001"; ecpmPrice = 30.0; thirdEcpm = 30.0; maxShowCount = 1 }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val states = mutableListOf<TorreRixAdState>()
        val prices = mutableListOf<Double?>()
        val listener = object : InfoListener {
            override fun onInfo(info: AdStatus) {
                states += info.state
                if (info.state == TorreRixAdState.AD_LOADED) prices += info.price
            }
        }

        val page = TorreRixAdSdk.instance.getAdStats().createDefaultAd(activity)
        page.loadAd("page-cap-pos", listener)
        shadowOf(Looper.getMainLooper()).idle()
        page.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(30.0), prices)
        assertEquals(TorreRixAdState.AD_SHOWED, states[1])
        // the loader recorded its show: the page's second show is refused, not shown again
        page.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TorreRixAdState.AD_SHOW_FAIL, states.last())

        states.clear()
        TorreRixAdSdk.instance.getAdStats().createDefaultAd(activity).loadAd("page-cap-pos", listener)
        val deadline = System.currentTimeMillis() + 5000
        while (states.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(TorreRixAdState.AD_LOAD_FAIL), states)
    }
}
