/*
 * Shows a full-width prompt dialog that puts content in the tips view and loads two images with
 * GlideUtils, offering reward and cancel buttons. init wires the buttons before loading the
 * images; each button runs its own callback and then dismisses the dialog.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkAudioDialogAdBinding
import unnamed.StringCodec

class AudioTipsDialog(
    context: Context, private val content:String,
    private val onCancel:()->Unit,
    private val onReward:()->Unit
) : BaseDialog<CommonSdkAudioDialogAdBinding>(context){

    private val imageUrl = StringCodec.decode("")
    private val layoutBackgroundUrl = StringCodec.decode("")
    override fun createBinding(): CommonSdkAudioDialogAdBinding {
        return CommonSdkAudioDialogAdBinding.inflate(LayoutInflater.from(context))
    }

    override fun init() {
        setupClickListeners()
        loadImages()
    }

    private fun loadImages(){
        GlideUtils.loadImage(imageUrl, binding.playIv)
        GlideUtils.loadImage(layoutBackgroundUrl, binding.adLayout)
        binding.tips.text = content
    }

    /**
     * Returning MATCH_PARENT makes the dialog span the whole available width.
     */
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun setupClickListeners(){
        // The callback runs first, while the dialog is still showing, and dismiss follows.
        binding.reward.setOnClickListener {
            onReward.invoke()
            this.dismiss()
        }
        binding.cancel.setOnClickListener {
            onCancel.invoke()
            this.dismiss()
        }
    }


}
