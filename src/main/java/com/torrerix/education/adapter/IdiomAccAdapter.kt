/*
 * Shows idiom rows with three tag views whose labels come from the layout. Each entry of
 * item.useType is compared by position with the matching tag's text, and a tag is shown only on an
 * exact match. All three tags are filled with the theme colour.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import unnamed.StringCodec

class IdiomAccAdapter(private val viewData: IdiomAccViewData) :
    BaseQuickAdapter<IdiomAccData, BaseViewHolder>(R.layout.education_item_idiom_acc) {

    private val selectedItems = mutableSetOf<String>()

    @SuppressLint("")
    override fun convert(holder: BaseViewHolder, item: IdiomAccData) {
        // Order matters: useType index 0 maps to tvLike, 1 to tvUse and 2 to tvRaw.
        val tvList = mutableListOf<RoundTextView>()
        tvList.add(holder.getView(R.id.tvLike))
        tvList.add(holder.getView(R.id.tvUse))
        tvList.add(holder.getView(R.id.tvRaw))

        // A useType longer than three entries throws IndexOutOfBoundsException. For example, ["",
        // s, ""] where s equals tvUse's text shows only tvUse.
        item.useType.forEachIndexed { index, s ->
            if (s.isNotEmpty()) {
                // The comparison is against the view's current text, which binding never changes,
                // so it stays the layout label.
                if (tvList[index].text == s) {
                    tvList[index].visibility = View.VISIBLE
                } else {
                    tvList[index].visibility = View.GONE
                }
            } else {
                tvList[index].visibility = View.GONE
            }
        }
        holder.setText(R.id.idiomTv, item.idiom)
            .setText(R.id.idiomMean, StringCodec.decode("") + item.mean)

        holder.setBackgroundColor(R.id.tvLike, Color.parseColor(viewData.themeColor))
            .setBackgroundColor(R.id.tvUse, Color.parseColor(viewData.themeColor))
            .setBackgroundColor(R.id.tvRaw, Color.parseColor(viewData.themeColor))
    }

}
