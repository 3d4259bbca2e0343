/*
 * Shows the claim-record dialog. createBinding inflates its layout, and initViews loads remote
 * images into the close button and the empty-state view. initViews also wires the close button to
 * dismiss the dialog.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogRecordBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

/**
 * 领取记录
 */
class PayoutsRecordDialog(context: Context): BaseDialog<CommonSdkStepDialogRecordBinding>(context) {
    override fun createBinding(): CommonSdkStepDialogRecordBinding {
        // Inflates without a parent view, using the dialog's context.
        return CommonSdkStepDialogRecordBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Image loads use the application context, not the dialog's own context.
     */
    override fun initViews() {
        //设置关闭按钮图片
        ImageLoader2
            .with(context.applicationContext)
            .load(StringCodec.decode(""))
            .into(vb.close)
        //设置空状态图片
        ImageLoader2
            .with(context.applicationContext)
            .load(StringCodec.decode(""))
            .into(vb.nullIv)

        // Close is the only view given a click listener here.
        vb.close.setOnClickListener {
            dismiss()
        }
    }
}
