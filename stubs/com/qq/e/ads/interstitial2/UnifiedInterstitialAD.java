package com.qq.e.ads.interstitial2;

import com.qq.e.ads.LiteAbstractAD;
import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Tencent GDT ad SDK's interstitial ad (the ad SDK is not rebuilt): a load is received at once
 * (no price); shown, it reports itself opened, exposed and closed.
 */
public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> tags, String token) {
        this(activity, posId, listener);
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAD() {
        if (!destroyed) {
            listener.onADReceive();
            listener.onRenderSuccess();
        }
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        if (destroyed) {
            return;
        }
        listener.onADOpened();
        listener.onADExposure();
        listener.onADClosed();
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    /** No price: the ad was not bid for. */
    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }


    public void destroy() {
        destroyed = true;
    }
}
