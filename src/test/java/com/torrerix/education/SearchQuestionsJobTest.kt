package com.torrerix.education

import android.view.View
import com.torrerix.education.dialog.StartAuthenticationDialog
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchQuestionsJobTest {

    @Test
    fun photoSearchAsksForRealNameAuthenticationBeforeTheCameraOpens() {
        val (host, widget) = PartGWidgetHost.render("search_questions_view", """{"themeColor": "#F39C12"}""")
        widget.findViewById<View>(R.id.captureSearchRoot).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is StartAuthenticationDialog)
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
