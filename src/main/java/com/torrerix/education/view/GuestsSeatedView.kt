/*
 * Shows a list of guest-seating events held in one mutable list that the adapter, the click
 * handlers and the save and load hooks all share. The host must call setDataJson before any click,
 * because every handler and the delete dialog read the parsed data. refreshData fills the list,
 * either with sample events on the first run or from the view model, and pushes it to the adapter.
 * Deletions change only the list in memory until saveData hands it to the view model. Taps open
 * the detail or edit screens, passing the data and the item index as extras.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.d.lib.slidelayout.SlideLayout
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.GuestsSeatedActivity
import com.torrerix.education.activity.GuestsSeatedAddEventActivity
import com.torrerix.education.adapter.GuestsSeatedEventAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationViewGuestSeatedBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel

import unnamed.DateUtils3
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec

class GuestsSeatedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)  : JsonBaseView(context,attrs) {

    /**
     * Inflated without a parent; setupViews attaches its root to this view.
     */
    private val binding = EducationViewGuestSeatedBinding.inflate(LayoutInflater.from(context))

    /**
     * Assigned only in setDataJson; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: BaseJsonViewData

    private val viewModel = GuestsSeatedViewModel()

    private lateinit var adapter: GuestsSeatedEventAdapter
    /**
     * Positions reported by the click listeners index into this list, because setList always
     * receives it. refreshData may replace it with a newly loaded list.
     */
    private var events = mutableListOf<Event>()

    override fun setupViews() {
        addView(binding.root)
        doInitView()
    }

    private fun doInitView() {
        ImageLoader2.with(context).load(StringCodec.decode("")).into(binding.emptyView)

        adapter = GuestsSeatedEventAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // 注册 item 中需要监听点击的子控件
        adapter.addChildClickViewIds(R.id.delete,R.id.edit,R.id.container)
        // Child clicks arrive only for the ids registered above, and each branch uses position as
        // an index into events.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.delete -> {
                    // The removal runs inside the action given to the dialog, not at click time.
                    // Removing shifts later items down by one: deleting position 1 of three events
                    // leaves two, and the old position 2 becomes 1. The adapter is then reset with
                    // the whole list.
                    YesOrNoDialog(context, data,
                        StringCodec.decode(""),
                        action = {
                            events.removeAt(position)
                            if (events.isEmpty()){
                                // The placeholder appears once the last event is removed;
                                // INVISIBLE in the other case still keeps its layout space.
                                binding.emptyView.visibility = View.VISIBLE
                            }else{
                                binding.emptyView.visibility = View.INVISIBLE
                            }
                            adapter.setList(events)
                            // 手动关闭侧滑菜单
                            findViewById<SlideLayout>(R.id.slideLayout).`〇Obbld289738`(false, false)
                            Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                        }).show()
                }
                R.id.edit -> {
                    // The edit path passes the index of the row and the integer 1, where the add
                    // button passes 2 and no index.
                    context.startActivity(
                        Intent(context, GuestsSeatedAddEventActivity::class.java).apply {
                            putExtra(StringCodec.decode(""), data)
                            putExtra(StringCodec.decode(""), position)
                            putExtra(StringCodec.decode(""), 1)
                        }
                    )
                }
                // Same target and extras as the item click listener below, so a tap on the
                // container child or on the row opens the same screen.
                R.id.container -> {
                    context.startActivity(
                        Intent(context, GuestsSeatedActivity::class.java).apply {
                            putExtra(StringCodec.decode(""), data)
                            putExtra(StringCodec.decode(""), position)
                        }
                    )
                }
            }
        }
        adapter.setOnItemClickListener { _, view, position ->
            context.startActivity(
                Intent(context, GuestsSeatedActivity::class.java).apply {
                    putExtra(StringCodec.decode(""), data)
                    putExtra(StringCodec.decode(""), position)
                }
            )
        }
        binding.addButton.setOnClickListener {
            val intent = Intent(context, GuestsSeatedAddEventActivity::class.java).apply {
                putExtra(StringCodec.decode(""), 2)
                putExtra(StringCodec.decode(""), data)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Stores the list in memory, including any deletions made since the last refresh.
     */
    override fun saveData() {
        viewModel.saveEvents(context, events)
    }

    override fun refreshData() {
        // 首次进入时填充示例数据，之后从本地读取
        if (!MmkvProvider.mmkv(context).getBoolean(StringCodec.decode(""), false)) {
            // Each sample uses today's compact date, the value 200 and two empty lists.
            events.add(Event(StringCodec.decode(""), StringCodec.decode(""), DateUtils3.getTodayCompact(), StringCodec.decode(""), 200, StringCodec.decode(""), ArrayList(), ArrayList()))
            events.add(Event(StringCodec.decode(""), StringCodec.decode(""), DateUtils3.getTodayCompact(), StringCodec.decode(""), 200, StringCodec.decode(""), ArrayList(), ArrayList()))
            events.add(Event(StringCodec.decode(""), StringCodec.decode(""), DateUtils3.getTodayCompact(), StringCodec.decode(""), 200, StringCodec.decode(""), ArrayList(), ArrayList()))
            events.add(Event(StringCodec.decode(""), StringCodec.decode(""), DateUtils3.getTodayCompact(), StringCodec.decode(""), 200, StringCodec.decode(""), ArrayList(), ArrayList()))
            events.add(Event(StringCodec.decode(""), StringCodec.decode(""), DateUtils3.getTodayCompact(), StringCodec.decode(""), 200, StringCodec.decode(""), ArrayList(), ArrayList()))
            MmkvProvider.mmkv(context)
                .putBoolean(StringCodec.decode(""), true)
        } else {
            // Replaces the list object, so later handlers and saveData work on the loaded list.
            events = viewModel.loadEvents(context)
            if (events.isEmpty()){
                binding.emptyView.visibility = View.VISIBLE
            }else{
                binding.emptyView.visibility = View.INVISIBLE
            }
        }
        // Both branches end here, so the adapter always shows the current list.
        adapter.setList(events)
    }

    override fun setDataJson(dataJson: String) {
        // Parsed again on each call; the new data is what all later clicks pass on.
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    /**
     * Left empty, as are the two hooks below.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun release() {
    }
}
