/*
 * Gives each list item except the first a top spacing. When includeEdge is true, the first item
 * gets it too.
 */
package com.torrerix.component.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** 列表项之间留出竖直间距（dp）；includeEdge 为 true 时首项上方也留出 */
class VerticalSpacingItemDecoration(
    private val spacingDp: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // dp to pixels, truncated: 8 dp at density 2.5 gives 20 px.
        val spacing = (spacingDp * view.resources.displayMetrics.density).toInt()
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position (-1) gets spacing only when includeEdge is true.
        if (position > 0 || includeEdge) outRect.top = spacing
    }
}
