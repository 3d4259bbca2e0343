/*
 * Base for a load-more footer whose subclass supplies four status views and a root view. For each
 * status, convert shows exactly one of the four views and hides the other three. Hidden views use
 * GONE, so they take no layout space. Any other status value leaves every visibility untouched.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Subclasses return views found in the holder. convert asks for all four views on every call, so
 * each getter must return a view for any holder it receives.
 */
abstract class LoadMoreView {
    
    abstract fun getLoadingView(holder: BaseViewHolder): View
    abstract fun getLoadComplete(holder: BaseViewHolder): View
    abstract fun getFailView(holder: BaseViewHolder): View
    abstract fun getRootView(parent: ViewGroup): View
    /**
     * GONE rather than INVISIBLE, so a hidden view also gives up its space in the footer.
     */
    private fun setViewVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * For Complete, only the load-complete view is visible, and loading, fail and end views are
     * hidden. Statuses outside the four branches fall into the empty else.
     */
    open fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        when (loadMoreStatus) {
            LoadMoreStatus.Loading -> {
                setViewVisible(getLoadingView(holder), true)
                setViewVisible(
                    getLoadComplete(holder),
                    false
                )
                setViewVisible(getFailView(holder), false)
                setViewVisible(
                    getEndView(holder),
                    false
                )
            }
            LoadMoreStatus.Complete -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(
                    getLoadComplete(holder),
                    true
                )
                setViewVisible(getFailView(holder), false)
                setViewVisible(
                    getEndView(holder),
                    false
                )
            }
            LoadMoreStatus.Fail -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(
                    getLoadComplete(holder),
                    false
                )
                setViewVisible(getFailView(holder), true)
                setViewVisible(
                    getEndView(holder),
                    false
                )
            }
            LoadMoreStatus.End -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(
                    getLoadComplete(holder),
                    false
                )
                setViewVisible(getFailView(holder), false)
                setViewVisible(
                    getEndView(holder),
                    true
                )
            }
            else -> {}
        }
    }

    /**
     * Declared after convert but still required; it is the view shown for the End status.
     */
    abstract fun getEndView(holder: BaseViewHolder): View


}
