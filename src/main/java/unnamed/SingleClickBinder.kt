/*
 * Debounces clicks by reflection. Each view's listener calls target's @SingleClick-annotated
 * method only when the annotation's interval has passed since that view last ran it. Every click,
 * ignored or not, is reported to the analytics helper.
 */
package unnamed

import android.view.View

import com.torrerix.component.annotation.SingleClick
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 防抖点击绑定工具：
 * 点击 views 中任一 View 时，调用 target 中第一个标注 @SingleClick 的方法；
 * 距上次调用不足注解指定的 interval 时忽略本次点击。
 */
object SingleClickBinder {

    private const val DEFAULT_INTERVAL_MS = 1000L

    fun bindSingleClick(views: Array<View>, target: Any) {
        views.forEach { view ->
            view.setOnClickListener { v ->
                target.javaClass.declaredMethods
                    .firstOrNull { it.isAnnotationPresent(SingleClick::class.java) }
                    ?.let { method ->
                        val interval = method.getAnnotation(SingleClick::class.java)
                            ?.interval ?: DEFAULT_INTERVAL_MS
                        // 达到间隔才执行，未到间隔静默忽略。
                        if (!method.isAccessible) method.isAccessible = true
                        val now = System.currentTimeMillis()
                        // The last run time is kept in the view's tag, keyed by the view's own id;
                        // a missing tag reads as 0, so the first click runs.
                        val lastTime = view.getTag(view.id) as? Long ?: 0L
                        if (now - lastTime >= interval) {
                            // invoke passes no arguments, so the annotated method must take none.
                            method.invoke(target)
                            view.setTag(view.id, System.currentTimeMillis())
                        }
                    }

                // 神策埋点：上报本次点击
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
