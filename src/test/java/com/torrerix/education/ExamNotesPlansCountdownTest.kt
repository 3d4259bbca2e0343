/*
 * Opens the countdown's label menu, picks the entry at position 1 and checks the label on the
 * badge. It then renders the widget again to see the same label read back.
 */
package com.torrerix.education

import com.torrerix.education.databinding.EducationViewExtraTodoCountdownBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The countdown picks a label from its list and shows it again when the page is built anew. */
@RunWith(RobolectricTestRunner::class)
class ExamNotesPlansCountdownTest {

    @Test
    fun pickedLabelIsReadBack() {
        val binding = EducationViewExtraTodoCountdownBinding.bind(EducationWidgetHost.render("extra_todo_countdown_view").getChildAt(0))
        binding.typeBadge.performClick()
        ShadowLooper.idleMainLooper()
        binding.dropdownMenu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("生日", binding.typeBadge.text.toString())

        // No storage is cleared between the two renders, so the second widget can show the label
        // only if the pick was saved.
        val again = EducationViewExtraTodoCountdownBinding.bind(EducationWidgetHost.render("extra_todo_countdown_view").getChildAt(0))
        assertEquals("生日", again.typeBadge.text.toString())
    }
}
