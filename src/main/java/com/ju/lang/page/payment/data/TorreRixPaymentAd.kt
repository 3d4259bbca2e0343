package com.ju.lang.page.payment.data

/** 提现页用到的广告位：两次开屏、退出开屏、两个插屏与六个视频广告位。 */
data class TorreRixPaymentAd(
    val firstSplash: String,
    val secondSplash: String,
    val exitSplash: String,
    val interactionAdOne: String,
    val interactionAdTwo: String,
    val videoAdOne: String,
    val videoAdTwo: String,
    val videoAdThree: String,
    val videoAdFour: String,
    val videoAdFive: String,
    val videoAdSix: String
)
