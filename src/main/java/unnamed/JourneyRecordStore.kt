/*
 * Stores each travel project's budget and expense items as one JSON string, keyed
 * "<travelProjectId>_journey_record". Every method reads the whole string, parses it with
 * GsonUtils, edits the bean in memory and writes all of it back. A blank or absent value means
 * there is no record.
 */
package unnamed

import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi

import com.blankj.utilcode.util.GsonUtils
import com.page.travel.bean.LocalSaveItemJourneyMoneyRecordBean
import com.page.travel.bean.LocalSaveJourneyMoneyRecordBean

import java.util.ArrayList

/**
 * 旅行记录的本地持久化存储（按 travelProjectId 分 key）。
 */
object JourneyRecordStore {

    /**
     * removeIf needs API 24, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun deleteJourneyRecord(context: Context, travelProjectId: String, recordId: String) {
        val recordJson = StorageProvider.getStorage(context).getString("${travelProjectId}_journey_record", "")
        if (recordJson.isNullOrBlank()) return

        val recordBean = GsonUtils.fromJson(recordJson, LocalSaveJourneyMoneyRecordBean::class.java)
        // Removes every item with that recordId; an unknown id still rewrites the unchanged bean.
        recordBean.journeyMoneyRecordList.removeIf { it.recordId == recordId }
        StorageProvider.getStorage(context).putString("${travelProjectId}_journey_record", GsonUtils.toJson(recordBean))
    }

    fun getJourneyRecord(context: Context, travelProjectId: String): LocalSaveJourneyMoneyRecordBean {
        val recordJson = StorageProvider.getStorage(context).getString("${travelProjectId}_journey_record", "")
        if (recordJson.isNullOrBlank()) {
            // Returned without saving, so storage gets a value only once saveJourneyRecord runs.
            return LocalSaveJourneyMoneyRecordBean(travelProjectId)
        }
        return GsonUtils.fromJson(recordJson, LocalSaveJourneyMoneyRecordBean::class.java)
    }

    /** @param currentItem 为 null 时仅更新/初始化总预算，不追加某条记账项。 */
    fun saveJourneyRecord(
        context: Context,
        travelProjectId: String,
        journeyAllBudget: String?,
        currentItem: LocalSaveItemJourneyMoneyRecordBean?
    ) {
        val recordJson = StorageProvider.getStorage(context).getString("${travelProjectId}_journey_record", "")
        if (recordJson.isNullOrBlank()) {
            // First save: the budget may be null, and the list starts empty or with just this
            // item.
            val recordBean = LocalSaveJourneyMoneyRecordBean(
                travelProjectId,
                journeyAllBudget,
                if (currentItem == null) ArrayList() else arrayListOf(currentItem)
            )
            StorageProvider.getStorage(context).putString("${travelProjectId}_journey_record", GsonUtils.toJson(recordBean))
            return
        }

        val recordBean = GsonUtils.fromJson(recordJson, LocalSaveJourneyMoneyRecordBean::class.java)
        // A null budget keeps the stored one.
        if (journeyAllBudget != null) {
            recordBean.journeyAllBudget = journeyAllBudget
        }
        if (currentItem != null) {
            // Appended without checking recordId, so saving an item twice stores it twice.
            recordBean.journeyMoneyRecordList.add(currentItem)
        }
        StorageProvider.getStorage(context).putString("${travelProjectId}_journey_record", GsonUtils.toJson(recordBean))
    }
}
