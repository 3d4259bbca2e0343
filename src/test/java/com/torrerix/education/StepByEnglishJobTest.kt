package com.torrerix.education

import android.view.View
import com.torrerix.education.activity.ComponentClozeQuestionActivity
import com.torrerix.education.activity.EnglishFinishAllActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StepByEnglishJobTest {

    @Test
    fun widgetOpensClozePageWhichGoesToTheFinishPageWhenNoQuestionIsLeft() {
        val (host, widget) = SingleWidgetPageHost.render("step_by_english_view", """{"themeColor": "#16A085"}""")
        widget.findViewById<View>(R.id.fillBlankRoot).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ComponentClozeQuestionActivity::class.java.name, intent.component!!.className)

        // the question models are named by hidden strings: none loads, so the page ends at once
        val cloze = Robolectric.buildActivity(ComponentClozeQuestionActivity::class.java, intent).setup().get()
        assertEquals(EnglishFinishAllActivity::class.java.name, shadowOf(cloze).nextStartedActivity.component!!.className)
        assertTrue(cloze.isFinishing)
    }
}
