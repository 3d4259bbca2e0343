package com.torrerix.education.data

/** 练习列表的一项: 标题, 图片, 题量 */
data class SpringCloudListData(
    val title: String,
    val img: String,
    val size: String,
)
