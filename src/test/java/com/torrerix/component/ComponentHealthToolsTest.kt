/*
 * Checks the BMI widget, the drink plan widget, the drink history activity and the month stepping
 * in WalkEasilyDrinkViewModel. The drink tests wipe MMKV first, because the plan and the daily
 * records live there and would otherwise carry over between tests. The plan widget shows its
 * amounts as "drunk/target" in ml. It grows by 200 ml per cup, and each cup is one item in its
 * recycler. The history activity reads the saved records for the month it shows.
 */
package com.torrerix.component

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.torrerix.component.activity.WalkEasilyDrinkActivity
import com.torrerix.component.adapter.WalkEasilyHistoryAdapter
import com.torrerix.component.data.WalkEasilyDrinkViewData
import com.torrerix.component.databinding.ComponentWalkEasilyDrinkViewBinding
import com.torrerix.component.databinding.ComponentWalkEasilyMbiViewBinding
import com.torrerix.component.dialog.WalkEasilyDrinkChangePlanDialog
import com.torrerix.component.jsonview.consts.WidgetType
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.WalkEasilyBMIView
import com.torrerix.component.view.WalkEasilyDrinkView
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.MmkvProvider
import unnamed.StringCodec
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class ComponentHealthToolsTest {

    @Test
    fun bmiWaitsForBothHeightAndWeight() {
        val view = ComponentWidgetHost.render(
            WidgetType.WALK_EASILY_BMI_VIEW.value, """{"themeColor": "#2E7D32"}"""
        )
        // The widget's first child is the inflated layout that the binding attaches to.
        val binding = ComponentWalkEasilyMbiViewBinding.bind(view.getChildAt(0))
        binding.walkBmiWeight.setText("60")
        // With only the weight entered, the BMI field stays empty until a height is given too.
        assertEquals("", binding.walkBmiBmi.text.toString())
        // The themeColor from the widget JSON colours the input text.
        assertEquals(android.graphics.Color.parseColor("#2E7D32"), binding.walkBmiWeight.currentTextColor)
    }

    @Test
    fun drinkPlanCountsCupsAndOpensTheHistory() {
        // The store is wiped so only the seeded value below is present.
        MmkvProvider.getMmkv(ApplicationProvider.getApplicationContext<android.content.Context>()).clearAll()
        // progress saved on another day: the plan starts over at the default 6 cups of 200 ml
        MmkvProvider.getMmkv(ApplicationProvider.getApplicationContext<android.content.Context>()).putInt(StringCodec.decode(""), 400)
        val view = ComponentWidgetHost.render(
            WidgetType.WALK_EASILY_DRINK_VIEW.value, """{"themeColor": "#0288D1"}"""
        )
        val binding = ComponentWalkEasilyDrinkViewBinding.bind(view.getChildAt(0))
        // The value saved for another day does not count as today's progress, so nothing is drunk
        // yet.
        assertEquals("0/1200", binding.have.text.toString())

        binding.changePlan.performClick()
        val plan = ShadowDialog.getLatestDialog() as WalkEasilyDrinkChangePlanDialog
        // One plus tap makes 7 cups: 7 × 200 = 1400 ml.
        plan.binding.changePlanCupPlus.performClick()
        plan.binding.changePlanBt.performClick()
        // Idling lets the confirmed plan reach the text and the cup list.
        ShadowLooper.idleMainLooper()
        assertEquals("0/1400", binding.have.text.toString())
        // The recycler shows one item per cup.
        assertEquals(7, binding.recycler.adapter!!.itemCount)

        // only the current cup can be ticked: the third click, on a later cup, does nothing
        for (cup in listOf(0, 1, 3)) {
            // The scroll and idle make sure the row is laid out, because findViewByPosition
            // returns null for rows that are not attached.
            binding.recycler.scrollToPosition(cup)
            ShadowLooper.idleMainLooper()
            binding.recycler.layoutManager!!.findViewByPosition(cup)!!.performClick()
            ShadowLooper.idleMainLooper()
        }
        // Cups 0 and 1 count and cup 3 is refused: 2 × 200 = 400 of 1400 ml.
        assertEquals("400/1400", binding.have.text.toString())

        binding.history.performClick()
        val intent = shadowOf(view.getActivity()).nextStartedActivity
        // The history button opens the drink history page by an explicit intent.
        assertEquals(WalkEasilyDrinkActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun drinkHistoryShowsTheMonthAndTheSavedAmountOfToday() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Today's date is formatted with the same CalendarUtil helper the history uses, so the
        // adapter's date can be compared with it.
        val today = CalendarUtil.formatTimestampDate(System.currentTimeMillis())
        MmkvProvider.getMmkv(context).clearAll()
        // The record of 1200 ml is saved under today's date.
        WalkEasilyDrinkViewModel().saveDrinkRecord(1200, context, today)

        // The theme data is passed in the extra the activity reads.
        val intent = Intent(context, WalkEasilyDrinkActivity::class.java)
            .putExtra(StringCodec.decode(""), Gson().fromJson("""{"themeColor": "#0288D1"}""", WalkEasilyDrinkViewData::class.java))
        // started, not shown: the calendar cells colour themselves with hidden colour strings when laid out
        val activity = Robolectric.buildActivity(WalkEasilyDrinkActivity::class.java, intent).create().start().get()
        // The page shows today's saved amount.
        assertEquals("1200ml", activity.viewBinding().walkDrinkHave.text.toString())
        val adapter = activity.viewBinding().recycler.adapter as WalkEasilyHistoryAdapter
        // Today's cell is present and is not greyed.
        assertTrue(adapter.data.any { it.date == today && !it.isGrey })
        // The grid is padded to whole weeks, so its size is a multiple of 7.
        assertEquals(0, adapter.data.size % 7)

        val shown = adapter.data.size
        activity.viewBinding().back.performClick()
        activity.viewBinding().up.performClick()
        // One month back and one forward returns to the same month, so the cell count is
        // unchanged; only the size is compared.
        assertEquals(shown, adapter.data.size)
    }

    @Test
    fun drinkHistoryStepsOneMonthAtATime() {
        val model = WalkEasilyDrinkViewModel()
        // The month is read from currentTime, not from the LiveData set below, so the moves must
        // update currentTime.
        val month = { Calendar.getInstance().apply { timeInMillis = model.currentTime }.get(Calendar.MONTH) }
        model.currentDateLiveData.value = GregorianCalendar(2025, Calendar.MARCH, 1).timeInMillis
        model.moveToPreviousMonth()
        // 1 March stepped back one month gives February.
        assertEquals(Calendar.FEBRUARY, month())
        model.currentDateLiveData.value = GregorianCalendar(2025, Calendar.JANUARY, 31).timeInMillis
        model.moveToNextMonth()
        // 31 January stepped forward must land in February, not roll over into March.
        assertEquals(Calendar.FEBRUARY, month())
    }
}
