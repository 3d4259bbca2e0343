/*
 * Covers how the ad config cache reads a position's config from the persistent store. A stored
 * JSON string comes back as a bean with the position id, its type and its ordered sources, flagged
 * as coming from cache. A truncated JSON string yields null rather than an exception. A config
 * placed in memory whose platform has no loader makes a popup loader report exactly one state, a
 * failed load.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ju.lang.ad.constants.TorreRixAdState
import com.yao.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A position's config as the loader reads it: parsed back from the config store, or none when the stored text is broken;
 * a page's load of a position whose platform has no loader ends as a failed load.
 */
@RunWith(RobolectricTestRunner::class)
class AdConfigCacheTest {

    @Before
    fun initSdk() {
        // Every test starts from a default SDK config, so state set by a previous test's init
        // doesn't carry over.
        SdkManager.init(ApplicationProvider.getApplicationContext<Application>(), AdConfig3.builder().build())
    }

    @Test
    fun storedPositionConfigIsParsedWithItsWaterfallAndMarkedFromCache() {
        MmkvProvider.getMmkv(StringCodec.encode("")).encode("pos-stored",
            """{"adPositionType":5,"adConfig":[{"adPlatform":"A","adId":"a1"},{"adPlatform":"B","adId":"b1"}]}""")

        val config = AdConfigCache.findPositionConfig("pos-stored")

        assertEquals("pos-stored", config.adPosId)
        assertEquals(5, config.adPositionType)
        // Source order follows the JSON array, so a1 stays ahead of b1.
        assertEquals(listOf("a1", "b1"), config.adConfig.map { it.adId })
        assertTrue(config.isConfigFromCache)
    }

    @Test
    fun brokenStoredConfigGivesNoConfig() {
        // The array is left open, so parsing fails and the lookup has to return null.
        MmkvProvider.getMmkv(StringCodec.encode("")).encode("pos-broken", "{\"adConfig\":[")

        assertNull(AdConfigCache.findPositionConfig("pos-broken"))
    }

    @Test
    fun pageLoadOfConfiguredPositionAsksTheStartedAdManagerForItsPlatformAndFailsWithoutALoader() {
        // The memory map takes this config directly, so no store entry is needed for this
        // position.
        AdConfigCache.putMemoryPositionConfig("pos-unknown-platform", PositionConfigBean().apply {
            adPosId = "pos-unknown-platform"
            adConfig = arrayListOf(PositionConfigBean.PositionConfigItem().apply { adPlatform = "no-such-platform"; adId = "x1" })
        })
        val states = mutableListOf<AdStatus>()

        PopupAdLoader(ApplicationProvider.getApplicationContext<Application>()).loadAd("pos-unknown-platform", false, false, object : InfoListener {
            override fun onInfo(info: AdStatus) {
                states.add(info)
            }
        })

        // single() also fails if the listener got no state or more than one.
        assertEquals(TorreRixAdState.AD_LOAD_FAIL, states.single().state)
    }
}
