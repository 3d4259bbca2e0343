/*
 * Reveals only the bottom part of its image, sized by progress from 0 to 1, by clipping the canvas
 * before the normal image draw.
 */
package com.torrerix.page_step.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ChargeImageView(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var progress: Float = 0f
    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        // 保存当前的画布状态
        val save = canvas.save()

        // 裁剪画布，实现从下到上逐渐显示图像
        canvas.clipRect(0f, height * (1 - progress), width.toFloat(), height.toFloat())  // 底部显示区域从0%到100%

        // 绘制图像
        super.onDraw(canvas)

        // 恢复画布状态
        canvas.restoreToCount(save)
    }

    // 设置当前显示的进度百分比
    fun setProgress(progress: Float) {
        // Out-of-range values are clamped: 1.2 draws the full image and -0.3 draws nothing.
        // invalidate then redraws with the new clip.
        this.progress = progress.coerceIn(0f, 1f) // 确保进度在0到1之间
        invalidate() // 强制重绘
    }
}
