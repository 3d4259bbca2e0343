/*
 * Shows a step-completion dialog with a number, tinted by the theme color from the view data.
 * Tapping the finish view or the again button closes the dialog and then calls the listener's
 * onFinish or onNext.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStepActiveBinding

class StepActiveDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val number: Int,
    val listener: StepActiveListener
) :
    BaseDialog<EducationDialogStepActiveBinding>(dialogContext) {
    override fun setupViews() {
        binding.numberText.setText(number.toString())
        // Color.parseColor throws IllegalArgumentException on an unrecognised color string, so
        // setupViews fails if themeColor is malformed.
        binding.finishView.setStrokeColor(Color.parseColor(viewData.themeColor))
        binding.titleText.setTextColor(Color.parseColor(viewData.themeColor))
        binding.againButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

        binding.finishView.setOnClickListener {
            dismiss()
            listener.onFinish()
        }
        binding.againButton.setOnClickListener {
            dismiss()
            listener.onNext()
        }
    }

    override fun createBinding(): EducationDialogStepActiveBinding {
        return EducationDialogStepActiveBinding.inflate(LayoutInflater.from(dialogContext))
    }

    interface StepActiveListener {
        fun onFinish()
        fun onNext();
    }
}
