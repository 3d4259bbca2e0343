/*
 * Shows each IdiomAccData as four character tiles, each with a background image, plus a mask and a
 * selection indicator that appear only in edit mode. editMode is shared by the whole adapter.
 * setEditMode only sets the flag, so rows already on screen change only when they are rebound.
 * Each row's selection look comes from its own item.isSelect.
 */
package com.torrerix.education.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAccData
import unnamed.ImageLoader
import unnamed.StringCodec

class IdiomNoteAdapter :
    BaseQuickAdapter<IdiomAccData, BaseViewHolder>(R.layout.education_item_idiom_note) {
    private var editMode: Boolean = false
    override fun convert(holder: BaseViewHolder, item: IdiomAccData) {

        // The four tiles reuse the same child ids, idiom_tv and idiom_bg, so each child is looked
        // up inside its own tile container.
        val idiom1: View = holder.getView<View>(R.id.idiom_1)
        val idiom2: View = holder.getView<View>(R.id.idiom_2)
        val idiom3: View = holder.getView<View>(R.id.idiom_3)
        val idiom4: View = holder.getView<View>(R.id.idiom_4)
        val tv1: TextView = idiom1.findViewById<TextView>(R.id.idiom_tv)
        val tv2: TextView = idiom2.findViewById<TextView>(R.id.idiom_tv)
        val tv3: TextView = idiom3.findViewById<TextView>(R.id.idiom_tv)
        val tv4: TextView = idiom4.findViewById<TextView>(R.id.idiom_tv)
        val iv1: ImageView = idiom1.findViewById<ImageView>(R.id.idiom_bg)
        val iv2: ImageView = idiom2.findViewById<ImageView>(R.id.idiom_bg)
        val iv3: ImageView = idiom3.findViewById<ImageView>(R.id.idiom_bg)
        val iv4: ImageView = idiom4.findViewById<ImageView>(R.id.idiom_bg)
        // item.idiom must have at least four elements, or indexing throws. Any elements past the
        // fourth are not shown.
        tv1.setText(item.idiom[0].toString())
        tv2.setText(item.idiom[1].toString())
        tv3.setText(item.idiom[2].toString())
        tv4.setText(item.idiom[3].toString())
        // Each tile's image is requested again on every bind, through the adapter's context.
        ImageLoader.with(context).load(StringCodec.decodeTestApp("")).into(iv1)
        ImageLoader.with(context).load(StringCodec.decodeTestApp("")).into(iv2)
        ImageLoader.with(context).load(StringCodec.decodeTestApp("")).into(iv3)
        ImageLoader.with(context).load(StringCodec.decodeTestApp("")).into(iv4)
        // The mask and the selector are shown or hidden for every row together, following
        // editMode.
        if (editMode) {
            holder.setVisible(R.id.ivMask, true)
            holder.setVisible(R.id.ivSelect, true)
        } else {
            holder.setVisible(R.id.ivMask, false)
            holder.setVisible(R.id.ivSelect, false)
        }
        // A selected item gets the selected mipmap as the selector's background; an unselected one
        // has an image loaded into the same view through GlideUtils.
        if (item.isSelect) holder.setBackgroundResource(
            R.id.ivSelect,
            R.mipmap.education_ic_driver_class_exam_selected_true
        ) else GlideUtils.loadImage(
            StringCodec.decodeTestApp(
                ""
            ), holder.getView(R.id.ivSelect)
        )
    }


    /**
     * This sets the flag only; it sends no notify call.
     */
    fun setEditMode(isVis: Boolean) {
        editMode = isVis
    }
}
