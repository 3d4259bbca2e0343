/*
 * Drives the plan screen under Robolectric, with plans written straight into the MMKV store as a
 * Gson JSON list, then checks what the fragment shows and writes back. The first test stores one
 * plan dated today. It expects one row and today's weekday state read back as 2. The add button
 * must start PlanAddActivity, and a row tap must start CalendarActivity for a result. Feeding back
 * a result with result code 101 must empty both the list and the stored JSON. The second test
 * stores a plan dated in an earlier week and expects today's state to read 2 after the fragment
 * loads.
 */
package com.torrerix.component

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.activity.PlanAddActivity
import com.torrerix.component.data.CalenderData
import com.torrerix.component.fragment.PlanFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.MmkvProvider
import unnamed.StringCodec
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ComponentPlanTest {

    @Test
    fun savedPlanIsListedOpenedAndDeleted() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val today = Calendar.getInstance()
        // Seven states, one per weekday, all starting at 0; they are indexed from Sunday at 0,
        // matching the Calendar.DAY_OF_WEEK minus 1 used below.
        val states = ArrayList((0 until 7).map { CalenderData.State(0) })
        // The month is stored 1-based, hence the +1 on the 0-based Calendar.MONTH; day, week of
        // month and year all come from today, so the plan is dated today.
        val plan = CalenderData.Plan(
            CalenderData.Detail("Read", "20 pages", 0, 0, 0, 0, R.mipmap.ic_emoji1, states),
            today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.WEEK_OF_MONTH),
            today.get(Calendar.MONTH) + 1, today.get(Calendar.YEAR), arrayListOf(), arrayListOf()
        )
        val store = MmkvProvider.getMmkv(activity)
        // Clearing first keeps values left by other tests in the same store from adding rows or
        // changing the stored JSON.
        store.clearAll()
        store.putString(StringCodec.decode(""), Gson().toJson(listOf(plan)))

        val fragment = PlanFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Running pending main-looper work lets the fragment load the stored list before the
        // adapter count is read.
        ShadowLooper.idleMainLooper()
        val list = fragment.binding.rvPlan
        assertEquals(1, list.adapter!!.itemCount)
        // today's cell of the week is marked as today
        assertEquals(2, Gson().fromJson(store.getString(StringCodec.decode(""), ""), Array<CalenderData.Plan>::class.java)[0]
            .detail.stateList[today.get(Calendar.DAY_OF_WEEK) - 1].isClock())

        // The add button is expected to start PlanAddActivity.
        fragment.binding.btnAdd.performClick()
        assertEquals(PlanAddActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Tapping the first row should open CalendarActivity for a result; the test then delivers
        // that result itself.
        list.getChildAt(0).performClick()
        val open = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CalendarActivity::class.java.name, open.intent.component!!.className)
        // Result code 101 with an extra of 0 is expected to remove the plan: the adapter empties
        // and the store holds an empty JSON array.
        shadowOf(activity).receiveResult(open.intent, 101, Intent().putExtra(StringCodec.decode(""), 0))
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals("[]", store.getString(StringCodec.decode(""), ""))
    }

    @Test
    fun planLastOpenedInAnEarlierWeekStartsTheWeekAfresh() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val today = Calendar.getInstance()
        // the same weekday some weeks back, in a week of the same number within its month
        val opened = generateSequence(1) { it + 1 }
            .map { weeks -> (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -7 * weeks) } }
            .first { it.get(Calendar.WEEK_OF_MONTH) == today.get(Calendar.WEEK_OF_MONTH) }
        // Every state starts at 1, so reading 2 for today afterwards shows that the week's states
        // were rewritten rather than kept.
        val done = ArrayList((0 until 7).map { CalenderData.State(1) })
        // Dated from the earlier day. For example, if today is the 24th in week 4, the search
        // steps back 7 days at a time until a day again falls in week 4 of its month, possibly in
        // an earlier month.
        val plan = CalenderData.Plan(
            CalenderData.Detail("Run", "3 km", 0, 0, 0, 0, R.mipmap.ic_emoji1, done),
            opened.get(Calendar.DAY_OF_MONTH), opened.get(Calendar.WEEK_OF_MONTH),
            opened.get(Calendar.MONTH) + 1, opened.get(Calendar.YEAR), arrayListOf(), arrayListOf()
        )
        val store = MmkvProvider.getMmkv(activity)
        store.clearAll()
        store.putString(StringCodec.decode(""), Gson().toJson(listOf(plan)))

        // No idle call follows the commit, so the test expects the store to be updated by the time
        // commitNow returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PlanFragment()).commitNow()
        val states = Gson().fromJson(store.getString(StringCodec.decode(""), ""), Array<CalenderData.Plan>::class.java)[0]
            .detail.stateList
        assertEquals(2, states[today.get(Calendar.DAY_OF_WEEK) - 1].isClock())
    }
}
