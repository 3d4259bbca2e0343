/*
 * Renders each reward widget through ComponentWidgetHost and checks its fragment's reward flow.
 * This covers the chest countdown and its saved remaining time, the floating red packet that pays
 * once and hides, and the daily video count. It also covers the payouts tab's colours passed to
 * the cash-out page and the cap on counted reward videos. Hooks seed and clear an ad configuration
 * entry, shut the mock business server, and reset RequestNetData.baseUrl.
 */
package com.torrerix.page_step

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.torrerix.component.ComponentWidgetHost
import com.torrerix.component.jsonview.consts.WidgetType
import com.torrerix.component.view.JsonBaseView
import com.torrerix.page_step.databinding.CommonSdkFunFragmentCrashRedPacketBinding
import com.torrerix.page_step.databinding.CommonSdkFunFragmentEverydayWokBinding
import com.torrerix.page_step.databinding.CommonSdkFunFragmentFloatingRedPacketBinding
import com.torrerix.page_step.dialog.CrashCountDownDialog
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.fragment.CrashRedPacketFragment
import com.torrerix.page_step.fragment.EveryDayWorkFragment
import com.torrerix.page_step.fragment.FloatingRedPacketFragment
import com.torrerix.page_step.fragment.TabPayoutsFragment
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkViewTabPayoutsFragmentBinding
import com.google.gson.Gson
import org.robolectric.Shadows.shadowOf
import com.torrerix.page_step.viewmodel.EveryDayWorkViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Before
import unnamed.AdConfigSeed
import unnamed.MmkvProvider
import unnamed.StringCodec
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.torrerix.page_step.utils.VideoUtils
import unnamed.RewardManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import com.relax.game.data.net.RequestNetData
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.QueueDispatcher
import java.util.concurrent.TimeUnit

/** Reward mini-tasks: each component widget on the home page shows its reward fragment, and its reward runs on the stand-in ads. */
@RunWith(RobolectricTestRunner::class)
class RewardTasksTest {

    /** VideoUtils' reward position, as the SDK's server answer would have stored it; taken away again after the test. */
    @Before
    fun seedRewardPosition() = AdConfigSeed.seed(StringCodec.encode(""))

    @After
    fun clearRewardPosition() = AdConfigSeed.clear(StringCodec.encode(""))

    /** The business server, for a test that counts its requests; it answers none. */
    private val server = MockWebServer().apply { dispatcher = QueueDispatcher().apply { setFailFast(true) } }

    /**
     * Runs after every test, including those that never start the server. baseUrl is reset so that
     * later code does not aim at the closed port.
     */
    @After
    fun stopServer() {
        RequestNetData.baseUrl = ""
        server.shutdown()
    }

    /**
     * Finds the widget's page fragment in its activity, then the one child fragment of type T.
     * single() throws if there is none or more than one, so each test also checks that the widget
     * hosts exactly one such task.
     */
    private inline fun <reified T : Fragment> taskOf(widget: JsonBaseView): T {
        val page = (widget.getActivity() as AppCompatActivity).supportFragmentManager.fragments
            .filterIsInstance<ComponentWidgetHost.PageFragment>().single()
        return page.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun chestRewardStartsTheCountdownThatLocksTheChest() {
        val widget = ComponentWidgetHost.render(WidgetType.CHEST_CRASH_VIEW.value, """{"themeColor": "#E65100"}""")
        val binding = CommonSdkFunFragmentCrashRedPacketBinding.bind(taskOf<CrashRedPacketFragment>(widget).requireView())
        // The time text from before any tap is kept to show that confirming the dialog changed it.
        val idle = binding.time.text.toString()

        binding.chestIv.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CrashCountDownDialog)
        // Confirming the dialog must change the time text, which shows that the countdown has
        // started.
        dialog.findViewById<View>(R.id.certain).performClick()
        ShadowLooper.idleMainLooper()
        assertNotEquals(idle, binding.time.text.toString())

        // while counting down the chest gives nothing more
        binding.chestIv.performClick()
        ShadowLooper.idleMainLooper()
        // Only the one dialog from before may have been shown, so a tap during the countdown must
        // open none.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun chestCountdownGoesOnFromTheTimeSavedWhenTheChestWasClosed() {
        // the chest was closed with 90 seconds of its countdown left
        MmkvProvider.getStore(ApplicationProvider.getApplicationContext()).putInt(StringCodec.encode(""), 90)
        val widget = ComponentWidgetHost.render(WidgetType.CHEST_CRASH_VIEW.value, """{"themeColor": "#E65100"}""")
        val chest = taskOf<CrashRedPacketFragment>(widget)
        // commitNow removes the fragment at once, so whatever it saves on closing is already in
        // the store when the check runs.
        chest.parentFragmentManager.beginTransaction().remove(chest).commitNow()
        // The saved value may have counted down from 90 while shown, but it must not go above 90
        // or fall to zero.
        assertTrue(MmkvProvider.getStore(widget.context).getInt(StringCodec.encode(""), 0) in 1..90)
    }

