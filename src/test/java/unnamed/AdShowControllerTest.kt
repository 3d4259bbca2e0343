package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import com.yao.guang.adcore.ad.data.PositionConfigBean
import com.yao.guang.adcore.ad.loader.AdLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The chain a non-cached, non-bidding position gets (AdShowController) shows its head loader's ad; a head whose ad has
 * expired gives way to the loaded loader the chain holds with the highest eCPM, and only that one is shown.
 */
@RunWith(RobolectricTestRunner::class)
class AdShowControllerTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The config item carries the code id and eCPM. The assertions read the code id back as
     * sourceId, so the shows list names each loader by its code.
     */
    private class ShowLoader(context: Context, codeId: String, ecpm: Double, private val shows: MutableList<String>) :
        AdLoader(context, KuaishouSdkAdapter(), PositionConfigBean.PositionConfigItem().apply { adId = codeId; ecpmPrice = ecpm }, null, null, "show-rule-pos") {
        // Loading does nothing, so only markLoaded decides whether a loader counts as loaded.
        override fun loadAd() {}

        override fun showAd(activity: Activity?) {
            shows += sourceId
        }
    }

    @Test
    fun expiredHeadGivesWayToTheHighestEcpmLoadedLoader() {
        SdkManager.init(app, AdConfig3.builder().build())
        val chain = AdShowController(ClientProfile().apply {
            route = AdLoadController(app, TextHolder("show-rule-pos"))
            token = "show-rule-pos"
            label = "show-rule-pos"
            context = app
            retryState = ClientProfile.RetryState()
        })
        val shows = mutableListOf<String>()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        val head = ShowLoader(app, "2001", 10.0, shows).apply { markLoaded() }
        // Creates the head's entry at the current clock time, before the 31-minute jump below.
        LoaderEntry.createNow(head)
        chain.appendLoader(head)
        // The other two loaders go straight into loaderList, marked loaded, with eCPM 5.0 and
        // 20.0.
        chain.loaderList.addAll(listOf(ShowLoader(app, "2002", 5.0, shows), ShowLoader(app, "2003", 20.0, shows)).onEach { it.markLoaded() })
        chain.filled = true
        // After 31 minutes the head has expired. Among the loaded loaders left, 20.0 beats 5.0, so
        // only "2003" is shown.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31))

        chain.showAd(Robolectric.buildActivity(Activity::class.java).setup().get(), 0)

        assertEquals(listOf("2003"), shows)
    }

    @Test
    fun aSourceWithAShowCapIsLeftOutOnceShownThatOften() {
        val kuaishou = KuaishouSdkAdapter().getSdkName()
        SdkManager.init(app, AdConfig3.builder().appIds(kuaishou, listOf("app-id", "app-key")).build())
        MmkvProvider.getMmkv(StringCodec.encode("")).encode(StringCodec.encode(""), """[{"platform":"$kuaishou","appId":"app-id"}]""")
        AdManager.getInstance().loadSdkConfigs()
        AdManager.getInstance().initAdapter(kuaishou)
        // maxShowCount of 1 means a single show uses up this source's cap.
        val item = PositionConfigBean.PositionConfigItem().apply { adPlatform = kuaishou; adId = "3001"; adType = 5; thirdEcpm = 30.0; maxShowCount = 1 }
        val config = PositionConfigBean().apply { adPosId = "show-cap-pos"; adConfig = arrayListOf(item); bidConfigs = arrayListOf() }
        val request = AdLoadController(app, TextHolder("show-cap-pos"))
        val params = AdLoaderManager.LoadParams().apply {
            positionId = "show-cap-pos"
            context = app
            this.config = config
            this.request = request
            adChannel = TextHolder("")
        }
        // The loader is built through the same path the manager uses, so the show is counted
        // against this item.
        val loader = AdLoaderManager.prepareItemLoader(params, item, AdConfig4.TypeShowCountItem.createDefault(), null).loader
        val chain = AdShowController(ClientProfile().apply {
            route = request
            token = "show-cap-pos"
            label = "show-cap-pos"
            context = app
            retryState = ClientProfile.RetryState()
        })
        chain.appendLoader(loader.apply { markLoaded() })
        chain.filled = true

        // Showing once uses up the cap of one.
        chain.showAd(Robolectric.buildActivity(Activity::class.java).setup().get(), 0)

        // After that single show, the same call for the same item gives no loader: the capped
        // source is left out.
        assertNull(AdLoaderManager.prepareItemLoader(params, item, AdConfig4.TypeShowCountItem.createDefault(), null).loader)
    }
}
