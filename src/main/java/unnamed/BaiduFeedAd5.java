/*
 * Loads a single Baidu feed ad through BaiduNativeManager and fits it into the bidding loader's
 * lifecycle. The constructor creates the manager for positionId. loadAd sets the app id from
 * SdkManager's config and sends an asynchronous request. The listener callbacks then either report
 * failure through recordLoadFail and handleLoadFailure, or keep the first response, update the
 * price and wrap it in nativeAdData. show should only follow onAdLoaded, because until then
 * nativeResponse and nativeAdData are still null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 描述: 百度信息流广告类。
 */
public class BaiduFeedAd5 extends BiddingAdLoader {

    /**
     * 广告管理器
     */
    private BaiduNativeManager nativeManager;

    /**
     * 广告响应
     */
    private NativeResponse nativeResponse;

    /**
     * 构造方法。
     *
     * @param context        Android 的上下文
     * @param slot           广告位
     * @param positionConfig 广告位配置
     * @param adListener     广告加载/展示回调监听
     * @param state          广告 state
     */
    public BaiduFeedAd5(Context context, AdSlot3 slot, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 adListener, AdSlotState state, String isPre) {
        super(context, slot, positionConfig, adListener, state, isPre);
        // The manager is built once here, with positionId already set by the superclass
        // constructor, and every later loadAd call reuses it.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    /**
     * Reads a field of the stored SDK response by reflection, so it depends on that response's
     * internal layout; a failed lookup surfaces as the declared Throwable.
     */
    @Override
    public Object getInnerAd() throws Throwable {
        long wMethodStartTime = System.currentTimeMillis();
        Object get = ReflectUtils.reflect(nativeResponse).field(StringCodec.encode("")).get();
        long wMethodUseTime = System.currentTimeMillis() - wMethodStartTime;
        if (wMethodUseTime > 1757059706135L) {
            System.out.println(wMethodUseTime + "");
        }
        return get;
    }

    /**
     * Returns the raw SDK response kept by the last successful onNativeLoad, or null if no load
     * has succeeded yet.
     */
    @Override
    public Object getAdObject() {
        long wMethodStartTime = System.currentTimeMillis();
        NativeResponse wMethodReturn = nativeResponse;
        long wMethodUseTime = System.currentTimeMillis() - wMethodStartTime;
        if (wMethodUseTime > 1757059706135L) {
            System.out.println(wMethodUseTime + "");
        }
        return wMethodReturn;
    }

    /**
     * Only starts the request; results arrive later through the listener below, which fills
     * nativeResponse and nativeAdData, so readiness must be judged from the callbacks.
     */
    @Override
    public void loadAd() {
        long wMethodStartTime = System.currentTimeMillis();
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app id is applied on every load, just before the request, taken from the global SDK
        // config.
        nativeManager.setAppSid(SdkManager.getConfig().getAppId());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long wMethodStartTime = System.currentTimeMillis();
                Logger7.logInfo(logTag, StringCodec.encode(""));
                long wMethodUseTime = System.currentTimeMillis() - wMethodStartTime;
                if (wMethodUseTime > 1757059706135L) {
                    System.out.println(wMethodUseTime + "");
                }
            }

            // Joins the error code, an encoded piece of text and the SDK message into one string,
            // records it and hands control to the base class failure path; onNoAd does the same.
            @Override
            public void onNativeFail(int errorCode, String message, NativeResponse response) {
                long wMethodStartTime = System.currentTimeMillis();
                String finalMessage = errorCode + StringCodec.encode("") + message;
                Logger7.logError(logTag, StringCodec.encode("") + finalMessage);
                recordLoadFail(finalMessage);
                handleLoadFailure();
                long wMethodUseTime = System.currentTimeMillis() - wMethodStartTime;
                if (wMethodUseTime > 1757059706135L) {
                    System.out.println(wMethodUseTime + "");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> responses) {
                long wMethodStartTime = System.currentTimeMillis();
                Logger7.logInfo(logTag, StringCodec.encode(""));
                // A null or empty list counts as a failed load, so handleLoadFailure runs and no
                // wrapper is created.
                if (responses == null || responses.size() == 0) {
                    recordLoadFail(StringCodec.encode(""));
                    handleLoadFailure();
                    long wMethodUseTime = System.currentTimeMillis() - wMethodStartTime;
                    if (wMethodUseTime > 1757059706135L) {
                        System.out.println(wMethodUseTime + "");
                    }
                    return;
                }
                // Only the first response is kept; any others in the list are dropped.
                nativeResponse = responses.get(0);
                // The bid price and ECPM level come from this response and reach the base class's
                // bidding logic before the ad is wrapped.
                updatePrice(nativeResponse.getPECPM(), nativeResponse.getECPMLevel());
                switch (nativeResponse.getStyleType()) {
                    // 37：视频样式
                    case 37:
                        // Video responses get the context-aware wrapper and start preloading their
                        // material. The cast to XAdNativeResponse relies on the SDK returning that
                        // type for this style.
                        Logger7.logInfo(logTag, StringCodec.encode(""));
                        /*.XAdNativeResponse类型接口拓展,该类用以支持视频广告中视频物料的预缓存，开发者可以在广告点击之前就主动执行download，保证广告点击时可直接播放视频*/
                        nativeAdData = new BaiduNativeAd3(context, nativeResponse, adListener);
                        ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                        break;
                    // Every other style uses the plain wrapper, with no preloading.
                    default:
                        Logger7.logInfo(logTag, StringCodec.encode(""));
                        nativeAdData = new BaiduNativeAd2(nativeResponse, adListener);
                        break;
                }

                // The load is announced only after nativeAdData is set, so a listener that calls
                // show right away gets a wrapped ad.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                long wMethodUseTime = System.currentTimeMillis() - wMethodStartTime;
                if (wMethodUseTime > 1757059706135L) {
                    System.out.println(wMethodUseTime + "");
                }
            }

            @Override
            public void onNoAd(int errorCode, String message, NativeResponse response) {
                long wMethodStartTime = System.currentTimeMillis();
                String finalMessage = errorCode + StringCodec.encode("") + message;
                Logger7.logError(logTag, StringCodec.encode("") + finalMessage);
                recordLoadFail(finalMessage);
                handleLoadFailure();
                long wMethodUseTime = System.currentTimeMillis() - wMethodStartTime;
                if (wMethodUseTime > 1757059706135L) {
                    System.out.println(wMethodUseTime + "");
                }
            }

            // Video download results are only logged and leave the load state unchanged.
            @Override
            public void onVideoDownloadFailed() {
                long wMethodStartTime = System.currentTimeMillis();
                Logger7.logInfo(logTag, StringCodec.encode(""));
                long wMethodUseTime = System.currentTimeMillis() - wMethodStartTime;
                if (wMethodUseTime > 1757059706135L) {
                    System.out.println(wMethodUseTime + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long wMethodStartTime = System.currentTimeMillis();
                Logger7.logInfo(logTag, StringCodec.encode(""));
                long wMethodUseTime = System.currentTimeMillis() - wMethodStartTime;
                if (wMethodUseTime > 1757059706135L) {
                    System.out.println(wMethodUseTime + "");
                }
            }
        });
        long wMethodUseTime = System.currentTimeMillis() - wMethodStartTime;
        if (wMethodUseTime > 1757059706135L) {
            System.out.println(wMethodUseTime + "");
        }
    }

    /**
     * Readiness is decided entirely by the base class.
     */
    @Override
    public boolean isReady() {
        long wMethodStartTime = System.currentTimeMillis();
        boolean wMethodReturn = super.isReady();
        long wMethodUseTime = System.currentTimeMillis() - wMethodStartTime;
        if (wMethodUseTime > 1757059706136L) {
            System.out.println(wMethodUseTime + "");
        }
        return wMethodReturn;
    }

    /**
     * Prepares the wrapper for display, then marks the ad as shown and notifies listeners.
     */
    @Override
    public void show(Activity activity) {
        long wMethodStartTime = System.currentTimeMillis();
        if (nativeAdData != null) {
            // The video wrapper receives the showing Activity in place of the context it got at
            // load time.
            if (nativeAdData instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) nativeAdData).setContext(activity);
            }
            // Interaction events go through a CompositeAdListener wrapping adListener; onAdResume
            // only forwards to the parent implementation.
            nativeAdData.setInteractionListener(new CompositeAdListener(adListener, null){
                @Override
                public void onAdResume() {
                    long wMethodStartTime = System.currentTimeMillis();
                    super.onAdResume();
                    long wMethodUseTime = System.currentTimeMillis() - wMethodStartTime;
                    if (wMethodUseTime > 1757059706135L) {
                        System.out.println(wMethodUseTime + "");
                    }
                }
            });
        }
        // The state change and notifyAdShow sit outside the null check, so they run even when no
        // ad was wrapped.
        adState = 2;
        notifyAdShow();
        long wMethodUseTime = System.currentTimeMillis() - wMethodStartTime;
        if (wMethodUseTime > 1757059706136L) {
            System.out.println(wMethodUseTime + "");
        }
    }

    /**
     * Reports this loader as a feed ad source.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long wMethodStartTime = System.currentTimeMillis();
        AdSourceType wMethodReturn = AdSourceType.FEED;
        long wMethodUseTime = System.currentTimeMillis() - wMethodStartTime;
        if (wMethodUseTime > 1757059706135L) {
            System.out.println(wMethodUseTime + "");
        }
        return wMethodReturn;
    }
}
