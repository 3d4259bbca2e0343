/*
 * Loads one Baidu express feed ad through BaiduNativeManager and, once the SDK renders it, places
 * its view in the slot container. loadAd requests ads, keeps only the first response, prices it
 * with updateEcpm, attaches interaction, dislike and close listeners, and then calls render, so
 * the render callbacks decide whether the ad counts as loaded. Every failure path calls
 * markLoadFailed and then loadNext. showAd must come after a successful load, since it reads the
 * stored expressResponse and the inherited adSlotState container, while the static helpers let the
 * anonymous listeners read and write this instance's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * Baidu Express Ad Source
 */
public class BaiduExpressAd extends BiddingAdLoader {

    // Express ad style type that is shown in a narrower container
    private static final int expressStyleType = 41;

    /**
     * The single response chosen by the last non-empty onNativeLoad; it stays null until such a
     * list arrives, so showAd and getAdObject see null before then.
     */
    private ExpressResponse expressResponse;
    /**
     * Set to true after the first onAdClosed sent from either the dislike path or the close
     * listener; nothing here sets it back to false, so later close events from either path are
     * only logged.
     */
    private boolean adClosed = false;
    /**
     * Built once per instance in the constructor from the inherited positionId, and reused by
     * every loadAd call.
     */
    private final BaiduNativeManager nativeManager;

