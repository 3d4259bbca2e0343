/*
 * Shows a 3x3 grid of text cells laid over a turning wheel view, where tapping the center cell
 * spins the wheel and then runs the caller's callback. initView sets things up in order: it
 * configures the grid and its items, loads the images, and then may swap in a different background
 * and item list based on isMan. The items list and the adapter are shared between setup steps.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.page_step.adapter.WheelAdapter
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogWheelBinding
import unnamed.ImageLoader
import unnamed.StringCodec

class WheelTurnDialog(context: Context, private val stepViewData: StepViewData, private val callback: () -> Unit) :
    BaseDialog<CommonSdkStepDialogWheelBinding>(context) {

    private val adapter = WheelAdapter()

    /**
     * Nine entries, one per cell of the three-column grid.
     */
    private var items: List<String> = mutableListOf(
        StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""),
        StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""),
        StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode("")
    )

    private fun initWheel() {
        binding.wheelRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.wheelRecycler.addItemDecoration(GridSpacingItemDecoration(3, 7, 6, true))
        binding.wheelRecycler.adapter = adapter
        adapter.setList(items)
        // Called after the adapter is set, so the posted measurement runs once the grid has cells
        // to lay out.
        measureChannelWidth()
        adapter.setOnItemClickListener { _, _, position ->
            if (position == 4) {
                // Captured before the spin so the first block can disable this cell; it is null if
                // the cell is not currently bound.
                val ringNumberHolder =
                    binding.wheelRecycler.findViewHolderForAdapterPosition(4)
                binding.turn.setCurrentIndex(0) //为了把转盘复位
                binding.turn.setTargetIndex(1)
                // The first block locks the close button and the center cell. The second block
                // runs the callback, keeps close locked, then re-enables it 500 ms later on the
                // main thread. The center cell stays disabled in this code.
                binding.turn.startTurnAnimation({
                    binding.close.isEnabled = false //屏蔽关闭操作
                    ringNumberHolder?.itemView?.isEnabled =
                        false //把第五个正方形的点击事件屏蔽，类似二次确认
                }, {
                    callback()
                    binding.close.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.close.isEnabled = true
                    }, 500)
                })
            }
        }
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    // The wheel's channel width follows the size of the first grid cell once laid out
    private fun measureChannelWidth() {
        // Posting defers the lookup until after the pending layout pass; if cell 0 has no view
        // yet, the width is left unset.
        binding.wheelRecycler.post {
            binding.wheelRecycler.layoutManager?.findViewByPosition(0)?.let {
                binding.turn.setChannelWidth(it.measuredWidth)
            }

        }
    }

    private fun loadImages() {
        GlideUtils.loadBackground(StringCodec.decode(""), binding.layout)
        ImageLoader.with(context.applicationContext).load(StringCodec.decode("")).into(
            binding.close
        )
    }

    /**
     * Only value 3 changes anything here; any other value keeps the default background and items.
     */
    private fun setupByGender() {
        val man = stepViewData.isMan
        if (man == 1) {

        } else if (man == 2) {

        } else if (man == 3) {
            // Runs after loadImages, so this background replaces the one loaded there.
            GlideUtils.loadBackground(StringCodec.decode(""), binding.layout)
            items = mutableListOf(
                StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""),
                StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""),
                StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode("")
            )
            adapter.setList(items)
        }
    }

    override fun initView() {
        initWheel()
        loadImages()
        // Must come after initWheel, so that setList reaches the adapter already attached to the
        // grid.
        setupByGender()
    }

    override fun inflateBinding(): CommonSdkStepDialogWheelBinding {
        return CommonSdkStepDialogWheelBinding.inflate(LayoutInflater.from(context))
    }
}
