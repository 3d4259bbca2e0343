/*
 * Initialises SdkManager, then reports its ready flag and status code to the callback in the same
 * call.
 */
package unnamed

import android.app.Application

/** 广告SDK启动器：初始化后回报结果 */
object SdkBootstrap {

    fun initWithDefaults(app: Application, config: AdConfig3, callback: ResultCallback) {
        SdkManager.init(app, config)
        callback.onResult(SdkManager.isReady(), SdkManager.getStatusCode(), "")
    }
}
