/*
 * Binds each error-notebook record into a list row. The record date is formatted as text, the
 * remark shows only when it has text, and the record-way label comes from the matching enum's
 * type. The first image URL, if there is one, is loaded into a rounded image view. Each optional
 * view is set visible or gone in both branches, so a recycled row never keeps the previous
 * record's state.
 */
package com.torrerix.education.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.view.RoundImageView
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import unnamed.DateUtils
import unnamed.ImageLoader

class ErrorNotebooksAdapter :
    BaseQuickAdapter<ErrorNoteBooksData, BaseViewHolder>(R.layout.education_item_error_notebooks) {
    override fun convert(holder: BaseViewHolder, item: ErrorNoteBooksData) {
        holder.setText(
            R.id.tvDate,
            DateUtils.formatTimestampDate(item.recordDate)
        )
        // An empty remark is hidden with GONE, so it takes no space instead of leaving a blank
        // gap.
        if (item.recordRemark.isNotEmpty()) {
            holder.getView<TextView>(R.id.tvRemark).visibility = View.VISIBLE
            holder.setText(R.id.tvRemark, item.recordRemark)
        } else {
            holder.getView<TextView>(R.id.tvRemark).visibility = View.GONE
        }

        // Each of the three listed record ways writes its own type string. For any other value,
        // tvRecordWay is not touched here.
        when (item.recordWay) {
            ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD -> holder.setText(
                R.id.tvRecordWay,
                ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD.type
            )
            ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD -> holder.setText(
                R.id.tvRecordWay,
                ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD.type
            )
            ErrorNoteBooksEnum.NATIVE_LOAD -> holder.setText(
                R.id.tvRecordWay,
                ErrorNoteBooksEnum.NATIVE_LOAD.type
            )
        }
        // The RoundImageView is cast to ImageView so it can be handed to the image loader.
        val imageView = holder.getView<RoundImageView>(R.id.ivError) as ImageView

        // Only the first URL is shown: with three URLs only imgUrls[0] is loaded, and an empty
        // list hides the view.
        if (item.imgUrls.size > 0) {
            ImageLoader.with(imageView).load(item.imgUrls[0].imgUrl).into(imageView)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
    }
}
