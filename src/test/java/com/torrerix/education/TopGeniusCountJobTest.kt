/*
 * Walks the counting game from its widget into TopGeniusCountActivity and checks its
 * one-step-behind rule. Answering with the previously shown sum keeps any dialog away, while a
 * wrong answer opens the game dialog.
 */
package com.torrerix.education

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torrerix.education.activity.TopGeniusCountActivity
import com.torrerix.education.dialog.TopGeniusGameDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TopGeniusCountJobTest {

    @Test
    fun widgetOpensCountGameWhichAcceptsTheRememberedSumAndStopsOnAWrongOne() {
        val (host, widget) = SingleWidgetPageHost.render("top_genius_game_view", """{"themeColor": "#8E44AD", "container": "#FFFFFF", "countItemColor": "#EEEEEE"}""")
        widget.findViewById<View>(R.id.top_genius_game_count).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(TopGeniusCountActivity::class.java.name, intent.component!!.className)

        val game = Robolectric.buildActivity(TopGeniusCountActivity::class.java, intent).setup().get()
        // Reads the two number views and adds them, giving the sum currently on screen.
        fun shown() = game.findViewById<TextView>(R.id.top_genius_number1).text.toString().toInt() +
            game.findViewById<TextView>(R.id.top_genius_number2).text.toString().toInt()
        val first = shown()
        val submit = game.findViewById<View>(R.id.top_genius_btm)
        val answer = game.findViewById<EditText>(R.id.top_genius_edit)
        // The first submit, with nothing typed, moves on to a new pair without a dialog, since
        // none is found after the next submit either. The first pair's sum then becomes the answer
        // asked for.
        submit.performClick()
        val second = shown()
        // the answer asked for is the sum shown one step before
        answer.setText(first.toString())
        submit.performClick()
        assertNull(ShadowDialog.getLatestDialog())
        // second + 1 never equals second, so this answer is wrong in every run and the dialog must
        // appear.
        answer.setText((second + 1).toString())
        submit.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is TopGeniusGameDialog)
    }
}
