/*
 * Shows a list of image sources, one image per row, using its own row layout and a view binding
 * cached in each holder.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemJixiangRed3Binding
import unnamed.ImageLoader2

class JiXiangRedBagPackageAdapter3 : BaseQuickAdapter<String, JiXiangRedBagPackageAdapter3.ViewHolder>(R.layout.education_item_jixiang_red3) {
    override fun convert(holder: ViewHolder, item: String) {
        // The item string is passed unchanged to the image loader as the source to load.
        ImageLoader2.with(context).load(item).into(holder.binding.img)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemJixiangRed3Binding = EducationItemJixiangRed3Binding.bind(view)
    }
}
