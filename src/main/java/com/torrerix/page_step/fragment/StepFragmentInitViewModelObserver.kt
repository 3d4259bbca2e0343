/*
 * Reacts to new reward data by saving the total points and opening a red-packet dialog. The amount
 * the dialog returns becomes flyMoney before the payout dialog is shown.
 */
package com.torrerix.page_step.fragment

import androidx.lifecycle.Observer
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.dialog.AutoRedPackDialog

class StepFragmentInitViewModelObserver<T>(private val fragment: StepFragment) : Observer<RewardData?> {

    override fun onChanged(data: RewardData?) {
        // A null response or missing integral falls back to 0, so the dialog still opens.
        val optionIntegral = data?.data?.integral?.optionPoint ?: 0f
        val totalIntegral = data?.data?.integral?.point ?: 0f
        // Points are scaled by 10000: 25000 is saved as 2.5.
        fragment.stepHelper.saveTotalPoint(totalIntegral / 10000, fragment.requireContext())
        // 生成红包对话框
        val dialog = AutoRedPackDialog(
            fragment.requireContext(),
            fragment.stepViewData.redPacketUrl ?: "",
            optionIntegral / 10000,
            fragment
        ) {
            fragment.flyMoney = it
            fragment.showPayoutDialog()
            fragment.refreshMoneyText(0f)
        }
        dialog.show()
    }
}
