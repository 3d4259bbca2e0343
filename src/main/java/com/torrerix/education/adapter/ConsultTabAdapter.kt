/*
 * Renders a set of string tabs in which only the row at selectedPosition shows its indicator view
 * and uses the selected text color. Callers move the selection with setSelectedPosition and
 * recolor every indicator with setTabBackgroundColor. Both redraw all rows, because the old and
 * new selected rows can be anywhere in the list.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemConsultTabBinding
import unnamed.StringCodec

class ConsultTabAdapter : BaseQuickAdapter<String, ConsultTabAdapter.ConsultViewHolder>(R.layout.education_item_consult_tab) {

    /**
     * This indicator color is shared by all tabs. It is parsed once at construction, and
     * setTabBackgroundColor later replaces it with a ready color int.
     */
    private var backgroundColor = Color.parseColor(StringCodec.encode(""))

    /**
     * Starts on the first tab. The value is not checked against the list size, so an out-of-range
     * value leaves no tab marked.
     */
    private var selectedPosition = 0
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ConsultViewHolder, item: String) {
        // Every row gets the indicator color, even unselected ones where it stays hidden, so a row
        // is already colored when it becomes selected.
        holder.binding.select.setBackgroundColor(backgroundColor)
        if (holder.layoutPosition == selectedPosition) {
            holder.binding.text.setTextColor(Color.parseColor(StringCodec.encode("")))
            holder.binding.select.visibility = View.VISIBLE
        } else {
            holder.binding.text.setTextColor(Color.parseColor(StringCodec.encode("")))
            // INVISIBLE, unlike GONE, keeps the indicator's space, so selected and unselected tabs
            // keep the same size.
            holder.binding.select.visibility = View.INVISIBLE
        }
        holder.binding.text.text = item
    }

    fun setTabBackgroundColor(color: Int){
        this.backgroundColor = color
        notifyDataSetChanged()
    }

    class ConsultViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemConsultTabBinding.bind(view)
    }
}
