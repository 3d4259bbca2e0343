package com.torrerix.education.data

/** 几何工具导航项 */
data class GeometricNavData(
    val title: String,
    val icon: Int
)
