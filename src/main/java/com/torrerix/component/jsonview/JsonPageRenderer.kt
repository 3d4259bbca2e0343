/*
 * Returns the created views in page order, which HomePageFragment keeps for lifecycle calls. Only
 * unregistered types are logged; entries without a type are skipped silently, and reflection
 * failures print a stack trace. A page without a widgets array yields an empty list.
 */
package com.torrerix.component.jsonview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torrerix.component.view.JsonBaseView

/**
 * 按页面描述建出页面上的组件。页面描述的形状：
 * {"widgets": [{"type": "<组件类型>", "viewJson": {...}, "dataJson": {...}, "dataListJson": [...]}, ...]}
 * 每个组件按类型经 classNameOf（WidgetRegistry.getWidgetClassName）找到视图类并创建；类型未登记或类无法创建的跳过。
 * JsonBaseView 组件先拿到三段 JSON（缺的为 "{}"/"[]"），放进容器后再初始化。
 */
class JsonPageRenderer(private val classNameOf: (String) -> String?) {

    fun render(container: ViewGroup, pageJson: String): List<View> {
        val widgets = JsonParser.parseString(pageJson).asJsonObject.getAsJsonArray(KEY_WIDGETS)
            ?: return emptyList()
        val created = mutableListOf<View>()
        for (element in widgets) {
            val widget = element.asJsonObject
            val type = widget.get(KEY_TYPE)?.asString ?: continue
            val className = classNameOf(type)
            if (className == null) {
                Log.w(TAG, "widget type '$type' is not registered")
                continue
            }
            val view = createView(container.context, className) ?: continue
            // A generated id gives each widget a distinct id within the container.
            view.id = View.generateViewId()
            if (view is JsonBaseView) {
                view.bindJson(
                    jsonOf(widget, KEY_VIEW_JSON, "{}"),
                    jsonOf(widget, KEY_DATA_JSON, "{}"),
                    jsonOf(widget, KEY_DATA_LIST_JSON, "[]")
                )
            }
            container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            if (view is JsonBaseView) {
                view.initWidget()
            }
            created += view
        }
        return created
    }

    /**
     * A string value is passed through unquoted, anything else as serialized JSON. "viewJson":
     * "{\"a\":1}" and "viewJson": {"a":1} both give {"a":1}. A JSON null counts as present and
     * becomes "null".
     */
    private fun jsonOf(widget: JsonObject, key: String, empty: String): String {
        val value: JsonElement = widget.get(key) ?: return empty
        return if (value.isJsonPrimitive) value.asString else value.toString()
    }

    private fun createView(context: Context, className: String): View? = try {
        val type = Class.forName(className).asSubclass(View::class.java)
        try {
            // The one-argument constructor is preferred. Only when it does not exist is the
            // (Context, AttributeSet) constructor called, with a null attribute set.
            type.getConstructor(Context::class.java).newInstance(context)
        } catch (e: NoSuchMethodException) {
            type.getConstructor(Context::class.java, AttributeSet::class.java).newInstance(context, null)
        }
    } catch (e: ReflectiveOperationException) {
        // Covers an unknown class, missing constructors and exceptions thrown inside the
        // constructor; the entry is then skipped.
        e.printStackTrace()
        null
    }

    companion object {
        private const val TAG = "JsonPageRenderer"
        const val KEY_WIDGETS = "widgets"
        const val KEY_TYPE = "type"
        const val KEY_VIEW_JSON = "viewJson"
        const val KEY_DATA_JSON = "dataJson"
        const val KEY_DATA_LIST_JSON = "dataListJson"
    }
}
