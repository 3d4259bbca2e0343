/*
 * Shows each NextData entry as one list row made of up to three leading text rows, one trailing
 * row and an optional picture. convert first loads the same StringCodec result into the image view
 * of each of the four small rows. It then sets their text and visibility from the item's lists and
 * finally shows or hides the picture. Rows are recycled, so every view that one item hides must be
 * shown again for the next item.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.NextData
import com.torrerix.education.databinding.EducaitonItemStepMusciNextBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class StepMusicKnowledgeNextAdapter :
    BaseQuickAdapter<NextData, StepMusicKnowledgeNextAdapter.ViewHolder>(R.layout.educaiton_item_step_musci_next) {

    override fun convert(holder: ViewHolder, item: NextData) {
        holder.binding.apply {
            // 设置动图
            val preList = mutableListOf(pre1, pre2, pre3)
            // Each of the four calls decodes the same argument, so all four small rows get the
            // same image.
            ImageLoader2.with(context).load(StringCodec.decode(""))
                .into(pre1.angel)
            ImageLoader2.with(context).load(StringCodec.decode(""))
                .into(pre2.angel)
            ImageLoader2.with(context).load(StringCodec.decode(""))
                .into(pre3.angel)
            ImageLoader2.with(context).load(StringCodec.decode(""))
                .into(after.angel)

            // Only the first entry of afterList is shown; an empty list hides the trailing row
            // instead of leaving old text in it.
            if (item.afterList.size == 0){
                after.root.visibility = View.GONE
            } else {
                after.text.text = item.afterList[0]
                after.root.visibility = View.VISIBLE
            }
            // 设置前置知识
            when(item.preList.size){
                //为3时
                3 -> {
                    // pre1 is never hidden, so at least one leading row is always visible. A size
                    // of 0 or more than 3 matches no branch, so all three rows keep the text and
                    // visibility set for the previous item. Example: a size of 3 after a size-1
                    // item makes pre2 and pre3 visible again.
                    pre1.text.text = item.preList[0]
                    pre2.text.text = item.preList[1]
                    pre3.text.text = item.preList[2]
                    pre2.root.visibility = View.VISIBLE
                    pre3.root.visibility = View.VISIBLE
                }
                //为2时
                2 -> {
                    pre1.text.text = item.preList[0]
                    pre2.text.text = item.preList[1]
                    pre2.root.visibility = View.VISIBLE
                    pre3.root.visibility = View.GONE
                }
                //为1时
                1 -> {
                    pre1.text.text = item.preList[0]
                    // With one entry, pre2 and pre3 keep stale text, but they are hidden.
                    pre2.root.visibility = View.GONE
                    pre3.root.visibility = View.GONE
                }
            }

            // 设置图片
            if (!item.image.isBlank()) {
                // A non-blank image is loaded and the view is shown. An empty or whitespace-only
                // value hides the view, so a recycled row does not keep the previous picture.
                ImageLoader2.with(context).load(item.image)
                    .into(img)
                img.visibility = View.VISIBLE
            } else {
                img.visibility = View.GONE
            }
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is created once per holder, and its nested pre1, pre2, pre3 and after
         * bindings are what convert updates.
         */
        val binding = EducaitonItemStepMusciNextBinding.bind(view)
    }
}
