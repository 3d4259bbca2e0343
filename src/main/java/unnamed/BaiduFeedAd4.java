/*
 * Loads a single Baidu feed ad through a BaiduNativeManager built once per loader, then keeps the
 * first NativeResponse the SDK returns and reports its price to the base class. That response is
 * wrapped in one of two NativeAdData renderers, chosen by its style type, and the listener is told
 * the ad has loaded. A failed or empty load records a reason and calls loadNext instead. show()
 * can only attach the interaction listener after a successful load has set renderer, and
 * getAdObject/getInnerAd read nativeResponse, which stays null until then. The many static
 * one-line accessors are what the anonymous SDK listener uses to reach this instance's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度信息流广告
 */
public class BaiduFeedAd4 extends BiddingAdLoader {
    /**
     * Set only from onNativeLoad to the first element of the returned list; null until a load
     * succeeds, and read by getAdObject, getInnerAd and both renderer constructors.
     */
    private NativeResponse nativeResponse;
    /**
     * Created in the constructor with the inherited placementId, so every loadAd call on this
     * instance reuses the same manager and placement.
     */
    private BaiduNativeManager nativeManager;


    public BaiduFeedAd4(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem config, AdListener3 callback, AdSlotState adSlotState, String scene) {
        super(context, adSlot, config, callback, adSlotState, scene);
        // placementId is not declared in this class, so it must already be set by the superclass
        // constructor called on the line above.
        nativeManager = new BaiduNativeManager(context, placementId);
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        RequestParameters.Builder builder = buildRequestParameters();
        // Width stays 0 unless a container exists; a container that has not been laid out yet also
        // reports 0, and in both cases no width is sent, leaving the SDK's own default.
        int width = 0;
        ViewGroup container;
        if (adSlotState != null && (container = adSlotState.getContainer()) != null) {
            width = container.getWidth();
        }
        if (width > 0) {
            builder.setWidth(width);
        }
        // The app id comes from the global SDK config and is applied to the manager on every load,
        // not only once at construction.
        String str = SdkManager.getConfig().getAppId();
        nativeManager.setAppSid(str);
        // Results arrive later through this listener, so loadAd itself returns before any ad is
        // available.
        nativeManager.loadFeedAd(builder.build(),
                new BaiduNativeManager.FeedAdListener() {

                    @Override
                    public void onNativeLoad(List<NativeResponse> list) {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger7.logInfo(getLoadLogTag(BaiduFeedAd4.this), StringCodec.encode(""));
                        // A null list and an empty list are both treated as a failed load: a
                        // reason is recorded and the next source is tried.
                        if (list == null || list.size() == 0) {
                            BaiduFeedAd4.notifyError(BaiduFeedAd4.this, StringCodec.encode(""));
                            BaiduFeedAd4.notifyLoadFailed(BaiduFeedAd4.this);
                        } else {
                            // Only the first response is kept; any further responses in the list
                            // are ignored.
                            BaiduFeedAd4.setNativeResponse(BaiduFeedAd4.this, list.get(0));
                            // Passes the response's getPECPM price and getECPMLevel to the base
                            // class, which must happen before onAdLoaded so bidding sees the
                            // price.
                            updatePrice(getNativeResponseOf(BaiduFeedAd4.this).getPECPM(), getNativeResponseOf(BaiduFeedAd4.this).getECPMLevel());

                            // Style type 37 gets BaiduNativeAd3, which also takes the context and
                            // listener, and its video material is preloaded; the cast below
                            // requires that response to be an XAdNativeResponse.
                            if (getNativeResponseOf(BaiduFeedAd4.this).getStyleType() == 37) {
                                Logger7.logInfo(getFeedLogTag(BaiduFeedAd4.this), StringCodec.encode(""));
                                BaiduFeedAd4.setRenderer(BaiduFeedAd4.this, new BaiduNativeAd3(BaiduFeedAd4.getContext(BaiduFeedAd4.this), BaiduFeedAd4.getNativeResponseOf(BaiduFeedAd4.this), BaiduFeedAd4.getAdListener(BaiduFeedAd4.this)));
                                // 预加载视频素材
                                ((XAdNativeResponse) getNativeResponseOf(BaiduFeedAd4.this)).preloadVideoMaterial();
                            } else {
                                Logger7.logInfo(getNoAdTag(BaiduFeedAd4.this), StringCodec.encode(""));
                                // Every other style type gets BaiduNativeAd2, built without a
                                // context; setAdView and setRenderer both write the same renderer
                                // field, so show() handles either type.
                                BaiduFeedAd4.setAdView(BaiduFeedAd4.this, new BaiduNativeAd2(BaiduFeedAd4.getNativeResponseOf(BaiduFeedAd4.this), BaiduFeedAd4.getFeedListener(BaiduFeedAd4.this)));
                            }

                            // getCallback and getListener both return the same listener field, so
                            // this null check guards the call that follows.
                            if (BaiduFeedAd4.getCallback(BaiduFeedAd4.this) != null) {
                                BaiduFeedAd4.getListener(BaiduFeedAd4.this).onAdLoaded();
                            }
                        }
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1757059706153L) {
                            System.out.println(currentTimeMillis2 + "");
                        }
                    }

                    /** 请求失败 */
                    @Override
                    public void onNativeFail(int i, String s, NativeResponse nativeResponse) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The reason text is the numeric error code followed by the SDK message,
                        // joined by the StringCodec.encode result.
                        String reason = "" + i + StringCodec.encode("") + s;
                        Logger7.logError(BaiduFeedAd4.getLogTag(BaiduFeedAd4.this), StringCodec.encode("") + reason);
                        // Recording the reason before moving on keeps it available to the base
                        // class while the next source loads.
                        setFailReason(BaiduFeedAd4.this, reason);
                        // onLoadFailed just calls loadNext, so a load error falls through to the
                        // next ad source.
                        BaiduFeedAd4.onLoadFailed(BaiduFeedAd4.this);
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1757059706153L) {
                            System.out.println(currentTimeMillis2 + "");
                        }
                    }

