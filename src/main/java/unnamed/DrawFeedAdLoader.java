/*
 * Loads a draw-feed (video stream) ad through the TTAdSdk ad SDK as a bidding adapter and hands it
 * to the rest of the ad pipeline. getBidToken supplies a bidding token for the slot. Once bidding
 * finishes, onBidCompleted requests the ads. On success it keeps the first ad in drawFeedAd, wraps
 * it in a CsjNativeAd stored in nativeAdData, and notifies adListener; on an error or an empty
 * result it clears load state and reports the failure instead. drawFeedAd is the shared state that
 * showAd, destroy and buildJson read later, so those calls belong after a successful load. The
 * static accessors let the anonymous SDK listener reach the loader's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 视频流
 */
public class DrawFeedAdLoader extends CsjBiddingAdapter {

    /**
     * Holds the first ad of the last successful load; it stays null until onDrawFeedAdLoad assigns
     * it.
     */
    private TTDrawFeedAd drawFeedAd;

    /**
     * Passes every argument unchanged to the bidding base class, which keeps the listener, slot
     * state and position id that the methods below read.
     */
    public DrawFeedAdLoader(Context context, AdSlot3 adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener2, AdSlotState adCallback, String positionId) {
        super(context, adConfig, positionConfigItem, adListener2, adCallback, positionId);
    }

    /**
     * Static read of adListener. The anonymous load listener calls this and the two similar
     * getters with DrawFeedAdLoader.this, and each returns the same field.
     */
    public static AdListener3 getAdListener(DrawFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704258L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return listener;
    }

    /**
     * Static read of positionId, which the error callback uses as the log tag when a load fails.
     */
    public static String getPositionId(DrawFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704258L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return positionId;
    }

