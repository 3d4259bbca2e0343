/*
 * Shows options as image tiles, taking image URLs and text color from the view data. Tapping an
 * unpicked option passes its text to clickListener, sets its state to 1 and rebinds only that row.
 * Tapping an option already at state 1 records the click for analytics and does nothing else. The
 * items list is shared with the caller, which can change it and then call refresh to redraw every
 * row.
 */
package com.torrerix.education.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.InkPieceIdiomViewData
import com.torrerix.education.view.InkPieceIdiomView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ImageLoader2

class InkPieceIdiomAdapter(
    val context: Context,
    val items: MutableList<InkPieceIdiomView.Option>,
    val data: InkPieceIdiomViewData?,
    val clickListener: (String) -> Unit
) : RecyclerView.Adapter<InkPieceIdiomAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    fun refresh() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // State 0 shows the unpicked image, and any other state shows the picked image.
        if (items[position].state == 0) {
            ImageLoader2.with(context).load(data?.itemImgUrl).into(holder.image)
        } else {
            ImageLoader2.with(context).load(data?.itemPickedImgUrl).into(holder.image)
        }
        holder.text.text = items[position].text

        holder.text.setTextColor(Color.parseColor(data?.themeColor))

        // The position is captured when the row is bound and is used as the index into items when
        // the row is tapped.
        holder.itemView.setOnClickListener {
            // An already-picked option returns early, so clickListener fires once per option until
            // its state goes back to 0.
            if (items[position].state == 1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            clickListener.invoke(items[position].text)
            items[position].state = 1
            // Rebinding just this row swaps its image to itemPickedImgUrl without redrawing the
            // rest of the list.
            notifyItemChanged(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.education_ink_piece_item, parent, false))
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ink_piece_item_container)
        val text: TextView = view.findViewById(R.id.ink_piece_item_text)
    }

    interface ItemBindListener {
        fun onItemBind(holder: ViewHolder, position: Int)
    }
}
