/*
 * Binds HappyPlayScoreView.teamData entries to editable team rows showing name, score, the big
 * count and a colour swatch, and loads images into the change and delete views. The adapter itself
 * only displays values. Every adjustment control is registered as a child click, so the listener's
 * owner must change the item and refresh the row.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemHappyPlayEditBinding
import com.torrerix.education.view.HappyPlayScoreView
import unnamed.ImageLoader2
import unnamed.StringCodec

class HappyPlayEditAdapter :
    BaseQuickAdapter<HappyPlayScoreView.teamData, HappyPlayEditAdapter.ViewHolder>(R.layout.education_item_happy_play_edit) {
    init {
        // These seven ids are the only views whose clicks reach the child-click listener. The
        // minus and plus buttons do not change score or big here.
        addChildClickViewIds(
            R.id.change,
            R.id.delete,
            R.id.score_min,
            R.id.score_plus,
            R.id.big_min,
            R.id.big_plus,
            R.id.color,
        )
    }

    override fun convert(holder: ViewHolder, item: HappyPlayScoreView.teamData) {
        holder.binding.apply {
            name.text = item.name
            score.text = "${item.score}"
            big.text = "${item.big}"
            // item.color must be a string that Color.parseColor accepts, such as "#FF0000";
            // otherwise binding the row throws.
            color.setBackgroundColor(Color.parseColor(item.color))
            ImageLoader2.with(context)
                .load(StringCodec.decode(""))
                .into(change)
            ImageLoader2.with(context)
                .load(StringCodec.decode(""))
                .into(delete)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemHappyPlayEditBinding = EducationItemHappyPlayEditBinding.bind(view)
    }
}
