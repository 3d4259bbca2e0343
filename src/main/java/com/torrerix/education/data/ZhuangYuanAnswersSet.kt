package com.torrerix.education.data

import java.io.Serializable

/** 状元答题的一组题: 名称, 主题色, 卡片背景, 完成徽章, 题目 */
data class ZhuangYuanAnswersSet(
    val label: String = "",
    val color: String = "",
    val itemBgImgUrl: String = "",
    val finishBadgeImgUrl: String = "",
    val answers: List<ZhuangYuanQuestion> = emptyList(),
) : Serializable
