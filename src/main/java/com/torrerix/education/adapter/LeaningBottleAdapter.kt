/*
 * Shows text labels with an image that reflects a count for each label. setCounts replaces the
 * whole map and redraws every row. convert looks up the label's count and picks the low, mid or
 * high image URL from the view data.
 */
package com.torrerix.education.adapter

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.databinding.EducationItemLeaningBottleBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class LeaningBottleAdapter(val viewData: LeaningBottleViewData) : BaseQuickAdapter<String, LeaningBottleAdapter.ViewHolder>(R.layout.education_item_leaning_bottle) {

    /**
     * Keyed by the same label strings the adapter holds as items; setCounts stores the given map
     * itself rather than a copy.
     */
    private var counts: Map<String, Int> = LinkedHashMap()

    fun setCounts(map: Map<String, Int>) {
        counts = map
        // Logs the full map on every update.
        Log.d(StringCodec.encode(""), "$counts")
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: String) {
        with(holder.binding) {
            label.text = item
            val num = counts[item]
            // A label missing from the map gives a null count, which skips let and falls to the
            // elvis branch, loading lowImgUrl.
            num?.let {
                // A count of 10 or less, including zero and negative values, uses lowImgUrl; 11 to
                // 30 uses midImgUrl; above 30 uses higImgUrl. For example, 25 loads the mid image
                // and 31 loads the high one.
                if (it <= 10) {
                    ImageLoader2.with(context).load(viewData.lowImgUrl).into(img)
                }
                if (it > 10 && it <= 30) {
                    ImageLoader2.with(context).load(viewData.midImgUrl).into(img)
                }
                if (it > 30) {
                    ImageLoader2.with(context).load(viewData.higImgUrl).into(img)
                }
            } ?: ImageLoader2.with(context).load(viewData.lowImgUrl).into(img)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemLeaningBottleBinding = EducationItemLeaningBottleBinding.bind(view)
    }
}
