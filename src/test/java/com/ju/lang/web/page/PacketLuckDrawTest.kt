/*
 * Drives the red packet page and its view model against the shared TorreRixPacketDataManager
 * singleton. The first test opens the page, seeds the points and rate before building it, then
 * taps the luck-draw button twice with a dismiss in between. The second calls the view model's
 * result and progress handlers directly and reads the manager back. Because the manager is shared,
 * each test sets every field it asserts on.
 */
package com.ju.lang.web.page

import android.app.Activity
import android.widget.TextView
import com.google.gson.Gson
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketLuckData
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.ju.lang.web.page.dialog.TorreRixPacketLuckDrawDialog
import com.ju.lang.web.page.viewmodel.TorreRixPacketViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Red packet page: opened by the packet view model, lucky draw once per 5 s, points won are added to the total. */
@RunWith(RobolectricTestRunner::class)
class PacketLuckDrawTest {

    @Test
    fun packetPageOpensLuckDrawOncePerCooldown() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The view model only starts the page; the captured intent is replayed below to build it.
        TorreRixPacketViewModel().openPacketPage(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(TorreRixPacketActivity::class.java.name, intent.component!!.className)

        // The manager is seeded before setup, so the page reads these values when it is created.
        TorreRixPacketDataManager.instance.userTotalPoint = 250
        TorreRixPacketDataManager.instance.exchangeRate = 100
        val page = Robolectric.buildActivity(TorreRixPacketActivity::class.java, intent).setup().get()
        // 250 points at rate 100 show as 250 / 100 = 2.5.
        assertEquals("2.5", page.findViewById<TextView>(R.id.tv_point).text.toString())
        assertEquals(false, TorreRixPacketDataManager.instance.requestIndex)

        page.findViewById<TextView>(R.id.tv_luck_draw).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is TorreRixPacketLuckDrawDialog && dialog.isShowing)
        dialog.dismiss()
        // The second tap comes within the cooldown, so no new dialog is shown.
        page.findViewById<TextView>(R.id.tv_luck_draw).performClick()
        // The latest dialog is still the same object, even though it was dismissed.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun pointPrizeIsAddedAndMissingProgressKeepsCounts() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = TorreRixPacketDataManager.instance
        manager.userTotalPoint = 100
        manager.currentVideoCount = 3
        manager.nextTargetVideoCount = 5
        val viewModel = TorreRixPacketViewModel()

        // A type 2 result adds its point to the total: 100 + 30 = 130.
        viewModel.handleLuckResult(activity, Gson().fromJson("""{"type":2,"point":30}""", TorreRixPacketLuckResultData::class.java))
        assertEquals(130, manager.userTotalPoint)

        // The null middle field leaves nextTargetVideoCount at its earlier 5, while the other two
        // fields take 4 and 1.
        viewModel.updateLuckData(TorreRixPacketLuckData(4, null, 1))
        assertEquals(4, manager.currentVideoCount)
        assertEquals(5, manager.nextTargetVideoCount)
        assertEquals(1, manager.luckDrawCount)
    }
}
