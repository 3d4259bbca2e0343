/*
 * Supplies the load-more footer from the library's bundled layout, then returns its four state
 * child views by id from the holder, so the base view can switch between loading, complete, failed
 * and end.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 默认的加载更多视图：使用 BRVAH 自带的布局。
 */
class DefaultLoadMoreView : LoadMoreView() {
    /**
     * Inflated with attachToRoot false because the list attaches the footer itself.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.brvah_quick_view_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)

    override fun getEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)
}
