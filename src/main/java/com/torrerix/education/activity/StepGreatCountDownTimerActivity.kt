/*
 * Lets the user create or edit a countdown entry made of a name, a note (beizhu) and an end date,
 * and saves it through GoldTopViewModel. initLogic creates the view model, and initData then reads
 * intent extras to theme the screen and fill the fields. Click handlers are wired last. endDate is
 * the date shared by initData, the date picker and submit. editIndex is set only in edit mode and
 * makes submit call replaceTask instead of addTask. Months are kept zero-based, as Calendar gives
 * them, and shown plus one.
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
import com.torrerix.education.databinding.EducationActivityStepGreatBinding
import com.torrerix.education.viewmodel.GoldTopViewModel

import java.util.Calendar

import unnamed.StringCodec

class StepGreatCountDownTimerActivity : BaseActivity<EducationActivityStepGreatBinding>() {

    override fun createBinding(): EducationActivityStepGreatBinding {
       return EducationActivityStepGreatBinding.inflate(layoutInflater)
    }

    private lateinit var viewModel: GoldTopViewModel

    private var endDate: Dateinfo? = null //结束时间
    /**
     * -1 means there is no entry to replace; the value is read from an extra only when the mode
     * extra equals 2.
     */
    private var editIndex = -1

    override fun initLogic() {
        // Created before any click can reach submit, which uses it.
        viewModel = GoldTopViewModel()
        initView()
        initData()
        bindClickListeners()
    }

    private fun initView() {

    }

    private fun initData() {
        // A missing extra throws NullPointerException, so the caller must always pass the view
        // data; themeColor must be a string that Color.parseColor accepts.
        val data: GoldTopTimerViewData = (intent.getSerializableExtra(StringCodec.decode(""))?: throw NullPointerException(StringCodec.decode(""))) as GoldTopTimerViewData
        binding.yes.setBackgroundColor(Color.parseColor(data.themeColor))
        GlideUtils.loadBackground(data.bgImgUrl, binding.root)
        val intExtra: Int = intent.getIntExtra(StringCodec.decode(""), -1)
        // Mode 2 edits an existing entry; any other value, including the default -1, starts a new
        // one.
        if (intExtra == 2) {
            var data: GoldTopTimerData = (intent.getSerializableExtra(StringCodec.decode(""))?: throw NullPointerException(StringCodec.decode(""))) as GoldTopTimerData
            editIndex = intent.getIntExtra(StringCodec.decode(""), -1)
            binding.nameEdit.setText(data.name)
            binding.beizhu.setText(data.beizhu)
            endDate = data.endTime
            binding.dateEdit.text =
                "${endDate?.year}年${endDate?.monthOfYear?.plus(1)}月${endDate?.dayOfMonth}日"
        }else{
            val calendar: Calendar = Calendar.getInstance()
            // The default end date is tomorrow; adding one day on the last day of the year rolls
            // to month 0 of the next year, which is shown as 1月.
            calendar.add(Calendar.DATE, 1)
            endDate = Dateinfo(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
            binding.dateEdit.text =
                "${endDate?.year}年${endDate?.monthOfYear?.plus(1)}月${endDate?.dayOfMonth}日"
        }
    }

    private fun bindClickListeners() {
        binding.dateEdit.setOnClickListener {showDatePickerDialog() }

        binding.yes.setOnClickListener {
            submit() }

        binding.back.setOnClickListener { finish() }
    }

    private fun showDatePickerDialog(){
        DatePickerDialog(this) {
            val calendar: Calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            // These are compared field by field with the pick. If today is month 5, day 10, a pick
            // of month 5, day 10 is rejected and day 11 is accepted.
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // only a date after today is accepted
            if (it.year < year || ((it.year == year) && it.monthOfYear < month) || ((it.year == year) && (it.monthOfYear == month) && it.dayOfMonth <= day)) {
                // A rejected pick leaves endDate and the shown text unchanged.
                Toast.makeText(this@StepGreatCountDownTimerActivity, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            }else{
                endDate = Dateinfo(it.year, it.monthOfYear, it.dayOfMonth)
                binding.dateEdit.text = "${endDate?.year}年${endDate?.monthOfYear?.plus(1)}月${endDate?.dayOfMonth}日"
            }
        }.show()
    }

    private fun submit(){
        val name: String = binding.nameEdit.text.toString().trim()
        val beizhu: String = binding.beizhu.text.toString().trim()
        if (name.isBlank()) {
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        // In new mode initData always sets endDate; in edit mode it comes from the stored entry.
        if (endDate == null){
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        val timerData = GoldTopTimerData(name, endDate!!, beizhu)
        // The mode extra and a valid index are both needed; edit mode without an index falls
        // through to addTask and adds a new entry.
        if (intent.getIntExtra(StringCodec.decode(""), -1) == 2 && editIndex != -1)  {
            viewModel.replaceTask(this, timerData, editIndex)
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
        }else{
            viewModel.addTask(this, timerData)
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
        }
        // Reached only after saving; a blank name or a null date returns early and keeps the
        // screen open.
        finish()
    }

}
