/*
 * Pairs with near-identical names, such as onAdStart and onAdStarted, onAdComplete and
 * onAdCompleted, onAdPause and onAdPaused, or onAdResume and onAdResumed, are separate methods.
 * Overriding one does not receive calls made to the other.
 */
package unnamed;

/**
 * 广告事件回调：加载器把加载、展示、点击、关闭等事件报给上层；只需实现关心的事件。
 */
public interface AdListener3 {
    default void onAdLoaded() {}
    default void onAdFailed(String msg) {}
    default void onAdShowed() {}
    default void onAdClicked() {}
    default void onClosing() {}
    default void onAdClosed() {}
    default void onSkippedVideo() {}
    default void onRewardFinish() {}
    default void onVideoFinish() {}
    default void onAdStart() {}
    default void onAdImpression() {}
    default void onAdComplete() {}
    default void onAdPause() {}
    default void onAdResume() {}
    default void onAdRewarded() {}
    default void onAdStarted() {}
    default void onAdCompleted() {}
    default void onAdPaused() {}
    default void onAdResumed() {}
    /** 开屏倒计时快结束（剩 900ms 内）。 */
    default void onAdTick() {}
}
