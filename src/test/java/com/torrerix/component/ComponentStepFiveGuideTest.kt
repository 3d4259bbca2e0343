/*
 * Renders the step-five guide widget for a chess type and checks its list. Chess type 1 gives five
 * steps, and tapping the first starts StepFiveGuideActivity. That activity, built from the same
 * intent, shows its content view with the web view gone. Chess type 2 with a null theme colour is
 * expected to still lay out four rows.
 */
package com.torrerix.component

import android.view.View
import com.torrerix.component.activity.StepFiveGuideActivity
import com.torrerix.component.databinding.ComponentStepFiveGuideViewBinding
import com.torrerix.component.jsonview.consts.WidgetType
import com.torrerix.component.view.StepFiveGuideView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComponentStepFiveGuideTest {

    @Test
    fun guideListsTheChapterStepsAndOpensTheChosenOne() {
        val view = ComponentWidgetHost.render(
            WidgetType.STEP_FIVE_GUIDE_VIEW.value, """{"chessType": 1}"""
        )
        val recycler = ComponentStepFiveGuideViewBinding.bind(view.getChildAt(0)).recycler
        assertEquals(5, recycler.adapter!!.itemCount)
        // Clicks need laid-out children; getChildAt(0) is the first row on screen after the host
        // idled the looper.
        recycler.getChildAt(0).performClick()

        val intent = shadowOf(view.getActivity()).nextStartedActivity
        assertEquals(StepFiveGuideActivity::class.java.name, intent.component!!.className)
        val guide = Robolectric.buildActivity(StepFiveGuideActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, guide.binding.content.visibility)
        assertEquals(View.GONE, guide.binding.webView.visibility)
    }

    @Test
    fun guideWithoutAThemeColourStillListsItsSteps() {
        val view = ComponentWidgetHost.render(
            WidgetType.STEP_FIVE_GUIDE_VIEW.value, """{"chessType": 2, "themeColor": null}"""
        )
        // childCount counts laid-out rows rather than adapter items, so this also checks the list
        // was drawn despite the null colour.
        assertEquals(4, ComponentStepFiveGuideViewBinding.bind(view.getChildAt(0)).recycler.childCount)
    }
}
