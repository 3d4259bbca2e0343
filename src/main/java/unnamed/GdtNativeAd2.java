/*
 * Adapts the NativeUnifiedAD SDK as an ad source. onBidCompleted requests one ad; on success it
 * stores the first result in nativeAdData, sets the bid price from its eCPM, wraps the ad in a
 * GdtNativeAd3 as adData and tells the listener the ad loaded. Win and loss notifications, resume,
 * destroy and app-info binding act only once a load has stored nativeAdData, and the JSON info
 * methods pass it on as it stands. showAd attaches an interaction listener to adData before
 * reporting the show, and bindStyle fills app details into NativeAdStyle29 views before handing
 * off to the superclass.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

/**
 * 优量汇自渲染广告
 */
public class GdtNativeAd2 extends RewardVideoAdBase {

    /**
     * Stays null until onADLoaded receives a non-empty list; read by the bid, lifecycle and info
     * methods.
     */
    private NativeUnifiedADData nativeAdData;

    public GdtNativeAd2(Context context, AdSlot3 adSlot,
                        PositionConfigBean.PositionConfigItem configItem, AdListener3 listener,
                        AdSlotState state, String token) {
        super(context, adSlot, configItem, listener, state, token);

    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void onBidCompleted() {
        NativeUnifiedAD adManager;
        NativeADUnifiedListener adListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                // A null or empty list counts as no fill: the bid is cleared and the listener gets
                // no load callback.
                if (ads != null && !ads.isEmpty()) {
                    // Only the first entry is used, matching the single ad requested by loadData.
                    nativeAdData = ads.get(0);
                    // Both the eCPM value and its level go to setBidPrice, so the bid reflects
                    // this ad's own price.
                    setBidPrice(nativeAdData.getECPM(), nativeAdData.getECPMLevel());
                    applyMapConfig(nativeAdData.getExtraInfo());
                    adData = new GdtNativeAd3(nativeAdData, posId,
                            getPlacementId(), placementId, listener);
                    // adLoaded is set before the listener runs, so a listener that checks state
                    // inside onAdLoaded already sees the ad as loaded.
                    adLoaded = true;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                } else {
                    clearBid(); // 优量汇没有返回广告
                }
            }

            @Override
            public void onNoAD(AdError error) {
                // On an error a notice is reported and logged, the bid is cleared, and the error
                // code and message are passed on to handleBidError.
                reportNotice("", 0, 3);
                Logger7.logError(logTag, StringDecoder.decode("") + error.getErrorCode() +
                        StringDecoder.decode("") + error.getErrorMsg());
                clearBid();
                handleBidError(error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
            }
        };
        // With no cached token the plain constructor is used; otherwise the token goes to the SDK
        // constructor as well.
        if (TextUtils.isEmpty(cachedToken)) {
            adManager = new NativeUnifiedAD(context, placementId, adListener);
        } else {
            adManager = new NativeUnifiedAD(context, placementId, adListener, cachedToken);
        }
        // Requests exactly one ad; the result arrives later through onADLoaded or onNoAD.
        adManager.loadData(1);
    }

    @Override
    public void onBidFailure(String reason, int winPrice) {
        // The loss notice, with winPrice and reason, is sent only for an ad that was actually
        // loaded.
        if (nativeAdData != null) {
            Logger7.logDebug(logTag, StringDecoder.decode("") + getAdSource().getName()
                    + StringDecoder.decode("") + placementId + StringDecoder.decode("")
                    + reason + StringDecoder.decode("") + winPrice);
            nativeAdData.sendLossNotification(winPrice, 1, reason);
        }
    }

    @Override
    public void onBidSuccess() {
        if (nativeAdData != null) {
            // Reports the win with replaceCount, and only when an ad is held.
            nativeAdData.sendWinNotification(replaceCount);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nativeAdData != null) {
            nativeAdData.resume();
        }
    }

    @Override
    public void destroy() {
        // Parent cleanup runs first, then the SDK ad object is released; nativeAdData keeps its
        // reference afterwards.
        super.destroy();
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return buildJsonData();
    }

    public JSONObject buildJsonData() throws Throwable {
        // Passes the stored ad to parseJson, and that value is null before any successful load.
        return parseJson(nativeAdData);
    }



    @Override
    public void showAd(Activity activity) {
        if (adData != null) {
            // Interaction events from adData are forwarded through a CompositeAdListener built on
            // this source's listener; notifyAdShow runs even when adData is null.
            adData.setInteractionListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdResume() {
                    super.onAdResume();

                }
            });
        }
        notifyAdShow();
    }

    @Override
    public BannerAdHost bindStyle(BannerAdHost style) {
        // Only NativeAdStyle29 views receive app details; every style is then passed to the
        // superclass.
        if (style instanceof NativeAdStyle29) {
            applyAppInfo((NativeAdStyle29) style);
        }
        return super.bindStyle(style);
    }

    public void applyAppInfo(NativeAdStyle29 style) {
        // Needs both the ad and its app info to be present; otherwise the style is left unchanged.
        if (nativeAdData != null && nativeAdData.getAppMiitInfo() != null) {
            style.setVersionName(nativeAdData.getAppMiitInfo().getVersionName());
            style.setAuthorName(nativeAdData.getAppMiitInfo().getAuthorName());
            style.setPrivacyAgreement(nativeAdData.getAppMiitInfo().getPrivacyAgreement());
            style.setPermissionsUrl(nativeAdData.getAppMiitInfo().getPermissionsUrl());
        }
    }
}
