/*
 * Binds music sheet entries in a quick-adapter list. Each row gets an icon loaded through
 * ImageLoader, with the source picked by the adapter-wide flag (1 or any other value), and the
 * item's name as its text.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationItemStepMusicSheetBinding

import unnamed.ImageLoader
import unnamed.StringCodec

class StepMusicSheetAdapter(val flag: Int) :
    BaseQuickAdapter<StepMusicSheetData, StepMusicSheetAdapter.ViewHolder>(R.layout.education_item_step_music_sheet) {
    override fun convert(holder: ViewHolder, item: StepMusicSheetData) {
        // The flag is fixed at construction, so every row of one adapter uses the same icon
        // source.
        if (flag == 1) {
            val iconPath = StringCodec.decode("")
            ImageLoader.with(context)
                .load(iconPath)
                .into(holder.binding.icon)
        } else {
            val iconPath = StringCodec.decode("")
            ImageLoader.with(context)
                .load(iconPath)
                .into(holder.binding.icon)
        }
        holder.binding.text.text = item.name
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is created once per holder and reused each time the row is recycled.
         */
        val binding = EducationItemStepMusicSheetBinding.bind(view)
    }
}
