/*
 * Shows a locally stored list of idioms as a filterable list, with buttons to add, edit or delete
 * entries. The list is JSON in MMKV, parsed with Gson into `idioms`, and shown through an adapter
 * built from the view data passed to `setDataJson`. `setDataJson` must run before `onInitialize`,
 * because the adapter is only created when that data is present and every later step uses it. A
 * delete goes from the dialog to `onDelete`, then to the view model; the view model's
 * `removeResult` carries the new JSON, which is written back and reloaded. An EventBus event
 * clears all tag filters and reloads from storage.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomAccAddActivity
import com.torrerix.education.adapter.IdiomAccAdapter
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationViewIdiomAccBinding
import com.torrerix.education.dialog.IdiomDeleteDialog
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.MmkvProvider
import unnamed.StringCodec
import unnamed.setDebouncedClickListener

/**
 * Implements the delete dialog's listener, so the dialog can call `onDelete` back on this view
 * with the index of the chosen idiom.
 */
class IdiomAccView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs), IdiomDeleteDialog.OnDeleteListener {

    private val binding: EducationViewIdiomAccBinding = EducationViewIdiomAccBinding.inflate(
        LayoutInflater.from(context)
    )

    /**
     * Holds the full, unfiltered list and is replaced whole on each load; the indexes sent to the
     * dialog and the edit screen refer to this list, not to the filtered adapter list.
     */
    private var idioms: MutableList<IdiomAccData> = ArrayList()
    private var data: IdiomAccViewData? = null
    private lateinit var adapter: IdiomAccAdapter
    private val viewModel by lazy { IdiomAccViewModel() }
    /**
     * Each flag tracks one toggle: `filter1Selected` goes with the like text, `filter3Selected`
     * with the use text and `filter2Selected` with the raw text.
     */
    private var filter1Selected = false
    private var filter2Selected = false
    private var filter3Selected = false
    /**
     * Holds one tag per active toggle; order does not matter, since `filterIdioms` requires every
     * tag to match.
     */
    private val selectedTags = mutableListOf<String>()
    private lateinit var mmkv: MMKV

    init {
        addView(binding.root)
    }

