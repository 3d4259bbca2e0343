package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.DateInfo
import com.torrerix.component.data.TimeInfo
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.dialog.TimePickerDialog
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.data.ExtraTodoViewData
import com.torrerix.education.databinding.EducationActivityExtraTodoAddBinding
import com.torrerix.education.db.todo.ExtraTodoDatabase
import com.torrerix.education.view.RoundSwitch
import com.torrerix.education.viewmodel.ExtraTodoViewModel
import com.torrerix.education.viewmodel.ExtraTodoViewModelFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.DensityHelper
import unnamed.StringCodec

@SuppressLint("", "DefaultLocale")
class ExtraTodoAddActivity : BaseActivity<EducationActivityExtraTodoAddBinding>() {
    /**
     * Assigned at the top of initView; any read before that throws because the property is
     * lateinit.
     */
    private lateinit var viewData: ExtraTodoViewData
    private var entity: ExtraTodoEntity? = null

    /**
     * The database is opened on first access, which happens when the view model factory first
     * needs the dao.
     */
    private val dao by lazy { ExtraTodoDatabase.getDatabase(this).getExtraTodoDao() }
    private val viewModel by viewModels<ExtraTodoViewModel> { ExtraTodoViewModelFactory(dao) }

    private var dateMillis = System.currentTimeMillis()
    private val dateFormat = SimpleDateFormat(StringCodec.encode(""), Locale.getDefault())
    /**
     * The dialog's month is zero-based, so it is shifted by one before formatting. The string is
     * then read back with dateFormat, so both patterns must agree for the parse to succeed.
     */
    private val datePicker by lazy {
        DatePickerDialog(this) { dateInfo: DateInfo ->
            val selectedDate = String.format(
                StringCodec.encode(""),
                dateInfo.year,
                dateInfo.monthOfYear + 1,
                dateInfo.dayOfMonth
            )
            val selected = dateFormat.parse(selectedDate)
            selected?.let {
                val millis = it.time
                viewModel.setNow(millis)
            }
        }
    }

