/*
 * Lets a GDT reward-video ad take part in server-to-server bidding, and reports the outcome to the
 * bidding service through notice and callback URL templates. When resetState runs with adStage 5
 * and adMode 1, a buyer id is fetched and a bid request is sent on a background thread. Each
 * response or failure is posted back to the main thread, where the first bid's price is stored
 * through setBidInfo or the bid is failed with an error code. The inherited noticeUrl and
 * callbackUrl templates are later filled with price, code and rank values and sent as async
 * requests. Shared state is the inherited bid fields (adStage, bidToken, cachedPrice, winPrice,
 * replaceCount) plus a weakly held Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;
import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclasses build the concrete ad and supply onBidFailure and onBidSuccess, which onWin and
 * onLoss call only when bidding is enabled and adMode is not 1.
 */
public abstract class RewardVideoAdBase extends BaseAd {
    /**
     * Tokens searched for in the notice and callback URL templates; price and code and level go
     * into noticeUrl, while price and rank go into callbackUrl.
     */
    private static final String pricePlaceholder;
    private static final String rankPlaceholder;
    private static final String codePlaceholder;
    private static final String levelPlaceholder;
    /**
     * Fixed at construction from the global bid type; the value 1 switches on the bid request
     * path, cached-price use and URL reporting.
     */
    public final int adMode;
    /**
     * Held weakly so this ad does not keep a destroyed Activity alive; getActivity refills it when
     * it is empty or cleared.
     */
    public WeakReference<Activity> activityRef;

    /**
     * The getActivity call here fills activityRef early, so a later hasActivity check can reuse
     * the resolved Activity.
     */
    public RewardVideoAdBase(Context context, AdSlot3 adSlot3, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener3, AdSlotState adSlotState, String placementId) {
        super(context, adSlot3, positionConfigItem, adListener3, adSlotState, placementId);
        this.adMode = AdConfigManager2.getInstance().getBidType();
        getActivity();
    }

