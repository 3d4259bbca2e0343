/*
 * Binds each ConsultData entry to one consult row, showing its title, a line joining classify and
 * time, and an image only when an image address is present. The view holder binds the row layout
 * once, so convert only sets values on views that are already looked up.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ConsultData
import com.torrerix.education.databinding.EducationItemConsultBinding
import unnamed.ImageLoader2

class ConsultAdapter : BaseQuickAdapter<ConsultData, ConsultAdapter.ConsultViewHolder>(R.layout.education_item_consult_style) {
    override fun convert(holder: ConsultViewHolder, item: ConsultData) {
        holder.binding.title.text = item.title
        // The statement line depends only on time: a blank time clears the line even when classify
        // is set. For example, classify "News" and time "10:00" give "News 10:00".
        if (!item.time.isNullOrBlank()) {
            holder.binding.statement.text = item.classify + " " + item.time
        } else {
            holder.binding.statement.text = ""
        }
        if (!item.img.isNullOrBlank()) {
            // The image is loaded with the application context, not the adapter's own context.
            ImageLoader2.with(context.applicationContext)
                .load(item.img)
                .into(holder.binding.imageView)
            holder.binding.imageView.visibility = View.VISIBLE
        } else {
            // GONE removes the image's space entirely, so text-only rows collapse instead of
            // leaving a blank gap.
            holder.binding.imageView.visibility = View.GONE
        }
    }

    class ConsultViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemConsultBinding.bind(view)
    }
}
