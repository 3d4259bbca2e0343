/*
 * An item decoration for grid lists that spreads a horizontal gap evenly across columns and adds
 * vertical gaps between rows, with or without an outer margin. Sizes are given in dp and converted
 * to pixels on each call.
 */
package com.torrerix.component.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** 网格列表的间距（dp）：列与列之间 horizontalDp，行与行之间 verticalDp；includeEdge 为 true 时四周也留出 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val horizontalDp: Int,
    private val verticalDp: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        val horizontal = (horizontalDp * density).toInt()
        val vertical = (verticalDp * density).toInt()
        val position = parent.getChildAdapterPosition(view)
        // The column comes from the adapter position, which holds only when each item takes one
        // span.
        val column = position % spanCount
        if (includeEdge) {
            // With an edge, the left and right insets of each column sum to one full gap. For
            // spanCount 3 and 30 px: column 0 gets 30/10, column 1 gets 20/20, column 2 gets
            // 10/30, so every outer margin and every gap between columns is 30.
            outRect.left = horizontal - column * horizontal / spanCount
            outRect.right = (column + 1) * horizontal / spanCount
            // Only the first row gets a top inset; every item gets a bottom inset, which forms the
            // gaps between rows and the bottom margin.
            if (position < spanCount) outRect.top = vertical
            outRect.bottom = vertical
        } else {
            // Without an edge the outer columns touch the sides: for 3 columns and 30 px, columns
            // 0, 1 and 2 get left/right 0/20, 10/10 and 20/0.
            outRect.left = column * horizontal / spanCount
            outRect.right = horizontal - (column + 1) * horizontal / spanCount
            // The first row gets no top inset, so the gap appears only between rows.
            if (position >= spanCount) outRect.top = vertical
        }
    }
}
