/*
 * Binds IdiomStoreData rows that show the idiom name as the title and its explanation below it.
 * View binding is created once per holder, and each bind copies two fields from the item.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemIdiomBinding

class IdiomStoreAdapter() :
    BaseQuickAdapter<IdiomStoreData, IdiomStoreAdapter.IdiomStoreViewHolder>(R.layout.education_item_idiom) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: IdiomStoreViewHolder, item: IdiomStoreData) {
        holder.binding.apply {
            itemIdiomTitle.text = "" + item.name + ""
            itemIdiomExplain.text = item.explain
        }
    }

    /**
     * Binding the view here, once per holder, keeps repeated findViewById lookups out of convert.
     */
    class IdiomStoreViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemIdiomBinding.bind(view)
    }
}
