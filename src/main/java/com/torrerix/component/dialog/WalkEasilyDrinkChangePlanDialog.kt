/*
 * Shows a dialog for editing a cup count and a milliliter amount, starting from the constructor
 * values, which are kept in the mutable cups and milliliters properties. The minus and plus
 * buttons change cups by 1 within 1..10 and milliliters by 50 within 50..1000, and refresh the
 * matching label after each change. The confirm button hands the current pair to the callback and
 * then closes. The close view closes the dialog without calling the callback.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.databinding.WalkEasilyDrinkChangePlanDialogBinding

import unnamed.ImageLoader2
import unnamed.StringCodec

class WalkEasilyDrinkChangePlanDialog(
    context: Context,
    var cups: Int,
    var milliliters: Int,
    val callback: (cups: Int, milliliters: Int) -> Unit
) :
    BaseDialog<WalkEasilyDrinkChangePlanDialogBinding>(context) {

    override fun inflateBinding() =
        WalkEasilyDrinkChangePlanDialogBinding.inflate(LayoutInflater.from(context))

    override fun initViews() {
        binding.changePlanCupNumber.text = cups.toString()
        binding.changePlanMlNumber.text = milliliters.toString()
        ImageLoader2.with(context).load(StringCodec.decode("")).into(binding.changePlanExist)

        binding.changePlanCupMin.setOnClickListener {
            // Cups go down only from 2..10, so they never drop below 1. A starting value above 10
            // also leaves this button doing nothing.
            if (cups > 1 && cups <= 10) {
                cups = cups - 1
                binding.changePlanCupNumber.text = cups.toString()
            }
        }

        binding.changePlanCupPlus.setOnClickListener {
            // Cups go up only from 1..9, so 9 becomes 10 and presses at 10 are ignored.
            if (cups >= 1 && cups < 10) {
                cups = cups + 1
                binding.changePlanCupNumber.text = cups.toString()
            }
        }

        binding.changePlanMlMin.setOnClickListener {
            // Milliliters step down only while above 50 and at most 1000. For example, 300 becomes
            // 250, and at 50 nothing happens.
            if (milliliters > 50 && milliliters <= 1000) {
                milliliters -= 50
                binding.changePlanMlNumber.text = milliliters.toString()
            }
        }

        binding.changePlanMlPlus.setOnClickListener {
            // Milliliters step up from 50 up to below 1000. For example, 950 becomes 1000, and
            // further presses are ignored.
            if (milliliters >= 50 && milliliters < 1000) {
                milliliters += 50
                binding.changePlanMlNumber.text = milliliters.toString()
            }
        }

        binding.changePlanExist.setOnClickListener {
            dismiss()
        }

        // The callback receives the values as they are at the moment of the press, before the
        // dialog closes.
        binding.changePlanBt.setOnClickListener {
            callback.invoke(cups, milliliters)
            dismiss()
        }
    }


}
