package unnamed

/** 组件模块：把本模块的组件类型 → 视图类名登记进 WidgetRegistry 的表。 */
interface WidgetModule {
    fun init(widgetClassNames: MutableMap<String, String>)
}
