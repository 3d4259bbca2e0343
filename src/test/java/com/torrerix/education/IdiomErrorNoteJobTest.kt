/*
 * Tests the idiom error notebook. The widget's add button opens ErrorNoteBooksAddActivity, and a
 * note saved there is read back as JSON through ErrorNoteBooksViewModel. The widget then lists
 * that note once the main looper runs. Storage is the only link between the add page and the
 * widget, which picks up the note after posted work has run. A second test checks that
 * IdiomErrorNoteOptionsAdapter draws the theme-coloured border around the selected option alone.
 */
package com.torrerix.education

import android.content.Intent
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import com.torrerix.education.adapter.ErrorNotebooksAdapter
import com.torrerix.education.adapter.IdiomErrorNoteOptionsAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswerOptionBinding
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

        // The add page is built from the widget's own intent, so it gets the same view data.
        val addPage = Robolectric.buildActivity(ErrorNoteBooksAddActivity::class.java, intent).setup().get()
        addPage.binding.edRemark.setText("画蛇添足写成了画蛇添脚")
        addPage.binding.tvSave.performClick()

        val viewModel = ErrorNoteBooksViewModel()
        // loadNoteBooks returns the stored JSON under the key from getNoteKey, and the test parses
        // it into a list of notes.
        val saved: List<ErrorNoteBooksData> = Gson().fromJson(
            viewModel.loadNoteBooks(addPage, viewModel.getNoteKey()),
            object : TypeToken<List<ErrorNoteBooksData>>() {}.type
        )
        assertEquals(listOf("画蛇添足写成了画蛇添脚"), saved.map { it.recordRemark })
        // Saving also finishes the add page, which returns to the page holding the widget.
        assertEquals(true, addPage.isFinishing)

        // back on the home page, the widget lists the new note at once
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("画蛇添足写成了画蛇添脚"), (widget.rvNoteBooks.adapter as ErrorNotebooksAdapter).data.map { it.recordRemark })
    }

    @Test
    fun pickedOptionIsMarkedUntilTheNextQuestionClearsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = IdiomErrorNoteOptionsAdapter(KnowledgeParkourViewData().apply { themeColor = "#3366FF" })
        // Item animations are off, so a stroke change shows on the next layout without waiting for
        // an animation.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); itemAnimator = null }
        list.adapter = adapter
        activity.setContentView(list)
        adapter.setList(listOf("画蛇添足", "画龙点睛", "守株待兔"))
        // Measuring and laying out binds the three rows; findViewHolderForAdapterPosition returns
        // null for a row that is not laid out, and the !! turns that into a failure.
        val strokes = {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            (0 until 3).map { EducationItemZhuangYuanAnswerOptionBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView).border.strokeColor }
        }
        adapter.setSelectedPosition(1)
        // Selecting position 1 with themeColor #3366FF gives only that row the theme stroke, and
        // the other rows read 0.
        assertEquals(listOf(0, Color.parseColor("#3366FF"), 0), strokes())
        adapter.clearSelection()
        // clearSelection sets every row's stroke back to 0.
        assertEquals(listOf(0, 0, 0), strokes())
    }
}
