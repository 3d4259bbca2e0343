/*
 * Checks that the red-envelope cover widget, when its cover request fails, shows a toast and
 * leaves its cover list empty.
 */
package com.torrerix.education

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class JiXiangRedBagJobTest {

    @Test
    fun withoutTheCoverServerTheWidgetSaysSoAndListsNoCovers() {
        val (_, widget) = SingleWidgetPageHost.render("ji_xiang_red_bag_package_view", """{"themeColor": "#D32F2F"}""")
        // the cover list is asked of the server address the code builds, which is hidden: the request fails
        for (i in 0 until 100) {
            // The request completes off the main thread, so the test idles the main looper and
            // sleeps in 50 ms steps, at most 100 times or about 5 s, until a toast appears.
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getLatestToast() != null) break
            Thread.sleep(50)
        }
        assertNotNull(ShadowToast.getLatestToast())
        // An empty adapter confirms that no covers were added after the failure.
        assertEquals(0, widget.findViewById<RecyclerView>(R.id.recycler1).adapter!!.itemCount)
    }
}
