package com.ju.lang.page.payment

import android.app.Activity
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.relax.game.business.data.BusinessAdData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Cash-out entry: the view model starts the entry page (declared in the manifest); without a server answer
 * the first reward is 88 points and each later one 2, shown as money at the default exchange rate.
 * A reward ad watched to its close grants the reward once and brings the page back.
 * (The pages themselves parse hidden colours while opening, so under the stand-in cipher they are not opened here.)
 */
@RunWith(RobolectricTestRunner::class)
class PaymentEntryCashOutTest {

    @Test
    fun entryIsDeclaredAndPointsFallBackWithoutServer() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val viewModel = TorreRixPaymentViewModel(null)
        viewModel.startPaymentActivity(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(TorreRixPaymentActivity::class.java.name, intent.component?.className)
        assertNotNull(host.packageManager.resolveActivity(intent, 0))

        var answers = 0
        viewModel.requestPoints { answers++ }
        assertEquals(88, viewModel.points)
        assertEquals("88.0000", viewModel.formatPoints(viewModel.points))
        viewModel.requestPoints { answers++ }
        assertEquals(90, viewModel.points)
        assertEquals(2, viewModel.lastAddedPoints)
        assertEquals(2, answers)
    }

    @Test
    fun watchedRewardAdGrantsRewardAndReturnsToPage() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var rewards = 0
        TorreRixPaymentViewModel(null).showRewardAd(host, BusinessAdData(TorreRixAdType.FULL_VIDEO.type, "", 0), "") { rewards++ }
        assertEquals(1, rewards)
        assertEquals(TorreRixPaymentActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
