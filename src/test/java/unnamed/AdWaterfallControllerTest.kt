/*
 * Drives one position with two bidding sources through AdLoaderManager and checks the chain it
 * hands back. The test registers the SDK, stores the source list, caches the position config and
 * builds an AdLoadController whose listener records events. loadAds returns the chain through its
 * callback; the chain is cast to AdShowController2, reset, and the main looper is then run past
 * the controller's timer. The expected result is a single "loaded" event, with source "2002" (eCPM
 * 50.0) as both the next loader and the request's ad info.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.yao.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A position with bidding sources: AdLoaderManager builds its waterfall controller (AdShowController2 with its timer),
 * the controller starts every source and, once their ads are in, hands out the one with the highest eCPM.
 */
@RunWith(RobolectricTestRunner::class)
class AdWaterfallControllerTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun waterfallControllerHandsOutTheHighestPricedLoadedSource() {
        val kuaishou = KuaishouSdkAdapter().getSdkName()
        SdkManager.init(app, AdConfig3.builder().appIds(kuaishou, listOf("app-id", "app-key")).build())
        MmkvProvider.getMmkv(StringCodec.encode("")).encode(StringCodec.encode(""), """[{"platform":"$kuaishou","appId":"app-id"}]""")
        AdManager.getInstance().loadSdkConfigs()
        AdManager.getInstance().initAdapter(kuaishou)
        val config = PositionConfigBean().apply {
            adPosId = "wf-bid-pos"
            adConfig = arrayListOf()
            // Only bidConfigs are filled and adConfig stays empty, so both sources enter as
            // bidding ones. At 20.0 for 2001 and 50.0 for 2002, 2002 is the expected pick.
            bidConfigs = arrayListOf(
                PositionConfigBean.PositionConfigItem().apply { adPlatform = kuaishou; adId = "2001"; adType = 5; ecpmPrice = 20.0 },
                PositionConfigBean.PositionConfigItem().apply { adPlatform = kuaishou; adId = "2002"; adType = 5; ecpmPrice = 50.0 })
        }
        AdConfigCache.putMemoryPositionConfig("wf-bid-pos", config)
        val events = mutableListOf<String>()
        val request = AdLoadController(app, TextHolder("wf-bid-pos"), null, object : AdListener2 {
            override fun onAdLoaded() {
                events += "loaded"
            }

            override fun onAdFailed(msg: String?) {
                events += "failed"
            }
        })
        val params = AdLoaderManager.LoadParams().apply {
            positionId = "wf-bid-pos"
            context = app
            this.config = config
            this.request = request
            adChannel = TextHolder("")
        }
        var chain: AdLoaderChain? = null
        // The callback's chain is kept in a local var. The cast on the next line fails if loadAds
        // builds another chain type or never calls back and leaves it null.
        AdLoaderManager.loadAds(params) { chain = it }

        val waterfall = chain as AdShowController2
        waterfall.reset()
        // both sources' ads are in; the controller's timer (5 s) lets it pick and hand out the best
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        assertEquals(listOf("loaded"), events)
        assertEquals("2002", waterfall.nextLoader.sourceId)
        assertEquals("2002", request.adInfo.sourceId)
    }
}
