/*
 * Shows check-in items in two collapsible lists, unfinished and finished, themed and configured by
 * JSON data, and stores them through CheckInDiaryViewModel. setDataJson must run before initView,
 * because building the adapters, the theme and the date intent all read the lateinit viewData.
 * initView then loads both lists, binds one adapter to each list and wires the click handlers. The
 * handlers move, add or delete items in the two mutable lists and call setList after each change
 * so the adapters stay in step. saveData writes both lists back.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.d.lib.slidelayout.SlideLayout
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.CheckInDateActivity
import com.torrerix.education.adapter.CheckInAdapter
import com.torrerix.education.data.CheckInDiary
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationViewCheckinDiaryBinding
import com.torrerix.education.viewmodel.CheckInDiaryViewModel
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec
import unnamed.ToastHelper

class CheckInDiaryView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    /**
     * Filled only by setDataJson; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: CheckInDiaryViewData
    /**
     * Inflated without a parent and added as a child in initView.
     */
    private val binding = EducationViewCheckinDiaryBinding.inflate(LayoutInflater.from(context))

    private lateinit var finishedAdapter: CheckInAdapter
    private lateinit var unfinishedAdapter: CheckInAdapter
    private var finishedDiaries: MutableList<CheckInDiary> = mutableListOf()//结果已完成的
    private var unfinishedDiaries: MutableList<CheckInDiary> = mutableListOf()//结果未完成的

    private var viewModel = CheckInDiaryViewModel()
    /**
     * Both flags start true and flip on each header click; they track whether the matching
     * RecyclerView is shown, not the arrow alone.
     */
    private var unfinishedExpanded = true
    private var finishedExpanded = true

    /**
     * 新手指引
     */
    override fun loadFirstRunSamples() {
        //使用MMKV存储
        val mmkv = MmkvProvider.getMmkv(this.context)
        // The flag defaults to true, so the samples are added only while the stored value is
        // absent or true.
        val isFirstRun = mmkv.getBoolean(
            StringCodec.encode(""),
            true
        )

        // Uses unfinishedAdapter, so this must run after setupRecyclerViews has created it.
        if (isFirstRun) {
            // 创建三个实例的例子
            unfinishedDiaries.add(CheckInDiary(false, StringCodec.encode("")))
            unfinishedDiaries.add(CheckInDiary(false, StringCodec.encode("")))
            unfinishedDiaries.add(CheckInDiary(false, StringCodec.encode("")))
            unfinishedAdapter.setList(unfinishedDiaries)  // 刷新适配器数据，这个只需要执行一次
        }

        // 更新标记，下次不再添加
        MmkvProvider.getMmkv(this.context).putBoolean(
            StringCodec.encode(""),
            false
        )
        // Only the flag and arrow are reset here; the RecyclerView stays visible, so the first
        // header click on an empty list runs the expand branch and shows the toast.
        if (unfinishedDiaries.isEmpty()){
            unfinishedExpanded = false
            binding.text1.rotation = 0f
        }
        if (finishedDiaries.isEmpty()){
            finishedExpanded = false
            binding.text2.rotation = 0f
        }
    }

    override fun initView() {
        addView(binding.root)
        setupRecyclerViews()
        applyTheme()
    }

    /**
     * Each list goes back through the same view model pair it was loaded with: finished with the
     * DiaryEntries calls, unfinished with the Diaries calls. Swapping them would cross the lists
     * on the next load.
     */
    override fun saveData() {
        viewModel.saveDiaryEntries(this.context,finishedDiaries)
        viewModel.saveDiaries(this.context,unfinishedDiaries)
    }

    override fun onClear() {
        //当前为空，不需要清理
    }

    override fun setDataJson(dataJson: String) {
        // Gson fills fields by name and leaves absent ones null, so a missing themeColor later
        // fails in applyTheme.
        viewData = Gson().fromJson(dataJson, CheckInDiaryViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
        //无需
    }

    override fun setDataListJson(dataListJson: String) {
        //无需
    }

    //初始化 RecyclerView
    private fun setupRecyclerViews() {
        //加载数据列表
        finishedDiaries = viewModel.loadDiaryEntries(this.context).toMutableList()
        // Copied to mutable lists because the click handlers add and remove items in place.
        unfinishedDiaries = viewModel.loadDiaries(this.context).toMutableList()

        unfinishedAdapter = CheckInAdapter(viewData)
        finishedAdapter = CheckInAdapter(viewData)
        unfinishedAdapter.setList(unfinishedDiaries)
        finishedAdapter.setList(finishedDiaries)
        binding.recycler1.adapter = unfinishedAdapter
        binding.recycler2.adapter = finishedAdapter
        binding.recycler1.layoutManager = LinearLayoutManager(this.context)
        binding.recycler2.layoutManager = LinearLayoutManager(this.context)
        // Listeners are attached only after both adapters exist, because initListeners registers
        // child-click handlers on them.
        initListeners()

    }

    //初始化监听和动画
    private fun initListeners() {

        //unfinished列表栏向下行动画
        binding.daiban.setOnClickListener {
            // Collapsing hides the list and turns the arrow to 0 degrees. Expanding shows it at 90
            // degrees and gives a toast if the list is empty.
            if (unfinishedExpanded) {
                binding.recycler1.visibility = GONE
                binding.text1.rotation = 0f
            } else {
                binding.recycler1.visibility = VISIBLE
                binding.text1.rotation = 90f
                if (unfinishedDiaries.isEmpty()) {
                    ToastHelper.show(this.context, StringCodec.encode(""), 600)
                }
            }
            unfinishedExpanded = !unfinishedExpanded
        }
        //finished列表栏向下行动画
        binding.wancheng.setOnClickListener {
            if (finishedExpanded) {
                binding.recycler2.visibility = GONE
                binding.text2.rotation = 0f
            } else {
                binding.recycler2.visibility = VISIBLE
                binding.text2.rotation = 90f
                if (finishedDiaries.isEmpty()) {
                    ToastHelper.show(this.context, StringCodec.encode(""), 600)
                }
            }
            finishedExpanded = !finishedExpanded
        }
        //添加todo事务：
        binding.add.setOnClickListener {
            // New items are appended at the end, while items moved in from the other list are
            // inserted at index 0.
            unfinishedDiaries.add(CheckInDiary(false, StringCodec.encode("")))
            unfinishedAdapter.setList(unfinishedDiaries)  // 刷新适配器数据
        }

        // 设置子项的点击事件（采用注入的方式，给adapter注入点击事件，实现认为点击后可进行的操作）
        unfinishedAdapter.setOnItemChildClickListener { adapter, view, position ->
            val todo = adapter.data[position] as CheckInDiary
            // The adapter position is also used as the list index; this holds because setList is
            // called with the list after every change.
            when (view.id) {
                R.id.checkBox -> {
                    // For example, ticking row 1 of three unfinished items leaves two unfinished
                    // and puts that item first in the finished list.
                    todo.apply { isFinish = true }
                    unfinishedDiaries.removeAt(position)  // 从未完成列表移除
                    finishedDiaries.add(0, todo)  // 添加到已完成列表
                    unfinishedAdapter.setList(unfinishedDiaries)  // 刷新未完成列表
                    finishedAdapter.setList(finishedDiaries)  // 刷新已完成列表
                }

                R.id.cancel -> {

                    // 删除操作的处理
                    unfinishedDiaries.removeAt(position)  // 从未完成列表移除
                    unfinishedAdapter.setList(unfinishedDiaries)  // 刷新未完成列表
                    // This looks up the first view with this id under this view, not the row that
                    // was clicked.
                    val sl = findViewById<SlideLayout>(R.id.check_in_SlideLayout)
                    sl.`〇Obbld289738`(false, false)  // 仅收回
                }
            }
        }

        finishedAdapter.setOnItemChildClickListener { adapter, view, position ->
            val finishedTodo = adapter.data[position] as CheckInDiary

            when (view.id) {
                R.id.checkBox -> {

                    // The reverse move: the item loses its finished mark and goes to the top of
                    // the unfinished list.
                    finishedTodo.apply { isFinish = false }
                    finishedDiaries.removeAt(position)  // 从已完成列表移除
                    unfinishedDiaries.add(0, finishedTodo)  // 添加到未完成列表
                    unfinishedAdapter.setList(unfinishedDiaries)  // 刷新未完成列表
                    finishedAdapter.setList(finishedDiaries)  // 刷新已完成列表
                }

                R.id.cancel -> {

                    // 删除操作的处理
                    finishedDiaries.removeAt(position)  // 从已完成列表移除
                    // Deleting a finished item, unlike deleting an unfinished one, does not look
                    // up the slide layout.
                    finishedAdapter.setList(finishedDiaries)  // 刷新已完成列表

                }
            }
        }

        // 设置日期栏点击事件
        binding.dateIcon.setOnClickListener {
            // 打开日期栏 Activity
            val intent = Intent(this.context, CheckInDateActivity::class.java).putExtra(StringCodec.encode(""), viewData)
            // viewData must be of a type that putExtra accepts as an extra.
            this.context.startActivity(intent)
        }

    }

    //主题
    private fun applyTheme() {
        // parseColor throws IllegalArgumentException on a malformed or unknown colour string, so
        // themeColor must be a valid form such as #RRGGBB.
        val mainColor = Color.parseColor(viewData.themeColor)
        // 应用主题色到待办事项
        binding.daiban.setTextColor(mainColor)
        binding.add.setTextColor(mainColor)
        binding.wancheng.setTextColor(mainColor)
        // 更新日期图标
        ImageLoader2.with(context).load(viewData.dateImgUrl).into(binding.dateIcon)
    }
}
