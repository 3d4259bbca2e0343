/*
 * Tests two native-ad templates against a hand-built KsNativeAd wrapped in KuaishouNativeAd.
 * kuaishouAd lets each test choose the video view the ad returns and observe the click views the
 * template registers. After setNativeDate, the first test reads the template's root views. The
 * second test puts the template's root on a page and clicks its close button. events is an
 * instance field, so it starts empty in each test.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsImage
import com.kwad.sdk.api.KsNativeAd
import com.yao.guang.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SDK's native-ad templates fill their views from a platform's native ad and hand its clicks to the platform. */
@RunWith(RobolectricTestRunner::class)
class NativeAdTemplateTest {

    private val events = mutableListOf<String>()

    /**
     * video defaults to null and onRegister to a no-op. Through onRegister the test receives the
     * view list the template passes to registerViewForInteraction.
     */
    private fun kuaishouAd(video: View? = null, onRegister: (List<View>) -> Unit = {}) = object : KsNativeAd {
        override fun getAppName() = "n"
        override fun getAdDescription() = "d"
        override fun getAdSource() = "s"
        override fun getAppIconUrl() = ""
        override fun getActionDescription() = "go"
        // No icon URL and no images are given, so the template's text and video views are the only
        // material it gets.
        override fun getImageList(): List<KsImage> = emptyList()
        override fun getInteractionType() = 1
        override fun getVideoView(context: Context, config: KsAdVideoPlayConfig): View? = video
        override fun registerViewForInteraction(container: ViewGroup, views: List<View>, l: KsNativeAd.AdInteractionListener) = onRegister(views)
    }

    @Test
    fun style15TemplateShowsTheKuaishouAdTextsAndPutsItsVideoInTheMediaFrame() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The SDK is started with an empty config before any template is built.
        SdkManager.init(context, AdConfig3.builder().build())
        val video = View(context)
        var clickViews: List<View>? = null
        val template = NativeAdStyle15(context, FrameLayout(context))
        template.setNativeDate(KuaishouNativeAd(kuaishouAd(video) { clickViews = it }, object : AdListener3 {}))

        // bannerContainer is the template's root. The app name goes to news_title, the description
        // to news_info, and the action text to tv_btn.
        val root = template.bannerContainer
        assertEquals("n", root.findViewById<TextView>(R.id.news_title).text)
        assertEquals("d", root.findViewById<TextView>(R.id.news_info).text)
        assertEquals("go", root.findViewById<TextView>(R.id.tv_btn).text)
        // The view from getVideoView is placed inside the news_single_img frame, which becomes its
        // parent.
        assertSame(root.findViewById<ViewGroup>(R.id.news_single_img), video.parent)
        // The action button is among the views handed to the platform for clicks.
        assertTrue(clickViews!!.contains(root.findViewById(R.id.tv_btn)))
    }

    @Test
    fun closeButtonTakesTheTemplateOffThePageAndReportsTheAdClosed() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        SdkManager.init(context, AdConfig3.builder().build())
        val ad = KuaishouNativeAd(kuaishouAd(), object : AdListener3 {
            override fun onAdClosed() { events += "close" }
        })
        val page = FrameLayout(context)
        val template = NativeAdStyle7View(context, page)
        // The root is added before binding, so the page has one child that the close click can
        // remove.
        page.addView(template.bannerContainer)
        template.setNativeDate(ad)

        // Closing removes the root from its parent (childCount 1 to 0) and calls onAdClosed on the
        // ad's listener.
        template.bannerContainer.findViewById<View>(R.id.close_btn).performClick()
        assertEquals(0, page.childCount)
        assertEquals(listOf("close"), events)
    }
}
