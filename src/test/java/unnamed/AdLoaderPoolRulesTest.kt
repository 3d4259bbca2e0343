package unnamed

import com.yao.guang.adcore.ad.loader.AdLoader
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Rules of the pool of loaded loaders: preferred loaders by priority then load time, and a pooled ad's expiry. */
@RunWith(RobolectricTestRunner::class)
class AdLoaderPoolRulesTest {

    private fun loader(rank: Int) = object : AdLoader(null, null, null, null, null, "pos") {
        init {
            priority = rank
            preferred = true
        }
    }

    @Test
    fun poolServesTheHighestPriorityLoaderUntilItsAdExpires() {
        val pool = AdLoaderPool()
        val low = loader(1)
        val high = loader(5)
        pool.addLoader("pos", low)
        pool.addLoader("pos", high)
        assertSame(high, pool.findByCacheKey("pos"))

        ShadowSystemClock.advanceBy(Duration.ofMinutes(31))
        assertNull(pool.findByCacheKey("pos"))
        assertSame(high, pool.findByTrackKey("pos", false))
    }
}
