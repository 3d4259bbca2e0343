package unnamed

import android.util.Log
import com.relax.game.business.api.GameBusinessSdk

/**
 * 调试日志工具
 * 仅在 SDK 开启日志时打印日志
 */
object DebugLog {
    // 日志标签
    private val defaultTag: String? = null

    /**
     * 打印错误日志
     * @param msg 日志内容
     * @param tag 日志标签(可选)
     */
    fun logError(msg: String, tag: String? = "") {
        if (GameBusinessSdk.Companion.isLogEnabled()) {
            Log.e(StringDecoder.decode("") + tag, msg)
        }
    }
}
