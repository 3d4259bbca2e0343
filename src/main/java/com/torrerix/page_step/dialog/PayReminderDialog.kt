/*
 * Reads a saved count and a saved flag through RewardViewModel when the view is inflated, turns
 * them into a progress fraction and a count/target label, and closes on either button.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogToFinishBinding
import unnamed.RewardViewModel

/** 余额不足时的提醒：显示看视频的进度（已看 / 目标次数），关闭或去完成都收起。 */
class PayReminderDialog(context: Context) : BaseDialog<CommonSdkStepDialogToFinishBinding>(context) {

    override fun createBinding(): CommonSdkStepDialogToFinishBinding =
        CommonSdkStepDialogToFinishBinding.inflate(LayoutInflater.from(context))

    override fun onViewInflate() {
        val rewards = RewardViewModel()
        val count = rewards.readSavedInt(context)
        // The flag raises the target from 5 to 10.
        val target = if (rewards.readSavedBoolean(context)) 10 else 5
        // Float division: 3 of 10 gives 0.3, where integer division would give 0.
        binding.progress.setProgress(count.toFloat() / target)
        binding.progressTv.text = "$count/$target"
        binding.close.setOnClickListener { dismiss() }
        binding.toFinish.setOnClickListener { dismiss() }
    }
}
