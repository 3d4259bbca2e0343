/*
 * Shows a grid of numbered cells from GoldGeniusMathActivity.Item, all on the theme colour taken
 * from viewData. A cell's number is visible only when its stateValue is 1.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.activity.GoldGeniusMathActivity
import com.torrerix.education.databinding.EducationItemGoldGeniusMathBinding

class GoldGeniusMathAdapter(val viewData:BaseJsonViewData) :
    BaseQuickAdapter<GoldGeniusMathActivity.Item, GoldGeniusMathAdapter.ViewHolder>(R.layout.education_item_gold_genius_math) {
    override fun convert(holder: ViewHolder, item: GoldGeniusMathActivity.Item) {

        holder.binding.goldGeniusMathNum.text = item.number.toString()
        // themeColor must be a string that Color.parseColor accepts, such as "#RRGGBB"; otherwise
        // parseColor throws IllegalArgumentException during binding.
        holder.binding.container.setBackgroundColor(Color.parseColor(viewData.themeColor))
        if (item.stateValue == 1) {
            holder.binding.goldGeniusMathNum.visibility = View.VISIBLE
        } else {
            // Any stateValue other than 1 uses INVISIBLE rather than GONE, so the number keeps its
            // space and the cell layout does not shift.
            holder.binding.goldGeniusMathNum.visibility = View.INVISIBLE
        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemGoldGeniusMathBinding.bind(view)
    }
}
