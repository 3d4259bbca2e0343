/*
 * Covers the ten-sum card game widget. One test checks its timed round, which ends in a restart
 * offer. The other checks the day's screen time the widget records while shown.
 */
package com.torrerix.education

import android.widget.TextView
import com.torrerix.education.dialog.TopGeniusGameDialog
import com.torrerix.education.view.TopGeniusTwoGameView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowSystemClock
import android.os.Looper
import com.torrerix.component.util.CalendarUtil
import unnamed.MmkvProvider
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TopGeniusTwoGameJobTest {

    @Test
    fun tenSumGameDealsPairsAndOffersANewRoundWhenTimeRunsOut() {
        val (_, widget) = SingleWidgetPageHost.render("top_genius_two_game_view", """{"tips": 2, "themeColor": "#8E44AD"}""")
        val game = widget as TopGeniusTwoGameView
        val cards = game.binding.recycler.adapter!!
        // 36 cards are dealt at the start, and the same count is expected again after a restart.
        assertEquals(36, cards.itemCount)

        // Idling 32 seconds lets the round's timer run out, so the latest dialog is the game
        // dialog, with flag 2 marking this ending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32))
        val dialog = ShadowDialog.getLatestDialog() as TopGeniusGameDialog
        assertEquals(2, dialog.flag)
        dialog.findViewById<TextView>(R.id.top_genius_dialog_restart)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertFalse(dialog.isShowing)
        assertEquals(36, cards.itemCount)
        val timer = game.binding.timerText.text.toString()
        // After the restart two more seconds were idled, so 28 means a fresh round counting down
        // from 30 that has run for those two seconds.
        assertEquals("28", timer)
    }

    @Test
    @Config(instrumentedPackages = ["com.torrerix.education.view.TopGeniusTwoGameView"])
    fun eachStretchOnScreenIsAddedToTheDayTimeOnce() {
        val (_, widget) = SingleWidgetPageHost.render("top_genius_two_game_view", """{"tips": 1, "themeColor": "#8E44AD"}""")
        val game = widget as TopGeniusTwoGameView
        game.showWidget()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        game.hideWidget()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        game.showWidget()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        game.hideWidget()

        val day = CalendarUtil.getDayKey(ShadowSystem.currentTimeMillis()).toString()
        // Two minutes shown, one minute hidden, one more shown: 2 + 1 = 3. The minute between
        // hideWidget and showWidget must not count.
        assertEquals(3, MmkvProvider.getMmkv(game.context).getInt(day, 0))
    }
}
