/*
 * Shows six image tiles, idioms and poems for three school levels, and opens a list screen for the
 * tapped tile. Idiom lists are loaded through ModelLoader when the view is constructed. Poem lists
 * are loaded in init, from a JSON string cached in MMKV when one is stored, otherwise through
 * ModelLoader. setDataJson has to run before initView, because bindViews skips all image loading
 * and click wiring while viewData is null. initView registers with EventBus so that onMessageEvent
 * can reload the poem list for currentType from MMKV, and unregisterEvents drops that
 * registration.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomListActivity
import com.torrerix.education.activity.PoemsListActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationViewStudyColumnBinding
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageLoader2
import org.greenrobot.eventbus.EventBus
import unnamed.ModelLoader
import unnamed.MmkvProvider
import unnamed.StringCodec

class StudyColumnView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {
    /**
     * The layout is inflated without a parent and only attached by addView in init.
     */
    private val binding: EducationViewStudyColumnBinding = EducationViewStudyColumnBinding.inflate(LayoutInflater.from(context))
    //小学成语
    private var idiomsPrimary = ModelLoader.loadList(context, StringCodec.encode(""), ColumnIdiom::class.java)
    //初中成语
    private var idiomsJunior = ModelLoader.loadList(context, StringCodec.encode(""), ColumnIdiom::class.java)
    //高中成语
    private var idiomsHigh = ModelLoader.loadList(context, StringCodec.encode(""), ColumnIdiom::class.java)
    //小学诗词
    private var poemsPrimary = mutableListOf<PoemsDataItem>()
    //初中诗词
    private var poemsJunior = mutableListOf<PoemsDataItem>()
    //高中诗词
    private var poemsHigh = mutableListOf<PoemsDataItem>()

    /**
     * Parsed in setDataJson and forwarded as an extra to both list screens; until it is set,
     * bindViews does nothing.
     */
    private var viewData: StudyColumnViewData? = null
    /**
     * Set by each click listener just before its screen is started, and read later by
     * onMessageEvent to choose which poem list to reload; an event that arrives before any tap
     * still sees the initial empty value.
     */
    private var currentType = ""

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this store is
     * ready before the init block below calls loadPoemsList; moving init above it would read it
     * before it is set.
     */
    private val kv: MMKV = MmkvProvider.getMmkv(context)


    init {
        addView(binding.root)
        // Each call fills at most one poem field; a type that matches no branch in loadPoemsList
        // leaves that field as the empty list it was declared with.
        loadPoemsList(StringCodec.encode(""))
        loadPoemsList(StringCodec.encode(""))
        loadPoemsList(StringCodec.encode(""))
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, StudyColumnViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }


    override fun initView() {
        EventBus.getDefault().register(this)
        bindViews()
    }

    // Uses the cached list for the type when present, otherwise the bundled data
    private fun loadPoemsList(type: String) {
        // A missing key returns the default empty string, and that is treated as no cached copy.
        val string = kv.getString(type + StringCodec.encode(""), "")
        if (string.equals("")) {
            when (type) {
                // When there is no cache, the bundled list is read with the same type key plus a
                // suffix.
                StringCodec.encode("") -> poemsPrimary = ModelLoader.loadList(context, type + StringCodec.encode(""), PoemsData::class.java)
                StringCodec.encode("") -> poemsHigh = ModelLoader.loadList(context, type + StringCodec.encode(""), PoemsData::class.java)
                StringCodec.encode("") -> poemsJunior = ModelLoader.loadList(context, type + StringCodec.encode(""), PoemsData::class.java)
            }
        } else {
            when (type) {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // PoemsDataItem objects rather than untyped maps.
                StringCodec.encode("") -> poemsPrimary = Gson().fromJson(string, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
                StringCodec.encode("") -> poemsHigh = Gson().fromJson(string, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
                StringCodec.encode("") -> poemsJunior = Gson().fromJson(string, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
            }
        }
    }

    /**
     * Delivery on the main thread keeps these reassignments on the same thread as the click
     * listeners that read the lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // The safe call lets a null event reach the comparison without throwing.
        if (event?.event == StringCodec.encode("")){
            // Rereads only the cache for the tile tapped last, so the replaced list is what that
            // tile's next tap sends.
            val string = kv.getString(currentType + StringCodec.encode(""), "")
            when(currentType){
                StringCodec.encode("")-> poemsPrimary = Gson().fromJson(string, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
                StringCodec.encode("")->poemsJunior = Gson().fromJson(string, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
                // The named token from the bottom of the class, equivalent to the anonymous ones
                // above.
                StringCodec.encode("")->poemsHigh = Gson().fromJson(string, PoemsItemListToken().type)
            }
        }
    }

    private fun bindViews() {
        viewData?.let {
            // Each tile's image comes from its own URL field on viewData.
            ImageLoader2.with(context)
                .load(it.primaryIdiomImg)
                .into(binding.primaryIdiomImage)

            ImageLoader2.with(context)
                .load(it.primaryPoemImg).into(binding.primaryPoemImage)

            ImageLoader2.with(context)
                .load(it.juniorIdiomImg).into(binding.juniorIdiomImage)

            ImageLoader2.with(context)
                .load(it.juniorPoemImg).into(binding.juniorPoemImage)

            ImageLoader2.with(context)
                .load(it.highIdiomImg).into(binding.highIdiomImage)

            ImageLoader2.with(context)
                .load(it.highPoemImg).into(binding.highPoemImage)

            // Each listener reads the list property when the tap happens, not when the listener is
            // set, so lists replaced later by onMessageEvent are the ones sent.
            binding.primaryIdiomImage.setOnClickListener {
                currentType = StringCodec.encode("")
                startIdiomList(idiomsPrimary)
            }

            binding.juniorIdiomImage.setOnClickListener {
                currentType = StringCodec.encode("")
                startIdiomList(idiomsJunior)
            }

            binding.highIdiomImage.setOnClickListener {
                currentType = StringCodec.encode("")
                startIdiomList(idiomsHigh)
            }

            binding.primaryPoemImage.setOnClickListener {
                currentType = StringCodec.encode("")
                startPoemsList(poemsPrimary)
            }

            binding.juniorPoemImage.setOnClickListener {
                currentType = StringCodec.encode("")
                startPoemsList(poemsJunior)
            }

            binding.highPoemImage.setOnClickListener {
                currentType = StringCodec.encode("")
                startPoemsList(poemsHigh)
            }
        }
    }

    private fun startIdiomList(dataList: MutableList<ColumnIdiomItem>?){
        // Gson writes a null list as the text null, so the extra is always set.
        val gsJo = Gson().toJson(dataList)
        val idiomIntent = Intent(context, ColumIdiomListActivity::class.java).apply {
            putExtra(StringCodec.encode(""), gsJo)
            putExtra(StringCodec.encode(""), viewData)
            putExtra(StringCodec.encode(""), currentType)
        }
        context.startActivity(idiomIntent)
    }

    private fun startPoemsList(dataList: MutableList<PoemsDataItem>?){
        val gsJo = Gson().toJson(dataList)
        val intent = Intent(context, PoemsListActivity::class.java).apply {
            putExtra(StringCodec.encode(""), gsJo)
            putExtra(StringCodec.encode(""), viewData)
            putExtra(StringCodec.encode(""), currentType)
        }
        context.startActivity(intent)
    }

    /**
     * Pairs with the register call in initView.
     */
    override fun unregisterEvents() {
        EventBus.getDefault().unregister(this)
    }

    override fun onDataRefresh() {
    }

    override fun onDataClear() {
    }

    /**
     * A named subclass of the same list type token used inline in loadPoemsList.
     */
    class PoemsItemListToken : TypeToken<MutableList<PoemsDataItem>>()

}
