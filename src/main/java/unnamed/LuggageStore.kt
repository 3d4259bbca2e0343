/*
 * Keeps luggage lists per travel project, plus global id and title lists, as JSON strings in the
 * store returned by MmkvProvider. Luggage lives under the key travelProjectId followed by
 * "_luggage", is converted with TravelProjectStore, and entries are matched by luggageName. Every
 * method that changes a list reads the whole string, edits the list in memory and writes the whole
 * string back. The "id" key holds the last issued id, "idList" holds the issued ids, and
 * "titleList" holds the titles.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.page.travel.bean.LuggageItemBean

object LuggageStore {
    /**
     * Replaces by name: an entry with the same luggageName is removed, and the new one is appended
     * at the end. For example, a stored [A, B] plus a new A becomes [B, A]. When nothing is stored
     * yet, a one-element list is written.
     */
    fun saveLuggage(context: Context, travelProjectId: String, luggageItemBean: LuggageItemBean) {
        val listJson = MmkvProvider.getMmkv(context)
            .getString("${travelProjectId}_luggage", "")
        if (TextUtils.isEmpty(listJson)) {
            val fromListToJson = TravelProjectStore.toJson(mutableListOf(luggageItemBean))
            MmkvProvider.getMmkv(context)
                .putString("${travelProjectId}_luggage", fromListToJson)
            return
        }
        val fromJson = TravelProjectStore.parseList<LuggageItemBean>(listJson ?: "")
        val mutable = fromJson?.toMutableList()
        // indexOfFirst gives -1 when no name matches, so the removal below is skipped and the item
        // is only appended.
        val index =
            mutable?.indexOfFirst { TextUtils.equals(it.luggageName, luggageItemBean.luggageName) }
        if (index != null) {
            if (mutable!!.isNotEmpty() && index >= 0) {
                mutable.removeAt(index)
            }
        }
        mutable?.add(luggageItemBean)
        val fromListToJson = TravelProjectStore.toJson(mutable ?: ArrayList())
        MmkvProvider.getMmkv(context)
            .putString("${travelProjectId}_luggage", fromListToJson)
    }



    /**
     * Removes only the first entry whose luggageName matches. When nothing matches, the list is
     * written back unchanged.
     */
    fun removeLuggage(context: Context, travelProjectId: String, luggageItemBean: LuggageItemBean) {
        val listJson = MmkvProvider.getMmkv(context)
            .getString("${travelProjectId}_luggage", "")
        if (TextUtils.isEmpty(listJson)) {
            val fromListToJson = TravelProjectStore.toJson(mutableListOf(luggageItemBean))
            MmkvProvider.getMmkv(context)
                .putString("${travelProjectId}_luggage", fromListToJson)
            return
        }
        val fromJson = TravelProjectStore.parseList<LuggageItemBean>(listJson ?: "")
        val mutable = fromJson?.toMutableList()
        val index =
            mutable?.indexOfFirst { TextUtils.equals(it.luggageName, luggageItemBean.luggageName) }
        if (index != null) {
            if (mutable!!.isNotEmpty() && index >= 0) {
                mutable.removeAt(index)
            }
        }
        val fromListToJson = TravelProjectStore.toJson(mutable ?: ArrayList())
        MmkvProvider.getMmkv(context)
            .putString("${travelProjectId}_luggage", fromListToJson)

    }

    /**
     * Returns a new list on each call, so edits to it are not stored until they are passed back
     * through saveLuggage or removeLuggage.
     */
    fun getLuggageList(context: Context, travelProjectId: String): MutableList<LuggageItemBean> {
        val listJson = MmkvProvider.getMmkv(context)
            .getString("${travelProjectId}_luggage", "")
        if (TextUtils.isEmpty(listJson)) {
            return ArrayList()
        } else {
            val fromJson = TravelProjectStore.parseList<LuggageItemBean>(listJson ?: "")
            return fromJson?.toMutableList() ?: ArrayList()
        }
    }



    /**
     * A blank stored string gives an empty list. Otherwise Gson builds the list from the TypeToken
     * for List<Int>.
     */
    fun getIdList(context: Context): MutableList<Int> {
        val json = MmkvProvider.getMmkv(context)
            .getString("idList", "") ?: ""
        val list: MutableList<Int> = if (json.isBlank()) {
            mutableListOf()
        } else {
            val type = object : TypeToken<List<Int>>() {}.type
            Gson().fromJson(json, type)
        }
        return list
    }

    fun setIdList(context: Context, idList: List<Int>) {
        val json = Gson().toJson(idList)
        MmkvProvider.getMmkv(context)
            .putString("idList", json)
    }


    /**
     * The stored "id" defaults to -1, meaning none issued yet, so the first id is 0. For example,
     * a stored 4 yields 5, and 5 is appended to idList. setIdList never touches "id", so ids taken
     * out of the list are not issued again.
     */
    fun nextId(context: Context): Int {
        var id = MmkvProvider.getMmkv(context).getInt("id", -1)
        val json = MmkvProvider.getMmkv(context)
            .getString("idList", "") ?: ""
        val mutable: MutableList<Int> = if (json.isBlank()) {
            mutableListOf()
        } else {
            val type = object : TypeToken<List<Int>>() {}.type
            Gson().fromJson(json, type)
        }
        if (id != -1) {
            id += 1
        } else {
            id = 0
        }
        mutable.add(id)
        val json1 = Gson().toJson(mutable)
        MmkvProvider.getMmkv(context)
            .putString("idList", json1)
        MmkvProvider.getMmkv(context).putInt("id", id)
        return id
    }

    fun getTitleList(context: Context): MutableList<String> {
        val json =
            MmkvProvider.getMmkv(context).getString("titleList", "")
        // A missing value (null) or a blank value both give an empty list.
        val mutable: MutableList<String> = if (json.isNullOrBlank()) {
            mutableListOf()
        } else {
            val type = object : TypeToken<List<String>>() {}.type
            Gson().fromJson(json, type)
        }
        return mutable
    }

    /**
     * Appends without a duplicate check, so the same title can be stored more than once.
     */
    fun addTitle(context: Context, title: String) {
        val list = getTitleList(context)
        list.add(title)
        val json = Gson().toJson(list)
        MmkvProvider.getMmkv(context).putString("titleList", json)
    }

    /**
     * Overwrites the whole stored title list with the given one.
     */
    fun setTitleList(context: Context, title: List<String>) {
        val json = Gson().toJson(title)
        MmkvProvider.getMmkv(context).putString("titleList", json)
    }
}
