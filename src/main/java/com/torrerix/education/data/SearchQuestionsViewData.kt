/*
 * All seven settings are nullable and start as null, so each reader has to decide what a missing
 * value means, takePhotoCount included.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 拍照/文字搜题的配置：两个入口的图片；takePhotoCount 为每天可搜次数；authentication* 为实名认证弹窗的图片 */
class SearchQuestionsViewData : BaseJsonViewData() {
    var takePhotoCount: Int? = null
    var photoSearchImgUrl: String? = null
    var textSearchImgUrl: String? = null
    var authenticationBgImgUrl: String? = null
    var authenticationSuccessImgUrl: String? = null
    var authenticationIsNotAuditImgUrl: String? = null
    var authenticationFailureImgUrl: String? = null
}
