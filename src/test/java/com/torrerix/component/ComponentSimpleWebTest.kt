/*
 * Starts SimpleWebActivity with an address in its intent and checks that the WebView loaded
 * exactly that address with JavaScript turned on.
 */
package com.torrerix.component

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.torrerix.component.activity.SimpleWebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringCodec

@RunWith(RobolectricTestRunner::class)
class ComponentSimpleWebTest {

    @Test
    fun webPageLoadsTheAddressItIsGiven() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, SimpleWebActivity::class.java)
            .putExtra(StringCodec.encode(""), "http://localhost/page.html")
        // setup runs create, start and resume, so the page load must happen within those callbacks
        // for lastLoadedUrl to be set.
        val web = Robolectric.buildActivity(SimpleWebActivity::class.java, intent).setup().get()
        val webView = web.viewBinding().webView
        assertEquals("http://localhost/page.html", shadowOf(webView).lastLoadedUrl)
        assertEquals(true, webView.settings.javaScriptEnabled)
    }
}
