/*
 * Runs a server-to-server bid for one ad placement through CsjBiddingClient, turns the answer into
 * either a winning bid or a failed bid, and builds the TTAdSdk AdSlot that later loads the ad.
 * requestBid sends a bid token and a floor price; the callback reads the response on a background
 * thread and posts the outcome back to the main thread. A win hands adm, price and the win and
 * loss notice URL lists to setBidInfo; a failure ends the bid once through submitBid with a code
 * and message. onWinReported, onLossReported and reportNoticeUrls fetch the URLs held in the
 * inherited noticeUrl and lossUrl fields, and only onWinReported and reportNoticeUrls rewrite them
 * first. The adm field links the bid callback to buildAdSlot, which attaches a bid only after a
 * response has set adm.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;
import com.yao.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 穿山甲的bidding适配器
 */
public abstract class CsjBiddingAdapter extends BiddingAdLoader2 {

    /**
     * Created on the first buildAdSlot call and reused after that, so settings chosen during that
     * first build stay fixed for later slots.
     */
    private AdSlot.Builder adSlotBuilder;
    /**
     * Read only while buildAdSlot creates the builder, so changing it after the first build has no
     * effect on the slot.
     */
    public boolean renderControlEnabled;
    /**
     * Ad markup from the bid response, written by the success path. buildAdSlot attaches it with
     * withBid only when it is non-empty.
     */
    public String adm;
    /**
     * Passes every argument unchanged to the base loader; this class adds no setup of its own.
     */
    public CsjBiddingAdapter(Context context, AdSlot3 config, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 adListener, AdSlotState adSlot, String adSource) {
        super(context, config, positionConfig, adListener, adSlot, adSource);
    }

