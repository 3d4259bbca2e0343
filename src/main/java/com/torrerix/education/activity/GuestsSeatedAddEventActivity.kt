/*
 * Lets the user enter or edit an event's name, theme, date, location, invited count and extra
 * text, then saves the event list through GuestsSeatedViewModel. onViewInflate reads the launching
 * intent: a serializable BaseJsonViewData supplies the background image URL, and an int mode picks
 * edit or add. In edit mode a second int picks the event whose values fill the form. The event
 * list is loaded once, lazily; that same list is either changed in place or added to before
 * saveEvents stores it and the screen closes. A collapsible panel of preset theme buttons shares
 * the expanded flag with the toggle icon.
 */
package com.torrerix.education.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationGuestsSeatedAddEventBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel

import unnamed.StringCodec

class GuestsSeatedAddEventActivity : BaseActivity<EducationGuestsSeatedAddEventBinding>() {
    private val viewModel = GuestsSeatedViewModel()
    /**
     * Loaded on first access, in the edit-mode prefill or the Done handler. Both use this one
     * list, so the in-place edits or the inserted event are exactly what saveEvents receives.
     */
    private val events by lazy { viewModel.loadEvents(this) }
    /**
     * Tracks whether the preset theme panel is showing. The toggle icon and every preset selection
     * keep it in step with linerLayout's visibility and the icon's rotation.
     */
    private var expanded = false
    private lateinit var viewData: BaseJsonViewData

    override fun inflateBinding() = EducationGuestsSeatedAddEventBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        val data = intent.getSerializableExtra(StringCodec.decode(""))
        // The cast throws if the extra is missing or of another type, so callers must pass a
        // BaseJsonViewData.
        viewData = data as BaseJsonViewData
        val url = viewData.bgImgUrl
        GlideUtils.loadInto(url, binding.root)
        bindClickListeners()

        // Defaults to -1 when the extra is absent, which leads to add mode.
        val pos = intent.getIntExtra(StringCodec.decode(""), -1)

