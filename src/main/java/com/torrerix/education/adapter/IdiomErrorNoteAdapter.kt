/*
 * Binds each MistakesData record into one row of the error-note list, filling a date, a label line
 * and the question text. Rows hold no state of their own, so each bind reads only its item.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.MistakesData
import unnamed.TimeFormatUtils
import unnamed.StringCodec

class IdiomErrorNoteAdapter :
    BaseQuickAdapter<MistakesData, BaseViewHolder>(R.layout.education_item_idiom_error_note) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MistakesData) {
        holder.apply {
            // item.date is treated as a timestamp and formatted as a date.
            setText(R.id.tvDate, TimeFormatUtils.instance.formatTimestampDate(item.date))
            // The label is followed by a fixed suffix that is decoded again on every bind.
            setText(R.id.tvRecordWay, "${item.label}${StringCodec.decodeTestApp("Gd5ZHSoFKhsoOSAH")}")
            getView<TextView>(R.id.ivError).apply {
                text = item.question
            }
        }
    }
}