                    @Override
                    public void onNoAd(int i, String s, NativeResponse nativeResponse) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Built the same way as the failure reason: error code, the
                        // StringCodec.encode result, then the SDK message.
                        String reason = "" + i + StringCodec.encode("") + s;
                        Logger7.logError(getNoAdLogTag(BaiduFeedAd4.this), StringCodec.encode("") + reason);
                        setNoAdReason(BaiduFeedAd4.this, reason);
                        // onLoadFinished also only calls loadNext, so "no ad" and a load error are
                        // handled identically here.
                        onLoadFinished(BaiduFeedAd4.this);
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1757059706153L) {
                            System.out.println(currentTimeMillis2 + "");
                        }
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Video download results are only logged under the ad id; they change no
                        // state and send no listener callback.
                        Logger7.logInfo(getCodeId(BaiduFeedAd4.this), StringCodec.encode(""));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1757059706153L) {
                            System.out.println(currentTimeMillis2 + "");
                        }
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger7.logInfo(getAdId(BaiduFeedAd4.this), StringCodec.encode(""));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1757059706153L) {
                            System.out.println(currentTimeMillis2 + "");
                        }
                    }

                    @Override
                    public void onLpClosed() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Landing-page close is only logged; no listener is notified.
                        Logger7.logInfo(getVideoTag(BaiduFeedAd4.this), StringCodec.encode(""));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1757059706153L) {
                            System.out.println(currentTimeMillis2 + "");
                        }
                    }
                });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }
    
    /**
     * Same body as onLoadFailed and notifyLoadFailed: each one calls loadNext on the given
     * instance and nothing else.
     */
    public static void onLoadFinished(BaiduFeedAd4 baiduFeedAd4) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd4.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Same body as setFailReason and notifyError: each one forwards the text to recordReason.
     */
    public static void setNoAdReason(BaiduFeedAd4 baiduFeedAd4, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd4.recordReason(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static void onLoadFailed(BaiduFeedAd4 baiduFeedAd4) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd4.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static void setFailReason(BaiduFeedAd4 baiduFeedAd4, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd4.recordReason(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static Context getContext(BaiduFeedAd4 baiduFeedAd4) {
        Context context;
        long currentTimeMillis = System.currentTimeMillis();
        context = baiduFeedAd4.context;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return context;
    }

    /**
     * getCallback, getListener, getFeedListener and getAdListener all return the same listener
     * field.
     */
    public static AdListener3 getCallback(BaiduFeedAd4 baiduFeedAd4) {
        AdListener3 adListener3;
        long currentTimeMillis = System.currentTimeMillis();
        adListener3 = baiduFeedAd4.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener3;
    }

    public static NativeResponse getNativeResponseOf(BaiduFeedAd4 baiduFeedAd4) {
        NativeResponse nativeResponse2;
        long currentTimeMillis = System.currentTimeMillis();
        nativeResponse2 = baiduFeedAd4.nativeResponse;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return nativeResponse2;
    }

    /**
     * This and the other String accessors below (getVideoTag, getAdId, getNoAdTag, getLoadLogTag,
     * getLogTag, getNoAdLogTag, getCodeId) all return adId, which serves as the log tag.
     */
    public static String getFeedLogTag(BaiduFeedAd4 baiduFeedAd4) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = baiduFeedAd4.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static AdListener3 getListener(BaiduFeedAd4 baiduFeedAd4) {
        AdListener3 adListener3;
        long currentTimeMillis = System.currentTimeMillis();
        adListener3 = baiduFeedAd4.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener3;
    }

    /**
     * Returns the value it stored, as do setRenderer and setAdView.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd4 baiduFeedAd4, NativeResponse nativeResponse2) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd4.nativeResponse = nativeResponse2;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return nativeResponse2;
    }

    public static String getVideoTag(BaiduFeedAd4 baiduFeedAd4) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = baiduFeedAd4.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * setRenderer and setAdView are interchangeable; both overwrite renderer with the given value.
     */
    public static NativeAdData setRenderer(BaiduFeedAd4 baiduFeedAd4, NativeAdData nativeAdData) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd4.renderer = nativeAdData;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return nativeAdData;
    }

    public static String getAdId(BaiduFeedAd4 baiduFeedAd4) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = baiduFeedAd4.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static NativeAdData setAdView(BaiduFeedAd4 baiduFeedAd4, NativeAdData nativeAdData) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd4.renderer = nativeAdData;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return nativeAdData;
    }

    public static AdListener3 getFeedListener(BaiduFeedAd4 baiduFeedAd4) {
        AdListener3 adListener3;
        long currentTimeMillis = System.currentTimeMillis();
        adListener3 = baiduFeedAd4.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener3;
    }

    public static AdListener3 getAdListener(BaiduFeedAd4 baiduFeedAd4) {
        AdListener3 adListener3;
        long currentTimeMillis = System.currentTimeMillis();
        adListener3 = baiduFeedAd4.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener3;
    }

    public static String getNoAdTag(BaiduFeedAd4 baiduFeedAd4) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = baiduFeedAd4.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static String getLoadLogTag(BaiduFeedAd4 baiduFeedAd4) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = baiduFeedAd4.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static String getLogTag(BaiduFeedAd4 baiduFeedAd4) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = baiduFeedAd4.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static String getNoAdLogTag(BaiduFeedAd4 baiduFeedAd4) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = baiduFeedAd4.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static String getCodeId(BaiduFeedAd4 baiduFeedAd4) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = baiduFeedAd4.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Returns null before onNativeLoad succeeds, or after every load so far has failed.
     */
    @Override
    public Object getAdObject() {
        NativeResponse nativeResponse2;
        long currentTimeMillis = System.currentTimeMillis();
        // Exposes the raw SDK response itself, not the renderer that wraps it.
        nativeResponse2 = this.nativeResponse;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return nativeResponse2;
    }

    @Override
    public boolean isReady() {
        boolean z;
        long currentTimeMillis = System.currentTimeMillis();
        z = super.isReady();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }
    
    public static void notifyLoadFailed(BaiduFeedAd4 baiduFeedAd4) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd4.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }
    
    public static void notifyError(BaiduFeedAd4 baiduFeedAd4, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd4.recordReason(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * If no load has succeeded, renderer is null and the listener step is skipped, but notifyShown
     * still runs.
     */
    @Override
    public void show(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (renderer != null) {
            // A BaiduNativeAd3 was built with the loader's context; the showing Activity replaces
            // it here before the ad is displayed.
            if (renderer instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) renderer).setContext(activity);
            }
            // The listener is wrapped in a CompositeAdListener, with null as its second argument,
            // and is attached only at show time, not at load.
            renderer.setInteractionListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdResume() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdResume();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1757059706153L) {
                        System.out.println(currentTimeMillis2 + "");
                    }
                }
            });
        }
        notifyShown();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        AdSourceType adSourceType;
        long currentTimeMillis = System.currentTimeMillis();
        // Always FEED, whatever style type was loaded.
        adSourceType = AdSourceType.FEED;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adSourceType;
    }

    @Override
    public Object getInnerAd() throws Throwable {
        Object obj;
        long currentTimeMillis = System.currentTimeMillis();
        // Reads, through reflection, a field of the SDK response whose name comes from
        // StringCodec.encode; a missing field surfaces as the declared Throwable.
        obj = ReflectUtils.reflect(nativeResponse).field(StringCodec.encode("")).get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059706154L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return obj;
    }
}
