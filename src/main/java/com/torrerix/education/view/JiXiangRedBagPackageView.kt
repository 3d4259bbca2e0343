/*
 * Shows a page with two image grids and three tabs, fed by a list of items that a view model
 * loads. The code needs setDataJson to run before setupViews, because both doInitViews and
 * setupContent read the theme colour from viewData. After loading, the first grid shows every
 * item. The second grid shows one of three groups of nine images; the groups are taken from 27
 * distinct (item, image) index pairs. currentTab is shared between the tab click handlers and the
 * second grid's click handler, so that a tapped position maps back to the right pair.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.JiXiangRedBagPackageActivity1
import com.torrerix.education.activity.JiXiangRedBagPackageActivity2
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter1
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter2
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationViewJixiangRedbagPackageBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel

import unnamed.StringCodec

/**
 * 吉祥红包图片
 */
class JiXiangRedBagPackageView : JsonBaseView{
    /**
     * Set by setDataJson; it is read in doInitViews, so it must be filled before setupViews is
     * called.
     */
    private lateinit var viewData: JiXiangRedBagPackageViewData
    private val binding = EducationViewJixiangRedbagPackageBinding.inflate(LayoutInflater.from(context))
    private lateinit var adapter1: JiXiangRedBagPackageAdapter1
    private lateinit var adapter2: JiXiangRedBagPackageAdapter2
    private var dataList: List<JiXiangRedBagPackageData> = ArrayList()
    /**
     * Each pair is (index into dataList, index into that item's imgList); the set keeps pairs
     * unique, and it is filled once up to 27 entries.
     */
    private val randomPairs = mutableSetOf<Pair<Int, Int>>()
    private var themeColor: Int = 0
    /**
     * Takes 0, 1 or 2 for the hot, selection and popular tabs; it offsets positions in the second
     * grid's click handler.
     */
    private var currentTab: Int = 0  // 记录当前选中的Tab

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * The adapters and layout managers are created before loading starts, so onDataLoaded can fill
     * adapters that already exist.
     */
    override fun setupViews() {
        addView(binding.root)
        doInitViews()
        doLoadData()
    }

    private fun doLoadData() {
        with(JsonEducationViewModel()){
            // Observing before starting the load ensures the result of loadSplitData reaches
            // onDataLoaded.
            jiXiangRedBagPackages.observe(this@JiXiangRedBagPackageView, ::onDataLoaded)
            loadSplitData(StringCodec.decode(""), 1, 8,JiXiangRedBagPackageData::class.java, jiXiangRedBagPackages)
        }
    }

    private fun onDataLoaded(list: List<JiXiangRedBagPackageData>?) {
        // On a null or empty result only a toast is shown, and both grids stay empty.
        if (!list.isNullOrEmpty()) {
            dataList = list
            // 生成27组不重复的随机下标对
            generateRandomPairs()
            setupContent()
        } else {
            Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupContent() {
        // 设置 RecyclerView1 的数据
        adapter1.setList(dataList)

        // 设置 RecyclerView1 的点击事件
        adapter1.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as JiXiangRedBagPackageData
            val intent = Intent(context, JiXiangRedBagPackageActivity1::class.java).apply {
                putExtra(StringCodec.decode(""), viewData)
                putExtra(StringCodec.decode(""), data)
            }
            context.startActivity(intent)
        }

        binding.hot.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.hot.setTextColor(Color.parseColor(StringCodec.decode("")))

        // 随机下标对转为列表
        val shuffledList = randomPairs.toMutableList()

        // 构建三个list, 每个list9条数据
        val list1 = ArrayList<String>()
        val list2 = ArrayList<String>()
        val list3 = ArrayList<String>()

        // The slices 0–8, 9–17 and 18–26 feed tabs 0, 1 and 2; for example, the pair (3, 5) yields
        // dataList[3].imgList[5].
        for(i in shuffledList.subList(0, 9)) {
            list1.add(dataList[i.first].imgList[i.second])
        }
        for(i in shuffledList.subList(9, 18)) {
            list2.add(dataList[i.first].imgList[i.second])
        }
        for(i in shuffledList.subList(18, 27)) {
            list3.add(dataList[i.first].imgList[i.second])
        }

        // 将list1中的数据设置到recyler2
        adapter2.setList(list1)

        // 设置 RecyclerView2 的点击事件
        adapter2.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, JiXiangRedBagPackageActivity2::class.java).apply {
                // Rebuilds the index into the full pair list. For example, tab 1 at position 4
                // gives 4 + 1*9 = 13, which is the pair that list2 placed at position 4.
                val item = shuffledList[position + currentTab * 9]
                putExtra(StringCodec.decode(""), viewData)
                putExtra(StringCodec.decode(""), dataList[item.first])
                putExtra(StringCodec.decode(""), item.second)
            }
            context.startActivity(intent)
        }

        // Each tab first resets all three tabs through updateTabStyles, then highlights itself
        // with the theme colour and swaps in its group of nine.
        binding.hot.setOnClickListener {
            adapter2.setList(list1)
            currentTab = 0
            updateTabStyles()
            binding.hot.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.hot.setTextColor(Color.parseColor(StringCodec.decode("")))
        }

        binding.selection.setOnClickListener {
            adapter2.setList(list2)
            currentTab = 1
            updateTabStyles()
            binding.selection.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.selection.setTextColor(Color.parseColor(StringCodec.decode("")))
        }
        binding.popular.setOnClickListener {
            adapter2.setList(list3)
            currentTab = 2
            updateTabStyles()
            binding.popular.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.popular.setTextColor(Color.parseColor(StringCodec.decode("")))
        }
    }

    private fun generateRandomPairs() {
        // If the set already holds 27 pairs, the existing selection is kept instead of drawing a
        // new one.
        if (randomPairs.size != 27) {
            while (true) {
                // 生成随机对
                val dataIndex = (0..7).random()
                val itemIndex = (0..5).random()
                randomPairs.add(Pair(dataIndex, itemIndex))
                if (randomPairs.size == 27) break
            }
        }
    }

    private fun doInitViews() {
        // Parses the colour string from viewData, so setDataJson must already have run.
        themeColor = Color.parseColor(viewData.themeColor)

        adapter1 = JiXiangRedBagPackageAdapter1()
        adapter2 = JiXiangRedBagPackageAdapter2()

        // 设置 RecyclerView1
        binding.recycler1.layoutManager = GridLayoutManager(context, 4)
        binding.recycler1.adapter = adapter1

        // 设置 RecyclerView2
        binding.recycler2.layoutManager = GridLayoutManager(context, 3)
        binding.recycler2.adapter = adapter2
    }

    /**
     * Only resets the tabs; the calling click handler applies the highlight afterwards.
     */
    private fun updateTabStyles() {
        // 重置所有Tab的样式
        binding.hot.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        binding.hot.setTextColor(Color.parseColor(StringCodec.decode("")))

        binding.selection.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        binding.selection.setTextColor(Color.parseColor(StringCodec.decode("")))

        binding.popular.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        binding.popular.setTextColor(Color.parseColor(StringCodec.decode("")))
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Gson maps the JSON onto the view data class; this is the only override here that does
        // anything.
        viewData = Gson().fromJson(dataJson, JiXiangRedBagPackageViewData::class.java)
    }

    override fun onPageShow() {
    }

    override fun onPageHide() {
    }

    override fun onReset() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

}
