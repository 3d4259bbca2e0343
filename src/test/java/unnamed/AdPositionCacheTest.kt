/*
 * Loads one Kuaishou position through AdCacheManager3, after the same adapter setup as the SDK
 * start, then reads the cached loader back by position id. The cache minutes are a setting on the
 * shared AdCacheManager3 instance. The test therefore restores 45 in a finally block, so later
 * tests never see zero.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import com.yao.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The position cache (AdCacheManager3) loads a position through its load controller and keeps the loaded loader
 * for its cache minutes; once they have run out the position has no cached loader.
 */
@RunWith(RobolectricTestRunner::class)
class AdPositionCacheTest {

    @Test
    fun loadedPositionStaysCachedUntilItsCacheMinutesRunOut() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val kuaishou = KuaishouSdkAdapter().getSdkName()
        SdkManager.init(activity.application, AdConfig3.builder().appIds(kuaishou, listOf("app-id", "app-key")).build())
        MmkvProvider.getMmkv(StringCodec.encode("")).encode(StringCodec.encode(""), """[{"platform":"$kuaishou","appId":"app-id"}]""")
        AdManager.getInstance().loadSdkConfigs()
        AdManager.getInstance().initAdapter(kuaishou)
        AdConfigCache.putMemoryPositionConfig("cached-splash", PositionConfigBean().apply {
            adPosId = "cached-splash"
            adConfig = arrayListOf(PositionConfigBean.PositionConfigItem().apply { adPlatform = kuaishou; adId = "2002"; adType = 5 })
        })
        val cache = AdCacheManager3.getInstance()
        // With 45 minutes, the loader stays well within its cache time while the looper runs.
        cache.setCacheMinutes(45)

        cache.loadAd(activity, TextHolder("cached-splash"))
        // The load finishes on the main looper. Idling it lets the loader reach the cache before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2002", cache.getLoader("cached-splash").sourceId)

        // Zero minutes makes the loader already in the cache count as run out, so the same lookup
        // now gives null.
        cache.setCacheMinutes(0)
        try {
            assertNull(cache.getLoader("cached-splash"))
        } finally {
            cache.setCacheMinutes(45)
        }
    }
}
