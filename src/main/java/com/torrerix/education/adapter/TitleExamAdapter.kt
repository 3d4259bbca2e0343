/*
 * Binds one row per question category. The row's title shows the category's text, and its count
 * shows how many questions questionsByType holds for that category. The count text and the start
 * view take the shared itemColor. The host supplies questionsByType and can change the color with
 * setItemColor, which redraws every row.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationItemTitleCollectExamBinding
import unnamed.ImageLoader2
import unnamed.StringCodec
import unnamed.TextStyleHelper

class TitleExamAdapter :
    BaseQuickAdapter<TitleCollectData, TitleExamAdapter.ExamViewHolder>(R.layout.education_item_title_collect_exam) {

    /**
     * One color for all rows; it starts from a decoded string and is replaced only through
     * setItemColor.
     */
    private var itemColor: Int = Color.parseColor(StringCodec.decode(""))

    var questionsByType: Map<TitleType, List<ExamQuestion>> = LinkedHashMap()

    fun setItemColor(color: Int) {
        itemColor = color
        notifyDataSetChanged()
    }

    class ExamViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemTitleCollectExamBinding.bind(view)
    }


    override fun convert(holder: ExamViewHolder, item: TitleCollectData) {
        val binding = holder.binding

        TextStyleHelper.applyStyle(
            binding.title,
            item.titleType.value,
            '(',
            ')',
            Color.parseColor(StringCodec.decode("")),
            13
        )
        // A category absent from the map counts as zero questions, so its row shows 0.
        val examData = questionsByType[item.titleType] ?: emptyList()
        val totalNumber = examData.size
        binding.totalNumber.text = if (totalNumber == 0) {
            "0"
        } else {
            "$totalNumber"
        }
        binding.totalNumber.setTextColor(itemColor)
        binding.start.setBackgroundColor(itemColor)

        ImageLoader2.with(context.applicationContext).load(item.url).into(binding.icon)
    }
}
