/*
 * Lets the user create or edit one timer entry with a name, a remark and an end date after today,
 * and passes it to GoldTopViewModel. initPage creates the view model, fills the screen from intent
 * extras, and only then wires the clicks, so saveTimer always has a view model. An integer mode
 * extra of 2 loads an existing GoldTopTimerData and its list position so that saving replaces that
 * entry. Any other mode prefills tomorrow and appends a new entry. selectedDate is the state that
 * initData, the date picker and saveTimer share.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Dateinfo
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationActivityGoldTopTimerBinding
import com.torrerix.education.viewmodel.GoldTopViewModel
import unnamed.StringCodec
import java.util.Calendar

class GoldTopTimerActivity : BaseActivity<EducationActivityGoldTopTimerBinding>() {

    private lateinit var viewModel: GoldTopViewModel
    private var selectedDate: Dateinfo? = null
    /**
     * -1 means there is no entry to edit, and saveTimer then adds instead of replacing.
     */
    private var position: Int = -1
    override fun inflateBinding(): EducationActivityGoldTopTimerBinding = EducationActivityGoldTopTimerBinding.inflate(layoutInflater)

    override fun initPage() {
        viewModel = GoldTopViewModel()
        initView()
        initData()
        setListeners()
    }

    private fun initView() {
    }

    private fun initData() {
        val data = intent.getSerializableExtra(StringCodec.decode("")) as GoldTopTimerViewData
        // The theme color string must be in a form Color.parseColor accepts.
        binding.yesButton.setBackgroundColor(Color.parseColor(data.themeColor))
        GlideUtils.loadImage(data.bgImgUrl, binding.root)

        val mode = intent.getIntExtra(StringCodec.decode(""), -1)
        if (mode == 2) {
            // 编辑模式
            val timerData = intent.getSerializableExtra(StringCodec.decode("")) as GoldTopTimerData
            position = intent.getIntExtra(StringCodec.decode(""), -1)
            binding.nameEdit.setText(timerData.name)
            binding.remarkEdit.setText(timerData.beizhu)
            selectedDate = timerData.endTime
            // Dateinfo months are 0-based like Calendar.MONTH, so month 0 is shown as 1月.
            binding.dateEdit.text = "${selectedDate?.year}年${selectedDate?.monthOfYear?.plus(1)}月${selectedDate?.dayOfMonth}日"
        } else {
            // 新增模式
            val calendar = Calendar.getInstance()
            // Calendar rolls the month and year over, so the last day of a year becomes the first
            // day of the next year.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            selectedDate = Dateinfo(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            binding.dateEdit.text = "${selectedDate?.year}年${selectedDate?.monthOfYear?.plus(1)}月${selectedDate?.dayOfMonth}日"
        }
    }

    private fun setListeners() {
        binding.dateEdit.setOnClickListener {
            showDatePickerDialog()
        }

        binding.yesButton.setOnClickListener {
            saveTimer()
        }

        binding.backView.setOnClickListener {
            finish()
        }
    }

    private fun showDatePickerDialog() {
        val datePickerDialog = DatePickerDialog(this) { dateInfo ->
            val today = Calendar.getInstance()
            val todayYear = today.get(Calendar.YEAR)
            val todayMonth = today.get(Calendar.MONTH)
            val todayDay = today.get(Calendar.DAY_OF_MONTH)

            // Rejects today and any earlier date by comparing the year, then the 0-based month,
            // then the day; if today is month 5 day 10, month 5 day 10 is rejected and month 5 day
            // 11 is accepted.
            if (dateInfo.year < todayYear ||
                (dateInfo.year == todayYear && dateInfo.monthOfYear < todayMonth) ||
                (dateInfo.year == todayYear && dateInfo.monthOfYear == todayMonth && dateInfo.dayOfMonth <= todayDay)
            ) {
                Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                // A rejected pick leaves the previous selectedDate and label unchanged.
                selectedDate = Dateinfo(dateInfo.year, dateInfo.monthOfYear, dateInfo.dayOfMonth)
                binding.dateEdit.text = "${selectedDate?.year}年${selectedDate?.monthOfYear?.plus(1)}月${selectedDate?.dayOfMonth}日"
            }
        }
        datePickerDialog.show()
    }

    private fun saveTimer() {
        val name = binding.nameEdit.text.toString().trim()
        val beizhu = binding.remarkEdit.text.toString().trim()

        // A blank name shows a message and keeps the screen open so the user can correct it.
        if (name.isBlank()) {
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        if (selectedDate == null) {
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        // The !! cannot fail here because the null case returned above.
        val goldTopTimerData = GoldTopTimerData(name, selectedDate!!, beizhu)

        val mode = intent.getIntExtra(StringCodec.decode(""), -1)
        // Both the edit mode and a valid position are required, otherwise even an edit session
        // falls back to adding a new entry.
        if (mode == 2 && position != -1) {
            viewModel.replaceTask(this, goldTopTimerData, position)
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
        } else {
            viewModel.addTask(this, goldTopTimerData)
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
        }
        // The screen closes after either branch, once the view model call has returned.
        finish()
    }
}
