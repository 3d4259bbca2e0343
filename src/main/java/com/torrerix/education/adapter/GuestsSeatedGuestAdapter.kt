/*
 * Binds each People item to a guest row showing name, relation, party size and a checkbox taken
 * from item.state, and loads an image into the cancel view. Clicks on box, cancle and container
 * are not handled here; they reach the base adapter's child-click listener, which was registered
 * in init.
 */
package com.torrerix.education.adapter

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.People
import com.torrerix.education.databinding.EducationItemGuestsBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class GuestsSeatedGuestAdapter : BaseQuickAdapter<People, GuestsSeatedGuestAdapter.ViewHolder>(R.layout.education_item_guests){
    init {
        addChildClickViewIds(R.id.box,R.id.cancle,R.id.container)
    }
    override fun convert(holder: ViewHolder, item: People) {
        holder.binding.apply {
            name.text = item.name
            relation.text = item.relation
            // The number is wrapped in a string template because the text property takes a
            // CharSequence, not an Int.
            number.text = "${item.number}"
            Log.d(StringCodec.decode(""),number.toString())
            // The checkbox only reflects item.state; nothing in this adapter writes the checked
            // state back to the item.
            checkBox.setChecked(item.state)
            ImageLoader2.with(context)
                .load(StringCodec.decode(""))
                .into(cancel)
        }
    }
    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is created once per holder, so each convert call reuses it instead of
         * looking views up again.
         */
        val binding: EducationItemGuestsBinding = EducationItemGuestsBinding.bind(view)
    }
}
