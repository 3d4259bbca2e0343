/*
 * Contract for a push service setup; init may throw VivoPushException.
 */
package unnamed

import com.vivo.push.util.VivoPushException

/**
 * 描述：推送初始化器接口
 */
interface PushInitializer2 {

    @Throws(VivoPushException::class)
    fun init()
}
