/*
 * Holds the state of a timed sayings test inside a ViewModel: running flags, timing accumulators,
 * the loaded sayings and items, the current selection and free text. recordPause and recordLap
 * each add the time since their own start mark to a running total and move that mark to now, so
 * the two totals grow independently. selectedPart2 reads the selected saying, and
 * incrementDailyCount keeps a stored counter for each date key. The fields are public vars, so
 * callers set the start marks and selection before relying on the derived values.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.SayingData
import com.torrerix.education.data.SayingItemData

import unnamed.MmkvProvider
import unnamed.StringCodec

class SayingTestViewmodel : ViewModel() {
    var isRunning = false
    /**
     * startTime anchors totalTime and lapStartTime anchors lapTime; each anchor is reset only by
     * its own record method.
     */
    var startTime = 0L
    var lapStartTime = 0L
    var lapCount = 0
    var position = 0
    var totalTime = 0L
    var lapTime = 0L
    var pauseCount = 0
    /**
     * The value -1 means nothing is selected, and selectedPart2 checks for it.
     */
    var selectedIndex = -1
    var sayings: List<SayingData> = ArrayList()
    /**
     * Built once, when the ViewModel is constructed, from 100 decoded entries; the backing list is
     * mutable but is exposed as a read-only List.
     */
    val blankStrings: List<String> = mutableListOf(
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
    )

    var lastIndex = -1

    // Adds the time since startTime to totalTime and restarts the timer.
    fun recordPause() {
        // startTime must already hold a real timestamp; if it is still 0, the first call adds the
        // full epoch milliseconds to totalTime.
        totalTime += System.currentTimeMillis() - startTime
        startTime = System.currentTimeMillis()
        pauseCount++
    }

    // Adds the time since lapStartTime to lapTime and restarts the lap timer.
    fun recordLap() {
        // With lapStartTime 1000 and a current time of 4000, lapTime grows by 3000 and
        // lapStartTime becomes 4000, so the next lap is measured from there.
        lapTime += System.currentTimeMillis() - lapStartTime
        lapStartTime = System.currentTimeMillis()
        lapCount++
    }

    var items: List<SayingItemData> = ArrayList()

    var text = ""

    /**
     * Captured when the ViewModel is created, not when the test starts running.
     */
    var createTime = System.currentTimeMillis()

    /**
     * Recomputed on every read. It yields an empty string when sayings is empty, when
     * selectedIndex is -1, or when the selected saying's part2 is null.
     */
    val selectedPart2: String
        get() = if (sayings.isNotEmpty() && selectedIndex != -1) {
            sayings[selectedIndex].part2 ?: ""
        } else ""

    // Increments and stores a counter kept per day.
    fun incrementDailyCount(context: Context): Int {
        // Every call that gets the same dateKey reads and writes the same stored key, which is the
        // decoded prefix joined with dateKey.
        val dateKey = CalendarUtil.dayStartOf(System.currentTimeMillis())
        // A missing entry reads as 0, so the first call for a key stores and returns 1; a stored 2
        // becomes 3.
        val count = MmkvProvider.get(context).getInt(StringCodec.decode("") + dateKey, 0) + 1
        MmkvProvider.get(context).putInt(StringCodec.decode("") + dateKey, count)
        return count
    }

}
