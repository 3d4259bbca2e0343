/*
 * Shows a rotating loading icon with a caller-given title and cancel-button label. setupViews
 * hands off to bindContent, and pressing cancel notifies CancelCallback and then closes the
 * dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.animation.AnimationUtils
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationDialogSearchingBinding

/**
 * 搜索弹窗
 */
class SearchingDialog( context: Context,
                       val title: String,
                       private val btnContent: String,
                       private val cancelCallback: CancelCallback) : BaseDialog<EducationDialogSearchingBinding>(context) {
    override fun inflateBinding(): EducationDialogSearchingBinding {
        return EducationDialogSearchingBinding.inflate(layoutInflater)
    }

    private fun bindContent() {
       binding.loadingIcon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate))
        binding.loadingCancelButton.text = btnContent
        binding.loadingText.text = title
        // onCancel runs before dismiss, so the caller is notified while the dialog is still
        // showing.
        binding.loadingCancelButton.setOnClickListener {
            cancelCallback.onCancel()
            dismiss()
        }
    }

    override fun setupViews() {
        bindContent()
    }

    /**
     * Implemented by the caller to learn that the user cancelled the search.
     */
    interface CancelCallback {
        fun onCancel()
    }
}
