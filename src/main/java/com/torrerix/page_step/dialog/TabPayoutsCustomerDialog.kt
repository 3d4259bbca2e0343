/*
 * Shows a dialog with one button that closes it, and tints that button with the theme color from
 * the supplied view data.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkDialogTabPayoutsCustomerBinding

class TabPayoutsCustomerDialog(context: Context, private val viewData: BaseJsonViewData) : BaseDialog<CommonSdkDialogTabPayoutsCustomerBinding>(context) {

    private fun doSetupViews() {
        binding.certain.setOnClickListener {
            dismiss()
        }
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // can parse.
        binding.certain.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    override fun inflateBinding(): CommonSdkDialogTabPayoutsCustomerBinding {
        return CommonSdkDialogTabPayoutsCustomerBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        doSetupViews()
    }
}
