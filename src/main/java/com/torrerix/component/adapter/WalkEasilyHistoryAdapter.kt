/*
 * Binds calendar day cells for a BaseQuickAdapter grid, each showing its day number with colours
 * set by the item's isGrey flag and by whether its layout position is the selected one. The
 * selected circle and the mark dot are coloured with viewData.themeColor. A dot is shown only when
 * dayMarks holds a nonzero value for the cell's date. setDayMarks and setSelectedPosition replace
 * that state and redraw every cell.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.component.databinding.WalkHistoryItemBinding
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel

import unnamed.StringCodec

class WalkEasilyHistoryAdapter(da: BaseJsonViewData) : BaseQuickAdapter<CalenderData.Date, WalkEasilyHistoryAdapter.ViewHolder>(
    R.layout.walk_history_item
) {
    val viewData = da
    /**
     * Starts at -1 so that no cell draws as selected until setSelectedPosition is called.
     */
    private var selectedPosition = -1
    /**
     * Maps a day's date value to a count; only a nonzero count shows the dot for that day.
     */
    private var dayMarks: Map<Long, Int> = LinkedHashMap()
    private val viewModel = WalkEasilyDrinkViewModel()

    fun setDayMarks(map: Map<Long, Int>) {
        dayMarks = map
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    public override fun convert(holder: ViewHolder, item: CalenderData.Date) {

        // Must be a colour string that Color.parseColor accepts, or parseColor throws
        // IllegalArgumentException when a cell is selected or marked.
        val themeColor = viewData.themeColor
        holder.binding.hisDate.text = item.day.toString()
        // Sets the base colours from isGrey and hides the dot, so a recycled cell never keeps
        // another day's look.
        if (item.isGrey) {
            holder.binding.hisDate.setTextColor(Color.parseColor(StringCodec.decode("")))
            holder.binding.hisPoint.visibility = View.INVISIBLE
            holder.binding.hisCircle.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        } else {
            holder.binding.hisDate.setTextColor(Color.parseColor(StringCodec.decode("")))
            holder.binding.hisPoint.visibility = View.INVISIBLE
            holder.binding.hisCircle.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        }
        // Selection overrides the circle and text colours; the dot gets the theme colour here, but
        // whether it shows is still decided by dayMarks below.
        if (holder.layoutPosition == selectedPosition) {
            holder.binding.hisCircle.setBackgroundColor(Color.parseColor(themeColor))
            holder.binding.hisDate.setTextColor(Color.parseColor(StringCodec.decode("")))
            holder.binding.hisPoint.setBackgroundColor(Color.parseColor(themeColor))
        } else {
            // A cell that is not selected is given its plain grey or normal look again.
            if (!item.isGrey) {
                holder.binding.hisDate.setTextColor(Color.parseColor(StringCodec.decode("")))
                holder.binding.hisPoint.visibility = View.INVISIBLE
                holder.binding.hisCircle.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            } else {
                holder.binding.hisDate.setTextColor(Color.parseColor(StringCodec.decode("")))
                holder.binding.hisPoint.visibility = View.INVISIBLE
                holder.binding.hisCircle.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            }
        }
        // The dot's final visibility is set here for every cell: a mark of 2 for item.date shows
        // it in the theme colour, while a mark of 0 or a missing key hides it.
        if (dayMarks.containsKey(item.date)) {
            if (dayMarks[item.date] != 0) {
                holder.binding.hisPoint.setBackgroundColor(Color.parseColor(themeColor))
                holder.binding.hisPoint.visibility = View.VISIBLE
            } else {
                holder.binding.hisPoint.visibility = View.INVISIBLE
            }
        } else {
            holder.binding.hisPoint.visibility = View.INVISIBLE
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The view binding is created once per holder and reused each time convert rebinds it.
         */
        val binding = WalkHistoryItemBinding.bind(view)
    }

}
