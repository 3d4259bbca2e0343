/*
 * Lists GoldGeniusTextData items by name. Each row's image is loaded from one of two decoded
 * addresses, depending on whether the item is learned.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationItemGoldGeniusTextBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class GoldGeniusTextAdapter :
    BaseQuickAdapter<GoldGeniusTextData, GoldGeniusTextAdapter.ViewHolder>(R.layout.education_item_gold_genius_text) {
    override fun convert(holder: ViewHolder, item: GoldGeniusTextData) {

        holder.binding.text.text = item.name
        // Both branches load into the same view, so a recycled row always has its image replaced
        // rather than keeping the previous item's picture.
        if (item.isLearned) {
            ImageLoader2.with(context).load(StringCodec.decode(""))
                .into(holder.binding.image)
        } else {
            ImageLoader2.with(context).load(StringCodec.decode(""))
                .into(holder.binding.image)
        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemGoldGeniusTextBinding.bind(view)
    }
}
