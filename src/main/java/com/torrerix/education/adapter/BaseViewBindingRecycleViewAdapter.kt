/*
 * Base adapter whose rows are view bindings: onCreateViewHolder inflates one through the supplied
 * function and wraps it in ViewBindingViewHolder, and onBindViewHolder hands that binding and the
 * position to bindItem; subclasses supply getItemCount.
 */
package com.torrerix.education.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingRecycleViewAdapter<VB : ViewBinding>(private val inflateFunction: (inflater: LayoutInflater) -> VB) :
    RecyclerView.Adapter<BaseViewBindingRecycleViewAdapter.ViewBindingViewHolder<VB>>() {

    /**
     * Empty by default, so subclasses that override onBindViewHolder instead need not implement
     * it.
     */
    open fun bindItem(binding: VB, position: Int) {}

    override fun onBindViewHolder(holder: ViewBindingViewHolder<VB>, position: Int) {
        bindItem(holder.binding, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingViewHolder<VB> {
        return ViewBindingViewHolder(inflateFunction(LayoutInflater.from(parent.context)))
    }

    class ViewBindingViewHolder<VB : ViewBinding>(val binding: VB) :
        RecyclerView.ViewHolder(binding.root)
}
