package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A position's config as the loader reads it: parsed back from the config store, or none when the stored text is broken. */
@RunWith(RobolectricTestRunner::class)
class AdConfigCacheTest {

    @Before
    fun initSdk() {
        SdkManager.init(ApplicationProvider.getApplicationContext<Application>(), AdConfig3.builder().build())
    }

    @Test
    fun storedPositionConfigIsParsedWithItsWaterfallAndMarkedFromCache() {
        MmkvProvider.getMmkv(StringCodec.encode("")).encode("pos-stored",
            """{"adPositionType":5,"adConfig":[{"adPlatform":"A","adId":"a1"},{"adPlatform":"B","adId":"b1"}]}""")

        val config = AdConfigCache.findPositionConfig("pos-stored")

        assertEquals("pos-stored", config.adPosId)
        assertEquals(5, config.adPositionType)
        assertEquals(listOf("a1", "b1"), config.adConfig.map { it.adId })
        assertTrue(config.isConfigFromCache)
    }

    @Test
    fun brokenStoredConfigGivesNoConfig() {
        MmkvProvider.getMmkv(StringCodec.encode("")).encode("pos-broken", "{\"adConfig\":[")

        assertNull(AdConfigCache.findPositionConfig("pos-broken"))
    }
}
