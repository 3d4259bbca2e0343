/*
 * Lists option texts as tappable rows and reports each tap to the caller with the row position and
 * option text. Items come from the constructor or setItems. Each bind colors a row by its
 * isSelected flag, using iqData.itemColor for unselected rows. Nothing here changes isSelected, so
 * highlights change only when rows are rebound, for example through setItems.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.TopGeniusIQViewData
import com.torrerix.education.view.TopGeniusIQView
import unnamed.StringCodec

class TopGeniusAdapter(
    private var items: List<TopGeniusIQView.OptionItem>,
    private var iqData: TopGeniusIQViewData,
    private val onItemClicked: (Int, String) -> Unit
) : RecyclerView.Adapter<TopGeniusAdapter.ViewHolder>() {

    fun setItems(newItems: List<TopGeniusIQView.OptionItem>) { // 更新数据
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.education_top_genius_item, parent, false)
        val viewHolder = ViewHolder(view)
        // The listener is attached once per holder and reads layoutPosition at tap time, so it
        // stays correct after rows are recycled or moved.
        viewHolder.itemView.setOnClickListener {
            val position = viewHolder.layoutPosition
            // A holder that is being removed or is not yet laid out has no position, so the tap is
            // ignored.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = items[position]
            onItemClicked(position, item.optionText)
        }
        return viewHolder
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.setBackgroundColor(Color.parseColor(iqData.itemColor))
        holder.textView.text = items[holder.adapterPosition].optionText

        if(items[holder.adapterPosition].isSelected) {
            holder.textView.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        }else {
            holder.textView.setBackgroundColor(Color.parseColor(iqData.itemColor))
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.top_genius_item)
    }
}
