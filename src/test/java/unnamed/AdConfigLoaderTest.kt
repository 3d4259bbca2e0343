/*
 * Covers how the config loader behaves when the server request fails. The load helper builds an
 * AdItem whose callback captures either the delivered config or the failure code. It then starts
 * loadPosition and polls the main looper until one arrives. With a stored JSON config, the loader
 * returns it flagged as local, copies the position id and stgId onto each source, and caches it.
 * With nothing stored, a preset protobuf written to the external cache dir supplies the config for
 * its position type. Replacing the private requester with one that reports NoConnectionError
 * yields failure code -500 and no config.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.yao.guang.adcore.ad.data.PositionConfigBean
import com.yao.guang.adcore.ad.data.pb.AdConfigProto
import com.yao.guang.adcore.ad.data.pb.AdPresetStrategyProto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A position's config fetch when the SDK server cannot be reached (its address is hidden): the loader hands the position
 * the config an earlier answer left in the store, else the preset strategy of the position's type, marked as a local
 * one, with the position's fields copied onto its sources; with no connection at all it takes neither.
 */
@RunWith(RobolectricTestRunner::class)
class AdConfigLoaderTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun failedServerRequestFallsBackToThePositionsStoredConfig() {
        SdkManager.init(app, AdConfig3.builder().build())
        MmkvProvider.getMmkv(StringCodec.encode("")).encode("pos-fallback",
            """{"adPositionType":2,"stgId":"s1","adConfig":[{"adPlatform":"A","adId":"a1"}]}""")

        val config = load("pos-fallback").first!!

        // localCacheConfig marks a config that came from local data instead of a server answer.
        assertTrue(config.localCacheConfig)
        assertEquals(listOf("a1"), config.adConfig.map { it.adId })
        // The position id and the stgId are not in the stored sources; the loader copies them onto
        // each source from the position.
        assertEquals("pos-fallback", config.adConfig[0].adPositionID)
        assertEquals("s1", config.adConfig[0].stgId)
        // The fallback is also put into the cache, so a later lookup returns an equal bean.
        assertEquals(config, AdConfigCache.findPositionConfig("pos-fallback"))
    }

    @Test
    fun failedServerRequestWithNothingStoredTakesThePresetStrategyOfThePositionsType() {
        // the preset strategy file as a debug build reads it when the app ships no asset of that name
        val preset = AdPresetStrategyProto.PresetStrategyData.newBuilder().addData(
            AdPresetStrategyProto.PersetStrategy.newBuilder().setAdPositionType(9071).addAdPositionIdList("x-preset-pos")
                .setAdConfig(AdConfigProto.AdConfigResp.newBuilder().setStgId("x-preset-stg")
                    .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("x-preset-ad")))
        ).build()
        // The path is the external cache dir, then the codec prefix, then the key given at init,
        // then the strategy manager's asset path; init with that key and debug on must build the
        // same name.
        val file = File(app.externalCacheDir.toString() + StringCodec.encode("") + "x-preset-key" + StrategyCacheManager.assetPath)
        file.writeBytes(preset.toByteArray())
        try {
            SdkManager.init(app, AdConfig3.builder().key("x-preset-key").debug(true).build())
            // The preset file is read asynchronously after init, so loading before the position is
            // enabled could miss it.
            await { AdConfigManager.getInstance().isEnabled("x-preset-pos") }

            val config = load("x-preset-pos").first!!

            assertTrue(config.localCacheConfig)
            // Type 9071 is on neither the position nor a stored config; it can only have come from
            // the preset.
            assertEquals(9071, config.adPositionType)
            assertEquals(listOf("x-preset-ad"), config.adConfig.map { it.adId })
            assertEquals("x-preset-pos", config.adConfig[0].adPositionID)
            assertEquals("x-preset-stg", config.adConfig[0].stgId)
        } finally {
            file.delete()
            SdkManager.init(app, AdConfig3.builder().build())
        }
    }

    @Test
    fun noConnectionTakesNoStoredConfig() {
        SdkManager.init(app, AdConfig3.builder().build())
        MmkvProvider.getMmkv(StringCodec.encode("")).encode("x-noconn-pos", """{"adConfig":[{"adPlatform":"A","adId":"a1"}]}""")
        val loader = AdConfigLoader.getInstance(app)
        // The requester is a private field, so reflection is needed to swap in one that fails at
        // once.
        val requester = AdConfigLoader::class.java.getDeclaredField("requester").apply { isAccessible = true }
        val serverRequester = requester.get(loader)
        requester.set(loader, object : AdConfigRequester(app) {
            // The error listener is called synchronously, so the failure arrives without any
            // network or looper step.
            override fun requestAdConfigAsync(item: AdItem, ok: Response.Listener<PositionConfigBean>, error: Response.ErrorListener) =
                error.onErrorResponse(NoConnectionError())
        })
        try {
            val (config, failCode) = load("x-noconn-pos")

            assertNull(config)
            // A stored config exists for this position, yet with no connection it is not used and
            // the code is -500.
            assertEquals(-500, failCode)
        } finally {
            // The loader comes from getInstance(app), so the server requester is put back for the
            // tests that follow.
            requester.set(loader, serverRequester)
        }
    }

    /** Loads the position's config; gives the delivered config or the failure code. */
    private fun load(position: String): Pair<PositionConfigBean?, Int?> {
        // Set from the callback; the Pair returned below carries whichever of these was filled.
        var delivered: PositionConfigBean? = null
        var failCode: Int? = null
        val item = AdItem.newBuilder().withAdId(position).withAdSource(object : AdCallback() {
            override fun onSuccess(config: PositionConfigBean?) {
                delivered = config
            }

            override fun onFail(code: Int, msg: String?) {
                failCode = code
            }
        }).build()
        AdConfigLoader.getInstance(app).loadPosition(item)
        // Callbacks may arrive through the main looper, which Robolectric runs only when it is
        // idled.
        await { delivered != null || failCode != null }
        return delivered to failCode
    }

    /**
     * Polls every 20 ms for up to 10 s, idling the main looper each time; on timeout it returns
     * quietly, so the caller's !! or assertions report the failure.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
