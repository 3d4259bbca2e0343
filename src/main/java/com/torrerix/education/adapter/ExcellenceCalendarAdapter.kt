/*
 * Binds CalenderData.Date items as calendar day cells, marking days that have entries in the plan
 * map loaded from ExcellenceViewmodel and coloring each day number. The cell chosen through
 * setSelectedPosition gets its own text color ahead of the grey state, and a value of -1 leaves no
 * cell selected.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationItemExcellenceDateBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import unnamed.StringCodec

class ExcellenceCalendarAdapter :
    BaseQuickAdapter<CalenderData.Date, ExcellenceCalendarAdapter.CalendarViewHolder>(R.layout.education_item_excellence_date) {
    class CalendarViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemExcellenceDateBinding.bind(view)
    }

    private val viewModel = ExcellenceViewmodel()
    private var planMap: Map<Long, List<ExcellencePlanData>> = LinkedHashMap()
    private var selectedPosition = -1

    override fun convert(holder: CalendarViewHolder, item: CalenderData.Date) {
        // The plan map is reloaded on every bind, so each cell reads the latest stored plans keyed
        // by the item's date.
        planMap = viewModel.loadPlanMap(context)
        holder.binding.apply {
            if (planMap.containsKey(item.date)) {
                isPlan.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            } else {
                isPlan.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            }
            if (selectedPosition == holder.layoutPosition) {
                day.setTextColor(Color.parseColor(StringCodec.decode("")))
            } else {
                if (item.isGrey) {
                    day.setTextColor(Color.parseColor(StringCodec.decode("")))
                } else {
                    day.setTextColor(Color.parseColor(StringCodec.decode("")))
                }
            }
            day.text = item.day.toString()
        }
    }

    fun setSelectedPosition(position: Int) {
        // Every cell is rebound so that both the old and the new selected cells refresh their
        // colors.
        selectedPosition = position
        notifyDataSetChanged()
    }
}
