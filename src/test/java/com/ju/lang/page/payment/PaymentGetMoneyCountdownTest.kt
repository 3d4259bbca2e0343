/*
 * Hosts each cash-out dialog fragment in a fresh FragmentActivity and advances the main looper's
 * fake clock to see when its callback fires. open wraps the get-money dialog with a callback that
 * records its Boolean. show adds any fragment synchronously and returns its view. Counting the
 * recorded calls shows that a result arrives once, and the time windows bound each countdown.
 */
package com.ju.lang.page.payment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentGetMoneyDialog
import com.ju.lang.payment.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Cash-out countdown prompts: each ends once, by the user or when its countdown runs out; the amount prompt then clears its scrolling subtitles. */
@RunWith(RobolectricTestRunner::class)
class PaymentGetMoneyCountdownTest {

    private fun open(results: MutableList<Boolean>): View = show(TorreRixPaymentGetMoneyDialog { results.add(it) })

    private fun show(dialog: Fragment): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow runs the transaction before returning, so requireView finds a created view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, dialog).commitNow()
        return dialog.requireView()
    }

    @Test
    fun countdownAcceptsAndCloseDeclinesOnce() {
        val accepted = mutableListOf<Boolean>()
        open(accepted)
        // 3.1 s lets the get-money countdown run out, which records true exactly once.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS)
        assertEquals(listOf(true), accepted)

        val declined = mutableListOf<Boolean>()
        open(declined).findViewById<View>(R.id.iv_close).performClick()
        // Idling past the countdown after the close tap checks that the timer adds no second
        // result after false.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS)
        assertEquals(listOf(false), declined)
    }

    @Test
    fun amountPromptEndsOnceOnTapOrAfterItsCountdown() {
        ShadowChoreographer.setPaused(true) // animations run on the looper's clock, frame by frame
        var ended = 0
        val prompt = show(TorreRixPaymentAmountDialog { ended++ })
        // 300 ms of frames let the opening animation start before the tap.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        prompt.findViewById<View>(R.id.ani_packet).performClick()
        // The scrolling subtitles are already cleared right after the tap.
        assertEquals(0, prompt.findViewById<ViewGroup>(R.id.sv_msg).childCount)
        // Five more seconds outlast any countdown, so ended staying at 1 shows that the tap and
        // the timer do not both fire.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(1, ended)

        var timedOut = 0
        show(TorreRixPaymentAmountDialog { timedOut++ })
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS)
        assertEquals(0, timedOut)
        // Not ended at 3.5 s but ended by 4.5 s: the prompt's timeout falls in that second.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        assertEquals(1, timedOut)
    }
}
