/*
 * Binds People items to rows of a guest picker showing name, relation and party size. The checkbox
 * is ticked whenever the guest already has a table. Only the box view is registered for child
 * clicks.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.People
import com.torrerix.education.databinding.EducationItemTableAddGuestsBinding

class GuestsSeatedTableAddGuestsAdapter : BaseQuickAdapter<People, GuestsSeatedTableAddGuestsAdapter.ViewHolder>(R.layout.education_item_table_add_guests) {
    init {
        addChildClickViewIds(R.id.box)
    }
    override fun convert(holder: ViewHolder, item: People) {
        holder.binding.apply {
            name.text = item.name
            relation.text = item.relation
            number.text = "${item.number}"
            // -1 marks a guest with no table; any other value, including 0, ticks the box.
            checkBox.setChecked(item.tableNumber!=-1)
            // The checkbox is left without a change listener, so selection is driven by the box
            // click.
            checkBox.setOnCheckedChangeListener(null)
        }
    }
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemTableAddGuestsBinding = EducationItemTableAddGuestsBinding.bind(view)
    }
}
