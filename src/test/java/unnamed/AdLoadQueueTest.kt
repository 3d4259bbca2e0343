package unnamed

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.yao.guang.adcore.ad.data.PositionConfigBean
import com.yao.guang.adcore.ad.loader.AdLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A position's load queue dispatches its first candidates, up to the configured number beyond the first, into the
 * network's channel, which takes no more loaders at once than the configured parallel number.
 */
@RunWith(RobolectricTestRunner::class)
class AdLoadQueueTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    private class QuietLoader(context: Context, codeId: String) :
        AdLoader(context, KuaishouSdkAdapter(), PositionConfigBean.PositionConfigItem().apply { adId = codeId }, null, null, "queue-pos") {
        override fun loadAd() {}
    }

    @Test
    fun queueDispatchesItsLoadRangeUpToTheChannelsParallelNumber() {
        SdkManager.init(app, AdConfig3.builder().build())
        AdConfigCache.saveShowCount(AdConfig4().apply {
            positionAdTypeConfigs = listOf(AdConfig4.TypeShowCountItem())
            extraCount = 2
            waterfallParallelNum = AdConfig4.WaterfallParallel().apply { totalParallel = 2 }
        })
        val chain = AdRequestTask(ClientProfile().apply {
            route = AdLoadController(app, TextHolder("queue-pos"))
            token = "queue-pos"
            label = "queue-pos"
            context = app
            retryState = ClientProfile.RetryState()
        })
        chain.timeoutMillis = 60_000
        val candidates = (1..5).map { rank -> AdItem3().apply { this.rank = rank; loader = QuietLoader(app, "code-$rank") } }
        val queue = AdLoadQueue(chain)
        queue.onCandidates(candidates)

        queue.startLoad("queue-pos", 0)
        val deadline = System.currentTimeMillis() + 5000
        while (candidates.count { it.dispatched.get() } < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        Thread.sleep(200)

        // ranks 1-3 are in range (1 + extraCount), the channel takes two of them
        assertEquals(listOf(true, true, false, false, false), candidates.map { it.dispatched.get() })
    }
}
