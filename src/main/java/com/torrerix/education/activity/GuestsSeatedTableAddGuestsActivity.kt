/*
 * Lets the user pick which guests sit at one table of one event. readIntentExtras loads every
 * event through the view model, selects the event and table by the indices passed in the intent,
 * lists only guests with no table or already at this table, and then wires the listeners. Checking
 * or unchecking a row changes that table's guest list and the guest's tableNumber directly on
 * objects inside the loaded events list. Done writes the whole list back through the view model,
 * while back just closes the screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GuestsSeatedTableAddGuestsAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.data.People
import com.torrerix.education.data.TableInfo
import com.torrerix.education.databinding.EducationActivityTableAddGuestsBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel

import unnamed.StringCodec

class GuestsSeatedTableAddGuestsActivity : BaseActivity<EducationActivityTableAddGuestsBinding>() {
    private lateinit var viewData: BaseJsonViewData
    private lateinit var event: Event
    private lateinit var tableInfo: TableInfo
    /**
     * Both indices fall back to 0 when the intent lacks the extra, so the first event and first
     * table are used.
     */
    private var eventIndex = 0
    private var tableIndex = 0
    private lateinit var adapter: GuestsSeatedTableAddGuestsAdapter
    private val viewModel = GuestsSeatedViewModel()
    /**
     * Holds the same objects that event and tableInfo point into, so edits made on this screen are
     * what saveEvents writes.
     */
    private var events: List<Event> = ArrayList()

    override fun inflateBinding(): EducationActivityTableAddGuestsBinding {
        return EducationActivityTableAddGuestsBinding.inflate(layoutInflater)
    }

    private fun setListeners() {
        binding.backButton.setOnClickListener {
            finish()
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.box) {
                val checkBox = view as CheckBox
                val people = adapter.data[position] as People

                val isChecked = checkBox.isChecked
                // Seats are counted by each guest's number, not by rows; parties of 3 and 4
                // already seated make 7.
                var guestCount = 0
                for (p in tableInfo.peopleList) {
                    guestCount += p.number
                }

                if (isChecked) {
                    // 检查是否超过了最大人数
                    if (guestCount + people.number > 10) {
                        checkBox.isChecked = false
                        Toast.makeText(
                            this@GuestsSeatedTableAddGuestsActivity,
                            StringCodec.encode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnItemChildClickListener
                    }
                    // The contains guard keeps a guest from being added twice if the box is
                    // checked again.
                    if (!tableInfo.peopleList.contains(people)) {
                        tableInfo.peopleList.add(people)
                        people.tableNumber = tableIndex
                    }
                } else {
                    tableInfo.peopleList.remove(people)
                    // Setting -1 marks the guest unseated, which matches the filter in
                    // readIntentExtras, so the guest is listed again for other tables.
                    people.tableNumber = -1
                }
                updateGuestCount()
            }
        }

        binding.doneButton.setOnClickListener {
            // toMutableList makes a new list that holds the same Event objects, so all edits to
            // tables are saved.
            viewModel.saveEvents(this, events.toMutableList())
            finish()
        }
    }

    private fun initData() {
        // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed.
        binding.doneButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    override fun readIntentExtras() {
        viewData = intent.getSerializableExtra(StringCodec.encode("")) as BaseJsonViewData

        eventIndex = intent.getIntExtra(StringCodec.encode(""), 0)
        tableIndex = intent.getIntExtra(StringCodec.encode(""), 0)

        adapter = GuestsSeatedTableAddGuestsAdapter()
        events = viewModel.loadEvents(this)
        // An index outside the loaded lists throws IndexOutOfBoundsException here.
        event = events[eventIndex]
        tableInfo = event.tableList[tableIndex]

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        // 显示未入座或在当前桌的人员
        val displayPeople = ArrayList(event.peopleList.filter { it.tableNumber == -1 || it.tableNumber == tableIndex })
        if (displayPeople.isEmpty()) {
            binding.emptyImage.visibility = View.VISIBLE
        } else {
            binding.emptyImage.visibility = View.INVISIBLE
        }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        adapter.setList(displayPeople)
        binding.recycler.adapter = adapter
        // setListeners must run after adapter and tableInfo are set above, since its listeners
        // read both.
        updateGuestCount()
        setListeners()
        initData()
    }

    private fun updateGuestCount() {
        var guestCount = 0
        for (people in tableInfo.peopleList) {
            guestCount += people.number
        }
        binding.sizeText.text = StringCodec.encode("") + guestCount + StringCodec.encode("")
    }
}
