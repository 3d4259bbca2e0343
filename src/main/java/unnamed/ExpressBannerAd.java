/*
 * Loads and displays a bidding express banner ad through TTAdSdk. getBidToken and onBidCompleted
 * both build their request with buildAdSlot. After bidding, onBidCompleted loads the banner, keeps
 * the first ad returned, attaches a download listener and an interaction listener, then renders
 * it. A successful render reports the load to adListener, while load errors and render failures go
 * through notifyLoadFailed. showAd then adds the rendered view to the slot container and sets up
 * dislike handling, and destroy releases the ad; the static helpers let the anonymous callbacks
 * reach instance and inherited fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class ExpressBannerAd extends CsjBiddingAdapter {

    /**
     * Ad kept from the first load callback; read by showAd and buildReportJson, and cleared by
     * destroy.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created when the ad loads and kept so showAd can attach the same listener, with its show
     * counter, again before adding the view.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener expressListener;
    /**
     * Height passed with the dp width to setExpressViewAcceptedSize; it stays 0 unless a caller
     * sets it before the slot is built.
     */
    public int expectedHeight = 0;
    /**
     * Counts non-empty load callbacks so that only the first one is processed; it is never reset
     * here.
     */
    private final AtomicInteger loadCount = new AtomicInteger(0);
    /**
     * Counts onAdShow callbacks so that the show is reported once per instance.
     */
    private final AtomicInteger showCount = new AtomicInteger(0);

    public ExpressBannerAd(Context context, AdSlot3 adSlot,
                           PositionConfigBean.PositionConfigItem item, AdListener3 listener,
                           AdSlotState slotState, String posId) {
        super(context, adSlot, item, listener, slotState, posId);
    }

    @Override
    public String getBidToken() {
        // The slot is built at this moment, so the container width and expectedHeight at the time
        // of the token request go into it.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 1);
    }

    @Override
    public void onBidCompleted() {
        // Built again instead of reused, so an adm value set after the token request is attached
        // through withBid.
        AdSlot adSlot = buildAdSlot();

        createAdNative2().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger7.logInfo(getErrorTag(ExpressBannerAd.this),
                        StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                // The reason is recorded first, and then the failure is signalled through
                // notifyLoadFailed.
                reportLoadError(ExpressBannerAd.this, code + StringDecoder.decode("") + message);
                handleLoadFail(ExpressBannerAd.this);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list returns without calling the failure path, so nothing is
                // reported for that callback.
                if (ads == null || ads.size() == 0) {return;}

                // only the first load callback is handled
                int count = getLoadCounter(ExpressBannerAd.this).incrementAndGet();
                Logger7.logInfo(getLoadCountTag(ExpressBannerAd.this), StringDecoder.decode("") + count);
                // incrementAndGet is atomic, so if two callbacks race, only one of them sees 1 and
                // goes on.
                if (count > 1) {return;}

                // Only the first ad is used, which matches setAdCount(1) in buildAdSlot.
                setExpressAd(ExpressBannerAd.this, ads.get(0));
                setExtraInfo(getExpressAd(ExpressBannerAd.this).getMediaExtraInfo());

                // The configured interval is in seconds and is converted to milliseconds. For
                // example, 5 becomes 5000. A missing config or a value of 0 or less leaves the
                // ad's slide interval as it is.
                if (SdkManager.getConfig() != null && SdkManager.getConfig().getSlideInterval() > 0) {
                    int intervalSec = SdkManager.getConfig().getSlideInterval();
                    Logger7.logInfo(getLoadTag(ExpressBannerAd.this), StringDecoder.decode("") + intervalSec);
                    if (intervalSec > 0) {
                        getExpressAd(ExpressBannerAd.this).setSlideIntervalTime(intervalSec * 1000);
                    }
                }

                getExpressAd(ExpressBannerAd.this).setDownloadListener(new AppDownloadListener(ExpressBannerAd.this));

                setExpressListener(ExpressBannerAd.this, new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // The null check and the call read the same adListener field through two
                        // helpers.
                        if (getClickAdListenerCheck(ExpressBannerAd.this) != null) {
                            getClickAdListener(ExpressBannerAd.this).onAdClicked();
                        }
                        Logger7.logInfo(getClickTag(ExpressBannerAd.this), StringDecoder.decode(""));
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // only the first show callback is handled
                        int count = getShowCounter(ExpressBannerAd.this).incrementAndGet();
                        Logger7.logInfo(getShowCountTag(ExpressBannerAd.this), StringDecoder.decode("") + count);
                        if (count > 1) {return;}

                        // The first show clears the base-class pending and rendering flags before
                        // the listener is told.
                        setShowPending(ExpressBannerAd.this, false);
                        setAdRendering(ExpressBannerAd.this, false);

                        if (getShowAdListener(ExpressBannerAd.this) != null) {
                            getShowCallbackListener(ExpressBannerAd.this).onAdShowed();
                        }
                        Logger7.logInfo(getShowTag(ExpressBannerAd.this), StringDecoder.decode(""));
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure uses the same notifyLoadFailed as a load error, but it
                        // skips recordLoadFail, so no reason string is stored.
                        handleRenderFail(ExpressBannerAd.this);
                        Logger7.logError(getRenderFailTag(ExpressBannerAd.this), StringDecoder.decode(""));
                    }

                    @Override
                    public void onRenderSuccess(View view, float w, float h) {
                        // Loaded is reported only after the view renders, not when the ad data
                        // arrives, so the caller learns of the ad once it has a rendered view.
                        if (getLoadAdListener(ExpressBannerAd.this) != null) {
                            getLoadedAdListener(ExpressBannerAd.this).onAdLoaded();
                        }
                        Logger7.logInfo(getRenderSuccessTag(ExpressBannerAd.this), StringDecoder.decode(""));
                    }
                });

                // The listener is set before render() so that the render result callbacks reach
                // it.
                getExpressAd(ExpressBannerAd.this).setExpressInteractionListener(
                        getExpressInteractionListener(ExpressBannerAd.this));
                getExpressAd(ExpressBannerAd.this).render();
            }
        });
    }

    @Override
    public void destroy() {
        // The base cleanup runs first. Nulling the field afterwards makes a later showAd do
        // nothing.
        super.destroy();
        Logger7.logInfo(logTag, StringDecoder.decode(""));
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Nothing happens if no ad is held or if its view already has a parent, so repeated calls
        // don't add the view twice.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            // Without a container the method returns without telling any listener.
            if (adSlotState == null || adSlotState.getContainer() == null) {return;}

            expressAd.setDownloadListener(new AppDownloadListener(this));
            expressAd.setExpressInteractionListener(expressListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onCancel() {
                    Logger7.logInfo(getDislikeCancelTag(ExpressBannerAd.this), StringDecoder.decode(""));
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    Logger7.logInfo(getDislikeSelectTag(ExpressBannerAd.this), StringDecoder.decode(""));
                    if (getExpressAd(ExpressBannerAd.this) != null) {
                        // Choosing a dislike reason removes the view from its parent and then
                        // reports the ad as closed.
                        ViewUtils.detach(getExpressAd(ExpressBannerAd.this).getExpressAdView());
                    }
                    if (getClosedAdListenerCheck(ExpressBannerAd.this) != null) {
                        getClosedAdListener(ExpressBannerAd.this).onAdClosed();
                    }
                }

                @Override
                public void onShow() {
                    Logger7.logInfo(getDislikeShowTag(ExpressBannerAd.this), StringDecoder.decode(""));
                }
            });
            // The view is added only after all listeners are in place.
            adSlotState.getContainer().addView(expressAd.getExpressAdView());
        }
    }

    public AdSlot buildAdSlot() {
        // The 320 dp fallback is used when there is no container or its inner width is 0, for
        // example before layout. A 1080 px wide container with 24 px padding on each side gives
        // 1032 px, which px2dp turns into 344 dp at density 3.
        int widthDp = 320;
        if (adSlotState != null && adSlotState.getContainer() != null) {
            ViewGroup container = adSlotState.getContainer();
            int widthPx = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
            if (widthPx > 0) widthDp = SizeUtils.px2dp(widthPx);
        }
        // Requests one ad, with the express size taken from the computed width and expectedHeight
        // and a fixed 640 by 320 image size.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(widthDp, expectedHeight)
                .setImageAcceptedSize(640, 320);
        // The bid payload is attached only when adm is non-empty. Otherwise the request goes out
        // without withBid.
        if (!TextUtils.isEmpty(adm)) builder.withBid(adm);
        // Applied last, after all the fields above are set on the builder.
        applyPrimeRit(builder);
        return builder.build();
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        return buildReportJson();
    }

    public JSONObject buildReportJson() throws Throwable {
        // Built from the ad currently held, so the result depends on whether a load has completed.
        return parseResult(expressAd);
    }

    /**
     * Render failure and load failure both end in notifyLoadFailed.
     */
    public static void handleRenderFail(ExpressBannerAd self) {
        self.notifyLoadFailed();
    }

    public static void handleLoadFail(ExpressBannerAd self) {
        self.notifyLoadFailed();
    }

    /**
     * Exposes the load counter so the anonymous load callback can use the shared AtomicInteger.
     */
    public static AtomicInteger getLoadCounter(ExpressBannerAd self) {
        return self.loadCount;
    }

    public static AtomicInteger getShowCounter(ExpressBannerAd self) {
        return self.showCount;
    }

    public static void reportLoadError(ExpressBannerAd self, String error) {
        self.recordLoadFail(error);
    }

    /**
     * Each listener getter returns the same adListener field. A check and the call that follows
     * see the same listener only if the field doesn't change between them.
     */
    public static AdListener3 getClickAdListenerCheck(ExpressBannerAd self) {
        return self.adListener;
    }

    public static AdListener3 getClickAdListener(ExpressBannerAd self) {
        return self.adListener;
    }

    public static AdListener3 getShowAdListener(ExpressBannerAd self) {
        return self.adListener;
    }

    public static AdListener3 getShowCallbackListener(ExpressBannerAd self) {
        return self.adListener;
    }

    public static AdListener3 getLoadedAdListener(ExpressBannerAd self) {
        return self.adListener;
    }

    public static AdListener3 getLoadAdListener(ExpressBannerAd self) {
        return self.adListener;
    }

    public static AdListener3 getClosedAdListenerCheck(ExpressBannerAd self) {
        return self.adListener;
    }

    public static AdListener3 getClosedAdListener(ExpressBannerAd self) {
        return self.adListener;
    }

    /**
     * Each setter returns the value it wrote, like an assignment expression.
     */
    public static boolean setShowPending(ExpressBannerAd self, boolean value) {
        self.showPending = value;
        return value;
    }

    public static boolean setAdRendering(ExpressBannerAd self, boolean value) {
        self.rendering = value;
        return value;
    }

    public static TTNativeExpressAd setExpressAd(ExpressBannerAd self, TTNativeExpressAd value) {
        self.expressAd = value;
        return value;
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener setExpressListener(ExpressBannerAd self, TTNativeExpressAd.ExpressAdInteractionListener listener) {
        self.expressListener = listener;
        return listener;
    }

    public static TTNativeExpressAd getExpressAd(ExpressBannerAd self) {
        return self.expressAd;
    }

    /**
     * All the tag getters return the same logTag, so every log line from this class shares one
     * tag.
     */
    public static String getRenderSuccessTag(ExpressBannerAd self) {
        return self.logTag;
    }

    public static String getClickTag(ExpressBannerAd self) {
        return self.logTag;
    }

    public static String getShowTag(ExpressBannerAd self) {
        return self.logTag;
    }

    public static String getRenderFailTag(ExpressBannerAd self) {
        return self.logTag;
    }

    public static String getLoadCountTag(ExpressBannerAd self) {
        return self.logTag;
    }

    public static String getErrorTag(ExpressBannerAd self) {
        return self.logTag;
    }

    public static String getLoadTag(ExpressBannerAd self) {
        return self.logTag;
    }

    public static String getShowCountTag(ExpressBannerAd self) {
        return self.logTag;
    }

    public static String getDislikeShowTag(ExpressBannerAd self) {
        return self.logTag;
    }

    public static String getDislikeCancelTag(ExpressBannerAd self) {
        return self.logTag;
    }

    public static String getDislikeSelectTag(ExpressBannerAd self) {
        return self.logTag;
    }

    /**
     * Returns the listener saved by setExpressListener, which is null until the first ad loads.
     */
    public static TTNativeExpressAd.ExpressAdInteractionListener getExpressInteractionListener(
            ExpressBannerAd self) {
        return self.expressListener;
    }
}
