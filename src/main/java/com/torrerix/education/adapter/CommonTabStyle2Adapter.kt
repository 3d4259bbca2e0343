/*
 * Draws text tabs in which the selected tab gets its own background and text colour from
 * CommonTabStyle2Data. updateSelectedPosition changes the selection and redraws. Writing
 * selectedPosition directly changes it without a redraw. setSelectBackgroundColor changes the
 * colour on the data object and redraws so that the selected tab picks it up.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CommonTabStyle2Data
import com.torrerix.education.databinding.EducationItemTitleCollectTabBinding

class CommonTabStyle2Adapter(
    private val tabData: CommonTabStyle2Data = CommonTabStyle2Data()
) :
    BaseQuickAdapter<String, CommonTabStyle2Adapter.Style2Adapter>(R.layout.education_item_title_collect_tab) {

    /**
     * Public and starts at 0; setting it directly needs a separate refresh before the change
     * shows.
     */
    var selectedPosition = 0
    fun setSelectBackgroundColor(color: String) {
        // Writes into the object passed to the constructor, so any other holder of that same
        // object sees the new colour too.
        tabData.selectBackgroundColor = color
        notifyDataSetChanged()
    }
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged() // 刷新整个列表以更新选中状态
    }

    override fun convert(holder: Style2Adapter, item: String) {
        holder.binding.apply {
            select.text = item
            // Reads the property once into a local value for the branches below.
            val tabData = tabData
            if (selectedPosition == holder.layoutPosition) {
                select.setBackgroundColor(Color.parseColor(tabData.selectBackgroundColor))
                select.setTextColor(Color.parseColor(tabData.selectTextColor))
            } else {
                select.setBackgroundColor(Color.parseColor(tabData.unSelectBackgroundColor))
                select.setTextColor(Color.parseColor(tabData.unSelectTextColor))
            }
        }
    }

    /**
     * Despite its name this is the view holder; it binds the layout once per row.
     */
    class Style2Adapter(view: View) : BaseViewHolder(view) {
        val binding = EducationItemTitleCollectTabBinding.bind(view)
    }
}
