/*
 * Opens the article page twice from the same intent and checks that the collect button toggles
 * what is stored. The first tap stores an entry containing the title. A tap on a fresh page for
 * the same article leaves an empty JSON array in the store.
 */
package com.torrerix.education

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.torrerix.education.activity.ConsultContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.MmkvProvider

@RunWith(RobolectricTestRunner::class)
class ConsultContentJobTest {

    @Test
    fun articlePageCollectsTheShownArticleAndASecondTapRemovesIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // the article list puts the article and then the view data under the same hidden key: one JSON carries both
        val intent = Intent(context, ConsultContentActivity::class.java)
            .putExtra("", """{"title": "春季养生", "content": "多喝水，早睡早起。", "isCollect": 1, "themeColor": "#16A085"}""")
        // Each call builds a new activity from the same intent, so the second tap happens on a
        // separate page instance.
        fun open() = Robolectric.buildActivity(ConsultContentActivity::class.java, intent).setup().get()
        // A lambda, so each call reads the store's current value rather than one captured earlier.
        val stored = { MmkvProvider.getMmkv(context).getString("", "") }

        val page = open()
        assertEquals("春季养生", page.findViewById<TextView>(R.id.title).text.toString())
        // isCollect set to 1 in the JSON is expected to make the collect button visible.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.collect).visibility)
        page.findViewById<View>(R.id.collect).performClick()
        assertTrue(stored()!!.contains("春季养生"))

        open().findViewById<View>(R.id.collect).performClick()
        assertEquals("[]", stored())
    }
}
