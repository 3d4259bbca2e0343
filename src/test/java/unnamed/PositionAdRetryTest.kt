package unnamed

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A payment page's position with no config (the SDK server cannot be reached here): the position-ad manager hears the
 * failed load, tells the page there is no price, and leaves the position free, so the page's next load asks again.
 */
@RunWith(RobolectricTestRunner::class)
class PositionAdRetryTest {

    @Test
    fun failedLoadTellsThePageNoPriceAndTheNextLoadAsksAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = mutableListOf<Int?>()
        val page = object : AdEcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                answers += ecpm
            }
        }
        for (round in 1..2) {
            PositionAdManager.loadAd("pos-retry", activity, FrameLayout(activity), page)
            val deadline = System.currentTimeMillis() + 5000
            while (answers.size < round && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(listOf<Int?>(null, null), answers)
    }
}
