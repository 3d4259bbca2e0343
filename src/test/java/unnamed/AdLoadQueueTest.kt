package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.yao.guang.adcore.ad.data.PositionConfigBean
import com.yao.guang.adcore.ad.loader.AdLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A position's load queue dispatches its first candidates, up to the configured number beyond the first, into the
 * network's channel, which takes no more loaders at once than the configured parallel number.
 * A load asked for while the queue is dispatching runs once that dispatch is over.
 */
@RunWith(RobolectricTestRunner::class)
class AdLoadQueueTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    private open class QuietLoader(context: Context, codeId: String) :
        AdLoader(context, KuaishouSdkAdapter(), PositionConfigBean.PositionConfigItem().apply { adId = codeId }, null, null, "queue-pos") {
        override fun loadAd() {}
    }

    /** Holds the queue's worker thread where it names this source, until the gate opens. */
    private class HeldLoader(context: Context, codeId: String) : QuietLoader(context, codeId) {
        val reached = CountDownLatch(1)
        val gate = CountDownLatch(1)

        override fun getSourceId(): String {
            if (Looper.myLooper() == null) {
                reached.countDown()
                gate.await(5, TimeUnit.SECONDS)
            }
            return super.getSourceId()
        }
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

    @Test
    fun loadAskedForWhileDispatchingRunsAfterIt() {
        SdkManager.init(app, AdConfig3.builder().build())
        AdConfigCache.saveShowCount(AdConfig4().apply {
            positionAdTypeConfigs = listOf(AdConfig4.TypeShowCountItem())
            extraCount = 2
            waterfallParallelNum = AdConfig4.WaterfallParallel().apply { totalParallel = 1 }
        })
        val first = QuietLoader(app, "code-1")
        val second = HeldLoader(app, "code-2")
        val candidates = listOf(first, second).mapIndexed { i, l -> AdItem3().apply { rank = i + 1; loader = l } }
        val chain = AdRequestTask(ClientProfile().apply {
            route = AdLoadController(app, TextHolder("queue-pos"))
            token = "queue-pos"
            label = "queue-pos"
            context = app
            retryState = ClientProfile.RetryState()
        })
        chain.timeoutMillis = 60_000
        val queue = AdLoadQueue(chain)
        queue.onCandidates(candidates)

        // the first source takes the channel's one place; the dispatch is held on the second, which finds no place
        queue.startLoad("queue-pos", 0)
        second.reached.await(5, TimeUnit.SECONDS)
        // meanwhile the first source fails: the chain hands it back and its result asks for the next load
        first.markLoadFailed("no fill")
        queue.onDisplay(first, true)
        shadowOf(Looper.getMainLooper()).idle()
        second.gate.countDown()

        val deadline = System.currentTimeMillis() + 10_000
        while (!candidates[1].dispatched.get() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(true, true), candidates.map { it.dispatched.get() })
    }
}
