/*
 * Plays the hidden-number math game under Robolectric. The activity is started with a theme
 * colour, and its recycler adapter supplies the numbers. The test reveals the options, taps the
 * one equal to the numbers' sum and reads the level stored in MMKV. A second tap on the same
 * option checks that the stored level stays where the first correct answer put it.
 */
package com.torrerix.education

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.activity.GoldGeniusMathActivity
import com.torrerix.education.adapter.GoldGeniusMathAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.MmkvProvider

@RunWith(RobolectricTestRunner::class)
class GoldGeniusMathJobTest {

    @Test
    fun choosingTheSumOfTheHiddenNumbersUnlocksTheNextLevel() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, GoldGeniusMathActivity::class.java)
            .putExtra("", BaseJsonViewData().apply { themeColor = "#E67E22" })
        // setup() runs the lifecycle through resume, so the adapter is filled before the test
        // reads it.
        val activity = Robolectric.buildActivity(GoldGeniusMathActivity::class.java, intent).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler).adapter as GoldGeniusMathAdapter
        // Three numbers are expected, and their sum is what one of the two option views must show.
        assertEquals(3, adapter.itemCount)
        val sum = adapter.data.sumOf { it.number }

        activity.findViewById<TextView>(R.id.tip).performClick()
        val options = listOf(activity.findViewById<TextView>(R.id.number1), activity.findViewById(R.id.number2))
        // first throws NoSuchElementException if neither option text equals the sum, which fails
        // the test.
        val right = options.first { it.text.toString() == "$sum" }
        right.performClick()
        // getInt falls back to 1 when nothing is stored, so reading 2 means the level advanced
        // once after the correct tap.
        assertEquals(2, MmkvProvider.getMmkv(context).getInt("", 1))
        // Once the sum is shown, a second tap on it unlocks nothing more
        right.performClick()
        assertEquals(2, MmkvProvider.getMmkv(context).getInt("", 1))
    }
}
