/*
 * Shows a list of BannerTurnViewData as pages in a banner with a circle indicator. Auto-looping is
 * switched off, so the page changes only when the user taps one of two image buttons.
 * setDataListJson parses the items, and initView builds the adapter from whatever list is current
 * at that moment. For the parsed items to reach the adapter, setDataListJson must run before
 * initView.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.BannerTurnAdapter
import com.torrerix.component.data.BannerTurnViewData
import com.torrerix.component.databinding.ComponentViewBannerTurnBinding
import com.youth.banner.indicator.CircleIndicator
import unnamed.ImageLoader
import unnamed.StringCodec

class BannerTurnView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {
    constructor(context: Context) : this(context, null)

    /**
     * Inflated without a parent. The init block then attaches its root as this view's child.
     */
    val binding = ComponentViewBannerTurnBinding.inflate(LayoutInflater.from(context))

    private lateinit var adapter: BannerTurnAdapter

    private var dataList: MutableList<BannerTurnViewData> = mutableListOf()

    init {
        addView(binding.root)
    }

    override fun initView() {
        // The adapter keeps this list object. Any later setDataListJson call assigns a new list
        // that the adapter never sees.
        adapter = BannerTurnAdapter(dataList, context)
        binding.banner.addBannerLifecycleObserver(this).setAdapter(adapter)
        binding.banner.setIndicator(CircleIndicator(context))
        // Together with stop(), this leaves page changes to the two buttons alone.
        binding.banner.isAutoLoop(false)
        binding.banner.stop()
        ImageLoader.with(context.applicationContext).load(StringCodec.encode("")).into(binding.back)
        ImageLoader.with(context.applicationContext).load(StringCodec.encode("")).into(binding.up)
        binding.up.setOnClickListener {
            // The up button moves forward one page, and the back button moves back one page.
            binding.banner.setCurrentItem(binding.banner.currentItem + 1)
        }
        binding.back.setOnClickListener {
            binding.banner.setCurrentItem(binding.banner.currentItem - 1)
        }
    }

    override fun onShow() {

    }

    override fun onHide() {
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
        // Blank input keeps the current list. The TypeToken supplies the generic List type, so
        // Gson builds BannerTurnViewData objects instead of maps.
        if (dataListJson.isNotBlank()) {
            dataList = Gson().fromJson(dataListJson, object : TypeToken<List<BannerTurnViewData>>() {}.type)
        }
    }

    override fun onRelease() {
    }
}