    /**
     * Delegates to clearLoadState, the same step both failure paths of the load callback run
     * before reporting; resetAdStateForLoadError below does the same.
     */
    public static void resetAdStateForNoAd(DrawFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.clearLoadState();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704258L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Forwards the message to reportLoadFailure; invokeReportErrorForNoAd below does exactly the
     * same.
     */
    public static void invokeReportErrorForLoadError(DrawFeedAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.reportLoadFailure(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704258L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Static read of the loaded ad, which is null before a successful load.
     */
    public static TTDrawFeedAd getDrawFeedAd(DrawFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        TTDrawFeedAd drawFeedAd = loader.drawFeedAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704258L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return drawFeedAd;
    }

    public static void resetAdStateForLoadError(DrawFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.clearLoadState();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704258L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Stores the wrapper in nativeAdData, the field a successful load assigns, and returns the
     * same wrapper so the call can sit inside an expression.
     */
    public static NativeAdData setAdWrapper(DrawFeedAdLoader loader, NativeAdData wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.nativeAdData = wrapper;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704258L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return wrapper;
    }

    public static AdListener3 getAdListenerForCheck(DrawFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704258L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return listener;
    }

    public static void invokeReportErrorForNoAd(DrawFeedAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.reportLoadFailure(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704258L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static AdListener3 getAdListenerForWrap(DrawFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704258L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return listener;
    }

    /**
     * Static write of drawFeedAd that returns the stored value, like setAdWrapper.
     */
    public static TTDrawFeedAd setDrawFeedAd(DrawFeedAdLoader loader, TTDrawFeedAd drawFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.drawFeedAd = drawFeedAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704258L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return drawFeedAd;
    }

    @Override
    public String getBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // The slot comes from the same buildAdSlot call that onBidCompleted uses for its load
        // request.
        AdSlot adSlot = buildAdSlot();

        // Returns whatever the SDK's ad manager produces for this slot; false and 9 are passed as
        // fixed arguments.
        String result = TTAdSdk.getAdManager().getBiddingToken(adSlot, false, 9);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704258L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return result;
    }

    /**
     * Creates the native loader and requests draw-feed ads for the slot, then returns at once; the
     * outcome arrives later in the listener below.
     */
    @Override
    public void onBidCompleted() {
        long currentTimeMillis = System.currentTimeMillis();
        TTAdNative adNativeLoader = createAdNative2();
        AdSlot adSlot = buildAdSlot();
        adNativeLoader.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // Clearing state before reporting keeps the error path consistent with the
                // empty-result path below.
                clearLoadState();
                // The failure text starts with the numeric SDK error code and ends with the SDK
                // message.
                reportLoadFailure(code + StringDecoder.decode("") + message);
                Logger7.logInfo(getPositionId(DrawFeedAdLoader.this),
                        StringDecoder.decode(""));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1757059704257L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null or empty list counts as a failure, so onAdLoaded is never sent without an
                // ad.
                if (ads == null || ads.isEmpty()) {
                    clearLoadState();
                    reportLoadFailure(StringDecoder.decode(""));
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1757059704257L) {
                        System.out.println(currentTimeMillis2 + "");
                    }
                    return;
                }

                // Only the first ad is kept; if the SDK returns three, the other two are dropped.
                drawFeedAd = ads.get(0);
                // Passes the ad's media extra info to the base class before the ad is wrapped.
                setExtraInfo(drawFeedAd.getMediaExtraInfo());
                drawFeedAd.setCanInterruptVideoPlay(true);
                // The wrapper receives the loader's listener and the loader itself. It is stored
                // in nativeAdData for the base class to use.
                nativeAdData = new CsjNativeAd(drawFeedAd, getAdListenerForWrap(DrawFeedAdLoader.this), DrawFeedAdLoader.this);
                // onAdLoaded fires only after drawFeedAd and nativeAdData are set, so handlers can
                // rely on both; a null listener skips the notification.
                if (getAdListenerForCheck(DrawFeedAdLoader.this) != null) {
                    getAdListener(DrawFeedAdLoader.this).onAdLoaded();
                }

                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1757059704257L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704258L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // Releases the SDK ad when one was loaded, then lets the base class release its own
        // resources.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroy();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704258L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public BannerAdHost createAdView(BannerAdHost adContainer) {
        long currentTimeMillis = System.currentTimeMillis();
        BannerAdHost wrapView = super.createAdView(adContainer);
        // When the base class already returns an ExpressAdView, it is passed through and no second
        // view is built.
        if (wrapView instanceof ExpressAdView) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059704258L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return wrapView;
        }
        // Without slot state or a container there is nothing to place a new view in, so the base
        // view is returned.
        ViewGroup container = adSlotState == null ? null : adSlotState.getContainer();
        if (container == null) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1757059704258L) {
                System.out.println(currentTimeMillis3 + "");
            }
            return wrapView;
        }

        // Builds a fresh ExpressAdView on the slot's container and returns it in place of the base
        // view.
        ExpressAdView expressAdView = new ExpressAdView(context, container);
        // Sizes are copied only when set, and the level only when it is nonzero, so a level of 0
        // leaves the new view's level untouched.
        if (adSlotState.getSizes() != null) {
            expressAdView.setSizes(adSlotState.getSizes());
        }
        if (adSlotState.getLevel() != 0) {
            expressAdView.setLevel(adSlotState.getLevel());
        }


        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1757059704258L) {
            System.out.println(currentTimeMillis4 + "");
        }
        return expressAdView;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // A non-null activity needs drawFeedAd already loaded, because the activity is handed to
        // the ad for app downloads before showAdInternal runs.
        if (activity != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        showAdInternal(activity);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704258L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Returns the JSON from buildJson as the raw ad description; any Throwable from building it
     * reaches the caller.
     */
    @Override
    public Object getRawAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject result = buildJson();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704258L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return result;
    }

    public JSONObject buildJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // parseResult converts the currently loaded ad into JSON, and its errors propagate through
        // the Throwable clause.
        JSONObject result = parseResult(drawFeedAd);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704258L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return result;
    }
}