        // Mode 1 edits an existing event, any other mode adds a new one
        if (pos == 1) {
            // An index into the loaded list, defaulting to 0. An index outside the list throws on
            // the reads below.
            val index = intent.getIntExtra(StringCodec.decode(""), 0)
            binding.nameInput.setText(events[index].name)
            binding.themeInput.setText(events[index].theme)
            binding.dateButton.setText(events[index].date)
            binding.locationInput.setText(events[index].location)
            // invited is an Int, so it is shown as text here; the Done handler parses it back.
            binding.invitedInput.setText(events[index].invited.toString())
            binding.extraInput.setText(events[index].extra)
            // Each counter shows the current length followed by a decoded suffix, matching what
            // the text watchers below write.
            binding.nameSizeText.setText("${events[index].name.length}" + StringCodec.decode(""))
            binding.locationSizeText.setText("${events[index].location.length}" + StringCodec.decode(""))
            binding.extraSizeText.setText("${events[index].extra.length}" + StringCodec.decode(""))
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        // Each of the three watchers rewrites its counter from the text length. afterTextChanged
        // runs last with the new text, so typing a fourth character after "abc" leaves the counter
        // at 4.
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.nameSizeText.setText("${s.toString().length}" + StringCodec.decode(""))
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.nameSizeText.setText("${s.toString().length}" + StringCodec.decode(""))
            }
        })

        binding.locationInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.locationSizeText.setText("${s.toString().length}" + StringCodec.decode(""))
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.locationSizeText.setText("${s.toString().length}" + StringCodec.decode(""))
            }
        })

        binding.extraInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.extraSizeText.setText("${s.toString().length}" + StringCodec.decode(""))
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.extraSizeText.setText("${s.toString().length}" + StringCodec.decode(""))
            }
        })

        // When expanded, the panel is hidden and the icon turns to 180; otherwise the panel is
        // shown and the icon turns to 270. INVISIBLE keeps the panel's space in the layout. The
        // flag flips only after the views change.
        binding.clickIcon.setOnClickListener {
            if (expanded) {
                binding.linerLayout.visibility = View.INVISIBLE
                binding.clickIcon.rotation = 180F
            } else {
                binding.linerLayout.visibility = View.VISIBLE
                binding.clickIcon.rotation = 270F
            }
            expanded = !expanded
        }

        binding.dateButton.setOnClickListener {
            DatePickerDialog(this){
                val year = it.year
                // One is added to monthOfYear before display, so a value of 2 is shown as 3.
                val month = it.monthOfYear + 1
                val day = it.dayOfMonth
                // The button's label is the only place the chosen date is kept; Done reads it back
                // from there.
                binding.dateButton.setText(year.toString() + "" + month.toString() + "" + day.toString() + "")
            }.show()
        }

        binding.doneButton.setOnClickListener {
            // Every field is trimmed, so whitespace-only input counts as blank, and stored values
            // carry no outer spaces.
            val name = binding.nameInput.text.toString().trim()
            val theme = binding.themeInput.text.toString().trim()
            val date = binding.dateButton.text.toString().trim()
            val location = binding.locationInput.text.toString().trim()
            val invited = binding.invitedInput.text.toString().trim()
            val extra = binding.extraInput.text.toString().trim()

            // Checks run in field order and stop at the first failure, which shows one toast.
            // extra is the only field that may be left empty.
            if (name.isBlank()) {
                Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (theme.isBlank()) {
                Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (date.isBlank()) {
                Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (location.isBlank()) {
                Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (invited.isBlank()) {
                Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // toInt rejects non-digits and values beyond Int range, such as "12a" or "3000000000";
            // either ends the handler with a toast.
            val invitedPeople = try {
                invited.toInt()
            } catch (e: NumberFormatException) {
                Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Zero and negative counts, such as "-5", parse fine but are rejected here.
            if (invitedPeople <= 0) {
                Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (pos == 1) {
                // Overwrites the fields of the existing event object in place, leaving its two
                // trailing lists unchanged.
                val id = intent.getIntExtra(StringCodec.decode(""), 0)
                events[id].name = name
                events[id].theme = theme
                events[id].date = date
                events[id].location = location
                events[id].invited = invitedPeople
                events[id].extra = extra
            } else {
                // A new event gets two fresh empty lists for its last two positional parameters.
                val newEvent = Event(
                    name = name,
                    theme = theme,
                    date = date,
                    location = location,
                    invited = invitedPeople,
                    extra = extra,
                    ArrayList(),
                    ArrayList()
                )
                // Inserting at index 0 places the new event first in the saved list.
                events.add(0, newEvent)
            }

            // Saving happens only after every check has passed; finish then closes the screen.
            viewModel.saveEvents(this, events)
            finish()
        }
    }

    /**
     * Wires the five preset buttons. Each one copies its own label into the theme field and
     * collapses the panel.
     */
    private fun bindClickListeners() {
        binding.studyButton.setOnClickListener { selectPresetFirst() }
        binding.meetingButton.setOnClickListener { selectPresetSecond() }
        binding.marriageButton.setOnClickListener { selectPresetThird() }
        binding.otherButton.setOnClickListener { selectPresetFourth() }
        binding.fifthButton.setOnClickListener { selectPresetFifth() }
    }

    /**
     * Matches the toggle's hidden state (INVISIBLE, rotation 180, expanded false), so the next
     * icon tap opens the panel again.
     */
    private fun selectPresetFirst() {
        binding.themeInput.setText((binding.studyButton.text))
        binding.linerLayout.visibility = View.INVISIBLE
        binding.clickIcon.rotation = 180F
        expanded = false
    }

    private fun selectPresetSecond() {
        binding.themeInput.setText((binding.meetingButton.text))
        binding.linerLayout.visibility = View.INVISIBLE
        binding.clickIcon.rotation = 180F
        expanded = false
    }

    private fun selectPresetThird() {
        binding.themeInput.setText((binding.marriageButton.text))
        binding.linerLayout.visibility = View.INVISIBLE
        binding.clickIcon.rotation = 180F
        expanded = false
    }

    private fun selectPresetFourth() {
        binding.themeInput.setText((binding.otherButton.text))
        binding.linerLayout.visibility = View.INVISIBLE
        binding.clickIcon.rotation = 180F
        expanded = false
    }

    /**
     * Identical to the other presets apart from the button whose label is copied.
     */
    private fun selectPresetFifth() {
        binding.themeInput.setText((binding.fifthButton.text))
        binding.linerLayout.visibility = View.INVISIBLE
        binding.clickIcon.rotation = 180F
        expanded = false
    }
}
