package unnamed

import android.app.Activity

/**
 * 一条广告的控制：加载、展示、刷新与销毁，加载结果与广告源信息由子类从其加载任务取得。
 */
abstract class BaseAdController {

    private var destroyed = false

    abstract fun load()

    abstract fun isReady(): Boolean

    abstract fun show(activity: Activity)

    abstract fun getAdData(): AdConfig5?

    abstract fun refresh()

    abstract fun setListener(listener: AdListener2)

    abstract fun getAdResult(): AdSlotState?

    open fun destroy() {
        destroyed = true
    }

    fun isDestroyed(): Boolean = destroyed
}

/** 加载任务的广告位参数：页面给的容器与广告位；没有参数时为 null。 */
fun AdViewParams?.toLoadParams(): AdSlotState? = this?.let { params ->
    AdSlotState().also {
        it.container = params.container
        it.adId = params.adUnitId
    }
}
