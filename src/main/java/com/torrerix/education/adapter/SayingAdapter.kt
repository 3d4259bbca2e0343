/*
 * Shows each SayingData as a one-line text row that displays only part1; no other field of the
 * item appears.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SayingData
import com.torrerix.education.databinding.EducationItemSayingBinding

/**
 * desc   : 俗语
 */
class SayingAdapter : BaseQuickAdapter<SayingData, SayingAdapter.SayingViewHolder>(R.layout.education_item_saying) {

    override fun convert(holder: SayingViewHolder, item: SayingData) {
        // toString() turns part1 into display text whatever its type, so the row shows that
        // value's string form.
        holder.binding.itemTv.text = item.part1.toString()
    }

    class SayingViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemSayingBinding = EducationItemSayingBinding.bind(view)
    }
}
