/*
 * Runs the server-to-server bidding flow for a Sigmob/WindAds ad source on top of
 * BiddingAdLoader2. startBidding sends a bid request off the main thread. Its callback hops to the
 * main thread and either stores the first returned bid's id, price, win URL and loss URL through
 * setBidInfo, or records a bid failure and completes the bid. After the auction, onWinReported and
 * onLossReported fill placeholders in those URLs with encrypted values and fire them
 * asynchronously. Separately, fillAdInfo copies creative metadata into adInfo, and retryOnFailure
 * polls a Checkable on the main looper before reporting a load error.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.windad.WindAds;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public abstract class BiddingAdLoader3 extends BiddingAdLoader2 {

    /**
     * Main-looper handler used only for the retry polling below; when the Checkable becomes ready,
     * all of its pending posts are cleared.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Number of delayed retries already scheduled by retryOnFailure; exhaustRetries sets it
     * straight to the limit.
     */
    private int retryCount = 0;

    /**
     * Upper bound for retryCount, so a Checkable that never becomes ready is checked four times
     * (the first call plus three delayed retries) before the error is reported.
     */
    private static final int MAX_RETRY_COUNT = 3;

    private static final int RETRY_DELAY_MS = 1000;

    /**
     * Tokens substituted inside the win and loss URL templates; only the price token is used for
     * the loss URL.
     */
    private static final String PLACEHOLDER_PRICE = StringCodec.encode("");
    private static final String PLACEHOLDER_TIMEOUT = StringCodec.encode("");

    private static final String PLACEHOLDER_CODE = StringCodec.encode("");


    public BiddingAdLoader3(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 listener, AdSlotState AdSlotState, String sdkType) {
        super(context, adSlot, positionConfigItem, listener, AdSlotState, sdkType);
    }

    /**
     * Makes the next not-ready check in retryOnFailure report the 500 error at once instead of
     * scheduling another retry.
     */
    public void exhaustRetries() {
        long time = System.currentTimeMillis();
        retryCount = MAX_RETRY_COUNT;
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    @Override
    public void onWinReported() {
        long time = System.currentTimeMillis();
        // The win notice is sent only when a win URL was stored and isBidSuccess() holds; the
        // network work runs on a background task.
        if (noticeUrl != null && isBidSuccess()) {

            Logger7.logDebug(StringCodec.encode("") + positionId, StringCodec.encode(""));

            TaskExecutor.runInBackground(() -> {
                reportBidResult();
            });
        }
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    @Override
    public void onLossReported() {
        long time = System.currentTimeMillis();
        // Same gate as the win notice, but on the loss URL, and the background task reports the
        // competitor price instead.
        if (lossUrl != null && isBidSuccess()) {
            TaskExecutor.runInBackground(() -> {
                reportPrice();
            });
        }
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    /**
     * Delegates to isBidSuccess(), so the loader counts as server bidding under exactly the
     * condition that startBidding uses to send a request.
     */
    @Override
    public boolean isServerBidding() {
        long time = System.currentTimeMillis();
        boolean res = isBidSuccess();
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
        return res;
    }

    /**
     * Reads a field from the runtime class of data by reflection and logs whether it was found and
     * how many milliseconds the lookup took; a null data throws before any lookup, and reflection
     * failures propagate as Throwable.
     */
    public Object parseResponse(Object data) throws Throwable {
        long time = System.currentTimeMillis();
        long startTime = System.currentTimeMillis();
        Object adUnit = ReflectiveFieldReader.getFieldValue(data, data.getClass(), StringCodec.encode(""));
        long costTime = System.currentTimeMillis() - startTime;
        Logger7.logDebug(tag, StringCodec.encode("") +
                (adUnit != null ? StringCodec.encode("") : StringCodec.encode("")) +
                StringCodec.encode("") + costTime + StringCodec.encode("")
        );
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
        return adUnit;
    }

    @Override
    public void fillAdInfo() {
        long time = System.currentTimeMillis();
        try {
            // A non-BaseAdUnit ad object makes this cast throw; the outer catch logs it, and the
            // SDK version is still set afterwards.
            BaseAdUnit windBaseAdUnit = (BaseAdUnit) getAdObject();
            if (windBaseAdUnit == null) {
                long curr = System.currentTimeMillis();
                if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
                // Returning here also skips the SDK version step below, so adInfo gets no version
                // when there is no ad object.
                return;
            }
            Ad ad = windBaseAdUnit.getAd();
            String productId = null;
            String advName = null;
            String adDesc = null;
            String iconUrl = null;
            String landingUrl = null;
            if (ad != null) {
                productId = ad.product_id;
                adInfo.setProductId(productId);
                // Only the first material is read. Each setter is called only for a non-empty
                // value, so earlier adInfo values are kept when a field is blank.
                if (ad.materials != null && ad.materials.size() > 0) {
                    MaterialMeta materialMeta = ad.materials.get(0);
                    // The creative title wins when it is non-empty; otherwise the plain title is
                    // used, for example an empty creative_title with title "Game" gives "Game".
                    if (!TextUtils.isEmpty(materialMeta.creative_title)) advName = materialMeta.creative_title;
                    else advName = materialMeta.title;
                    if (!TextUtils.isEmpty(advName)) adInfo.setTitle(advName);

                    adDesc = materialMeta.desc;
                    if (!TextUtils.isEmpty(adDesc)) adInfo.setDescription(adDesc);

                    // The material's app_name is held in iconUrl and becomes the app name in
                    // adInfo.
                    iconUrl = materialMeta.app_name;
                    if (!TextUtils.isEmpty(iconUrl)) adInfo.setAppName(iconUrl);

                    if (materialMeta.ad_privacy != null) {
                        Map<String, String> datas = materialMeta.ad_privacy.privacy_template_info;
                        if (datas != null) {
                            landingUrl = datas.get(StringCodec.encode(""));
                            if (!TextUtils.isEmpty(landingUrl)) adInfo.setPrivacyInfo(landingUrl);
                        }
                    }
                }
            }
            Logger7.logDebug(null, StringCodec.encode("") + advName + StringCodec.encode("") + adDesc + StringCodec.encode("") + iconUrl + StringCodec.encode("") + productId + StringCodec.encode("") + landingUrl);
        } catch (Throwable e) {
            Logger7.logError(null, StringCodec.encode(""));
        }
        // Kept in its own try so that a failing version lookup cannot undo the metadata already
        // copied above.
        try {
            adInfo.setSdkVersion(WindAds.getVersion());
        } catch (Throwable e) {
        }
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    /**
     * Reports a fixed -500 failure both to the load-fail record and to the listener through
     * notifyError.
     */
    public void failRequest() {
        long time = System.currentTimeMillis();
        String msg = StringCodec.encode("");
        recordLoadFail("-500" + StringCodec.encode("") + msg);
        notifyError(-500, msg);
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    @Override
    public void startBidding() {
        long time = System.currentTimeMillis();
        // The bid request is sent only when isBidSuccess() is true. Otherwise the bid completes
        // immediately with no request and no recorded failure.
        if (isBidSuccess()) {
            TaskExecutor.runInBackground(() -> {
                requestBidding();
            });
        } else {
            onBidCompleted();
        }
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    /**
     * Static entry for the anonymous callback: records a bid failure message on the given loader.
     */
    public static void reportEvent(BiddingAdLoader3 biddingAdLoader3, String msg) {
        long time = System.currentTimeMillis();
        biddingAdLoader3.recordBidFail(msg);
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    private void logBidEvent(String res) {
        long time = System.currentTimeMillis();
        Logger7.logDebug(tag, StringCodec.encode(""));
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    /**
     * Builds and sends the win notice. It picks a timeout value and a result code, encrypts the
     * winning price with the app key, and substitutes all three into noticeUrl.
     */
    private void reportBidResult() {
        long time = System.currentTimeMillis();
        int code = 2;

        long timeout = 0;
        // Parsed as (chain present and finished) or bidFinished, so a finished bid alone is enough
        // to give 2000; otherwise the value is 2.
        AdLoaderChain adLoaderChain = getChain();
        if (adLoaderChain != null && adLoaderChain.isFinished() || bidFinished) {
            timeout = 2000;
        } else {
            timeout = 2;
        }

        // With no winning loader the code is 10001; with one, the source type decides the code
        // through the index mapping below.
        if (winLoader != null) {
            String loadTag = winLoader.getAdSource().getSourceType();
            // map the winning loader's source type to the reported code
            int tagIndex = -1;
            // Each case compares hash codes first and then equals. A hash hit whose string differs
            // leaves tagIndex at -1, the same as no hash match.
            switch (loadTag.hashCode()) {
                case -1818601297:
                    if (loadTag.equals(StringCodec.encode(""))) {
                        tagIndex = 5;
                    }
                    break;
                case -660666483:
                    if (loadTag.equals(StringCodec.encode(""))) {
                        tagIndex = 4;
                    }
                    break;
                case 67034:
                    if (loadTag.equals(StringCodec.encode(""))) {
                        tagIndex = 0;
                    }
                    break;
                case 70423:
                    if (loadTag.equals(StringCodec.encode(""))) {
                        tagIndex = 1;
                    }
                    break;
                case 93498907:
                    if (loadTag.equals(StringCodec.encode(""))) {
                        tagIndex = 2;
                    }
                    break;
                case 1202078029:
                    if (loadTag.equals(StringCodec.encode(""))) {
                        tagIndex = 3;
                    }
                    break;
                default:
                    break;
            }
            // Index to code: 0 keeps the initial 2, 1 gives 3, 2 gives 5, 3 gives 4, 4 gives 6, 5
            // gives 1, and -1 gives 10001.
            if (tagIndex != 0) {
                if (tagIndex == 1) {
                    code = 3;
                } else if (tagIndex == 2) {
                    code = 5;
                } else if (tagIndex == 3) {
                    code = 4;
                } else if (tagIndex == 4) {
                    code = 6;
                } else if (tagIndex == 5) {
                    code = 1;
                } else {
                    code = 10001;
                }
            }
        } else {
            code = 10001;
        }
        Logger7.logDebug(StringCodec.encode("") + positionId, StringCodec.encode("") + timeout + StringCodec.encode("") + PLACEHOLDER_CODE + StringCodec.encode("") + code);
        int finalPrice = winPrice;

        Logger7.logDebug(tag, StringCodec.encode("") + getAdSource().getSourceType() + StringCodec.encode("") + finalPrice + StringCodec.encode("") + noticeUrl);

        String priceStr = String.valueOf(finalPrice);
        // The price sent is the decimal string of winPrice encrypted with the WindAds app key, for
        // example winPrice 150 is encrypted from "150".
        priceStr = CipherUtil.encrypt(((WindAdsInitializer) getAdSource()).getAppKey(), priceStr);

        // The substituted URL is written back into noticeUrl, replacing the template.
        noticeUrl = noticeUrl.replace(PLACEHOLDER_PRICE, priceStr).replace(PLACEHOLDER_TIMEOUT, String.valueOf(timeout)).replace(PLACEHOLDER_CODE, String.valueOf(code));

        Logger7.logDebug(tag + StringCodec.encode(""), StringCodec.encode("") + noticeUrl);

        // Fire-and-forget request; both outcomes only write a debug log, and no retry is made.
        RxChain.with(SdkManager.getApplication()).url(noticeUrl)
                .onSuccess(res -> logError(res))
                .onError(error -> onRequestError(error))
                .build().executeAsync();
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    private void reportPrice() {
        long time = System.currentTimeMillis();
        Logger7.logDebug(tag, StringCodec.encode(""));

        // Converts the competitor price to hundredths through BigDecimal's decimal text, for
        // example 1.5 becomes "150.0" before encryption.
        String loseC = BigDecimal.valueOf(getCompetitorPrice() * 100.0).toString();

        Logger7.logDebug(tag, StringCodec.encode("") + getAdSource().getSourceType() + StringCodec.encode("") + loseC);

        loseC = CipherUtil.encrypt(((WindAdsInitializer) getAdSource()).getAppKey(), loseC);

        // Only the price token is replaced in the loss URL, and the result overwrites lossUrl.
        lossUrl = lossUrl.replace(PLACEHOLDER_PRICE, loseC);

        Logger7.logDebug(tag, StringCodec.encode("") + lossUrl);

        RxChain.with(SdkManager.getApplication()).url(lossUrl)
                .onSuccess(res -> logBidEvent(res))
                .onError(error -> logRequestError(error))
                .build().executeAsync();
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    /**
     * Reads the same bidFinished flag as isBidFinished; the callback uses it before parsing a
     * response.
     */
    public static boolean isBidCancelled(BiddingAdLoader3 biddingAdLoader3) {
        long time = System.currentTimeMillis();
        boolean res = biddingAdLoader3.bidFinished;
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
        return res;
    }

    private void requestBidding() {
        long time = System.currentTimeMillis();
        // Sends the bid with the WindAds app id, the source position id, the SDK token and the
        // extra parameters; results arrive in the callback below.
        S2SBidManager.getInstance().requestBid(((WindAdsInitializer) getAdSource()).getAppId(), sourcePositionId, getSdkToken(), getBidExtras(), new ResultCallback3() {
            @Override
            public void onSuccess(Object result) {
                long time = System.currentTimeMillis();
                onBidResponse((S2SResultResponse) result);
                long curr = System.currentTimeMillis();
                if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
            }

            @Override
            public void onFail(String msg) {
                long time = System.currentTimeMillis();
                dispatchSuccess(String.valueOf(504), msg);
                long curr = System.currentTimeMillis();
                if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
            }

            public void onBidResponse(final S2SResultResponse s2SResultResponse) {
                long time = System.currentTimeMillis();
                // Parsing is moved to the main thread so it runs on the same thread as the
                // bid-finished checks and the completion call.
                HandlerUtil.postToMainThread(() -> {
                    parseBidResponse(s2SResultResponse);
                });
                long curr = System.currentTimeMillis();
                if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
            }

            private void parseBidResponse(final S2SResultResponse s2SResultResponse) {
                long time = System.currentTimeMillis();
                // A response that arrives after the bid has finished is dropped without recording
                // anything.
                if (BiddingAdLoader3.isBidCancelled(BiddingAdLoader3.this)) {
                    long curr = System.currentTimeMillis();
                    if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
                    return;
                }
                String nbr = null;
                String bid = s2SResultResponse.bidid;
                List<S2SResultResponse.Seatbid> seatbids = s2SResultResponse.seatbid;
                // Only the first bid of the first seat is considered. A missing list or an empty
                // price falls through to the no-bid path.
                if (seatbids != null && !seatbids.isEmpty()) {
                    S2SResultResponse.Seatbid sb = seatbids.get(0);
                    List<S2SResultResponse.Seatbid.Bid> bids = sb.bid;
                    if (bids != null && !bids.isEmpty()) {
                        S2SResultResponse.Seatbid.Bid bid2 = bids.get(0);
                        String priceStr = bid2.price;
                        if (!TextUtils.isEmpty(priceStr)) {
                            try {
                                // A price such as "12.5" becomes 12.5 and is stored with the bid
                                // id and both URLs. A price that fails to parse, or any Exception
                                // from storing it, falls through to the no-bid path.
                                Double price = Double.parseDouble(priceStr);
                                notifyBidSuccess(BiddingAdLoader3.this, bid, price, bid2.nurl, bid2.lurl);
                                long curr = System.currentTimeMillis();
                                if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
                                return;
                            } catch (Exception e) {
                            }
                        }
                    }
                }

                // The server's nbr value becomes the failure code; a null nbr is concatenated as
                // the text "null".
                nbr = s2SResultResponse.nbr;
                dispatchSuccess(nbr, StringCodec.encode(""));
                long curr = System.currentTimeMillis();
                if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
            }

            private void dispatchSuccess(final String code, final String msg) {
                long time = System.currentTimeMillis();
                HandlerUtil.postToMainThread(() -> {
                    handleSuccess(code, msg);
                });
                long curr = System.currentTimeMillis();
                if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
            }

            private void handleSuccess(String code, String msg) {
                long time = System.currentTimeMillis();
                // Both failure routes post here, so this check catches a bid that finished while
                // the task waited on the main thread.
                if (BiddingAdLoader3.isBidFinished(BiddingAdLoader3.this)) {
                    long curr = System.currentTimeMillis();
                    if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
                    return;
                }

                // The bid timeout is cancelled before the failure is recorded and the bid is
                // completed.
                BiddingAdLoader3.resetTimeout(BiddingAdLoader3.this);
                BiddingAdLoader3.reportEvent(BiddingAdLoader3.this, code + StringCodec.encode("") + msg);
                BiddingAdLoader3.this.onBidCompleted();
                long curr = System.currentTimeMillis();
                if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
            }
        });
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    private String getSdkToken() {
        long time = System.currentTimeMillis();
        String res = WindAds.sharedAds().getSDKToken();
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
        return res;
    }

    /**
     * Static wrapper so the anonymous callback can cancel the bid timeout on the outer loader.
     */
    public static void resetTimeout(BiddingAdLoader3 biddingAdLoader3) {
        long time = System.currentTimeMillis();
        biddingAdLoader3.cancelBidTimeout();
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    private void onRequestError(VolleyError volleyError) {
        long time = System.currentTimeMillis();
        Logger7.logDebug(tag + StringCodec.encode(""), StringCodec.encode(""));
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    private void logRequestError(VolleyError volleyError) {
        long time = System.currentTimeMillis();
        Logger7.logDebug(tag, StringCodec.encode(""));
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    private void logError(String res) {
        long time = System.currentTimeMillis();
        Logger7.logDebug(tag + StringCodec.encode(""), StringCodec.encode(""));
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    /**
     * Returns the same flag as isBidCancelled; the callback uses it for the failure path.
     */
    public static boolean isBidFinished(BiddingAdLoader3 biddingAdLoader3) {
        long time = System.currentTimeMillis();
        boolean res = biddingAdLoader3.bidFinished;
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
        return res;
    }

    /**
     * Stores the winning response id, price, win URL and loss URL on the loader through
     * setBidInfo.
     */
    public static void notifyBidSuccess(BiddingAdLoader3 biddingAdLoader3, String rid, Double price, String nurl, String lurl) {
        long time = System.currentTimeMillis();
        biddingAdLoader3.setBidInfo(rid, price, nurl, lurl);
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    /**
     * Polls checkable.isReady(). Each not-ready call below the limit increments retryCount and
     * re-runs this method 1000 ms later through postRetry. A ready result clears the handler's
     * pending posts.
     */
    public void retryOnFailure(Checkable checkable) {
        long time = System.currentTimeMillis();
        if (!checkable.isReady()) {
            // With the limit of 3, calls 1 to 3 that find it not ready schedule retries, and call
            // 4 reports the error.
            if (retryCount < MAX_RETRY_COUNT) {
                retryCount++;
                Logger7.logDebug(tag, StringCodec.encode(""));
                mainHandler.postDelayed(() -> {
                    postRetry(checkable);
                }, 1000);
            } else {
                // Recorded as a load failure with "500" and reported to the listener with code
                // 500, which is 5 * 100.
                String msg = StringCodec.encode("");
                recordLoadFail("500" + StringCodec.encode("") + msg);
                notifyError(5 * 100, msg);
            }
        } else {
            // Passing null removes every pending callback and message on mainHandler, which
            // cancels any queued retry.
            mainHandler.removeCallbacksAndMessages(null);
        }
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    private void postRetry(Checkable checkable) {
        long time = System.currentTimeMillis();
        retryOnFailure(checkable);
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

    /**
     * Does nothing when there is no listener. An AdListener2 receives both code and message as an
     * AdError3, while any other listener receives only the message.
     */
    public void notifyError(int code, String msg) {
        long time = System.currentTimeMillis();
        if (adListener != null) {
            if (adListener instanceof AdListener2) {
                ((AdListener2) adListener).onAdError(new AdError3(code, msg));
            } else {
                adListener.onAdFailed(msg);
            }
        }
        long curr = System.currentTimeMillis();
        if ((curr - time) > 1757059713097L) System.out.println((curr - time) + "");
    }

}
