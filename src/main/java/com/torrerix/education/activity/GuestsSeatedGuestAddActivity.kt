/*
 * Lets the user add a guest to an event or edit an existing one, then stores the updated event
 * list. initViewData loads the events from GuestsSeatedViewModel and reads the mode and indices
 * from the intent; in mode 1 it fills the form from the stored guest. The done button runs
 * saveGuest, which checks the fields with validateInput, builds a People, replaces it or appends
 * it in the chosen event's peopleList, saves the whole list and closes the screen. The gender
 * field is shared state, written both by the prefill and by the radio group listener.
 */
package com.torrerix.education.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioButton
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Event
import com.torrerix.education.data.People
import com.torrerix.education.databinding.EducationActivityGuestsSeatedAddGuestsBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringCodec

class GuestsSeatedGuestAddActivity : BaseActivity<EducationActivityGuestsSeatedAddGuestsBinding>() {
    private lateinit var viewData: BaseJsonViewData
    /**
     * Mode 1 edits the guest at peopleIndex; any other value adds a new guest.
     */
    private var mode = -1
    private var eventIndex = 0
    private var peopleIndex = 0
    private var gender = ""

    /**
     * initViewData loads this list once; saveGuest mutates the same instance and passes it back to
     * saveEvents.
     */
    private lateinit var eventList: MutableList<Event>
    private val viewModel = GuestsSeatedViewModel()

    override fun createBinding(): EducationActivityGuestsSeatedAddGuestsBinding {
        return EducationActivityGuestsSeatedAddGuestsBinding.inflate(layoutInflater)
    }

    override fun initViewData() {
        eventList = viewModel.loadEvents(this)
        viewData = intent.getSerializableExtra(StringCodec.decode("")) as BaseJsonViewData

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        mode = intent.getIntExtra(StringCodec.decode(""), -1)
        eventIndex = intent.getIntExtra(StringCodec.decode(""), 0)

        // 监听备注输入框字数统计
        binding.extraEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The watcher is registered before the mode 1 prefill, so the setText on extraEdit
            // below also fires it and the counter shows the loaded text's length.
            override fun afterTextChanged(s: Editable?) {
                val charSize = binding.extraEdit.length()
                binding.extraSizeView.text = charSize.toString() + StringCodec.decode("")
            }
        })

        if (mode == 1) {
            peopleIndex = intent.getIntExtra(StringCodec.decode(""), 0)
            val people = eventList[eventIndex].peopleList[peopleIndex]
            binding.nameEdit.setText(people.name)
            binding.relationEdit.setText(people.relation)
            binding.phNumberEdit.setText(people.phNumber)
            binding.numberEdit.setText(people.number.toString())
            binding.extraEdit.setText(people.extra)
            // Gender is assigned here because setListeners runs only afterwards, so the radio
            // group listener never sees the check made by setGenderChecked.
            gender = people.gender ?: ""
            setGenderChecked(people.gender)
        }

        setListeners()
    }

    private fun setListeners() {
        binding.backView.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1) {
                val radioButton = findViewById<RadioButton>(checkedId)
                // Gender holds the button's label text, which setGenderChecked later compares
                // against the decoded values.
                gender = radioButton.text.toString()
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }
        binding.doneButton.setOnClickListener {
            saveGuest()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun setGenderChecked(gender: String?) {
        when (gender) {
            // A null or unmatched gender clears the group, so validateInput rejects the form until
            // a button is picked.
            StringCodec.decode("") -> binding.maleButton.isChecked = true
            StringCodec.decode("") -> binding.femaleButton.isChecked = true
            else -> binding.radioGroup.clearCheck()
        }
    }

    private fun saveGuest() {
        val name = binding.nameEdit.text.toString().trim()
        val relation = binding.relationEdit.text.toString().trim()
        val phNumber = binding.phNumberEdit.text.toString().trim()
        val numberStr = binding.numberEdit.text.toString().trim()
        val extra = binding.extraEdit.text.toString().trim()

        // On a failed check the method returns after the toast, and the event list stays
        // unchanged.
        if (!validateInput(name, phNumber, gender, numberStr)) return

        val number = numberStr.toInt()
        val people = People(
            name = name,
            gender = gender,
            relation = relation,
            phNumber = phNumber,
            number = number,
            extra = extra
        )

        // Editing overwrites the entry at peopleIndex; adding appends it at the end of that
        // event's list.
        if (mode == 1) {
            eventList[eventIndex].peopleList[peopleIndex] = people
        } else {
            eventList[eventIndex].peopleList.add(people)
        }

        // The list is saved before finish, so the calling screen can reload it.
        viewModel.saveEvents(this, eventList)

        Toast.makeText(
            this,
            StringCodec.decode(if (mode == 1) "" else ""),
            Toast.LENGTH_SHORT
        ).show()
        finish()
    }

    private fun validateInput(
        name: String,
        phNumber: String,
        gender: String,
        number: String
    ): Boolean {
        // The checks run in a fixed order and only the first failure shows a toast. For example,
        // with both name and phone empty, only the name message appears.
        if (name.isEmpty()) {
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }
        if (phNumber.isEmpty()) {
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }
        if (number.isEmpty()) {
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }
        // A count of "0" passes the empty check and is rejected here.
        if (number.toInt() < 1) {
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }
        if (gender.isEmpty()) {
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }
        // This uses the edit's raw length rather than the trimmed extra. A 201-character entry
        // fails even if it is mostly surrounding spaces.
        if (binding.extraEdit.length() > 200) {
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
