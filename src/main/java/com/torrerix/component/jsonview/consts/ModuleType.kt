/*
 * Declares a single module constant, EDUCATION.
 */
package com.torrerix.component.jsonview.consts

/** 额外的组件模块：value 为模块类名，WidgetRegistry 启动时实例化它，由它登记自己的组件类型。 */
enum class ModuleType(val value: String) {
    EDUCATION("com.torrerix.education.jsonview.EducationWidgetModule")
}
