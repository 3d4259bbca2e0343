/*
 * Sets up one Kuaishou adapter the way the SDK start does: stored platform list, loadSdkConfigs,
 * then initAdapter. On top of that it checks three things. HighEcpmPositionManager loads a pool's
 * own item and reports the ad with its placement id and position type. The AdConfig4 pool lists
 * bar a listed position from the base and high pools for that ad type only. AdPreLoader keeps a
 * stored preload list for virtual position lookups. Loads finish on the main looper, so the tests
 * idle it before asserting.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean
import com.yao.guang.adcore.ad.data.PositionConfigBean
import com.yao.guang.adcore.ad.data.PreLoadBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The high-price pool loads a pool's position from the pool's own config (not the position config cache) and tells its
 * listeners which ad came in for which position type; the stored pool lists decide which positions may take pool ads.
 */
@RunWith(RobolectricTestRunner::class)
class AdPoolPreloadTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun highPricePoolLoadsItsPositionFromThePoolConfigAndNotifiesListeners() {
        val kuaishou = KuaishouSdkAdapter().getSdkName()
        SdkManager.init(app, AdConfig3.builder().appIds(kuaishou, listOf("app-id", "app-key")).build())
        // Stores a one-entry platform list naming Kuaishou with its app id. loadSdkConfigs reads
        // this list next, and initAdapter starts that adapter.
        MmkvProvider.getMmkv(StringCodec.encode("")).encode(StringCodec.encode(""), """[{"platform":"$kuaishou","appId":"app-id"}]""")
        AdManager.getInstance().loadSdkConfigs()
        AdManager.getInstance().initAdapter(kuaishou)
        val pool = HighEcpmPositionConfigBean.HighEcpmPositionConfigItem().apply {
            adPoolId = "high-pool"
            adPositionType = 5
            minCacheCount = 1
            minDuration = 5
            maxDuration = 30
            stepCount = 3
            // The pool's single item has ad id "2002", the value the listener must receive as
            // placementId.
            adConfig = arrayListOf(PositionConfigBean.PositionConfigItem().apply { adPlatform = kuaishou; adId = "2002"; adType = 5 })
        }
        val loaded = mutableListOf<AdConfig2>()
        val manager = HighEcpmPositionManager.getInstance()
        val listener = EventCallback2<AdConfig2> { loaded += it }
        manager.addListener(listener)

        // The manager is passed as the first argument. The load completes on the main looper, so
        // the idle below must run before the listener is removed.
        HighEcpmPositionManager.triggerLoad(manager, pool)
        shadowOf(Looper.getMainLooper()).idle()
        manager.removeListener(listener)

        // Exactly one ad arrives, and its priority holds 5, the pool's adPositionType.
        assertEquals(1, loaded.size)
        assertEquals("2002", loaded[0].placementId)
        assertEquals(5, loaded[0].priority)
    }

    @Test
    fun storedPoolListsKeepTheirPositionsFromPoolAds() {
        SdkManager.init(app, AdConfig3.builder().build())
        // Both pool lists name "kept-out" for ad type 5, and type 5 also appears in
        // positionAdTypeConfigs.
        AdConfigCache.saveShowCount(AdConfig4().apply {
            positionAdTypeConfigs = arrayListOf(AdConfig4.TypeShowCountItem().apply { adType = 5 })
            basePoolConfigList = listOf(AdConfig4.PoolConfig().apply { adType = 5; positionId = listOf("kept-out") })
            highPoolConfigList = listOf(AdConfig4.PoolConfig().apply { adType = 5; positionId = listOf("kept-out") })
        })
        val rewardPosition = PositionConfigBean().apply { adPositionType = 5 }
        val splashPosition = PositionConfigBean().apply { adPositionType = 6 }

        // The base pool refuses a listed type-5 position and allows an unlisted one. It also
        // allows a type-6 position even though it is listed, because the list belongs to type 5.
        assertFalse(BottomAdPoolManager.getInstance().adConfigIsCanLoadAd("kept-out", rewardPosition))
        assertTrue(BottomAdPoolManager.getInstance().adConfigIsCanLoadAd("other", rewardPosition))
        assertTrue(BottomAdPoolManager.getInstance().adConfigIsCanLoadAd("kept-out", splashPosition))
        // The high pool applies its own list the same way for type 5.
        assertFalse(HighEcpmPositionManager.getInstance().isAdAllowed("kept-out", rewardPosition))
        assertTrue(HighEcpmPositionManager.getInstance().isAdAllowed("other", rewardPosition))
    }

    @Test
    fun preloadKeepsTheStoredListForVirtualPositionLookups() {
        SdkManager.init(app, AdConfig3.builder().build())
        val bean = PreLoadBean().apply {
            adLoadQueueSize = 3
            positionList = arrayListOf(PreLoadBean.AdConfigBean().apply { adPosId = "pre-pos"; vAdPosId = "pre-vpos" })
        }
        val preLoader = AdPreLoader()
        // as the preload config's answer does: stored, then its positions loaded
        AdPreLoader.updatePreLoadBean(preLoader, bean)
        AdPreLoader.handleBean(preLoader, bean, false)
        shadowOf(Looper.getMainLooper()).idle()

        // The lookup maps the real position id to the virtual one taken from the stored list.
        assertEquals("pre-vpos", preLoader.getVAdPosId("pre-pos"))
    }
}