    /**
     * The super call runs first, as Java requires, so positionId, which is not declared in this
     * class, is read from the superclass only after its constructor has run.
     */
    public BaiduExpressAd(Context context,
                         AdSlot3 config,
                         PositionConfigBean.PositionConfigItem positionConfig,
                         AdListener3 listener,
                         AdSlotState callback,
                         String tag) {
        super(context, config, positionConfig, listener, callback, tag);
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    /**
     * Starts an asynchronous request and returns at once. Results arrive only through the
     * ExpressAdListener below, whose methods end either in a render on the success path or in
     * markLoadFailed followed by loadNext.
     */
    @Override
    public void loadAd() {
        long __start_time = System.currentTimeMillis();
        // The request parameters come from the inherited buildRequestParameters builder, and this
        // class adds nothing to them.
        RequestParameters parameters = buildRequestParameters().build();
        // The app id is read from the global SdkManager config before every load, so a changed
        // config applies from the next request on.
        nativeManager.setAppSid(SdkManager.getConfig().getAppId());
        nativeManager.loadExpressAd(parameters, new BaiduNativeManager.ExpressAdListener() {
            // Receives the SDK's ad list. Only the first element is kept and the rest are dropped.
            // The listeners are attached before render is called, so the render success or failure
            // callback always finds them in place.
            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                long __start_time = System.currentTimeMillis();
                Logger7.logInfo(getAdIdForNativeLoad(BaiduExpressAd.this), StringDecoder.encode(""));
                // A null or empty list counts as a failed load: markLoadFailed records it,
                // loadNext moves on, and the listener is never told of a load.
                if (list == null || list.size() == 0) {
                    reportLoadFailure(BaiduExpressAd.this, StringDecoder.encode(""));
                    releaseAdOnEmptyLoad(BaiduExpressAd.this);
                    long __end_time = System.currentTimeMillis();
                    long __duration = __end_time - __start_time;
                    if (__duration > 1757059706148L) {
                        System.out.println(__duration + "");
                    }
                    return;
                }

                // Take first ad
                setExpressResponse(BaiduExpressAd.this, list.get(0));

                // Passes the response's price and price level to the inherited updateEcpm before
                // rendering, so the price is recorded even if rendering later fails.
                updateEcpm(getExpressResponse(BaiduExpressAd.this).getPECPM(), getExpressResponse(BaiduExpressAd.this).getECPMLevel());

                // Set interaction listener
                getExpressResponse(BaiduExpressAd.this).setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    // An exposure reaches the listener as onAdShowed only when an ad listener is
                    // set; with no listener the event is just logged.
                    @Override
                    public void onAdExposed() {
                        long __start_time = System.currentTimeMillis();
                        // Ad shown
                        Logger7.logError(getAdIdForExposure(BaiduExpressAd.this), StringDecoder.encode(""));
                        // The check and the call go through two helpers, but both read the same
                        // adListener field, so they test and call the same object.
                        if (getAdListenerForExposureCheck(BaiduExpressAd.this) != null) {
                            getAdListenerForExposure(BaiduExpressAd.this).onAdShowed();
                        }
                        long __end_time = System.currentTimeMillis();
                        long __duration = __end_time - __start_time;
                        if (__duration > 1757059706146L) {
                            System.out.println(__duration + "");
                        }
                    }

                    // A click reaches the listener as onAdClicked, under the same null check as an
                    // exposure.
                    @Override
                    public void onAdClick() {
                        long __start_time = System.currentTimeMillis();
                        Logger7.logError(getAdIdForClick(BaiduExpressAd.this), StringDecoder.encode(""));
                        if (getAdListenerForClickCheck(BaiduExpressAd.this) != null) {
                            getAdListenerForClick(BaiduExpressAd.this).onAdClicked();
                        }
                        long __end_time = System.currentTimeMillis();
                        long __duration = __end_time - __start_time;
                        if (__duration > 1757059706146L) {
                            System.out.println(__duration + "");
                        }
                    }

                    // Union clicks are only logged, and no listener method is called for them.
                    @Override
                    public void onAdUnionClick() {
                        long __start_time = System.currentTimeMillis();
                        Logger7.logError(getAdIdForUnionClick(BaiduExpressAd.this), StringDecoder.encode(""));
                        long __end_time = System.currentTimeMillis();
                        long __duration = __end_time - __start_time;
                        if (__duration > 1757059706146L) {
                            System.out.println(__duration + "");
                        }
                    }

                    // A render failure after a successful load still counts as a failed load. The
                    // code and the SDK message are joined into one text and passed to
                    // markLoadFailed, then loadNext is called, so the slot never receives
                    // onAdLoaded for this response.
                    @Override
                    public void onAdRenderFail(View view, String rize, int code) {
                        long __start_time = System.currentTimeMillis();
                        String errorMsg = code + StringDecoder.encode("") + rize;
                        Logger7.logError(getAdIdForRenderFailure(BaiduExpressAd.this), StringDecoder.encode("") + errorMsg);
                        reportRenderFailure(BaiduExpressAd.this, errorMsg);
                        releaseAdOnRenderFailure(BaiduExpressAd.this);
                        long __end_time = System.currentTimeMillis();
                        long __duration = __end_time - __start_time;
                        if (__duration > 1757059706146L) {
                            System.out.println(__duration + "");
                        }
                    }

                    // onAdLoaded is sent here and not in onNativeLoad, so the listener hears of a
                    // load only once the view has rendered. The rendered width and height are
                    // logged but not used for the layout in showAd.
                    @Override
                    public void onAdRenderSuccess(View view, float bdWidth, float bdHeight) {
                        long __start_time = System.currentTimeMillis();
                        Logger7.logError(getAdIdForRenderSuccess(BaiduExpressAd.this),
                                StringDecoder.encode("") + bdWidth + StringDecoder.encode("") + bdHeight);
                        // The null check reads adListener through one helper and the call through
                        // another; both return the same field.
                        if (getAdListenerForRenderSuccess(BaiduExpressAd.this) != null) {
                            getAdListenerForLoad(BaiduExpressAd.this).onAdLoaded();
                        }
                        long __end_time = System.currentTimeMillis();
                        long __duration = __end_time - __start_time;
                        if (__duration > 1757059706146L) {
                            System.out.println(__duration + "");
                        }
                    }
                });

                // Set dislike listener
                getExpressResponse(BaiduExpressAd.this).setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
                    // Picking a dislike reason closes the ad as far as the listener is concerned,
                    // unless a close has already been reported.
                    @Override
                    public void onDislikeItemClick(String s) {
                        long __start_time = System.currentTimeMillis();
                        Logger7.logInfo(getAdIdForDislikeItem(BaiduExpressAd.this), StringDecoder.encode("") + s);
                        // Both conditions are needed: a missing listener skips the call, and
                        // adClosed stops a second onAdClosed when the close listener below has
                        // already fired for this ad.
                        if (getAdListenerForDislike(BaiduExpressAd.this) != null && !isAdClosed(BaiduExpressAd.this)) {
                            getAdListenerForDislikeClose(BaiduExpressAd.this).onAdClosed();
                            // The flag is set only after onAdClosed returns, and only on the path
                            // that called it, so with no listener the flag stays false.
                            setAdClosed(BaiduExpressAd.this, true);
                        }
                        long __end_time = System.currentTimeMillis();
                        long __duration = __end_time - __start_time;
                        if (__duration > 1757059706147L) {
                            System.out.println(__duration + "");
                        }
                    }

                    // Opening the dislike window is only logged.
                    @Override
                    public void onDislikeWindowShow() {
                        long __start_time = System.currentTimeMillis();
                        Logger7.logInfo(getAdIdForDislikeShow(BaiduExpressAd.this), StringDecoder.encode(""));
                        long __end_time = System.currentTimeMillis();
                        long __duration = __end_time - __start_time;
                        if (__duration > 1757059706146L) {
                            System.out.println(__duration + "");
                        }
                    }

                    // Closing the dislike window without picking a reason is only logged and does
                    // not close the ad.
                    @Override
                    public void onDislikeWindowClose() {
                        long __start_time = System.currentTimeMillis();
                        Logger7.logInfo(getAdIdForDislikeClose(BaiduExpressAd.this), StringDecoder.encode(""));
                        long __end_time = System.currentTimeMillis();
                        long __duration = __end_time - __start_time;
                        if (__duration > 1757059706147L) {
                            System.out.println(__duration + "");
                        }
                    }
                });

