/*
 * Displays a list of strings as images, one per row: the holder binds the row layout once when it
 * is created, and convert passes each row's string to ImageLoader2 to load into that layout's
 * image view.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemSheetImgBinding
import unnamed.ImageLoader2

class StepMusicSheetImgAdapter :
    BaseQuickAdapter<String, StepMusicSheetImgAdapter.ViewHolder>(R.layout.education_item_sheet_img) {


    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemSheetImgBinding = EducationItemSheetImgBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: String) {
        ImageLoader2.with(context).load(item)
            .into(holder.binding.img)
    }

}
