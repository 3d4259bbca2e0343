/*
 * Adds a notebook through the dialog behind the planning-note widget's first entry and checks that
 * a fresh render lists it in second place. The helper unwraps the widget's first child to reach
 * the notebook adapter.
 */
package com.torrerix.education

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.education.data.PlanNoteBookData
import com.torrerix.education.databinding.EducationViewPlanningNoteBinding
import com.torrerix.education.dialog.InputStringDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The planning-note widget's first entry names a new notebook, which is kept when the page is built anew. */
@RunWith(RobolectricTestRunner::class)
class ExamNotesPlansPlanningNoteTest {

    private fun notebooks(widget: View): BaseQuickAdapter<*, *> =
        EducationViewPlanningNoteBinding.bind((widget as android.view.ViewGroup).getChildAt(0)).recycler.adapter as BaseQuickAdapter<*, *>

    @Test
    fun newNotebookIsKeptAcrossPageRebuild() {
        val data = """{"themeColor": "#3366FF"}"""
        val widget = ExamNotesPlansWidgetHost.render("planning_note_view", data)
        val adapter = notebooks(widget)
        assertEquals(3, adapter.itemCount)

        // Calls the adapter's click listener directly, so no laid-out row is needed. Position 0 is
        // the entry that opens the naming dialog.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, widget, 0)
        val dialog = ShadowDialog.getLatestDialog() as InputStringDialog
        dialog.binding.edit.setText("数学笔记")
        dialog.binding.yes.performClick()
        assertEquals(4, adapter.itemCount)
        widget.hideWidget()

        val again = notebooks(ExamNotesPlansWidgetHost.render("planning_note_view", data))
        assertEquals(4, again.itemCount)
        // The new notebook sits at index 1, after the first entry, not at the end of the list.
        assertEquals("数学笔记", (again.getItem(1) as PlanNoteBookData).name)
    }
}
