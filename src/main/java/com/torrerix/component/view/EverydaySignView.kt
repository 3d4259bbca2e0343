/*
 * A page widget that shows the background from its component data and can switch to a given sign
 * image.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.GlideUtils

/**
 * 页面组件类型 EverydaySignView：显示组件数据给出的背景；setData 换上给定的签图
 */
class EverydaySignView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : PlainJsonView(context, attrs) {

    fun setData(data: ChouQianBaseData) {
        // Loads the image URL from the given data into this view itself.
        GlideUtils.loadImage(data.imgUrl, this)
    }
}
