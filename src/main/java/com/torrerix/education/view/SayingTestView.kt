/*
 * Shows a list of SayingData items inside a JsonBaseView host. JSON given to setDataJson and
 * setDataListJson is parsed with Gson into data and dataList, and initView binds dataList to a
 * RecyclerView through SayingAdapter. Tapping an item opens SayingTestActivity with data, the list
 * re-serialized to JSON, and the tapped index as extras. The adapter receives the list only once,
 * in initView, so only a list parsed before that call is displayed.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.SayingTestActivity
import com.torrerix.education.adapter.SayingAdapter
import com.torrerix.education.data.SayingData
import com.torrerix.education.databinding.EducationViewSayingTestListBinding

import unnamed.StringCodec

class SayingTestView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    val binding: EducationViewSayingTestListBinding
    val adapter: SayingAdapter
    var data: BaseJsonViewData
    var dataList: List<SayingData>

    init {
        binding = EducationViewSayingTestListBinding.inflate(LayoutInflater.from(context))
        adapter = SayingAdapter()
        data = BaseJsonViewData()
        dataList = mutableListOf()

        // The binding is inflated without a parent and attached here, before any host callback
        // runs.
        addView(binding.root)
    }

    override fun initView() {
        setupRecyclerView()
    }

    override fun onShow() {

    }

    override fun onHide() {
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous value; non-blank input replaces it entirely.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // The TypeToken carries the generic List<SayingData> type so Gson builds typed
            // elements instead of generic maps.
            dataList = Gson().fromJson(dataListJson, object : TypeToken<List<SayingData>>() {}.type)
        }
    }

    override fun onDestroy() {
    }

    private fun setupRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // data and dataList are read at tap time, so the activity gets the latest parsed values
        // even if the adapter still shows an earlier list.
        adapter.setOnItemClickListener { adapter, view, i ->
            val intent = Intent(context, SayingTestActivity::class.java)
            Gson().toJson(dataList).also {
                intent.putExtra(StringCodec.decode(""), data)
                intent.putExtra(StringCodec.decode(""), it)
                // i is the position of the tapped item in the adapter's list.
                intent.putExtra(StringCodec.decode(""), i)
                context.startActivity(intent)
            }
        }
        adapter.setList(dataList)
    }
}
