package com.torrerix.component.data

import java.io.Serializable

/** 打开页面时随链接一并交给目标页面的列表项数据（原样传递的 JSON）。 */
data class JsonAdapterBean(val json: String = "") : Serializable
