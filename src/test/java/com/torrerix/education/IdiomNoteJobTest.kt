package com.torrerix.education

import com.torrerix.education.activity.IdiomNoteAddActivity
import com.torrerix.education.databinding.EducationViewIdiomNoteBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdiomNoteJobTest {

    @Test
    fun noteWidgetAddButtonOpensTheAddPage() {
        val view = EducationWidgetHost.render("idiom_note_view")
        EducationViewIdiomNoteBinding.bind(view.getChildAt(0)).idiomIvAdd.performClick()
        assertEquals(IdiomNoteAddActivity::class.java.name, shadowOf(view.getActivity()).nextStartedActivity.component!!.className)
    }
}
