/*
 * Fills one card per DailyIdiomData with the idiom, its spelling, explanation, situation and
 * mistakes text. Four label views are tinted with the theme color from the DailyNewIdiomViewData
 * given at construction. Because that theme object is fixed for the adapter's lifetime, every row
 * shares one color.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationItemControlIdiomBinding

class ControlIdiomAdapter(val viewData: DailyNewIdiomViewData) : BaseQuickAdapter<DailyIdiomData, ControlIdiomAdapter.ViewHolder>(R.layout.education_item_control_idiom) {
    override fun convert(holder: ViewHolder, item: DailyIdiomData) {
        holder.binding.idiom.text= item.idiom
        holder.binding.pyText.text = item.spell
        holder.binding.explainText.text = item.explain
        holder.binding.dhText.text = item.situation
        holder.binding.wjText.text = item.mistakes
        // themeColor is parsed again on each bind for each label. It must be a string
        // Color.parseColor accepts, such as "#RRGGBB", or the call throws
        // IllegalArgumentException.
        holder.binding.py.setTextColor(Color.parseColor(viewData.themeColor))
        holder.binding.js.setTextColor(Color.parseColor(viewData.themeColor))
        holder.binding.dh.setTextColor(Color.parseColor(viewData.themeColor))
        holder.binding.wj.setTextColor(Color.parseColor(viewData.themeColor))
    }

    class  ViewHolder(view: View):BaseViewHolder(view){
        val binding = EducationItemControlIdiomBinding.bind(view)
    }
}
