package com.sigmob.windad.Splash;

import android.app.Activity;

/** Stand-in for the Sigmob SDK's splash ad: loads at once, shows and closes when shown; no network is reached. */
public class WindSplashAD {
    private final WindSplashAdRequest request;
    private WindSplashADListener listener;
    private boolean ready;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    /**
     * The bid token is ignored, and success fires inside this call, where the real SDK reports it
     * later.
     */
    public void loadAd(String bidToken) {
        ready = true;
        if (listener != null) listener.onSplashAdLoadSuccess(request.getPlacementId());
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        if (listener != null) {
            listener.onSplashAdShow(request.getPlacementId());
            listener.onSplashAdClose(request.getPlacementId());
        }
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
