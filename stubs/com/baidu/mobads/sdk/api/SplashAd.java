package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedHashMap;

/**
 * Stand-in for the Baidu ad SDK's splash ad (the ad SDK is not rebuilt): {@link #load()} has the ad at once,
 * {@link #show(ViewGroup)} puts a grey "AD" box into the container and reports it presented and exposed; a click on it
 * reports a click; its count-down ends {@link #COUNT_DOWN_MS} later and the splash is dismissed. It takes the bidding
 * results a loader reports to it.
 */
public class SplashAd {

    private final Context context;
    private final SplashInteractionListener listener;
    private boolean loaded;
    static final long COUNT_DOWN_MS = 5000;
    private final Handler countDown = new Handler(Looper.getMainLooper());

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
    }

    public void load() {
        loaded = true;
        listener.onADLoaded();
        listener.onAdCacheSuccess();
    }

    public void show(ViewGroup container) {
        if (!loaded) {
            listener.onAdFailed("not loaded");
            return;
        }
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        view.setOnClickListener(v -> listener.onAdClick());
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdPresent();
        listener.onAdExposed();
        countDown.postDelayed(listener::onAdDismissed, COUNT_DOWN_MS);
    }

    /** The network's eCPM in cents; the stand-in network reports none. */
    public String getPECPM() {
        return "";
    }

    public String getECPMLevel() {
        return "";
    }

    public void destroy() {
        countDown.removeCallbacksAndMessages(null);
    }

    public void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener) {
    }
}
