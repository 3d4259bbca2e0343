/*
 * Shows a themed list of idioms and opens a search or detail screen, passing the current state to
 * it as JSON. The host supplies theme data through setDataJson and the idiom list through
 * setDataListJson, which also drops incomplete entries. init then wires up the click handlers,
 * attaches the adapter, and applies the theme color and list. Both setters must run before init,
 * because that is the only point where the theme and list reach the screen.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ACommonData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.IdiomDetailActivity
import com.torrerix.education.activity.IdiomSearchActivity
import com.torrerix.education.adapter.IdiomStoreAdapter
import com.torrerix.education.databinding.EducationViewIdiomStoreBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringCodec

/**
 * 成语库视图
 */
class IdiomStoreView : JsonBaseView {

    /**
     * The binding is inflated without a parent and attached as this view's child in the init
     * block.
     */
    val binding: EducationViewIdiomStoreBinding =
        EducationViewIdiomStoreBinding.inflate(LayoutInflater.from(context))

    /** 主题配置 */
    var data = ACommonData()
    private var idiomList = mutableListOf<IdiomStoreData>()

    private val adapter = IdiomStoreAdapter()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        addView(binding.root)
    }

    private fun doInitViews() {
        binding.idiomSearch.setOnClickListener {
            val intent = Intent(context, IdiomSearchActivity::class.java)
            // The search screen receives the trimmed query, the filtered list and the theme, each
            // serialized with Gson.
            intent.putExtra(StringCodec.decode(""), binding.idiomEt.text.trim().toString())
            intent.putExtra(StringCodec.decode(""), Gson().toJson(idiomList))
            intent.putExtra(StringCodec.decode(""), Gson().toJson(data))
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.idiomRecycler.layoutManager = LinearLayoutManager(context)
        binding.idiomRecycler.adapter = adapter
        // The index i reads from idiomList, so that list must stay the same one given to the
        // adapter, or taps resolve to the wrong idiom.
        adapter.setOnItemClickListener { _, _, i ->
            val item = idiomList[i]
            val idiomJson = Gson().toJson(item)
            val colorJson = Gson().toJson(data)

            val intent = Intent(context, IdiomDetailActivity::class.java)
            intent.putExtra(StringCodec.decode(""), idiomJson)
            intent.putExtra(StringCodec.decode(""), colorJson)
            context.startActivity(intent)
        }
    }

    /**
     * 刷新界面
     */
    private fun applyThemeAndUpdateAdapter() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parsable color
        // string.
        binding.idiomSearch.setBackgroundColor(Color.parseColor(data.themeColor))
        // An empty list leaves the adapter's current contents unchanged.
        if (idiomList.isNotEmpty()) {
            adapter.setNewData(idiomList)
        }
    }


    /**
     * 无脑校验，只要有一项不合法，就不渲染
     */
    private fun filterValidIdioms() {
        // An entry survives only if its name has exactly four UTF-16 chars and explain, from and
        // example are all non-blank, so a three-character name is dropped.
        idiomList = idiomList.filter { item ->
            !item.name.isNullOrBlank()
                    && (item.name.length == 4)
                    && !item.explain.isNullOrBlank()
                    && !item.from.isNullOrBlank()
                    && !item.example.isNullOrBlank()
        }.toMutableList()
    }

    override fun init() {
        doInitViews()
        applyThemeAndUpdateAdapter()
    }

    override fun onPreload() {}

    override fun onRelease() {}

    override fun onReset() {}

    /**
     * View JSON is accepted but ignored.
     */
    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous theme data.
        if (dataJson.isNotBlank()) {
            this.data = Gson().fromJson(dataJson, ACommonData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // Filtering runs immediately after parsing, so idiomList only ever holds entries that
            // passed validation.
            this.idiomList = Gson().fromJson(dataListJson, object : TypeToken<MutableList<IdiomStoreData>>() {}.type)
            filterValidIdioms()
        }
    }
}
