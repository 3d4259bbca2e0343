package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Kuaishou SDK's rendered feed ad (the SDK is not rebuilt): one grey "AD" view. */
public class KsFeedAd {

    private View view;
    private AdInteractionListener listener;
    private boolean videoSoundEnable = true;

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }

    public View getFeedView(Context context) {
        if (view == null) {
            view = KsLoadManager.adView(context);
        }
        return view;
    }

    /**
     * Kept but never called here; the real ad reports its shows and clicks through it.
     */
    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
