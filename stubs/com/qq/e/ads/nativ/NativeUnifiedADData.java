package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;
import java.util.Map;
import java.util.Map;

/**
 * Stand-in for the Tencent GDT ad SDK's self-rendered native ad (the ad SDK is not rebuilt). Only the members the
 * app's adapter calls; {@link NativeUnifiedAD} hands out plain ones.
 */
public interface NativeUnifiedADData {

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    List<String> getImgList();

    boolean isAppAd();

    /** 2: a video ad. */
    int getAdPatternType();

    /** The app a download ad installs; null when it installs none. */
    AppMiitInfo getAppMiitInfo();

    /** Registers the views whose clicks open the ad, inside the SDK's container. */
    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews);

    void setNativeAdEventListener(NativeADEventListener listener);

    void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener);

    void destroy();

    void resume();

    /** The bid price in cents; -1 without one. */
    int getECPM();

    String getECPMLevel();

    Map<String, Object> getExtraInfo();

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winnerId);

    interface AppMiitInfo {
        String getAppName();

        String getVersionName();

        String getAuthorName();

        String getPrivacyAgreement();

        String getPermissionsUrl();
    }
}
