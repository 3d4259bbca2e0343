package com.torrerix.education.data

import java.io.Serializable

/** 知知音乐组件的数据：主题色和播放、暂停、文档图标地址。 */
data class ZhiZhiMusicViewData(
    val themeColor: String = "",
    val starImgUrl: String = "",
    val pauseImgUrl: String = "",
    val docImgUrl: String = "",
) : Serializable
