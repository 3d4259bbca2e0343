/*
 * Tests the read-aloud script widget and its storage. The widget lists three scripts; a list click
 * opens BoCaiReadActivity and the image opens BoCaiEditActivity. ReadBookManager is also checked
 * directly: states saved as false must be the states requestData returns next.
 */
package com.torrerix.education

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.education.activity.BoCaiEditActivity
import com.torrerix.education.activity.BoCaiReadActivity
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.data.ReadBookManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReadBookJobTest {

    @Test
    fun widgetListsTheScriptsAndOpensReadingAndEditPages() {
        val (host, widget) = SingleWidgetPageHost.render("read_book_view", """{"themeColor": "#5B8C5A"}""")
        val list = widget.findViewById<RecyclerView>(R.id.recycler)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        assertEquals(3, adapter.itemCount)

        // The listener is invoked directly for position 0, so no layout pass is needed.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 0)
        assertEquals(BoCaiReadActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        widget.findViewById<View>(R.id.image).performClick()
        assertEquals(BoCaiEditActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun savedScriptStatesAreReadBack() {
        val items = ReadBookManager.requestData()
        // copy keeps every other field and changes only state, then the whole list is saved.
        ReadBookManager.saveDataList(items.map { it.copy(state = false) })
        // Any script still reporting true would mean the saved states were not read back.
        assertFalse(ReadBookManager.requestData().any(ReadBookItemData::state))
    }
}
