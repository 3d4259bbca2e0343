package com.sigmob.windad.natives;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sigmob.windad.WindAdError;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Sigmob SDK's native feed ad: a load hands back one plain ad at once; no network is reached. */
public class WindNativeUnifiedAd {
    private final WindNativeAdRequest request;
    private WindNativeAdLoadListener listener;

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(int count) {
        loadAd(null, count);
    }

    /**
     * The bid token and count are ignored: one ad always comes back inside this call, never later,
     * and onAdError is never called.
     */
    public void loadAd(String bidToken, int count) {
        if (listener != null) {
            listener.onAdLoad(Collections.singletonList(new PlainAdData()), request.getPlacementId());
        }
    }

    public void destroy() {
        listener = null;
    }

    public interface WindNativeAdLoadListener {
        void onAdError(WindAdError error, String placementId);

        void onAdLoad(List<WindNativeAdData> adDataList, String placementId);
    }

    /** The plain ad a load hands back: image pattern, no texts. */
    private static class PlainAdData implements WindNativeAdData {
        public String getTitle() { return ""; }
        public String getDesc() { return ""; }
        public String getCTAText() { return ""; }
        public String getIconUrl() { return ""; }
        public int getAdPatternType() { return 2; }
        /**
         * This binds nothing, so no exposure or click event ever fires.
         */
        public void bindViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, NativeADEventListener listener) { }
        public void bindImageViews(List<ImageView> imageViews, int placeholderResId) { }
        public void bindMediaView(ViewGroup mediaLayout, NativeADMediaListener listener) { }
        public void pauseVideo() { }
        public void resumeVideo() { }
        public void destroy() { }
    }
}
