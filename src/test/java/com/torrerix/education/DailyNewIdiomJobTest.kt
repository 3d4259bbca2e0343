/*
 * Renders the daily new idiom widget from its home page entry and clicks its button. It checks
 * that DailyNewIdiomActivity is started with a DailyNewIdiomViewData extra whose theme colour is
 * #C0392B.
 */
package com.torrerix.education

import com.torrerix.education.activity.DailyNewIdiomActivity
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationViewDailyNewIdiomBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DailyNewIdiomJobTest {

    @Test
    fun dailyNewIdiomWidgetOpensTheLearningPageWithItsStyle() {
        val view = EducationWidgetHost.render("daily_new_idiom_view")
        EducationViewDailyNewIdiomBinding.bind(view.getChildAt(0)).button.performClick()
        val started = shadowOf(view.getActivity()).nextStartedActivity
        assertEquals(DailyNewIdiomActivity::class.java.name, started.component!!.className)
        // The extra is found by value type rather than by key, and single fails if none or several
        // match.
        val style = started.extras!!.keySet().map { started.extras!!.get(it) }.filterIsInstance<DailyNewIdiomViewData>().single()
        assertEquals("#C0392B", style.themeColor)
    }
}
