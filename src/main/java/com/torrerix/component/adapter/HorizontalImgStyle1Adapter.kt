/*
 * Shows a horizontal row of images. BaseQuickAdapter inflates the single item layout and makes a
 * HorizontalImgViewHolder for each row, and convert loads each item's url into that row's image
 * view.
 */
package com.torrerix.component.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.HorizontalImgStyle1Data
import com.torrerix.component.databinding.ComponentItemHorizontalStyle1ImgBinding

import unnamed.ImageLoader2

class HorizontalImgStyle1Adapter :
    BaseQuickAdapter<HorizontalImgStyle1Data, HorizontalImgStyle1Adapter.HorizontalImgViewHolder>(
        R.layout.component_item_horizontal_style1_img
    ) {

    override fun convert(holder: HorizontalImgViewHolder, item: HorizontalImgStyle1Data) {
        // Loading goes through the application context of the adapter's context.
        ImageLoader2.with(context.applicationContext)
            .load(item.url).into(holder.getItemBinding().iv)
    }

    /**
     * Binds the item layout once when the holder is created, and getItemBinding returns that same
     * binding to every later convert call.
     */
    class HorizontalImgViewHolder(view: View) : BaseViewHolder(view) {
        private val binding = ComponentItemHorizontalStyle1ImgBinding.bind(view)
        fun getItemBinding(): ComponentItemHorizontalStyle1ImgBinding {
            return binding
        }
    }

}
