/*
 * Adds no-op defaults for more load, show, video and reward events to AdListener3. Three
 * AdListener3 events are bridged to this interface's names: onAdShowed calls onAdShow,
 * onRewardFinish calls onVideoCompleted, and onVideoFinish calls onVideoComplete. Overriding the
 * target name receives the event, while overriding the bridged name replaces the forwarding.
 */
package unnamed;

/**
 * 广告加载/展示的状态回调；只需实现关心的事件。
 */
public interface AdListener2 extends AdListener3 {
    default void onAdLoaded() {}
    default void onAdFailed(String msg) {}
    default void onAdShow() {}
    default void onAdClicked() {}
    default void onAdClosed() {}
    default void onVideoComplete() {}
    default void onSkippedVideo() {}
    default void onAdStarted() {}
    default void onAdPresented() {}
    default void onAdPlayed(AdError3 error) {}
    default void onAdDismissed(AdError2 reward) {}
    default void onAdError(AdError3 error) {}
    default void onRewardError(AdError3 error) {}
    default void onVideoStarted() {}
    default void onVideoPaused() {}
    default void onVideoCompleted() {}
    default void onAdProgress(AdError3 progress) {}
    default void onAdReward(AdError2 reward) {}

    /** 瀑布流的策略轮询后，广告位 {@code positionId} 的最优广告是否有价。 */
    default void onBestAdStateChanged(String positionId, boolean hasValue) {}

    /** A position's loaders hand its listener their show/reward/video-end events under AdListener3's names. */
    default void onAdShowed() { onAdShow(); }
    default void onRewardFinish() { onVideoCompleted(); }
    default void onVideoFinish() { onVideoComplete(); }
}
