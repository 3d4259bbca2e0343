/*
 * Adapts the Kuaishou ad SDK to the loader's server-to-server bidding flow. startBidding gets a
 * bid token from the scene that buildScene makes and sends it through KuaiShouBidder. On a winning
 * first bid it rewrites the response, stores it with notifyWin, and buildScene later passes that
 * JSON back to the SDK. Failures go through invokeBidResult and postBidResult to the main thread,
 * where reportBidResult marks the load failed. Win and loss notice URLs get their prices filled in
 * and are sent asynchronously by onWinReported and onLossReported.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快手竞价适配器抽象层，负责统一封装竞价流程。
 */
public abstract class KuaishouBidAd extends BiddingAdLoader2 {

    /**
     * Holds the JSON form of the rewritten bid response. It is written only in the winning branch
     * of the bid callback and read by buildScene, which passes it on only when it is non-empty, so
     * a scene built before a win carries no bid response.
     */
    public String bidResponse; // 快手返回的竞价响应 JSON 字符串

    public KuaishouBidAd(Context context,
                         AdSlot3 adSlot,
                         PositionConfigBean.PositionConfigItem positionConfig,
                         AdListener3 adListener,
                         AdSlotState loaderCallback,
                         String placementId) {
        super(context, adSlot, positionConfig, adListener, loaderCallback, placementId);
    }

    /** 加载：瀑布流加载本广告源时没有竞价轮，竞价即告结束，由 onBidCompleted 向快手 SDK 请求广告。 */
    @Override
    public void loadAd() {
        // This path requests no token and posts no bid result, so bidResponse is left untouched.
        onBidCompleted();
    }