    /**
     * Static bridge used by the bid callback to store the winning token, price and win/loss URLs
     * on the given ad through setBidInfo.
     */
    public static void reportBid(RewardVideoAdBase rewardVideoAdBase, String token, Double price, String nurl, String lurl) {
        long uptimeMillis = System.currentTimeMillis();
        rewardVideoAdBase.setBidInfo(token, price, nurl, lurl);
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689723L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * Error listener for the callback URL request sent by updateCallbackUrl; the error object is
     * not used, only a fixed debug line is written.
     */
    private void logVolleyError(VolleyError volleyError) {
        long uptimeMillis = System.currentTimeMillis();
        Logger7.logDebug(logTag, StringCodec.encode(""));
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689723L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * Reached only when no buyer id could be obtained; reports the bid error first and then clears
     * the stored bid info, so no partial bid state is left behind.
     */
    private void handleBidFailure() {
        long uptimeMillis = System.currentTimeMillis();
        handleBidError(StringCodec.encode(""));
        resetBidInfo();
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689723L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * Runs on a background thread from resetState; the bid request needs a non-empty buyer id from
     * the GDT manager, which is asked with an empty parameter map.
     */
    private void startBidRequest() {
        long uptimeMillis = System.currentTimeMillis();
        String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
        // Without a buyer id no request is sent at all, and the failure is handed to the main
        // thread like every other bid outcome.
        if (TextUtils.isEmpty(buyerId)) {
            HandlerUtil.postToMainThread(() -> handleBidFailure());
            long uptimeMillis2 = System.currentTimeMillis();
            if (uptimeMillis2 - uptimeMillis > 1757059689723L) {
                System.out.println((uptimeMillis2 - uptimeMillis) + "");
                return;
            }
            return;
        }
        // The request carries this ad's app id, position id, extra bid info and request options;
        // the anonymous callback below routes success and failure back to this ad.
        GdtBidder.getInstance().requestBid(getPlacementId(), positionId, buyerId, bidExtraInfo, getBidRequestOptions(), new ResultCallback3() {
            // Every failure, whether from the network or from an unusable response, ends here and
            // is posted to the main thread before any bid state changes.
            private void reportFailure(String errorCode, String errorType) {
                long errorUptimeMillis = System.currentTimeMillis();
                HandlerUtil.postToMainThread(() -> failBidding(errorCode, errorType));
                long errorUptimeMillisEnd = System.currentTimeMillis();
                if (errorUptimeMillisEnd - errorUptimeMillis > 1757059689720L) {
                    System.out.println((errorUptimeMillisEnd - errorUptimeMillis) + "");
                }
            }

            // Order matters: bid info is cleared, then the combined code and type message is
            // reported as a bid error, then a notice with an empty code, zero price and level 4 is
            // sent. That notice only goes out when noticeUrl is set, adStage is 5 and adMode is 1.
            private void failBidding(String errorCode, String errorType) {
                long failUptimeMillis = System.currentTimeMillis();
                RewardVideoAdBase.finishBidding(RewardVideoAdBase.this);
                RewardVideoAdBase.dispatchBidResult(RewardVideoAdBase.this, errorCode + StringCodec.encode("") + errorType);
                RewardVideoAdBase.this.reportNotice("", 0, 4);
                long failUptimeMillisEnd = System.currentTimeMillis();
                if (failUptimeMillisEnd - failUptimeMillis > 1757059689720L) {
                    System.out.println((failUptimeMillisEnd - failUptimeMillis) + "");
                }
            }

            // Runs on the main thread; it succeeds only if the first seat has at least one bid,
            // otherwise it builds an error code and fails the bid.
            private void handleResponse(GDTS2SBiddingBean.Resp resp) {
                long handleUptimeMillis = System.currentTimeMillis();
                String biddingToken = resp.getToken();
                List<GDTS2SBiddingBean.SeatBid> seatBidList = resp.getSeatbidList();
                if (!seatBidList.isEmpty()) {
                    // Only the first seat and its first bid are read; any later seats or bids are
                    // ignored.
                    List<GDTS2SBiddingBean.Bid> bidList = seatBidList.get(0).getBidList();
                    if (!bidList.isEmpty()) {
                        GDTS2SBiddingBean.Bid bid = bidList.get(0);
                        if (String.valueOf(bid.getPrice()) != null) {
                            try {
                                // The bid price is divided by 100 before storing, for example a
                                // price of 1234 becomes 12.34; the method returns right after
                                // storing, so the failure path below is skipped.
                                Double price = Double.valueOf(bid.getPrice() / 100.0d);
                                RewardVideoAdBase.reportBid(RewardVideoAdBase.this, biddingToken, price, bid.getNurl(), bid.getLurl());
                                long handleUptimeMillisEnd = System.currentTimeMillis();
                                if (handleUptimeMillisEnd - handleUptimeMillis > 1757059689720L) {
                                    System.out.println((handleUptimeMillisEnd - handleUptimeMillis) + "");
                                    return;
                                }
                                return;
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                // Default error code when the response has no usable bid and gives no no-bid
                // reason.
                String errorCode = String.valueOf(512);
                String errorType = StringCodec.encode("");
                // A non-empty no-bid reason from the response replaces the default code; the chain
                // below compares it with fixed codes and may append a matching suffix to the error
                // type.
                if (!TextUtils.isEmpty(resp.getNbr())) {
                    errorCode = resp.getNbr();
                    if (StringCodec.encode("").equals(errorCode)) {
                        errorType = errorType + StringCodec.encode("");
                    } else if (StringCodec.encode("").equals(errorCode)) {
                        errorType = errorType + StringCodec.encode("");
                    } else if (StringCodec.encode("").equals(errorCode)) {
                        errorType = errorType + StringCodec.encode("");
                    } else if (StringCodec.encode("").equals(errorCode)) {
                        errorType = errorType + StringCodec.encode("");
                    } else if (StringCodec.encode("").equals(errorCode)) {
                        errorType = errorType + StringCodec.encode("");
                    } else if (StringCodec.encode("").equals(errorCode)) {
                        errorType = errorType + StringCodec.encode("");
                    } else if (StringCodec.encode("").equals(errorCode)) {
                        errorType = errorType + StringCodec.encode("");
                    } else if (StringCodec.encode("").equals(errorCode)) {
                        errorType = errorType + StringCodec.encode("");
                    } else if (StringCodec.encode("").equals(errorCode)) {
                        errorType = errorType + StringCodec.encode("");
                    } else if (StringCodec.encode("").equals(errorCode)) {
                        errorType = errorType + StringCodec.encode("");
                    } else if (StringCodec.encode("").equals(errorCode)) {
                        errorType = errorType + StringCodec.encode("");
                    }
                }
                reportFailure(errorCode, errorType);
                long handleUptimeMillisEnd2 = System.currentTimeMillis();
                if (handleUptimeMillisEnd2 - handleUptimeMillis > 1757059689720L) {
                    System.out.println((handleUptimeMillisEnd2 - handleUptimeMillis) + "");
                }
            }

            // Moves response handling to the main thread, since the callback may arrive on the
            // network thread.
            public void onResponse(GDTS2SBiddingBean.Resp resp) {
                long callbackUptimeMillis = System.currentTimeMillis();
                HandlerUtil.postToMainThread(() -> handleResponse(resp));
                long callbackUptimeMillisEnd = System.currentTimeMillis();
                if (callbackUptimeMillisEnd - callbackUptimeMillis > 1757059689719L) {
                    System.out.println((callbackUptimeMillisEnd - callbackUptimeMillis) + "");
                }
            }

            @Override
            public void onFail(String errorMsg) {
                long onFailUptimeMillis = System.currentTimeMillis();
                // Network or transport failures are reported with the fixed code 510 and the
                // message as the error type.
                reportFailure(String.valueOf(510), errorMsg);
                long onFailUptimeMillisEnd = System.currentTimeMillis();
                if (onFailUptimeMillisEnd - onFailUptimeMillis > 1757059689719L) {
                    System.out.println((onFailUptimeMillisEnd - onFailUptimeMillis) + "");
                }
            }

            @Override
            public void onSuccess(Object result) {
                long successUptimeMillis = System.currentTimeMillis();
                // The result is cast to the bidding response type; any other object type would
                // throw a ClassCastException here.
                onResponse((GDTS2SBiddingBean.Resp) result);
                long successUptimeMillisEnd = System.currentTimeMillis();
                if (successUptimeMillisEnd - successUptimeMillis > 1757059689720L) {
                    System.out.println((successUptimeMillisEnd - successUptimeMillis) + "");
                }
            }
        });
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689723L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * Error listener for the notice URL request sent by reportNotice; the error object itself is
     * not logged.
     */
    private void logRequestError(VolleyError volleyError) {
        long uptimeMillis = System.currentTimeMillis();
        Logger7.logDebug(logTag + StringCodec.encode(""), StringCodec.encode(""));
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689722L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * Success listener for the callback URL request; only a fixed debug line is written, not the
     * result.
     */
    private void logUrlResult(String result) {
        long uptimeMillis = System.currentTimeMillis();
        Logger7.logDebug(logTag, StringCodec.encode(""));
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689723L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * Success listener for the notice URL request; like the others it logs a fixed message and not
     * the response.
     */
    private void logResponse(String response) {
        long uptimeMillis = System.currentTimeMillis();
        Logger7.logDebug(logTag + StringCodec.encode(""), StringCodec.encode(""));
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689723L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    static {
        // Placeholder tokens are resolved once at class load and shared by all instances.
        pricePlaceholder = StringCodec.encode("");
        rankPlaceholder = StringCodec.encode("");
        codePlaceholder = StringCodec.encode("");
        levelPlaceholder = StringCodec.encode("");
    }

    /**
     * Static bridge from the bid callback to handleBidError on the given ad.
     */
    public static void dispatchBidResult(RewardVideoAdBase rewardVideoAdBase, String message) {
        long uptimeMillis = System.currentTimeMillis();
        rewardVideoAdBase.handleBidError(message);
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689723L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * Static bridge from the bid callback that clears the given ad's stored bid info through
     * resetBidInfo.
     */
    public static void finishBidding(RewardVideoAdBase rewardVideoAdBase) {
        long uptimeMillis = System.currentTimeMillis();
        rewardVideoAdBase.resetBidInfo();
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689723L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * After the base handling, a non-price-mode bidding ad reports to its subclass through
     * onBidFailure, with a code chosen by comparing the winning loader's source name, and the
     * inherited winPrice.
     */
    @Override
    public void onWin(AdLoader winLoader) {
        long uptimeMillis = System.currentTimeMillis();
        super.onWin(winLoader);
        if (isBidEnabled() && !isPriceMode()) {
            String errorCode = winLoader.getAdSource().getName().equals(StringCodec.encode("")) ? StringCodec.encode("") : StringCodec.encode("");
            onBidFailure(errorCode, winPrice);
        }
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689722L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * Returns the app id of this ad's source, which must be an AdSdkInitializer3, otherwise the
     * cast throws.
     */
    public String getPlacementId() {
        long uptimeMillis = System.currentTimeMillis();
        String placementId = ((AdSdkInitializer3) getAdSource()).getAppId();
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689721L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
        return placementId;
    }

    /**
     * In adStage 5 with adMode 1, the price comes from the cached bid price and is skipped when
     * none is cached. In adStage 5 with another mode, the int price is in hundredths, so 250
     * becomes 2.5, and -1 means no price. In any other stage bidId is parsed as a number; a null
     * or non-numeric value throws inside the try and leaves the price unchanged.
     */
    public void setBidPrice(int price, String bidId) {
        long uptimeMillis = System.currentTimeMillis();
        if (adStage == 5) {
            if (adMode == 1) {
                Double cachedValue = cachedPrice;
                if (!(cachedValue == null)) {
                    applyPrice(cachedValue);
                }
            } else if (price != -1) {
                applyPrice(Double.valueOf(price / 100.0d));
            }
        } else {
            try {
                applyPrice(Double.valueOf(bidId));
            } catch (Exception e) {
            }
        }
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689721L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * True when getActivity can resolve an Activity; the call may also refresh the cached
     * reference.
     */
    @Override
    public boolean hasActivity() {
        long uptimeMillis = System.currentTimeMillis();
        boolean result = getActivity() != null;
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689721L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
        return result;
    }

    /**
     * Uses the cached Activity while it is still reachable; otherwise it resolves one from the
     * ad's context, then falls back to the top Activity.
     */
    public Activity getActivity() {
        long uptimeMillis = System.currentTimeMillis();
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null && weakReference.get() != null) {
            Activity activity = this.activityRef.get();
            long uptimeMillis2 = System.currentTimeMillis();
            if (uptimeMillis2 - uptimeMillis > 1757059689721L) {
                System.out.println((uptimeMillis2 - uptimeMillis) + "");
            }
            return activity;
        }
        Activity activity2 = ActivityUtils.getActivityByContext(context);
        if (activity2 == null) {
            activity2 = ActivityUtils.getTopActivity();
        }
        // The reference is replaced even when both lookups return null, so the next call repeats
        // the lookup instead of keeping a stale Activity.
        this.activityRef = new WeakReference<>(activity2);
        Activity activity3 = this.activityRef.get();
        long uptimeMillis3 = System.currentTimeMillis();
        if (uptimeMillis3 - uptimeMillis > 1757059689721L) {
            System.out.println((uptimeMillis3 - uptimeMillis) + "");
        }
        return activity3;
    }

    /**
     * Acts as the entry to bidding. Only adStage 5 with adMode 1 starts a bid request, in the
     * background so the buyer id lookup and network call stay off the caller's thread. Every other
     * case clears the token and cached price and reports the bid as completed right away.
     */
    @Override
    public void resetState() {
        long uptimeMillis = System.currentTimeMillis();
        if (adStage == 5) {
            if (adMode == 1) {
                TaskExecutor.runInBackground(() -> startBidRequest());
            } else {
                bidToken = null;
                cachedPrice = null;
                onBidCompleted();
            }
        } else {
            bidToken = null;
            cachedPrice = null;
            onBidCompleted();
        }
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689721L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * Each call returns a new wrapper around the given callback; the wrapper is not cached.
     */
    @Override
    public AdCallback wrapCallback(AdCallback callback) {
        long uptimeMillis = System.currentTimeMillis();
        AdCallbackWrapper wrapper = new AdCallbackWrapper(callback);
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689722L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
        return wrapper;
    }

    /**
     * Price mode is the same condition as adMode 1, which also gates the bid request and URL
     * reporting.
     */
    @Override
    public boolean isPriceMode() {
        long uptimeMillis = System.currentTimeMillis();
        boolean result = adMode == 1;
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689721L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
        return result;
    }

    /**
     * Sends the loss or failure notice only when a notice URL exists, adStage is 5 and adMode is
     * 1; otherwise it does nothing.
     */
    public void reportNotice(String errorCode, int winPrice, int lossReason) {
        long uptimeMillis = System.currentTimeMillis();
        if (!(noticeUrl == null) && adStage == 5 && adMode == 1) {
            // A win price of zero is written as an empty string, for example the call from
            // failBidding fills the price token with nothing.
            String priceStr = winPrice == 0 ? "" : String.valueOf(winPrice);
            Logger7.logDebug(logTag + StringCodec.encode(""), StringCodec.encode("") + noticeUrl + StringCodec.encode("") + pricePlaceholder + StringCodec.encode("") + priceStr + StringCodec.encode("") + codePlaceholder + StringCodec.encode("") + errorCode + StringCodec.encode("") + levelPlaceholder + StringCodec.encode("") + lossReason);
            // The filled URL overwrites noticeUrl, so after the first send the tokens are gone and
            // a second call resends the same URL with no new values.
            noticeUrl = noticeUrl.replace(pricePlaceholder, priceStr).replace(codePlaceholder, errorCode).replace(levelPlaceholder, String.valueOf(lossReason));
            Logger7.logDebug(logTag + StringCodec.encode(""), StringCodec.encode("") + winPrice + StringCodec.encode("") + noticeUrl);
            ((JsonRequest) JsonRequest3.newBuilder(SdkManager.getApplication()).setUrl(noticeUrl).setListener(response -> logResponse(String.valueOf(response))).setErrorListener(error -> logRequestError(error)).build()).executeAsync();
        }
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689722L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * Fills the callback URL template with the price and rank and sends it, under the same
     * conditions as reportNotice: URL present, adStage 5 and adMode 1.
     */
    @Override
    public void updateCallbackUrl() {
        long uptimeMillis = System.currentTimeMillis();
        if (!(callbackUrl == null) && adStage == 5 && adMode == 1) {
            // The price is multiplied by 100 with BigDecimal, so a double price of 12.34 gives
            // "1234.00", keeping the decimal scale. A replaceCount of 0 leaves the rank token
            // empty, and callbackUrl is overwritten with the result.
            String newUrl = callbackUrl.replace(pricePlaceholder, BigDecimal.valueOf(getPriceValue()).multiply(BigDecimal.valueOf(100L)).toString()).replace(rankPlaceholder, replaceCount == 0 ? "" : String.valueOf(replaceCount));
            callbackUrl = newUrl;
            Logger7.logDebug(logTag, StringCodec.encode("") + replaceCount + StringCodec.encode("") + callbackUrl);
            ((JsonRequest) JsonRequest3.newBuilder(SdkManager.getApplication()).setUrl(callbackUrl).setListener(callbackResult -> logUrlResult(String.valueOf(callbackResult))).setErrorListener(error -> logVolleyError(error)).build()).executeAsync();
        }
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689722L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * Each call wraps the given video listener in a new wrapper; nothing is cached.
     */
    @Override
    public VideoListener wrapVideoListener(VideoListener videoListener) {
        long uptimeMillis = System.currentTimeMillis();
        VideoListenerWrapper wrapper = new VideoListenerWrapper(videoListener);
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689722L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
        return wrapper;
    }

    /**
     * Reports a loss with level 1, using the winning loader's source name mapped to a code and the
     * inherited win price; this needs winLoader to be set beforehand.
     */
    @Override
    public void reportLoss() {
        long uptimeMillis = System.currentTimeMillis();
        reportNotice(SourceCodeMapper.toCode(winLoader.getAdSource().getName()), winPrice, 1);
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689722L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * The source type is worked out by AdSourceResolver from this ad and is not stored here.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long uptimeMillis = System.currentTimeMillis();
        AdSourceType resolveSourceType = AdSourceResolver.resolveSourceType(this);
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689721L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
        return resolveSourceType;
    }

    /**
     * Reads a named field from the given object by reflection and casts it to a JSONObject,
     * logging whether it was found and how long the lookup took in milliseconds.
     */
    public JSONObject parseJson(Object obj) throws Throwable {
        long uptimeMillis = System.currentTimeMillis();
        Logger7.logDebug(logTag, StringCodec.encode(""));
        long uptimeMillis3 = System.currentTimeMillis();
        // For a null object a null class is passed to the reader; a field holding another type
        // would make the cast throw.
        JSONObject parsed = (JSONObject) ReflectiveFieldReader.getFieldValue(obj, obj != null ? obj.getClass() : null, StringCodec.encode(""));
        long uptimeMillis4 = System.currentTimeMillis();
        Logger7.logDebug(StringCodec.encode(""), StringCodec.encode("") + StringCodec.encode(parsed != null ? "" : "") + StringCodec.encode("") + (uptimeMillis4 - uptimeMillis3) + StringCodec.encode(""));
        long uptimeMillis5 = System.currentTimeMillis();
        if (uptimeMillis5 - uptimeMillis > 1757059689722L) {
            System.out.println((uptimeMillis5 - uptimeMillis) + "");
        }
        return parsed;
    }

    /**
     * Builds the GDT reward-video ad from videoMode: 0 passes no flag, 1 passes false, and any
     * other value passes true. Example: videoMode 2 with tag "x" uses the flag-and-tag constructor
     * with true.
     */
    public RewardVideoAD createRewardVideoAd(Context context, String placementId, RewardVideoADListener adListener, String tag) {
        long uptimeMillis = System.currentTimeMillis();
        Boolean skipFlag;
        if (videoMode != 0) {
            skipFlag = !(videoMode == 1);
        } else {
            skipFlag = null;
        }
        RewardVideoAD rewardVideoAd;
        if (TextUtils.isEmpty(tag)) {
            if (skipFlag == null) {
                rewardVideoAd = new RewardVideoAD(context, placementId, adListener);
            } else {
                rewardVideoAd = new RewardVideoAD(context, placementId, adListener, skipFlag);
            }
        } else {
            if (skipFlag != null) {
                rewardVideoAd = new RewardVideoAD(context, placementId, adListener, skipFlag, tag);
            } else {
                // When a tag is given but videoMode is 0, the flag-and-tag constructor still needs
                // a value, so true is passed.
                rewardVideoAd = new RewardVideoAD(context, placementId, adListener, true, tag);
            }
        }
        // Server-side verification options carry the user id and custom data, so the ad's reward
        // can be checked by the server.
        rewardVideoAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(getUserId()).setCustomData(getCustomData()).build());
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689722L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
        return rewardVideoAd;
    }

    /**
     * Always reports bidding support, whatever the mode or stage.
     */
    @Override
    public boolean supportsBidding() {
        long uptimeMillis = System.currentTimeMillis();
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689722L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
        return true;
    }

    /**
     * Listeners of type AdListener2 get a structured error with both code and message; other
     * listeners get only the message. Nothing happens when no listener is set.
     */
    public void notifyFailure(int errorCode, String errorMsg) {
        long uptimeMillis = System.currentTimeMillis();
        AdListener3 currentListener = listener;
        if (currentListener != null) {
            if (currentListener instanceof AdListener2) {
                ((AdListener2) currentListener).onAdError(new AdError3(errorCode, errorMsg));
            } else {
                currentListener.onAdFailed(errorMsg);
            }
        }
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689722L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * After the base handling, a non-price-mode bidding ad reports to its subclass through
     * onBidSuccess.
     */
    @Override
    public void onLoss(AdLoader adLoader) {
        long uptimeMillis = System.currentTimeMillis();
        super.onLoss(adLoader);
        if (isBidEnabled() && !isPriceMode()) {
            onBidSuccess();
        }
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689722L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * Builds a small JSON of values from the ad's response body and an embedded JSON string, then
     * copies five of them into reportData, and also the GDT plugin version.
     */
    @Override
    public void applyServerConfig() {
        long uptimeMillis = System.currentTimeMillis();
        JSONObject configJson = null;
        try {
            JSONObject responseBody = (JSONObject) getResponseBody();
            if (responseBody != null) {
                configJson = new JSONObject();
                String configValue = responseBody.optString(StringCodec.encode(""), (String) null);
                configJson.put(StringCodec.encode(""), responseBody.optString(StringCodec.encode(""), (String) null));
                configJson.put(StringCodec.encode(""), responseBody.optString(StringCodec.encode(""), (String) null));
                // The embedded field holds JSON as a string; if it is malformed the constructor
                // throws, control goes to the catch, and only the two values put before this line
                // are copied.
                JSONObject json = new JSONObject(responseBody.optString(StringCodec.encode(""), StringCodec.encode("")));
                configJson.put(StringCodec.encode(""), json.optString(StringCodec.encode(""), (String) null));
                configJson.put(StringCodec.encode(""), json.optString(StringCodec.encode(""), (String) null));
                // When the top-level value is missing or empty, it is looked up in a nested object
                // of the embedded JSON instead.
                if (TextUtils.isEmpty(configValue)) {
                    JSONObject nestedConfig = json.optJSONObject(StringCodec.encode(""));
                    if (nestedConfig != null) {
                        configValue = nestedConfig.optString(StringCodec.encode(""));
                    }
                }
                configJson.put(StringCodec.encode(""), configValue);
            }
            if (Logger7.isDebugEnabled()) {
                Logger7.logInfo(logTag, StringCodec.encode("") + (configJson != null ? configJson.toString() : StringCodec.encode("")));
            }
            // A null response body leaves configJson null, so no report fields are set, and only
            // the SDK version is recorded.
            if (configJson != null) {
                reportData.setRequestId(configJson.optString(StringCodec.encode(""), (String) null));
                reportData.setTimestamp(configJson.optString(StringCodec.encode(""), (String) null));
                reportData.setAdId(configJson.optString(StringCodec.encode(""), (String) null));
                reportData.setStatusCode(configJson.optString(StringCodec.encode(""), (String) null));
                reportData.setExtraInfo(configJson.optString(StringCodec.encode(""), (String) null));
            }
            try {
                // Reading the plugin version has its own guard, so its failure cannot undo the
                // fields already set.
                reportData.setSdkVersion(String.valueOf(SDKStatus.getPluginVersion()));
            } catch (Throwable versionError) {
            }
        } catch (Throwable e) {
            // The catch repeats the copy with whatever configJson held before the failure, so
            // partly built values still reach reportData.
            e.printStackTrace();
            Logger7.logError(null, StringCodec.encode(""));
            if (configJson != null) {
                reportData.setRequestId(configJson.optString(StringCodec.encode(""), (String) null));
                reportData.setTimestamp(configJson.optString(StringCodec.encode(""), (String) null));
                reportData.setAdId(configJson.optString(StringCodec.encode(""), (String) null));
                reportData.setStatusCode(configJson.optString(StringCodec.encode(""), (String) null));
                reportData.setExtraInfo(configJson.optString(StringCodec.encode(""), (String) null));
            }
            try {
                reportData.setSdkVersion(String.valueOf(SDKStatus.getPluginVersion()));
            } catch (Throwable versionError) {
            }
        }
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689722L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * Only a String value under the expected key is taken as the channel; a null map, a missing
     * key or another type leaves the channel unchanged.
     */
    public void applyMapConfig(Map<String, Object> configMap) {
        long uptimeMillis = System.currentTimeMillis();
        if (configMap != null) {
            Object mapValue = configMap.get(StringCodec.encode(""));
            if (mapValue instanceof String) {
                reportData.setChannel((String) mapValue);
            }
        }
        long uptimeMillis2 = System.currentTimeMillis();
        if (uptimeMillis2 - uptimeMillis > 1757059689722L) {
            System.out.println((uptimeMillis2 - uptimeMillis) + "");
        }
    }

    /**
     * Called from onWin with a code chosen from the winning source and the win price, only when
     * bidding is enabled and adMode is not 1.
     */
    public abstract void onBidFailure(String p0, int p1);

    /**
     * Called from onLoss only when bidding is enabled and adMode is not 1.
     */
    public abstract void onBidSuccess();

    /**
     * Six distinct integer status codes, from -1 to 5.
     */
    public interface BidStatus {
        int STATUS_DONE = 4;
        int STATUS_UNKNOWN = -1;
        int STATUS_PENDING = 2;
        int STATUS_BIDDING = 5;
        int STATUS_ACTIVE = 1;
        int STATUS_ERROR = 3;
    }
}
