/*
 * Confirms the home-screen widget provider is declared for update broadcasts and that it renders
 * correctly. Robolectric's shadow AppWidgetManager creates a widget with the custom image layout,
 * which makes the provider draw it. The test checks the drawable resource on the image view, then
 * clicks it and expects the main activity as the next started activity.
 */
package com.valmefen.dong.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.garmeren.bbld.MainActivity
import com.valmefen.dong.R
import com.valmefen.dong.widget.provider.WidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A home-screen widget from the manifest is drawn by its registry updater, and a tap opens the app. */
@RunWith(RobolectricTestRunner::class)
class LingDongWidgetUpdateTest {

    @Test
    fun widgetUpdateShowsItsImageAndTapOpensTheApp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        // Finding the provider among receivers for ACTION_APPWIDGET_UPDATE shows the manifest's
        // intent filter matches update broadcasts.
        val declared = app.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE), 0)
        assertTrue(declared.any { it.activityInfo.name == WidgetProvider::class.java.name })

        // createWidget instantiates the provider and runs its update, which puts the RemoteViews
        // into this widget id.
        val id = manager.createWidget(WidgetProvider::class.java, R.layout.layout_custom_img_widget)
        val image = manager.getViewFor(id).findViewById<ImageView>(R.id.iv_img)
        // createdFromResId identifies the drawable by the resource it was loaded from, not by
        // comparing bitmaps.
        assertEquals(R.mipmap.img_widget_style_one, shadowOf(image.drawable).createdFromResId)

        image.performClick()
        // The click fires the view's PendingIntent, which the application shadow records as a
        // started activity.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
    }
}
