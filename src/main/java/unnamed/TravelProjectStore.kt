/*
 * Stores travel projects and their per-day itineraries as JSON text in the key-value store
 * returned by MmkvProvider.getMmkv, converting through Gson via GsonUtils and the generic toJson
 * and parseList helpers. The project list sits under one fixed key, while each project's day items
 * sit under a key equal to that project's travelProjectId, so project data and day data are read
 * and written separately. Every changing method reads the whole stored list, edits it in memory
 * and writes the whole list back. The date helpers share the yyyy.MM.dd pattern, so getCurrentDate
 * and formatTimestamp produce strings that countDays can parse.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.page.travel.bean.JourneyItemBean
import com.page.travel.bean.ProjectDayItemBean
import com.page.travel.bean.TravelProjectBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.abs

object TravelProjectStore {

    /**
     * Fixed key for the project list; day lists use project ids as their keys instead.
     */
    private const val KEY_PROJECT_LIST = "project_bean_List"

    /**
     * Both a missing value and unparseable text give an empty list, so callers never receive null.
     */
    fun getProjectList(context: Context): MutableList<TravelProjectBean> {
        val jsonString = MmkvProvider.getMmkv(context).getString(KEY_PROJECT_LIST, "")
        if (jsonString.isNullOrBlank()) {
            return mutableListOf()
        }

        return parseList<TravelProjectBean>(jsonString)?.toMutableList() ?: mutableListOf()
    }

    /**
     * Appends at the end without checking for an existing id, then writes the whole list back; a
     * blank stored value starts a one-element list.
     */
    fun appendProject(context: Context, projectBean: TravelProjectBean) {
        val jsonString = MmkvProvider.getMmkv(context).getString(KEY_PROJECT_LIST, "")
        if (jsonString?.isBlank() == true) {
            val projectList = mutableListOf<TravelProjectBean>()
            projectList.add(projectBean)
            MmkvProvider.getMmkv(context).putString(KEY_PROJECT_LIST, toJson(projectList.toList()))
            return
        }

        // An unreadable stored list is written back as an empty list
        val projectList = parseList<TravelProjectBean>(jsonString ?: "")?.toMutableList()
        projectList?.add(projectBean)
        MmkvProvider.getMmkv(context).putString(
            KEY_PROJECT_LIST,
            toJson(projectList?.toList() ?: arrayListOf<TravelProjectBean>()),
        )
    }

    /**
     * Replaces the whole stored project list with the given one.
     */
    fun saveProjectList(context: Context, travelProjectBeanList: List<TravelProjectBean>) {
        MmkvProvider.getMmkv(context).putString(KEY_PROJECT_LIST, toJson(travelProjectBeanList.toList()))
    }

    /**
     * Upserts by id only when the stored list is blank or empty; otherwise it only replaces an
     * existing match.
     */
    fun saveProject(context: Context, travelProjectBean: TravelProjectBean) {
        val jsonString = MmkvProvider.getMmkv(context).getString(KEY_PROJECT_LIST, "")
        if (jsonString?.isBlank() == true) {
            val projectList = mutableListOf<TravelProjectBean>()
            projectList.add(travelProjectBean)
            MmkvProvider.getMmkv(context).putString(KEY_PROJECT_LIST, toJson(projectList.toList()))
            return
        }

        val projectList = parseList<TravelProjectBean>(jsonString ?: "")?.toMutableList() ?: mutableListOf()
        if (projectList.isEmpty()) {
            projectList.add(travelProjectBean)
        } else {
            // Replaces the stored project with the same id; unknown ids are not added
            for (i in projectList.indices) {
                if (projectList[i].travelProjectId == travelProjectBean.travelProjectId) {
                    projectList[i] = travelProjectBean
                    // Stops at the first match, so later entries with the same id are left
                    // unchanged.
                    break
                }
            }
        }
        MmkvProvider.getMmkv(context).putString(KEY_PROJECT_LIST, toJson(projectList.toList()))
    }

    /**
     * The project id itself is the storage key for that project's days.
     */
    fun getDayItems(context: Context, travelProjectId: String): MutableList<ProjectDayItemBean> {
        val jsonString = MmkvProvider.getMmkv(context).getString(travelProjectId, "")
        if (jsonString.isNullOrEmpty()) {
            return mutableListOf()
        }

        return parseList<ProjectDayItemBean>(jsonString)?.toMutableList() ?: mutableListOf()
    }

    fun findDayItem(
        context: Context,
        travelProjectId: String,
        currentDayPosition: Int,
        journeyPosition: Int,
    ): ProjectDayItemBean? {
        // Returns the first stored day whose day equals currentDayPosition, or null when none
        // matches.
        return getDayItems(context, travelProjectId).firstOrNull { it.day == currentDayPosition }
    }

    fun saveDayItem(
        context: Context,
        projectDayItemBean: ProjectDayItemBean,
        isAdjustSort: Boolean = false,
    ) {
        val mmkv = MmkvProvider.getMmkv(context)
        val travelProjectId = projectDayItemBean.travelProjectId
        val projectDayItemList = getDayItems(context, travelProjectId.orEmpty())
        // Days are matched by their day number, not by object equality.
        val dayItem = projectDayItemList.firstOrNull { it.day == projectDayItemBean.day }
        if (dayItem != null) {
            val dayIndex = projectDayItemList.indexOfFirst { it.day == projectDayItemBean.day }
            // With isAdjustSort, the stored day's current journey list is emptied before the
            // reference is switched to the incoming list.
            if (isAdjustSort) {
                projectDayItemList[dayIndex].journeyItemList?.clear()
            }
            projectDayItemList[dayIndex].journeyItemList = projectDayItemBean.journeyItemList
        } else {
            // New days are appended, so the stored order follows insertion rather than day number.
            projectDayItemList.add(projectDayItemBean)
        }

        mmkv.putString(travelProjectId.orEmpty(), toJson(projectDayItemList))
    }

    /**
     * Works on the single journey at journeyPosition in the incoming day; if that day is not
     * stored yet, the whole incoming day is appended instead.
     */
    fun updateJourneyItem(
        context: Context,
        projectDayItemBean: ProjectDayItemBean,
        journeyPosition: Int,
        isAdd: Boolean,
    ) {
        val travelProjectId = projectDayItemBean.travelProjectId
        val projectDayItemList = getDayItems(context, travelProjectId.orEmpty())
        val dayIndex = projectDayItemList.indexOfFirst { it.day == projectDayItemBean.day }
        if (dayIndex < 0) {
            projectDayItemList.add(projectDayItemBean)
        } else if (isAdd) {
            // A null incoming journey list makes this append a new empty JourneyItemBean.
            projectDayItemList[dayIndex].journeyItemList?.add(
                projectDayItemBean.journeyItemList?.get(journeyPosition) ?: JourneyItemBean(),
            )
        } else {
            // Replaces the journey with the same journeyProjectId by the one at journeyPosition
            val journeyIndex = projectDayItemList[dayIndex].journeyItemList?.indexOfFirst { journeyItemBean ->
                TextUtils.equals(
                    journeyItemBean.journeyProjectId,
                    projectDayItemBean.journeyItemList?.get(journeyPosition)?.journeyProjectId,
                )
            }
            // Removing and then appending moves the replaced journey to the end, e.g. replacing
            // the first of journeys A, B, C leaves B, C, A'.
            projectDayItemList[dayIndex].journeyItemList?.removeAt(journeyIndex!!)
            projectDayItemList[dayIndex].journeyItemList?.add(
                projectDayItemBean.journeyItemList?.get(journeyPosition) ?: JourneyItemBean(),
            )
        }

        MmkvProvider.getMmkv(context).putString(travelProjectId.orEmpty(), toJson(projectDayItemList))
    }

    fun removeJourneyItem(
        context: Context,
        travelProjectId: String,
        currentDayPosition: Int,
        journeyItemBean: JourneyItemBean,
    ) {
        val projectDayItemList = getDayItems(context, travelProjectId)
        // With nothing stored, it returns without writing anything.
        if (projectDayItemList.isEmpty()) {
            return
        }
        // Removes the first journey equal to the given bean; if no day matches, nothing is removed
        // but the list is still written back.
        projectDayItemList.firstOrNull { it.day == currentDayPosition }?.journeyItemList?.remove(journeyItemBean)
        MmkvProvider.getMmkv(context).putString(travelProjectId, toJson(projectDayItemList))
    }

    // Number of calendar days between both dates, counting both ends
    fun countDays(dateStr1: String, dateStr2: String): Int {
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        try {
            val start = sdf.parse(dateStr1)
            val end = sdf.parse(dateStr2)
            val startCal = Calendar.getInstance()
            startCal.time = start
            val endCal = Calendar.getInstance()
            endCal.time = end
            // Clearing the time fields makes only the calendar date count.
            startCal[Calendar.HOUR_OF_DAY] = 0
            startCal[Calendar.MINUTE] = 0
            startCal[Calendar.SECOND] = 0
            startCal[Calendar.MILLISECOND] = 0
            endCal[Calendar.HOUR_OF_DAY] = 0
            endCal[Calendar.MINUTE] = 0
            endCal[Calendar.SECOND] = 0
            endCal[Calendar.MILLISECOND] = 0
            // abs makes the order of the two arguments irrelevant.
            val diffInMillis = abs(endCal.timeInMillis - startCal.timeInMillis)
            // Rounding absorbs a daylight-saving hour: a 47-hour gap gives 1.96, which rounds to
            // 2.
            val daysDiff = Math.round(diffInMillis / (24.0 * 60 * 60 * 1000)).toInt()
            // The same date gives 0 and returns 1, and dates two days apart give 2 and return 3,
            // so both branches equal daysDiff + 1.
            return if (daysDiff == 0) 1 else daysDiff + 1
        } catch (e: ParseException) {
            // A parse failure is rethrown as the unchecked IllegalArgumentException.
            throw IllegalArgumentException("无效的日期格式：请确保日期格式为 yyyy.MM.dd")
        }
    }

    /**
     * Serialization failures print a stack trace and return null instead of throwing.
     */
    fun <T> toJson(list: List<T>): String? {
        return try {
            GsonUtils.toJson(list)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    /**
     * Being inline with a reified T lets the TypeToken carry the real element type, so Gson builds
     * typed beans; malformed JSON returns null, which callers turn into an empty list.
     */
    inline fun <reified T> parseList(jsonString: String): List<T>? {
        return try {
            GsonUtils.fromJson<List<T>>(
                jsonString,
                object : TypeToken<List<T>>() {}.type,
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    /**
     * Random version-4 UUID in its 36-character string form.
     */
    fun generateId(): String = UUID.randomUUID().toString()

    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        // Today's date in the default time zone, in the same pattern that countDays parses.
        return SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(calendar.time)
    }

    fun formatTimestamp(longString: String): String {
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        // The string must hold epoch milliseconds; a non-numeric value makes toLong throw
        // NumberFormatException.
        return sdf.format(Date(longString.toLong()))
    }
}
