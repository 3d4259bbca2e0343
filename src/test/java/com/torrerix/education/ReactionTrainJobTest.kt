/*
 * Checks that the reaction training widget's start button launches ReactionTrainActivity with a
 * ReactionTrainViewData extra whose exeType is the 2 given in the widget's data JSON.
 */
package com.torrerix.education

import android.view.View
import com.torrerix.education.activity.ReactionTrainActivity
import com.torrerix.education.data.ReactionTrainViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReactionTrainJobTest {

    @Test
    fun widgetStartsTheTrainingWithItsExerciseType() {
        val (host, widget) = SingleWidgetPageHost.render("reaction_train_entry_view", """{"themeColor": "#C0392B", "exeType": 2}""")
        widget.findViewById<View>(R.id.reaction_train_entry_start_button).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ReactionTrainActivity::class.java.name, intent.component!!.className)
        // The extra is read as Serializable and cast; if it were missing, the cast of null would
        // fail the test.
        assertEquals(2, (intent.getSerializableExtra("") as ReactionTrainViewData).exeType)
    }
}
