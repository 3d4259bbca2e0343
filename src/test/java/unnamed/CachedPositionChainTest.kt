/*
 * Checks that appending loaders to a PositionAdHandler links only the ones marked loaded. A
 * handler is built from a ClientProfile for "cached-pos", and two QuietLoaders are appended, the
 * first never loaded and the second after markLoaded. The loaded one must become the head and have
 * no next loader.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.yao.guang.adcore.ad.data.PositionConfigBean
import com.yao.guang.adcore.ad.loader.AdLoader
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A cached position's chain (PositionAdHandler) links only loaders whose ad is loaded; the others are skipped. */
@RunWith(RobolectricTestRunner::class)
class CachedPositionChainTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    private class QuietLoader(context: Context, codeId: String) :
        AdLoader(context, KuaishouSdkAdapter(), PositionConfigBean.PositionConfigItem().apply { adId = codeId }, null, null, "cached-pos") {
        // loadAd does nothing, so a loader's loaded state changes only through markLoaded.
        override fun loadAd() {}
    }

    @Test
    fun cachedPositionChainLinksOnlyLoadedLoaders() {
        SdkManager.init(app, AdConfig3.builder().build())
        val chain = PositionAdHandler(ClientProfile().apply {
            route = AdLoadController(app, TextHolder("cached-pos"))
            token = "cached-pos"
            label = "cached-pos"
            context = app
            retryState = ClientProfile.RetryState()
        }, PositionConfigBean())
        val notLoaded = QuietLoader(app, "1001")
        val loaded = QuietLoader(app, "1002").apply { markLoaded() }

        // The unloaded loader is appended first, so the head check shows it was skipped, not just
        // placed behind.
        chain.appendLoader(notLoaded)
        chain.appendLoader(loaded)

        assertSame(loaded, chain.headLoader)
        assertNull(loaded.nextLoader)
    }
}
