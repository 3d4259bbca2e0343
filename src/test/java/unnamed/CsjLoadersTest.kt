/*
 * Runs each CSJ loader type against an AdSdkManager initialized in @Before and a shared listener
 * that appends one word per callback to events. Most tests start a loader with notifyBidEnd, after
 * which it reports loaded, and then show it on a Robolectric activity. Two tests instead start
 * from load() or PopupAdLoader, where the bid fails. Each test asserts the whole ordered list of
 * callbacks, so an extra, missing or reordered callback fails it.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.ju.lang.ad.constants.TorreRixAdState
import com.yao.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The CSJ (Pangle) loaders bid through the SDK's server first, then load their ad from Pangle (stand-in). */
@RunWith(RobolectricTestRunner::class)
class CsjLoadersTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * events and listener are instance fields, and JUnit creates a new instance per test, so each
     * test starts with an empty list.
     */
    private val events = mutableListOf<String>()
    private val listener = object : AdListener3 {
        override fun onAdLoaded() { events += "loaded" }
        override fun onAdFailed(msg: String?) { events += "failed" }
        override fun onAdShowed() { events += "shown" }
        override fun onVideoFinish() { events += "video" }
        override fun onRewardFinish() { events += "reward" }
        override fun onClosing() { events += "closing" }
        override fun onAdClosed() { events += "closed" }
    }
    /**
     * Set in startCsj before every test, after SdkManager.init has run.
     */
    private lateinit var csj: AdSdkManager
    private val item = PositionConfigBean.PositionConfigItem().apply { adId = "csj-code" }

    @Before
    fun startCsj() {
        SdkManager.init(app, AdConfig3.builder().build())
        csj = AdSdkManager()
        csj.init(app, AdConfig3.builder().appIds(csj.getSdkName(), listOf("csj-app")).build(), null)
        // The item's platform is the manager's own SDK name, read after init.
        item.adPlatform = csj.getSdkName()
    }

    @Test
    fun nativeLoaderWhoseBidFailsHandsOnAndOnceItsTurnComesLoadsItsAdFromPangle() {
        val loader = NativeAdLoader(app, csj, item, listener, AdSlotState(), "position-1")
        loader.load()
        // no bidding server here: the bid fails and the last source of the waterfall tells its listener
        val deadline = System.currentTimeMillis() + 5000
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("failed"), events)

        // the waterfall ends the bid round of the loader whose turn it is: it loads its ad
        loader.notifyBidEnd()
        // "loaded" is asserted right after notifyBidEnd with no looper idle, so this path reports
        // synchronously.
        assertEquals(listOf("failed", "loaded"), events)
    }

    @Test
    fun expressBannerRendersItsAdAndShowsItInThePagesContainer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val slot = AdSlotState().apply { setContainer(container) }
        val loader = ExpressBannerAd(activity, csj, item, listener, slot, "position-2")
        loader.notifyBidEnd()
        assertEquals(listOf("loaded"), events)

        loader.show(activity)
        // The test idles the main looper before counting the container's children.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, container.childCount)
        assertEquals(listOf("loaded", "shown"), events)
    }

    @Test
    fun rewardVideoShownPlaysToItsEndAndHandsOutItsRewardBeforeItCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val loader = RewardVideoProvider(activity, csj, item, listener, AdSlotState(), "position-3")
        loader.notifyBidEnd()
        loader.show(activity)
        // One show call yields the whole sequence, from loaded through video end and reward to
        // closing and closed, without any looper idling.
        assertEquals(listOf("loaded", "shown", "video", "reward", "closing", "closed"), events)
    }

    @Test
    fun splashRendersAndFillsThePagesContainerWhenShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        val loader = CsjSplashAdProvider(activity, csj, item, listener, AdSlotState().apply { setContainer(container) }, "position-4")
        loader.notifyBidEnd()
        loader.show(activity)
        assertEquals(1, container.childCount)
        assertEquals(listOf("loaded", "shown"), events)
    }

    @Test
    fun pagesCsjNativePositionGoesThroughTheFactoryToTheCsjLoaderWhoseFailedBidReachesThePage() {
        val platform = StringDecoder.decode("JQ8OJQQ=")
        AdConfigSeed.registerAdapter(platform)
        MmkvProvider.getMmkv(StringCodec.encode("")).encode(StringCodec.encode(""), """[{"platform":"$platform","appId":"app1"}]""")
        AdManager.getInstance().loadSdkConfigs()
        AdConfigCache.putMemoryPositionConfig("pos-csj", PositionConfigBean().apply {
            adPosId = "pos-csj"
            adConfig = arrayListOf(PositionConfigBean.PositionConfigItem().apply { adPlatform = platform; adId = "c1"; adType = 6 })
        })
        val states = mutableListOf<AdStatus>()
        PopupAdLoader(app).loadAd("pos-csj", false, false, object : InfoListener {
            override fun onInfo(info: AdStatus) {
                states.add(info)
            }
        })
        // ad type 6 is the CSJ native loader: it bids first and, with no bidding server, fails; the position's chain reports it at its timeout
        val deadline = System.currentTimeMillis() + 5000
        while (states.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // Each round advances the looper by 100 ms of virtual time so the chain's timeout can
            // fire, while the 5 s deadline bounds the wall time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        assertEquals(listOf(TorreRixAdState.AD_LOAD_FAIL), states.map { it.state })
    }

    @Test
    fun drawFeedAdLoadsFromPangleAndIsShownInItsTemplateAtTheSlotsSize() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // setSizes gives width 300 and height 500, which are checked on the banner container's
        // layout params below.
        val slot = AdSlotState().apply { setContainer(FrameLayout(activity)); setSizes(intArrayOf(300, 500)) }
        val loader = DrawFeedAdLoader(activity, csj, item, listener, slot, "position-draw")
        loader.notifyBidEnd()
        assertEquals(listOf("loaded"), events)

        val view = loader.createAdView(null) as ExpressAdView
        assertEquals(300, view.bannerContainer.layoutParams.width)
        assertEquals(500, view.bannerContainer.layoutParams.height)
    }
}