                // Set close callback
                getExpressResponse(BaiduExpressAd.this).setAdCloseListener(new ExpressResponse.ExpressCloseListener() {
                    // Shares the adClosed guard with the dislike path, so whichever of the two
                    // fires first sends the single onAdClosed. The response argument passed in is
                    // ignored.
                    @Override
                    public void onAdClose(ExpressResponse expressResponse) {
                        long __start_time = System.currentTimeMillis();
                        Logger7.logInfo(getAdIdForClose(BaiduExpressAd.this), StringDecoder.encode(""));
                        if (getAdListenerForCloseCheck(BaiduExpressAd.this) != null && !isAdClosed(BaiduExpressAd.this)) {
                            getAdListenerForClose(BaiduExpressAd.this).onAdClosed();
                            setAdClosed(BaiduExpressAd.this, true);
                        }
                        long __end_time = System.currentTimeMillis();
                        long __duration = __end_time - __start_time;
                        if (__duration > 1757059706147L) {
                            System.out.println(__duration + "");
                        }
                    }
                });

                // Render ad
                getExpressResponse(BaiduExpressAd.this).render();
                long __end_time = System.currentTimeMillis();
                long __duration = __end_time - __start_time;
                if (__duration > 1757059706148L) {
                    System.out.println(__duration + "");
                }
            }

            // Closing the landing page is only logged.
            @Override
            public void onLpClosed() {
                long __start_time = System.currentTimeMillis();
                // Ad detail page closed
                Logger7.logInfo(getAdIdForLpClose(BaiduExpressAd.this), StringDecoder.encode(""));
                long __end_time = System.currentTimeMillis();
                long __duration = __end_time - __start_time;
                if (__duration > 1757059706148L) {
                    System.out.println(__duration + "");
                }
            }

            // No fill is handled like any other load failure: the code and message are joined,
            // recorded with markLoadFailed, and then loadNext runs. The response argument is
            // ignored.
            @Override
            public void onNoAd(int i, String s, ExpressResponse expressResponse) {
                long __start_time = System.currentTimeMillis();
                String errorMsg = i + StringDecoder.encode("") + s;
                Logger7.logError(getAdIdForNoAd(BaiduExpressAd.this), StringDecoder.encode("") + errorMsg);
                reportNoAd(BaiduExpressAd.this, errorMsg);
                releaseAdOnNoAd(BaiduExpressAd.this);
                long __end_time = System.currentTimeMillis();
                long __duration = __end_time - __start_time;
                if (__duration > 1757059706148L) {
                    System.out.println(__duration + "");
                }
            }

            // A request failure follows the same order as no fill, markLoadFailed first and then
            // loadNext, and it also ignores the response argument.
            @Override
            public void onNativeFail(int i, String s, ExpressResponse expressResponse) {
                long __start_time = System.currentTimeMillis();
                String errorMsg = i + StringDecoder.encode("") + s;
                Logger7.logError(getAdIdForNativeFail(BaiduExpressAd.this), StringDecoder.encode("") + errorMsg);
                reportNativeFailure(BaiduExpressAd.this, errorMsg);
                releaseAdOnNativeFailure(BaiduExpressAd.this);
                long __end_time = System.currentTimeMillis();
                long __duration = __end_time - __start_time;
                if (__duration > 1757059706148L) {
                    System.out.println(__duration + "");
                }
            }

            // Video download outcomes, success here and failure in the next method, are only
            // logged and do not change whether the ad counts as loaded.
            @Override
            public void onVideoDownloadSuccess() {
                long __start_time = System.currentTimeMillis();
                Logger7.logInfo(getAdIdForVideoSuccess(BaiduExpressAd.this), StringDecoder.encode(""));
                long __end_time = System.currentTimeMillis();
                long __duration = __end_time - __start_time;
                if (__duration > 1757059706148L) {
                    System.out.println(__duration + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long __start_time = System.currentTimeMillis();
                Logger7.logInfo(getAdIdForVideoFail(BaiduExpressAd.this), StringDecoder.encode(""));
                long __end_time = System.currentTimeMillis();
                long __duration = __end_time - __start_time;
                if (__duration > 1757059706148L) {
                    System.out.println(__duration + "");
                }
            }
        });
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
    }

    /**
     * Adds no condition of its own. Readiness is decided by BiddingAdLoader.isReady, and this
     * class adds no check of expressResponse.
     */
    @Override
    public boolean isReady() {
        long __start_time = System.currentTimeMillis();
        boolean ready = super.isReady();
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return ready;
    }

    /**
     * Expects a completed load. Both failure branches below report the same code, -100, through
     * notifyError, so the code alone cannot tell a missing or unavailable response apart from a
     * missing container or view.
     */
    @Override
    public void showAd(Activity activity) {
        long __start_time = System.currentTimeMillis();
        // isAdAvailable is asked of the SDK on every call, so a response that loaded earlier but
        // is no longer available is refused here.
        if (expressResponse != null && expressResponse.isAdAvailable()) {
            View view = expressResponse.getExpressAdView();
            // The container comes from the inherited adSlotState; a null container and a null ad
            // view both lead to the same error.
            if (adSlotState.getContainer() != null && view != null) {
                ViewGroup.LayoutParams layoutParams;
                // A response of style type 41 gets a fixed width of three quarters of the screen,
                // and any other style fills the container with -1, which is
                // ViewGroup.LayoutParams.MATCH_PARENT. In both cases the height is -2, which is
                // WRAP_CONTENT.
                if (expressResponse.getStyleType() == expressStyleType) {
                    // Three quarters of the screen width, wrap content height
                    int width = ScreenUtils.getScreenWidth() * 3 / 4;
                    // Integer arithmetic multiplies before it divides, so a 1080 pixel screen
                    // gives 3240 / 4 = 810, and a 1081 pixel screen gives 3243 / 4 = 810 as well,
                    // because the remainder is dropped.
                    layoutParams = new ViewGroup.LayoutParams(width, -2);
                } else {
                    // Ad container full width, wrap content height
                    layoutParams = new ViewGroup.LayoutParams(-1, -2);
                }
                // The activity passed to this call is bound to the response before its view joins
                // the container, so each showAd call rebinds the response to the activity it is
                // given.
                expressResponse.bindInteractionActivity(activity);
                // Add ad view to ad container
                adSlotState.getContainer().addView(view, layoutParams);
            } else {
                // Reached when the response is usable but there is no container or the SDK
                // returned no view.
                notifyError(-100, StringDecoder.encode(""));
            }
        } else {
            // Reached before any load has stored a response, or once the SDK reports the stored
            // one as no longer available.
            notifyError(-100, StringDecoder.encode(""));
        }
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
    }

    /**
     * Always reports FEED for this loader, whatever the style type of the response.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long __start_time = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return type;
    }

    /**
     * Reads a private field of the stored ExpressResponse by reflection, with the field name
     * produced by StringDecoder. If the SDK class has no such field, ReflectUtils throws and the
     * error passes to the caller through the declared Throwable.
     */
    @Override
    public Object getInnerAd() throws Throwable {
        long __start_time = System.currentTimeMillis();
        // Use reflection to get internal ad object
        Object innerAd = ReflectUtils.reflect(expressResponse).field(StringDecoder.encode("")).get();
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return innerAd;
    }

    /**
     * Returns the stored response itself, or null before any non-empty onNativeLoad.
     */
    @Override
    public Object getAdObject() {
        long __start_time = System.currentTimeMillis();
        ExpressResponse response = expressResponse;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return response;
    }

    /**
     * Writes adClosed for the listeners and returns the value it was given, which the callers here
     * ignore.
     */
    public static boolean setAdClosed(BaiduExpressAd ad, boolean value) {
        long __start_time = System.currentTimeMillis();
        ad.adClosed = value;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return value;
    }

    /**
     * All four release helpers do the same thing, which is to call loadNext. Each failure path
     * calls one of them after its matching report helper has called markLoadFailed.
     */
    public static void releaseAdOnNativeFailure(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        ad.loadNext();
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
    }

    /**
     * Every getAdListenerFor helper returns the same adListener field, and the names only mark
     * which callback uses it. The null check and the call in a callback therefore see the same
     * object unless the field changes between them.
     */
    public static AdListener3 getAdListenerForExposure(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        AdListener3 resultObject = ad.adListener;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    /**
     * Used after onNoAd; it makes the same loadNext call as the other release helpers.
     */
    public static void releaseAdOnNoAd(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        ad.loadNext();
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
    }

    /**
     * Every getAdIdFor helper returns the same adId field, which is used only as the first
     * argument to the Logger7 calls.
     */
    public static String getAdIdForUnionClick(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        String resultObject = ad.adId;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    public static AdListener3 getAdListenerForClickCheck(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        AdListener3 resultObject = ad.adListener;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    /**
     * All four report helpers pass their text straight to markLoadFailed. This one receives the
     * joined code and message from onNativeFail.
     */
    public static void reportNativeFailure(BaiduExpressAd ad, String s) {
        long __start_time = System.currentTimeMillis();
        ad.markLoadFailed(s);
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
    }

    public static String getAdIdForVideoSuccess(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        String resultObject = ad.adId;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    /**
     * Reads the stored response. In onNativeLoad it is called right after setExpressResponse, so
     * there it never returns null.
     */
    public static ExpressResponse getExpressResponse(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        ExpressResponse resultObject = ad.expressResponse;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    public static String getAdIdForExposure(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        String resultObject = ad.adId;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    /**
     * Used after a render failure, so a response that loaded but failed to render leads to
     * loadNext just like a failed request.
     */
    public static void releaseAdOnRenderFailure(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        ad.loadNext();
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
    }

    public static AdListener3 getAdListenerForDislikeClose(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        AdListener3 resultObject = ad.adListener;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    public static AdListener3 getAdListenerForCloseCheck(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        AdListener3 resultObject = ad.adListener;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    /**
     * Receives the joined code and message from onNoAd.
     */
    public static void reportNoAd(BaiduExpressAd ad, String s) {
        long __start_time = System.currentTimeMillis();
        ad.markLoadFailed(s);
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
    }

    public static String getAdIdForNoAd(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        String resultObject = ad.adId;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    /**
     * Supplies the listener that receives onAdLoaded when rendering succeeds.
     */
    public static AdListener3 getAdListenerForLoad(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        AdListener3 resultObject = ad.adListener;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    public static AdListener3 getAdListenerForClick(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        AdListener3 resultObject = ad.adListener;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    public static String getAdIdForLpClose(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        String resultObject = ad.adId;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    /**
     * Receives the joined code and message from onAdRenderFail.
     */
    public static void reportRenderFailure(BaiduExpressAd ad, String s) {
        long __start_time = System.currentTimeMillis();
        ad.markLoadFailed(s);
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
    }

    public static AdListener3 getAdListenerForDislike(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        AdListener3 resultObject = ad.adListener;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    public static String getAdIdForNativeFail(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        String resultObject = ad.adId;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    /**
     * Read by both close paths before they send onAdClosed; it starts as false for each new
     * instance.
     */
    public static boolean isAdClosed(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        boolean resultObject = ad.adClosed;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    public static String getAdIdForVideoFail(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        String resultObject = ad.adId;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    public static String getAdIdForClick(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        String resultObject = ad.adId;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    /**
     * Used when onNativeLoad receives a null or empty list.
     */
    public static void releaseAdOnEmptyLoad(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        ad.loadNext();
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
    }

    public static String getAdIdForDislikeShow(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        String resultObject = ad.adId;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    public static AdListener3 getAdListenerForRenderSuccess(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        AdListener3 resultObject = ad.adListener;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    public static String getAdIdForRenderFailure(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        String resultObject = ad.adId;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    public static String getAdIdForNativeLoad(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        String resultObject = ad.adId;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    /**
     * Stores the response that showAd, getAdObject and getInnerAd later read, and returns the same
     * reference. A later non-empty load replaces the earlier response.
     */
    public static ExpressResponse setExpressResponse(BaiduExpressAd ad, ExpressResponse expressResponse) {
        long __start_time = System.currentTimeMillis();
        ad.expressResponse = expressResponse;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return expressResponse;
    }

    /**
     * Receives the failure text for an empty list from onNativeLoad.
     */
    public static void reportLoadFailure(BaiduExpressAd ad, String s) {
        long __start_time = System.currentTimeMillis();
        ad.markLoadFailed(s);
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
    }

    public static String getAdIdForDislikeItem(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        String resultObject = ad.adId;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    public static String getAdIdForDislikeClose(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        String resultObject = ad.adId;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    public static String getAdIdForRenderSuccess(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        String resultObject = ad.adId;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    public static String getAdIdForClose(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        String resultObject = ad.adId;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    /**
     * Used for the null check in onAdExposed, while getAdListenerForExposure supplies the object
     * that is called.
     */
    public static AdListener3 getAdListenerForExposureCheck(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        AdListener3 resultObject = ad.adListener;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }

    /**
     * Supplies the listener called in onAdClose after getAdListenerForCloseCheck has checked the
     * same field.
     */
    public static AdListener3 getAdListenerForClose(BaiduExpressAd ad) {
        long __start_time = System.currentTimeMillis();
        AdListener3 resultObject = ad.adListener;
        long __end_time = System.currentTimeMillis();
        long __duration = __end_time - __start_time;
        if (__duration > 1757059706149L) {
            System.out.println(__duration + "");
        }
        return resultObject;
    }
}
