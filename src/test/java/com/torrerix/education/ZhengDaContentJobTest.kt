/*
 * Checks that ZhengDaContentActivity closes itself when started with no route extra and, when
 * given a route, stays open hosting exactly one fragment.
 */
package com.torrerix.education

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.torrerix.education.activity.ZhengDaContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZhengDaContentJobTest {

    @Test
    fun pageHostsTheRoutedFragmentAndClosesWithoutContent() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val empty = Robolectric.buildActivity(ZhengDaContentActivity::class.java, Intent(context, ZhengDaContentActivity::class.java)).setup().get()
        // isFinishing is read straight after setup, so the page must decide to close while it is
        // being created.
        assertTrue(empty.isFinishing)

        val intent = Intent(context, ZhengDaContentActivity::class.java).putExtra("", "page://content")
        val page = Robolectric.buildActivity(ZhengDaContentActivity::class.java, intent).setup().get()
        assertFalse(page.isFinishing)
        // Exactly one fragment in the support manager means the routed fragment was added and
        // nothing else.
        assertEquals(1, page.supportFragmentManager.fragments.size)
    }
}
