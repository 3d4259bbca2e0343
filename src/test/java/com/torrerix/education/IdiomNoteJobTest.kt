/*
 * Tests the idiom notes. The note widget's add icon must open IdiomNoteAddActivity. When no type
 * is stored yet, AddIdiomTypeDialog must save the first typed name as a JSON map from the type
 * name to false. The store is cleared before and after the test, so neither this test nor any
 * other sees leftover types.
 */
package com.torrerix.education

import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.activity.IdiomNoteAddActivity
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationViewIdiomNoteBinding
import com.torrerix.education.dialog.AddIdiomTypeDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvProvider
import unnamed.StringCodec

@RunWith(RobolectricTestRunner::class)
class IdiomNoteJobTest {

    @Test
    fun noteWidgetAddButtonOpensTheAddPage() {
        val view = EducationWidgetHost.render("idiom_note_view")
        EducationViewIdiomNoteBinding.bind(view.getChildAt(0)).idiomIvAdd.performClick()
        assertEquals(IdiomNoteAddActivity::class.java.name, shadowOf(view.getActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstNoteTypeIsSavedWhenNoneIsStored() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val store = MmkvProvider.getMmkv(activity)
        store.clearAll()
        val dialog = AddIdiomTypeDialog(activity, IdiomNoteViewData())
        // show() comes before the binding is used, so the dialog's views exist when text is typed.
        dialog.show()
        dialog.binding.typeEd.setText("常用")
        dialog.binding.addSure.performClick()
        // The value sits under the key from StringCodec.encode and maps the new type to false.
        assertEquals("""{"常用":false}""", store.getString(StringCodec.encode(""), ""))
        store.clearAll()
    }
}
