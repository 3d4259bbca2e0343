/*
 * Binds event cards showing the name, theme, date, invited count and the number of guests actually
 * seated. Backgrounds cycle through five decoded colours by row position. The seated total is
 * summed fresh on each bind from the people whose state is true.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationItemGuestsSeatedEventBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class GuestsSeatedEventAdapter :
    BaseQuickAdapter<Event, GuestsSeatedEventAdapter.ViewHolder>(R.layout.education_item_guests_seated_event) {

    /**
     * There are exactly five entries, matching the % 5 in convert.
     */
    private val colors: MutableList<String> = mutableListOf(
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode("")
    )

    override fun convert(holder: ViewHolder, item: Event) {
        holder.binding.apply {
            ImageLoader2.with(context).load(StringCodec.decode(""))
                .into(delete)
            container.text = item.name
            theme.text = item.theme
            date.text = item.date
            // Shows the invited count after a slash, next to the seated total, for example "/12".
            invited.text = "/" + item.invited + ""
            var fact = 0
            // Adds the number of each person whose state is true. For example, groups of 2 (true),
            // 3 (false) and 4 (true) give 6, and an empty list gives 0.
            item.peopleList.forEach { people ->
                if (people.state) {
                    fact += people.number
                }
            }
            this.fact.text = fact.toString()
            // Row 7 takes colors[2]. The colour follows layoutPosition, so it moves with the row
            // after inserts or removals.
            container.setBackgroundColor(Color.parseColor(colors[holder.layoutPosition % 5]))
        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemGuestsSeatedEventBinding.bind(view)
    }
}
