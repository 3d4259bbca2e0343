/*
 * Binds each plan's icon, title, content, a day-count line and one coloured bar per stateList
 * entry into a row, and reports row taps by position to an optional listener. setData swaps the
 * whole list and redraws every row. The week strip is cleared and rebuilt on every bind, because a
 * recycled row still holds the previous plan's bars.
 */
package com.torrerix.component.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.R
import com.torrerix.component.data.CalenderData

/**
 * 计划列表: 图标、标题、内容、打卡天数和本周每天的打卡状态
 */
class PlanAdapter(
    private val context: Context,
    private var planList: ArrayList<CalenderData.Plan>
) : RecyclerView.Adapter<PlanAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: ArrayList<CalenderData.Plan>) {
        planList = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.plan_item_image)
        val title: TextView = view.findViewById(R.id.plan_item_title)
        val content: TextView = view.findViewById(R.id.plan_item_content)
        val days: TextView = view.findViewById(R.id.plan_item_days)
        val week: LinearLayout = view.findViewById(R.id.plan_item_week)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.component_item_plan, parent, false)
        return ViewHolder(view).apply {
            // adapterPosition is read at tap time, so the reported index follows inserts and
            // moves. Taps on a row being removed give NO_POSITION and are ignored.
            itemView.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(adapterPosition)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val detail = planList[position].detail
        holder.image.setImageResource(detail.image)
        holder.title.text = detail.title
        holder.content.text = detail.content
        // The order is clockDay/lastDay/failDay. For example, 12 clock days, a 3-day streak and 2
        // missed days shows "12/3/2".
        holder.days.text = "${detail.clockDay}/${detail.lastDay}/${detail.failDay}"
        holder.week.removeAllViews()
        detail.stateList.forEach { state ->
            val dot = View(context)
            dot.setBackgroundColor(
                when (state.isClock()) {
                    1 -> Color.parseColor("#2E7D32")
                    2 -> Color.parseColor("#EF6C00")
                    3 -> Color.parseColor("#9E9E9E")
                    else -> Color.parseColor("#E0E0E0")
                }
            )
            // Each bar has zero width and weight 1, so the bars split the strip's width equally.
            // Seven states give seven equal bars, each 24 px high with a 6 px end margin.
            holder.week.addView(dot, LinearLayout.LayoutParams(0, 24, 1f).apply { marginEnd = 6 })
        }
    }

    override fun getItemCount(): Int = planList.size
}
