/*
 * Renders one card per TableInfo. Each card shows a table label built from the row position, a
 * head count summed over the table's guests, and one inflated sub-row per People entry. The edit
 * button is tinted with viewData.themeColor, and its clicks go to the base adapter's child-click
 * listener.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.data.TableInfo
import com.torrerix.education.databinding.EducationItemTableTableBinding
import unnamed.StringCodec

class GuestsSeatedTableAdapter(val viewData: BaseJsonViewData) : BaseQuickAdapter<TableInfo, GuestsSeatedTableAdapter.ViewHolder>(R.layout.education_item_table_table) {
    init {
        addChildClickViewIds(R.id.edit)
    }
    override fun convert(
        holder: ViewHolder,
        item: TableInfo
    ) {
        // Table numbers are 1-based and come from the row position, not from TableInfo, so
        // position 0 shows 1. Removing or moving a table renumbers the later cards when they
        // rebind.
        val number = holder.layoutPosition + 1
        holder.binding.tableNumber.text = "$number"+ StringCodec.decode("")

        // The total adds each People.number, so parties of 2 and 3 give 5. An empty peopleList
        // gives 0.
        var size = 0
        for (people in item.peopleList) {
            size += people.number
        }
        holder.binding.size.text = StringCodec.decode("") + size + StringCodec.decode("")
        // Holders are recycled, so sub-rows from an earlier bind must be cleared first; otherwise
        // they would pile up under this table.
        holder.binding.peopleContainer.removeAllViews()
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // recognises.
        holder.binding.edit.setBackgroundColor(Color.parseColor(viewData.themeColor))
        for (people in item.peopleList) {
            // attachToRoot is false, so the view gets the container's layout params but stays
            // detached until addView below.
            val peopleView = LayoutInflater.from(context).inflate(R.layout.education_item_people_info, holder.binding.peopleContainer, false)
            peopleView.findViewById<TextView>(R.id.tvName).text = people.name
            peopleView.findViewById<TextView>(R.id.tvRelation).text = people.relation
            peopleView.findViewById<TextView>(R.id.tvGender).text =  people.gender
            peopleView.findViewById<TextView>(R.id.tvNumber).text = "${people.number}"
            holder.binding.peopleContainer.addView(peopleView)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemTableTableBinding = EducationItemTableTableBinding.bind(view)
    }
}
