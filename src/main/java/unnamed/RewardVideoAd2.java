/*
 * Adapts a full-screen video ad from the openadsdk library to the CsjBiddingAdapter base class: it
 * supplies a bidding token, loads the ad once bidding completes, and shows it on request.
 * onBidCompleted starts an asynchronous load. On success, its callback stores the loaded ad and a
 * freshly built interaction listener in the two instance fields, then notifies the shared
 * AdListener3. The interaction callbacks forward show, click, skip, completion and close events to
 * that listener when it is non-null, and record shows and completions through AdReporter2. showAd
 * reads the stored fields, so it does nothing until a load has succeeded. The static accessors at
 * the end let the anonymous callback classes read and write the adapter's fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Inherits codeId, adm, logTag, adListener and adSlotState from CsjBiddingAdapter; nothing in this
 * class assigns those, only fullScreenAd and interactionListener are written here.
 */
public class RewardVideoAd2 extends CsjBiddingAdapter {
    /**
     * Null until onFullScreenVideoAdLoad stores the loaded ad; showAd skips showing and
     * buildMediaExtra passes null onward while it is unset, and onError never clears it.
     */
    private TTFullScreenVideoAd fullScreenAd;
    /**
     * Rebuilt on every successful load and attached to the ad twice, at load time and again inside
     * showAd, so the same callbacks are in place however the ad ends up displayed.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument to the base class unchanged; no SDK work starts here, the load waits
     * for onBidCompleted.
     */
    public RewardVideoAd2(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem configItem, AdListener3 adListener, AdSlotState adSlot1, String codeId) {
        super(context, adSlot, configItem, adListener, adSlot1, codeId);
    }

