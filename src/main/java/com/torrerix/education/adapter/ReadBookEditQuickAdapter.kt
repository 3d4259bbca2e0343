/*
 * Binds book items into a grid with a normal look and an edit look, chosen by the mutable sign
 * flag. Each bind loads the cover through GlideUtils and sets the name. With sign set, the overlay
 * and icon are shown, and item.state picks the icon image. Because sign is read only in convert,
 * rows already bound keep their look until they are bound again.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.databinding.EducationBoCaiBookEditItemBinding

class ReadBookEditQuickAdapter(var sign: Boolean) :
    BaseQuickAdapter<ReadBookItemData, ReadBookEditQuickAdapter.ViewHolder>(
        R.layout.education_bo_cai_book_edit_item
    ) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationBoCaiBookEditItemBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: ReadBookItemData): Unit = holder.binding.run {
        GlideUtils.loadImage(context, imageView, item.img)
        textView.text = item.name
        if (sign) {
            overlay.visibility = View.VISIBLE
            icon.visibility = View.VISIBLE
        } else {
            overlay.visibility = View.GONE
            icon.visibility = View.GONE
        }
        if (sign) {
            // true shows round_hui_btn and false shows round_select_yes; with sign off the icon
            // stays hidden.
            if (item.state) {
                icon.setImageResource(R.mipmap.round_hui_btn)
            } else {
                icon.setImageResource(R.mipmap.round_select_yes)
            }
        }
    }
}
