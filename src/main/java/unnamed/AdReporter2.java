/*
 * Lazily created singleton holding one mutable playing-ad id, which recordAdShow sets and
 * recordVideoComplete clears.
 */
package unnamed;

import android.content.Context;

/**
 * 正在播放的视频广告（激励视频、全屏视频）：展示时记下它的广告 id，播完时清掉；应用里只有一个。
 */
public final class AdReporter2 {

    private static volatile AdReporter2 instance;

    /** 正在播放的广告 id；没有时为 null。 */
    private String playingAdId;

    private AdReporter2() {
    }

    public static AdReporter2 getInstance(Context context) {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the locked second check stops two threads from each creating one.
        if (instance == null) {
            synchronized (AdReporter2.class) {
                if (instance == null) {
                    instance = new AdReporter2();
                }
            }
        }
        return instance;
    }

    public void recordAdShow(String adId) {
        playingAdId = adId;
    }

    public void recordVideoComplete() {
        playingAdId = null;
    }
}
