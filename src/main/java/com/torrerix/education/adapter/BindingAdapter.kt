/*
 * Generic list adapter that keeps its rows in items and, for each bound row, calls the binder with
 * itself, the binding, the item and the position. Insert and remove methods change items and send
 * matching range notifications, while clearItems and replaceAll redraw everything.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

open class BindingAdapter<T, VB : ViewBinding>(
    inflate: (inflater: LayoutInflater) -> VB,
    private val binder: (adapter: BindingAdapter<T, VB>, binding: VB, item: T, position: Int) -> Unit
) : BaseViewBindingRecycleViewAdapter<VB>(inflate) {

    var items: MutableList<T> = mutableListOf()
        private set

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItem(item: T, index: Int = items.size) {
        // Out-of-range indices are clamped, not rejected: with 3 items, index 7 appends at 3 and
        // -2 inserts at 0.
        val finalIndex = index.coerceIn(0, items.size)
        items.add(finalIndex, item)
        notifyItemInserted(finalIndex)
    }

    fun addAll(newItems: List<T>, startIndex: Int = items.size) {
        val finalIndex = startIndex.coerceIn(0, items.size)
        items.addAll(finalIndex, newItems)
        notifyItemRangeInserted(finalIndex, newItems.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Only the first item equal to the argument is removed, and no match does nothing.
     */
    fun removeItem(item: T) {
        val index = items.indexOf(item)
        if (index != -1) {
            removeAt(index)
        }
    }

    fun removeAt(index: Int) {
        // Indices outside 0..size-1 are ignored without error.
        if (index >= 0 && index <= items.size - 1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceAll(dataList: List<T>) {
        // Copies dataList, so later changes to the caller's list are not seen here.
        items = dataList.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<VB>,
        position: Int
    ) {
        val item = items[position]
        binder.invoke(this, holder.binding, item, position)
    }

}
