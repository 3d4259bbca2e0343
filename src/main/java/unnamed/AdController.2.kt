package unnamed

import android.app.Activity

/**
 * 广告接口
 * 定义广告的基本操作方法
 */
interface AdController {
    /**
     * 加载广告
     */
    fun load()

    /**
     * 销毁广告
     */
    fun destroy()

    fun getParams(): AdViewParams?

    /**
     * 判断广告是否已就绪
     * @return 如果广告已就绪返回 true，否则返回 false
     */
    fun isReady(): Boolean

    /**
     * 显示广告
     * @param activity 展示广告的 Activity
     */
    fun show(activity: Activity)

    /**
     * 获取广告的 [AdStatus]
     */
    fun getAdType(): AdStatus

    /**
     * 准备广告
     */
    fun prepare()

    /**
     * 设置广告监听器
     * @param adListener 广告事件监听器
     */
    fun setAdListener(adListener: AdListener)
}