    @Test
    fun floatingRedPacketPaysAfterTheRewardVideoAndHides() {
        // Only this test starts the server and points RequestNetData at it, so its requests can be
        // counted.
        server.start()
        RequestNetData.baseUrl = server.url("/").toString()
        val widget = ComponentWidgetHost.render(WidgetType.FLOATING_RED_PACKET_VIEW.value, "{}")
        val binding = CommonSdkFunFragmentFloatingRedPacketBinding.bind(taskOf<FloatingRedPacketFragment>(widget).requireView())
        assertEquals(View.VISIBLE, binding.root.visibility)

        binding.redPackIv.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is RedPacketRewardDialog)
        dialog.findViewById<View>(R.id.reward_bt).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, binding.root.visibility)
        // one video watched to its close asks the server for one reward
        server.takeRequest(5, TimeUnit.SECONDS)!!
        // A second request within a second would mean the reward was claimed twice. The fail-fast
        // queue answers each request with a failure at once, so it is still recorded and counted.
        assertNull(server.takeRequest(1, TimeUnit.SECONDS))
    }

    @Test
    fun everyDayWorkCountsAWatchedVideo() {
        val widget = ComponentWidgetHost.render(WidgetType.EVERYDAY_WORK_VIEW.value, """{"themeColor": "#2E7D32"}""")
        val binding = CommonSdkFunFragmentEverydayWokBinding.bind(taskOf<EveryDayWorkFragment>(widget).requireView())

        // titleText shows the watched count, which is 0 before any tap.
        assertEquals("0", binding.videoLayout.titleText.text.toString())
        binding.videoLayout.rewardText.performClick()
        ShadowLooper.idleMainLooper()
        // A new view model instance is given only the context, so the count of 1 must come from
        // what the tap stored.
        assertEquals(1, EveryDayWorkViewModel().getSignCount(widget.context))
        // the page shows the new count at once
        assertEquals("1", binding.videoLayout.titleText.text.toString())
    }

    @Test
    fun payoutsTabOpensTheCashOutPageInItsColours() {
        val widget = ComponentWidgetHost.render(
            WidgetType.TOP_PAYOUTS_VIEW.value, """{"themeColor": "#C62828", "bgColorStart": "#FFEBEE", "bgColorEnd": "#FFCDD2"}"""
        )
        val binding = CommonSdkViewTabPayoutsFragmentBinding.bind(taskOf<TabPayoutsFragment>(widget).requireView())

        binding.crashOut.performClick()
        val intent = shadowOf(widget.getActivity()).nextStartedActivity
        assertEquals(PayoutsActivity::class.java.name, intent.component!!.className)
        // The cash-out page receives its config as a JSON string, which is parsed back here to
        // compare the colours.
        val page = Gson().fromJson(intent.extras!!.getString(""), StepViewData::class.java)
        // The widget's bgColorStart and bgColorEnd must arrive as crashStartColor and
        // crashEndColor.
        assertEquals("#FFEBEE", page.crashStartColor)
        assertEquals("#FFCDD2", page.crashEndColor)
    }

    @Test
    fun rewardVideosAreCountedUpToTheDailyLimit() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Six plays against an expected count of 5: the play past the daily limit must not be
        // counted.
        repeat(6) {
            VideoUtils.playVideo(activity, null)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(5, RewardManager().readSavedInt(activity))
    }
}
