package com.torrerix.education

import com.torrerix.education.activity.IdiomLearnReviewActivity
import com.torrerix.education.activity.IdiomStudyActivity
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomStudyLayoutBinding
import com.torrerix.education.databinding.EducationViewIdiomLearnBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdiomLearnJobTest {

    @Test
    fun learnWidgetOpensTheReviewPage() {
        val view = EducationWidgetHost.render("idiom_learn_view")
        EducationViewIdiomLearnBinding.bind(view.getChildAt(0)).goReview.performClick()
        assertEquals(IdiomLearnReviewActivity::class.java.name, shadowOf(view.getActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun studyWidgetOpensTheStudyPageInItsStyle() {
        val view = EducationWidgetHost.render("idiom_study_view")
        EducationIdiomStudyLayoutBinding.bind(view.getChildAt(0)).change.performClick()
        val started = shadowOf(view.getActivity()).nextStartedActivity
        assertEquals(IdiomStudyActivity::class.java.name, started.component!!.className)
        val data = started.extras!!.keySet().map { started.extras!!.get(it) }.single() as IdiomStudyData
        assertEquals("成语学习", data.textString)
    }
}
