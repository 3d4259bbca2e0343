/*
 * Forwards each event from the ad source to the loader's callback unchanged.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 广点通广告源交给平台的回调：把各事件转给加载器的回调。
 */
public class AdCallbackWrapper extends AdCallback {

    /**
     * May be null; each method checks it, so a null callback turns every event into a no-op.
     */
    private final AdCallback callback;

    /**
     * Keeps the callback it is given as it is, with no copy and no check.
     */
    public AdCallbackWrapper(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onEcpm(double ecpm) {
        if (callback != null) {
            callback.onEcpm(ecpm);
        }
    }

    @Override
    public void onAdInfo(JSONObject adInfo) {
        if (callback != null) {
            callback.onAdInfo(adInfo);
        }
    }

    @Override
    public void onAdType(int type) {
        if (callback != null) {
            callback.onAdType(type);
        }
    }

    @Override
    public void onAdReady() {
        if (callback != null) {
            callback.onAdReady();
        }
    }

    @Override
    public void onAdStart() {
        if (callback != null) {
            callback.onAdStart();
        }
    }

    @Override
    public void onAdShow() {
        if (callback != null) {
            callback.onAdShow();
        }
    }

    @Override
    public void onAdLoaded() {
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    @Override
    public void onAdClick() {
        if (callback != null) {
            callback.onAdClick();
        }
    }

    @Override
    public void onAdWarning(String msg) {
        if (callback != null) {
            callback.onAdWarning(msg);
        }
    }

    @Override
    public void onAdClose() {
        if (callback != null) {
            callback.onAdClose();
        }
    }

    @Override
    public void onRewardVerify() {
        if (callback != null) {
            callback.onRewardVerify();
        }
    }

    @Override
    public void onAdSkip() {
        if (callback != null) {
            callback.onAdSkip();
        }
    }

    @Override
    public void onAdComplete() {
        if (callback != null) {
            callback.onAdComplete();
        }
    }

    @Override
    public void onAdReward() {
        if (callback != null) {
            callback.onAdReward();
        }
    }

    @Override
    public void onAdError(String msg) {
        if (callback != null) {
            callback.onAdError(msg);
        }
    }

    @Override
    public void onAdFailed(String msg) {
        if (callback != null) {
            callback.onAdFailed(msg);
        }
    }
}
