/*
 * Singleton that keeps the reading list as Gson JSON in private SharedPreferences;
 * setApplicationContext has to be called first, because until then requestData returns an empty
 * list and saveDataList does nothing.
 */
package com.torrerix.education.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 朗读稿的存取：首次使用时从 assets 的 read_book.json 读出默认稿件，之后读写本地保存的列表。
 */
object ReadBookManager {
    private const val PREFS = "read_book"
    private const val KEY_LIST = "read_book_list"
    private const val ASSET = "read_book.json"

    private var appContext: Context? = null

    /**
     * Keeps only the application context, so passing an activity does not hold that activity here.
     */
    fun setApplicationContext(context: Context) {
        appContext = context.applicationContext
    }

    fun requestData(): List<ReadBookItemData> {
        val context = appContext ?: return emptyList()
        val type = object : TypeToken<List<ReadBookItemData>>() {}.type
        val saved = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LIST, null)
        // Any saved string, even an empty list [], replaces the asset from then on.
        val json = saved ?: context.assets.open(ASSET).bufferedReader().use { it.readText() }
        return Gson().fromJson<List<ReadBookItemData>>(json, type) ?: emptyList()
    }

    fun saveDataList(list: Collection<ReadBookItemData>) {
        val context = appContext ?: return
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_LIST, Gson().toJson(list))
            .apply()
    }
}
