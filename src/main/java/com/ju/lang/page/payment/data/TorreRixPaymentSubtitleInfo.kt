package com.ju.lang.page.payment.data

/** 滚动字幕的一条：头像图片与文字。 */
data class TorreRixPaymentSubtitleInfo(val img: Int, val message: String)
