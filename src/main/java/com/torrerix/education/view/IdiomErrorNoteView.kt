/*
 * Shows an idiom error-note screen that switches between a stored list of notebooks and
 * database-backed mistake lists, depending on the chosen record-way filter. setDataJson parses the
 * screen data, and onInit registers with EventBus and calls bindContent. bindContent wires the
 * listeners, LiveData observers and adapters, then runs a first refreshList. refreshList picks an
 * adapter based on selectedWay, reloads from JSON storage or SQLite, and passes the result to the
 * view model, whose observers fill the list and show or hide the empty image. Deleting a mistake
 * posts an event that comes back through onMessageEvent as a refresh, and onRelease unregisters
 * and closes the database.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import com.torrerix.education.activity.ErrorNoteBooksDetailActivity
import com.torrerix.education.activity.IdiomErrorNoteActivity
import com.torrerix.education.adapter.ErrorNotebooksAdapter
import com.torrerix.education.adapter.IdiomErrorNoteAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.data.MistakesData
import com.torrerix.education.database.SkillIdiom.SkillIdiomDao
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.databinding.EducationViewIdiomErrorNoteBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.MmkvProvider
import unnamed.StringCodec

class IdiomErrorNoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding: EducationViewIdiomErrorNoteBinding
    /**
     * Stays null until setDataJson runs. bindContent exits early while it is null, and every
     * activity this view starts receives it as an extra.
     */
    private var parkourData: KnowledgeParkourViewData? = null
    private var mmkv: MMKV
    /**
     * Built with its plain constructor on first use rather than through a provider, so its state
     * lasts only as long as this view instance.
     */
    private val viewModel by lazy { createViewModel() }
    private val noteBookAdapter by lazy { createNoteBookAdapter() }
    private val idiomErrorAdapter by lazy { createIdiomErrorAdapter() }
    private val database: SkillIdiomDataBase
    /**
     * One writable connection is opened in init and kept for the view's whole life. Both the query
     * in loadMistakes and the delete in the mistake list go through it, and onRelease closes it.
     */
    private val db: SQLiteDatabase

    // 显示状态变量
    private var wayExpanded = false
    /**
     * Tracks whether the date dropdown is open. refreshList resets this flag and wayExpanded to
     * false and hides both dropdowns.
     */
    private var dateExpanded = false
    /**
     * While this equals the encoded default, the view is in notebook mode. After a way button
     * stores its own label here, the view switches to mistake mode and uses the label as the query
     * filter.
     */
    private var selectedWay: String = StringCodec.encode("") // 记录方式筛选
    /**
     * This label is copied into tvDate only when the filter-time LiveData fires, not when it is
     * assigned.
     */
    private var selectedDate: String = StringCodec.encode("") // 时间筛选

    // 数据
    private var notebooks: List<ErrorNoteBooksData> = ArrayList()
    /**
     * loadMistakes replaces this list wholesale. The delete handler indexes it by adapter
     * position, so it must match what the adapter shows.
     */
    private var mistakes: List<MistakesData> = ArrayList()

    /**
     * The database is opened here, before any listener is wired, so that later queries and deletes
     * have a live connection.
     */
    init {
        binding = EducationViewIdiomErrorNoteBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        mmkv = MmkvProvider.getMmkv(context)
        database = SkillIdiomDataBase(context)
        db = database.writableDatabase
    }

    /**
     * Called once, at the end of bindContent, after the observers are registered.
     */
    private fun setupAdapters() {
        val ctx = context
        binding.rvNoteBooks.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)

        // 适配器点击
        noteBookAdapter.addChildClickViewIds(R.id.tvDelete)
        // Deletes only in notebook mode and only for a position inside the cached list. For
        // example, with 3 notebooks a click at position 3 is ignored. deleteNoteBook works by
        // position, and refreshList then reloads the JSON so the cache matches storage again.
        noteBookAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (selectedWay == StringCodec.encode("") && position < notebooks.size) {
                viewModel.deleteNoteBook(ctx, viewModel.getNoteKey(), position)
                refreshList()
            }
        }
        noteBookAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ErrorNoteBooksData
            // Only NATIVE_LOAD notebooks open the detail screen; clicks on any other record way
            // are ignored.
            when (item.recordWay) {
                ErrorNoteBooksEnum.NATIVE_LOAD -> {
                    val intent = Intent(context, ErrorNoteBooksDetailActivity::class.java)
                    intent.putExtra(StringCodec.encode(""), parkourData)
                    intent.putExtra(StringCodec.encode(""), item)
                    context.startActivity(intent)
                }

                else -> {

                }
            }
        }


        idiomErrorAdapter.addChildClickViewIds(R.id.tvDelete)
        // In mistake mode this removes the row matching the item's question. It does not refresh
        // directly; the list reloads only when onMessageEvent receives the posted event.
        idiomErrorAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (selectedWay != StringCodec.encode("") && position < mistakes.size) {

                val item = mistakes[position]
                db.delete(
                    StringCodec.encode(""),  // 表名
                    StringCodec.encode(""),    // WHERE子句
                    arrayOf(item.question)  // 替换WHERE子句中?的实际值
                )

                // 通过事件总线发送通知
                EventBus.getDefault().post(BaseEventData(StringCodec.encode("")))
            }
        }
        idiomErrorAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MistakesData
            val intent = Intent(context, IdiomErrorNoteActivity::class.java)
            intent.putExtra(StringCodec.encode(""), parkourData)
            intent.putExtra(StringCodec.encode(""), item)
            context.startActivity(intent)
        }
    }

    /**
     * Does nothing when no screen data has been parsed, leaving no listeners or adapters attached,
     * so setDataJson must run before onInit.
     */
    private fun bindContent() {
        val data = parkourData ?: return
        GlideUtils.loadImage(data.emptyImgUrl, binding.emptyIv)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
        // string.
        binding.selectDateContainer.setBorderColor(Color.parseColor(data.themeColor))
        binding.selectWayContainer.setBorderColor(Color.parseColor(data.themeColor))
        binding.tvAdd.setTextColor(Color.parseColor(data.themeColor))
        binding.tvAdd.setOnClickListener {
            // 打开新增笔记页面
            val intent = Intent(context, ErrorNoteBooksAddActivity::class.java)
            intent.putExtra(StringCodec.encode(""), data)
            context.startActivity(intent)
        }

        // Refreshes the list every time the time filter changes, so the date buttons below only
        // need to update the view model.
        viewModel.filterTimeLiveData().observe(this) {
            binding.tvDate.text = selectedDate
            refreshList()
        }
        viewModel.noteBooksLiveData().observe(this) {
            // Checks the mode again so that a notebook emission cannot overwrite the adapter while
            // mistakes are shown.
            if (selectedWay == StringCodec.encode("")) {
                binding.emptyIv.visibility = if (it.isEmpty()) VISIBLE else GONE
                noteBookAdapter.setList(it)
            }
        }
        viewModel.mistakesLiveData().observe(this) {
            // Same guard as above, in the other direction: mistake emissions apply only outside
            // notebook mode.
            if (selectedWay != StringCodec.encode("")) {
                binding.emptyIv.visibility = if (it.isEmpty()) VISIBLE else GONE
                idiomErrorAdapter.setList(it)
            }
        }

        binding.back.setOnClickListener {
            activity.finish()
        }

        binding.dateContainer.setOnClickListener {
            dateExpanded = !dateExpanded
            binding.selectDateContainer.visibility = if (dateExpanded) VISIBLE else GONE
        }
        binding.recordWayContainer.setOnClickListener {
            wayExpanded = !wayExpanded
            binding.selectWayContainer.visibility = if (wayExpanded) VISIBLE else GONE
        }

        // Each date button stores its label and then changes the filter; the observer above
        // updates the label and reloads.
        binding.tvAll.setOnClickListener {
            selectedDate = binding.tvAll.text.toString()
            viewModel.updateFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.All)
        }
        binding.tvToday.setOnClickListener {
            selectedDate = binding.tvToday.text.toString()
            viewModel.updateFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Today)
        }
        binding.tvThreeAgo.setOnClickListener {
            selectedDate = binding.tvThreeAgo.text.toString()
            viewModel.updateFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Day3)
        }
        binding.tvWeek.setOnClickListener {
            selectedDate = binding.tvWeek.text.toString()
            viewModel.updateFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Week)
        }
        binding.tvMonthAgo.setOnClickListener {
            selectedDate = binding.tvMonthAgo.text.toString()
            viewModel.updateFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Mouth)
        }
        // Each way button stores its own text as the filter and reloads at once, switching the
        // adapter if the mode changes.
        binding.tvNative.setOnClickListener {
            selectedWay = binding.tvNative.text.toString()
            refreshList()

        }

        binding.tongshen.setOnClickListener {
            selectedWay = binding.tongshen.text.toString()
            refreshList()

        }

        binding.xiucai.setOnClickListener {
            selectedWay = binding.xiucai.text.toString()
            refreshList()

        }
        binding.juren.setOnClickListener {
            selectedWay = binding.juren.text.toString()
            refreshList()
        }
        binding.tvJinshi.setOnClickListener {
            selectedWay = binding.tvJinshi.text.toString()
            refreshList()
        }
        binding.zhuangyuan.setOnClickListener {
            selectedWay = binding.zhuangyuan.text.toString()
            refreshList()
        }

        setupAdapters()
        refreshList()
    }

    /**
     * Collapses both dropdowns, shows the current way label, swaps the adapter and reloads. The
     * loaded list is pushed through the view model so the LiveData observers update the adapter
     * and the empty image.
     */
    private fun refreshList() {
        binding.tvWay.text = selectedWay
        wayExpanded = false
        dateExpanded = false
        binding.selectWayContainer.visibility = GONE
        binding.selectDateContainer.visibility = GONE

        if (selectedWay == StringCodec.encode("")) {
            binding.rvNoteBooks.adapter = noteBookAdapter
            loadNotebooks()
            viewModel.saveNoteBooks(notebooks)
        } else {
            binding.rvNoteBooks.adapter = idiomErrorAdapter
            loadMistakes()
            viewModel.submitMistakes(mistakes)
        }

    }


    private fun loadNotebooks() {
        // 加载笔记本json并转换为列表
        val notebooksJson = viewModel.loadNoteBooks(context, viewModel.getNoteKey())
        // A blank stored string gives an empty list rather than a parse attempt.
        notebooks = if (notebooksJson.isNotEmpty()) {
            Gson().fromJson(notebooksJson, object : TypeToken<List<ErrorNoteBooksData>>() {}.type)
        } else {
            ArrayList()
        }

    }

    /**
     * Strips the encoded fragment from the button label and trims it, then queries mistakes for
     * the remaining text.
     */
    private fun loadMistakes() {
        // 按所选记录方式从数据库查询错题
        val selectedWayTemp = selectedWay.replace(StringCodec.encode(""), "")
        val temp = selectedWayTemp.trim().toString()
        mistakes = SkillIdiomDao.selectMisTakes(db, temp)
    }

    override fun onViewReady() {

    }

    /**
     * Refreshes only the cached field; nothing is submitted to the view model or the adapter here.
     */
    override fun onDataLoaded() {
        loadMistakes()
    }

    override fun onInit() {
        EventBus.getDefault().register(this)


        bindContent()
    }

    /**
     * Runs on the main thread, so refreshList can touch views. A null event compares unequal and
     * causes no refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        if (event?.event.equals(StringCodec.encode(""))) {
            refreshList()
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * This is the only input the view reads; setViewJson and setDataListJson ignore theirs.
     */
    override fun setDataJson(dataJson: String) {
        parkourData = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Unregisters first so that no event can trigger a query after the connection is closed. The
     * connection is closed before its helper.
     */
    override fun onRelease() {
        EventBus.getDefault().unregister(this)
        // 关闭数据库连接
        db.close()
        database.close()

    }

    private fun createViewModel(): ErrorNoteBooksViewModel {
        return ErrorNoteBooksViewModel()
    }

    private fun createNoteBookAdapter(): ErrorNotebooksAdapter {
        return ErrorNotebooksAdapter()
    }

    private fun createIdiomErrorAdapter(): IdiomErrorNoteAdapter {
        return IdiomErrorNoteAdapter()
    }

}
