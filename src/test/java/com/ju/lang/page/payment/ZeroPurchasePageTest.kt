package com.ju.lang.page.payment

import android.os.Looper
import android.view.View
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseFirstDialog
import com.ju.lang.payment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Zero-purchase page: both splash ads of the position-ad manager close (it reports a close only as
 * onAdClosed(), the page waits on onAdClose()), then the page shows its content and the first prompt.
 */
@RunWith(RobolectricTestRunner::class)
class ZeroPurchasePageTest {

    @Test
    fun splashesCloseThenFirstPromptShows() {
        val controller = Robolectric.buildActivity(TorreRixZeroPurchaseActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fl_bg).visibility)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fl_fragment) is TorreRixZeroPurchaseFirstDialog)
        controller.destroy()
    }
}
