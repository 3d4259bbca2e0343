/*
 * Turns one parsed style record into this view's background. setDataJson replaces the record.
 * initView then sets a minimum height and either loads the background image URL or draws a
 * top-to-bottom gradient from the record's two color strings. initView reads whatever the record
 * holds when it runs.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils

/**
 * 页面描述里登记了、但只带公共样式数据的组件：按数据显示背景图，没有图时显示背景渐变。
 */
open class PlainJsonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    protected var viewData = BaseJsonViewData()

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // Blank input keeps the previous record, and so does JSON that parses to null. A parse
            // exception is not caught here and reaches the caller.
            viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java) ?: viewData
        }
    }

    override fun initView() {
        // 96 dp converted to pixels and truncated, e.g. 264 px at density 2.75.
        minimumHeight = (MIN_HEIGHT_DP * resources.displayMetrics.density).toInt()
        val bgImgUrl = viewData.bgImgUrl
        if (!bgImgUrl.isNullOrBlank()) {
            GlideUtils.loadImage(bgImgUrl, this)
        } else {
            // Color.parseColor throws on a string it cannot read, so both color fields must hold
            // valid color strings when there is no image URL.
            background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(viewData.bgColorStart), Color.parseColor(viewData.bgColorEnd))
            )
        }
    }

    companion object {
        private const val MIN_HEIGHT_DP = 96
    }
}
