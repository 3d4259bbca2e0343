/*
 * Shows a list of idioms under a horizontal row of type tabs, and keeps both the idioms and the
 * tab selection as JSON strings in MMKV. doLoadData rebuilds the tabs from a stored
 * title-to-selected map, reloads the idioms and asks the view model to filter them by the selected
 * type. The view model's LiveData observers push filtered lists into the idiom adapter, write
 * deletions back to storage and trigger another reload. Edit mode masks both lists so that taps
 * collect positions to delete, and the delete button hands them to the view model. setDataJson
 * must run before onInitialize, because all setup is skipped while viewData is null.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeContent
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomNoteAddActivity
import com.torrerix.education.adapter.IdiomNoteAdapter
import com.torrerix.education.adapter.IdiomTypeAddAdapter
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationViewIdiomNoteBinding
import com.torrerix.education.dialog.AddIdiomTypeDialog
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MmkvProvider
import unnamed.StringCodec
import org.greenrobot.eventbus.EventBus

class IdiomNoteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Parsed from JSON in setDataJson; while it is null, doInitViews does nothing and typeAdapter
     * is never created.
     */
    private var viewData: IdiomNoteViewData? = null
    /**
     * Inflated without a parent; init attaches its root to this view.
     */
    private val binding: EducationViewIdiomNoteBinding =
        EducationViewIdiomNoteBinding.inflate(LayoutInflater.from(context))

    /**
     * 联级标题适配器
     */
    private lateinit var typeAdapter: IdiomTypeAddAdapter

    /**
     * 成语适配器
     */
    private val idiomNoteAdapter: IdiomNoteAdapter by lazy { IdiomNoteAdapter() }

    /**
     * 数据类型集合
     */
    private var items: MutableList<BaseMultiItemData> = mutableListOf()

    /**
     * 成语数据集合
     */
    private var idioms: MutableList<IdiomAccData> = mutableListOf()

    /**
     * 选中item的positions
     */
    private var selectedTypePositions = mutableListOf<Int>()

    /**
     * 选中的成语
     */
    private var selectedIdiomPositions = mutableListOf<Int>()

    /**
     * 选中item的title
     */
    private var selectedTypeTitles = mutableListOf<String>()

    /**
     * 当前选中的成语类型
     */
    private var selectedType = ""

    /**
     * Its LiveData is observed with this view as the lifecycle owner, so results arrive through
     * the observers in doInitViews rather than as return values.
     */
    private val viewModel: IdiomAccViewModel by lazy { IdiomAccViewModel() }
    /**
     * Assigned in onInitialize; doLoadData and saveTypeSelection both read it, so they cannot run
     * before onInitialize.
     */
    private lateinit var mmkv: MMKV

    init {
        addView(binding.root)
    }

    override fun onInitialize() {
        // 注册事件接收
        EventBus.getDefault().register(this)
        mmkv = MmkvProvider.getMmkv(context)
        // Must come after mmkv is assigned, because doInitViews ends by calling doLoadData.
        doInitViews()
    }

    private fun doInitViews() {
        // All setup, including creating typeAdapter, depends on viewData being set.
        viewData?.apply {
            // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable
            // colour string.
            binding.idiomIvEdit.setBackgroundColor(Color.parseColor(themeColor))
            binding.idiomIvAdd.setBgColor(Color.parseColor(themeColor))
            //成语数据过滤成功
            viewModel.filteredIdioms.observe(this@IdiomNoteView) { filteredList ->
                if (filteredList.isEmpty()) {
                    binding.emptyContainer.visibility = VISIBLE
                    binding.idiomRv.visibility = INVISIBLE
                } else {
                    binding.emptyContainer.visibility = INVISIBLE
                    binding.idiomRv.visibility = VISIBLE
                    idiomNoteAdapter.setList(filteredList)
                }
            }
            //成语,类型删除成功
            viewModel.deleteResult.observe(this@IdiomNoteView) {
                // Stores the view model's delete result as a string under a fixed key, then
                // reloads so idioms and tabs are re-read from storage.
                mmkv.putString(StringCodec.decode(""), it)
                doLoadData()
            }

            //过滤掉选中后的数据
            viewModel.removedItems.observe(this@IdiomNoteView) {
                // The same LiveData carries either the remaining tabs or the remaining idioms, and
                // the type of the first element decides which branch runs. An empty list is
                // ignored.
                if (it.isNotEmpty()) {
                    val element: Any? = it[0]
                    if (element is BaseMultiItemData) {
                        // Before the tab list is replaced, idioms belonging to every title marked
                        // for deletion are removed.
                        viewModel.deleteAllDataByType(idioms, selectedTypeTitles)
                        items = it as MutableList<BaseMultiItemData>
                        // The list ends with the add tile, so two or fewer entries means at most
                        // one title remains, and it becomes selected. For example, [Title A, add
                        // tile] selects A.
                        if (it.size <= 2) {
                            (items[0] as IdiomNoteTypeTitle).isSelect = true
                        } else {
                            val containsTitle = items.filterIsInstance<IdiomNoteTypeTitle>()
                                .any { title ->
                                    title.title == selectedType
                                }
                            // If the selected tab was among those deleted, selection falls back to
                            // the first title and selectedType is reset.
                            if (!containsTitle) {
                                (items[0] as IdiomNoteTypeTitle).isSelect = true
                                selectedType = StringCodec.decode("")
                            }

                        }
                        // The saved map is the only thing carried forward from the reassigned
                        // list, because doLoadData rebuilds items from storage.
                        saveTypeSelection()
                        doLoadData()
                        // The selections are cleared only after the reload, so deleteAllDataByType
                        // above still sees the marked titles.
                        selectedTypeTitles = mutableListOf()
                        selectedTypePositions = mutableListOf()
                    } else if (element is IdiomAccData) {
                        idioms = it as MutableList<IdiomAccData>
                        // Persists the remaining idioms, and the reload then reads them back.
                        mmkv.putString(StringCodec.decode(""), Gson().toJson(idioms))
                        doLoadData()
                        selectedIdiomPositions = mutableListOf()
                    }
                }
            }
            // Add mode passes true plus the current type. The row-tap path passes false plus the
            // idiom text.
            binding.idiomIvAdd.setOnClickListener {
                val intent = Intent(context, IdiomNoteAddActivity::class.java).apply {
                    putExtra(StringCodec.decode(""), viewData)
                    putExtra(StringCodec.decode(""), true)
                    putExtra(StringCodec.decode(""), selectedType)
                }
                context.startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Entering edit mode turns on masks in both adapters and swaps the edit icon for the
            // delete button.
            binding.idiomIvEdit.setOnClickListener {
                binding.tvDelete.visibility = VISIBLE
                binding.idiomIvEdit.visibility = INVISIBLE
                idiomNoteAdapter.setEditMode(true)
                typeAdapter.setShowMask(true)
                idiomNoteAdapter.notifyDataSetChanged()
                typeAdapter.notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Leaving edit mode submits both pending deletions. The results come back
            // asynchronously through removedItems.
            binding.tvDelete.setOnClickListener {
                binding.tvDelete.visibility = INVISIBLE
                binding.idiomIvEdit.visibility = VISIBLE
                idiomNoteAdapter.setEditMode(false)
                typeAdapter.setShowMask(false)
                idiomNoteAdapter.notifyDataSetChanged()
                typeAdapter.notifyDataSetChanged()
                viewModel.removeIdiomsByPosition(idioms, selectedIdiomPositions)
                viewModel.removeIdiomsByPosition(items, selectedTypePositions)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Created before doLoadData because doLoadData ends with typeAdapter.setList.
            typeAdapter = IdiomTypeAddAdapter(this)
            doLoadData()
            setupTypeList()
        }
    }

    /**
     * Configures both recycler views and their tap handlers, then sets the initial empty-or-list
     * state.
     */
    private fun setupTypeList() {
        binding.typeRv.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = typeAdapter
            typeAdapter.addChildClickViewIds(R.id.typeContainer, R.id.addTypeRoot, R.id.ivMask)
            typeAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.typeContainer -> {
                        // Single selection: every title is cleared and then only the tapped one is
                        // marked and saved.
                        items.filterIsInstance<IdiomNoteTypeTitle>().forEach {
                            it.isSelect = false
                        }
                        val item = items[position]
                        if (item is IdiomNoteTypeTitle) {
                            item.isSelect = true
                            selectedType = item.title
                            saveTypeSelection()
                        }
                        // The first tab shows every idiom unfiltered. Other tabs filter locally on
                        // useType instead of going through the view model.
                        if (position == 0) {
                            if (idioms.isEmpty()) {
                                binding.emptyContainer.visibility = VISIBLE
                                binding.idiomRv.visibility = INVISIBLE
                            } else {
                                binding.emptyContainer.visibility = INVISIBLE
                                binding.idiomRv.visibility = VISIBLE
                                idiomNoteAdapter.setList(idioms)
                            }
                        } else {
                            if (idioms.isEmpty()) {
                                binding.emptyContainer.visibility = VISIBLE
                                binding.idiomRv.visibility = INVISIBLE
                            } else {
                                var filterData =
                                    idioms.filter { it.useType.contains(selectedType) }.toMutableList()
                                if (filterData.isEmpty()) {
                                    binding.emptyContainer.visibility = VISIBLE
                                    binding.idiomRv.visibility = INVISIBLE
                                } else {
                                    binding.emptyContainer.visibility = INVISIBLE
                                    binding.idiomRv.visibility = VISIBLE
                                    idiomNoteAdapter.setList(filterData)
                                }
                            }
                        }
                        typeAdapter.setList(items)
                    }

                    // The add tile opens a dialog. Nothing here refreshes the list after it
                    // closes.
                    R.id.addTypeRoot -> {
                        AddIdiomTypeDialog(context, viewData).show()
                    }

                    R.id.ivMask -> {
                        val data = items[position] as IdiomNoteTypeTitle
                        // Toggles the delete mark and keeps its position and title in step in two
                        // parallel lists.
                        data.isSelectDelete = !data.isSelectDelete
                        if (data.isSelectDelete) {
                            selectedTypePositions.add(position)
                            selectedTypeTitles.add(data.title)
                        } else {
                            // On a MutableList<Int> this removes the element equal to position,
                            // not the entry at that index.
                            selectedTypePositions.remove(position)
                            selectedTypeTitles.remove(data.title)
                        }
                        typeAdapter.setList(items)
                    }
                }
            }
            typeAdapter.setList(items)
        }
        binding.idiomRv.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = idiomNoteAdapter
            idiomNoteAdapter.addChildClickViewIds(R.id.idiom_layout1, R.id.ivMask)
            idiomNoteAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // Opens the editor for the tapped idiom, identified by its text, together with
                    // the current type.
                    R.id.idiom_layout1 -> {
                        val intent = Intent(context, IdiomNoteAddActivity::class.java).apply {
                            putExtra(StringCodec.decode(""), viewData)
                            putExtra(StringCodec.decode(""), false)
                            putExtra(StringCodec.decode(""), selectedType)
                            putExtra(StringCodec.decode(""), (adapter.getItem(position) as IdiomAccData).idiom)
                        }
                        context.startActivity(intent)
                    }

                    // The adapter position refers to the filtered list, so the tap is matched by
                    // idiom text against the full list. The stored index therefore points into
                    // idioms, and duplicates with the same text toggle together.
                    R.id.ivMask -> {
                        val data = adapter.getItem(position) as IdiomAccData
                        val currentIdiom = data.idiom
                        idioms.forEachIndexed { index, item ->
                            if (item.idiom == currentIdiom) {
                                item.isSelect = !item.isSelect
                                if (item.isSelect) {
                                    selectedIdiomPositions.add(index)
                                } else {
                                    selectedIdiomPositions.remove(index)
                                }
                            }
                        }
                        // Refiltering republishes the list so the toggled marks are redrawn.
                        viewModel.filterIdiomsByUseType(idioms, selectedType)
                    }
                }
            }
        }
        // Sets the initial visibility from the idioms loaded by the doLoadData call just before
        // this method.
        if (idioms.isEmpty()) {
            binding.emptyContainer.visibility = VISIBLE
            binding.idiomRv.visibility = INVISIBLE
        } else {
            binding.emptyContainer.visibility = INVISIBLE
            binding.idiomRv.visibility = VISIBLE
            viewModel.filterIdiomsByUseType(idioms, selectedType)
        }

    }

    /**
     * Rebuilds tabs and idioms from MMKV and pushes both to the adapters.
     */
    private fun doLoadData() {
        // A fresh list replaces the old one, so references held elsewhere to the previous list are
        // not updated.
        items = mutableListOf()
        val idiomJson = mmkv.getString(StringCodec.decode(""), "")
        val typeJson = mmkv.getString(StringCodec.decode(""), "")
        // When no idiom JSON is stored, the previously loaded idioms stay as they are.
        if (idiomJson != "") {
            idioms = Gson().fromJson(idiomJson, object : TypeToken<MutableList<IdiomAccData>>() {}.type)
        }
        if (typeJson != "") {
            // Tabs appear in the stored map's entry order, and saveTypeSelection writes them back
            // in the same order.
            val typeMap = Gson().fromJson<Map<String, Boolean>>(typeJson, object : TypeToken<MutableMap<String, Boolean>>() {}.type)
            typeMap.forEach { (key, isSelect) ->
                items.add(IdiomNoteTypeTitle(key, isSelect))
                if (isSelect) {
                    // If several entries are true, the last one wins. If none is, selectedType
                    // keeps its earlier value.
                    selectedType = key
                }

            }
            viewModel.filterIdiomsByUseType(idioms, selectedType)
            items.add(IdiomNoteTypeContent())
        } else {
            // With no stored types there is one selected default title, followed by the add tile.
            items.add(IdiomNoteTypeTitle(StringCodec.decode(""), true))
            items.add(IdiomNoteTypeContent())
        }
        // Writes the current tabs back, so a default title created above is found by the next
        // load.
        saveTypeSelection()

        if (idioms.isNotEmpty()) {
            binding.idiomRv.visibility = VISIBLE
            binding.emptyContainer.visibility = GONE
            // When type JSON exists, filtering was already requested above, so the view model
            // receives a second identical request.
            viewModel.filterIdiomsByUseType(idioms, selectedType)
        } else {
            binding.idiomRv.visibility = INVISIBLE
            binding.emptyContainer.visibility = VISIBLE
        }
        typeAdapter.setList(items)
    }

    /**
     * Serialises tab titles to their selected flags. Duplicate titles collapse into one entry, and
     * the last flag wins.
     */
    private fun saveTypeSelection() {
        val map = mutableMapOf<String, Boolean>()
        items.forEach {
            if (it is IdiomNoteTypeTitle) {
                map[it.title] = it.isSelect
            }
        }
        mmkv.putString(StringCodec.decode(""), Gson().toJson(map))
    }

    /**
     * Delivered on the main thread. Only the matching event name clears pending selections and
     * reloads from storage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        if (event?.event == StringCodec.decode("")) {
            selectedIdiomPositions = mutableListOf()
            selectedTypePositions = mutableListOf()
            selectedTypeTitles = mutableListOf()
            doLoadData()
        }
    }

    /**
     * Ignored; this view reads its configuration only from setDataJson.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * Must be called before onInitialize for doInitViews to do any setup.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson<IdiomNoteViewData?>(dataJson, IdiomNoteViewData::class.java)
    }

    /**
     * Pairs with the register call in onInitialize so the bus stops delivering to this view once
     * it is detached.
     */
    override fun onDetach() {
        // 取消事件注册
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
    }

    override fun onResume() {
    }
}
