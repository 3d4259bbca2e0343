/*
 * Shows one of three images for today's activity, chosen by how many learning reports in the local
 * database fall within the current day. setDataJson parses the three image URLs into viewData, and
 * loadLayoutXml attaches the inflated layout. loadLevelImage then reads all reports, counts
 * today's reports using the two day-boundary helpers, and loads the matching URL into the image
 * view.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.ReportData
import com.torrerix.education.data.TodayXiaoLvViewData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.databinding.EducationViewTodayXiaoLvBinding
import java.util.Calendar
import unnamed.ImageLoader2

class TodayXiaoLvView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Set only by setDataJson, which must run before loadLevelImage, or reading this lateinit
     * property throws.
     */
    private lateinit var viewData: TodayXiaoLvViewData
    private val binding = EducationViewTodayXiaoLvBinding.inflate(LayoutInflater.from(context))

    /**
     * Opened once when the view is constructed and reused by every loadLevelImage call.
     */
    private val database = LearningReportDataBase(context).writableDatabase

    override fun loadLayoutXml() {
        addView(binding.root)
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson<TodayXiaoLvViewData>(
            dataJson, TodayXiaoLvViewData::class.java
        )
    }

    override fun setDataListJson(dataListJson: String) {}
    override fun setViewJson(viewJson: String) {}
    override fun onReset() {}
    override fun onDestroy() {}

    override fun loadLevelImage() {
        val list = LearningReportDao.getReportData(database)
        // An empty report list gives a count of 0, which falls into the low-image branch.
        val i = if (list.isEmpty()) {
            0
        } else {
            list.countTodayReports()
        }
        //根据活跃度不同层次显示不同的图片
        if (i > 100) {
            ImageLoader2.with(context).load(viewData.higImgUrl)
                .into(binding.image)
        }
        // The three conditions split the integers without overlap, so exactly one image loads: 120
        // picks the high URL, 75 the middle one and 49 the low one.
        if (i <= 100 && i >= 50) {
            ImageLoader2.with(context).load(viewData.midImgUrl).into(binding.image)
        }
        if (i < 50) {
            ImageLoader2.with(context).load(viewData.lowImgUrl).into(binding.image)
        }
    }

    /**
     * Counts reports whose date is compared as milliseconds against an inclusive range running
     * from local midnight to 23:59:59.999 of the current day.
     */
    private fun List<ReportData>.countTodayReports(): Int {
        // 获取今天的开始和结束时间
        val todayStartTime = getTodayStartTime()
        val todayEndTime = getTodayEndTime()

        // 统计今日新增的报告数量
        return this.count { report ->
            report.date in todayStartTime..todayEndTime
        }
    }

    private fun getTodayStartTime(): Long {
        val todayStartTime = Calendar.getInstance()
        todayStartTime[Calendar.HOUR_OF_DAY] = 0
        todayStartTime[Calendar.MINUTE] = 0
        todayStartTime[Calendar.SECOND] = 0
        todayStartTime[Calendar.MILLISECOND] = 0
        return todayStartTime.timeInMillis
    }

    private fun getTodayEndTime(): Long {
        val todayEndTime = Calendar.getInstance()
        todayEndTime[Calendar.HOUR_OF_DAY] = 23
        todayEndTime[Calendar.MINUTE] = 59
        todayEndTime[Calendar.SECOND] = 59
        todayEndTime[Calendar.MILLISECOND] = 999
        return todayEndTime.timeInMillis
    }
}
