package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.yao.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A position's config fetch: the SDK server cannot be reached (its address is hidden), so the loader hands the position
 * the config an earlier answer left in the store, marked as a local one, with the position's fields copied onto its sources.
 */
@RunWith(RobolectricTestRunner::class)
class AdConfigLoaderTest {

    @Test
    fun failedServerRequestFallsBackToThePositionsStoredConfig() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SdkManager.init(app, AdConfig3.builder().build())
        MmkvProvider.getMmkv(StringCodec.encode("")).encode("pos-fallback",
            """{"adPositionType":2,"stgId":"s1","adConfig":[{"adPlatform":"A","adId":"a1"}]}""")
        var delivered: PositionConfigBean? = null
        val item = AdItem.newBuilder().withAdId("pos-fallback").withAdSource(object : AdCallback() {
            override fun onSuccess(config: PositionConfigBean?) {
                delivered = config
            }
        }).build()

        AdConfigLoader.getInstance(app).loadPosition(item)
        val deadline = System.currentTimeMillis() + 10_000
        while (delivered == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val config = delivered!!
        assertTrue(config.localCacheConfig)
        assertEquals(listOf("a1"), config.adConfig.map { it.adId })
        assertEquals("pos-fallback", config.adConfig[0].adPositionID)
        assertEquals("s1", config.adConfig[0].stgId)
        assertEquals(config, AdConfigCache.findPositionConfig("pos-fallback"))
    }
}
