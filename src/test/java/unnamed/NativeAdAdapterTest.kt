/*
 * Tests the native-ad wrappers for three networks, each built around a hand-written platform ad
 * object. The wrappers expose the ad's material (texts, icon, image URLs, download flag) to the
 * app. When bound to views, they register a listener with the platform object. The test captures
 * that listener and fires its callbacks, checking that the app's AdListener3 hears "show" and then
 * "click". events and listener are instance fields, and JUnit 4 creates a fresh instance per test,
 * so every test starts with an empty list.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.baidu.mobads.sdk.api.NativeResponse
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsImage
import com.kwad.sdk.api.KsNativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The networks' native ads hand their material to the app and report the platform's show and click to the app's listener. */
@RunWith(RobolectricTestRunner::class)
class NativeAdAdapterTest {

    /**
     * Records the app listener's callbacks in order; each test expects exactly "show" followed by
     * "click".
     */
    private val events = mutableListOf<String>()
    private val listener = object : AdListener3 {
        override fun onAdShowed() { events += "show" }
        override fun onAdClicked() { events += "click" }
    }

    @Test
    fun baiduAdShownInItsTemplateFallsBackToItsPictureListAndReportsExposureAndClick() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // These capture what the wrapper passes to the fake response, so the test can fire the
        // platform's callbacks itself and check which view was recorded.
        var platform: NativeResponse.AdInteractionListener? = null
        var impressionOn: View? = null
        val response = object : NativeResponse {
            override fun getTitle() = "t"
            override fun getDesc() = "d"
            override fun getIconUrl() = "i"
            // With no single image URL, getImageUrls falls back to the multi-picture list, giving
            // ["a", "b"].
            override fun getImageUrl() = ""
            override fun getMultiPicUrls() = listOf("a", "b")
            override fun getBaiduLogoUrl() = "l"
            override fun getBrandName() = "b"
            override fun getAdActionType() = 2
            override fun getVideoUrl() = ""
            override fun getDuration() = 0
            // Only the listener is kept; the container and view lists are ignored by the fake.
            override fun registerViewForInteraction(container: View, clickViews: List<View>, creativeViews: List<View>, l: NativeResponse.AdInteractionListener) { platform = l }
            override fun recordImpression(view: View) { impressionOn = view }
        }
        val ad = BaiduNativeAd(context, response, listener)
        assertEquals(listOf("a", "b"), ad.getImageUrls())
        assertTrue(ad.isDownloadAd)

        // The SDK is started with an empty config before the holder is built.
        SdkManager.init(context, AdConfig3.builder().build())
        val container = FrameLayout(context)
        // setNativeDate fills the holder from the wrapper: the ad's title goes to the view with id
        // sub_title and its description to the one with id title. It also registers the container
        // with the response.
        NoBannerAdHolder(context, container).setNativeDate(ad)
        assertEquals("t", container.findViewById<TextView>(com.yao.guang.R.id.sub_title).text)
        assertEquals("d", container.findViewById<TextView>(com.yao.guang.R.id.title).text)
        // Exposure is fired before the click to match the expected order in events. By the end,
        // the container is the view the response was asked to record an impression on.
        platform!!.onADExposed()
        platform!!.onAdClick()
        assertSame(container, impressionOn)
        assertEquals(listOf("show", "click"), events)
    }

    @Test
    fun kuaishouAdReportsShowAndClickToTheAppListener() {
        var platform: KsNativeAd.AdInteractionListener? = null
        val ksAd = object : KsNativeAd {
            override fun getAppName() = "n"
            override fun getAdDescription() = "d"
            override fun getAdSource() = "s"
            override fun getAppIconUrl() = "i"
            override fun getActionDescription() = "go"
            // KsImage is built as a lambda returning "p"; getImageUrls maps each image to that
            // value, giving ["p"].
            override fun getImageList(): List<KsImage> = listOf(KsImage { "p" })
            override fun getInteractionType() = 1
            override fun getVideoView(context: Context, config: KsAdVideoPlayConfig): View? = null
            override fun registerViewForInteraction(container: ViewGroup, clickViews: List<View>, l: KsNativeAd.AdInteractionListener) { platform = l }
        }
        val ad = KuaishouNativeAd(ksAd, listener)
        assertEquals(listOf("p"), ad.getImageUrls())
        // The wrapper's title comes from getAppName, not from the ad description.
        assertEquals("n", ad.title)
        val context = ApplicationProvider.getApplicationContext<Application>()
        // bindView is what hands the listener to registerViewForInteraction. Without it, platform
        // stays null and the !! below throws.
        ad.bindView(FrameLayout(context), View(context))
        platform!!.onAdShow(ksAd)
        platform!!.onAdClicked(View(context), ksAd)
        assertEquals(listOf("show", "click"), events)
    }

    @Test
    fun csjAdTakesItsDownloadTypeAndReportsCreativeClickAndShow() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        var platform: TTNativeAd.AdInteractionListener? = null
        var downloads: TTAppDownloadListener? = null
        val ttAd = object : TTNativeAd {
            override fun getTitle() = "t"
            override fun getDescription() = "d"
            override fun getSource() = "s"
            override fun getButtonText() = "go"
            override fun getIcon(): TTImage = TTImage { "i" }
            override fun getImageList(): List<TTImage> = listOf(TTImage { "p" })
            override fun getInteractionType() = 4
            override fun getMediaExtraInfo(): Map<String, Any>? = null
            override fun getAdView(): View? = null
            // Captures the download listener that bindView sets, so its type can be checked.
            override fun setDownloadListener(l: TTAppDownloadListener) { downloads = l }
            override fun registerViewForInteraction(container: ViewGroup, clickViews: List<View>, creativeViews: List<View>, l: TTNativeAd.AdInteractionListener) { platform = l }
            override fun destroy() {}
        }
        // The third constructor argument is passed as null here.
        val ad = CsjNativeAd(ttAd, listener, null)
        assertTrue(ad.isDownloadAd)
        assertEquals("i", ad.iconUrl)
        val view = View(context)
        // Binding sets a download listener on the ad (an AppDownloadListener) as well as
        // registering the view for interaction.
        ad.bindView(FrameLayout(context), view)
        assertTrue(downloads is AppDownloadListener)
        platform!!.onAdShow(ttAd)
        // A creative click is reported to the app as a plain "click", the same as an ordinary
        // click.
        platform!!.onAdCreativeClick(view, ttAd)
        assertEquals(listOf("show", "click"), events)
    }
}
