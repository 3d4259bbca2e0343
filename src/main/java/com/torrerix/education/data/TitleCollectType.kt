package com.torrerix.education.data

/** 收藏页的类别: 题目或资讯 */
enum class TitleCollectType {
    Title, Consult
}
