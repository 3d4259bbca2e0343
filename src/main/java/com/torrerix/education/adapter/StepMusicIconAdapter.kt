/*
 * Shows a list of image sources as icons, loading each string item into its row's image view.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemStepMusicIconBinding
import unnamed.ImageLoader2

class StepMusicIconAdapter : BaseQuickAdapter<String, StepMusicIconAdapter.ViewHolder>(
    R.layout.education_item_step_music_icon) {

    override fun convert(holder: ViewHolder, item: String) {
        // Loads with the adapter's own context, not its applicationContext, and passes the item
        // string straight through as the image source.
        ImageLoader2
            .with(context)
            .load(item)
            .into(holder.binding.img)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemStepMusicIconBinding = EducationItemStepMusicIconBinding.bind(view)
    }
}
