package com.torrerix.component.dialog

import android.content.Context
import com.torrerix.component.data.DateInfo

/** 选日期的弹窗：确定后回调选中的日期 */
class DatePickerDialog(context: Context, onDatePicked: (DateInfo) -> Unit) : android.app.DatePickerDialog(context) {
    init {
        setOnDateSetListener { _, year, month, dayOfMonth -> onDatePicked(DateInfo(year, month, dayOfMonth)) }
    }
}
