/*
 * Shows a photo wall whose first row is a fixed decoded image, while every later row loads its
 * item string as an image with a cancel icon. Taps on cancel and img are reported through the
 * child click listener, so the host can tell removing a photo apart from tapping it.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemPhotoBannerBinding

import unnamed.ImageLoader2
import unnamed.StringCodec

/**
 * 照片墙列表
 */
class PhotoBannerAdapter : BaseQuickAdapter<String, PhotoBannerAdapter.ViewHolder>(R.layout.education_item_photo_banner) {

    init {
        addChildClickViewIds(R.id.cancel)
        addChildClickViewIds(R.id.img)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemPhotoBannerBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: String) {
        with(holder.binding) {
            // The first layout position ignores its item and leaves the cancel view unset.
            if (holder.layoutPosition == 0) {
                ImageLoader2.with(context).load(StringCodec.decode("")).into(image)
            } else {
                ImageLoader2.with(context).load(item).into(image)
                ImageLoader2.with(context).load(StringCodec.decode("")).into(cancel)
            }
        }
    }
}
