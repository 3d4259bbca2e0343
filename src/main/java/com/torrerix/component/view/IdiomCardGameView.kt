package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet

/**
 * 页面组件类型 IdiomCardGameView：显示组件数据给出的背景
 */
class IdiomCardGameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : PlainJsonView(context, attrs)
