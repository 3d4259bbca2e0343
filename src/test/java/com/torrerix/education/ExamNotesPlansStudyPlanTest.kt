package com.torrerix.education

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.torrerix.education.activity.StudyPlanMoreActivity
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

/** With no plan saved the study-plan widget offers to add one, and its "more" link opens the plan list page. */
@RunWith(RobolectricTestRunner::class)
class ExamNotesPlansStudyPlanTest {

    @Test
    fun emptyWidgetOpensAddDialogAndPlanList() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val widget = ExamNotesPlansWidgetHost.render(
            "study_plan_view", """{"themeColor": "#3366FF", "bgColorStart": "#FFFFFF", "bgColorEnd": "#E3F2FD"}"""
        )
        val binding = EducationStudyPlanViewBinding.bind(widget.getChildAt(0))
        assertEquals(View.GONE, binding.planContainer.visibility)

        binding.tvAddNow.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is StudyPlanAddDialog)

        binding.tvMore.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(StudyPlanMoreActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(StudyPlanMoreActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, page.binding.emptyText.visibility)
        widget.hideWidget()
    }
}
