package com.torrerix.education.data

/** 宴会活动：宾客和桌位 */
data class Event(
    var name: String = "",
    var theme: String = "",
    var date: String = "",
    var location: String = "",
    var invited: Int = 0,
    var extra: String = "",
    val peopleList: ArrayList<People> = ArrayList(),
    val tableList: ArrayList<TableInfo> = ArrayList()
)
