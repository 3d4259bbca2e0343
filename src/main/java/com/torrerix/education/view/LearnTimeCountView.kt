/*
 * Shows a learning-time summary as a pie chart with a three-column legend grid under a themed
 * title, inside a JsonBaseView container. setDataJson parses a BaseJsonViewData, and setupViews
 * uses its themeColor to colour the title, so data should arrive before setupViews runs.
 * refreshData asks LearnTimeCountViewmodel for the chart slices, hands them to the chart view and
 * shows or hides the empty-state image. The binding root is attached at construction, so the
 * layout already exists when these calls happen.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.PieChartAdapter
import com.torrerix.education.data.LearnTimeData
import com.torrerix.education.data.PieChartData
import com.torrerix.education.databinding.EducationViewLeanTimeCountBinding
import com.torrerix.education.viewmodel.LearnTimeCountViewmodel
import unnamed.ImageLoader2
import unnamed.StringCodec

class LearnTimeCountView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet) {
    constructor(context: Context):this(context,null)

    /**
     * Inflated without a parent, so the root's XML layout params are not applied when init adds it
     * to this container.
     */
    val binding = EducationViewLeanTimeCountBinding.inflate(LayoutInflater.from(context))
    private val pieChartAdapter = PieChartAdapter()

    private val viewModel = LearnTimeCountViewmodel()
    /**
     * Replaced only when setDataJson receives non-blank JSON; otherwise this default instance
     * stays in place.
     */
    private var viewData = BaseJsonViewData()

    private val pieChartList = mutableListOf(
            PieChartData(0.3f, android.graphics.Color.parseColor(StringCodec.decode("")), StringCodec.decode("")),
            PieChartData(0.2f, android.graphics.Color.parseColor(StringCodec.decode("")), StringCodec.decode("")),
            PieChartData(0.4f, android.graphics.Color.parseColor(StringCodec.decode("")), StringCodec.decode("")),
            PieChartData(0.1f, android.graphics.Color.parseColor(StringCodec.decode("")), StringCodec.decode(""))
    )

    /**
     * Four fixed legend entries, each a label with a parsed colour, handed to the grid adapter in
     * setupViews.
     */
    private val learnTimeList= mutableListOf(
        LearnTimeData(StringCodec.decode(""), android.graphics.Color.parseColor(StringCodec.decode(""))),
        LearnTimeData(StringCodec.decode(""), android.graphics.Color.parseColor(StringCodec.decode(""))),
        LearnTimeData(StringCodec.decode(""), android.graphics.Color.parseColor(StringCodec.decode(""))),
        LearnTimeData(StringCodec.decode(""), android.graphics.Color.parseColor(StringCodec.decode("")))
    )

    init {
        addView(binding.root)
    }


    override fun onRecycle() {

    }

    /**
     * Blank input keeps the previous viewData. Malformed JSON makes Gson throw, and the exception
     * reaches the caller.
     */
    override fun setDataJson(dataJson: String) {
        if(!dataJson.isNullOrBlank()){
            val gson = Gson()
            viewData = gson.fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun releaseResources() {

    }

    override fun refreshData(){
        refreshPieChart()
    }

    override fun setupViews() {
        // Three columns, so the four legend entries fill one row of three and put one item on a
        // second row.
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        // The first argument matches the span count of 3 set on the layout manager above.
        binding.recycler.addItemDecoration(GridSpacingItemDecoration(3, 20, 9, false))
        binding.recycler.adapter = pieChartAdapter
        pieChartAdapter.setItems(learnTimeList)

        // themeColor must be a string Color.parseColor accepts, such as #RRGGBB; any other value
        // throws IllegalArgumentException.
        binding.title.setTextColor(Color.parseColor(viewData.themeColor))

        ImageLoader2.with(context.applicationContext).load(StringCodec.decode("")).into(binding.nullLearnImage)
    }

    private fun refreshPieChart(){
        // The slices are fetched again from the view model on every refresh, using this view's
        // context.
        val data = viewModel.getPieChartData(context)
        binding.chart.setPieChartList(data)

        // 根据是否有数据来显示/隐藏无数据图片
        if(data.isEmpty()){
            binding.nullLearnImage.visibility = View.VISIBLE
        } else {
            binding.nullLearnImage.visibility = View.GONE
        }
    }
}
