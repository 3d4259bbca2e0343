/*
 * Opens MainActivity, moves its ViewPager2 to the settings page, and clicks rows while reading the
 * intents that MainActivity records. The web rows are matched by a string extra ending in the
 * page's file name, so the test does not depend on extra key names. Sign-in is checked only by a
 * toast appearing.
 */
package com.ju.lang.web.page

import android.view.View
import com.garmeren.bbld.MainActivity
import com.ju.lang.setting.R
import com.relax.game.business.config.CommonConfig
import com.torrerix.component.activity.SimpleWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The settings tab of the main screen: its rows open their pages, and WeChat sign-in needs the WeChat client. */
@RunWith(RobolectricTestRunner::class)
class SettingTabTest {

    @Test
    fun settingRowsOpenPagesAndSignInAsksForWeChat() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // createFragment builds a throwaway fragment just for the type check; first throws if no
        // position yields a settings page.
        val index = (0 until main.viewPager.adapter!!.itemCount).first { i ->
            (main.viewPager.adapter as androidx.viewpager2.adapter.FragmentStateAdapter).createFragment(i) is TorreRixSettingPage
        }
        // false skips the smooth scroll, and idling lets the pager attach the fragment.
        main.viewPager.setCurrentItem(index, false)
        ShadowLooper.idleMainLooper()
        // single() fails if the settings page is missing or attached twice.
        val page = main.supportFragmentManager.fragments.filterIsInstance<TorreRixSettingPage>().single()
        val view = page.requireView()

        view.findViewById<View>(R.id.tv_privacy).performClick()
        val privacy = shadowOf(main).nextStartedActivity
        assertEquals(SimpleWebActivity::class.java.name, privacy.component!!.className)
        // Any extra whose value ends with the file name passes, whatever its key.
        assertTrue(privacy.extras!!.keySet().any { privacy.getStringExtra(it)!!.endsWith("h_privacy.html") })

        view.findViewById<View>(R.id.tv_more).performClick()
        val more = shadowOf(main).nextStartedActivity
        assertTrue(more.extras!!.keySet().any { more.getStringExtra(it)!!.endsWith("h_more.html") })

        // channel 200 and up signs in without the consent dialog; no WeChat client is installed here
        CommonConfig.activityChannel = "200"
        view.findViewById<View>(R.id.tv_nick).performClick()
        // Only a toast's presence is checked, not its text.
        assertNotNull(ShadowToast.getLatestToast())
    }
}