    /**
     * The chosen hour and minute become a day offset through parseTime. A start that is not
     * strictly earlier than the current end is refused with a toast, and a missing end counts as
     * 0.
     */
    private val startTimePicker by lazy {
        TimePickerDialog(this) { timeInfo: TimeInfo ->
            val startTimeToString = String.format(
                StringCodec.encode(""),
                timeInfo.hour,
                timeInfo.minute
            )
            val startTime = viewModel.parseTime(startTimeToString)
            val endTime = viewModel.endTime.value ?: 0
            if (startTime >= endTime) {
                Toast.makeText(
                    this,
                    StringCodec.encode(""),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                viewModel.setStartTime(startTime)
            }
        }
    }

    /**
     * Mirrors the start picker: an end is accepted only when strictly later than the current
     * start, so the two pickers never let start equal end.
     */
    private val endTimePicker by lazy {
        TimePickerDialog(this) { timeInfo: TimeInfo ->
            val endTimeToString = String.format(
                StringCodec.encode(""),
                timeInfo.hour,
                timeInfo.minute
            )
            val endTime = viewModel.parseTime(endTimeToString)
            val startTime = viewModel.startTime.value ?: 0
            if (endTime <= startTime) {
                Toast.makeText(
                    this,
                    StringCodec.encode(""),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                viewModel.setEndTime(endTime)
            }
        }
    }
    /**
     * Shared by updateDateLabel. LiveData observers run on the main thread, so calls to it do not
     * overlap.
     */
    private val calendar = Calendar.getInstance()

    private fun updateStartTimeLabel(startTime: Long) {
        val startTimeToString = viewModel.formatTime(startTime)
        viewBinding.startTimeText.text = startTimeToString
    }

    private fun updateDateLabel(selectedDate: Long) {
        // Only the year, month and day fields are read afterwards. Calendar.MONTH is zero-based,
        // hence the +1.
        calendar.timeInMillis = selectedDate
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val selectDateToString = String.format(
            StringCodec.encode(""),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        viewBinding.dateText.text = selectDateToString
    }

    private fun updateEndTimeLabel(endTime: Long) {
        val endTimeToString = viewModel.formatTime(endTime)
        viewBinding.endTimeText.text = endTimeToString
    }

    private fun syncAllDaySwitch(endTime: Long, startTime: Long) {
        // The switch is on exactly when the span equals the same full-day value the switch
        // listener assigns as the end while the start is 0.
        viewBinding.checkBox.checked =
            endTime - startTime == viewModel.parseTime(StringCodec.encode(""))
    }

    private fun initView() {
        // Must run first, because the colors below come from it. Color.parseColor throws
        // IllegalArgumentException on a color string it cannot read.
        viewData = intent.getSerializableExtra(StringCodec.encode("")) as ExtraTodoViewData
        val theme = Color.parseColor(viewData.themeColor)
        val surface = Color.parseColor(viewData.surfaceColor)
        val container = Color.parseColor(viewData.containerColor)
        viewBinding.titleEdit.setBackgroundColor(container)
        viewBinding.dateChooser.setBackgroundColor(container)
        viewBinding.startTimeChooser.setBackgroundColor(container)
        viewBinding.endTimeChooser.setBackgroundColor(container)
        viewBinding.placeEdit.setBackgroundColor(container)
        viewBinding.descriptionEdit.setBackgroundColor(container)
        val checkBox = viewBinding.checkBox
        checkBox.checkedThumbColor = theme
        // An alpha of 50 out of 255 leaves the checked track about 20% opaque.
        checkBox.checkedContainerColor = ColorUtils.setAlphaComponent(theme, 50)

        // Falls back to the current time when the launcher sent no date.
        dateMillis = intent.getLongExtra(StringCodec.encode(""), System.currentTimeMillis())
        viewModel.setMode(intent.getIntExtra(StringCodec.encode(""), 0))
        this.entity =
            intent.getSerializableExtra(StringCodec.encode("")) as? ExtraTodoEntity
        entity?.let {
            viewBinding.titleEdit.setText(it.title)
            viewBinding.placeEdit.setText(it.place)
            viewBinding.descriptionEdit.setText(it.description)

            // Start and end are kept as offsets from the start of the todo's day
            val startDate = viewModel.getDayRange(it.startMillis).first
            val startTime = it.startMillis - startDate
            val endTime = it.endMillis - startDate
            viewModel.setNow(startDate)
            viewModel.setStartTime(startTime)
            viewModel.setEndTime(endTime)

            val checkBox = viewBinding.checkBox
            // Posting defers the switch update until after initView returns and the queued view
            // work has run.
            checkBox.post {
                syncAllDaySwitch(endTime, startTime)
            }
        }
        viewModel.setMode(intent.getIntExtra(StringCodec.encode(""), 0))
        viewModel.selectDate(dateMillis)

        viewBinding.checkBox.switchSize = RoundSwitch.SwitchSize(
                DensityHelper.dpToPx(66),
                DensityHelper.dpToPx(32)
            )
        // Turning the switch on resets the span to the whole day, from offset 0 to the full-day
        // value. Turning it off only records the flag and leaves the times unchanged.
        viewBinding.checkBox.setOnCheckedListener {
            viewModel.setAllDay(it)
            if (it) {
                viewModel.setStartTime(0)
                viewModel.setEndTime(viewModel.parseTime(StringCodec.encode("")))
            }
        }

        viewBinding.back.setOnClickListener(::onCancelClick)
        val topRightButton = viewBinding.topRightButton
        topRightButton.text = StringCodec.encode("")
        topRightButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        topRightButton.setTextColor(Color.WHITE)
        topRightButton.setOnClickListener(::onSaveClick)
        viewBinding.dateChooser.setOnClickListener(::onDateClick)
        // This initial text is replaced by updateDateLabel once the now observer receives a value.
        viewBinding.dateText.text = dateFormat.format(dateMillis)
        viewBinding.startTimeChooser.setOnClickListener(::onStartTimeClick)
        viewBinding.endTimeChooser.setOnClickListener(::onEndTimeClick)

        val remove = viewBinding.remove
        remove.visibility = if (entity == null) View.GONE else View.VISIBLE
        remove.setOnClickListener(::onDeleteClick)
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    private fun onSaveClick(view: View) {
        // Title and place are checked in that order. The first blank one shows its own toast and
        // stops the save. Values missing from the view model default to 0.
        val title = viewBinding.titleEdit.text?.toString()
        val place = viewBinding.placeEdit.text?.toString()
        val description = viewBinding.descriptionEdit.text?.toString()
        val selectedDate = viewModel.now.value ?: 0
        val startDate = viewModel.getDayRange(selectedDate).first
        val startTime = viewModel.startTime.value ?: 0
        val endTime = viewModel.endTime.value ?: 0
        if (title.isNullOrBlank()) {
            Toast.makeText(
                this,
                StringCodec.encode(""),
                Toast.LENGTH_SHORT
            )
                .show()
            return
        } else if (place.isNullOrBlank()) {
            Toast.makeText(
                this,
                StringCodec.encode(""),
                Toast.LENGTH_SHORT
            )
                .show()
            return
        }
        // copy keeps every other property of the edited entity and replaces only these. A new
        // entity is built only when no entity was passed in.
        var todo = entity?.copy(
            title = title,
            place = place,
            startMillis = startDate + startTime,
            endMillis = startDate + endTime,
            description = description ?: ""
        )
        if (todo == null) {
            todo = ExtraTodoEntity(
                title = title,
                place = place,
                startMillis = startDate + startTime,
                endMillis = startDate + endTime,
                description = description ?: ""
            )
        }
        // Receives the mode that initView read from the intent. The callback shows a confirmation
        // and closes the screen after the view model finishes.
        viewModel.addTodo(viewModel.mode.value ?: 0, todo) {
            Toast.makeText(
                this,
                StringCodec.encode(""),
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
    }

    private fun onDateClick(view: View) {
        datePicker.show()
    }

    private fun onStartTimeClick(view: View) {
        // While all-day is on the times are fixed, so the pickers are not opened.
        if (viewBinding.checkBox.checked) {
            return
        }
        startTimePicker.show()
    }

    private fun onEndTimeClick(view: View) {
        if (viewBinding.checkBox.checked) {
            return
        }
        endTimePicker.show()
    }

    private fun onDeleteClick(view: View) {
        entity?.let { viewModel.removeTodo(it) }
        Toast.makeText(
            this, StringCodec.encode(""), Toast.LENGTH_SHORT
        ).show()
        finish()
    }

    private fun observeViewModel() {
        // Observers are bound to this activity's lifecycle, and each receives the current value
        // when it becomes active, which fills the labels set up in initView.
        viewModel.now.observe(this, ::updateDateLabel)
        viewModel.startTime.observe(this, ::updateStartTimeLabel)
        viewModel.endTime.observe(this, ::updateEndTimeLabel)
    }

    override fun createViewBinding(): EducationActivityExtraTodoAddBinding {
        // Inflated without a parent, so BaseActivity is expected to install the root view.
        return EducationActivityExtraTodoAddBinding.inflate(LayoutInflater.from(this))
    }

    override fun setupContent() {
        initView()
        observeViewModel()
    }
}
