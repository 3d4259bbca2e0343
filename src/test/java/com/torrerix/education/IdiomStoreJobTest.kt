/*
 * Tests the idiom store widget. Rendered with its default data, it lists two idioms; a row tap
 * opens IdiomDetailActivity and the search view opens IdiomSearchActivity. A second test builds
 * IdiomStoreView directly and feeds it JSON, to show that only four-character idioms with a
 * non-empty from field reach the adapter.
 */
package com.torrerix.education

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.activity.IdiomDetailActivity
import com.torrerix.education.activity.IdiomSearchActivity
import com.torrerix.education.adapter.IdiomStoreAdapter
import com.torrerix.education.databinding.EducationViewIdiomStoreBinding
import com.torrerix.education.view.IdiomStoreView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IdiomStoreJobTest {

    @Test
    fun idiomStoreListsTheIdiomsAndOpensDetailAndSearch() {
        val view = EducationWidgetHost.render("idiom_store_view")
        val binding = EducationViewIdiomStoreBinding.bind(view.getChildAt(0))
        val recycler: RecyclerView = binding.idiomRecycler
        // Measuring and laying out creates the row view holders, and idling the looper runs any
        // posted list update, before a row is looked up.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()
        assertEquals(2, recycler.adapter!!.itemCount)

        // The row at position 0 must exist after layout; otherwise the !! fails the test.
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val activity = view.getActivity()
        assertEquals(IdiomDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        binding.idiomSearch.performClick()
        assertEquals(IdiomSearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun idiomsThatAreNotFourCharactersOrLackATextAreNotListed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = IdiomStoreView(activity)
        // Both the data JSON and the list JSON are set before init, which builds the view from
        // them.
        view.setDataJson("""{"themeColor": "#C0392B"}""")
        view.setDataListJson(
            """[{"name": "画龙点睛", "explain": "e", "from": "f", "example": "x"},
                {"name": "一鸣惊人了", "explain": "e", "from": "f", "example": "x"},
                {"name": "守株待兔", "explain": "e", "from": "", "example": "x"}]"""
        )
        view.init()
        val adapter = EducationViewIdiomStoreBinding.bind(view.getChildAt(0)).idiomRecycler.adapter as IdiomStoreAdapter
        // Of the three entries, one has five characters and one has an empty from, which leaves
        // only the first.
        assertEquals(listOf("画龙点睛"), adapter.data.map { it.name })
    }
}
