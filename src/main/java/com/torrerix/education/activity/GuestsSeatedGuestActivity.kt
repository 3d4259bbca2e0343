/*
 * Shows and edits the guest list of one event, chosen by index from the events that
 * GuestsSeatedViewModel loads and saves. Every change is written to the whole events list and then
 * read back. onResume reloads the list so that edits made on GuestsSeatedGuestAddActivity appear
 * on return.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GuestsSeatedGuestAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationActivityGuestsSeatedGuestBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import unnamed.StringCodec

/**
 * 宾客名单：列出一场活动的宾客，可添加、编辑、删除宾客和标记到场
 */
class GuestsSeatedGuestActivity : BaseActivity<EducationActivityGuestsSeatedGuestBinding>() {
    private lateinit var viewData: BaseJsonViewData
    private var eventIndex = 0
    private var events: MutableList<Event> = mutableListOf()
    private val viewModel = GuestsSeatedViewModel()
    private val adapter = GuestsSeatedGuestAdapter()

    override fun inflateBinding(): EducationActivityGuestsSeatedGuestBinding {
        return EducationActivityGuestsSeatedGuestBinding.inflate(layoutInflater)
    }

    override fun initViewData() {
        viewData = intent.getSerializableExtra(StringCodec.decode("")) as? BaseJsonViewData ?: BaseJsonViewData()
        eventIndex = intent.getIntExtra(StringCodec.decode(""), 0)
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        binding.backView.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The add button passes mode 2 with guest index 0, while a tap on a row's container passes
        // mode 1 with that row's position.
        binding.addButton.setOnClickListener { openGuestPage(2, 0) }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.box -> {
                    // position indexes peopleList directly, which holds because showGuests fills
                    // the adapter from that list in its order.
                    events[eventIndex].peopleList[position].state = (view as CheckBox).isChecked
                    viewModel.saveEvents(this, events)
                }
                R.id.cancle -> {
                    // The removed guest is also taken out of every table of the event, matched by
                    // equals through remove, before saving and reloading.
                    val people = events[eventIndex].peopleList.removeAt(position)
                    events[eventIndex].tableList.forEach { it.peopleList.remove(people) }
                    viewModel.saveEvents(this, events)
                    showGuests()
                }
                R.id.container -> openGuestPage(1, position)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showGuests()
    }

    private fun showGuests() {
        // events is replaced by a fresh load each time, so the click handlers work on the latest
        // saved copy. getOrNull shows an empty list when eventIndex is past the end.
        events = viewModel.loadEvents(this)
        val guests = events.getOrNull(eventIndex)?.peopleList ?: ArrayList()
        adapter.setList(guests)
        binding.emptyView.visibility = if (guests.isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private fun openGuestPage(mode: Int, peopleIndex: Int) {
        startActivity(Intent(this, GuestsSeatedGuestAddActivity::class.java).apply {
            putExtra(StringCodec.decode(""), viewData)
            putExtra(StringCodec.decode(""), mode)
            putExtra(StringCodec.decode(""), eventIndex)
            putExtra(StringCodec.decode(""), peopleIndex)
        })
    }
}
