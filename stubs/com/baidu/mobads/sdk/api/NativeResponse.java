package com.baidu.mobads.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for the Baidu ad SDK's native ad material (the ad SDK is not rebuilt). Only the members the app's
 * adapters call; the stand-in network serves no ads, so nothing outside a test ever holds one.
 */
public interface NativeResponse {

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    String getBaiduLogoUrl();

    String getBrandName();

    /** 2: the ad downloads an app. */
    int getAdActionType();

    String getVideoUrl();

    int getDuration();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    void recordImpression(View view);

    /** The network's eCPM in cents; the stand-in network reports none. */
    default String getPECPM() {
        return "";
    }

    default String getECPMLevel() {
        return "";
    }

    /** The template style of the material; 0 for the plain one. */
    default int getStyleType() {
        return 0;
    }

    default void biddingSuccess(java.util.LinkedHashMap<String, Object> params, BiddingListener listener) {
    }

    default void biddingFail(java.util.LinkedHashMap<String, Object> params, BiddingListener listener) {
    }

    interface AdInteractionListener {
        void onAdClick();

        void onAdUnionClick();

        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();
    }
}
