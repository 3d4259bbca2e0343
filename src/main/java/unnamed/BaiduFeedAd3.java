/*
 * Loads one feed ad through the Baidu native SDK for a bidding ad slot and passes its outcome to
 * the shared loader base class. The constructor builds a BaiduNativeManager for placementId, and
 * loadAd then requests an ad as wide as the screen with a 16:9 height. On success the SDK listener
 * keeps the first returned NativeResponse, reports its price, wraps it in a BaiduNativeAd3
 * renderer and notifies the listener. Failure, no-ad and empty results each record a message and
 * call loadNext. showAd needs a container in adSlotState and attaches a listener to the renderer
 * before notifyAdShow, while the static helpers let the anonymous SDK listener reach this loader's
 * fields and base methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd3 extends BiddingAdLoader {

    /**
     * Created once in the constructor and reused by every loadAd call.
     */
    private final BaiduNativeManager baiduManager;
    /**
     * Null until onNativeLoad receives a non-empty list, then holds its first element, which
     * getAdObject returns and getInnerAd reads.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd3(Context context,
                        AdSlot3 adConfig,
                        PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener3 listener,
                        AdSlotState adSlotState,
                        String adSourceId) {
        super(context, adConfig, positionConfigItem, listener, adSlotState, adSourceId);
        baiduManager = new BaiduNativeManager(context, placementId, true);

    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public void loadAd() {
        // Height is the width divided by 16/9, so a 1080-pixel width gives 1080 / 1.7777778 =
        // 607.5, which the int cast truncates to 607.
        int displayWidth = ScreenUtils.getAppScreenWidth();
        // 16:9
        int displayHeight = (int) (displayWidth / 1.7777778F);
        RequestParameters parameters = buildRequestParameters().setWidth(displayWidth)
                .setHeight(displayHeight)
                .build();
        // The app id from SdkManager's config is set again on every load, just before the request
        // is sent.
        baiduManager.setAppSid(SdkManager.getConfig()
                .getAppId());
        // Success with ads stores the response and notifies the listener, while failure, no ad and
        // an empty list each record a message and call loadNext.
        baiduManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {

            //广告请求成功回调
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                // A null or empty list is treated like a failed request: the message is recorded
                // and loadNext follows.
                Logger7.logInfo(getLoadPositionId(BaiduFeedAd3.this), StringCodec.encode(""));
                if (list == null || list.size() == 0) {
                    String errorMsg = StringCodec.encode("");
                    setErrorMessage(BaiduFeedAd3.this, errorMsg);
                    notifyLoadError(BaiduFeedAd3.this);
                } else {
                    // Only the first response is kept. Its PECPM and ECPM level go to updatePrice
                    // before the renderer is built, and its video material is preloaded before
                    // onAdLoaded, which needs the response to be an XAdNativeResponse for the
                    // cast.
                    setNativeResponse(BaiduFeedAd3.this, list.get(0));
                    updatePrice(getNativeResponse(BaiduFeedAd3.this).getPECPM(),
                            getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                    setRenderer(BaiduFeedAd3.this, new BaiduNativeAd3(getAppContext(BaiduFeedAd3.this),
                            getNativeResponse(BaiduFeedAd3.this),
                            getCallbackListener(BaiduFeedAd3.this)));
                    // 提前下载视频物料
                    ((XAdNativeResponse) getNativeResponse(BaiduFeedAd3.this)).preloadVideoMaterial();
                    // The null check reads the same listener field that getLoadListener returns.
                    if (getAdListener(BaiduFeedAd3.this) != null) {
                        getLoadListener(BaiduFeedAd3.this).onAdLoaded();
                    }
                }
            }

            // 广告请求失败时回调
            @Override
            public void onNativeFail(int reasonCode, String message, NativeResponse nativeResponse) {
                // The reason code and SDK message are joined by an encoded separator, then logged
                // and recorded as the failure message.
                String errorMsg = reasonCode + StringCodec.encode("") + message;
                Logger7.logError(getFailPositionId(BaiduFeedAd3.this), StringCodec.encode("") + errorMsg);
                setFailMessage(BaiduFeedAd3.this, errorMsg);
                notifyLoadFailed(BaiduFeedAd3.this);
            }

            // 落地页关闭时回调
            @Override
            public void onLpClosed() {
                Logger7.logInfo(getShowPositionId(BaiduFeedAd3.this), StringCodec.encode(""));
            }

            @Override
            public void onNoAd(int reasonCode, String message, NativeResponse nativeResponse) {
                // Handled like onNativeFail, but logged under the plain position id.
                String errorMsg = reasonCode + StringCodec.encode("") + message;
                Logger7.logError(getPositionId(BaiduFeedAd3.this), StringCodec.encode("") + errorMsg);
                setNoAdMessage(BaiduFeedAd3.this, errorMsg);
                notifyNoAdFailed(BaiduFeedAd3.this);
            }


            @Override
            public void onVideoDownloadSuccess() {
                Logger7.logInfo(getVideoSuccessPositionId(BaiduFeedAd3.this), StringCodec.encode(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger7.logInfo(getVideoFailPositionId(BaiduFeedAd3.this), StringCodec.encode(""));
            }
        });
    }

    @Override
    public boolean isReady() {
        // Readiness is decided by the base class alone.
        return super.isReady();
    }

    @Override
    public void showAd(Activity activity) {
        // Without a slot state or container, the show counts as a load failure, and control moves
        // on through loadNext instead of notifyAdShow.
        if (adSlotState == null || adSlotState.getContainer() == null) {
            String errorMsg = StringCodec.encode("");
            Logger7.logError(positionId, errorMsg);
            recordLoadFail(errorMsg);
            loadNext();
            return;
        }
        // A BaiduNativeAd3 renderer gets the showing activity as its context, and any renderer
        // gets the listener wrapped in a CompositeAdListener.
        if (renderer != null) {
            if (renderer instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) renderer).setContext(activity);
            }
            renderer.setInteractionListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdResume() {
                    super.onAdResume();
                }
            });
        }
        // Reached even when renderer is null, as long as a container exists.
        notifyAdShow();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getInnerAd() throws Throwable {
        // Reads a field of nativeResponse by an encoded name through reflection, and any
        // reflection failure propagates to the caller.
        return ReflectUtils.reflect(nativeResponse)
                .field(StringCodec.encode(""))
                .get();
    }

    @Override
    public boolean isCacheable() {
        return true;
    }

    /**
     * The three message setters all call recordLoadFail, and the three notify methods all call
     * loadNext, so each failure path in the SDK listener ends the same way.
     */
    public static void setErrorMessage(BaiduFeedAd3 ad, String message) {
        ad.recordLoadFail(message);
    }

    public static NativeResponse getNativeResponse(BaiduFeedAd3 ad) {
        return ad.nativeResponse;
    }

    public static void setNoAdMessage(BaiduFeedAd3 ad, String message) {
        ad.recordLoadFail(message);
    }

    /**
     * getAdListener, getLoadListener and getCallbackListener all return the same listener field.
     */
    public static AdListener3 getAdListener(BaiduFeedAd3 ad) {
        return ad.listener;
    }

    /**
     * All six position-id getters return the same positionId.
     */
    public static String getPositionId(BaiduFeedAd3 ad) {
        return ad.positionId;
    }

    public static AdListener3 getLoadListener(BaiduFeedAd3 ad) {
        return ad.listener;
    }

    public static AdListener3 getCallbackListener(BaiduFeedAd3 ad) {
        return ad.listener;
    }

    public static void notifyLoadFailed(BaiduFeedAd3 ad) {
        ad.loadNext();
    }

    public static void notifyNoAdFailed(BaiduFeedAd3 ad) {
        ad.loadNext();
    }

    public static String getVideoSuccessPositionId(BaiduFeedAd3 ad) {
        return ad.positionId;
    }

    public static String getVideoFailPositionId(BaiduFeedAd3 ad) {
        return ad.positionId;
    }

    public static String getLoadPositionId(BaiduFeedAd3 ad) {
        return ad.positionId;
    }

    public static Context getAppContext(BaiduFeedAd3 ad) {
        return ad.context;
    }

    public static String getShowPositionId(BaiduFeedAd3 ad) {
        return ad.positionId;
    }

    public static void setFailMessage(BaiduFeedAd3 ad, String message) {
        ad.recordLoadFail(message);
    }

    public static String getFailPositionId(BaiduFeedAd3 ad) {
        return ad.positionId;
    }

    /**
     * Returns its argument so the call could be chained, though onNativeLoad ignores the result.
     */
    public static NativeAdData setRenderer(BaiduFeedAd3 ad, NativeAdData renderer) {
        ad.renderer = renderer;
        return renderer;
    }

    public static void notifyLoadError(BaiduFeedAd3 ad) {
        ad.loadNext();
    }

    public static NativeResponse setNativeResponse(BaiduFeedAd3 ad, NativeResponse response) {
        ad.nativeResponse = response;
        return response;
    }
}
