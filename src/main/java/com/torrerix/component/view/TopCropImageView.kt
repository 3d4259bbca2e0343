/*
 * Scales the drawable so its full width fills the view and its top half fills the view's height.
 * The matrix is recomputed on every layout.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/**
 * 自定义 ImageView，实现图片上方裁剪填充控件（截取原图 50%）
 * 原理：使用 Matrix 对图片进行缩放，使其宽度填充控件，高度取原图上半部分，然后顶部对齐显示
 */
class TopCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // 必须使用 MATRIX 模式
        scaleType = ImageView.ScaleType.MATRIX
    }

    private fun updateMatrix() {
        val d = drawable ?: return

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        val imageWidth = d.intrinsicWidth.toFloat()
        val imageHeight = d.intrinsicHeight.toFloat()

        // 计算缩放比例：使宽度填充控件，原图上半部分的高度填充控件
        val scaleX = viewWidth / imageWidth
        // Width and height scale independently, so the aspect ratio is not kept. A 600x400 image
        // in a 300x200 view gets scaleX 0.5 and scaleY 200 / 200 = 1, which shows the top 200
        // source rows.
        val scaleY = viewHeight / (imageHeight / 2)  // 只取上方 50%

        val matrix = Matrix()
        matrix.setScale(scaleX, scaleY)

        // 顶部对齐，不需要平移
        imageMatrix = matrix
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super.onLayout so that width and height hold the final size; before layout
        // they are zero.
        updateMatrix()
    }
}
