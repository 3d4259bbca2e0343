package com.torrerix.education.data

import java.io.Serializable

/** 红包封面分组 */
data class JiXiangRedBagPackageData(
    val title: String = "",
    val iconImg: String = "",
    val imgList: List<String> = emptyList()
) : Serializable
