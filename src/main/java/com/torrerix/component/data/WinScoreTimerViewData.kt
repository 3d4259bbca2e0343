/*
 * Holds the image URLs for the start, stop and refresh buttons, each defaulting to empty, and its
 * toString joins decoded labels with each URL and a closing parenthesis.
 */
package com.torrerix.component.data

import unnamed.StringCodec

data class WinScoreTimerViewData(
    /**
     * 开始按钮图片
     */
    var startBtnImgUrl: String? = "",
    /**
     * 结束按钮图片
     */
    var stopBtnImgUrl: String? = "",
    /**
     * 刷新按钮图片
     */
    var freshBtnImgUrl: String? = "",
) : BaseJsonViewData() {
    override fun toString(): String {
        return StringCodec.decode("") + startBtnImgUrl +
            StringCodec.decode("") + stopBtnImgUrl +
            StringCodec.decode("") + freshBtnImgUrl + ")"
    }
}
