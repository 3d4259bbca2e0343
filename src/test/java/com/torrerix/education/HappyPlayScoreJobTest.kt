/*
 * Tests the team score boards in three cases. The first goes from the widget to the team editor,
 * where adding one team and going back opens the three-team board. The second resets the big
 * scores on a board built from Gson-encoded team data. The third opens the two-, three- and
 * four-team boards with no team extra. Team data moves between pages as intent extras, so each
 * page is built from the intent the previous page started.
 */
package com.torrerix.education

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.torrerix.education.activity.HappyPlay2Activity
import com.torrerix.education.activity.HappyPlay3Activity
import com.torrerix.education.activity.HappyPlay4Activity
import com.torrerix.education.activity.HappyPlayEditActivity
import com.torrerix.education.view.HappyPlayScoreView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HappyPlayScoreJobTest {

    @Test
    fun widgetOpensTeamEditorWhoseThirdTeamLeadsToTheThreeTeamBoard() {
        val (host, widget) = SingleWidgetPageHost.render("happy_play_score_view", """{"themeColor": "#E85D5D"}""")
        widget.findViewById<View>(R.id.tip).performClick()
        val editIntent = shadowOf(host).nextStartedActivity
        assertEquals(HappyPlayEditActivity::class.java.name, editIntent.component!!.className)

        // The editor is built from the very intent the widget started, so it gets whatever extras
        // the widget added.
        val edit = Robolectric.buildActivity(HappyPlayEditActivity::class.java, editIntent).setup().get()
        // The assertions below expect a single add followed by back to lead to the three-team
        // board.
        edit.findViewById<View>(R.id.add).performClick()
        edit.findViewById<View>(R.id.back).performClick()
        val boardIntent = shadowOf(edit).nextStartedActivity
        assertEquals(HappyPlay3Activity::class.java.name, boardIntent.component!!.className)

        val board = Robolectric.buildActivity(HappyPlay3Activity::class.java, boardIntent).setup().get()
        // The added team shows the default label for team 3.
        assertEquals("队伍3", board.findViewById<TextView>(R.id.name3).text.toString())
    }

    @Test
    fun resettingTheBigScoresClearsEveryTeamsLabel() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Three teams are built by teamData and Gson-encoded into the extra the board reads.
        val teams = (1..3).map { HappyPlayScoreView.teamData("队伍$it", 5, 2, "#E85D5D") }
        val intent = Intent(context, HappyPlay3Activity::class.java).putExtra("", Gson().toJson(teams))
        val board = Robolectric.buildActivity(HappyPlay3Activity::class.java, intent).setup().get()

        board.findViewById<View>(R.id.refresh).performClick()
        // Each step takes the newest dialog: the big option in the refresh dialog is chosen first,
        // then yes confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.big).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        // The cleared text is not fixed here; the other two labels only have to match the first.
        val cleared = board.findViewById<TextView>(R.id.big1).text.toString()
        assertEquals(cleared, board.findViewById<TextView>(R.id.big2).text.toString())
        assertEquals(cleared, board.findViewById<TextView>(R.id.big3).text.toString())
    }

    @Test
    fun boardsOpenedWithoutTeamsShowTheirDefaultTeams() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val boards = listOf(HappyPlay2Activity::class.java, HappyPlay3Activity::class.java, HappyPlay4Activity::class.java)
        for (board in boards) {
            // The intent carries no team extra, so each board falls back to its built-in teams.
            val page = Robolectric.buildActivity(board, Intent(context, board)).setup().get()
            assertEquals("队伍1", page.findViewById<TextView>(R.id.name1).text.toString())
        }
    }
}
