package com.torrerix.component.data

/** 图像识别接口的返回 */
data class ScanResponse(val result: List<Any>? = null)
