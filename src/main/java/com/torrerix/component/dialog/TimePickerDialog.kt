package com.torrerix.component.dialog

import android.content.Context
import com.torrerix.component.data.TimeInfo
import java.util.Calendar

/** 选时间的弹窗：确定后回调选中的时、分 */
class TimePickerDialog(context: Context, onTimePicked: (TimeInfo) -> Unit) : android.app.TimePickerDialog(
    context,
    { _, hourOfDay, minute -> onTimePicked(TimeInfo(hourOfDay, minute, 0)) },
    Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
    Calendar.getInstance().get(Calendar.MINUTE),
    true
)
