/*
 * Loads one Baidu native feed ad for the configured placement and fits it into the BiddingAdLoader
 * lifecycle. loadAd starts an SDK request whose callback either keeps the first NativeResponse,
 * reports its price through updatePrice, wraps it in a BaiduNativeAd as adData and calls
 * onAdLoaded, or records the failure message and calls notifyFailed. showAd relies on that earlier
 * load: it moves the wrapped ad to the showing Activity and attaches an interaction listener
 * before notifyAdShow. The static helpers at the end let the anonymous listener reach this
 * loader's fields and inherited methods.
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

public class BaiduFeedAd2 extends BiddingAdLoader {

    /**
     * Built once in the constructor and reused by every loadAd call on this loader.
     */
    private final BaiduNativeManager nativeManager;

    /**
     * Stays null until a load returns at least one response; getAdObject and getInnerAd read it.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd2(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem configItem, AdListener3 adListener, AdSlotState adSlotState, String logTag) {
        super(context, adSlot, configItem, adListener, adSlotState, logTag);

        // placementId is an inherited field that is only read after super has run, so the manager
        // is bound to the configured placement.
        nativeManager = new BaiduNativeManager(context, placementId);
    }

    @Override
    public void loadAd() {

        BaiduNativeManager.FeedAdListener feedAdListener = new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponseList) {

                Logger7.logInfo(BaiduFeedAd2.logTagForLoad(BaiduFeedAd2.this), StringCodec.encode(""));

                // A null or empty list counts as a failed load: the message is recorded,
                // notifyFailed runs, and adData stays unset.
                if ((nativeResponseList == null) || (nativeResponseList.size() == 0)) {
                    BaiduFeedAd2.failWithMessage(BaiduFeedAd2.this, StringCodec.encode(""));
                    BaiduFeedAd2.notifyFailedEmpty(BaiduFeedAd2.this);
                } else {
                    // Only element 0 is kept, so any further responses in the list are dropped.
                    setNativeResponse(BaiduFeedAd2.this, nativeResponseList.get(0));
                    // The bid price and ECPM level come from the kept response and reach the base
                    // class before adData is built.
                    updatePrice(BaiduFeedAd2.getNativeResponse(BaiduFeedAd2.this).getPECPM(), BaiduFeedAd2.getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                    setAdData(BaiduFeedAd2.this, new BaiduNativeAd(BaiduFeedAd2.getContext(BaiduFeedAd2.this), BaiduFeedAd2.getNativeResponse(BaiduFeedAd2.this), BaiduFeedAd2.getListenerForLoad(BaiduFeedAd2.this)));
                    // The null check and the call both read the same adListener field, so
                    // onAdLoaded only runs when a listener is set.
                    if (BaiduFeedAd2.getAdListener(BaiduFeedAd2.this) != null) {
                        BaiduFeedAd2.getLoadedListener(BaiduFeedAd2.this).onAdLoaded();
                    }
                }
            }

            @Override
            public void onNativeFail(int reason, String message, NativeResponse nr) {
                // The numeric reason is joined to the SDK message, so both reach the log and
                // recordLoadFail.
                message = reason + StringCodec.encode("") + message;
                Logger7.logError(BaiduFeedAd2.logTagForNativeFail(BaiduFeedAd2.this), StringCodec.encode("") + message);
                BaiduFeedAd2.failWithEmpty(BaiduFeedAd2.this, message);
                BaiduFeedAd2.notifyFailedTimed(BaiduFeedAd2.this);
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger7.logInfo(BaiduFeedAd2.logTagForVideoSuccess(BaiduFeedAd2.this), StringCodec.encode(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger7.logError(BaiduFeedAd2.logTagForVideoFail(BaiduFeedAd2.this), StringCodec.encode(""));
            }

            // Closing the landing page needs no handling here.
            @Override
            public void onLpClosed() {
            }

            @Override
            public void onNoAd(int reason, String message, NativeResponse nr) {
                message = reason + StringCodec.encode("") + message;
                Logger7.logError(BaiduFeedAd2.logTagForNoAd(BaiduFeedAd2.this), StringCodec.encode("") + message);
                BaiduFeedAd2.failWithNoAd(BaiduFeedAd2.this, message);
                BaiduFeedAd2.notifyFailedNoAd(BaiduFeedAd2.this);
            }
        };

        // The parameters come from the base-class builder. The app id from the current SDK config
        // is set just before the request goes out.
        RequestParameters requestParameters = this.buildRequestParameters().build();

        nativeManager.setAppSid(SdkManager.getConfig().getAppId());
        nativeManager.loadFeedAd(requestParameters, feedAdListener);
    }

    @Override
    public boolean isReady() {
        if (super.isReady()) {
            return true;
        }
        return false;
    }

    @Override
    public void showAd(Activity activity) {

        // With no adData, because no load has finished or it failed, only notifyAdShow runs.
        if (adData != null) {
            // The wrapped ad was built with the load-time context and is switched to the Activity
            // that shows it.
            if (adData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adData).setContext(activity);
            }
            // Interaction events go to adListener through a CompositeAdListener that has no second
            // listener.
            adData.setInteractionListener(new CompositeAdListener(adListener, null) {
            });
        }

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
    public Object getInnerAd() throws Throwable {
        // Reads one named field of the kept response by reflection. Any reflection error reaches
        // the caller through the throws clause.
        return ReflectUtils.reflect(nativeResponse).field(StringCodec.encode("")).get();
    }

    /**
     * The static helpers from here on each take the loader as their first argument, so the
     * anonymous listener in loadAd can call recordLoadFail and notifyFailed and read or set
     * fields.
     */
    public static void failWithMessage(BaiduFeedAd2 adCore, String message) {
        adCore.recordLoadFail(message);
    }
    /**
     * Returns the stored value, so a call can also be used as an expression.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd2 adCore, NativeResponse nativeResponse) {
        adCore.nativeResponse = nativeResponse;
        return nativeResponse;
    }
    public static void failWithNoAd(BaiduFeedAd2 adCore, String message) {
        adCore.recordLoadFail(message);
    }
    public static AdListener3 getAdListener(BaiduFeedAd2 adCore) {
        return adCore.adListener;
    }
    public static String logTagForNoAd(BaiduFeedAd2 adCore) {
        return adCore.logTag;
    }
    public static String logTagForNativeFail(BaiduFeedAd2 adCore) {
        return adCore.logTag;
    }
    public static AdListener3 getListenerForLoad(BaiduFeedAd2 adCore) {
        return adCore.adListener;
    }
    public static void notifyFailedTimed(BaiduFeedAd2 adCore) {
        adCore.notifyFailed();
    }
    public static void notifyFailedNoAd(BaiduFeedAd2 adCore) {
        adCore.notifyFailed();
    }
    public static String logTagForVideoSuccess(BaiduFeedAd2 adCore) {
        return adCore.logTag;
    }
    public static String logTagForVideoFail(BaiduFeedAd2 adCore) {
        return adCore.logTag;
    }
    public static String logTagForLoad(BaiduFeedAd2 adCore) {
        return adCore.logTag;
    }
    public static AdListener3 getLoadedListener(BaiduFeedAd2 adCore) {
        return adCore.adListener;
    }
    public static void notifyFailedEmpty(BaiduFeedAd2 adCore) {
        adCore.notifyFailed();
    }
    public static void failWithEmpty(BaiduFeedAd2 adCore, String message) {
        adCore.recordLoadFail(message);
    }
    public static Context getContext(BaiduFeedAd2 adCore) {
        return adCore.context;
    }
    public static NativeResponse getNativeResponse(BaiduFeedAd2 adCore) {
        return adCore.nativeResponse;
    }
    /**
     * Sets the ad that showAd later rebinds and wires, and returns it unchanged.
     */
    public static NativeAdData setAdData(BaiduFeedAd2 adCore, NativeAdData adData) {
        adCore.adData = adData;
        return adData;
    }
}
