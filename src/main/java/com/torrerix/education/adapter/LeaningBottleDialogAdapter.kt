/*
 * Binds each String item of a learning-bottle dialog list to a row with a label and a button, and
 * styles the button by the type passed at construction. Type 1 takes its button background from
 * viewData.themeColor, while any other type uses fixed decoded colors and text. The label always
 * shows the item itself.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.databinding.EducationItemLeaningBottleDialogBinding

import unnamed.StringCodec

/**
 * 學習瓶弹框适配器
 */
class LeaningBottleDialogAdapter(type: Int, public val viewData: LeaningBottleViewData) : BaseQuickAdapter<String, LeaningBottleDialogAdapter.ViewHolder>(
    R.layout.education_item_leaning_bottle_dialog) {

    private val adapterType = type

    init {
        // Taps on the view with id btn reach the adapter's child click listener, not the item
        // click listener.
        addChildClickViewIds(R.id.btn)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLeaningBottleDialogBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: String) {
        with(holder.binding) {
            label.text = item
            if (getType() == 1) {
                // themeColor must be a color string that Color.parseColor accepts, or binding
                // throws IllegalArgumentException.
                button.setBackgroundColor(Color.parseColor(viewData.themeColor))
                button.setTextColor(Color.parseColor(StringCodec.decode("")))
                button.text = StringCodec.decode("")
            } else {
                button.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
                button.setTextColor(Color.parseColor(StringCodec.decode("")))
                button.text = StringCodec.decode("")
            }
        }
    }

    fun getType(): Int{
        return adapterType
    }

}
