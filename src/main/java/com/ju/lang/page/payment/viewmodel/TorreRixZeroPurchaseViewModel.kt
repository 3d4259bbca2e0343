/*
 * Stores zero-purchase state in the default MMKV instance: an integer count, plus product lists
 * written as Gson JSON from the shared lists in TorreRixZeroPurchaseData. Reads decode that JSON
 * back into a MutableList of TorreRixZeroPurchaseProductData. The two product readers differ only
 * in what they return when nothing is stored. Each call takes a Context to reach MMKV and keeps no
 * state in the ViewModel.
 */
package com.ju.lang.page.payment.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseProductData
import unnamed.MmkvProvider
import unnamed.StringCodec

class TorreRixZeroPurchaseViewModel : ViewModel() {

    // 存
    fun saveCount(context: Context, count: Int) {
        MmkvProvider.getDefault(context).putInt(StringCodec.encode(""), count)
    }

    // 取
    fun getCount(context: Context): Int {
        val mmkv = MmkvProvider.getDefault(context)
        // Returns 0 when nothing has been stored under the key.
        return mmkv.getInt(StringCodec.encode(""), 0)
    }

    // 保存(当前)
    fun saveCurrentList(context: Context) {
        // Serializes whatever currentList holds at call time, so that list must be filled before
        // this call.
        val json = Gson().toJson(TorreRixZeroPurchaseData.currentList)
        MmkvProvider.getDefault(context).putString(StringCodec.encode(""), json)
    }

    // 保存(随机)
    fun saveRandomList(context: Context) {
        val json = Gson().toJson(TorreRixZeroPurchaseData.randomList)
        MmkvProvider.getDefault(context).putString(StringCodec.encode(""), json)
    }

    // 取(商品列表，无缓存时复制默认列表)
    fun getProducts(context: Context): MutableList<TorreRixZeroPurchaseProductData> {
        val json = MmkvProvider.getDefault(context).getString(StringCodec.encode(""), "")
        return if (!json.isNullOrEmpty()) {
            Gson().fromJson(json, object : TypeToken<MutableList<TorreRixZeroPurchaseProductData>>() {}.type)
        } else {
            // Each default item is copied, so replacing fields on returned products leaves the
            // items in productList unchanged.
            TorreRixZeroPurchaseData.productList.map { it.copy() }.toMutableList()
        }
    }

    // 取(缓存)
    fun getCachedProducts(context: Context): MutableList<TorreRixZeroPurchaseProductData> {
        val json = MmkvProvider.getDefault(context).getString(StringCodec.encode(""), "")
        return if (!json.isNullOrEmpty()) {
            Gson().fromJson(json, object : TypeToken<MutableList<TorreRixZeroPurchaseProductData>>() {}.type)
        } else {
            // Unlike getProducts, an empty list here tells the caller that nothing was cached.
            mutableListOf()
        }
    }

}
