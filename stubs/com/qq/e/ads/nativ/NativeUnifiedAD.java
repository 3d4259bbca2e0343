/*
 * In this stub loadData calls onADLoaded at once with count identical placeholder ads and ignores
 * context, posId and token, where the SDK requests ads over the network.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Tencent GDT ad SDK's self-rendered ad request (the ad SDK is not rebuilt): a load answers at once
 * with the asked number of plain ads ("AD", no images, no app, no price); a bound view's click reports a click.
 */
public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this(context, posId, listener);
    }

    public void loadData(int count) {
        List<NativeUnifiedADData> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new PlainAd());
        }
        listener.onADLoaded(ads);
    }

    private static class PlainAd implements NativeUnifiedADData {
        private NativeADEventListener eventListener;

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
            return "";
        }

        @Override
        public String getImgUrl() {
            return "";
        }

        @Override
        public List<String> getImgList() {
            return Collections.emptyList();
        }

        @Override
        public boolean isAppAd() {
            return false;
        }

        @Override
        public int getAdPatternType() {
            return 1;
        }

        @Override
        public AppMiitInfo getAppMiitInfo() {
            return null;
        }

        /**
         * Unlike the SDK, this leaves the container and logo unused and reports no exposure; only
         * clicks on clickViews reach onADClicked.
         */
        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
            if (clickViews != null) {
                for (View view : clickViews) {
                    view.setOnClickListener(v -> {
                        if (eventListener != null) {
                            eventListener.onADClicked();
                        }
                    });
                }
            }
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            this.eventListener = listener;
        }

        @Override
        public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        }

        @Override
        public void destroy() {
        }

        @Override
        public void resume() {
        }

        @Override
        public int getECPM() {
            return -1;
        }

        @Override
        public String getECPMLevel() {
            return "";
        }

        @Override
        public Map<String, Object> getExtraInfo() {
            return new HashMap<>();
        }

        @Override
        public void sendWinNotification(int price) {
        }

        @Override
        public void sendLossNotification(int price, int reason, String winnerId) {
        }
    }
}
