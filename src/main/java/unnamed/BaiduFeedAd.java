/*
 * Loads one native feed ad through Baidu's native manager and fits it into the bidding loader's
 * lifecycle. loadAd sets the app id and registers a listener. On success, the first response's
 * price data goes to updateEcpm, and the response is wrapped in a BaiduNativeAd stored in
 * nativeAdData before adListener.onAdLoaded runs. Failure, no-fill and empty results all record
 * the failure and call onLoadFailed. showAd binds the stored wrapper to the showing Activity, then
 * sets adState and notifies the show. getAdObject and getInnerAd expose the raw response kept from
 * the last successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度广告BaiduNativeManager.loadFeedAd()获取广告.
 */
public class BaiduFeedAd extends BiddingAdLoader {

    /**
     * Built once in the constructor, so every loadAd call on this loader reuses the same manager
     * and position.
     */
    private final BaiduNativeManager nativeManager;

    /**
     * Stays null until a load delivers at least one response, so getAdObject returns null before
     * that.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd(Context context, AdSlot3 slot, PositionConfigBean.PositionConfigItem item, AdListener3 listener, AdSlotState adSlotState, String typeTag) {
        super(context, slot, item, listener, adSlotState, typeTag);
        // positionId is the inherited field as set by the base constructor, which has already run
        // at this point.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    /**
     * 获取广告.
     */
    @Override
    public void loadAd() {
        RequestParameters parameters = buildRequestParameters().build();
        // The app id is taken from the global SDK config on every load, not once at construction.
        nativeManager.setAppSid(SdkManager.getConfig().getAppId());
        nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                Logger7.logInfo(logTag, StringCodec.encode(""));
                // A null or empty list counts as a failed load, so onAdLoaded is never reached
                // with no ad data.
                if (list == null || list.size() == 0) {
                    recordLoadFail(StringCodec.encode(""));
                    onLoadFailed();
                    return;
                }
                // Only the first response is kept, and any further responses are dropped.
                nativeResponse = list.get(0);
                // The bid price and level are stored before the listener hears of the load, so the
                // ecpm is already set when onAdLoaded runs.
                updateEcpm(nativeResponse.getPECPM(), nativeResponse.getECPMLevel());
                nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNativeFail(int i, String s, NativeResponse response) {
                // The error code and message are joined once and used for both the log and the
                // failure record.
                String msg = i + StringCodec.encode("") + s;
                Logger7.logError(logTag, StringCodec.encode("") + msg);
                recordLoadFail(msg);
                onLoadFailed();
            }

            @Override
            public void onLpClosed() {
                Logger7.logInfo(logTag, StringCodec.encode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger7.logInfo(logTag, StringCodec.encode(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger7.logError(logTag, StringCodec.encode(""));
            }

            @Override
            public void onNoAd(int i, String s, NativeResponse response) {
                String msg = i + StringCodec.encode("") + s;
                Logger7.logError(logTag, StringCodec.encode("") + msg);
                recordLoadFail(msg);
                onLoadFailed();
            }

        });
    }

    @Override
    public void showAd(Activity activity) {
        NativeAdData adData = nativeAdData;
        // With no loaded data nothing is bound, but the state change and show notification below
        // still run.
        if (adData != null) {
            // The wrapper receives the showing Activity in place of the Context it was built with.
            if (adData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adData).setContext(activity);
            }
            nativeAdData.setInteractionListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdResume() {
                    super.onAdResume();
                }
            });
        }
        adState = 2;
        notifyAdShow();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public boolean isReady() {
        return super.isReady();
    }

    @Override
    public Object getInnerAd() throws Throwable {
        // Reads a field of the held response by reflection; any reflection failure reaches the
        // caller through the throws clause.
        return ReflectUtils.reflect(nativeResponse).field(StringCodec.encode("")).get();
    }

}
