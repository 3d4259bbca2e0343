/*
 * Lets each list item pick its own view type and layout. Asking for an item's type records that
 * type's layout in a sparse map, and holder creation later reads the layout from that map.
 * Subclasses bind through the three-argument convert.
 */
package com.torrerix.component.adapter

import android.util.SparseIntArray
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseMultiItemData

/** 多类型列表：每项按自己的 itemType 用自己的 layoutResId 建视图，再交给 convert(holder, item, itemType)。 */
abstract class BaseMultiItemAdapter<T : BaseMultiItemData> : BaseQuickAdapter<T, BaseViewHolder>(0) {

    private val layouts = SparseIntArray()

    override fun getDefItemViewType(position: Int): Int {
        val item = data[position]
        // RecyclerView asks for a position's view type before creating a holder of that type, so
        // the layout is already stored when onCreateDefViewHolder looks it up. If two items share
        // an itemType, the last layout seen wins.
        layouts.put(item.itemType, item.layoutResId)
        return item.itemType
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, layouts.get(viewType))

    override fun convert(holder: BaseViewHolder, item: T) = convert(holder, item, holder.itemViewType)

    protected abstract fun convert(holder: BaseViewHolder, item: T, itemType: Int)

    /** 换成新的列表。 */
    fun updateItems(items: List<T>) = setList(items)
}
