/*
 * Shows a date picker anchored to the bottom of the screen and returns the picked date through a
 * callback. Confirm packs the picker's year, month and day into a DateInfo, calls the callback and
 * closes the dialog. Cancel closes it without calling back.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStudyPlanBottomBinding

class StudyPlanDateDialog constructor(
    context: Context,
    private val callback: (DateInfo) -> Unit
): BaseDialog<EducationDialogStudyPlanBottomBinding>(context) {


    private fun initListeners() {
        // 时间选择确认按钮
        binding.completeText.setOnClickListener {
            // month is passed through unchanged and stays zero-based, so callers must add 1 for
            // display.
            callback(DateInfo(year = binding.datePicker.year, monthOfYear = binding.datePicker.month, dayOfMonth = binding.datePicker.dayOfMonth))
            dismiss()
        }
        binding.cancelText.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Overrides the base placement so the sheet sits at the bottom of the screen.
     */
    override fun getGravity(): Int {
       return Gravity.BOTTOM

    }

    override fun inflateBinding(): EducationDialogStudyPlanBottomBinding {
        return EducationDialogStudyPlanBottomBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupViews() {
        initListeners()
    }


}
