package com.sigmob.windad.newInterstitial;

import java.util.Map;

/** Stand-in for the Sigmob SDK's interstitial ad: loads at once, shows and closes when shown; no network is reached. */
public class WindNewInterstitialAd {
    private final WindNewInterstitialAdRequest request;
    private WindNewInterstitialAdListener listener;
    private boolean ready;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(String bidToken) {
        ready = true;
        if (listener != null) listener.onInterstitialAdLoadSuccess(request.getPlacementId());
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The options are ignored: show and close fire back to back inside this call, with nothing
     * displayed.
     */
    public void show(Map<String, String> options) {
        ready = false;
        if (listener != null) {
            listener.onInterstitialAdShow(request.getPlacementId());
            listener.onInterstitialAdClosed(request.getPlacementId());
        }
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
