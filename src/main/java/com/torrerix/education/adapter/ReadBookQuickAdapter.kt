/*
 * Binds book items into list rows: the name goes to the title text and the content to the date
 * text. On each bind, the image address is loaded into the icon through ImageLoader2. When a row
 * is recycled, its icon is cleared after the superclass handling, so a reused row starts with an
 * empty icon until its next bind.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.databinding.EducationBoCaiBookReaderItemBinding
import unnamed.ImageLoader2

class ReadBookQuickAdapter :
    BaseQuickAdapter<ReadBookItemData, ReadBookQuickAdapter.ViewHolder>(R.layout.education_bo_cai_book_reader_item) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationBoCaiBookReaderItemBinding = EducationBoCaiBookReaderItemBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: ReadBookItemData): Unit = holder.binding.run {
        itemWrongTitle.text = item.name
        itemWrongDate.text = item.content
        
        ImageLoader2.with(context)
            .load(item.img)
            .into(itemWrongIcon)
    }

    // 确保在 RecyclerView 回收视图时清除之前的图片
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // 清除之前可能存在的视图资源
        holder.binding.itemWrongIcon.setImageResource(0)
    }
}
