/*
 * Renders navigation items tinted with one theme colour and marks the item whose shape type equals
 * the current shapeType. Each item's shape comes from its index in the list, taken in the
 * declaration order of ShapeType values, so the list order has to line up with that enum. Setting
 * shapeType redraws the whole list. The first item uses its own selected and unselected drawables,
 * while later items switch between a decoded colour and transparency.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.GeometricNavData
import com.torrerix.education.view.GeometricShapeView
import unnamed.StringCodec

class GeometricNavAdapter(private val themeColor: Int) :
    BaseQuickAdapter<GeometricNavData, BaseViewHolder>(R.layout.education_item_geometric_nav) {

        /**
         * Defaults to CIRCLE. The setter stores the value before notifyDataSetChanged, so the
         * rebind reads the new selection.
         */
        var shapeType: GeometricShapeView.ShapeType = GeometricShapeView.ShapeType.CIRCLE
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: GeometricNavData) {
        val icon = holder.getView<ImageView>(R.id.icon)
        val title = holder.getView<TextView>(R.id.title)

        icon.setColorFilter(themeColor)
        title.setTextColor(themeColor)

        // The item's index selects its shape type
        val position = data.indexOfFirst { geometricNavData -> geometricNavData.title == item.title }

        // The index is found by matching titles, so items sharing a title all get the first
        // match's index.
        GlideUtils.load(holder.itemView.context, icon, item.icon)
        holder.setText(R.id.title, item.title)
        // The index must lie within the range of ShapeType values. For example, the third item
        // (index 2) takes values()[2].
        val labelShapeType = GeometricShapeView.ShapeType.values()[position]
        val box = holder.getView<LinearLayout>(R.id.box)
        // There are four cases from two tests: whether this is the first row, and whether its
        // shape equals shapeType.
        if (position == 0 && shapeType == labelShapeType) {
            box.setBackgroundResource(R.drawable.shape_geometric_nav_item_first_selected)
        } else if (position == 0 && shapeType != labelShapeType) {
            box.setBackgroundResource(R.drawable.shape_geometric_nav_item_first_unselected)
        } else if (position != 0 && shapeType == labelShapeType) {
            box.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        } else {
            box.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
