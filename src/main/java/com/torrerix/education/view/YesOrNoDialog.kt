/*
 * Shows a yes-or-no dialog. The given text fills the container and the yes button takes the theme
 * color. Only yes runs the supplied action, and it does so before dismissing, so the dialog stays
 * open if the action throws. Both buttons dismiss the dialog and then report the click to the
 * Sensors Data tracker.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogNoteBookTipBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class YesOrNoDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val text: String,
    val action: () -> Unit
) : BaseDialog<EducationDialogNoteBookTipBinding>(dialogContext) {

    override fun createBinding(): EducationDialogNoteBookTipBinding {
        return EducationDialogNoteBookTipBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun setupViews() {
        binding.container.text = text
        // Color.parseColor throws IllegalArgumentException when themeColor is not a color string
        // it recognises, such as "#RRGGBB".
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.cancel.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.yes.setOnClickListener { view ->
            action()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
