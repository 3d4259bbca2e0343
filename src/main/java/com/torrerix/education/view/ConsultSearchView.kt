/*
 * Shows consultation items grouped by their classify value, as a horizontal tab strip linked to a
 * ViewPager2 with one ConsultFragment per group, plus a search box that opens
 * ConsultSearchActivity. The host passes data through setDataJson and setDataListJson, which Gson
 * parses into viewData and consultList. initView reads both fields, so those setters must run
 * before it. doLoadData groups the items on an IO coroutine, then builds the tab and pager
 * adapters on the main thread.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ConsultSearchActivity
import com.torrerix.education.adapter.ConsultTabAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationViewConsultSearchBinding
import com.torrerix.education.fragment.ConsultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCodec
import unnamed.ToastHelper

class ConsultSearchView : JsonBaseView {

    private val binding = EducationViewConsultSearchBinding.inflate(LayoutInflater.from(context))
    private var consultList = listOf<ConsultData>()
    /**
     * Keyed by classify. mutableMapOf keeps insertion order, so tabs appear in the order each
     * category is first met.
     */
    private val classifyMap = mutableMapOf<String, MutableList<ConsultData>>()
    private val tabAdapter = ConsultTabAdapter()
    private var viewData = ConsultSearchViewData()

    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun bindListeners() {
        // A blank or whitespace-only key shows a toast and stops. Otherwise the whole list and
        // viewData go to the activity as JSON extras, so it can search without this view.
        binding.searchButton.setOnClickListener {
            val key = binding.searchEditText.text.toString().trim()
            if (key.isBlank()) {
                ToastHelper.instance.showToast(context, StringCodec.decode(""), 1000)
                return@setOnClickListener
            }
            val intent = Intent(context, ConsultSearchActivity::class.java)
            val consultListJson = Gson().toJson(consultList)
            val viewDataJson = Gson().toJson(viewData)
            intent.putExtra(StringCodec.decode(""), key)
            intent.putExtra(StringCodec.decode(""), consultListJson)
            intent.putExtra(StringCodec.decode(""), viewDataJson)
            context.startActivity(intent)
        }
    }

    private fun doLoadData() {
        // With an empty list no tabs or pages are built, but the theme colours below are still
        // applied.
        if (consultList.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val fragmentList = arrayListOf<ConsultFragment>()
                val classifyList = arrayListOf<String>()
                //分类展示在fragment中
                consultList.forEach {
                    // Example: items with classify A, B, A give A=[item1, item3] and B=[item2], so
                    // there are two tabs, A then B.
                    val list = classifyMap[it.classify] ?: arrayListOf()
                    list.add(it)
                    classifyMap[it.classify] = list
                }
                // Fragments and tab titles are added in the same pass, so pager page i always
                // matches tab i.
                classifyMap.forEach {
                    fragmentList.add(ConsultFragment(it.value, viewData))
                    classifyList.add(it.key)
                }
                // Adapter and view changes must run on the main thread, so the work switches back
                // from IO.
                withContext(Dispatchers.Main) {
                    binding.recycler.run {
                        layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        adapter = tabAdapter
                        tabAdapter.setTabs(classifyList)
                        // A tab click moves the pager with a smooth scroll. The page callback
                        // below moves the tab selection back, so the two stay in step either way.
                        tabAdapter.setOnItemClickListener { _, _, position ->
                            binding.viewPager.setCurrentItem(position, true)
                        }
                    }
                    binding.viewPager.adapter = object : FragmentStateAdapter(getHostActivity()) {
                        override fun getItemCount() = fragmentList.size

                        override fun createFragment(position: Int) = fragmentList[position]
                    }
                    binding.viewPager.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            tabAdapter.selectTab(position)
                            binding.recycler.scrollToPosition(position)
                        }
                    })
                }
            }
        }
        // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed.
        binding.searchButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        tabAdapter.setTabBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    override fun initView() {
        bindListeners()
        doLoadData()
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the default ConsultSearchViewData.
        if (dataJson.isNotBlank()) {
            viewData = Gson().fromJson(dataJson, ConsultSearchViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // The anonymous TypeToken keeps the generic List<ConsultData> type, which erasure
            // would otherwise lose.
            consultList = Gson().fromJson(dataListJson, object : TypeToken<List<ConsultData>>() {}.type)
        }
    }

    override fun onDestroy() {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }

}
