package com.ju.lang.page.payment

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseFirstDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.payment.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdConfigSeed
import unnamed.StringDecoder
import java.time.Duration

/**
 * Zero-purchase page: its splash positions load through the position-ad manager, the pages' ad factory, the position's
 * waterfall and the Baidu splash loader (seeded by `AdConfigSeed` as the SDK server would have stored them); each splash
 * stands in its container until its count-down ends, then the page shows its content and the first prompt.
 */
@RunWith(RobolectricTestRunner::class)
class ZeroPurchasePageTest {

    private val position = TorreRixPaymentAdHelper.createEmptyAd().firstSplash

    @Before
    fun seedSplashPosition() {
        val platform = StringDecoder.decode("JQ8OJQQ=")
        AdConfigSeed.registerAdapter(platform)
        AdConfigSeed.seed(position, platform, 7)
    }

    @After
    fun dropSplashPosition() = AdConfigSeed.clear(position)

    @Test
    fun splashesStandInTheirContainersAndCloseThenFirstPromptShows() {
        val controller = Robolectric.buildActivity(TorreRixZeroPurchaseActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.findViewById<FrameLayout>(R.id.fl_ad_container).childCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fl_bg).visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, activity.findViewById<FrameLayout>(R.id.fl_ad_container_again).childCount)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fl_bg).visibility)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fl_fragment) is TorreRixZeroPurchaseFirstDialog)
        controller.destroy()
    }
}
