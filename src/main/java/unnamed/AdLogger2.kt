/*
 * Forwards tagged messages to Android's info-level log and can be called statically from Java.
 */
package unnamed

import android.util.Log

/** 广告缓存的日志：按标签打印广告位的加载状态 */
object AdLogger2 {

    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }
}
