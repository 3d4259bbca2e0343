package com.torrerix.education.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

// The app's code calls BaseQuickAdapter members under the names of the build it was written
// against; these hand each name on to the member of the served BaseRecyclerViewAdapterHelper.

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.Oo808obbld289738(list: Collection<T>?) = setList(list)
