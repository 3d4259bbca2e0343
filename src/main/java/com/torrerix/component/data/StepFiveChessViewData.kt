package com.torrerix.component.data

/**
 * 五子棋组件数据
 */
data class StepFiveChessViewData(
    /** 人机对战入口图 */
    var pveImgUrl: String? = "",
    /** 双人对战入口图 */
    var pvpImgUrl: String? = "",
    /** 实名认证弹窗背景 */
    var authenticationBgImgUrl: String? = "",
    /** 认证成功图 */
    var authenticationSuccessImgUrl: String? = "",
    /** 认证审核中图 */
    var authenticationIsNotAuditImgUrl: String? = "",
    /** 认证失败图 */
    var authenticationFailureImgUrl: String? = "",
) : BaseJsonViewData()
