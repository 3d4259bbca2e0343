package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu ad SDK's native ad (the ad SDK is not rebuilt): a plain ad titled "AD" with no images or
 * video; a click on a registered view reports a click, a recorded impression an exposure.
 */
public class XAdNativeResponse implements NativeResponse {

    private AdInteractionListener listener;

    /** Fetches the video ahead of a click: a plain ad has none. */
    public void preloadVideoMaterial() {
    }

    @Override
    public String getTitle() {
        return "AD";
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    @Override
    public String getBaiduLogoUrl() {
        return null;
    }

    @Override
    public String getBrandName() {
        return "";
    }

    @Override
    public int getAdActionType() {
        return 1;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        this.listener = listener;
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
    }

    @Override
    public void recordImpression(View view) {
        if (listener != null) {
            listener.onADExposed();
        }
    }
}
