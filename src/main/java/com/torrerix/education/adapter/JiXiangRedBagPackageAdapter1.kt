/*
 * Binds each red-bag package entry to a row that shows its icon image and title, using a view
 * binding that the holder creates once.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.databinding.EducationItemJixiangRed1Binding
import unnamed.ImageLoader2

class JiXiangRedBagPackageAdapter1 : BaseQuickAdapter<JiXiangRedBagPackageData, JiXiangRedBagPackageAdapter1.ViewHolder>(R.layout.education_item_jixiang_red1) {
    override fun convert(holder: ViewHolder, item: JiXiangRedBagPackageData) {
        with(holder.binding) {
            ImageLoader2.with(context).load(item.iconImg).into(img)
            title.text = item.title
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Built from the inflated row when the holder is created, so convert reuses it instead of
         * looking views up on every bind.
         */
        val binding: EducationItemJixiangRed1Binding = EducationItemJixiangRed1Binding.bind(view)
    }
}
