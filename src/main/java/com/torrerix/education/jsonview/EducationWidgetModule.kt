package com.torrerix.education.jsonview

import com.torrerix.education.view.AIIdiomBattleView
import com.torrerix.education.view.DailyNewIdiomView
import com.torrerix.education.view.DynastyIdiomView
import com.torrerix.education.view.IdiomPlainView
import com.torrerix.education.view.IdiomStoreView
import com.torrerix.education.view.KnowledgeQuizView
import unnamed.WidgetModule

/**
 * 教育模块：登记教育组件的类型名（页面文件中 "type" 的取值）与视图类。
 * 类型名为视图类名的小写下划线形式。
 */
class EducationWidgetModule : WidgetModule {
    override fun init(widgetClassNames: MutableMap<String, String>) {
        widgetClassNames["idiom_store_view"] = IdiomStoreView::class.java.canonicalName!!
        widgetClassNames["daily_new_idiom_view"] = DailyNewIdiomView::class.java.canonicalName!!
        widgetClassNames["idiom_plain_view"] = IdiomPlainView::class.java.canonicalName!!
        widgetClassNames["dynasty_idiom_view"] = DynastyIdiomView::class.java.canonicalName!!
        widgetClassNames["ai_idiom_battle_view"] = AIIdiomBattleView::class.java.canonicalName!!
        widgetClassNames["knowledge_quiz_view"] = KnowledgeQuizView::class.java.canonicalName!!
    }
}
