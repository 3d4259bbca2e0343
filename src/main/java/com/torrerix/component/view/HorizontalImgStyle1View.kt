/*
 * Shows a titled, horizontally scrolling row of items with an action button, built from JSON;
 * tapping an item or the button opens its jumpUrl through PageRouter. setDataJson fills styleData
 * and setDataListJson fills dataList, then initViews wires the RecyclerView and copies both into
 * the views. Run the JSON setters before initViews or their data will not appear. Blank JSON keeps
 * the earlier values.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.HorizontalImgStyle1Adapter
import com.torrerix.component.data.HorizontalImgStyle1Data
import com.torrerix.component.data.HorizontalStyle1Data
import com.torrerix.component.databinding.ComponentViewHorizontalImageBinding
import unnamed.PageRouter
import unnamed.StringCodec

/**
 * 横划一行
 */
class HorizontalImgStyle1View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent and attached in init, so the layout belongs to this view from
     * construction on.
     */
    val binding = ComponentViewHorizontalImageBinding.inflate(LayoutInflater.from(context))
    private var dataList: List<HorizontalImgStyle1Data> = arrayListOf()
    private var styleData = HorizontalStyle1Data()

    private val adapter = HorizontalImgStyle1Adapter()

    init {
        addView(binding.root)
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter

        // The position indexes dataList directly, so adapter rows must keep dataList's order; a
        // null or blank jumpUrl makes the tap do nothing.
        adapter.setOnItemClickListener { adapter, _, position ->
            val jumpUrl = dataList[position].jumpUrl
            if (!jumpUrl.isNullOrBlank()) {
                PageRouter.openUrl(context, jumpUrl)
            }
        }

        binding.actionButton.setOnClickListener {
            if (!styleData.jumpUrl.isNullOrBlank()) {
                PageRouter.openUrl(context, styleData.jumpUrl!!)
            }
        }
    }

    private fun bindViews() {
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a color it
        // recognizes.
        binding.titleView.setTextColor(Color.parseColor(StringCodec.encode("")))
        binding.titleView.textSize = 16f
        binding.actionButton.text = StringCodec.encode("")
        binding.titleView.text = styleData.title
        // An empty list leaves the adapter untouched instead of giving it an empty list.
        if (dataList.isNotEmpty()) {
            adapter.setList(dataList)
        }
    }

    override fun initViews() {
        initRecyclerView()
        bindViews()
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // Non-blank JSON replaces the whole style object, including the button's jumpUrl.
            styleData = Gson().fromJson(dataJson, HorizontalStyle1Data::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            dataList = Gson().fromJson(dataListJson, object : TypeToken<List<HorizontalImgStyle1Data>>() {}.type)
        }
    }

    /**
     * Lifecycle hooks and view JSON are not used by this component.
     */
    override fun onViewResume() {}

    override fun onViewPause() {}

    override fun setViewJson(viewJson: String) {}

    override fun onViewDestroy() {}
}
