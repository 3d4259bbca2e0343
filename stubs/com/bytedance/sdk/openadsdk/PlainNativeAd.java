package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Pangle (CSJ) native ad (the ad SDK is not rebuilt): titled "AD", no images, its view a grey
 * "AD" box; once registered on the app's views it reports itself shown, and a tap on a click view reports a click.
 */
class PlainNativeAd implements TTDrawFeedAd {

    private final Context context;

    PlainNativeAd(Context context) {
        this.context = context;
    }

    /** No video plays here, so there is nothing to interrupt. */
    @Override
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    /** No app is downloaded here, so no activity is needed for it. */
    @Override
    public void setActivityForDownloadApp(android.app.Activity activity) {
    }

    @Override
    public String getTitle() {
        return "AD";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getSource() {
        return "";
    }

    @Override
    public String getButtonText() {
        return "";
    }

    @Override
    public TTImage getIcon() {
        return null;
    }

    @Override
    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    @Override
    public View getAdView() {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        listener.onAdShow(this);
    }

    @Override
    public void destroy() {
    }
}
