/*
 * Being an abstract class rather than an interface, a subclass cannot extend any other class as
 * well. onAdError and onAdFailed are separate hooks.
 */
package unnamed

/**
 * 广告事件回调的基类：各事件默认不处理，子类覆盖关心的事件。
 */
abstract class AdListenerBase {
    open fun onAdReady() {}
    open fun onAdStart() {}
    open fun onAdShow() {}
    open fun onAdLoaded() {}
    open fun onAdClick() {}
    open fun onAdWarning(msg: String?) {}
    open fun onAdClose() {}
    open fun onRewardVerify() {}
    open fun onAdSkip() {}
    open fun onAdComplete() {}
    open fun onAdReward() {}
    open fun onAdError(msg: String?) {}
    open fun onAdFailed(msg: String?) {}
}
