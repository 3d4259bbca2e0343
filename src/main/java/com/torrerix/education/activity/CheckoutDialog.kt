/*
 * Shows the dialog opened from ExamActivity's checkout button, where the user can close it or
 * submit the exam. setupViews tints the dialog with the activity's theme color and wires both
 * buttons. The submit path passes the view model's result to ExamCheckoutActivity and ends the
 * exam screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogExamCheckoutBinding
import unnamed.StringCodec

class CheckoutDialog(private val activity: ExamActivity) :
    BaseDialog<EducationDialogExamCheckoutBinding>(activity) {
    override fun createViewBinding(): EducationDialogExamCheckoutBinding {
        return EducationDialogExamCheckoutBinding.inflate(LayoutInflater.from(activity))
    }

    override fun setupViews() {
        // Color.parseColor throws on a string it cannot parse, so themeColor must hold a valid
        // color whenever answerData is set.
        if (activity.answerData != null) {
            val color = Color.parseColor(activity.answerData?.themeColor)
            binding.transitionImage.setColorFilter(color)
            binding.retryButton.setBackgroundColor(color)
        }

        // Read once per setup, with 1 as the fallback, which matches the default in
        // ExamActivity.start.
        val requestCode = activity.intent.getIntExtra(StringCodec.decode(""), 1)

        binding.closeButton.setOnClickListener { view ->
            onCloseClick(this, view)
        }
        binding.retryButton.setOnClickListener { view ->
            onCheckoutClick(this, activity, requestCode, view)
        }

    }

    private fun onCloseClick(dialog: CheckoutDialog, view: View) {
        dialog.dismiss()
    }

    private fun onCheckoutClick(
        dialog: CheckoutDialog,
        activity: ExamActivity,
        requestCode: Int,
        view: View
    ) {
        val exam = activity.viewModel.submitExam(activity.exam)

        ExamCheckoutActivity.start(dialog.context, exam, activity.answerData, requestCode)
        // The dialog is dismissed before the activity finishes, so its window is not left attached
        // to a finishing activity.
        dialog.dismiss()
        activity.finish()
    }
}
