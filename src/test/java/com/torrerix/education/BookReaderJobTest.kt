/*
 * Checks that the book reader and browse widgets host their fragments inside themselves.
 * BookReaderPageFragment renders its page string through JsonPageRenderer when its view is
 * created, looking types up in a map filled by EducationWidgetModule, and keeps the returned
 * views. The test sets the page before adding the fragment, then idles the looper. It expects one
 * BestBookReaderFragment and one BrowseBlissFragment among the host's child fragments. Each
 * fragment's view must be parented by the matching widget and carry that entry's gradient colours.
 */
package com.torrerix.education

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.torrerix.component.fragment.BestBookReaderFragment
import com.torrerix.component.fragment.BrowseBlissFragment
import com.torrerix.component.jsonview.JsonPageRenderer
import com.torrerix.education.jsonview.EducationWidgetModule
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Renders its page through the engine when its view is created, as the home page fragment does. */
class BookReaderPageFragment : Fragment() {
    /**
     * Must be set before the fragment is added, since onViewCreated reads it once.
     */
    var page = ""
    /**
     * Filled in onViewCreated; empty until the view exists.
     */
    var widgets = listOf<View>()
    /**
     * Built once per fragment instance; the module's init fills it with type names mapped to class
     * names.
     */
    private val types = mutableMapOf<String, String>().also { EducationWidgetModule().init(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Types missing from the map give null, the same shape as the registry lookup used
        // elsewhere.
        widgets = JsonPageRenderer { types[it] }.render(view as ViewGroup, page)
    }
}

@RunWith(RobolectricTestRunner::class)
class BookReaderJobTest {

    @Test
    fun readerWidgetsHostTheirPagesInPlaceWithThePageData() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A generated id gives the fragment transaction a container to add into.
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val host = BookReaderPageFragment().apply {
            page = """{"widgets": [
                {"type": "book_reader_view", "dataJson": {"bgColorStart": "#EEF5EE", "bgColorEnd": "#C8E6C9"}},
                {"type": "browse_bliss_view", "dataJson": {"bgColorStart": "#FFF3E0", "bgColorEnd": "#FFE0B2"}}]}"""
        }
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
        // Idling lets the widgets attach their fragments, which the test then looks for in the
        // host's childFragmentManager.
        shadowOf(Looper.getMainLooper()).idle()

        val reader = host.childFragmentManager.fragments.filterIsInstance<BestBookReaderFragment>().single()
        val bliss = host.childFragmentManager.fragments.filterIsInstance<BrowseBlissFragment>().single()
        // Each widget must be the direct parent of its fragment's view, in the order of the page
        // entries.
        assertEquals(host.widgets[0], reader.requireView().parent)
        assertEquals(host.widgets[1], bliss.requireView().parent)
        assertArrayEquals(intArrayOf(Color.parseColor("#EEF5EE"), Color.parseColor("#C8E6C9")),
            (reader.requireView().background as GradientDrawable).colors)
        assertArrayEquals(intArrayOf(Color.parseColor("#FFF3E0"), Color.parseColor("#FFE0B2")),
            (bliss.requireView().background as GradientDrawable).colors)
    }
}
