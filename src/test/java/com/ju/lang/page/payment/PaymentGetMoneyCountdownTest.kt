package com.ju.lang.page.payment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ju.lang.page.payment.dialog.TorreRixPaymentGetMoneyDialog
import com.ju.lang.payment.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Cash-out "get money" prompt: the countdown ends it as accepted; closing first answers no, once. */
@RunWith(RobolectricTestRunner::class)
class PaymentGetMoneyCountdownTest {

    private fun open(results: MutableList<Boolean>): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = TorreRixPaymentGetMoneyDialog { results.add(it) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, dialog).commitNow()
        return dialog.requireView()
    }

    @Test
    fun countdownAcceptsAndCloseDeclinesOnce() {
        val accepted = mutableListOf<Boolean>()
        open(accepted)
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS)
        assertEquals(listOf(true), accepted)

        val declined = mutableListOf<Boolean>()
        open(declined).findViewById<View>(R.id.iv_close).performClick()
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS)
        assertEquals(listOf(false), declined)
    }
}
