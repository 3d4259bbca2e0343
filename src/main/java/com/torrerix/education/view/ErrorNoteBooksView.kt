/*
 * Shows a themed list of saved error notes that can be narrowed by record way and by date.
 * setDataJson supplies the theme data that doSetupViews needs, so it has to run before onInit.
 * Without that data, no listeners, observers or list are set up. Tab buttons set currentTabKey and
 * call reloadNoteBooks, which reads stored JSON through the view model, parses it and fills the
 * adapter. Date buttons set keyword and ask the view model for a new filter time, whose LiveData
 * triggers the same reload. Row taps open a detail or game screen chosen by the note's recordWay,
 * and delete taps remove by position, then reload.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import com.torrerix.education.activity.ErrorNoteBooksDetailActivity
import com.torrerix.education.activity.KnowledgeParkourAnswerActivity
import com.torrerix.education.activity.WordPearActivity
import com.torrerix.education.adapter.ErrorNotebooksAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationViewErrorNotebooksBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBusHelper
import unnamed.MmkvProvider
import unnamed.StringCodec

class ErrorNoteBooksView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Theme and content data from setDataJson, passed on to every launched activity; it stays null
     * until that call, and while null doSetupViews does nothing.
     */
    private var parkourData: KnowledgeParkourViewData? = null
    private val binding = EducationViewErrorNotebooksBinding.inflate(LayoutInflater.from(context))
    private val viewModel by lazy { ErrorNoteBooksViewModel() }
    private val noteBookAdapter by lazy { ErrorNotebooksAdapter() }
    /**
     * These two flags track whether selectDateContainer and selectWayContainer are shown;
     * reloadNoteBooks resets both to false together with hiding the panels.
     */
    private var isFilterPanelOpen = false
    private var isSearchPanelOpen = false
    /**
     * Holds the label of the last tapped date button, which the filter-time observer copies into
     * dateText.
     */
    private var keyword = StringCodec.encode("")
    /**
     * Holds the text of the last tapped tab button; reloadNoteBooks and the delete handler both
     * match it against encoded constants to pick a storage key, and any unmatched value leads to
     * an empty list.
     */
    private var currentTabKey = StringCodec.encode("")
    /**
     * Holds the list last parsed by reloadNoteBooks; the same list is handed to the view model
     * through saveNoteBooks.
     */
    private var noteBooks: List<ErrorNoteBooksData> = arrayListOf()
    private lateinit var mmkvStore: MMKV

    init {
        addView(binding.root)
        mmkvStore = MmkvProvider.getMmkv(context)
    }

    override fun onInit() {
        // Registration here and removal in onRelease tie onMessageEvent delivery to this view's
        // init and release cycle.
        EventBusHelper.getDefault().register(this)
        doSetupViews()
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces the data, but doSetupViews does not run again, so colors and
        // listeners keep whatever was captured at setup.
        parkourData = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }

    override fun onRelease() {
        EventBusHelper.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        if (event?.event.equals(StringCodec.encode(""))) {
            reloadNoteBooks()
        }
    }

    private fun doSetupViews() {
        this.binding.run {
            // themeColor must be a string that Color.parseColor accepts, or it throws
            // IllegalArgumentException before any listener is attached.
            parkourData?.run {
                GlideUtils.loadImage(emptyImgUrl, emptyImage)
                selectDateContainer.setBorderColor(Color.parseColor(themeColor))
                selectWayContainer.setBorderColor(Color.parseColor(themeColor))
                addButton.setTextColor(Color.parseColor(themeColor))
                addButton.setOnClickListener {
                    val intent = Intent(context, ErrorNoteBooksAddActivity::class.java)
                    // Hands the whole theme data object to the add screen as an extra.
                    intent.putExtra(
                        StringCodec.encode(""),
                        this@run
                    )
                    context.startActivity(intent)
                }

                // The emitted value is not read; the handler labels dateText from keyword, which
                // the tapped date button set just before updating the filter, and then reloads.
                viewModel.filterTimeLiveData().observe(this@ErrorNoteBooksView) {
                    binding.dateText.text = keyword
                    reloadNoteBooks()
                }

                // Keeps the empty image and the adapter in step with any list the view model
                // publishes, apart from the direct updates in reloadNoteBooks.
                viewModel.noteBooksLiveData().observe(this@ErrorNoteBooksView) {
                    emptyImage.visibility = if (it.size <= 0) View.VISIBLE else View.GONE
                    noteBookAdapter.setList(it)
                }

                backButton.setOnClickListener {
                    this@ErrorNoteBooksView.activity.finish()
                }

                tabButton.setOnClickListener {
                    currentTabKey = tabButton.text.toString()
                    reloadNoteBooks()
                }

                // The flag and the visibility change together, so a second tap closes the panel
                // again.
                dateContainer.setOnClickListener {
                    isFilterPanelOpen = !isFilterPanelOpen
                    selectDateContainer.visibility = if (isFilterPanelOpen) View.VISIBLE else View.GONE
                }

                toolbar.setOnClickListener {
                    isSearchPanelOpen = !isSearchPanelOpen
                    selectWayContainer.visibility = if (isSearchPanelOpen) View.VISIBLE else View.GONE
                }

                // Each date button stores its own label before changing the filter time, because
                // the filter-time observer shows keyword as the date label.
                allButton.setOnClickListener {
                    keyword = allButton.text.toString()
                    viewModel.updateFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.All)
                }

                todayButton.setOnClickListener {
                    keyword = todayButton.text.toString()
                    viewModel.updateFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Today)
                }

                threeAgoButton.setOnClickListener {
                    keyword = threeAgoButton.text.toString()
                    viewModel.updateFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Day3)
                }

                weekButton.setOnClickListener {
                    keyword = weekButton.text.toString()
                    viewModel.updateFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Week)
                }

                monthAgoButton.setOnClickListener {
                    keyword = monthAgoButton.text.toString()
                    viewModel.updateFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Mouth)
                }

                runButton.setOnClickListener {
                    currentTabKey = runButton.text.toString()
                    reloadNoteBooks()
                }

                idiomButton.setOnClickListener {
                    currentTabKey = idiomButton.text.toString()
                    reloadNoteBooks()
                }

                // The adapter is attached before the first reload, so the parsed list is shown at
                // once.
                initRecyclerView()
                reloadNoteBooks()
            }
        }
    }

    private fun reloadNoteBooks() {
        binding.run {
            // Shows the active tab and closes both panels together with their flags, so a reload
            // from a tab tap, filter change, delete or event always leaves the menus collapsed.
            wayText.text = currentTabKey
            isSearchPanelOpen = false
            isFilterPanelOpen = false
            selectWayContainer.visibility = View.GONE
            selectDateContainer.visibility = View.GONE
            // Stored JSON of the notes for the selected record way
            val key = when (currentTabKey) {
                StringCodec.encode("") -> {
                    viewModel.loadNoteBooks(context, viewModel.getAllKey())
                }
                StringCodec.encode("") -> {
                    viewModel.loadNoteBooks(context, viewModel.getRunKey())
                }
                StringCodec.encode("") -> {
                    viewModel.loadNoteBooks(context, viewModel.getIdiomKey())
                }
                else -> ""
            }
            // An empty string, from an unmatched tab or from nothing stored, becomes an empty list
            // instead of going to Gson.
            noteBooks = if (key.isNotEmpty()) {
                // The anonymous TypeToken keeps the generic element type, so Gson builds
                // ErrorNoteBooksData items rather than plain maps.
                Gson().fromJson(key, object : TypeToken<List<ErrorNoteBooksData>>() {}.type)
            } else {
                arrayListOf()
            }
            // Uses size zero as the empty case, so the placeholder image shows whenever no note is
            // parsed.
            emptyImage.visibility = if (noteBooks.size <= 0) View.VISIBLE else View.GONE
            noteBookAdapter.setList(noteBooks)
            viewModel.saveNoteBooks(noteBooks)
        }
    }

    private fun initRecyclerView() {
        binding.noteBooksList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.noteBooksList.adapter = noteBookAdapter
        noteBookAdapter.run {
            addChildClickViewIds(R.id.tvDelete)
            // Chooses the storage key for the current tab in the same way as reloadNoteBooks,
            // deletes the row at the tapped position from it, then reloads so that rows and
            // positions match storage again.
            setOnItemChildClickListener { adapter, view, position ->
                val key = when (currentTabKey) {
                    StringCodec.encode("") -> {
                        viewModel.getAllKey()
                    }
                    StringCodec.encode("") -> {
                        viewModel.getRunKey()
                    }
                    StringCodec.encode("") -> {
                        viewModel.getIdiomKey()
                    }
                    else -> ""
                }
                viewModel.deleteNoteBook(this@ErrorNoteBooksView.context, key, position)
                reloadNoteBooks()
            }

            setOnItemClickListener { adapter, view, position ->
                val noteBook = adapter.getItem(position) as ErrorNoteBooksData
                // The target screen depends on where the note was recorded; a recordWay outside
                // the three handled values does nothing.
                when (noteBook.recordWay) {
                    ErrorNoteBooksEnum.NATIVE_LOAD -> {
                        val intent = Intent(this@ErrorNoteBooksView.context, ErrorNoteBooksDetailActivity::class.java)
                            .putExtra(StringCodec.encode(""), parkourData)
                            .putExtra(StringCodec.encode(""), noteBook)

                        this@ErrorNoteBooksView.context.startActivity(intent)
                    }

                    ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD -> {
                        // Game screens receive the theme data, a fixed 1, the row position and the
                        // note's gameLevel, each under an encoded key.
                        val intent = Intent(this@ErrorNoteBooksView.context, KnowledgeParkourAnswerActivity::class.java)
                            .putExtra(StringCodec.encode(""), parkourData)
                            .putExtra(StringCodec.encode(""), 1)
                            .putExtra(StringCodec.encode(""), position)
                            .putExtra(StringCodec.encode(""), noteBook.gameLevel)

                        this@ErrorNoteBooksView.context.startActivity(intent)
                    }

                    ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD -> {
                        val intent = Intent(this@ErrorNoteBooksView.context, WordPearActivity::class.java)
                            .putExtra(StringCodec.encode(""), parkourData)
                            .putExtra(StringCodec.encode(""), 1)
                            .putExtra(StringCodec.encode(""), position)
                            .putExtra(StringCodec.encode(""), noteBook.gameLevel)

                        this@ErrorNoteBooksView.context.startActivity(intent)
                    }

                    else -> {
                    }
                }
            }
            // Seeds the adapter with noteBooks as it is at setup time; the reloadNoteBooks call
            // right after initRecyclerView replaces it.
            setList(noteBooks)
        }
    }
}
