package com.torrerix.component.data

/** 一次拍照的结果 */
data class TakePictureData(val uri: String? = null)
