/*
 * Resolves the package's launcher intent and runs that activity through setup. It asserts that the
 * activity is MainActivity with a shown, adapter-backed pager. It then draws the decor view into a
 * bitmap and writes that as a PNG file.
 */
package com.garmeren.bbld

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app as a launcher would and writes target/start.png of its first screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun launcherActivityStartsAndShowsMainScreen() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertTrue(context is BbldApplication)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The activity class comes from the launch intent's component, as a launcher would resolve
        // it.
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        // setup() drives create, start, resume and visible, so the views are laid out before
        // drawing.
        val activity = Robolectric.buildActivity(activityClass, Intent(launch)).setup().get()
        assertEquals(MainActivity::class.java, activity.javaClass)
        val main = activity as MainActivity
        assertTrue(main.viewPager.isShown)
        assertNotNull(main.viewPager.adapter)

        val root = activity.window.decorView
        // The bitmap matches the laid-out decor size; a zero width or height makes createBitmap
        // throw and fails the test.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A non-empty file shows the PNG was actually written.
        assertTrue(out.length() > 0)
    }
}
