/*
 * Renders calendar day cells for CalenderData.Date items, always showing the day number. Non-grey
 * days also get a tag image when dayTagMap has an entry for item.date, and grey days use a
 * different text color. The map's value is an index into tagImages. setDayTagMap replaces the map
 * and redraws every cell.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemEmotionTestDateBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class EmotionTestAdapter :
    BaseQuickAdapter<CalenderData.Date, EmotionTestAdapter.ViewHolder>(R.layout.education_item_emotion_test_date) {

    /**
     * Maps a day's date value to a tagImages index. It starts empty, so no tags appear until
     * setDayTagMap is called.
     */
    private var dayTagMap: Map<Long, Int> = mutableMapOf()
    /**
     * This list has three entries, so valid tag values are 0 to 2. Any other stored value makes
     * the lookup in convert throw IndexOutOfBoundsException.
     */
    private val tagImages = listOf(
        StringCodec.encode(""),
        StringCodec.encode(""),
        StringCodec.encode("")
    )

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        val binding = holder.binding
        binding.container.text = item.day.toString()
        if (!item.isGrey) {
            if (dayTagMap.containsKey(item.date)) {
                // The containsKey check above guarantees a value for this key, so the !! does not
                // throw here.
                ImageLoader2.with(context).load(tagImages[dayTagMap[item.date]!!])
                    .into(binding.image)
                binding.image.visibility = View.VISIBLE
            } else {
                binding.image.visibility = View.INVISIBLE
            }
            binding.container.setTextColor(Color.parseColor(StringCodec.encode("")))
        } else {
            binding.container.setTextColor(Color.parseColor(StringCodec.encode("")))
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemEmotionTestDateBinding.bind(view)
    }

    fun setDayTagMap(map: Map<Long, Int>) {
        dayTagMap = map
        // A full refresh is used because any visible cell may gain or lose a tag.
        notifyDataSetChanged()
    }

}
