/*
 * Stores 61 answered-question rows in the learning-report database and reads them back through a
 * new helper. It then checks which of three level pictures the efficiency widget asks Glide to
 * load.
 */
package com.torrerix.education

import androidx.test.core.app.ApplicationProvider
import com.torrerix.education.data.ReportData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.databinding.EducationViewTodayXiaoLvBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Answered questions go into the learning report; the efficiency widget reads today's count back and picks its level picture. */
@RunWith(RobolectricTestRunner::class)
class ExamNotesPlansReportTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun reportsAreReadBackAndSetTheLevel() {
        val now = System.currentTimeMillis()
        LearningReportDao.insertReportData(
            LearningReportDataBase(context).writableDatabase,
            MutableList(60) { ReportData("question $it", now, "title") }.apply { add(ReportData("old", now - 3 * 86_400_000L, null)) }
        )
        // a new helper, as a recreated screen opens it, reads the same rows
        val rows = LearningReportDao.getReportData(LearningReportDataBase(context).writableDatabase)
        assertEquals(61, rows.size)

        val widget = ExamNotesPlansWidgetHost.render(
            "today_xiao_lv_view", """{"lowImgUrl": "file:///low.png", "midImgUrl": "file:///mid.png", "higImgUrl": "file:///high.png"}"""
        )
        val image = EducationViewTodayXiaoLvBinding.bind(widget.getChildAt(0)).image
        // Glide keeps a view target's request under this tag, so the test can see what was
        // requested without any image being loaded.
        val request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)!!
        // Reads the request's private model field by reflection; that field holds the URL passed
        // to Glide.
        val model = request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request)
        assertEquals("file:///mid.png", model)
    }
}