    /**
     * Always true, so the loader treats this source as a bidding participant.
     */
    @Override
    public boolean isBiddingSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Runs one bid round in a fixed order: the isBidSuccess gate, then the token, then the network
     * request. The method returns before the callback fires, so results arrive only later through
     * notifyWin or invokeBidResult.
     */
    @Override
    public void startBidding() {
        long startTime = System.currentTimeMillis();
        // When isBidSuccess is false, the round ends at once through onBidCompleted, without
        // fetching a token or contacting the bidder.
        if (!isBidSuccess()) {
            onBidCompleted();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059712925L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        String bidToken = getBidRequestToken2();
        // An empty token, including the null that getBidRequestToken2 returns when the SDK load
        // manager is missing, is reported as code 504 through postBidResult, so the report reaches
        // the main thread.
        if (TextUtils.isEmpty(bidToken)) {
            postBidResult(String.valueOf(504), StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059712925L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // The bid request carries the token, placement id, tag and the statistics request id, and
        // the anonymous callback below handles every outcome.
        KuaiShouBidder.getInstance().requestBid(bidToken, placementId, tag, statistics.getRequestId(), new ResultCallback3() {
            public void onResponse(KuaiShouS2SBiddingBean.Resp resp) {
                long startTime = System.currentTimeMillis();
                KuaiShouS2SBiddingBean.KsOriginResponse originResponse = resp.getKsOriginResponse();
                String errorCode = String.valueOf(originResponse.getResult());
                String errorMessage = originResponse.getErrorMsg();
                List<KuaiShouS2SBiddingBean.AdBids> adBidsList = originResponse.getAdBidsList();
                // A win candidate needs result code 1 and at least one bid. Only the first bid is
                // used and any further bids are ignored.
                if (originResponse.getResult() == 1 && !adBidsList.isEmpty()) {
                    KuaiShouS2SBiddingBean.AdBids adBids = adBidsList.get(0);
                    if (!TextUtils.isEmpty(String.valueOf(adBids.getBidEcpm()))) {
                        // The first bid's ecpm goes into a placeholder in the win notice URL, so
                        // an ecpm of 1500 puts the text "1500" there. An empty win URL is passed
                        // on unchanged.
                        String winUrl = adBids.getWinNoticeUrl();
                        long bidEcpm = adBids.getEcpm();
                        if (!TextUtils.isEmpty(winUrl)) {
                            String replaceValue = String.valueOf(bidEcpm);
                            winUrl = winUrl.replace(StringDecoder.decode(""), replaceValue);
                        }
                        try {
                            // The response is rebuilt so that bid 0 carries that ecpm and the
                            // filled win URL. This keeps the JSON handed to the SDK in step with
                            // the price reported to the loader.
                            KuaiShouS2SBiddingBean.KsOriginResponse.Builder builder = originResponse.toBuilder();
                            KuaiShouS2SBiddingBean.AdBids modifiedAdBids = originResponse.getAdBids(0).toBuilder().setBidEcpm(bidEcpm).setWinNoticeUrl(winUrl).build();
                            KuaiShouS2SBiddingBean.KsOriginResponse finalResponse = builder.setAdBids(0, modifiedAdBids).build();
                            bidResponse = JsonFormat.printToString(finalResponse);
                            // The ecpm is divided by 100 to get the bid price, so 1500 becomes
                            // 15.0. computeWinPrice later multiplies the bid price back by 100.
                            double bidPriceValue = bidEcpm / 100D;
                            notifyWin(KuaishouBidAd.this, bidResponse, bidPriceValue, winUrl, adBids.getLossNoticeUrl());
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1757059712924L) {
                                System.out.println(elapsed + "");
                            }
                            return;
                        } catch (Exception e) {
                            // Any exception while rebuilding the response or printing it as JSON
                            // turns the win into failure code 512, and control falls through to
                            // the failure report below.
                            errorCode = String.valueOf(512);
                            errorMessage = StringDecoder.decode("");
                        }
                    }
                }
                // Reached for a result other than 1, an empty bid list, or a failed rebuild. Empty
                // values get defaults before the failure is reported.
                if (TextUtils.isEmpty(errorCode)) {
                    errorCode = String.valueOf(512);
                }
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = StringDecoder.decode("");
                }
                invokeBidResult(KuaishouBidAd.this, errorCode, errorMessage);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059712924L) {
                    System.out.println(elapsed + "");
                }
            }

            // A transport failure is reported as code 510, with the callback's own message.
            @Override
            public void onFail(String msg) {
                long startTime = System.currentTimeMillis();
                invokeBidResult(KuaishouBidAd.this, String.valueOf(510), msg);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059712924L) {
                    System.out.println(elapsed + "");
                }
            }

            // Casts the generic result to Resp and reuses onResponse. A result of any other type
            // throws ClassCastException here.
            @Override
            public void onSuccess(Object result) {
                long startTime = System.currentTimeMillis();
                onResponse((KuaiShouS2SBiddingBean.Resp) result);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059712924L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Availability depends on isBidSuccess alone, with no check of whether an SDK ad has loaded.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        boolean ready = isBidSuccess();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
        return ready;
    }

    /**
     * Copies app details from the SDK ad object into adInfoHolder. When appName is empty,
     * productName becomes the app name and the corporation and package fields are left unset. The
     * description is copied in both cases. If getAdInfo fails or its result is not an AdInfo, the
     * error is logged and the holder is left untouched.
     */
    @Override
    public void fillAdInfo() {
        long startTime = System.currentTimeMillis();
        AdInfo adInfo = null;
        try {
            adInfo = (AdInfo) getAdInfo();
        } catch (Throwable e) {
            e.printStackTrace();
            Logger7.logError(null, StringDecoder.decode(""));
        }
        if (adInfo != null && adInfo.adBaseInfo != null) {
            if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                adInfoHolder.setAppName(adInfo.adBaseInfo.appName);
                adInfoHolder.setCorporationName(adInfo.adBaseInfo.corporationName);
                adInfoHolder.setAppPackageName(adInfo.adBaseInfo.appPackageName);
            } else {
                adInfoHolder.setAppName(adInfo.adBaseInfo.productName);
            }
            adInfoHolder.setDescription(adInfo.adBaseInfo.adDescription);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 若 SDK 已初始化则执行给定逻辑，否则上报错误。
     *
     * @param action SDK 就绪后执行的逻辑
     */
    public void runWhenSdkReady(Runnable action) {
        long startTime = System.currentTimeMillis();
        // A null load manager is treated as an SDK that is not initialised. The load is marked
        // failed, an error is reported, and action never runs.
        if (KsAdSDK.getLoadManager() == null) {
            markLoadFailed();
            reportError(StringDecoder.decode(""));
        } else {
            action.run();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 将竞价成功的结果写入实例。
     *
     * @param expectedResponse 快手返回的竞价响应
     * @param actualPrice      实际竞价价格
     * @param winUrl           竞胜上报地址
     * @param lossUrl          竞败上报地址
     */
    public static void notifyWin(KuaishouBidAd instance, String expectedResponse, Double actualPrice, String winUrl, String lossUrl) {
        long startTime = System.currentTimeMillis();
        // A static form that takes the instance explicitly. The bid callback passes
        // KuaishouBidAd.this, and the double price is auto-boxed to Double here.
        instance.setBidInfo(expectedResponse, actualPrice, winUrl, lossUrl);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 构建 SDK 广告获取场景。
     */
    public KsScene.Builder buildScene() {
        long startTime = System.currentTimeMillis();
        // placementId must parse as a long. Otherwise Long.parseLong throws NumberFormatException,
        // which also escapes getBidRequestToken2 and startBidding.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(placementId));
        Map<String, String> rewardExtras = new HashMap<>();
        // The reward callback extras carry the user id and buildExtraInfo(true) under two fixed
        // keys, and both are put into every scene.
        rewardExtras.put(StringDecoder.decode(""), getUserId());
        rewardExtras.put(StringDecoder.decode(""), buildExtraInfo(true));
        builder.rewardCallbackExtraData(rewardExtras);
        // The stored bid response is attached only when present, so the scene used for the token
        // request before a win goes without it.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
        return builder;
    }

    @Override
    public int computeWinPrice() {
        long startTime = System.currentTimeMillis();
        // 在竞价价格基础上随机下调 1~5 分
        double bidInterval = Math.floor(1 + Math.random() * 5);
        // The interval is a whole number from 1 to 5, because Math.random is in [0, 1). For
        // example, a bid price of 15.0 with an interval of 3 subtracts 0.03 and gives about 14.97.
        double bidVal = getBidPrice() - bidInterval * 0.01;
        // Multiplying by 100 turns the price into cents, and intValue truncates any fraction
        // toward zero, so about 14.97 gives about 1497. Math.max clamps the result at 0 when the
        // bid price is below the subtracted amount, such as 0.02 minus 0.03.
        int winPriceValue = Math.max(0, BigDecimal.valueOf(bidVal).multiply(BigDecimal.valueOf(100)).intValue());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
        return winPriceValue;
    }

    /**
     * Reads one entry under a fixed key and stores its string form as the holder's extra info. A
     * null map or a missing entry leaves the holder unchanged.
     */
    public void applyRewardExtras(Map<String, Object> adapterExtraInfo) {
        long startTime = System.currentTimeMillis();
        if (adapterExtraInfo != null) {
            Object extraJsonString = adapterExtraInfo.get(StringDecoder.decode(""));
            if (extraJsonString != null) {
                adInfoHolder.setExtraInfo(extraJsonString.toString());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 上报竞价结果到回调链条。
     */
    private void reportBidResult(String errorCode, String errorMessage) {
        // Runs on the main thread, posted there by postBidResult. Once isStopped is set, it
        // returns with no effect.
        long startTime = System.currentTimeMillis();
        if (isStopped) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059712925L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        markLoadFailed();
        // The code and message are joined with a fixed separator into one failure text.
        // onWinReported is then called, and it sends a notice only when noticeUrl is set.
        String failMessage = errorCode + StringDecoder.decode("") + errorMessage;
        reportError(failMessage);
        onWinReported();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onWinReported() {
        long startTime = System.currentTimeMillis();
        // With no notice URL, nothing is sent and the method returns at once.
        if (noticeUrl == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059712925L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        AdLoader loader = winLoader;
        // Without a winLoader the source name is empty. checkStatusCode then yields 2, and
        // resolveStatusText falls to its default text.
        String strategy = loader != null ? loader.getSourceName() : "";
        int isCpc = checkStatusCode(strategy);
        String upperStrategy = StringDecoder.decode("");
        if (isCpc == 2) {
            upperStrategy = resolveStatusText(strategy);
        }
        // Three placeholders in the notice URL are replaced in turn with winPrice, the status
        // code, and the strategy text. The text stays at its fixed default unless the code is 2.
        String postUrl = noticeUrl.replace(StringDecoder.decode(""), String.valueOf(winPrice))
                .replace(StringDecoder.decode(""), String.valueOf(isCpc))
                .replace(StringDecoder.decode(""), upperStrategy);
        Logger7.logDebug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + noticeUrl);
        Logger7.logDebug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + winPrice + StringDecoder.decode("") + isCpc + StringDecoder.decode("") + upperStrategy);
        Logger7.logDebug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + postUrl);
        ((NetRequest) RxChain.with(SdkManager.getApplication())
                .url(postUrl)
                .onSuccess(this::reportStatusNotice)
                .onError(this::reportErrorStatus)
                .build())
                .executeAsync();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onLossReported() {
        long startTime = System.currentTimeMillis();
        // With no loss URL, no loss notice is sent.
        if (lossUrl == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059712925L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        double calculatePrice = getBidPrice();
        // The first placeholder gets getBidPrice() and the second gets the bidPrice field. Both
        // are written with String.valueOf, so a double appears with a decimal point, such as
        // "15.0".
        String postUrl = lossUrl.replace(StringDecoder.decode(""), String.valueOf(calculatePrice)).replace(StringDecoder.decode(""), String.valueOf(bidPrice));
        Logger7.logDebug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + calculatePrice + StringDecoder.decode("") + bidPrice + postUrl);
        ((NetRequest) RxChain.with(SdkManager.getApplication())
                .url(postUrl)
                .onSuccess(this::reportStatus)
                .onError(this::reportErrorNotice)
                .build())
                .executeAsync();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Callback that only logs. It changes no state, so a failed or successful notice has no effect
     * on the bid.
     */
    private void reportStatus(String response) {
        long startTime = System.currentTimeMillis();
        Logger7.logDebug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Callback for a failed loss notice. It only logs, and the VolleyError is not inspected.
     */
    private void reportErrorNotice(VolleyError error) {
        long startTime = System.currentTimeMillis();
        Logger7.logDebug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns null when the SDK load manager is missing, and startBidding treats that as an empty
     * token with code 504. Otherwise it asks the SDK for a token for the scene that buildScene
     * makes.
     */
    private String getBidRequestToken2() {
        long startTime = System.currentTimeMillis();
        if (KsAdSDK.getLoadManager() == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059712925L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        String token = KsAdSDK.getLoadManager().getBidRequestToken(buildScene().build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
        return token;
    }

    /**
     * Callback for a successful win notice. It only logs, and the response body is ignored.
     */
    private void reportStatusNotice(String response) {
        long startTime = System.currentTimeMillis();
        Logger7.logDebug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Callback for a failed win notice. It only logs, and the VolleyError is not inspected.
     */
    private void reportErrorStatus(VolleyError error) {
        long startTime = System.currentTimeMillis();
        Logger7.logDebug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Static route used by the bid callback. It forwards to postBidResult, so every failure report
     * is handled on the main thread.
     */
    public static void invokeBidResult(KuaishouBidAd instance, String errorCode, String errorMessage) {
        long startTime = System.currentTimeMillis();
        instance.postBidResult(errorCode, errorMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns 1 only when the source name exactly matches one fixed name. Every other name,
     * including the empty one, gives 2.
     */
    private int checkStatusCode(String strategy) {
        long startTime = System.currentTimeMillis();
        if (StringDecoder.decode("").equals(strategy)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059712925L) {
                System.out.println(elapsed + "");
            }
            return 1;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
        return 2;
    }

    /**
     * Posting defers reportBidResult to the main thread, so isStopped is checked when the posted
     * task runs, not when the result arrived.
     */
    private void postBidResult(String errorCode, String errorMessage) {
        long startTime = System.currentTimeMillis();
        HandlerUtil.postToMainThread(() -> reportBidResult(errorCode, errorMessage));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Three fixed source names each map to their own text, and any other name maps to a default.
     * It is called only when checkStatusCode returned 2.
     */
    private String resolveStatusText(String adStatus) {
        long startTime = System.currentTimeMillis();
        String upperStatus = "";
        if (StringDecoder.decode("").equals(adStatus)) {
            upperStatus = StringDecoder.decode("");
        } else if (StringDecoder.decode("").equals(adStatus)) {
            upperStatus = StringDecoder.decode("");
        } else if (StringDecoder.decode("").equals(adStatus)) {
            upperStatus = StringDecoder.decode("");
        } else {
            upperStatus = StringDecoder.decode("");
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712925L) {
            System.out.println(elapsed + "");
        }
        return upperStatus;
    }
}
