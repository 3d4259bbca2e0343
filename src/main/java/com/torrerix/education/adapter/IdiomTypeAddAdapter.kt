/*
 * Binds title rows of a multi-type list, painting each one with the view data's theme color when
 * selected and white when not. While mask mode is on, it also shows a delete mask and a tick image
 * on each row except the first. setShowMask only stores the flag, so the caller must refresh the
 * list before already-bound rows change.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.adapter.BaseMultiItemAdapter
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomNoteViewData
import unnamed.StringCodec

class IdiomTypeAddAdapter(private val viewData: IdiomNoteViewData) : BaseMultiItemAdapter<BaseMultiItemData>() {

    /**
     * Shared by all rows and read each time convert binds one.
     */
    private var showMask = false

    fun setShowMask(isVis: Boolean) {
        showMask = isVis
    }

    override fun convert(holder: BaseViewHolder, item: BaseMultiItemData, itemType: Int) {
        // Only item type 0 is bound here; rows of any other type get nothing set.
        when (itemType) {
            0 -> {
                item as IdiomNoteTypeTitle
                holder.setText(R.id.idiomTypeTv, item.title)
                if (item.isSelect) {
                    // themeColor must be a string that Color.parseColor accepts, such as
                    // "#RRGGBB"; otherwise parseColor throws IllegalArgumentException.
                    holder.setBackgroundColor(R.id.typeRoot, Color.parseColor(viewData.themeColor))
                    holder.setTextColor(R.id.idiomTypeTv, Color.WHITE)
                } else {
                    holder.setBackgroundColor(R.id.typeRoot, Color.WHITE)
                    holder.setTextColor(R.id.idiomTypeTv, Color.parseColor(StringCodec.encode("")))
                }

                if (showMask) {
                    // This return also skips the delete-selection block below, so position 0 never
                    // gets its tick image set in mask mode.
                    if (holder.layoutPosition == 0) return // 第一项不显示删除蒙层
                    holder.setVisible(R.id.ivMask, true)
                    holder.setVisible(R.id.ivSelect, true)
                } else {
                    holder.setVisible(R.id.ivMask, false)
                    holder.setVisible(R.id.ivSelect, false)
                }

                if (item.isSelectDelete) {
                    holder.setBackgroundResource(
                        R.id.ivSelect,
                        R.mipmap.ic_driver_class_exam_selected_true
                    )
                } else {
                    GlideUtils.loadImage(StringCodec.encode(""), holder.getView(R.id.ivSelect))
                }
            }
        }
    }
}
