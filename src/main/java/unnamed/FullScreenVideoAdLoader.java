/*
 * Loads and shows a full-screen video ad through the TTAdSdk, as a bidding adapter built on
 * CsjBiddingAdapter. getBidToken asks the SDK's ad manager for a bidding token, and onBidCompleted
 * then starts an asynchronous load for a slot from buildAdSlot(). A successful load stores the
 * returned ad in fullScreenVideoAd, builds an interaction listener that forwards show, click,
 * close, completion and skip events to the inherited adListener, and then signals onAdLoaded.
 * showAd later re-attaches the listeners and displays the stored ad, and destroy drops the
 * reference. The static helpers at the end read or write the loader's fields so that the anonymous
 * listeners can reach them through an explicit instance argument.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoAdLoader extends CsjBiddingAdapter {
    /**
     * Forwarding listener created in onFullScreenVideoAdLoad and stored through
     * setInteractionListener; it stays null until the first successful load, and showAd passes it
     * to the ad again right before displaying it.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Ad handed back by the most recent successful load; null before any load and after destroy.
     * showAd, buildExtraJson and the event callbacks all read this one field, so a later load
     * replaces what they see.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * Passes every argument to the superclass and sets no state of its own, so both fields above
     * start out null.
     */
    public FullScreenVideoAdLoader(Context appContext, AdSlot3 adConfig2,
                                   PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener,
                                   AdSlotState callback, String logTag) {
        super(appContext, adConfig2, positionConfigItem, adListener, callback, logTag);
    }

    @Override
    public String getBidToken() {
        long startTime = System.currentTimeMillis();
        String adLoadInfo = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return adLoadInfo;
    }

    @Override
    public void onBidCompleted() {
        long startTime = System.currentTimeMillis();
        TTAdNative mTTAdNative = createAdNative2();
        mTTAdNative.loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                long startTime = System.currentTimeMillis();
                // Inside these callbacks this.toString() names the anonymous listener object, not
                // the loader; the log line joins it with positionId, codeId, the code and the
                // message.
                Logger7.logError(getRewardAdInfo(FullScreenVideoAdLoader.this), this.toString() + StringDecoder.decode("") +
                        getBarSlotInfo(FullScreenVideoAdLoader.this) + StringDecoder.decode("") +
                        getLoadSlotInfoForCache(FullScreenVideoAdLoader.this) + StringDecoder.decode("") + i
                        + StringDecoder.decode("") + s);
                // Load state is cleared through clearLoadState before the failure is reported
                // through reportLoadFailure, in that order.
                performFetch(FullScreenVideoAdLoader.this);
                // The failure text is the code followed by the message, joined by a decoded
                // separator; for example code 20001 and message "no fill" give "20001", the
                // separator, then "no fill".
                reportError(FullScreenVideoAdLoader.this, i + StringDecoder.decode("") + s);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059704246L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd3) {
                long startTime = System.currentTimeMillis();
                Logger7.logInfo(getLoadLogTag(FullScreenVideoAdLoader.this),
                        this.toString() + StringDecoder.decode("") +
                                (getSlotInfo(FullScreenVideoAdLoader.this)) + StringDecoder.decode("") +
                                (getLoadSlotInfo(FullScreenVideoAdLoader.this)));
                // Stores the ad first, since every getFullScreenAd call below reads the field and
                // would otherwise get null or an older ad.
                setFullScreenAd(FullScreenVideoAdLoader.this, fullScreenVideoAd3);
                // Copies the ad's media extra info into the adapter through the inherited
                // setExtraInfo.
                setExtraInfo(getFullScreenAd(FullScreenVideoAdLoader.this).getMediaExtraInfo());
                getFullScreenAd(FullScreenVideoAdLoader.this).setDownloadListener(new AppDownloadListener(FullScreenVideoAdLoader.this));
                // Listener is kept in interactionListener so that showAd can attach the same
                // object again before displaying.
                setInteractionListener(FullScreenVideoAdLoader.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        Logger7.logInfo(getShowAdInfo(FullScreenVideoAdLoader.this),
                                StringDecoder.decode("") + getSlotInfoForShow(FullScreenVideoAdLoader.this)
                                        + StringDecoder.decode("") + getLoadSlotInfoForShow(FullScreenVideoAdLoader.this));
                        // The check and the call use two different helpers that both return
                        // adListener, so the null check does guard the call.
                        if (getShowCallbackForCheck(FullScreenVideoAdLoader.this) != null) {
                            getShowCallbackForAd(FullScreenVideoAdLoader.this).onAdShowed();
                        }
                        // getSourceBean and getSourceBeanForShow both read adSlotState; when it is
                        // null an empty string is recorded in place of an ad id.
                        AdReporter2.getInstance(getAppContextForShow(FullScreenVideoAdLoader.this)).recordAdShow(getSourceBean(FullScreenVideoAdLoader.this) != null ? getSourceBeanForShow(FullScreenVideoAdLoader.this).getAdId() : "");
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1757059704245L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        Logger7.logInfo(getBarClickAdInfo(FullScreenVideoAdLoader.this), StringDecoder.decode(""));
                        if (getBarClickCallback(FullScreenVideoAdLoader.this) != null) {
                            getVideoBarCallbackForClick(FullScreenVideoAdLoader.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1757059704245L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        Logger7.logInfo(getCloseAdInfo(FullScreenVideoAdLoader.this), StringDecoder.decode(""));
                        if (getCloseCallbackForCheck(FullScreenVideoAdLoader.this) != null) {
                            getCloseCallback(FullScreenVideoAdLoader.this).onClosing();
                            getClosedCallback(FullScreenVideoAdLoader.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1757059704245L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        Logger7.logInfo(getVideoCompleteInfo(FullScreenVideoAdLoader.this), StringDecoder.decode(""));
                        if (getVideoCompleteCheckCallback(FullScreenVideoAdLoader.this) != null) {
                            getVideoCompleteCallback(FullScreenVideoAdLoader.this).onVideoFinish();
                        }
                        AdReporter2.getInstance(getAppContext(FullScreenVideoAdLoader.this)).recordVideoComplete();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1757059704245L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        Logger7.logInfo(getSkipAdInfo(FullScreenVideoAdLoader.this), StringDecoder.decode(""));
                        if (getSkipCallback(FullScreenVideoAdLoader.this) != null) {
                            getVideoBarCallback(FullScreenVideoAdLoader.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1757059704245L) {
                            System.out.println(elapsed + "");
                        }
                    }
                });
                // Attaches the listener just stored, read back from the field, so the ad and the
                // field hold the same object.
                getFullScreenAd(FullScreenVideoAdLoader.this).setFullScreenVideoAdInteractionListener(getInteractionListener(FullScreenVideoAdLoader.this));

                // onAdLoaded comes last so that a caller which shows the ad at once finds both the
                // ad and its listener already stored.
                if (getLoadedCallbackForCheck(FullScreenVideoAdLoader.this) != null) {
                    getLoadedCallback(FullScreenVideoAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059704246L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long startTime = System.currentTimeMillis();
                Logger7.logInfo(getCachedLogTag(FullScreenVideoAdLoader.this), this.toString() + StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059704246L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059704246L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Passes whatever ad the last load stored to the inherited parseResult; after destroy or
     * before any load that argument is null. Throwable is declared so that getRawAdInfo can pass
     * it on.
     */
    public JSONObject buildExtraJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject adLoadInfo = parseResult(fullScreenVideoAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return adLoadInfo;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();

        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (fullScreenVideoAd != null && activity != null) {
            // A new AppDownloadListener and the stored interaction listener are attached again
            // before the ad is displayed.
            fullScreenVideoAd.setDownloadListener(new AppDownloadListener(FullScreenVideoAdLoader.this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows the ad in the given activity with the GAME_GIFT_BONUS scene and a null scene
            // string.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject adLoadInfo = buildExtraJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return adLoadInfo;
    }

    /**
     * Each of these String accessors returns one field of the given loader unchanged;
     * getBarClickAdInfo, getCloseAdInfo, getSkipAdInfo and the other tag readers all return
     * logTag, which the callbacks use as the log tag.
     */
    public static String getBarClickAdInfo(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String value = adLoader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    public static String getCloseAdInfo(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String value = adLoader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Every AdListener3 accessor in this class returns the same adListener field, so the
     * check-and-call pairs in the callbacks read one value twice.
     */
    public static AdListener3 getCloseCallbackForCheck(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adLoader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener3 getVideoCompleteCallback(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adLoader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getSkipAdInfo(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String value = adLoader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    public static AdListener3 getCloseCallback(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adLoader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener3 getSkipCallback(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adLoader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener3 getClosedCallback(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adLoader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Returns the stored forwarding listener, which is null until the first successful load.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener = adLoader.interactionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getLoadLogTag(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String value = adLoader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    public static AdListener3 getVideoCompleteCheckCallback(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adLoader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getShowAdInfo(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String value = adLoader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * getSlotInfoForShow, getBarSlotInfo and getSlotInfo each return positionId.
     */
    public static String getSlotInfoForShow(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String value = adLoader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * getLoadSlotInfo, getLoadSlotInfoForShow and getLoadSlotInfoForCache each return codeId.
     */
    public static String getLoadSlotInfo(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String value = adLoader.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    public static String getBarSlotInfo(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String value = adLoader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    public static AdListener3 getLoadedCallback(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adLoader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Only calls clearLoadState on the given loader; the error callback runs it before reporting
     * the failure.
     */
    public static void performFetch(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        adLoader.clearLoadState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The loader argument is not used: the Application comes from SdkManager, as it does in
     * getAppContextForShow.
     */
    public static Application getAppContext(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        Application application = SdkManager.getApplication();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return application;
    }

    /**
     * Writes the field and returns the same listener; the caller in onFullScreenVideoAdLoad
     * ignores the return value.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAdLoader adLoader,
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener videoAdInteractionListener) {
        long startTime = System.currentTimeMillis();
        adLoader.interactionListener = videoAdInteractionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return videoAdInteractionListener;
    }

    public static String getCachedLogTag(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String value = adLoader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    public static AdListener3 getShowCallbackForCheck(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adLoader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Hands the joined code and message text to the inherited reportLoadFailure.
     */
    public static void reportError(FullScreenVideoAdLoader adLoader, String message) {
        long startTime = System.currentTimeMillis();
        adLoader.reportLoadFailure(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Writes fullScreenVideoAd and returns the ad it was given, so a null argument would clear the
     * stored ad.
     */
    public static TTFullScreenVideoAd setFullScreenAd(FullScreenVideoAdLoader adLoader, TTFullScreenVideoAd fullScreenVideoAd2) {
        long startTime = System.currentTimeMillis();
        adLoader.fullScreenVideoAd = fullScreenVideoAd2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return fullScreenVideoAd2;
    }

    public static String getRewardAdInfo(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String value = adLoader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    public static String getVideoCompleteInfo(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String value = adLoader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    public static AdListener3 getVideoBarCallback(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adLoader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * getSourceBean and getSourceBeanForShow both return adSlotState; onAdShow uses the first for
     * its null check and the second to read the ad id.
     */
    public static AdSlotState getSourceBean(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdSlotState adCallback = adLoader.adSlotState;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return adCallback;
    }

    public static Application getAppContextForShow(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        Application application = SdkManager.getApplication();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return application;
    }

    public static String getLoadSlotInfoForShow(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String value = adLoader.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    public static AdSlotState getSourceBeanForShow(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdSlotState adCallback = adLoader.adSlotState;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return adCallback;
    }

    public static AdListener3 getVideoBarCallbackForClick(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adLoader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener3 getShowCallbackForAd(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adLoader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener3 getBarClickCallback(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adLoader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getSlotInfo(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String value = adLoader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns the stored ad with no null check; callers in onFullScreenVideoAdLoad reach it only
     * after setFullScreenAd has stored the new ad.
     */
    public static TTFullScreenVideoAd getFullScreenAd(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        TTFullScreenVideoAd ad = adLoader.fullScreenVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    public static String getLoadSlotInfoForCache(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String value = adLoader.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    public static AdListener3 getLoadedCallbackForCheck(FullScreenVideoAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adLoader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704246L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }
}
