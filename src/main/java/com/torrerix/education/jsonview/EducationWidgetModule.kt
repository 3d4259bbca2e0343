package com.torrerix.education.jsonview

import com.torrerix.education.view.ConsultSearchView
import com.torrerix.education.view.FastComputeView
import com.torrerix.education.view.GeometricToolkitView
import com.torrerix.education.view.GoldGeniusMathView
import com.torrerix.education.view.GuestsSeatedView
import com.torrerix.education.view.HYXTestView
import com.torrerix.education.view.QuizAnsView
import com.torrerix.education.view.ReadBookView
import com.torrerix.education.view.RhythmPracticeView
import com.torrerix.education.view.TodayXiaoLvView
import unnamed.WidgetModule

/** 教育模块的组件：页面描述中的组件类型 → 视图类名，由 WidgetRegistry 经 ModuleType.EDUCATION 载入。 */
class EducationWidgetModule : WidgetModule {
    override fun init(widgetClassNames: MutableMap<String, String>) {
        // F: exams, notes, plans, records
        widgetClassNames["quiz_ans_view"] = QuizAnsView::class.java.canonicalName!!
        widgetClassNames["hyx_test_view"] = HYXTestView::class.java.canonicalName!!
        widgetClassNames["today_xiao_lv_view"] = TodayXiaoLvView::class.java.canonicalName!!
        // G: the rest
        widgetClassNames["geometric_toolkit_view"] = GeometricToolkitView::class.java.canonicalName!!
        widgetClassNames["guests_seated_view"] = GuestsSeatedView::class.java.canonicalName!!
        widgetClassNames["read_book_view"] = ReadBookView::class.java.canonicalName!!
        widgetClassNames["consult_search_view"] = ConsultSearchView::class.java.canonicalName!!
        widgetClassNames["rhythm_practice_view"] = RhythmPracticeView::class.java.canonicalName!!
        widgetClassNames["gold_genius_math_view"] = GoldGeniusMathView::class.java.canonicalName!!
        widgetClassNames["fast_compute_view"] = FastComputeView::class.java.canonicalName!!
    }
}
