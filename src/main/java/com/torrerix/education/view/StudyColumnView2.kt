/*
 * Renders a study column with three tabs named primary, junior and high, each with a poem image
 * and an idiom image that open list screens. The host must call setDataJson before onViewStart:
 * onViewStart binds the theme colours and click listeners, and that binding does nothing while
 * viewData is null. Idiom lists are loaded once at construction. Poem lists come from MMKV JSON,
 * fall back to ModelLoader, and are reloaded for the current tab when a matching EventBus event
 * arrives. Daily reset and learning statistics go through an activity-scoped IdiomDataViewModel
 * backed by the database DAO.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomListActivity
import com.torrerix.education.activity.PoemsListActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.database.DayLearnIdiomPoemDatabase
import com.torrerix.education.databinding.EducationViewStudyColumn2Binding
import com.torrerix.education.viewmodel.IdiomDataViewModel
import com.torrerix.education.viewmodel.IdiomDataViewModelFactory
import com.relax.game.utils.util.DateTimeUtil
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CalendarUtils
import unnamed.DayLearnIdiomPoemDao
import org.greenrobot.eventbus.EventBus
import unnamed.MmkvProvider
import unnamed.ModelLoader
import unnamed.StringCodec

class StudyColumnView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent and attached in init by addView, so the layout's root parameters
     * are not applied against this view.
     */
    private val binding = EducationViewStudyColumn2Binding.inflate(LayoutInflater.from(context))
    private var viewData: StudyColumnViewData? = null
    private var primaryList: List<ColumnIdiomItem> = listOf()
    private var primaryPoemsList: List<PoemsDataItem> = listOf()
    private var juniorList: List<ColumnIdiomItem> = listOf()
    private var juniorPoemsList: List<PoemsDataItem> = listOf()
    private var highList: List<ColumnIdiomItem> = listOf()
    private var highPoemsList: List<PoemsDataItem> = listOf()
    /**
     * Holds the selected tab's key; the when blocks below compare against it to pick lists, images
     * and highlight colours.
     */
    private var tabType = StringCodec.encode("")

    private var needsRefresh = false
    /**
     * Lazy, so the database instance is only obtained when the view model factory or another
     * caller first needs the DAO.
     */
    private val daoLazy = lazy { DayLearnIdiomPoemDatabase.getInstance(context).dao }
    private val dao: DayLearnIdiomPoemDao get() = daoLazy.value
    /**
     * The viewModels delegate scopes the view model to the host activity, so views in the same
     * activity share one instance; the factory receives the DAO.
     */
    private val viewModelLazy = getActivity().viewModels<IdiomDataViewModel> { IdiomDataViewModelFactory(dao) }
    private val viewModel: IdiomDataViewModel
        get() = viewModelLazy.value
    private val storage: MMKV = MmkvProvider.getMmkv(context)

    init {
        addView(binding.root)

        // These idiom lists are read once here and are never reloaded or updated anywhere in this
        // class.
        primaryList = ModelLoader.load(context, StringCodec.encode(""), ColumnIdiom::class.java)
        juniorList = ModelLoader.load(context, StringCodec.encode(""), ColumnIdiom::class.java)
        highList = ModelLoader.load(context, StringCodec.encode(""), ColumnIdiom::class.java)

        // Fills the three poem lists, preferring copies saved in MMKV over the models loaded by
        // ModelLoader.
        loadList(StringCodec.encode(""))
        loadList(StringCodec.encode(""))
        loadList(StringCodec.encode(""))
    }

    /**
     * 检查每日重置状态
     */
    private fun checkDailyReset() {
        val lastResetTime = storage.getLong(StringCodec.encode(""), 0)
        // A stored time of 0, the default when nothing is saved, is never today, so the first run
        // also performs the reset.
        if (!DateTimeUtil.isToday(lastResetTime)) {
            storage.putLong(StringCodec.encode(""), 0L)
            storage.putString(StringCodec.encode(""), "")
            // Inserts a fresh row dated today; DayLearnIdiomPoemEntity's other fields keep their
            // defaults.
            viewModel.insertNewData(
                DayLearnIdiomPoemEntity(
                    date = CalendarUtils.today(),
                )
            )
        }
        // Runs on every call, not only after a reset, so the stored times always move to now.
        storage.putLong(StringCodec.encode(""), System.currentTimeMillis())
        storage.putLong(StringCodec.encode(""), System.currentTimeMillis())
    }

    /**
     * 处理成语列表点击事件
     */
    private fun openIdiomList() {
        // A tabType that matches no branch yields an empty list, which Gson serialises as "[]".
        val list = when (tabType) {
            StringCodec.encode("") -> {
                primaryList
            }

            StringCodec.encode("") -> {
                juniorList
            }

            StringCodec.encode("") -> {
                highList
            }

            else -> {
                listOf()
            }
        }
        val gson = Gson()
        val json = gson.toJson(list)

        val intent = Intent(context, ColumIdiomListActivity::class.java)
        intent.putExtra(StringCodec.encode(""), json)
        // This putExtra call only compiles if StudyColumnViewData is Serializable or Parcelable.
        intent.putExtra(StringCodec.encode(""), viewData)
        intent.putExtra(StringCodec.encode(""), tabType)
        context.startActivity(intent)
    }

    /**
     * 处理古诗列表点击事件
     */
    private fun openPoemList() {
        val list = when (tabType) {
            StringCodec.encode("") -> {
                primaryPoemsList
            }

            StringCodec.encode("") -> {
                juniorPoemsList
            }

            StringCodec.encode("") -> {
                highPoemsList
            }

            else -> {
                listOf()
            }
        }
        val gson = Gson()
        val json = gson.toJson(list)

        val intent = Intent(context, PoemsListActivity::class.java)
        intent.putExtra(StringCodec.encode(""), json)
        intent.putExtra(StringCodec.encode(""), viewData)
        intent.putExtra(StringCodec.encode(""), tabType)
        context.startActivity(intent)
    }

    /**
     * 从MMKV加载列表数据
     * @param tabType 标签类型(primary/junior/high)
     */
    private fun loadList(tabType: String) {
        val str = storage.getString(tabType + StringCodec.encode(""), "")
        // A missing key also returns the "" default, so both a fresh install and a cleared entry
        // take the ModelLoader path.
        if (str == "") {
            when (tabType) {
                StringCodec.encode("") -> {
                    juniorPoemsList = ModelLoader.load(context, tabType+StringCodec.encode(""), PoemsData::class.java)
                }
                StringCodec.encode("") -> {
                    primaryPoemsList = ModelLoader.load(context, tabType+StringCodec.encode(""), PoemsData::class.java)
                }
                StringCodec.encode("") -> {
                    highPoemsList = ModelLoader.load(context, tabType+StringCodec.encode(""), PoemsData::class.java)
                }
            }
        } else {
            // Gson needs the TypeToken subclasses to keep the List<PoemsDataItem?> element type; a
            // raw List would give untyped maps.
            val gson = Gson()
            when (tabType) {
                StringCodec.encode("") -> {
                    juniorPoemsList = gson.fromJson(str, JuniorPoemsType().type)
                }
                StringCodec.encode("") -> {
                    primaryPoemsList = gson.fromJson(str, PrimaryPoemsType().type)
                }
                StringCodec.encode("") -> {
                    highPoemsList = gson.fromJson(str, HighPoemsType().type)
                }
            }
        }
    }

    /**
     * 更新标签页显示状态
     */
    private fun updateTabVisibility() {
        // Every label is hidden and every text recoloured first, so only the selected tab ends up
        // highlighted; if viewData is null, all three stay in this reset state.
        binding.primaryLabel.visibility = View.GONE
        binding.juniorLabel.visibility = View.GONE
        binding.highLabel.visibility = View.GONE

        binding.primaryText.setTextColor(Color.parseColor(StringCodec.encode("")))
        binding.juniorText.setTextColor(Color.parseColor(StringCodec.encode("")))
        binding.highText.setTextColor(Color.parseColor(StringCodec.encode("")))

        viewData?.let { data ->
            val glideUtils = GlideUtils
            when (tabType) {
                StringCodec.encode("") -> {
                    // Swaps both images to the selected tab's URLs from viewData.
                    glideUtils.loadImage(data.primaryPoemImg, binding.poemImage)
                    glideUtils.loadImage(data.primaryIdiomImg, binding.idiomImage)
                    // The selected label copies this view's own current visibility rather than a
                    // fixed VISIBLE.
                    binding.primaryLabel.visibility = visibility
                    binding.primaryText.setTextColor(Color.parseColor(StringCodec.encode("")))
                }
                StringCodec.encode("") -> {
                    glideUtils.loadImage(data.juniorPoemImg, binding.poemImage)
                    glideUtils.loadImage(data.juniorIdiomImg, binding.idiomImage)
                    binding.juniorLabel.visibility = visibility
                    binding.juniorText.setTextColor(Color.parseColor(StringCodec.encode("")))
                }
                StringCodec.encode("") -> {
                    glideUtils.loadImage(data.highPoemImg, binding.poemImage)
                    glideUtils.loadImage(data.highIdiomImg, binding.idiomImage)
                    binding.highLabel.visibility = visibility
                    binding.highText.setTextColor(Color.parseColor(StringCodec.encode("")))
                }
            }
        }
    }

    /**
     * learnTime and learnList feed the view model update below; learnList's size is sent as the
     * learned count.
     */
    override fun refreshStatistics() {
        val learnTime = storage.getLong(StringCodec.encode(""), 0)
        val learnListStr = MmkvProvider.getMmkv(context).getString(StringCodec.encode(""), "")
        // A null or empty string gives an empty list, so the count sent is 0.
        val learnList: List<Any?> = if(!learnListStr.isNullOrEmpty()){
            val gson = Gson()
            gson.fromJson(learnListStr, LearnedListType().type)
        } else{
            listOf()
        }

        // Statistics go to the database only after markNeedsRefresh; nothing in this class sets
        // the flag back to false.
        if(needsRefresh){
            viewModel.updatePoemAndIdiom(CalendarUtils.today(), learnTime, learnList.size.toLong())
        }
    }

    override fun onViewStart() {
        // EventBus throws if this object is already registered, so each onViewStart has to be
        // followed by onViewStop before it runs again.
        EventBus.getDefault().register(this)
        bindThemeAndClicks()
    }

    override fun onViewStop() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each empty subclass captures the generic type at runtime for Gson; several of them describe
     * the same list type.
     */
    class PrimaryPoemsType: TypeToken<List<PoemsDataItem?>?>()
    class JuniorPoemsType: TypeToken<List<PoemsDataItem?>?>()
    class HighPoemsType: TypeToken<List<PoemsDataItem?>?>()
    class PrimaryPoemsEventType: TypeToken<List<PoemsDataItem?>?>()
    class JuniorPoemsEventType: TypeToken<List<PoemsDataItem?>?>()
    class PoemsListType: TypeToken<List<PoemsDataItem?>?>()
    class LearnedListType: TypeToken<List<Any?>?>()

    /**
     * Delivered on the main thread, so the list fields are only replaced on the thread that reads
     * them in click handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: BaseEventData?) {
        /**
         * Only the list for the tab selected when the event arrives is re-read; the other tabs
         * keep their earlier contents.
         */
        if (messageEvent?.event == StringCodec.encode("")) {
            val str = storage.getString(tabType + StringCodec.encode(""), "")
            when (tabType) {
                StringCodec.encode("") -> {
                    juniorPoemsList = Gson().fromJson(str, JuniorPoemsEventType().type)
                }
                StringCodec.encode("") -> {
                    primaryPoemsList = Gson().fromJson(str, PrimaryPoemsEventType().type)
                }
                StringCodec.encode("") -> {
                    highPoemsList = Gson().fromJson(str, PoemsListType().type)
                }
            }
        }
    }

    override fun markNeedsRefresh() {
        needsRefresh = true
    }

    /**
     * 绑定主题颜色和点击事件
     */
    private fun bindThemeAndClicks() {
        viewData?.let{
            // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
            // string.
            binding.primaryLabel.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.juniorLabel.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.highLabel.setBackgroundColor(Color.parseColor(it.themeColor))

            // Runs each time the view starts with data, so the daily reset check happens once per
            // start rather than once per day.
            checkDailyReset()
            updateTabVisibility()
            binding.primaryText.setOnClickListener {
                // Each tab click only changes tabType and redraws; the lists were already loaded,
                // so nothing is fetched here.
                tabType = StringCodec.encode("")
                updateTabVisibility()
            }
            binding.juniorText.setOnClickListener {
                tabType = StringCodec.encode("")
                updateTabVisibility()
            }
            binding.highText.setOnClickListener {
                tabType = StringCodec.encode("")
                updateTabVisibility()
            }

            binding.poemImage.setOnClickListener {
                openPoemList()
            }

            binding.idiomImage.setOnClickListener {
                openIdiomList()
            }
        }
    }

    override fun setDataJson(dataJson: String) {
        val gson = Gson()
        // Replaces viewData but does not redraw; the new theme colours and images appear at the
        // next onViewStart.
        viewData = gson.fromJson(dataJson, StudyColumnViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }
}
