/*
 * Persists daily sign-in flags and counters in an MMKV-backed preference store, where per-day keys
 * are built by appending CalendarUtil's start-of-day timestamp to an encoded prefix. The class
 * holds no state of its own, and every call reads or writes the store through the given Context,
 * so separate instances see the same values. SignInViewmodel also clears the two save booleans
 * here when its cycle resets.
 */
package com.torrerix.page_step.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.component.util.CalendarUtil
import unnamed.MmkvProvider
import unnamed.StringCodec

class EveryDayWorkViewModel : ViewModel() {

    fun markSignedToday(context: Context) {
        // Normalising to the day start makes every call on one day build the same key; when the
        // day start changes, the new key starts unset.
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

    fun incrementSignCount(context: Context) {
        // Because the key includes today's start, the count restarts each day: 3 stored yesterday
        // becomes 1 after the first call today.
        val count = getSignCount(context) + 1
        val today = CalendarUtil.dayStartOf(System.currentTimeMillis())
        with(MmkvProvider.getPreferences(context)) {
            putInt(StringCodec.encode("") + today, count)
        }
    }

    fun getSignCount(context: Context): Int {
        val today = CalendarUtil.dayStartOf(System.currentTimeMillis())
        return MmkvProvider.getPreferences(context)
            .getInt(StringCodec.encode("") + today, 0)
    }

    fun setSaveFlag(context: Context, isSave: Boolean) {
        // Read by isSaveActive, which defaults to false when nothing was written.
        val key = StringCodec.encode("")
        with(MmkvProvider.getPreferences(context)) {
            putBoolean(StringCodec.encode("") + key, isSave)
        }
    }

    fun isSaveActive(context: Context): Boolean {
        val key = StringCodec.encode("")
        return MmkvProvider.getPreferences(context)
            .getBoolean(StringCodec.encode("") + key, false)
    }

    fun setSaveState(context: Context, isSave: Boolean) {
        // Read by isSaveEnabled, which also defaults to false when unset.
        val key = StringCodec.encode("")
        with(MmkvProvider.getPreferences(context)) {
            putBoolean(StringCodec.encode("") + key, isSave)
        }
    }

    fun isSaveEnabled(context: Context): Boolean {
        val key = StringCodec.encode("")
        return MmkvProvider.getPreferences(context)
            .getBoolean(StringCodec.encode("") + key, false)
    }
}
