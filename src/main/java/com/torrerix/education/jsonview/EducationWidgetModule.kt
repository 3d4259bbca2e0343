package com.torrerix.education.jsonview

import com.torrerix.education.view.GeometricToolkitView
import com.torrerix.education.view.HYXTestView
import com.torrerix.education.view.QuizAnsView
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
    }
}
