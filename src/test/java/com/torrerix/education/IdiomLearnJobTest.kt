/*
 * Checks the idiom learning pages. The learn widget must open the review page, and the study
 * widget must open the study page with its IdiomStudyData. The study widget's textString must
 * still show when its list field is blank. One test drives IdiomStudyLastActivity through the
 * shared StudyState object, which is filled before the activity is built so the page finds it
 * while being set up.
 */
package com.torrerix.education

import com.torrerix.education.activity.IdiomLearnReviewActivity
import com.torrerix.education.activity.IdiomStudyActivity
import com.torrerix.education.activity.IdiomStudyLastActivity
import com.torrerix.education.data.IdiomStudy
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomStudyLayoutBinding
import com.torrerix.education.databinding.EducationViewIdiomLearnBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StudyState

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
        // single() fails unless the intent carries exactly one extra, and that extra must be
        // IdiomStudyData.
        val data = started.extras!!.keySet().map { started.extras!!.get(it) }.single() as IdiomStudyData
        assertEquals("成语学习", data.textString)
    }

    @Test
    fun yesOnTheLastUnreviewedIdiomRemovesThatIdiom() {
        val first = IdiomStudy(phrase = "一心一意", pinyin = "yi,xin,yi,yi")
        val last = IdiomStudy(phrase = "三心二意", pinyin = "san,xin,er,yi")
        // The position and the two-item list are both placed in StudyState before the page is
        // built, so the page reads them during setup.
        StudyState.currentItem = 2
        StudyState.idiomListLiveData.value = mutableListOf(first, last)
        val page = Robolectric.buildActivity(IdiomStudyLastActivity::class.java).setup().get()

        // "no" shows the first idiom's meaning, a second "no" keeps it for review and moves on
        page.binding.no.performClick()
        page.binding.no.performClick()
        // yes then removes the idiom the page is on, leaving only the first in the shared list.
        page.binding.yes.performClick()
        // The shared LiveData value itself is compared, so the removal must happen in StudyState,
        // not in a copy held by the page.
        assertEquals(listOf(first), StudyState.idiomListLiveData.value)
    }

    @Test
    fun studyWidgetWithAnEmptyListStringStillShowsInItsStyle() {
        val view = EducationWidgetHost.render("idiom_study_view", """{"type": "idiom_study_view",
            "dataJson": {"bgColorStart": "#FFF8E1", "bgColorEnd": "#FFE0B2", "textString": "成语学习"}, "dataListJson": ""}""")
        // The theme label shows textString from dataJson, so the page keeps its style even when
        // the list field holds nothing usable.
        assertEquals("成语学习", EducationIdiomStudyLayoutBinding.bind(view.getChildAt(0)).theme.text.toString())
    }
}
