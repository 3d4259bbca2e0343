/*
 * Shows each saying test option as text over a background image picked from its state. A state of
 * 1 loads the correct image, 0 loads the wrong image, and any other value loads the default. The
 * three image addresses are decoded once per adapter instance and reused on every bind.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SayingItemData
import com.torrerix.education.databinding.EducationItemSayingTestBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

/**
 * desc   : 俗语
 */
class SayingTestAdapter : BaseQuickAdapter<SayingItemData, SayingTestAdapter.SayingViewHolder>(R.layout.education_item_saying_test) {

    /**
     * Decoded when the adapter is constructed, not on each bind.
     */
    private val correctImageUrl = StringCodec.decode("")
    private val wrongImageUrl = StringCodec.decode("")
    private val defaultImageUrl = StringCodec.decode("")

    override fun convert(holder: SayingViewHolder, item: SayingItemData) {
        val binding = holder.binding

        binding.itemTv.text = item.tv
        // Every branch loads into itemBg, so a recycled row always has its old background
        // replaced. For example, a state of 2 or -1 falls through to the default image.
        when {
            item.state == 1 -> {
                // Loads with the application context rather than the adapter's own context.
                ImageLoader2
                    .with(context.applicationContext)
                    .load(correctImageUrl)
                    .into(binding.itemBg)
            }
            item.state == 0 -> {
                ImageLoader2
                    .with(context.applicationContext)
                    .load(wrongImageUrl)
                    .into(binding.itemBg)
            }
            else -> {
                ImageLoader2
                    .with(context.applicationContext)
                    .load(defaultImageUrl)
                    .into(binding.itemBg)
            }
        }
    }

    class SayingViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemSayingTestBinding = EducationItemSayingTestBinding.bind(view)
    }
}
