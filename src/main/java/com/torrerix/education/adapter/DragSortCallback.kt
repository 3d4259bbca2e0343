/*
 * Drives drag-to-reorder for a WrongNotesSubjectAdapter through ItemTouchHelper. While allowDrag
 * is true, any row except the first can be long-pressed and moved, and each step is forwarded to
 * adapter.onItemMove. When the drag ends, the callback reads the adapter's current list, leaves
 * out the pinned first item, and gives the rest new descending position values. It then hands that
 * list to onOrderChanged. Swiping is disabled.
 */
package com.torrerix.education.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.data.SubjectWithNoteCount

class DragSortCallback(
    private val adapter: WrongNotesSubjectAdapter,
    var allowDrag: Boolean = false,
    private val onOrderChanged: (List<SubjectWithNoteCount>) -> Unit
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(rv: RecyclerView, vh: RecyclerView.ViewHolder): Int {
        if (!allowDrag) return makeMovementFlags(0, 0)
        // Row 0 is pinned. It cannot be picked up here, and onMove refuses it as a drop target, so
        // it always stays first.
        if (vh.absoluteAdapterPosition == 0) return makeMovementFlags(0, 0)
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
        )
    }

    override fun isLongPressDragEnabled(): Boolean = allowDrag

    override fun onMove(
        rv: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // 位置 0 不参与拖拽
        if (target.absoluteAdapterPosition == 0) return false
        // Returning true tells ItemTouchHelper the move was applied. The adapter's currentList
        // must therefore already hold the new order when onSelectedChanged reads it.
        adapter.onItemMove(source.absoluteAdapterPosition, target.absoluteAdapterPosition)
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Idle also arrives when a drag is released without moving, so onOrderChanged can receive
        // an unchanged order.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            // 拖拽结束，回调新顺序（补回 position 字段）
            val total = adapter.currentList.drop(1).size
            // Example: a list of A, B, C, D drops A, giving total 3. B then gets position 2, C
            // gets 1 and D gets 0, so the top row carries the largest position.
            val reordered = adapter.currentList
                .drop(1)                                    // 跳过位置 0
                .mapIndexed { i, item ->
                    item.copy(
                        subject = item.subject.copy(
                            position = total - 1 - i           // 位置0 → position最大
                        )
                    )
                }
            onOrderChanged(reordered)
        }
    }

    /**
     * Swipe flags are 0, so this is never reached. The empty body only satisfies the abstract
     * Callback.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
