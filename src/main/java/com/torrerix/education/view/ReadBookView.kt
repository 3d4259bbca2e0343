/*
 * Shows a background image, a sign view and a shuffled, clickable list of reading items taken from
 * ReadBookManager. The host passes JSON to setDataJson, which fills boCaiData. initView then draws
 * the image and sign from that data once, wires up the list and its click handlers, and writes the
 * shuffled list back to the manager. refreshData reloads the list from the manager only while the
 * shared autoRefresh flag is set. Tapping an item opens BoCaiReadActivity and tapping the image
 * opens BoCaiEditActivity, and each carries the current boCaiData.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.data.BoCaiData
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.VerticalSpacingItemDecoration
import com.torrerix.education.activity.BoCaiEditActivity
import com.torrerix.education.activity.BoCaiReadActivity
import com.torrerix.education.adapter.ReadBookQuickAdapter
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.databinding.EducationBoCaiReadbookViewBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

/**
 * 阅读博采
 */
class ReadBookView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Stays null until setDataJson gets non-blank JSON. initView reads it only once, so later data
     * does not change the image or sign, but the click handlers read it at click time and do pick
     * up later data.
     */
    private var boCaiData: BoCaiData? = null

    val binding = EducationBoCaiReadbookViewBinding.inflate(LayoutInflater.from(context))

    val adapter = ReadBookQuickAdapter()

    init {
        addView(binding.root)
        // The manager gets the context here, before any requestData call in initView or
        // refreshData.
        ReadBookManager.setApplicationContext(context)
    }


    companion object {
        /**
         * It lives on the companion, so one flag controls refreshData for every instance.
         */
        var autoRefresh = false
    }

    private fun filterActiveItems() {
        val items = ReadBookManager.requestData()
        val activeItems = items.filter { it.state }
    }

    override fun refreshData() {
        if (null != adapter && autoRefresh) {
            val set = ReadBookManager.requestData()
            // Replaces the list in the order the manager returns, without the shuffle that
            // initView applies.
            adapter.setNewInstance(set.toMutableList())
        }
    }

    override fun initView() {
        //将本地配置，返回的数据处理，进行赋值
        boCaiData?.let {
            GlideUtils.loadImage(context, binding.image, it.bgImgUrl)
            binding.sign.setData(ChouQianBaseData(it.doubleImg))
            binding.sign.invalidate()
        }
        //设置阅读图书列表
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.addItemDecoration(
            VerticalSpacingItemDecoration(
                12,
                false
            )
        )
        binding.recycler.adapter = adapter
        //滑动时暂停图片加载，停止滑动后恢复
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState ==RecyclerView.SCROLL_STATE_IDLE){
                    ImageLoader2.with(context).resumeRequests()
                }else{
                    ImageLoader2.with(context).pauseRequests()
                }
            }
        })

        //打乱阅读列表顺序
        val list = ReadBookManager.requestData().toMutableList()
        list.shuffle()
        adapter.setNewInstance(list)
        //列表中，点击某一个的时候
        adapter.setOnItemClickListener { adapter, view, position ->
            val readbookbean = this@ReadBookView.adapter.getItem(position)
                        val intent = Intent(context, BoCaiReadActivity::class.java).apply {
                            putExtra(StringCodec.encode(""), readbookbean)
                            putExtra(StringCodec.encode(""), boCaiData)
                        }
                        context.startActivity(intent)
        }

        //编辑两端图片的，
                binding.image.setOnClickListener {
                    val intent = android.content.Intent(context, BoCaiEditActivity::class.java).apply {
                        putExtra(StringCodec.encode(""), boCaiData)
                    }
                    context.startActivity(intent)
                }

        // Hands the shuffled order back to the manager. Turning it into a set drops repeated items
        // and keeps their first places in list order.
        ReadBookManager.saveDataList(list.toMutableSet())

        filterActiveItems()
    }


    override fun onHide() {
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // Blank input leaves any earlier boCaiData in place, and malformed JSON makes Gson
            // throw.
            boCaiData = Gson().fromJson(dataJson, BoCaiData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }
}
