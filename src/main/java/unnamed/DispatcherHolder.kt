/*
 * Holds a replaceable process-wide LoadMoreView, DefaultLoadMoreView by default.
 */
package unnamed

import kotlin.jvm.JvmStatic

object DispatcherHolder {
    @JvmStatic
    var dispatcher: LoadMoreView = DefaultLoadMoreView()

    @JvmStatic
    fun prepare() {

    }

}
