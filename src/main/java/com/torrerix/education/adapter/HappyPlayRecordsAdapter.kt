/*
 * Lists HappyPlayScoreView.countData records, each showing its name and date plus three images
 * loaded on bind. Only happy_play_img3 reports child clicks, so any action on a record starts from
 * that view through the base adapter's listener.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemHappyPlayRecordsBinding
import com.torrerix.education.view.HappyPlayScoreView
import unnamed.ImageLoader2
import unnamed.StringCodec

class HappyPlayRecordsAdapter :
    BaseQuickAdapter<HappyPlayScoreView.countData, HappyPlayRecordsAdapter.ViewHolder>(R.layout.education_item_happy_play_records) {
    init {
        addChildClickViewIds(R.id.happy_play_img3)
    }

    override fun convert(holder: ViewHolder, item: HappyPlayScoreView.countData) {
        holder.binding.apply {
            // The three image sources do not depend on item, so every row loads the same images
            // again each time it binds.
            ImageLoader2.with(context)
                .load(StringCodec.decode(""))
                .into(img1)
            ImageLoader2.with(context)
                .load(StringCodec.decode(""))
                .into(img2)
            ImageLoader2.with(context)
                .load(StringCodec.decode(""))
                .into(happyPlayImg3)

            // The record's name goes into the view whose id is container. The date is shown
            // exactly as supplied, with no formatting.
            container.text = item.name
            time.text = item.date
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemHappyPlayRecordsBinding = EducationItemHappyPlayRecordsBinding.bind(view)
    }

}
