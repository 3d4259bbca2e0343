/*
 * Lists the answer options for a question view and colours each row by its state. The owner swaps
 * the whole list with setItems, which redraws every row. Row taps report the position and option
 * text through onItemClicked.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.R
import com.torrerix.component.view.JourneyWestQueView

import unnamed.StringCodec

class JourneyWestQueAdapter(
    private var items: List<JourneyWestQueView.Option>,
    private val onItemClicked: (Int, String) -> Unit
) : RecyclerView.Adapter<JourneyWestQueAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.west_item_text)
    }

    fun setItems(newItems: List<JourneyWestQueView.Option>) {
        items = newItems
        // No diff is computed between the old and new lists, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.journey_west_que_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val option = items[pos]
        holder.textView.text = option.option

        // The order of checks matters. isSelected is tested first, so an unselected option stays
        // transparent even when it is correct. A selected option whose isCorrect is false or null
        // falls to the else branch.
        when {
            option.isSelected.not() -> holder.textView.setBackgroundColor(Color.TRANSPARENT)
            option.isCorrect == true -> holder.textView.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            else -> holder.textView.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        }

        // The lambda captures pos and option at bind time, and a rebind after setItems replaces it
        // with fresh values.
        holder.itemView.setOnClickListener {
            onItemClicked(pos, option.option)
        }


    }
}
