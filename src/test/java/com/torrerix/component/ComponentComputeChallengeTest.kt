/*
 * Renders the compute challenge widget, reaches the ComputeFragment inside its host fragment,
 * answers the first sum, then refreshes the sums.
 */
package com.torrerix.component

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.torrerix.component.R
import com.torrerix.component.fragment.ComputeFragment
import com.torrerix.component.jsonview.consts.WidgetType
import com.torrerix.component.view.ComputeChallengeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ComponentComputeChallengeTest {

    @Test
    fun challengeAsksEightSumsAndMarksAnAnswer() {
        val view = ComponentWidgetHost.render(
            WidgetType.COMPUTE_CHALLENGE_VIEW.value, """{"type": 0}"""
        )
        // single() requires exactly one child fragment under the widget's host.
        val compute = view.hostFragment().childFragmentManager.fragments.single() as ComputeFragment
        val recycler = compute.binding.recyclerView
        assertEquals(8, recycler.adapter!!.itemCount)

        val row = recycler.getChildAt(0)
        // The question text is split on spaces and tokens 0 and 2 are read as the operands, e.g.
        // "3 + 4" gives 3 and 4.
        val (a, b) = row.findViewById<TextView>(R.id.brains_question).text.split(" ").let { it[0].toInt() to it[2].toInt() }
        val answer = row.findViewById<EditText>(R.id.brains_answer)
        answer.setText((a + b).toString())
        // The DONE action triggers the check; idling lets the row rebind with its mark.
        answer.onEditorAction(EditorInfo.IME_ACTION_DONE)
        ShadowLooper.idleMainLooper()
        // Row 0 is fetched again because the rebind may replace the view.
        assertEquals("✓", recycler.getChildAt(0).findViewById<TextView>(R.id.brains_result).text.toString())

        compute.binding.refreshButton.performClick()
        ShadowLooper.idleMainLooper()
        // After a refresh the first row's mark is empty again.
        assertEquals("", recycler.getChildAt(0).findViewById<TextView>(R.id.brains_result).text.toString())
    }
}
