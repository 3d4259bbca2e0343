/*
 * Shows three images from one JSON payload, and each image opens its own link through PageRouter
 * when tapped. setDataJson fills the lateinit data. initView then attaches the inflated layout,
 * wires the clicks and loads the three URLs. Calling initView before setDataJson throws
 * UninitializedPropertyAccessException.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.data.ThreeImgEntryViewData
import com.torrerix.component.databinding.ComponentViewThreeImgEntryBinding
import unnamed.ImageLoader2
import unnamed.PageRouter

class ThreeImgEntryView(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent, so it joins the view hierarchy only when initView adds it.
     */
    private val binding = ComponentViewThreeImgEntryBinding.inflate(LayoutInflater.from(context))
    private lateinit var data: ThreeImgEntryViewData

    constructor(context: Context) : this(context, null)

    override fun initView() {
        addView(binding.root)
        // The listeners read data at tap time, so a later setDataJson changes the link targets but
        // not the images already loaded.
        binding.img1.setOnClickListener {
            PageRouter.navigate(context, data.jumpLink1)
        }
        binding.img2.setOnClickListener {
            PageRouter.navigate(context, data.jumpLink2)
        }
        binding.img3.setOnClickListener {
            PageRouter.navigate(context, data.jumpLink3)
        }
        ImageLoader2.with(context).load(data.img1Url).into(binding.img1)
        ImageLoader2.with(context).load(data.img2Url).into(binding.img2)
        ImageLoader2.with(context).load(data.img3Url).into(binding.img3)
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, ThreeImgEntryViewData::class.java)
    }

    override fun onClear() {

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRefresh() {

    }

    override fun onRelease() {

    }


}
