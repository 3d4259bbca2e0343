/*
 * Renders the study column widget from its own page entry and checks that the idiom and poem
 * images each start their list activity.
 */
package com.torrerix.education

import com.torrerix.education.activity.ColumIdiomListActivity
import com.torrerix.education.activity.PoemsListActivity
import com.torrerix.education.databinding.EducationViewStudyColumnBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StudyColumnJobTest {

    // off the home page (the shared storage key holds other widgets' values there): its own entry
    private val entry = """{"type": "study_column_view", "dataJson": {"themeColor": "#C0392B"}}"""

    @Test
    fun idiomAndPoemColumnsOpenTheirLists() {
        val view = EducationWidgetHost.render("study_column_view", entry)
        // The widget's inflated layout is its first child, which is what the generated binding
        // expects.
        val binding = EducationViewStudyColumnBinding.bind(view.getChildAt(0))
        binding.primaryIdiomImage.performClick()
        // nextStartedActivity removes the intent it returns, so the second read below sees only
        // the start caused by the poem tap.
        val idioms = shadowOf(view.getActivity()).nextStartedActivity
        assertEquals(ColumIdiomListActivity::class.java.name, idioms.component!!.className)
        binding.highPoemImage.performClick()
        val poems = shadowOf(view.getActivity()).nextStartedActivity
        assertEquals(PoemsListActivity::class.java.name, poems.component!!.className)
    }
}
