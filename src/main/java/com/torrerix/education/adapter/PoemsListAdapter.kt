/*
 * Lists poems by title and author over a shared background image, and shows a done-tip image only
 * on learned poems.
 */
package com.torrerix.education.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.PoemsDataItem
import unnamed.ImageLoader2
import unnamed.StringCodec

class PoemsListAdapter(val bgImg: String) : BaseQuickAdapter<PoemsDataItem, BaseViewHolder>(R.layout.education_item_poem) {

    override fun convert(holder: BaseViewHolder, item: PoemsDataItem) {
        holder.setText(R.id.tvPoemName, item.title)
                .setText(R.id.tvPoemAuthor, item.author.replace(Regex(StringCodec.decode("")), ""))
        ImageLoader2.with(context).load(StringCodec.decode("")).into(holder.getView<ImageView>(R.id.ivDoneTip))
        ImageLoader2.with(context).load(bgImg).into(holder.getView<ImageView>(R.id.ivBg))
        // Both branches set visibility so a recycled holder never keeps the tip state of the poem
        // it showed before.
        if (item.isLearn) {
            holder.setVisible(R.id.ivDoneTip, true)
        } else {
            holder.setVisible(R.id.ivDoneTip, false)
        }
    }
}
