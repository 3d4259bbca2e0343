/*
 * Builds MainActivity and checks there is one tab per pager page. It taps tab 1 and checks that
 * the settings page is visible, the home page is not, and the ad container has gained a child. It
 * then taps tab 0 and checks the reverse.
 */
package com.garmeren.bbld

import android.graphics.Rect
import android.view.ViewGroup
import com.ju.lang.web.page.TorreRixSettingPage
import com.torrerix.component.jsonview.HomePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The main screen's bottom tab row: a tap switches the page, and the page that comes into view hears it. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Test
    fun tappingTheTabsSwitchesBetweenHomeAndSettingsPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs pending main-looper tasks so the pager's fragments are attached before lookup.
        ShadowLooper.idleMainLooper()
        assertEquals(main.viewPager.adapter!!.itemCount, main.tabLayout.tabCount)
        // single() fails the test unless exactly one fragment of each page type exists.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        val setting = main.supportFragmentManager.fragments.filterIsInstance<TorreRixSettingPage>().single()
        val ad = setting.requireView().findViewById<ViewGroup>(com.ju.lang.setting.R.id.fl_ad)
        // No ad view exists before the settings page is shown.
        assertEquals(0, ad.childCount)

        main.tabLayout.getTabAt(1)!!.view.performClick()
        // Runs delayed tasks too, so the pager's page switch finishes before the asserts.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        assertEquals(1, main.viewPager.currentItem)
        // getGlobalVisibleRect returns true only when part of the view is on screen.
        assertTrue(setting.requireView().getGlobalVisibleRect(Rect()))
        assertFalse(home.requireView().getGlobalVisibleRect(Rect()))
        // shown, the settings page loaded its feed ad (the ad stand-in's view) into its container
        assertEquals(1, ad.childCount)

        main.tabLayout.getTabAt(0)!!.view.performClick()
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        assertEquals(0, main.viewPager.currentItem)
        assertTrue(home.requireView().getGlobalVisibleRect(Rect()))
        assertFalse(setting.requireView().getGlobalVisibleRect(Rect()))
    }
}
