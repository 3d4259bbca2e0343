/*
 * Lets the rows of a BaseQuickAdapter be reordered by dragging and removed by swiping, through an
 * ItemTouchHelper whose DragAndSwipeCallback is built with this manager at construction. A drag
 * shifts the entry in the adapter's data by adjacent swaps and a swipe removes it; both notify the
 * adapter and then the optional listener. bindDragHandle tags a row's handle view with its holder,
 * so the long-click or touch listener chosen by isLongPressDragEnabled can start the drag.
 * Gestures reach the helper only after attachToRecyclerView.
 */
package unnamed

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.View.OnLongClickListener
import android.view.View.OnTouchListener
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.chad.library.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Collections

open class DragSwipeManager(private val baseQuickAdapter: BaseQuickAdapter<*, *>) :
    DragAndSwipeCapable {
    lateinit var itemTouchHelper: ItemTouchHelper
    lateinit var itemTouchHelperCallback: DragAndSwipeCallback
    var mOnItemDragListener: OnItemDragListener? = null
    var mOnItemSwipeListener: OnItemSwipeListener? = null
    var isDragEnabled = false
    var isSwipeEnabled = false
    /**
     * Id of the row view that acts as the drag handle; NO_HANDLE means none, and bindDragHandle
     * then binds nothing.
     */
    var dragHandleId = NO_HANDLE
    /**
     * Set only by the isLongPressDragEnabled setter, which leaves just one of this and
     * dragLongClickListener non-null.
     */
    var dragTouchListener: OnTouchListener? = null
    var dragLongClickListener: OnLongClickListener? = null

    init {
        initItemTouchHelper()
    }

    /**
     * Whether to drag through long press, default true
     */
    open var isLongPressDragEnabled = true
        set(value) {
            field = value
            if (value) {
                dragTouchListener = null
                // Returns true to consume the long click even when dragging is disabled; the
                // holder comes from the tag bindDragHandle put on the view.
                dragLongClickListener = OnLongClickListener {
                    if (isDragEnabled) {
                        itemTouchHelper.startDrag(it.getTag(R.id.BaseQuickAdapter_viewholder_support) as ViewHolder)
                    }
                    true
                }
            } else {
                dragTouchListener = OnTouchListener { v, event ->
                    var touchHandled = false
                    // Reads the mode again at touch time, so a listener bound earlier does nothing
                    // once long-press mode is turned back on; only ACTION_DOWN events are
                    // consumed.
                    if (event.action == MotionEvent.ACTION_DOWN && !isLongPressDragEnabled) { //只处理向下事件，避免多次
                        if (isDragEnabled) {
                            itemTouchHelper.startDrag(v.getTag(R.id.BaseQuickAdapter_viewholder_support) as ViewHolder)
                        }
                        touchHandled = true
                    }
                    touchHandled
                }
                dragLongClickListener = null
            }
        }

    private fun initItemTouchHelper() {
        itemTouchHelperCallback = DragAndSwipeCallback(this)
        itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
    }

    override fun setOnItemDragListener(onItemDragListener: OnItemDragListener?) {
        mOnItemDragListener = onItemDragListener
    }

    override fun setOnItemSwipeListener(onItemSwipeListener: OnItemSwipeListener?) {
        mOnItemSwipeListener = onItemSwipeListener
    }

    open fun hasDragHandle(): Boolean {
        return dragHandleId != NO_HANDLE
    }

    open fun onItemDragStart(viewHolder: ViewHolder) {
        if (mOnItemDragListener != null) {
            val pos = getViewHolderPosition(viewHolder)
            mOnItemDragListener!!.onItemDragStart(viewHolder, pos)
        }
    }

    open fun onItemDragMoving(source: ViewHolder, target: ViewHolder) {
        // Example: from 1 to 4 swaps (1,2), (2,3), (3,4), carrying the dragged entry to index 4
        // and shifting the three between up one; from 4 to 1 runs the same swaps downward.
        val from = getViewHolderPosition(source)
        val to = getViewHolderPosition(target)
        if (isValidPosition(from) && isValidPosition(to)) {
            if (from < to) {
                for (i in from until to) {
                    Collections.swap(baseQuickAdapter.data, i, i + 1)
                }
            } else {
                for (i in from downTo to + 1) {
                    Collections.swap(baseQuickAdapter.data, i, i - 1)
                }
            }
            // Notifies with raw adapter positions, which include headers, while the data list used
            // header-adjusted indexes.
            baseQuickAdapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
        }
        // The listener hears every move, even when a position was out of range and nothing
        // changed.
        if (mOnItemDragListener != null) {
            mOnItemDragListener!!.onItemDragMoving(source, from, target, to)
        }
    }

    open fun onItemDragEnd(viewHolder: ViewHolder) {
        if (mOnItemDragListener != null) {
            val pos = getViewHolderPosition(viewHolder)
            mOnItemDragListener!!.onItemDragEnd(viewHolder, pos)
        }
    }

    open fun onItemSwipeStart(viewHolder: ViewHolder) {
        // Swipe callbacks need isSwipeEnabled, whereas drag start and end reach the listener
        // whatever isDragEnabled is.
        if (isSwipeEnabled && mOnItemSwipeListener != null) {
            val pos = getViewHolderPosition(viewHolder)
            mOnItemSwipeListener!!.onItemSwipeStart(viewHolder, pos)
        }
    }

    open fun onItemSwipeClear(viewHolder: ViewHolder) {
        if (isSwipeEnabled && mOnItemSwipeListener != null) {
            val pos = getViewHolderPosition(viewHolder)
            mOnItemSwipeListener!!.onItemSwipeClear(viewHolder, pos)
        }
    }

    open fun onItemSwiped(viewHolder: ViewHolder) {
        val pos = getViewHolderPosition(viewHolder)
        // The entry is removed whether or not swiping is enabled; the listener gets the index the
        // entry had before removal.
        if (isValidPosition(pos)) {
            baseQuickAdapter.data.removeAt(pos)
            baseQuickAdapter.notifyItemRemoved(viewHolder.adapterPosition)
            if (isSwipeEnabled && mOnItemSwipeListener != null) {
                mOnItemSwipeListener!!.onItemSwiped(viewHolder, pos)
            }
        }
    }

    open fun onItemSwiping(
        canvas: Canvas?,
        viewHolder: ViewHolder?,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
        if (isSwipeEnabled) {
            mOnItemSwipeListener?.onItemSwipeMoving(canvas, viewHolder, dX, dY, isCurrentlyActive)
        }
    }

    /**
     * Position of the holder within the data list, header views excluded
     */
    fun getViewHolderPosition(viewHolder: ViewHolder): Int {
        // Example: with two headers, adapter position 5 maps to data index 3; a header row gives a
        // negative index.
        return viewHolder.adapterPosition - baseQuickAdapter.headerLayoutCount
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    private fun isValidPosition(index: Int): Boolean {
        return index >= 0 && index < baseQuickAdapter.data.size
    }

    fun bindDragHandle(holder: BaseViewHolder) {
        if (!isDragEnabled || !hasDragHandle()) {
            return
        }
        val dragHandle = holder.itemView.findViewById<View>(dragHandleId)
        dragHandle?.let {
            it.setTag(R.id.BaseQuickAdapter_viewholder_support, holder)
            // Sets only the listener for the current mode, without clearing the other one from the
            // handle.
            if (isLongPressDragEnabled) {
                it.setOnLongClickListener(dragLongClickListener)
            } else {
                it.setOnTouchListener(dragTouchListener)
            }
        }
    }

    companion object {
        private const val NO_HANDLE = 0
    }
}
