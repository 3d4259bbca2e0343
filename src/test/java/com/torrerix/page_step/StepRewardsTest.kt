package com.torrerix.page_step

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.ComponentWidgetHost
import com.torrerix.component.jsonview.consts.WidgetType
import com.torrerix.page_step.activity.AudioActivity
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.AudioNetData
import com.torrerix.page_step.dialog.AudioTipsDialog
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.databinding.CommonSdkAuidoActivityAudioBinding
import com.torrerix.page_step.databinding.CommonSdkStepFragmentStepBinding
import com.torrerix.page_step.fragment.StepFragment
import com.torrerix.page_step.viewmodel.SignInViewmodel
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.Before
import unnamed.AdConfigSeed
import unnamed.StringCodec
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.BitmapFactory
import org.robolectric.annotation.GraphicsMode
import unnamed.DimensionConverter
import unnamed.RewardManager

/** Step counter with rewards and the listen-to-audio quiz it opens, whose tips button asks before showing the answer. */
@RunWith(RobolectricTestRunner::class)
class StepRewardsTest {

    /** VideoUtils' reward position, as the SDK's server answer would have stored it; taken away again after the test. */
    @Before
    fun seedRewardPosition() = AdConfigSeed.seed(StringCodec.encode(""))

    @After
    fun clearRewardPosition() = AdConfigSeed.clear(StringCodec.encode(""))

    /** The click guard's last click is static; the next test's clock starts over, so it must not see this one's clicks. */
    @After
    fun forgetLastClick() {
        unnamed.ShakeAnimator::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1L)
    }

    private fun stepPage(dataJson: String): Pair<StepFragment, CommonSdkStepFragmentStepBinding> {
        // today's sign-in is done: the sign-in prompt parses hidden colours, which the stand-in cipher leaves empty
        SignInViewmodel().markSigned(ApplicationProvider.getApplicationContext())
        val widget = ComponentWidgetHost.render(WidgetType.STEP_POINTS_MONEY_VIEW.value, dataJson)
        val page = (widget.getActivity() as AppCompatActivity).supportFragmentManager.fragments
            .filterIsInstance<ComponentWidgetHost.PageFragment>().single()
        val step = page.childFragmentManager.fragments.filterIsInstance<StepFragment>().single()
        return step to CommonSdkStepFragmentStepBinding.bind(step.requireView())
    }

    @Test
    fun aWatchedVideoAdvancesThePayoutProgress() {
        val (_, binding) = stepPage("""{"themeColor": "#E65100"}""")
        assertEquals("0/5", binding.progressTv.text.toString())

        // the reward video loads through the waterfall, is shown and closed at once
        binding.getCrash.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("1/5", binding.progressTv.text.toString())
    }

    @Test
    fun theAudioQuizOpensFromTheStepPageAndLeadsToPayouts() {
        val (step, binding) = stepPage("""{"themeColor": "#E65100", "isMan": 3}""")
        binding.startGuess.performClick()
        val intent: Intent = shadowOf(step.requireActivity()).nextStartedActivity
        assertEquals(AudioActivity::class.java.name, intent.component!!.className)

        val audio = Robolectric.buildActivity(AudioActivity::class.java, intent).setup().get()
        val page = CommonSdkAuidoActivityAudioBinding.bind(audio.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // the question list comes from the hidden server address: give the page one question
        audio.audioList = listOf(AudioNetData("春晓", ""))
        audio.currentIndex = 0
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // a tap half a second after the last one counts
        page.tipsIv.performClick()
        assertEquals(AudioTipsDialog::class.java, ShadowDialog.getLatestDialog().javaClass)

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        page.crashOut.performClick()
        assertEquals(PayoutsActivity::class.java.name, shadowOf(audio).nextStartedActivity.component!!.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theWheelsHighlightIsAsWideAsAGridCell() {
        val (step, binding) = stepPage("""{"themeColor": "#E65100"}""")
        // five videos watched: the payouts button opens the wheel
        RewardManager().saveTime(5, step.requireContext())
        binding.payoutsButton.performClick()
        ShadowLooper.idleMainLooper()
        val wheel = (ShadowDialog.getLatestDialog() as WheelTurnDialog).binding
        val cell = wheel.wheelRecycler.layoutManager!!.findViewByPosition(0)!!

        val shot = Bitmap.createBitmap(wheel.turn.width, wheel.turn.height, Bitmap.Config.ARGB_8888)
        wheel.turn.draw(Canvas(shot))
        // the highlight's art is one colour; a row through the first cell shows it as wide as the cell
        val art = BitmapFactory.decodeResource(step.resources, R.mipmap.wheel_select_bg).getPixel(0, 0)
        val row = DimensionConverter.dpToPx(step.requireContext(), 6) + 1
        assertEquals(cell.measuredWidth, (0 until shot.width).count { shot.getPixel(it, row) == art })
    }
}
