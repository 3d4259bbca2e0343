package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Kuaishou ad SDK's native ad material (the ad SDK is not rebuilt). Only the members the app's
 * adapters call; the stand-in network serves no ads, so nothing outside a test ever holds one.
 */
public interface KsNativeAd {

    String getAppName();

    String getAdDescription();

    String getAdSource();

    String getAppIconUrl();

    String getActionDescription();

    List<KsImage> getImageList();

    /** Extra data the ad carries for the app; the stand-in's ads carry none. */
    default Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    /** 1: the ad downloads an app. */
    int getInteractionType();

    View getVideoView(Context context, KsAdVideoPlayConfig config);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
