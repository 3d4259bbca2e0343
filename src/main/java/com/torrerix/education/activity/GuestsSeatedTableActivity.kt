/*
 * Lists the tables of one event picked by index, reloading the events from GuestsSeatedViewModel
 * on each resume, add and search. Adding a table saves an empty TableInfo and reloads. A tap on a
 * row opens GuestsSeatedTableAddGuestsActivity with that table's index in the full list.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.GuestsSeatedTableAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.data.TableInfo
import com.torrerix.education.databinding.EducationActivityGuestsSeatedSeatsBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import unnamed.StringCodec

/**
 * 桌位安排：列出一场活动的各桌及其宾客，可加桌、按宾客姓名查找、进入一桌安排宾客
 */
class GuestsSeatedTableActivity : BaseActivity<EducationActivityGuestsSeatedSeatsBinding>() {
    private lateinit var viewData: BaseJsonViewData
    private lateinit var adapter: GuestsSeatedTableAdapter
    private var eventIndex = 0
    private var events: MutableList<Event> = mutableListOf()
    private val viewModel = GuestsSeatedViewModel()

    override fun inflateBinding(): EducationActivityGuestsSeatedSeatsBinding {
        return EducationActivityGuestsSeatedSeatsBinding.inflate(layoutInflater)
    }

    override fun initViewData() {
        viewData = intent.getSerializableExtra(StringCodec.decode("")) as? BaseJsonViewData ?: BaseJsonViewData()
        eventIndex = intent.getIntExtra(StringCodec.decode(""), 0)
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        binding.searchButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

        adapter = GuestsSeatedTableAdapter(viewData)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.backView.setOnClickListener { finish() }
        binding.addButton.setOnClickListener {
            events[eventIndex].tableList.add(TableInfo())
            viewModel.saveEvents(this, events)
            showTables()
        }
        // Search only reruns showTables, which reads the text box itself.
        binding.searchButton.setOnClickListener { showTables() }
        // The adapter may hold a filtered list, so indexOf maps the tapped item back to its place
        // in the full tableList. If the search leaves tables 0 and 2, tapping the second row gives
        // position 1 but tableIndex 2.
        adapter.setOnItemChildClickListener { _, _, position ->
            val tableIndex = events[eventIndex].tableList.indexOf(adapter.getItem(position))
            startActivity(Intent(this, GuestsSeatedTableAddGuestsActivity::class.java).apply {
                putExtra(StringCodec.decode(""), viewData)
                putExtra(StringCodec.decode(""), eventIndex)
                putExtra(StringCodec.decode(""), tableIndex)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        showTables()
    }

    /** 列出各桌；查找框有字时只列出坐有同名宾客的桌 */
    private fun showTables() {
        events = viewModel.loadEvents(this)
        // trim makes a box holding only spaces count as empty, so every table is listed.
        val key = binding.editText.text.toString().trim()
        val tables = events.getOrNull(eventIndex)?.tableList ?: ArrayList()
        // contains is a case-sensitive substring test: the key Li keeps a table seated with Li
        // Ming but not one with only li.
        val shown = if (key.isEmpty()) tables else tables.filter { table -> table.peopleList.any { it.name.contains(key) } }
        adapter.setList(shown)
        binding.emptyView.visibility = if (shown.isEmpty()) View.VISIBLE else View.INVISIBLE
    }
}
