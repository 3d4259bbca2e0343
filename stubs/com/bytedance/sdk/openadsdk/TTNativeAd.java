package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's native ad material (the ad SDK is not rebuilt). Only the members the app's
 * adapters call; the stand-in network serves no ads, so nothing outside a test ever holds one.
 */
public interface TTNativeAd {

    String getTitle();

    String getDescription();

    String getSource();

    String getButtonText();

    TTImage getIcon();

    List<TTImage> getImageList();

    /** 4: the ad downloads an app. */
    int getInteractionType();

    Map<String, Object> getMediaExtraInfo();

    View getAdView();

    void setDownloadListener(TTAppDownloadListener listener);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    void destroy();

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
