/*
 * Checkout dialog for TemplateView, tinted with the view's themeColor. Close only dismisses. Retry
 * builds a result from the view model and the view's exam and opens ExamCheckoutActivity with it
 * and the view config. It then resets the view model and dismisses. It reads templateView.exam, so
 * it works only after questions have loaded.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.activity.ExamCheckoutActivity
import com.torrerix.education.databinding.EducationDialogExamCheckoutBinding

internal class TemplateViewDialog(val templateView: TemplateView, context: Context) :
    BaseDialog<EducationDialogExamCheckoutBinding>(context) {
    override fun createViewBinding(): EducationDialogExamCheckoutBinding {
        return EducationDialogExamCheckoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupViews() {
        // The color is parsed from the view's current config each time setupViews runs.
        val themeColor = Color.parseColor(templateView.viewData.themeColor)
        binding.transitionImage.setColorFilter(themeColor)
        binding.retryButton.setBackgroundColor(themeColor)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.retryButton.setOnClickListener {
            // buildResult is evaluated as an argument before the reset below, so the result
            // reflects the answers given before reset.
            ExamCheckoutActivity.start(
                context,
                templateView.viewModel.buildResult(templateView.exam),
                templateView.viewData,
                2,
                null,
                false
            )
            // Resetting after launching the checkout screen leaves the quiz ready for a fresh
            // attempt.
            templateView.viewModel.reset()
            dismiss()
        }
    }
}
