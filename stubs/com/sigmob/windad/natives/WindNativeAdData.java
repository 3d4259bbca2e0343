package com.sigmob.windad.natives;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sigmob.windad.WindAdError;

import java.util.List;

/**
 * Stand-in for one Sigmob native ad's material (the SDK is not served; it serves no ad): its texts and pattern type,
 * and the binding of the app's views, through which the SDK reports exposure and clicks.
 */
public interface WindNativeAdData {

    String getTitle();

    String getDesc();

    String getCTAText();

    String getIconUrl();

    /** 1 video, 2 and 3 image ads. */
    int getAdPatternType();

    void bindViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, View dislikeView,
                                NativeADEventListener listener);

    void bindImageViews(List<ImageView> imageViews, int placeholderResId);

    void bindMediaView(ViewGroup mediaLayout, NativeADMediaListener listener);

    void pauseVideo();

    void resumeVideo();

    void destroy();

    interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindAdError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }
}
