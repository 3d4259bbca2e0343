/*
 * Lists guide entries, each with a title and content, and tints every row's detail text with an
 * optional theme colour. The colour and the click listener are set once per holder in
 * onCreateViewHolder, while onBindViewHolder only writes text.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.R
import com.torrerix.component.data.StepFiveGuideAdapterData
import com.torrerix.component.data.StepFiveGuideViewData

class StepFiveGuideAdapter(
    val items: MutableList<StepFiveGuideAdapterData>,
    val guideData: StepFiveGuideViewData?,
    val onTextSelected: (String) -> Unit
) : RecyclerView.Adapter<StepFiveGuideAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.step_five_guide_adapter_title)
        val content: TextView = view.findViewById<TextView>(R.id.step_five_guide_adapter_content)
        val detail: TextView = view.findViewById<TextView>(R.id.step_five_guide_adapter_detail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.step_five_guide_item, parent, false)
        val viewHolder = ViewHolder(view)
        val themeColor = guideData?.themeColor
        // A null or blank themeColor keeps the layout's detail colour. Any other value must be a
        // format Color.parseColor accepts, such as #RRGGBB.
        if (!themeColor.isNullOrBlank()) viewHolder.detail.setTextColor(Color.parseColor(themeColor))
        viewHolder.itemView.setOnClickListener {
            // The title is read at tap time, not at creation, so a recycled holder reports the
            // title it currently shows.
            onTextSelected(viewHolder.title.text.toString())
        }
        return viewHolder
    }

    /**
     * detail is never written here, so its text comes from the layout itself.
     */
    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val item = items[pos]
        holder.title.text = item.title
        holder.content.text = item.content
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
