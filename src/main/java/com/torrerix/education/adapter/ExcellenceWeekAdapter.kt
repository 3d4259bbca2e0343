/*
 * Binds a list of ExcellenceWeekData to calendar cells. Each cell shows the item's day number, and
 * one cell can have a different background from the rest. Callers choose that cell with
 * setSelectedPosition, which stores the index and redraws every row so both the old and the new
 * cell refresh.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ExcellenceWeekData
import com.torrerix.education.databinding.EducationItemExcellenceCalendarBinding
import unnamed.StringCodec

class ExcellenceWeekAdapter :
    BaseQuickAdapter<ExcellenceWeekData, ExcellenceWeekAdapter.ExcellenceWeekViewHolder>(
        R.layout.education_item_excellence_calendar
    ) {

    /**
     * The value -1 matches no row, so every cell takes the unselected colour until
     * setSelectedPosition is called.
     */
    private var selectedPosition = -1
    class ExcellenceWeekViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemExcellenceCalendarBinding.bind(view)
    }

    override fun convert(holder: ExcellenceWeekViewHolder, item: ExcellenceWeekData) {
        // The check uses layoutPosition at bind time, so the highlight follows the row index
        // rather than the item.
        if (selectedPosition == holder.layoutPosition) {
            holder.binding.month.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        } else {
            holder.binding.month.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        }
        holder.binding.month.text = item.day.toString()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full redraw is used because only the new index is kept, and the previously highlighted
        // row must rebind to lose its colour.
        notifyDataSetChanged()
    }
}
