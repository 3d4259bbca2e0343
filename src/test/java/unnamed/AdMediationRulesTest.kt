/*
 * Tests the mediation building blocks one at a time. These are the bid order of
 * AdLoaderComparator, AdLoaderCycleDetector on next-loader chains, the 30-second reread of
 * TtlCache, an AdPositionItem building its PositionConfigHolder, the size cap and removal by
 * source of ChannelLoadStrategy, and a platform switch read by PlatformBlockFilter. The @Before
 * step initialises SdkManager with an empty AdConfig3 before every test. The loaders are anonymous
 * subclasses whose only set state is a bid price and, where given, a config item.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.yao.guang.adcore.ad.data.PositionConfigBean
import com.yao.guang.adcore.ad.loader.AdLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules the ad mediation rests on: bid ordering of loaders, the timed store's expiry, a position's config holder. */
@RunWith(RobolectricTestRunner::class)
class AdMediationRulesTest {

    @Before
    fun initSdk() {
        SdkManager.init(ApplicationProvider.getApplicationContext<Application>(), AdConfig3.builder().build())
    }

    /**
     * The optional item supplies the platform and ad id that the channel pool and platform filter
     * tests vary. The bid is the only value the sort and cycle tests depend on.
     */
    private fun loader(bid: Double, item: PositionConfigBean.PositionConfigItem? = null) = object : AdLoader(null, null, item, null, null, "pos") {}.apply { setBidPrice(bid) }

    @Test
    fun loadersSortByBidHighestFirstAndMissingLoaderLast() {
        val low = loader(3.0)
        val high = loader(9.5)
        val mid = loader(5.0)
        // The null entry checks how the comparator treats a missing loader. It must sort after
        // every real one, giving 9.5, 5.0, 3.0, then null.
        val sorted = mutableListOf(low, null, high, mid)
        sorted.sortWith(AdLoaderComparator())
        assertEquals(listOf(high, mid, low, null), sorted)
        // A loader compared with itself gives 0.
        assertEquals(0, AdLoaderComparator().compare(mid, mid))
    }

    @Test
    fun waterfallChainCycleIsFoundAndAStraightChainPasses() {
        val a = loader(1.0)
        val b = loader(2.0)
        val c = loader(3.0)
        a.setNextLoader(b)
        b.setNextLoader(c)
        // The chain a → b → c ends at c, so no cycle is reported.
        assertNull(AdLoaderCycleDetector.findCycle(a))

        c.setNextLoader(a)
        // Pointing c back at a closes a loop. The detector returns two loaders, the second being
        // the first one's next.
        val link = AdLoaderCycleDetector.findCycle(a)!!
        assertSame(link[1], link[0].next)
    }

    @Test
    fun timedStoreServesItsValueUntilTheTtlPassesThenRereads() {
        val now = System.currentTimeMillis()
        // Separate TtlCache instances read one backing store: writer saves, and a new instance
        // picks that value up on its first read.
        val writer = TtlCache()
        writer.saveValue(now)
        val fresh = TtlCache()
        assertEquals(now, fresh.cachedValue)
        // The store now holds a value 50 s old. fresh read its value moments ago, so it keeps
        // serving now without rereading.
        writer.saveValue(now - 50_000)
        // read within 30 s of the value it holds: kept
        assertEquals(now, fresh.cachedValue)

        // stale's first read yields now - 50 000, a value already more than 30 s old.
        val stale = TtlCache()
        assertEquals(now - 50_000, stale.cachedValue)
        writer.saveValue(now - 40_000)
        // the value it holds is older than 30 s: read again from the store
        assertEquals(now - 40_000, stale.cachedValue)
    }

    @Test
    fun positionItemBuildsHolderWithItsTypeAndPresetCacheFlag() {
        val item = AdPositionResponse.AdPositionItem()
        item.positionType = 3
        item.config = PositionConfigBean()
        // build(true) turns the holder's cache flag on and hands over the very same config object.
        // That object gets positionType 3 copied into adPositionType and is marked as using the
        // preset cache.
        val holder = item.build(true)
        assertTrue(holder.cacheEnabled)
        val config = holder.config!!
        assertSame(item.config, config)
        assertEquals(3, config.adPositionType)
        assertTrue(config.isUsePresetCache)

        // A holder made directly has no config and caching off.
        val empty = PositionConfigHolder()
        assertNull(empty.config)
        assertFalse(empty.cacheEnabled)
    }

    private fun item(platform: String, adId: String) = PositionConfigBean.PositionConfigItem().apply {
        adPlatform = platform
        this.adId = adId
    }

    @Test
    fun channelPoolTakesLoadersUpToItsSizeAndDropsTheSameSourceOnRemove() {
        val pool = ChannelLoadStrategy("csj")
        // The cap is one, so the second add returns false even though its bid of 3.0 is higher.
        pool.setMaxSize(1)
        val first = loader(2.0, item("csj", "code-1"))
        assertTrue(pool.addLoader(first))
        assertFalse(pool.addLoader(loader(3.0, item("csj", "code-2"))))
        assertEquals(1, pool.size())

        // another loader object of the same source and position takes the pooled one out
        pool.removeLoader(loader(2.0, item("csj", "code-1")), false)
        assertEquals(0, pool.size())
        assertTrue(pool.addLoader(first))
    }

    @Test
    fun platformSwitchedOffInTheStoreBlocksItsItemsOnly() {
        // The first MMKV call is given the application context before any store is fetched by name
        // below.
        MmkvProvider.getMmkv(ApplicationProvider.getApplicationContext<Application>())
        val filter = PlatformBlockFilter()
        assertFalse(filter.isItemBlocked(item("gdt", "code-1")))

        // Writing false under "GDT" switches that platform off. Items of "gdt" are then blocked,
        // while "csj" items and an item with an empty platform are not.
        MmkvProvider.getMmkv(StringCodec.encode("")).encode("GDT", false)
        assertTrue(filter.isItemBlocked(item("gdt", "code-1")))
        assertFalse(filter.isItemBlocked(item("csj", "code-2")))
        assertFalse(filter.isItemBlocked(item("", "code-3")))
    }
}
