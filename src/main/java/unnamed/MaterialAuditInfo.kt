/*
 * Holds audit, location, channel attribution, account cancellation and notice values as a mutable
 * data class, so any field can be set after construction, and equality, copying and printing use
 * every constructor property.
 */
package unnamed

/**
 * Every parameter has a default, so a no-argument call works; most values start null, false or
 * zero, but isNatureChannel starts true, attributionCount starts at 1, and the nullable
 * isLogicNature starts null.
 */
data class MaterialAuditInfo(
    var status: Boolean = false,
    var city: String? = null,
    var province: String? = null,
    var winningIdea: String? = null,
    var marketingPlatform: String? = null,
    var materialId: String? = null,
    var materialAccountId: String? = null,
    var isCancelAccount: Boolean = false,
    var isCanCancel: Boolean = false,
    var applyCancelTime: Long? = null, // 申请注销时间戳
    var isShowNotice: Boolean = false,
    var noticeContent: String? = null,
    var noticeTitle: String? = null,
    var activityChannel: String? = null, // 活动渠道
    var isNatureChannel: Boolean = true, // 是否自然用户
    var attributionType: Int = 0, // 归因类型
    var attributionCount: Int = 1, // 归因次数
    var isAttributionSuccess: Boolean = false, // 是否归因成功
    var currentCity: String? = null, // 当前城市
    var currentCityIsBlack: Boolean = false, // 当前城市是否是黑名单城市
    var packageNameList: List<String>? = null,
    var tongDunTimeout: Long = 0L,
    var isLogicNature: Boolean? = null, // 是否逻辑上是自然用户
    var code: Int = 0,
    var customizeCodeList: List<String>? = null,
)
