/*
 * Lists idiom strings whose look depends on a state kept per position in stateMap. setState
 * records a state and rebinds that row, and convert then picks background and text colours from
 * the state or hides the row. Positions missing from the map get the default colours. States are
 * keyed by adapter position, not by item, so a state stays with its slot when the data changes.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemIdiomLineBinding
import unnamed.StringCodec

class IdiomLineAdapter :
    BaseQuickAdapter<String, IdiomLineAdapter.IdiomLineViewHolder>(R.layout.education_item_idiom_line) {
    /**
     * If a key holds a value other than 0 to 3, the when below matches no branch, and the recycled
     * view keeps the colours from its previous bind.
     */
    val stateMap = mutableMapOf<Int, Int/* position -> state: 0, 1 and 2 pick colours, 3 hides the item */>()
    fun setState(position: Int, state: Int) {
        stateMap[position] = state
        notifyItemChanged(position)
    }

    @SuppressLint("ResourceAsColor")
    override fun convert(holder: IdiomLineViewHolder, item: String) {
        holder.binding.apply {
            // Visibility is reset first, because a recycled view may have been hidden by state 3
            // for another position.
            root.visibility = View.VISIBLE
            text.text = item
            if (stateMap.containsKey(holder.layoutPosition)) {
                when (stateMap[holder.layoutPosition]) {
                    0 -> {
                        background.setBackgroundColor(Color.parseColor(StringCodec.decodeTestApp("")))
                        text.setBackgroundColor(Color.parseColor(StringCodec.decodeTestApp("")))
                        text.setTextColor(Color.parseColor(StringCodec.decodeTestApp("")))
                    }

                    1 -> {
                        background.setBackgroundColor(Color.parseColor(StringCodec.decodeTestApp("")))
                        text.setBackgroundColor(Color.parseColor(StringCodec.decodeTestApp("")))
                        text.setTextColor(Color.parseColor(StringCodec.decodeTestApp("")))
                    }

                    2 -> {
                        background.setBackgroundColor(Color.parseColor(StringCodec.decodeTestApp("")))
                        text.setBackgroundColor(Color.parseColor(StringCodec.decodeTestApp("")))
                        text.setTextColor(Color.parseColor(StringCodec.decodeTestApp("")))
                    }

                    3 -> {
                        // INVISIBLE keeps the row's space in the layout, so the rows around it do
                        // not shift when it is hidden.
                        root.visibility = View.INVISIBLE
                    }
                }
            } else {
                background.setBackgroundColor(Color.parseColor(StringCodec.decodeTestApp("")))
                text.setBackgroundColor(Color.parseColor(StringCodec.decodeTestApp("")))
                text.setTextColor(Color.parseColor(StringCodec.decodeTestApp("")))
            }
        }
    }

    class IdiomLineViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is created once per holder and reused on every convert.
         */
        val binding = EducationItemIdiomLineBinding.bind(view)
    }
}
