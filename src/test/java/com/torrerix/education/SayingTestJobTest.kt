/*
 * Checks that the saying list widget, rendered through EducationWidgetHost, holds two entries and
 * that tapping one starts the saying test activity from the host activity.
 */
package com.torrerix.education

import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.activity.SayingTestActivity
import com.torrerix.education.databinding.EducationViewSayingTestListBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SayingTestJobTest {

    @Test
    fun tappingASayingOpensItsTest() {
        val view = EducationWidgetHost.render("saying_test_view")
        val recycler: RecyclerView = EducationViewSayingTestListBinding.bind(view.getChildAt(0)).recycler
        // The recycler has no window to lay it out, so it is measured and laid out by hand, and
        // posted work is then run. Without this no view holders are bound and
        // findViewHolderForAdapterPosition returns null.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()
        assertEquals(2, recycler.adapter!!.itemCount)
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(view.getActivity()).nextStartedActivity
        assertEquals(SayingTestActivity::class.java.name, started.component!!.className)
    }
}
