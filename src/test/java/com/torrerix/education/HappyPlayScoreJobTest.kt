package com.torrerix.education

import android.view.View
import android.widget.TextView
import com.torrerix.education.activity.HappyPlay3Activity
import com.torrerix.education.activity.HappyPlayEditActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HappyPlayScoreJobTest {

    @Test
    fun widgetOpensTeamEditorWhoseThirdTeamLeadsToTheThreeTeamBoard() {
        val (host, widget) = SingleWidgetPageHost.render("happy_play_score_view", """{"themeColor": "#E85D5D"}""")
        widget.findViewById<View>(R.id.tip).performClick()
        val editIntent = shadowOf(host).nextStartedActivity
        assertEquals(HappyPlayEditActivity::class.java.name, editIntent.component!!.className)

        val edit = Robolectric.buildActivity(HappyPlayEditActivity::class.java, editIntent).setup().get()
        edit.findViewById<View>(R.id.add).performClick()
        edit.findViewById<View>(R.id.back).performClick()
        val boardIntent = shadowOf(edit).nextStartedActivity
        assertEquals(HappyPlay3Activity::class.java.name, boardIntent.component!!.className)

        val board = Robolectric.buildActivity(HappyPlay3Activity::class.java, boardIntent).setup().get()
        assertEquals("队伍3", board.findViewById<TextView>(R.id.name3).text.toString())
    }
}
