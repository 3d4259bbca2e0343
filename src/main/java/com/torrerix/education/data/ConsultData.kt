package com.torrerix.education.data

/** 资讯文章 */
data class ConsultData(
    val title: String = "",
    val content: String? = null,
    val time: String? = null,
    val classify: String = "",
    val img: String? = null
)