    /**
     * Returns null here. A subclass may override it, and fillAdInfo reads it only when parsing the
     * raw ad info throws.
     */
    public Object getExtraData() {
        long t = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * Runs one bid request. If bidding is disabled, the bid completes at once with no network
     * call. If the token is empty, it fails with code 504. Otherwise the floor price is converted
     * and sent to CsjBiddingClient along with appId, codeId, adSlotType and the request id, and
     * the callback reports the result.
     */
    @Override
    public void requestBid() {
        long t = System.currentTimeMillis();
        if (!isBidEnabled()) {
            onBidCompleted();
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059704231L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        final String bidToken = getBidToken();
        // A subclass supplies the token through getBidToken. An empty token ends the bid through
        // the failure path with code 504, so the client is never called.
        if (TextUtils.isEmpty(bidToken)) {
            runInBackground(String.valueOf(504), StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059704231L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // The floor stays 0 when there is no bid info, or when its price is null, zero or
        // negative.
        long price = 0L;
        if (getBidInfo() != null) {
            Double basePrice = getBidInfo().getPrice();
            if (basePrice != null && basePrice > 0) {
                BigDecimal decimal = BigDecimal.valueOf(basePrice);
                // Scales the price by 100 and truncates toward zero. For example, 1.23 becomes
                // 123.00 and then 123, while 1.235 becomes 123.5 and then 123. BigDecimal.valueOf
                // uses the double's decimal text, so 1.23 does not turn into 122 through binary
                // rounding.
                price = decimal.multiply(BigDecimal.valueOf(100.0)).intValue();
            }
        }
        final long finalPrice = price;


        // 调用穿山甲的bidding支持

        CsjBiddingClient.getInstance().fetchBidding(bidToken, appId, codeId, adSlotType, getRequestId(), finalPrice, new ResultCallback3() {
            // Runs on the main thread once handleSuccess has accepted the response. It stores adm
            // on the adapter again and passes adm, the parsed price and the two JSON-encoded URL
            // lists to reportBidWin.
            private void notifyBidWin(CSJS2SBiddingBean.Resp resp, Double price, String winNotices, String lossNotices) {
                long t = System.currentTimeMillis();
                CsjBiddingAdapter.this.adm = resp.getAdm();
                CsjBiddingAdapter adapter = CsjBiddingAdapter.this;
                reportBidWin(adapter, adapter.adm, price, winNotices, lossNotices);
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1757059704230L) {
                    System.out.println(elapsed + "");
                }
            }

            // Runs on the main thread for a rejected response. An empty description is replaced by
            // a default message so that the failure log always has text after the code.
            private void notifyBidFailure(String code, String desc) {
                long t = System.currentTimeMillis();
                dispatchBidFailure(CsjBiddingAdapter.this, code,
                        TextUtils.isEmpty(desc) ? StringDecoder.decode("") : desc);
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1757059704230L) {
                    System.out.println(elapsed + "");
                }
            }

            // Called by the client with the response object. It casts the object to
            // CSJS2SBiddingBean.Resp, so any other type would throw here before handleSuccess
            // runs.
            @Override
            public void onSuccess(Object result) {
                long t = System.currentTimeMillis();
                final CSJS2SBiddingBean.Resp resp = (CSJS2SBiddingBean.Resp) result;
                handleSuccess(resp);
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1757059704230L) {
                    System.out.println(elapsed + "");
                }
            }

            // A transport-level failure. It always uses code 510 and passes the client's status
            // text as the message, or a default message when that text is empty.
            @Override
            public void onFail(final String statusCode) {
                long t = System.currentTimeMillis();
                dispatchBidFailure(CsjBiddingAdapter.this, String.valueOf(510), TextUtils.isEmpty(statusCode) ? StringDecoder.decode("") : statusCode);
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1757059704230L) {
                    System.out.println(elapsed + "");
                }
            }

            // Moves the response check onto a background executor and then returns at once. The
            // chosen outcome, either notifyBidWin or notifyBidFailure, is always posted back to
            // the main thread.
            public void handleSuccess(final CSJS2SBiddingBean.Resp resp) {
                long t = System.currentTimeMillis();
                TaskExecutor.runInBackground(() -> {
                    long t1 = System.currentTimeMillis();
                    // An empty status code is replaced by 512, so the failure path always has a
                    // code to report.
                    String code = String.valueOf(resp.getStatusCode());
                    if (TextUtils.isEmpty(code)) {
                        code = String.valueOf(512);
                    }

                    CsjBiddingAdapter.this.adm = resp.getAdm();
                    // A win requires the status code to match one expected value and adm to be
                    // non-empty. Any other code, or an empty adm, takes the failure path with the
                    // response's own code and description.
                    if (StringDecoder.decode("").equals(code) && !TextUtils.isEmpty(CsjBiddingAdapter.this.adm)) {
                        try {
                            // The price goes through its string form. A value that cannot be
                            // parsed throws, and the catch turns the win into a failure with code
                            // 512.
                            Double price = Double.parseDouble(String.valueOf(resp.getPrice()));
                            ProtocolStringList winNos = resp.getWinNoticeUrlList();
                            ProtocolStringList lossNos = resp.getLossNoticeUrlList();

                            // Both notice URL lists are serialized to JSON arrays. onWinReported
                            // and onLossReported later parse these arrays back with
                            // JSON.parseArray.
                            String winNoticesJson = JSON.toJSONString(winNos);
                            String lossNoticesJson = JSON.toJSONString(lossNos);
                            HandlerUtil.postToMainThread(() -> notifyBidWin(resp, price, winNoticesJson, lossNoticesJson));

                            long innerElapsed = System.currentTimeMillis() - t1;
                            if (innerElapsed > 1757059704230L) {
                                System.out.println(innerElapsed + "");
                            }
                            // Returning here keeps the failure post below from also running after
                            // a win has been posted.
                            return;
                        } catch (Exception e) {
                            // a malformed price is reported as a failed bid
                            code = String.valueOf(512);
                        }
                    }

                    // Copied into final locals because the lambda posted to the main thread can
                    // only capture effectively final values.
                    final String finalCode = code;
                    final String desc = resp.getDesc();
                    HandlerUtil.postToMainThread(() -> notifyBidFailure(finalCode, desc));
                    long innerElapsed = System.currentTimeMillis() - t1;
                    if (innerElapsed > 1757059704230L) {
                        System.out.println(innerElapsed + "");
                    }
                });
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1757059704230L) {
                    System.out.println(elapsed + "");
                }
            }

        });
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Static bridge that hands the winning bid's adm, price and win and loss notice JSON to the
     * adapter's setBidInfo.
     */
    public static void reportBidWin(CsjBiddingAdapter adapter, String adm, Double price, String noticesJson, String lossJson) {
        long t = System.currentTimeMillis();
        adapter.setBidInfo(adm, price, noticesJson, lossJson);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Static bridge from the callback into the adapter's failure path. It passes the code and
     * message unchanged.
     */
    public static void dispatchBidFailure(CsjBiddingAdapter adapter, String code, String message) {
        long t = System.currentTimeMillis();
        adapter.runInBackground(code, message);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Despite its name, this posts submitBid to the main thread through
     * HandlerUtil.postToMainThreadAllowSync. Both the 504 token check and every callback failure
     * reach submitBid this way.
     */
    private void runInBackground(final String code, final String msg) {
        long t = System.currentTimeMillis();
        HandlerUtil.postToMainThreadAllowSync(() -> submitBid(code, msg), false);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Ends a failed bid. It calls handleBidEnd, records the code joined to the message, and then
     * calls onWinReported. That method returns early when noticeUrl is null or bidding is
     * disabled.
     */
    private void submitBid(String code, String message) {
        long t = System.currentTimeMillis();
        // Returns without doing anything if bidFinished is already set, so a second failure report
        // after the bid has ended is ignored.
        if (bidFinished) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059704231L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        handleBidEnd();

        String logMessage = code + StringDecoder.decode("") + message;
        recordBidRequest(logMessage);
        onWinReported();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Takes the offer title from the first of three places in the raw ad info that holds one.
     */
    private void parseOfferTitle(JSONObject object) {
        // The first place holds a JSON string field. It is parsed, and its title field is taken if
        // that field is non-empty.
        long t = System.currentTimeMillis();
        if (object.has(StringDecoder.decode(""))) {
            try {
                String json = object.optString(StringDecoder.decode(""));
                String title = new JSONObject(json).optString(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(title)) {
                    positionConfig.setOffsetTitle(title);
                    long elapsed = System.currentTimeMillis() - t;
                    if (elapsed > 1757059704231L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
            } catch (JSONException e) {
                // try the next place
            }
        }
        // The second place is a nested object. One of its fields holds a JSON string whose inner
        // object carries the title. A missing outer object or inner object skips this place
        // without throwing.
        if (object.has(StringDecoder.decode(""))) {
            try {
                JSONObject outer = object.optJSONObject(StringDecoder.decode(""));
                if (outer != null) {
                    String json = outer.optString(StringDecoder.decode(""));
                    JSONObject inner = new JSONObject(json).optJSONObject(StringDecoder.decode(""));
                    if (inner != null) {
                        String title = inner.optString(StringDecoder.decode(""));
                        if (!TextUtils.isEmpty(title)) {
                            positionConfig.setOffsetTitle(title);
                            long elapsed = System.currentTimeMillis() - t;
                            if (elapsed > 1757059704231L) {
                                System.out.println(elapsed + "");
                            }
                            return;
                        }
                    }
                }
            } catch (JSONException e) {
                // try the next place
            }
        }
        // The last place is a plain string field on the raw object. If it is empty too, the offer
        // title is left unchanged.
        try {
            String title = object.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(title)) {
                positionConfig.setOffsetTitle(title);
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1757059704231L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        } catch (Exception e) {
            // no title found
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Always returns true, which marks this adapter's bid as one run through the server-side
     * request in requestBid.
     */
    @Override
    public boolean isServerBidding() {
        long t = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Supplies the token that requestBid sends. An empty token makes the bid fail with code 504
     * without any request.
     */
    public abstract String getBidToken();

    @Override
    public void reportNoticeUrls() {
        long t = System.currentTimeMillis();
        super.reportNoticeUrls();
        List<String> urls = JSON.parseArray(noticeUrl, String.class);
        if (urls != null) {
            for (String url : urls) {
                String finalUrl = url.replace(StringDecoder.decode(""), StringDecoder.decode(""));
                Logger7.logDebug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + finalUrl);

                JsonRequest request = (JsonRequest) RxChain.with(SdkManager.getApplication())
                        .url(finalUrl)
                        .onSuccess(this::logNoticeSuccess)
                        .onError(this::logNoticeFailure)
                        .build();
                request.executeAsync();
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    private void logNoticeSuccess(String response) {
        long t = System.currentTimeMillis();
        Logger7.logDebug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    private void logNoticeFailure(VolleyError error) {
        long t = System.currentTimeMillis();
        Logger7.logDebug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onWinReported() {
        long t = System.currentTimeMillis();
        if (noticeUrl == null || !isBidEnabled()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059704231L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        String adNetworkTag = "";
        if (winLoader != null) {
            String kind = winLoader.getSourceName();
            int index = -1;
            // Matches the source name first by hash code and then by equals, so two names that
            // share a hash cannot pick the wrong index. A name matching no case keeps index -1 and
            // an empty tag.
            switch (kind.hashCode()) {
                case -1818601297:
                    if (kind.equals(StringDecoder.decode(""))) {
                        index = 4;
                    }
                    break;
                case -660666483:
                    if (kind.equals(StringDecoder.decode(""))) {
                        index = 3;
                    }
                    break;
                case 70423:
                    if (kind.equals(StringDecoder.decode(""))) {
                        index = 0;
                    }
                    break;
                case 93498907:
                    if (kind.equals(StringDecoder.decode(""))) {
                        index = 1;
                    }
                    break;
                case 1202078029:
                    if (kind.equals(StringDecoder.decode(""))) {
                        index = 2;
                    }
                    break;
                default:
                    break;
            }
            // Turns the index found above into the tag text that is put into the URL.
            switch (index) {
                case 0:
                    adNetworkTag = StringDecoder.decode("");
                    break;
                case 1:
                    adNetworkTag = StringDecoder.decode("");
                    break;
                case 2:
                    adNetworkTag = StringDecoder.decode("");
                    break;
                case 3:
                    adNetworkTag = StringDecoder.decode("");
                    break;
                case 4:
                    adNetworkTag = StringDecoder.decode("");
                    break;
                default:
                    break;
            }
        }

        // Null from parsing means there are no URLs to fire, and the method returns without any
        // request.
        List<String> urls = JSON.parseArray(noticeUrl, String.class);
        if (urls == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059704231L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        for (String url : urls) {
            // Three replacements run in order: a fixed placeholder swap, then winPrice, then the
            // network tag. A later placeholder that appears in the text inserted earlier would
            // also be replaced.
            String finalUrl = url.replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), String.valueOf(winPrice))
                    .replace(StringDecoder.decode(""), adNetworkTag);
            Logger7.logDebug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + String.valueOf(winPrice) + StringDecoder.decode("") + adNetworkTag + StringDecoder.decode("") + finalUrl);

            JsonRequest request = (JsonRequest) RxChain.with(SdkManager.getApplication())
                    .url(finalUrl)
                    .onSuccess(this::logLoadSuccess)
                    .onError(this::logLoadFailure)
                    .build();
            request.executeAsync();
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    private void logLoadSuccess(String response) {
        long t = System.currentTimeMillis();
        Logger7.logDebug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    private void logLoadFailure(VolleyError error) {
        long t = System.currentTimeMillis();
        Logger7.logDebug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onLossReported() {
        long t = System.currentTimeMillis();
        if (lossUrl == null || !isBidEnabled()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059704231L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        List<String> urls = JSON.parseArray(lossUrl, String.class);
        if (urls == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059704231L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        for (String url : urls) {
            Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + url);

            JsonRequest request = (JsonRequest) RxChain.with(SdkManager.getApplication())
                    .url(url)
                    .onSuccess(this::logRequestSuccess)
                    .onError(this::logRequestFailure)
                    .build();

            request.executeAsync();
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    private void logRequestSuccess(String response) {
        long t = System.currentTimeMillis();
        Logger7.logDebug(logTag, StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    private void logRequestFailure(VolleyError error) {
        long t = System.currentTimeMillis();
        Logger7.logDebug(logTag, StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Passes the object through Logger3.logCall and times that call. A non-null result is cast to
     * JSONObject, so any other type throws ClassCastException. A null result returns null after
     * the duration is logged.
     */
    public JSONObject parseResult(Object object) throws Throwable {
        long t = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        Object info = Logger3.logCall(StringDecoder.decode(""), object);
        long time2 = System.currentTimeMillis();
        JSONObject response = null;
        if (info != null) {
            response = (JSONObject) info;
        }
        Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + StringDecoder.decode(info != null ? "" : "") + StringDecoder.decode("") + (time2 - time) + StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
        return response;
    }

    /**
     * Sets primeRit and the load sequence from rank only when AdConfigManager2 reports preloading
     * as enabled. Otherwise the builder is left as it is.
     */
    public void applyPrimeRit(AdSlot.Builder builder) {
        long t = System.currentTimeMillis();
        if (AdConfigManager2.getInstance().isPreloadEnabled()) {
            builder.setPrimeRit(primeRit).setAdloadSeq(rank);
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void notifyBidEnd() {
        long t = System.currentTimeMillis();
        // Adds nothing beyond the base class's handling.
        super.notifyBidEnd();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Creates a new TTAdNative from the global TTAdSdk manager on each call, bound to this
     * adapter's context.
     */
    public TTAdNative createAdNative2() {
        long t = System.currentTimeMillis();
        TTAdManager manager = TTAdSdk.getAdManager();
        TTAdNative ad = manager.createAdNative(context);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    @Override
    public boolean isBiddingSupported() {
        long t = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    @Override
    public void fillAdInfo() {
        long t = System.currentTimeMillis();
        JSONObject rawJson = null;
        JSONObject rawInfo = null;
        try {
            rawInfo = (JSONObject) getRawAdInfo();
            if (rawInfo != null && rawInfo.has(StringDecoder.decode(""))) {
                // rawJson is assigned before the two puts. If a put throws, the finally block
                // still copies fields from the partly filled object.
                JSONObject admObj = new JSONObject(rawInfo.optString(StringDecoder.decode(""), StringDecoder.decode("")));
                rawJson = admObj;
                admObj.put(StringDecoder.decode(""), rawInfo.optString(StringDecoder.decode(""), null));
                admObj.put(StringDecoder.decode(""), rawInfo.optString(StringDecoder.decode(""), null));
            }
        } catch (Throwable e) {
            Logger7.logError(null, StringDecoder.decode(""));
            if (getExtraData() != null) {
                positionConfig.setAdapterName(getExtraData().getClass().getName());
            }
        } finally {
            // Runs whether or not parsing threw. Each optString with a null fallback can write
            // null into positionConfig when the key is absent.
            if (rawJson != null) {
                positionConfig.setSummary2(rawJson.optString(StringDecoder.decode(""), null));
                positionConfig.setOffsetTitle(rawJson.optString(StringDecoder.decode(""), null));
                positionConfig.setSubtitle(rawJson.optString(StringDecoder.decode(""), null));
                positionConfig.setDetail(rawJson.optString(StringDecoder.decode(""), null));
                positionConfig.setHeadline(rawJson.optString(StringDecoder.decode(""), null));
            }
            // Falls back to the default title only when raw info existed but no offer title was
            // found, including a title cleared by the null write above.
            if (rawInfo != null && TextUtils.isEmpty(positionConfig.getOfferTitle())) {
                positionConfig.setOffsetTitle(positionConfig.getDefaultTitle());
            }
        }
        try {
            // Failures while reading the plugin version are ignored, so the location stays unset
            // and ad info filling still completes.
            positionConfig.setLocation(TTAdSdk.getAdManager().getPluginVersion());
        } catch (Throwable ignore) {
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Builds the slot once and caches the builder. The first build sets codeId, a count of one ad
     * and the screen size in pixels for images. The express size is the same size converted to dp,
     * so at density 3.0 a width of 1080 px becomes 360 dp.
     */
    public AdSlot buildAdSlot() {
        long t = System.currentTimeMillis();
        if (adSlotBuilder == null) {
            final int width = ScreenUtils.getAppScreenWidth();

            final int height = ScreenUtils.getAppScreenHeight();
            adSlotBuilder = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setImageAcceptedSize(width, height)
                    .setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height))
                    .setUserID(getUserId())
                    .setMediaExtra(getMediaExtra())
                    .setOrientation(1);
            applyPrimeRit(adSlotBuilder);

            if (renderControlEnabled) {
                adSlotBuilder.supportRenderControl();
            }

            // For splash ads the container's own size replaces the screen size, but only when both
            // its width and height are positive. A container that has not been laid out yet
            // reports 0 and falls back to the screen size.
            if (getAdSourceType() == AdSourceType.SPLASH){
                AdSlotState finalAdSlot = adSlotState;
                // With no slot state or no container, the screen-size values set above are kept.
                if (null != finalAdSlot) {
                    ViewGroup container = finalAdSlot.getContainer();
                    if (null != container) {
                        int viewWidth = container.getWidth();
                        int viewHeight = container.getHeight();

                        if (viewWidth > 0 && viewHeight > 0) {
                            adSlotBuilder.setImageAcceptedSize(viewWidth, viewHeight);
                            adSlotBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(viewWidth), SizeUtils.px2dp(viewHeight));
                        } else {
                            adSlotBuilder.setImageAcceptedSize(width, height);
                            adSlotBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height));
                        }
                    }
                }
            }
        }
        // Runs on every call, not only the first. A non-empty adm from a win attaches the bid and
        // refreshes the media extra on the cached builder before it builds.
        if (!TextUtils.isEmpty(adm)) {
            adSlotBuilder.withBid(adm);
            adSlotBuilder.setMediaExtra(getMediaExtra());
        }
        AdSlot slot = adSlotBuilder.build();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
        return slot;
    }

    /**
     * Copies two entries from the map into positionConfig when their values are Strings. Values of
     * other types are ignored, and a null map changes nothing.
     */
    public void setExtraInfo(Map<String, Object> info) {
        long t = System.currentTimeMillis();
        if (info != null) {
            Object url = info.get(StringDecoder.decode(""));
            Object value = info.get(StringDecoder.decode(""));
            if (url instanceof String) {
                positionConfig.setRequestUrl((String) url);
            }
            if (value instanceof String) {
                positionConfig.setLegacyValue((String) value);
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059704231L) {
            System.out.println(elapsed + "");
        }
    }
}
