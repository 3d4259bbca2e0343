package com.page.travel.data

// Stand-in for the travel module's page data (com.page.travel, not in the tree): the fields the app reads.

/** 旅行页的配置数据。 */
class TravelData {
    /** 页面配置：背景渐变色。 */
    class Config(var backgroundColor: BackgroundColor? = null)

    /** 渐变的起止颜色（#AARRGGBB）。 */
    class BackgroundColor(var startColor: String? = null, var endColor: String? = null)
}
