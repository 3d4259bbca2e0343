/*
 * Tracks a seven-step sign-in cycle in the same preference store as EveryDayWorkViewModel, using a
 * per-day checked flag, the current step and the day-start timestamp of the last sign-in.
 * getCurrentSignDay derives the step from the stored value and the gap since the time written by
 * saveSignTime. advanceSignDay builds on that step and wraps past 7 to 0. Both reset paths also
 * clear the two save booleans of EveryDayWorkViewModel, using a new instance, since that class
 * keeps everything in the store.
 */
package com.torrerix.page_step.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.component.util.CalendarUtil
import unnamed.MmkvProvider
import unnamed.StringCodec
import unnamed.TimeUtils2

class SignInViewmodel : ViewModel() {

    fun markCheckedIn(context: Context) {
        val today = CalendarUtil.dayStartOf(System.currentTimeMillis())
        with(MmkvProvider.getPreferences(context)) {
            putBoolean(StringCodec.encode("") + today, true)
        }
    }

    fun hasCheckedInToday(context: Context): Boolean {
        val today = CalendarUtil.dayStartOf(System.currentTimeMillis())
        return MmkvProvider.getPreferences(context)
            .getBoolean(StringCodec.encode("") + today, false)
    }

    fun getCurrentSignDay(context: Context): Int {
        val now = CalendarUtil.dayStartOf(System.currentTimeMillis())
        val stored = MmkvProvider.getPreferences(context)
            .getInt(StringCodec.encode(""), 0)
        // When TimeUtils2 reports a gap above 1 day, this returns 0 and clears the save booleans,
        // but it leaves the stored step unchanged until the next setSignDay.
        if (TimeUtils2.daysBetweenTimestamps(getLastSignTime(context), now) > 1) {
            // Reset if more than one day gap
            val savedVm = EveryDayWorkViewModel()
            savedVm.setSaveFlag(context, false)
            savedVm.setSaveState(context, false)
            return 0
        }
        // A stored 0 with a sign-in recorded today reads as 7. For example, at step 7
        // advanceSignDay computes 8, wraps and stores 0, and saveSignTime stamps today, so the
        // finished cycle shows as full until the day changes.
        return if (stored == 0 && getLastSignTime(context) == CalendarUtil.dayStartOf(System.currentTimeMillis())) {
            7
        } else stored
    }

    fun setSignDay(context: Context, day: Int) {
        with(MmkvProvider.getPreferences(context)) {
            putInt(StringCodec.encode(""), day)
        }
    }

    /**
     * Returns the raw step, skipping the gap reset and the 0-to-7 mapping in getCurrentSignDay.
     */
    fun getStoredDay(context: Context): Int {
        return MmkvProvider.getPreferences(context)
            .getInt(StringCodec.encode(""), 0)
    }

    fun getLastSignTime(context: Context): Long {
        return MmkvProvider.getPreferences(context)
            .getLong(StringCodec.encode(""), 0L)
    }

    fun saveSignTime(context: Context) {
        val now = CalendarUtil.dayStartOf(System.currentTimeMillis())
        with(MmkvProvider.getPreferences(context)) {
            putLong(StringCodec.encode(""), now)
        }
    }

    fun incrementSignDays(context: Context) {
        // Adds to the raw stored step with no upper bound, unlike advanceSignDay.
        val count = getStoredDay(context) + 1
        with(MmkvProvider.getPreferences(context)) {
            putInt(StringCodec.encode(""), count)
        }
    }

    fun advanceSignDay(context: Context) {
        // Step 3 stores 4, while step 7 gives 8, which stores 0 and clears the save booleans.
        var day = getCurrentSignDay(context) + 1
        if (day > 7) {
            val empvm = EveryDayWorkViewModel()
            empvm.setSaveFlag(context, false)
            empvm.setSaveState(context, false)
            day = 0
        }
        setSignDay(context, day)
    }

    fun markSigned(context: Context) {
        val today = CalendarUtil.dayStartOf(System.currentTimeMillis())
        with(MmkvProvider.getPreferences(context)) {
            putBoolean(StringCodec.encode("") + today, true)
        }
    }

    fun isSignedToday(context: Context): Boolean {
        val today = CalendarUtil.dayStartOf(System.currentTimeMillis())
        return MmkvProvider.getPreferences(context)
            .getBoolean(StringCodec.encode("") + today, false)
    }
}
