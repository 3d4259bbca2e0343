/*
 * Each default runs its callback synchronously, on the same thread; an override that never calls
 * the callback stops the sequence.
 */
package unnamed

/** 页面初始化的几步：开始、检查、请求、完成；每一步做完后调用回调进入下一步，默认直接进入。 */
interface AdEventRegistry {
    fun startInit(callback: () -> Unit) = callback()
    fun checkBeforeInit(callback: () -> Unit) = callback()
    fun requestInit(callback: () -> Unit) = callback()
    fun finishInit(callback: () -> Unit) = callback()
}
