package unnamed

/** 应用可用状态检查的回调 */
interface PushCallback {
    fun onFinish()

    fun onResult(isAppUnusable: Boolean)
}
