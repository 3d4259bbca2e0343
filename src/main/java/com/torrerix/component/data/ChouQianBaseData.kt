package com.torrerix.component.data

/** 签图数据：签的图片地址 */
data class ChouQianBaseData(val imgUrl: String?)