    @Override
    public String getBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // The token is requested for the same slot shape that onBidCompleted later loads, built
        // from codeId and, when non-empty, adm; the true flag and 8 are handed to the SDK as
        // given.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot7(), true, 8);
        long l = System.currentTimeMillis() - currentTimeMillis;
        // Prints the elapsed milliseconds only when they exceed this fixed threshold; the same
        // timing pattern recurs in most methods below, with this or an adjacent constant, and
        // never changes a return value.
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return biddingToken;
    }

    @Override
    public void onBidCompleted() {
        long currentTimeMillis = System.currentTimeMillis();
        // The slot is rebuilt here instead of reused from getBidToken, and buildAdSlot7 reads adm
        // at call time, so whatever adm holds now is what goes into withBid.
        AdSlot adSlot3 = this.buildAdSlot7();
        TTAdNative adNative = this.createAdNative2();
        // The load is asynchronous: this method returns right after issuing the request, and the
        // outcome arrives later through the callbacks of the listener defined here.
        adNative.loadFullScreenVideoAd(adSlot3, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // The error line joins this callback object's toString, the source name, the code
                // id, the numeric code and the SDK message, with StringCodec.encode results
                // between the parts.
                Logger7.logError(
                        RewardVideoAd2.getLogTagDefault(RewardVideoAd2.this),
                        this.toString() + StringCodec.encode("")
                                + RewardVideoAd2.getAdTypeError(RewardVideoAd2.this) + StringCodec.encode("")
                                + RewardVideoAd2.getCodeIdClose(RewardVideoAd2.this) + StringCodec.encode("")
                                + code + StringCodec.encode("")
                                + message
                );
                // clearLoadState runs before the failure is reported; fullScreenAd is not touched
                // on this path, so an ad stored by an earlier successful load stays in the field.
                RewardVideoAd2.callOnError(RewardVideoAd2.this);
                // The reported text is the numeric code, a separator and the message; for example
                // code 5 with message "timeout" yields "5", then the separator, then "timeout".
                RewardVideoAd2.reportError(RewardVideoAd2.this, code + StringCodec.encode("") + message);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1757059704247L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long currentTimeMillis = System.currentTimeMillis();
                // The load log carries this callback's toString, the source name and the code id,
                // each joined by a StringCodec.encode separator.
                Logger7.logInfo(
                        RewardVideoAd2.getLogTagLoad(RewardVideoAd2.this),
                        this.toString() + StringCodec.encode("")
                                + RewardVideoAd2.getAdTypeLoad(RewardVideoAd2.this) + StringCodec.encode("")
                                + RewardVideoAd2.getCodeIdLoad(RewardVideoAd2.this)
                );
                // The ad is stored before any listener hears about it, so a caller that reacts to
                // onAdLoaded by calling showAd finds fullScreenAd already set.
                RewardVideoAd2.setFullScreenAd(RewardVideoAd2.this, ad);
                // Reads the ad back through the accessor just assigned, so the extra info comes
                // from the ad delivered to this callback.
                RewardVideoAd2.this.setExtraInfo(RewardVideoAd2.getFullScreenAd(RewardVideoAd2.this).getMediaExtraInfo());
                // A download listener is attached now, and showAd attaches a new
                // AppDownloadListener again right before display.
                RewardVideoAd2.getFullScreenAd(RewardVideoAd2.this).setDownloadListener(new AppDownloadListener(RewardVideoAd2.this));
                // Each event handler below checks adListener for null before forwarding, so the
                // adapter keeps working, minus notifications, when no listener was supplied.
                RewardVideoAd2.setInteractionListener(RewardVideoAd2.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger7.logInfo(
                                RewardVideoAd2.getLogTagClose(RewardVideoAd2.this),
                                StringCodec.encode("")
                        );
                        // onClosing is delivered before onAdClosed, and both are skipped together
                        // when adListener is null; the null check and the two calls read the same
                        // field through different accessors.
                        if (RewardVideoAd2.getAdListenerCloseCheck(RewardVideoAd2.this) != null) {
                            RewardVideoAd2.getAdListenerForClose(RewardVideoAd2.this).onClosing();
                            RewardVideoAd2.getAdListenerClosed(RewardVideoAd2.this).onAdClosed();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1757059704247L) {
                            System.out.println(l + "");
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Unlike the load log, the show log omits the callback's toString and
                        // prints only the separator, source name, separator and code id.
                        Logger7.logInfo(
                                RewardVideoAd2.getLogTagShow(RewardVideoAd2.this),
                                StringCodec.encode("")
                                        + RewardVideoAd2.getAdTypeShow(RewardVideoAd2.this) + StringCodec.encode("")
                                        + RewardVideoAd2.getCodeIdShow(RewardVideoAd2.this)
                        );
                        if (RewardVideoAd2.getAdListenerShowCheck(RewardVideoAd2.this) != null) {
                            RewardVideoAd2.getAdListenerShowing(RewardVideoAd2.this).onAdShowed();
                        }

                        // Records the show against the ad id held by adSlotState, or an empty id
                        // when adSlotState is null; this record is written even when adListener is
                        // null.
                        AdReporter2.getInstance(RewardVideoAd2.getApplicationAd(RewardVideoAd2.this)).recordAdShow(RewardVideoAd2.getAdInfo(RewardVideoAd2.this) != null ? RewardVideoAd2.getAdInfoShow(RewardVideoAd2.this).getAdId() : "");
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1757059704247L) {
                            System.out.println(l + "");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger7.logInfo(
                                RewardVideoAd2.getLogTagBarClick(RewardVideoAd2.this),
                                StringCodec.encode("")
                        );
                        // A click on the video bar is forwarded as the generic onAdClicked event;
                        // no other click callback exists in this listener.
                        if (RewardVideoAd2.getAdListenerClickCheck(RewardVideoAd2.this) != null) {
                            RewardVideoAd2.getAdListenerClicked(RewardVideoAd2.this).onAdClicked();
                        }

                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1757059704247L) {
                            System.out.println(l + "");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger7.logInfo(
                                RewardVideoAd2.getLogTagSkip(RewardVideoAd2.this),
                                StringCodec.encode("")
                        );
                        // A skip is forwarded only as onSkippedVideo; neither onVideoFinish nor a
                        // close event is sent from here.
                        if (RewardVideoAd2.getAdListenerSkip(RewardVideoAd2.this) != null) {
                            RewardVideoAd2.getAdListenerSkipped(RewardVideoAd2.this).onSkippedVideo();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1757059704247L) {
                            System.out.println(l + "");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger7.logInfo(
                                RewardVideoAd2.getLogTagComplete(RewardVideoAd2.this),
                                StringCodec.encode("")
                        );
                        // onVideoFinish reaches the listener only when one is set, while the
                        // completion record below is written regardless.
                        if (RewardVideoAd2.getAdListenerCompleteCheck(RewardVideoAd2.this) != null) {
                            RewardVideoAd2.getAdListenerComplete(RewardVideoAd2.this).onVideoFinish();
                        }

                        // Both AdReporter2 calls fetch the instance with
                        // SdkManager.getApplication(), so they share the same application context.
                        AdReporter2.getInstance(RewardVideoAd2.getApplicationComplete(RewardVideoAd2.this)).recordVideoComplete();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1757059704247L) {
                            System.out.println(l + "");
                        }
                    }

                });
                // Must follow setInteractionListener, because the attach reads the field back
                // through getInteractionListener; with the order reversed it would attach null on
                // the first load, or the previous load's listener on a later one.
                RewardVideoAd2.getFullScreenAd(RewardVideoAd2.this).setFullScreenVideoAdInteractionListener(RewardVideoAd2.getInteractionListener(RewardVideoAd2.this));
                // onAdLoaded is sent last, after the ad, its extra info and both listeners are in
                // place.
                if (RewardVideoAd2.getAdListenerCheckLoaded(RewardVideoAd2.this) != null) {
                    RewardVideoAd2.getAdListenerLoaded(RewardVideoAd2.this).onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1757059704247L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                // The no-argument cache callback only logs its toString and a separator; it
                // neither stores anything nor notifies adListener.
                Logger7.logInfo(
                        RewardVideoAd2.getLogTagCached(RewardVideoAd2.this),
                        this.toString() + StringCodec.encode("")
                );
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1757059704247L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // This overload does nothing beyond the timing check, and its ad argument is not
                // used.
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1757059704247L) {
                    System.out.println(l + "");
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Nothing is shown and no error is reported when no ad has loaded yet or activity is null;
        // the call then just returns.
        if (fullScreenAd != null && activity != null) {
            // A new download listener and the stored interaction listener are reattached right
            // before display, replacing the ones set at load time; the ad is shown with the
            // GAME_GIFT_BONUS scene and a null third argument.
            fullScreenAd.setDownloadListener(new AppDownloadListener(this));
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
    }

    private AdSlot buildAdSlot7() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each slot is keyed by codeId and asks for a 500 by 500 express view size, deep link
        // support and vertical orientation.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId)
                .setExpressViewAcceptedSize(500.0F, 500.0F)
                .setSupportDeepLink(true).setOrientation(TTAdConstant.VERTICAL);
        // TextUtils.isEmpty is true for both null and "", so withBid is applied only for a
        // non-empty adm: adm null gives a slot without a bid payload, while any non-empty adm is
        // passed through whole.
        if (!TextUtils.isEmpty(adm)) {
            builder.withBid(adm);
        }
        // applyPrimeRit receives the builder after withBid and before build, so whatever it sets
        // ends up in the returned slot.
        applyPrimeRit(builder);
        AdSlot adSlot = builder.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return adSlot;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reports REWARD_VIDEO as the source type, while loading and showing in this class go
        // through the full-screen video calls of the SDK.
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return adSourceType;
    }

    public JSONObject buildMediaExtra() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // fullScreenAd is null until a load succeeds and parseResult receives it exactly as it
        // stands; any Throwable it raises passes straight to the caller.
        JSONObject jSONObject = parseResult(fullScreenAd);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return jSONObject;
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        // Returns true whether or not an ad has loaded, so the result says nothing about whether
        // showAd will display anything.
        return true;
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates to buildMediaExtra, so the returned object and any Throwable match a direct
        // call to that method.
        JSONObject jSONObject = buildMediaExtra();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return jSONObject;
    }

    /**
     * Lets the load callback store the ad in the private field; like setInteractionListener, it
     * returns the value it stored.
     */
    public static TTFullScreenVideoAd setFullScreenAd(RewardVideoAd2 adapter, TTFullScreenVideoAd value) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.fullScreenAd = value;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Called once per successful load, before getInteractionListener reads the value back to
     * attach it to the ad.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(RewardVideoAd2 adapter, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener value) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.interactionListener = value;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * getCodeIdShow, getCodeIdClose and getCodeIdLoad all return the same codeId field and differ
     * only in name; getCodeIdClose is the one the error log uses.
     */
    public static String getCodeIdShow(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter.codeId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return str;
    }

    /**
     * Like getAdTypeShow and getAdTypeError, returns getSourceName() evaluated at the time of the
     * call.
     */
    public static String getAdTypeLoad(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter.getSourceName();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return str;
    }

    /**
     * One of many accessors returning the same adListener field, so each null check in the
     * callbacks and the call after it see the same object.
     */
    public static AdListener3 getAdListenerForClose(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListner = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return adListner;
    }

    /**
     * Ignores its adapter argument and returns SdkManager.getApplication(), the same value
     * getApplicationComplete returns.
     */
    public static Application getApplicationAd(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = SdkManager.getApplication();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return application;
    }

    public static String getCodeIdClose(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter.codeId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return str;
    }

    /**
     * Used by the load error callback; it calls clearLoadState on the adapter and nothing else.
     */
    public static void callOnError(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.clearLoadState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
    }

    /**
     * Returns null until the first successful load stores a listener.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener = adapter.interactionListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return fullScreenVideoAdInteractionListener;
    }

    /**
     * Every getLogTag accessor returns the same logTag field; only the callback that calls it
     * differs.
     */
    public static String getLogTagDefault(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return str;
    }

    public static Application getApplicationComplete(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = SdkManager.getApplication();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return application;
    }

    public static AdListener3 getAdListenerLoaded(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListner = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return adListner;
    }

    public static AdListener3 getAdListenerCompleteCheck(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListner = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return adListner;
    }

    /**
     * Returns null before the first successful load; the load callback calls it only after
     * setFullScreenAd, so there it always yields the ad just delivered.
     */
    public static TTFullScreenVideoAd getFullScreenAd(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd fullScreenAd = adapter.fullScreenAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return fullScreenAd;
    }

    public static String getLogTagClose(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return str;
    }

    public static AdListener3 getAdListenerCloseCheck(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListner = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return adListner;
    }

    public static String getAdTypeShow(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter.getSourceName();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return str;
    }

    public static AdListener3 getAdListenerSkip(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListner = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return adListner;
    }

    public static AdListener3 getAdListenerClosed(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListner = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return adListner;
    }

    public static AdListener3 getAdListenerSkipped(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListner = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return adListner;
    }

    /**
     * getAdInfo and getAdInfoShow both return adSlotState; onAdShow uses the first for its null
     * check and the second to read the ad id.
     */
    public static AdSlotState getAdInfo(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlotState adSlot = adapter.adSlotState;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return adSlot;
    }

    public static AdListener3 getAdListenerClicked(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListner = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return adListner;
    }

    public static AdListener3 getAdListenerShowing(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListner = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return adListner;
    }

    public static String getLogTagLoad(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return str;
    }

    public static AdListener3 getAdListenerClickCheck(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListner = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return adListner;
    }

    public static String getAdTypeError(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter.getSourceName();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return str;
    }

    /**
     * Checked right before onAdLoaded is sent, after the ad and the listeners have been stored.
     */
    public static AdListener3 getAdListenerCheckLoaded(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListner = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return adListner;
    }

    public static String getLogTagBarClick(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return str;
    }

    public static String getLogTagComplete(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return str;
    }

    public static AdListener3 getAdListenerComplete(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListner = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return adListner;
    }

    public static String getLogTagShow(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return str;
    }

    /**
     * Read only after getAdInfo has shown adSlotState is non-null, so getAdId is never called on
     * null from onAdShow.
     */
    public static AdSlotState getAdInfoShow(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlotState adSlot = adapter.adSlotState;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return adSlot;
    }

    public static AdListener3 getAdListenerShowCheck(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListner = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return adListner;
    }

    /**
     * Passes the code and message text built in onError on to reportLoadFailure, after callOnError
     * has run.
     */
    public static void reportError(RewardVideoAd2 adapter, String value) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.reportLoadFailure(value);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
    }

    /**
     * Used by the load log; returns the same codeId as the other getCodeId accessors.
     */
    public static String getCodeIdLoad(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter.codeId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return str;
    }

    public static String getLogTagSkip(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return str;
    }

    /**
     * Used only by the no-argument cache callback, which logs and does nothing else.
     */
    public static String getLogTagCached(RewardVideoAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059704248L) {
            System.out.println(l + "");
        }
        return str;
    }

}
