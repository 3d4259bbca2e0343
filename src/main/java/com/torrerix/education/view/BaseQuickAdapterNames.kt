package com.torrerix.education.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

// The app's code calls BaseQuickAdapter members under the names of the build it was written
// against; these hand each name on to the member of the served BaseRecyclerViewAdapterHelper.

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setItems(list: Collection<T>?) = setList(list)

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setData(list: Collection<T>?) = setList(list)
