/*
 * Shared in-memory lists for drawing products. reInitRandomList refills randomList from
 * productList, and each getRandomProduct call moves the head of randomList into currentList.
 */
package com.ju.lang.page.payment.data

/**
 * 零元购商品数据：默认商品列表与热门头像由配置下发（此处无内置商品），
 * 每轮从打乱的列表中依次取商品，已取到的放入 currentList（一轮最多三件）。
 */
object TorreRixZeroPurchaseData {
    val productList = mutableListOf<TorreRixZeroPurchaseProductData>()
    val headHotIconList = mutableListOf<String>()
    val randomList = mutableListOf<TorreRixZeroPurchaseProductData>()
    val currentList = mutableListOf<TorreRixZeroPurchaseProductData>()

    fun reInitRandomList() {
        randomList.clear()
        // Items are copied before shuffling, so changes to drawn items, such as number, leave
        // productList unchanged.
        randomList.addAll(productList.map { it.copy() }.shuffled())
    }

    fun getRandomProduct(): TorreRixZeroPurchaseProductData {
        // removeAt(0) needs a non-empty randomList, so reInitRandomList must have filled it first.
        val product = randomList.removeAt(0)
        currentList.add(product)
        return product
    }
}
