/*
 * Shows each homeData entry as one list row: convert writes its text and title into the row's two
 * text views and has ImageLoader2 load its image into the row's image view. Each ViewHolder binds
 * its row view once when it is created.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.homeData
import com.torrerix.education.databinding.EducationItemStepMusicBasicBinding
import unnamed.ImageLoader2

class StepMusicKnowledgeAdapter :
    BaseQuickAdapter<homeData, StepMusicKnowledgeAdapter.ViewHolder>(R.layout.education_item_step_music_basic) {

    override fun convert(holder: ViewHolder, item: homeData) {
        item.apply {
            holder.binding.content.text = text
            holder.binding.name.text = title
            ImageLoader2.with(context).load(image)
                .into(holder.binding.img)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is created once per holder, so convert reuses the same views each time a
         * recycled row shows another item.
         */
        val binding = EducationItemStepMusicBasicBinding.bind(view)
    }
}
