package com.ju.lang.page.payment.data

/** 零元购商品：列表小图、详情大图、价格、描述与已拼人数 */
data class TorreRixZeroPurchaseProductData(
    val icon: String = "",
    val bigIcon: String = "",
    val price: Double = 0.0,
    val desc: String? = null,
    var number: String = "",
)
