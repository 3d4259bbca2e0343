/*
 * Checks the study-plan widget's empty state, its add dialog and its link to the plan list page.
 * It then drives that page directly through the key-value store and an event post. The second test
 * writes the stored plan list itself, so it clears the store before and after.
 */
package com.torrerix.education

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.torrerix.component.data.BaseEventData
import com.torrerix.education.activity.StudyPlanMoreActivity
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationStudyPlanViewBinding
import com.torrerix.education.dialog.StudyPlanAddDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.EventBus
import unnamed.MmkvProvider

/** With no plan saved the study-plan widget offers to add one, and its "more" link opens the plan list page, which empties when the last plan goes. */
@RunWith(RobolectricTestRunner::class)
class ExamNotesPlansStudyPlanTest {

    @Test
    fun emptyWidgetOpensAddDialogAndPlanList() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val widget = ExamNotesPlansWidgetHost.render(
            "study_plan_view", """{"themeColor": "#3366FF", "bgColorStart": "#FFFFFF", "bgColorEnd": "#E3F2FD"}"""
        )
        val binding = EducationStudyPlanViewBinding.bind(widget.getChildAt(0))
        // The test expects no stored plan, so the plan area stays hidden.
        assertEquals(View.GONE, binding.planContainer.visibility)

        binding.tvAddNow.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is StudyPlanAddDialog)

        binding.tvMore.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(StudyPlanMoreActivity::class.java.name, intent.component!!.className)
        // The recorded intent is replayed into a real activity; the shadow only records started
        // intents and never launches them.
        val page = Robolectric.buildActivity(StudyPlanMoreActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, page.binding.emptyText.visibility)
        widget.hideWidget()
    }

    @Test
    fun removingTheLastPlanEmptiesThePlanList() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val store = MmkvProvider.getMmkv(app)
        store.clearAll()
        // The page is started with a default StudyPlanViewData extra rather than one built by the
        // widget.
        val intent = Intent(app, StudyPlanMoreActivity::class.java).putExtra("", StudyPlanViewData())
        val controller = Robolectric.buildActivity(StudyPlanMoreActivity::class.java, intent).setup()
        val page = controller.get()
        store.putString("", Gson().toJson(listOf(StudyPlanData("背单词", "2024-05-01", "未完成"))))
        // No looper is idled between the post and the assert, so the page has to refresh its list
        // within the post call.
        EventBus.getDefault().post(BaseEventData(""))
        assertEquals(1, page.binding.planRecycler.adapter!!.itemCount)

        // An empty JSON list stands for the last plan being removed.
        store.putString("", "[]")
        EventBus.getDefault().post(BaseEventData(""))
        assertEquals(View.VISIBLE, page.binding.emptyText.visibility)
        assertEquals(0, page.binding.planRecycler.adapter!!.itemCount)
        // The page is destroyed before the store is cleared, and the clearing leaves no plan
        // behind for other tests.
        controller.destroy()
        store.clearAll()
    }
}
