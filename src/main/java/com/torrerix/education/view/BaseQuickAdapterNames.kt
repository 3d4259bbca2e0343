package com.torrerix.education.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

// The app's code calls BaseQuickAdapter members under the names of the build it was written
// against; these hand each name on to the member of the served BaseRecyclerViewAdapterHelper.

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.Oo808obbld289738(list: Collection<T>?) = setList(list)

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.`〇o〇08Oo8bbld289738`(list: Collection<T>?) =
    setNewInstance(list as? MutableList<T> ?: list?.toMutableList())

fun BaseQuickAdapter<*, *>.`o〇〇88obbld289738`(listener: (BaseQuickAdapter<*, *>, View, Int) -> Unit) =
    setOnItemClickListener { adapter, view, position -> listener(adapter, view, position) }

fun BaseQuickAdapter<*, *>.`〇o0〇o0bbld289738`(vararg viewIds: Int) = addChildClickViewIds(*viewIds)

fun BaseQuickAdapter<*, *>.`o0o0〇O〇〇〇bbld289738`(listener: (BaseQuickAdapter<*, *>, View, Int) -> Unit) =
    setOnItemChildClickListener { adapter, view, position -> listener(adapter, view, position) }

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setItems(list: Collection<T>?) = setList(list)

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setData(list: Collection<T>?) = setList(list)
