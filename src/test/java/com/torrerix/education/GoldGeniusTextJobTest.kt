/*
 * Checks the character-learning pages against texts stored through GoldGeniusTextViewModel. One
 * test opens a text from the record list and checks that pausing the record page leaves that text
 * marked learned. The other test, with the first text already learned, checks that the text page
 * opens on the second text and, after its completion dialog, starts over at the first. Both tests
 * seed storage with saveTexts before building the activity, because the pages load the texts while
 * being set up.
 */
package com.torrerix.education

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.activity.GoldGeniusRecordActivity
import com.torrerix.education.activity.GoldGeniusTextActivity
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GoldGeniusTextJobTest {

    @Test
    fun recordPageOpensATextAndKeepsItLearned() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The single text keeps isLearned at its default, which the final assertion expects to
        // have turned true.
        val texts = listOf(GoldGeniusTextData("日", listOf("日出", "日落"), listOf("日新月异", "日积月累"), "太阳"))
        // The texts are stored as a Gson JSON array, and loadTexts later parses that same store.
        GoldGeniusTextViewModel().saveTexts(context, Gson().toJson(texts))

        val intent = Intent(context, GoldGeniusRecordActivity::class.java).putExtra("", BaseJsonViewData())
        val controller = Robolectric.buildActivity(GoldGeniusRecordActivity::class.java, intent).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recycler)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        assertEquals(1, adapter.itemCount)
        // The click listener is called directly instead of tapping a row, so no layout pass is
        // needed to create view holders.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 0)
        // nextStartedActivity returns the intent Robolectric recorded; if no activity was started
        // it is null, and the dereference then fails the test.
        assertEquals(GoldGeniusTextActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)

        controller.pause()
        // A fresh view model reads storage after the pause, so the learned flag must have been
        // persisted rather than only held in memory.
        assertTrue(GoldGeniusTextViewModel().loadTexts(context)[0].isLearned)
    }

    @Test
    fun nextAfterTheCompletionDialogStartsOverAtTheFirstText() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val texts = listOf(
            GoldGeniusTextData("日", listOf("日出", "日落"), listOf("日新月异", "日积月累"), "太阳", isLearned = true),
            GoldGeniusTextData("月", listOf("月亮", "月光"), listOf("月明星稀", "花好月圆"), "月亮"),
        )
        GoldGeniusTextViewModel().saveTexts(context, Gson().toJson(texts))

        val intent = Intent(context, GoldGeniusTextActivity::class.java).putExtra("", BaseJsonViewData())
        val activity = Robolectric.buildActivity(GoldGeniusTextActivity::class.java, intent).setup().get()
        val character = activity.findViewById<TextView>(R.id.zi)
        // With the first text already learned, the page opens on the second one.
        assertEquals("月", character.text.toString())
        activity.findViewById<TextView>(R.id.next).performClick()
        // On the last text, next shows the completion dialog instead of moving on.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        activity.findViewById<TextView>(R.id.next).performClick()
        // A second next while the dialog is up goes back to the first text, even though that text
        // is marked learned.
        assertEquals("日", character.text.toString())
    }
}
