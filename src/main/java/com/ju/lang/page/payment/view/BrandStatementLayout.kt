/*
 * Lays out two text children in one row: child 0, the brand text, at the top-left inside the
 * padding, and child 1, the allowance label, right after it with both bottoms aligned. onMeasure
 * measures the allowance first and gives the brand text whatever width is left, so the allowance
 * is never squeezed. The layout's height is the taller child plus vertical padding.
 */
package com.ju.lang.page.payment.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.torrerix.component.view.RoundTextView

/**
 * 品牌标识+优惠栏的组合容器，子View数相当于被写死了，按下标取出来使用即可。
 */
class BrandStatementLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ViewGroup(context, attrs, defStyleAttrs) {

    /**
     * Ten dp converted to pixels for the current screen density, for example 30 px at density 3.
     * It only narrows the brand text's width budget.
     */
    private val spacing: Int

    init {
        spacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            resources.displayMetrics
        ).toInt()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val lastLeft = paddingLeft
        val lastTop = paddingTop
        brandStatement.layout(
            lastLeft,
            lastTop,
            lastLeft + brandStatement.measuredWidth,
            lastTop + brandStatement.measuredHeight
        )

        // The top is brand bottom minus allowance height, and the bottom is brand bottom. For a 60
        // px brand and a 40 px allowance, the allowance starts 20 px below paddingTop.
        productAllowance.layout(
            lastLeft + brandStatement.measuredWidth,
            lastTop + brandStatement.measuredHeight - productAllowance.measuredHeight,
            lastLeft + brandStatement.measuredWidth + productAllowance.measuredWidth,
            lastTop + brandStatement.measuredHeight - productAllowance.measuredHeight + productAllowance.measuredHeight
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec size is used as this view's width in every measure mode.
        val measureSize = MeasureSpec.getSize(widthMeasureSpec)
        measureChild(productAllowance, widthMeasureSpec, heightMeasureSpec)
        // For example, 1080 width, a 200 px allowance, 30 px spacing and 16 px padding on each
        // side leave 818 px for the brand text.
        val left =
            measureSize - productAllowance.measuredWidth - spacing - paddingLeft - paddingRight
        // Reapplied on every measure pass, so any wider text wraps to at most two lines ending in
        // an ellipsis.
        brandStatement.maxLines = 2
        brandStatement.ellipsize = TextUtils.TruncateAt.END
        val spec =
            MeasureSpec.makeMeasureSpec(left, MeasureSpec.AT_MOST)
        measureChild(brandStatement, spec, heightMeasureSpec)

        setMeasuredDimension(
            measureSize,
            kotlin.math.max(
                brandStatement.measuredHeight,
                productAllowance.measuredHeight
            ) + paddingTop + paddingBottom
        )
    }

    /**
     * Children are read by index, so a child of the wrong type at index 0 or 1 throws a
     * ClassCastException.
     */
    private val brandStatement: TextView
        get() {
            return getChildAt(0) as TextView
        }
    private val productAllowance: TextView
        get() {
            return getChildAt(1) as RoundTextView
        }
}
