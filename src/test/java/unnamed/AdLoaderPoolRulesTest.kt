/*
 * Checks three pool rules using anonymous preferred loaders. First, a controller's registry counts
 * and returns only the loaders marked loaded, highest priority first, and drops them once the
 * Robolectric clock moves 31 minutes on. Second, a splash registry's lookup can pass over a loader
 * whose ad was already shown. Third, the selector puts the pooled loader ahead of the shown one
 * only when the pooled bid is higher. Each test uses its own position key, because AdLoaderPool
 * and AdConfigCache are reached statically and keep state between tests.
 */
package unnamed

import com.yao.guang.adcore.ad.data.PositionConfigBean
import com.yao.guang.adcore.ad.loader.AdLoader
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Rules of the pools of loaded loaders: only loaded ads are kept, preferred loaders by priority then load time, a pooled ad's expiry, and the selection against the shown ad. */
@RunWith(RobolectricTestRunner::class)
class AdLoaderPoolRulesTest {

    /**
     * Builds an anonymous loader for position "pos" with every other constructor argument null. It
     * is marked preferred and given rank as its priority, so pool order in these tests follows
     * rank.
     */
    private fun loader(rank: Int) = object : AdLoader(null, null, null, null, null, "pos") {
        init {
            priority = rank
            preferred = true
        }
    }

    @Test
    fun positionRegistryKeepsLoadedAdsByPriorityUntilTheyExpire() {
        val controller = AdLoadController(RuntimeEnvironment.getApplication(), TextHolder("rules-pos"))
        val registry = controller.adRequest as AdLoaderRegistry
        // Priority 9, but never marked loaded. The registry must skip it, which is why the count
        // below is 2 and not 3.
        val unloaded = loader(9)
        val low = loader(1).apply { markLoaded() }
        val high = loader(5).apply { markLoaded() }
        registry.putLoader("rules-pos", unloaded)
        registry.putLoader("rules-pos", low)
        registry.putLoader("rules-pos", high)
        assertEquals(2, registry.countLoaders("rules-pos", true))
        // high comes before low (priority 5 before 1) even though low was put in first.
        assertArrayEquals(arrayOf(high, low), registry.getLoaders("rules-pos", null, true))

        // 31 minutes on the Robolectric clock is past a pooled ad's expiry, so both loaded loaders
        // must leave lookup and count.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31))
        assertNull(registry.getLoader("rules-pos"))
        assertEquals(0, registry.countLoaders("rules-pos", true))
    }

    @Test
    fun splashLookupPassesOverAPooledAdAlreadyShown() {
        val registry = AdLoaderPool.newRegistry("rules-splash")
        val shown = loader(5).apply { markLoaded(); notifyAdShow() }
        val fresh = loader(1).apply { markLoaded() }
        registry.putLoader("rules-splash", shown)
        registry.putLoader("rules-splash", fresh)
        // With true, the lookup passes over the shown loader despite its higher priority 5 and
        // returns the fresh one. With false, the shown one, first by priority, is returned.
        assertSame(fresh, registry.getOrCreateLoader("rules-splash", null, true))
        assertSame(shown, registry.getOrCreateLoader("rules-splash", null, false))
    }

    @Test
    fun pooledLoaderReplacesTheShownOneOnlyWhenItBidsHigher() {
        AdConfigCache.putMemoryPositionConfig("sel-pos", PositionConfigBean().apply {
            adPosId = "sel-pos"
            enableCache = true
            adPositionType = 4711
        })
        val controller = AdLoadController(RuntimeEnvironment.getApplication(), TextHolder("sel-pos"))
        fun priced(ecpm: Double) = loader(1).apply { bidPrice = ecpm }
        val pooled = priced(8.0).apply { markLoaded() }
        AdLoaderPool.getSettings().addLoader("sel-pos", pooled)

        val cheaperShown = priced(5.0)
        // The pooled bid of 8.0 beats the shown 5.0, so the pair comes back with the pooled loader
        // first and the shown one second. Against a shown bid of 10.0, the first slot is null and
        // the pooled loader sits second.
        assertArrayEquals(arrayOf(pooled, cheaperShown), AdLoaderSelector.selectLoaders("sel-pos", controller, cheaperShown, true, true))
        val dearerShown = priced(10.0)
        assertArrayEquals(arrayOf(null, pooled), AdLoaderSelector.selectLoaders("sel-pos", controller, dearerShown, true, true))
        // loadBestLoader reduces the same decision to one value: the pooled loader when it outbids
        // the shown one, null when it does not.
        assertSame(pooled, AdLoaderSelector.loadBestLoader("sel-pos", controller, cheaperShown, true))
        assertNull(AdLoaderSelector.loadBestLoader("sel-pos", controller, dearerShown, true))
    }
}
