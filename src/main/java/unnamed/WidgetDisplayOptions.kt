/*
 * Mutable display flags, all shown by default, plus a clicked flag and an optional callback.
 */
package unnamed

import lib.base.core.widget.callback.WidgetCallback

class WidgetDisplayOptions {
    var clicked = false
    var callback:WidgetCallback? = null


    // 是否显示标题
    var showTitle = true

    // 是否显示副标题
    var showSubtitle = true

    // 是否显示图标
    var showIcon = true


}
