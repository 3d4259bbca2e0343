package com.torrerix.education.jsonview

import com.torrerix.education.view.GeometricToolkitView
import unnamed.WidgetModule

/** 教育模块的组件：组件类型 → 视图类名，WidgetRegistry 启动时登记。 */
class EducationWidgetModule : WidgetModule {
    override fun init(widgetClassNames: MutableMap<String, String>) {
        widgetClassNames["geometric_toolkit_view"] = GeometricToolkitView::class.java.name
    }
}
