package com.torrerix.component.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseMultiItemData

/**
 * 多布局适配器：每种 itemType 使用其条目自带的 layoutResId 创建
 */
abstract class BaseMultiItemAdapter<T : BaseMultiItemData> : BaseQuickAdapter<T, BaseViewHolder>(0) {

    override fun getDefItemViewType(position: Int): Int = data[position].itemType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutResId = data.first { it.itemType == viewType }.layoutResId
        return createBaseViewHolder(parent, layoutResId)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        convert(holder, item, holder.itemViewType)
    }

    abstract fun convert(holder: BaseViewHolder, item: T, itemType: Int)
}
