package com.torrerix.education

import android.content.Intent
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import com.torrerix.education.adapter.ErrorNotebooksAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.databinding.EducationViewIdiomErrorNoteBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IdiomErrorNoteJobTest {

    @Test
    fun addButtonOpensTheAddPageWhoseSavedNoteIsReadBackAndListedOnTheWidget() {
        val view = EducationWidgetHost.render("idiom_error_note_view")
        val widget = EducationViewIdiomErrorNoteBinding.bind(view.getChildAt(0))
        widget.tvAdd.performClick()
        val intent: Intent = shadowOf(view.getActivity()).nextStartedActivity
        assertEquals(ErrorNoteBooksAddActivity::class.java.name, intent.component!!.className)

        val addPage = Robolectric.buildActivity(ErrorNoteBooksAddActivity::class.java, intent).setup().get()
        addPage.binding.edRemark.setText("画蛇添足写成了画蛇添脚")
        addPage.binding.tvSave.performClick()

        val viewModel = ErrorNoteBooksViewModel()
        val saved: List<ErrorNoteBooksData> = Gson().fromJson(
            viewModel.loadNoteBooks(addPage, viewModel.getNoteKey()),
            object : TypeToken<List<ErrorNoteBooksData>>() {}.type
        )
        assertEquals(listOf("画蛇添足写成了画蛇添脚"), saved.map { it.recordRemark })
        assertEquals(true, addPage.isFinishing)

        // back on the home page, the widget lists the new note at once
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("画蛇添足写成了画蛇添脚"), (widget.rvNoteBooks.adapter as ErrorNotebooksAdapter).data.map { it.recordRemark })
    }
}
