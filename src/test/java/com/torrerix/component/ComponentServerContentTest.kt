/*
 * Renders the quiz and sayings widgets with only colours in their JSON and checks what they show
 * when no content has come back in the test. For the quiz, that is the theme colour on its label,
 * an empty question and an empty answer list. For the sayings, a retry tap must leave the title
 * empty without adding a lifecycle observer.
 */
package com.torrerix.component

import android.graphics.Color
import androidx.lifecycle.LifecycleRegistry
import com.torrerix.component.databinding.ComponentCleverSmartSayingViewBinding
import com.torrerix.component.databinding.ComponentJourneyWestViewBinding
import com.torrerix.component.jsonview.consts.WidgetType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The quiz and the sayings get their content from the app's server (its address is a hidden string). */
@RunWith(RobolectricTestRunner::class)
class ComponentServerContentTest {

    @Test
    fun journeyQuizShowsItsFrameAndWaitsForQuestions() {
        val view = ComponentWidgetHost.render(
            WidgetType.JOURNEY_WEST_QUE_VIEW.value, """{"themeColor": "#6D4C41", "docColor": "#FFF8E1"}"""
        )
        val binding = ComponentJourneyWestViewBinding.bind(view.getChildAt(0))
        // Colours are compared as parsed ints, so the check does not depend on how the hex string
        // is written.
        assertEquals(Color.parseColor("#6D4C41"), binding.queText.currentTextColor)
        assertEquals("", binding.question.text.toString())
        // A missing adapter counts as zero items, so the check holds whether or not the list has
        // an adapter yet.
        assertEquals(0, binding.recycler.adapter?.itemCount ?: 0)
    }

    @Test
    fun sayingsAskAgainWhenNothingCameBack() {
        val view = ComponentWidgetHost.render(
            WidgetType.CLEVER_SMART_SAYING_VIEW.value, """{"themeColor": "#5D4037", "docColor": "#FFF3E0"}"""
        )
        val binding = ComponentCleverSmartSayingViewBinding.bind(view.getChildAt(0))
        assertEquals(Color.parseColor("#5D4037"), binding.sayingControl.currentTextColor)
        // The observer count is taken before the tap so the last assert can compare against it.
        val observers = (view.lifecycle as LifecycleRegistry).observerCount
        binding.sayingControl.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("", binding.sayingTopTitleText.text.toString())
        // asking again adds no second listener for the reply
        assertEquals(observers, (view.lifecycle as LifecycleRegistry).observerCount)
    }
}
