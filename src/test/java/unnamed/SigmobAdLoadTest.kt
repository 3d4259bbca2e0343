package unnamed

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.yao.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A Sigmob interstitial source (ad type 6, which neither the Kuaishou nor the Baidu factory builds) gets its loader from
 * the Sigmob factory registered in `AdapterCache`; its server bid fails here (no bidding server), which ends its bid
 * round, so the Sigmob stand-in's ad loads, shows and closes.
 */
@RunWith(RobolectricTestRunner::class)
class SigmobAdLoadTest {

    @Test
    fun sigmobInterstitialSourceLoadsThroughTheFactoryAndShowsTheStandInsAd() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SdkManager.init(app, AdConfig3.builder().build())
        val sigmob = WindAdsInitializer()
        val item = PositionConfigBean.PositionConfigItem().apply { adPlatform = sigmob.getSdkName(); adId = "s1"; adType = 6 }
        val events = mutableListOf<String>()
        val listener = object : AdListener3 {
            override fun onAdLoaded() { events += "loaded" }
            override fun onAdFailed(msg: String?) { events += "failed" }
            override fun onAdShowed() { events += "shown" }
            override fun onAdClosed() { events += "closed" }
        }

        val loader = AdapterCache.createAdLoader(app, sigmob, item, listener, AdSlotState(), "pos-sigmob") as WindInterstitialAdapter
        loader.load()
        val deadline = System.currentTimeMillis() + 5000
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        loader.show(Robolectric.buildActivity(Activity::class.java).setup().get())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("loaded", "shown", "closed"), events)
    }
}
