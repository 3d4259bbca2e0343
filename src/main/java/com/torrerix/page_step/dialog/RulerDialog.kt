/*
 * A rules dialog: the close view gets a StringCodec image and dismisses on tap, and the ruler text
 * view is made scrollable.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogRulerBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class RulerDialog(context: Context) : BaseDialog<CommonSdkStepDialogRulerBinding>(context) {
    override fun createBinding(): CommonSdkStepDialogRulerBinding {
        return CommonSdkStepDialogRulerBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        ImageLoader2.with(context.applicationContext).load(StringCodec.encode(""))
            .into(binding.close)
        binding.close.setOnClickListener {
            dismiss()
        }
        // ScrollingMovementMethod lets the text view scroll its own content on touch, so rules
        // text longer than the view can still be read.
        binding.ruler.movementMethod = ScrollingMovementMethod.getInstance()
    }
}
