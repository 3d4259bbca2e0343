/*
 * Saves one error note through the view model, renders the error-notebook widget, and checks two
 * things: that the widget lists exactly that note, and that clicking its row starts the detail
 * activity.
 */
package com.torrerix.education

import androidx.test.core.app.ApplicationProvider
import com.torrerix.education.activity.ErrorNoteBooksDetailActivity
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.databinding.EducationViewErrorNotebooksBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ErrorNoteBooksJobTest {

    @Test
    fun savedNoteIsListedAndItsRowOpensTheDetailPage() {
        val viewModel = ErrorNoteBooksViewModel()
        // The note is written under the key the model reports from getNoteKey, which is where the
        // widget is expected to find it.
        viewModel.addNote(
            ApplicationProvider.getApplicationContext(), viewModel.getNoteKey(),
            ErrorNoteBooksData(System.currentTimeMillis(), ErrorNoteBooksEnum.NATIVE_LOAD, "守株待兔")
        )
        val view = EducationWidgetHost.render("error_note_books_view")
        val list = EducationViewErrorNotebooksBinding.bind(view.getChildAt(0)).rvNoteBooks
        assertEquals(1, list.adapter!!.itemCount)

        // A RecyclerView creates view holders only during layout. A spec of 0 is UNSPECIFIED, and
        // the explicit 1080×1920 layout gives row 0 a bound holder to click.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The detail page is started from the activity the widget reports, so that activity's
        // shadow is the one holding the intent.
        val intent = shadowOf(view.getActivity()).nextStartedActivity
        assertEquals(ErrorNoteBooksDetailActivity::class.java.name, intent.component!!.className)
    }
}
