/*
 * Turns four stored time-bucket counts into pie-chart slices. Each slice gets the bucket's share
 * of the total as its weight, a parsed colour and a label made from the count plus a suffix. Each
 * count is read from MMKV under a key made of a shared prefix and a per-bucket suffix. Slices with
 * no positive weight are dropped before the list is returned.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.torrerix.education.data.PieChartData
import unnamed.MmkvProvider
import unnamed.StringCodec

class LearnTimeCountViewmodel : ViewModel(){
    /**
     * Encoded once when the ViewModel is created and reused by all four getters.
     */
    private val prefix = StringCodec.encode("")

    fun getPieChartData(context: Context): List<PieChartData> {
        val firstTimeCount = getFirstTimeCount(context)
        val secondTimeCount = getSecondTimeCount(context)
        val thirdTimeCount = getThirdTimeCount(context)
        val fourthTimeCount = getFourthTimeCount(context)

        // Converting to Float makes the divisions below fractional; counts 3, 1, 0, 0 give a total
        // of 4 and weights 0.75, 0.25, 0, 0.
        val totalCount = (firstTimeCount + secondTimeCount + thirdTimeCount + fourthTimeCount).toFloat()
        return mutableListOf<PieChartData>().apply {
            add(PieChartData(firstTimeCount / totalCount, Color.parseColor(StringCodec.encode("")), "$firstTimeCount${StringCodec.encode("")}"))
            add(PieChartData(secondTimeCount / totalCount, Color.parseColor(StringCodec.encode("")), "$secondTimeCount${StringCodec.encode("")}"))
            add(PieChartData(thirdTimeCount / totalCount, Color.parseColor(StringCodec.encode("")), "$thirdTimeCount${StringCodec.encode("")}"))
            add(PieChartData(fourthTimeCount / totalCount, Color.parseColor(StringCodec.encode("")), "$fourthTimeCount${StringCodec.encode("")}"))
            // Written as !(weight > 0) so that NaN weights are also removed; when every count is
            // 0, each weight is 0/0f = NaN and the result is an empty list.
            removeAll { !(it.weight > 0) }
        }
    }

    fun getFirstTimeCount(context: Context): Int {
        // The key is the shared prefix followed by this bucket's own encoded suffix.
        val key = "$prefix${StringCodec.encode("")}"
        return MmkvProvider.getMmkv(context)
            .getInt(key, 0)
    }

    fun getSecondTimeCount(context: Context): Int {
        val key = "$prefix${StringCodec.encode("")}"
        return MmkvProvider.getMmkv(context)
            .getInt(key, 0)
    }

    fun getThirdTimeCount(context: Context): Int {
        val key = "$prefix${StringCodec.encode("")}"
        return MmkvProvider.getMmkv(context)
            .getInt(key, 0)
    }

    fun getFourthTimeCount(context: Context): Int {
        val key = "$prefix${StringCodec.encode("")}"
        return MmkvProvider.getMmkv(context)
            .getInt(key, 0)
    }


}
