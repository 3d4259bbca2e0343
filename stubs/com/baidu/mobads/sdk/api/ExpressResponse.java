package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;

/**
 * Stand-in for the Baidu ad SDK's express (template-rendered) ad (the ad SDK is not rebuilt): its view is a grey
 * "AD" box; {@link #render()} reports the rendered view at once; a click on it reports a click. It takes the
 * bidding results a loader reports to it.
 */
public class ExpressResponse {

    private final Context context;
    private View adView;
    private ExpressInteractionListener interactionListener;

    public ExpressResponse(Context context) {
        this.context = context;
    }

    /** The network's eCPM in cents; the stand-in network reports none. */
    public String getPECPM() {
        return "";
    }

    public String getECPMLevel() {
        return "";
    }

    /** The template style of the ad; 0 for the plain one. */
    public int getStyleType() {
        return 0;
    }

    public boolean isAdAvailable() {
        return true;
    }

    public View getExpressAdView() {
        if (adView == null) {
            TextView view = new TextView(context);
            view.setText("AD");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.GRAY);
            view.setOnClickListener(v -> {
                if (interactionListener != null) {
                    interactionListener.onAdClick();
                }
            });
            adView = view;
        }
        return adView;
    }

    public void render() {
        if (interactionListener != null) {
            interactionListener.onAdRenderSuccess(getExpressAdView(), 0, 0);
        }
    }

    public void bindInteractionActivity(Activity activity) {
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
    }

    public void setAdCloseListener(ExpressCloseListener listener) {
    }

    public void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener) {
    }

    public interface ExpressInteractionListener {
        void onAdExposed();

        void onAdClick();

        void onAdUnionClick();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);
    }

    public interface ExpressDislikeListener {
        void onDislikeItemClick(String reason);

        void onDislikeWindowShow();

        void onDislikeWindowClose();
    }

    public interface ExpressCloseListener {
        void onAdClose(ExpressResponse response);
    }
}
