package com.torrerix.education.data

/** 一条乐理知识：jsonFlag 指向其详情数据 */
data class homeData(
    val title: String = "",
    val text: String = "",
    val image: String = "",
    val jsonFlag: String = ""
)
