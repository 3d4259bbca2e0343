/*
 * Shows the inflated ad-loading layout as a dialog with no listeners, images or data;
 * onViewInflate calls an empty helper, so the view stays exactly as inflated.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogAdLoadingBinding

class ProgressBarDialog(context: Context) :
    BaseDialog<CommonSdkStepDialogAdLoadingBinding>(context) {
    override fun createBinding(): CommonSdkStepDialogAdLoadingBinding {
        return CommonSdkStepDialogAdLoadingBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        doNothing()
    }

    private fun doNothing() {

    }
}
