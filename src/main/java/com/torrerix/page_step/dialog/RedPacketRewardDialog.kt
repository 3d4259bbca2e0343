/*
 * A reward dialog whose images come from optional caller URLs. Close runs onDismiss and the reward
 * button runs onCertain, each before dismiss(), so the caller's callback runs while the dialog is
 * still showing.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkFunDialogNewRedPacketBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class RedPacketRewardDialog(
    context: Context,
    private val redPacketUrl: String? = "",
    private val titleUrl:String?="",
    private val conUrl: String? = "",
    private val rewardBtUrl: String? = "",
    private val onDismiss: () -> Unit,
    private val onCertain :()->Unit,
) :
    BaseDialog<CommonSdkFunDialogNewRedPacketBinding>(context) {
    override fun createBinding(): CommonSdkFunDialogNewRedPacketBinding {
        return CommonSdkFunDialogNewRedPacketBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        doSetupViews()
    }

    private fun doSetupViews() {
        binding.close.setOnClickListener {
            onDismiss()
            dismiss()
        }
        binding.rewardBt.setOnClickListener {
            onCertain()
            dismiss()
        }
        // Images load through the application context rather than the dialog's own context. A null
        // or blank URL is replaced by a StringCodec value.
        ImageLoader2.with(context.applicationContext)
            .load(if (redPacketUrl.isNullOrBlank()) StringCodec.encode("") else redPacketUrl)
            .into(binding.redPacketIv)
        // A blank titleUrl hides topIv2, yet the load below still runs with titleUrl as given,
        // with no StringCodec fallback unlike the other views.
        if (titleUrl.isNullOrBlank()){
            binding.topIv2.visibility=View.GONE
        }
        ImageLoader2.with(context.applicationContext)
            .load(titleUrl)
            .into(binding.topIv2)
        // topIv1 is hidden when conUrl is blank, but the fallback image is still loaded into it,
        // so it stays GONE unless shown elsewhere.
        if (conUrl.isNullOrBlank()) {
            binding.topIv1.visibility = View.GONE
        }
        ImageLoader2.with(context.applicationContext)
            .load(if (conUrl.isNullOrBlank()) StringCodec.encode("") else conUrl)
            .into(binding.topIv1)

        ImageLoader2.with(context.applicationContext)
            .load(if (rewardBtUrl.isNullOrBlank()) StringCodec.encode("") else rewardBtUrl)
            .into(binding.rewardBt)

        // The close button image always comes from StringCodec; the caller cannot override it.
        ImageLoader2.with(context.applicationContext).load(StringCodec.encode(""))
            .into(binding.close)
    }

}