    /**
     * With tags [A] and keyword "水", an idiom is kept only if its `useType` contains A and its
     * text contains "水" in any case. Callers always pass the edit text, never null, and an empty
     * keyword matches every idiom.
     */
    private fun filterIdioms(searchKeyword: String? = null) {
        val filtered = if (selectedTags.isEmpty() && searchKeyword.isNullOrBlank()) {
            idioms
        } else {
            // Keep idioms that carry every selected tag and contain the keyword
            idioms.filter { idiom ->
                val matchesTags = selectedTags.all { tag -> idiom.useType.contains(tag) }
                val matchesKeyword = searchKeyword == null || idiom.idiom.contains(searchKeyword, ignoreCase = true)
                matchesTags && matchesKeyword
            }.toMutableList()
        }
        // When nothing is filtered, the adapter gets the `idioms` list object itself, not a copy.
        adapter.setNewInstance(filtered)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun loadFromStorage() {
        // An empty default string leaves `idioms` as it was; on first load that is the empty
        // `ArrayList`.
        val str = mmkv.getString(StringCodec.decode(""), "")
        if (!str.equals("", false)) {
            idioms = Gson().fromJson(str, object : TypeToken<ArrayList<IdiomAccData?>?>() {}.type)
        }
        // An empty list shows the empty image and text in place of the RecyclerView.
        if (idioms.size <= 0) {
            binding.emptyText.visibility = View.VISIBLE
            binding.emptyImage.visibility = View.VISIBLE
            binding.idiomRv.visibility = View.GONE
        } else {
            adapter.setNewData(idioms)
            binding.emptyImage.visibility = View.GONE
            binding.emptyText.visibility = View.GONE
            binding.idiomRv.visibility = View.VISIBLE
        }
        // The layout manager, adapter and click wiring are set on every call; this runs once, from
        // `doInitView`.
        binding.idiomRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.idiomRv.adapter = adapter
        // Registering both ids sends taps on the row and on the delete icon to the listener below,
        // which tells them apart by view id.
        adapter.addChildClickViewIds(R.id.idiomAccRoot, R.id.ivDelete)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.idiomAccRoot) {
                val idiomAccData = adapter.getItem(position) as IdiomAccData
                val intent = Intent(context, IdiomAccAddActivity::class.java).apply {
                    putExtra(StringCodec.decode(""), true)
                    putExtra(StringCodec.decode(""), idiomAccData)
                    // `indexOf` finds the item's position in the full list by `equals`. Under a
                    // filter this can differ from the adapter position.
                    putExtra(StringCodec.decode(""), idioms.indexOf(idiomAccData))
                    putExtra(StringCodec.decode(""), this@IdiomAccView.data)
                }
                context.startActivity(intent)
            } else if (view.id == R.id.ivDelete) {
                val data = adapter.getItem(position) as IdiomAccData
                // The delete dialog only opens once view data has been set.
                this.data?.let { viewData ->
                    IdiomDeleteDialog(context, idioms.indexOf(data), data.idiom, viewData, this).show()
                }
            }
        }
    }

    /**
     * The position is an index into `idioms`; the updated JSON comes back through `removeResult`,
     * observed in `doInitView`.
     */
    override fun onDelete(position: Int) {
        viewModel.removeIdiomAt(position, idioms)
    }

    override fun onInitialize() {
        // Registration is undone in `onDetach`.
        EventBus.getDefault().register(this)
        doInitView()
    }

    /**
     * `mmkv` must be assigned first, because `loadFromStorage` at the end reads from it.
     */
    private fun doInitView() {
        mmkv = MmkvProvider.getMmkv(context)
        data?.let {
            binding.idiomAccAddButton.bgColor = Color.parseColor(it.themeColor)
            binding.searchText.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.likeView.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.useView.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.rawView.setBackgroundColor(Color.parseColor(it.themeColor))
            // This is the only place `adapter` is assigned, so a null `data` leaves the lateinit
            // field unset.
            adapter = IdiomAccAdapter(it)
        }

        binding.edSearch.setHint(StringCodec.decode(""))
        binding.edSearch.setTextColor(Color.parseColor(StringCodec.decode("")))
        binding.edSearch.textSize = 14f

        binding.idiomAccAddButton.setDebouncedClickListener {
            val intent = Intent(context, IdiomAccAddActivity::class.java).apply {
                putExtra(StringCodec.decode(""), this@IdiomAccView.data)
                putExtra(StringCodec.decode(""), false)
            }
            context.startActivity(intent)
        }

        binding.likeText.setOnClickListener {
            filter1Selected = !filter1Selected
            if (filter1Selected) {
                selectedTags.add(StringCodec.decode(""))
                binding.likeText.setTextColor(Color.parseColor(StringCodec.decode("")))
                binding.likeView.visibility = View.VISIBLE
            } else {
                selectedTags.remove(StringCodec.decode(""))
                binding.likeText.setTextColor(Color.parseColor(StringCodec.decode("")))
                binding.likeView.visibility = View.GONE
            }
            // The current search text is applied again, so toggling a tag keeps any keyword filter
            // in place.
            filterIdioms(binding.edSearch.editText.text.toString())
        }

        binding.useText.setOnClickListener {
            filter3Selected = !filter3Selected
            if (filter3Selected) {
                selectedTags.add(StringCodec.decode(""))
                binding.useText.setTextColor(Color.parseColor(StringCodec.decode("")))
                binding.useView.visibility = View.VISIBLE
            } else {
                selectedTags.remove(StringCodec.decode(""))
                binding.useText.setTextColor(Color.parseColor(StringCodec.decode("")))
                binding.useView.visibility = View.GONE
            }
            filterIdioms(binding.edSearch.editText.text.toString())
        }

        binding.rawText.setOnClickListener {
            filter2Selected = !filter2Selected
            if (filter2Selected) {
                selectedTags.add(StringCodec.decode(""))
                binding.rawText.setTextColor(Color.parseColor(StringCodec.decode("")))
                binding.rawView.visibility = View.VISIBLE
            } else {
                selectedTags.remove(StringCodec.decode(""))
                binding.rawText.setTextColor(Color.parseColor(StringCodec.decode("")))
                binding.rawView.visibility = View.GONE
            }
            filterIdioms(binding.edSearch.editText.text.toString())
        }

        binding.searchText.setOnClickListener {
            filterIdioms(binding.edSearch.editText.text.toString())
        }

        // Enter key events are consumed without filtering; the search only runs when `searchText`
        // is clicked.
        binding.edSearch.editText.setOnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                true
            } else {
                false
            }
        }

        // Saves the JSON returned after a removal, shows a toast and rebuilds the list from
        // storage.
        viewModel.removeResult.observe(this) { mmkvValue ->
            mmkv.putString(StringCodec.decode(""), mmkvValue)
            ToastUtils.showShort(StringCodec.decode(""))
            reloadFromStorage()
        }

        loadFromStorage()
    }

    /**
     * Unlike `loadFromStorage`, this always parses, even an empty string, and does not rewire the
     * adapter. It shows the full list, so any keyword filter is dropped.
     */
    private fun reloadFromStorage() {
        val findJson = mmkv.getString(StringCodec.decode(""), "")
        idioms = Gson().fromJson(findJson, object : TypeToken<ArrayList<IdiomAccData?>?>() {}.type)
        if (idioms.size <= 0) {
            binding.emptyImage.visibility = View.VISIBLE
            binding.emptyText.visibility = View.VISIBLE
            binding.idiomRv.visibility = View.GONE
        } else {
            adapter.setNewData(idioms)
            binding.emptyImage.visibility = View.GONE
            binding.emptyText.visibility = View.GONE
            binding.idiomRv.visibility = View.VISIBLE
        }
    }

    override fun onDataCleared() {

    }

    override fun onStateReset() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: BaseEventData?) {
        // Resets all three toggles and their colours and indicators to match the cleared
        // `selectedTags`, then reloads.
        if (message?.event.equals(StringCodec.decode(""))) {
            selectedTags.clear()
            filter1Selected = false
            filter3Selected = false
            filter2Selected = false
            binding.likeText.setTextColor(Color.parseColor(StringCodec.decode("")))
            binding.likeView.visibility = View.GONE
            binding.rawText.setTextColor(Color.parseColor(StringCodec.decode("")))
            binding.rawView.visibility = View.GONE
            binding.useText.setTextColor(Color.parseColor(StringCodec.decode("")))
            binding.useView.visibility = View.GONE
            reloadFromStorage()
        }
    }

    override fun setDataJson(dataJson: String) {
        // Supplies the theme colour and the view data passed to the activity and dialog; it must
        // come before `onInitialize`.
        data = Gson().fromJson(dataJson, IdiomAccViewData::class.java)
    }

    override fun onDetach() {
        // Pairs with the `register` call in `onInitialize`.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Ignored; the idiom list is read from MMKV rather than taken from this JSON.
     */
    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

}
