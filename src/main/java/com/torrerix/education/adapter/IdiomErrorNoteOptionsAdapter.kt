/*
 * Renders answer options as lettered rows and highlights at most one of them, chosen by adapter
 * position. A selected row takes its fill and border from viewData.themeColor, while other rows
 * get a fixed grey fill and a transparent border. Callers change the selection through
 * setSelectedPosition and clearSelection, and each call rebinds only the row it names.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswerOptionBinding
import unnamed.StringCodec

class IdiomErrorNoteOptionsAdapter(val viewData: KnowledgeParkourViewData) :
    BaseQuickAdapter<String, IdiomErrorNoteOptionsAdapter.ViewHolder>(R.layout.education_item_zhuang_yuan_answer_option) {
    /**
     * -1 means no option is highlighted. The value is compared with layoutPosition, so the
     * selection follows a slot in the list, not a string.
     */
    private var selectedPosition = -1

    fun clearSelection() {
        // The old position is saved before the reset, because the row that must lose its highlight
        // is the one that was selected.
        val position = selectedPosition
        selectedPosition = -1
        notifyItemChanged(position)
    }

    fun setSelectedPosition(position: Int) {
        // Only the newly chosen row is rebound here; redrawing a row that was selected before is
        // left to clearSelection.
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: ViewHolder, item: String) {
        // The letter comes from the position: position 0 gives 'A', and position 2 gives 'C'. A
        // decoded separator and then the option text follow it.
        holder.binding.option.text = "${('A' + holder.layoutPosition)}${
            StringCodec.decodeTestApp(
                "UAlKZg=="
            )
        }$item"
        val selected = holder.layoutPosition == selectedPosition
        // themeColor must be a string that Color.parseColor accepts, or the call throws
        // IllegalArgumentException.
        holder.binding.container.setBackgroundColor(Color.parseColor(if (selected) viewData.themeColor else "#F5F5F5"))
        holder.binding.border.setStrokeColor(if (selected) Color.parseColor(viewData.themeColor) else Color.TRANSPARENT)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemZhuangYuanAnswerOptionBinding.bind(view)
    }
}
