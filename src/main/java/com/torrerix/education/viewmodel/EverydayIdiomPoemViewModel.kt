/*
 * Picks a daily idiom and a daily poem by cycling through a list the caller supplies, and keeps
 * the current index and a switched flag in the store from MmkvProvider.MMKVBuilderDefaultUser.
 * Both methods follow one rule. When DateTimeUtil.isToday reports timeMill as not today, they
 * advance the index and set the flag. When it reports today, they keep the stored index if the
 * flag is set and advance it otherwise. The isIdiomDueToday and isPoemDueToday helpers only
 * forward to DateTimeUtil.isToday.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.PoemsDataItem
import com.relax.game.utils.util.DateTimeUtil
import unnamed.MmkvProvider
import unnamed.StringCodec

class EverydayIdiomPoemViewModel : ViewModel() {

    fun getIdiomOfDay(
        context: Context,
        timeMill: Long,
        idiomList: List<ColumnIdiomItem>
    ): ColumnIdiomItem {
        val mmkv = MmkvProvider.MMKVBuilderDefaultUser(context)
        // Defaults to -1 when nothing is stored, so the first advance lands on index 0.
        val currentIndex = mmkv.getInt(StringCodec.decode(""), -1)
        val lastTime = timeMill
        val isOneDay = isIdiomDueToday(lastTime)

        // Keep the stored index if it was already switched, otherwise advance and wrap to the start
        lateinit var result: ColumnIdiomItem
        if (isOneDay) {
            val flag = mmkv.getBoolean(StringCodec.decode(""), false)
            if (flag) {
                mmkv.putInt(StringCodec.decode(""), currentIndex)
                result = idiomList[currentIndex]
            } else {
                // Wraps to the start: with three items, index 2 advances to 0 and index 0 advances
                // to 1.
                val newIndex = if ((currentIndex + 1) > (idiomList.size - 1)) 0 else currentIndex + 1
                mmkv.putInt(StringCodec.decode(""), newIndex)
                result = idiomList[newIndex]
            }
        } else {
            val newIndex = if ((currentIndex + 1) > (idiomList.size - 1)) 0 else currentIndex + 1
            mmkv.putInt(StringCodec.decode(""), newIndex)
            // Setting the flag here makes a later call whose timeMill is today keep this index
            // instead of advancing again.
            mmkv.putBoolean(StringCodec.decode(""), true)
            result = idiomList[newIndex]
        }

        return result
    }

    fun isIdiomDueToday(lastTime: Long): Boolean {
        return DateTimeUtil.isToday(lastTime)
    }

    fun getPoemOfDay(
        context: Context,
        timeMill: Long,
        poemList: List<PoemsDataItem>
    ): PoemsDataItem {
       val mmkv = MmkvProvider.MMKVBuilderDefaultUser(context)
        val currentIndex = mmkv.getInt(StringCodec.decode(""), -1)
        val lastTime = timeMill
        val isOneDay = isPoemDueToday(lastTime)
        // Same branching as getIdiomOfDay, written as an if expression whose branches yield the
        // chosen poem.
        return if (isOneDay) {
            val isChange = mmkv.getBoolean(StringCodec.decode(""), false)
            if (isChange) {
                mmkv.putInt(StringCodec.decode(""), currentIndex)
                poemList[currentIndex]
            } else {
                val index = if (currentIndex + 1 > poemList.size - 1) 0
                else currentIndex + 1
                mmkv.putInt(StringCodec.decode(""), index)
                poemList[index]
            }
        } else {
            val index = if (currentIndex + 1 > poemList.size - 1) 0
            else currentIndex + 1
            mmkv.putInt(StringCodec.decode(""), index)
            mmkv.putBoolean(StringCodec.decode(""), true)
            poemList[index]
        }
    }

    fun isPoemDueToday(lastTime: Long): Boolean {
        return DateTimeUtil.isToday(lastTime)
    }

}
