/*
 * Binds each quiz option into a row of the exam-option layout. The label is a letter from the row
 * position plus the option text. The row is painted in the supplied view data's theme colour when
 * the option's state is 1, and in a fixed colour otherwise.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.data.OptionData
import com.torrerix.education.databinding.EducationItemExamOptionBinding
import unnamed.StringCodec

class EmotionTestOptionsAdapter(private val viewData: BaseJsonViewData):
    BaseQuickAdapter<OptionData, EmotionTestOptionsAdapter.ViewHolder>(R.layout.education_item_exam_option) {

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding: EducationItemExamOptionBinding = EducationItemExamOptionBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: OptionData) {
        holder.binding.apply {
            // Code point 65 plus the row position gives the label letter, so row 0 shows A and row
            // 2 shows C.
            option.text = "${(65 + holder.layoutPosition).toChar()}" + StringCodec.decode("") + item.option
            // Both branches set the background so that a recycled holder never keeps the previous
            // row's colour.
            if (item.state == 1) {
                holder.binding.container.setBackgroundColor(Color.parseColor(getViewData().themeColor))
            }else {
                holder.binding.container.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            }
        }

    }

    fun getViewData(): BaseJsonViewData {
        return viewData
    }
}
