package unnamed

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.yao.guang.adcore.ad.data.PositionConfigBean
import com.yao.guang.adcore.ad.loader.AdLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A position's waterfall chain starts its loaders; the first one's network has no fill, so the chain falls back to
 * the second one's ad, hands it to the position load and tells the chain's listener; a cheaper fill that comes after
 * does not take its place.
 * The waterfall that builds a chain ranks its sources by eCPM.
 * A chain checked before a push that finds its last loader linking back cuts that link, so the chain ends again.
 */
@RunWith(RobolectricTestRunner::class)
class AdLoaderChainTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** A source whose network answers on the main thread: with its ad or with no fill. */
    private class NetworkLoader(context: Context, codeId: String, private val fills: Boolean, ecpm: Double = 10.0) :
        AdLoader(context, KuaishouSdkAdapter(), PositionConfigBean.PositionConfigItem().apply { adId = codeId; ecpmPrice = ecpm }, null, null, "chain-pos") {
        override fun loadAd() {
            Handler(Looper.getMainLooper()).post { if (fills) notifyAdLoaded("") else notifyLoadFailed("no fill") }
        }
    }

    @Test
    fun chainFallsBackToTheNextLoaderWhenTheFirstHasNoFill() {
        SdkManager.init(app, AdConfig3.builder().build())
        val controller = AdLoadController(app, TextHolder("chain-pos"))
        val events = mutableListOf<String>()
        val chain = AdRequestTask(ClientProfile().apply {
            route = controller
            token = "chain-pos"
            label = "chain-pos"
            context = app
            retryState = ClientProfile.RetryState()
            listener = object : AdListener2 {
                override fun onAdLoaded() {
                    events += "loaded"
                }

                override fun onAdFailed(msg: String?) {
                    events += "failed"
                }
            }
        })
        chain.timeoutMillis = 5000
        val first = NetworkLoader(app, "1001", fills = false)
        val second = NetworkLoader(app, "1002", fills = true)
        chain.appendLoader(first)
        chain.appendLoader(second)

        chain.reset()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("loaded"), events)
        assertSame(second, controller.adInfo)
        assertSame(second, chain.currentLoader)
    }

    @Test
    fun aCheaperFillAfterTheChainsAdKeepsTheHigherPayingOne() {
        SdkManager.init(app, AdConfig3.builder().build())
        val chain = AdRequestTask(ClientProfile().apply {
            route = AdLoadController(app, TextHolder("chain-pos"))
            token = "chain-pos"
            label = "chain-pos"
            context = app
            retryState = ClientProfile.RetryState()
        })
        chain.timeoutMillis = 5000
        val second = NetworkLoader(app, "1002", fills = true, ecpm = 20.0)
        chain.appendLoader(NetworkLoader(app, "1001", fills = false, ecpm = 30.0))
        chain.appendLoader(second)
        chain.appendLoader(NetworkLoader(app, "1003", fills = true, ecpm = 5.0))

        chain.reset()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(second, chain.currentLoader)
    }

    @Test
    fun waterfallOrdersSourcesByEcpmHighestFirstAndEqualPricesShareARank() {
        val waterfall = AdWaterfall(null, PositionConfigBean(), null, false)
        val items = listOf(30.0, 50.0, 30.0, 10.0).map { price ->
            AdItem3().apply { item = PositionConfigBean.PositionConfigItem().apply { ecpmPrice = price; adId = "$price" } }
        }

        val ranked = waterfall.filterAds(waterfall.sortAds(items.toMutableList(), null))

        assertEquals(listOf(50.0, 30.0, 30.0, 10.0), ranked.map { it.item.ecpmPrice })
        assertEquals(listOf(1, 2, 2, 3), ranked.map { it.rank })
    }

    @Test
    fun chainCheckCutsTheLinkThatClosesALoop() {
        SdkManager.init(app, AdConfig3.builder().build())
        val chain = AdRequestTask(ClientProfile().apply {
            route = AdLoadController(app, TextHolder("chain-pos"))
            token = "chain-pos"
            label = "chain-pos"
            context = app
            retryState = ClientProfile.RetryState()
        })
        val loaders = (1..3).map { NetworkLoader(app, "100$it", fills = true).apply { markLoaded() } }
        loaders.forEach { chain.appendLoader(it) }
        loaders[2].nextLoader = loaders[0]

        chain.validateChain()

        assertNull(loaders[2].nextLoader)
        assertEquals(3, chain.loaderCount)
    }
}
