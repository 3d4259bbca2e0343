/*
 * Shows a bottom wheel picker with two completion states and returns the chosen one through a
 * callback. The picker's selection listener keeps selectedState up to date, and the confirm button
 * hands that value to the callback and closes the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.Gravity
import com.aigestudio.wheelpicker.WheelPicker
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStudyPlanStateBinding
import unnamed.StringCodec

class StudyPlanStateDialog constructor(
    context: Context,
    private val callback: (String) -> Unit
): BaseDialog<EducationDialogStudyPlanStateBinding>(context) {

    /**
     * Holds the value returned when the user confirms without scrolling the wheel. The listener
     * overwrites it after each selection.
     */
    private var selectedState = StringCodec.decode("")
    private fun initListeners() {
        // Only two entries are offered, so position in the listener below is 0 or 1.
        binding.completeWp.data = listOf(StringCodec.decode(""), StringCodec.decode(""))
        binding.completeWp.setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
            override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
                // Reads the entry from the picker's own list by position, so the result always
                // matches what the wheel shows.
                selectedState = binding.completeWp.data.get(position).toString()

            }
        })
        // 状态选择确认按钮
        binding.completeText.setOnClickListener {
            callback(selectedState)
            dismiss()
        }
    }

    override fun getGravity(): Int {
       return Gravity.BOTTOM

    }

    override fun inflateBinding(): EducationDialogStudyPlanStateBinding {
        // Uses the dialog's own layoutInflater instead of inflating from the passed context.
        return EducationDialogStudyPlanStateBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        initListeners()
    }


}
