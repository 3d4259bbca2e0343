/*
 * Shows a dialog whose flyRedPacket view explodes from the centre of the root layout and then
 * flies to (targetX, targetY). The callback runs only after the flight finishes.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogFlyViewBinding

class FlyViewDialog(
    context: Context,
    private val centerX: Float,
    private val centerY: Float,
    private val targetX: Float,
    private val targetY: Float,
    private val callback: () -> Unit
) : BaseDialog<CommonSdkStepDialogFlyViewBinding>(context) {

    override fun createBinding(): CommonSdkStepDialogFlyViewBinding {
        return CommonSdkStepDialogFlyViewBinding.inflate(LayoutInflater.from(context))
    }

    override fun initialize() {
        doInitView()
    }

    private fun doInitView() {
        // Posting waits until layout is done, so the root's width and height are measured. Without
        // it they could be zero and the explosion would start at the corner.
        binding.flyRedPacket.post { // 确保布局完成
            binding.flyRedPacket.setTarget(targetX, targetY)
            binding.flyRedPacket.visibility = View.VISIBLE
            // The origin is half the root size, so a 1080×1920 root gives (540, 960).
            binding.flyRedPacket.explode(binding.root.width / 2f, binding.root.height / 2f, 100f) {
                // 爆炸完成后，开始飞行
                binding.flyRedPacket.setTarget(targetX, targetY)
                // The callback is nested in both completion lambdas, so it fires only after the
                // explosion and the flight end.
                binding.flyRedPacket.startFlying {
                    // 飞行结束，触发回调
                    callback()
                }
            }
        }
    }
}
