/*
 * Draws a row of text tabs with one selected position, styled from CommonTabData, and shows an
 * indicator view on the selected tab. Callers move the selection with setSelectedPosition and
 * change the indicator colour with updateIndicatorColor. Both redraw every tab, because the tab
 * that was selected before must also go back to the unselected style.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CommonTabData
import com.torrerix.education.databinding.EducationItemConsultTabBinding

import unnamed.StringCodec

class CommonTabAdapter(
    private val tabData: CommonTabData = CommonTabData()
) :
    BaseQuickAdapter<String, CommonTabAdapter.TabViewHolder>(R.layout.education_item_consult_tab2) {
    /**
     * Starts at 0, so the first tab shows as selected before any call.
     */
    private var selectedPosition = 0 // 默认选中第一项
    /**
     * Used until updateIndicatorColor supplies another colour.
     */
    private var indicatorColor: Int = Color.parseColor(StringCodec.decode(""))

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged() // 刷新整个列表以更新选中状态
    }

    override fun convert(holder: TabViewHolder, item: String) {
        holder.binding.apply {
            text.text = item
            // 判断当前Item是否选中
            if (selectedPosition == holder.layoutPosition) {
                // 设置选中状态下的样式
                text.setTextColor(Color.parseColor(tabData.selectColor))
                text.textSize = tabData.selectTextSize
                // Bold is only ever switched on here, and the unselected branch always clears it,
                // so a recycled view never stays bold.
                if (tabData.isBold) {
                    text.paint.isFakeBoldText = true
                }
                select.setBackgroundColor(indicatorColor)
                select.visibility = View.VISIBLE
            } else {
                // 设置未选中状态下的样式
                text.setTextColor(Color.parseColor((tabData.unSelectColor)))
                text.textSize = tabData.unSelectTextSize
                text.paint.isFakeBoldText = false
                select.visibility = View.GONE

            }
        }
    }

    /**
     * Takes a colour int that is already resolved, unlike the text colours, which are parsed from
     * strings on every bind.
     */
    fun updateIndicatorColor(color: Int) {
        indicatorColor = color
        notifyDataSetChanged()
    }

    class TabViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemConsultTabBinding.bind(view)
    }
}
