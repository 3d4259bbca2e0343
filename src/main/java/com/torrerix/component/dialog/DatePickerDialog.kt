/*
 * Reads the picker's year, month and day when the submit button is pressed, passes them to
 * onDatePicked as a DateInfo, then closes.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.data.DateInfo
import com.torrerix.component.databinding.DialogDatePickerBinding

/** 选日期的弹窗：点确定后回调选中的日期并关闭 */
class DatePickerDialog(context: Context, private val onDatePicked: (DateInfo) -> Unit) :
    BaseDialog<DialogDatePickerBinding>(context) {

    override fun createBinding(): DialogDatePickerBinding =
        DialogDatePickerBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        binding.submitButton.setOnClickListener {
            val picker = binding.datePicker
            // DatePicker months are 0-based, so a date in March is passed with month 2.
            onDatePicked(DateInfo(picker.year, picker.month, picker.dayOfMonth))
            dismiss()
        }
    }
}
