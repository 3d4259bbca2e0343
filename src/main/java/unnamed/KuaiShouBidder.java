/*
 * Requests a server-to-server bid for one ad position and delivers the answer as a
 * KuaiShouS2SBiddingBean.Resp through a ResultCallback3. requestBid is the entry point: it picks
 * one of two transports from the SDK version and AdConfigManager2 settings. One is a JSON POST
 * whose reply is copied field by field into the protobuf response; the other is a protobuf POST
 * whose reply is already a Resp. Both send asynchronously, and failures inside the request flow
 * reach onFail with a message. A single shared instance is reached through getInstance, and each
 * method times itself, printing the elapsed milliseconds only when they exceed a fixed large
 * threshold.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KuaiShouBidder extends BaseRequest {

    /**
     * Binds the base request to the application context from SdkManager rather than to any
     * caller's context.
     */
    public KuaiShouBidder() {
        super(SdkManager.getApplication());
    }

    /**
     * Builds a JSON body with the two tags and the token at the top level and the position id
     * inside a one-element array, whose entry also carries the number 1. Exceptions while building
     * or starting the request are caught below and passed to onFail, so this method does not throw
     * them.
     */
    private final void requestBidBuilder(final String sdkToken, final String posId, final String secondaryTag, String tag, final ResultCallback3<KuaiShouS2SBiddingBean.Resp> listener) {
        long l = System.currentTimeMillis();
        final String url = StringDecoder.encode("");
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.encode(""), secondaryTag);
            data.put(StringDecoder.encode(""), tag);
            data.put(StringDecoder.encode(""), sdkToken);
            JSONArray posIdArray = new JSONArray();
            JSONObject posIdObject = new JSONObject();
            posIdObject.put(StringDecoder.encode(""), posId);
            posIdObject.put(StringDecoder.encode(""), 1);
            // put(0, ...) places the object at index 0 of the new array, making it a
            // single-element list.
            posIdArray.put(0, posIdObject);
            data.put(StringDecoder.encode(""), posIdArray);
            JsonRequest3 builder = (JsonRequest3) JsonRequest3.newBuilder(SdkManager.getApplication())
                    .withPlainJson()
                    .withEncodedHeaders()
                    .withJsonObject()
                    .setUrl(url)
                    .setMethod(Request.Method.POST)
                    .setJsonObject(data)
                    .setListener(new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            long l = System.currentTimeMillis();
                            try {
                                // Missing numeric fields default to -1 and missing strings to
                                // empty, so a reply lacking them still builds a response instead
                                // of failing.
                                long result = response.optLong(StringDecoder.encode(""), -1);
                                String errorMsg = response.optString(StringDecoder.encode(""), "");
                                long llsid = response.optLong(StringDecoder.encode(""), -1);

                                KuaiShouS2SBiddingBean.KsOriginResponse.Builder builder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder().setResult(result).setErrorMsg(errorMsg).setLlsid(llsid)
                                        .setEgid(response.optString(StringDecoder.encode(""), "")).setCookie(response.optString(StringDecoder.encode(""), "")).setImpAdInfo(response.optString(StringDecoder.encode(""), "")).setExtra(response.optString(StringDecoder.encode(""), ""));
                                // A missing or empty bids array leaves the response with no
                                // AdBids; null entries are skipped, so e.g. [obj, null, obj]
                                // yields two bids.
                                JSONArray bids = response.optJSONArray(StringDecoder.encode(""));
                                if (bids != null && bids.length() > 0) {
                                    for (int i = 0; i < bids.length(); i++) {
                                        JSONObject optJSONObject = bids.optJSONObject(i);
                                        if (optJSONObject != null) {
                                            // The creative id defaults to -1, but both prices
                                            // default to 0, so a bid without prices reads as zero.
                                            KuaiShouS2SBiddingBean.AdBids build = KuaiShouS2SBiddingBean.AdBids.newBuilder().setCreativeId(optJSONObject.optLong(StringDecoder.encode(""), -1))
                                                    .setEcpm(optJSONObject.optLong(StringDecoder.encode(""), 0))
                                                    .setBidEcpm(optJSONObject.optLong(StringDecoder.encode(""), 0))
                                                    .setWinNoticeUrl(optJSONObject.optString(StringDecoder.encode(""), ""))
                                                    .setLossNoticeUrl(optJSONObject.optString(StringDecoder.encode(""), "")).build();
                                            builder.addAdBids(build);
                                        }
                                    }
                                }
                                KuaiShouS2SBiddingBean.KsOriginResponse originResponse = builder.build();
                                // The request id is the llsid as text, so a reply without it gets
                                // "-1".
                                KuaiShouS2SBiddingBean.Resp build = KuaiShouS2SBiddingBean.Resp.newBuilder().setRequestId("" + llsid).setKsOriginResponse(originResponse).build();
                                listener.onSuccess(build);
                            } catch (Exception e) {
                                // Any exception while copying fields, including one thrown by the
                                // listener's onSuccess, ends here, so the listener can receive
                                // both onSuccess and onFail.
                                listener.onFail(e.getMessage());
                            }
                            long l1 = System.currentTimeMillis() - l;
                            // Elapsed time is printed only above this fixed threshold, so short
                            // calls print nothing.
                            if (l1 > 1757059712941L) {
                                System.out.println(l1 + "");
                            }
                        }
                    }).setErrorListener(new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            long l = System.currentTimeMillis();
                            String defaultMessage = StringDecoder.encode("");
                            // A null VolleyError still reports failure, using the decoded default
                            // text as the message.
                            listener.onFail(error != null ? error.getMessage() : defaultMessage);
                            long l1 = System.currentTimeMillis() - l;
                            if (l1 > 1757059712941L) {
                                System.out.println(l1 + "");
                            }
                        }
                    })
                    .self();
            builder.executeAsync();
        } catch (Exception e) {
            listener.onFail(e.getMessage());
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1757059712941L) {
            System.out.println(l1 + "");
        }
    }

    /**
     * Goes through the holder class so that the instance is created only when InstanceHolder is
     * first used.
     */
    public static KuaiShouBidder getInstance() {
        long l = System.currentTimeMillis();
        KuaiShouBidder instance = InstanceHolder.get();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1757059712941L) {
            System.out.println(l1 + "");
        }
        return instance;
    }

    public static class InstanceHolder {
        /**
         * Created during class initialisation of the holder, which the JVM performs once and
         * thread-safely, so every get returns the same object.
         */
        private static final KuaiShouBidder INSTANCE = new KuaiShouBidder();

        private InstanceHolder() {
        }

        public static KuaiShouBidder get() {
            long l = System.currentTimeMillis();
            KuaiShouBidder kuaiShouBidder = INSTANCE;
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1757059712940L) {
                System.out.println(l1 + "");
            }
            return kuaiShouBidder;
        }
    }

    /**
     * Sends a protobuf Req in which a null token or session becomes an empty string, with one
     * AdImpInfo for the position. posId goes through Long.parseLong before anything is sent and
     * outside any try, so a non-numeric id throws NumberFormatException back to the caller instead
     * of reaching onFail. The URL is signed with the same status-code text that getSecretKey
     * returns.
     */
    private void requestBidsProto(final String sdkToken, final String posId, final String sessionId, final ResultCallback3<KuaiShouS2SBiddingBean.Resp> listener) {
        long l = System.currentTimeMillis();
        ProtoRequest2 self = (ProtoRequest2) ProtoRequest2.newBuilder(context, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setMessage(KuaiShouS2SBiddingBean.Req.newBuilder().setSdkToken(StringUtils.nullToEmpty(sdkToken)).setSessionId(StringUtils.nullToEmpty(sessionId))
                        .addAdImpInfo(
                                (KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                                        .setPosId(Long.parseLong(posId))
                                        .build()
                                )
                        ).build())
                .setUrl(ReportPayload.buildSignature(ReportPayload.getStatusCodeText(), StringDecoder.encode(""), StringDecoder.encode("")))
                .setMethod(Request.Method.POST)
                .setListener(new Response.Listener<KuaiShouS2SBiddingBean.Resp>() {
                    @Override
                    public void onResponse(KuaiShouS2SBiddingBean.Resp response) {
                        long l = System.currentTimeMillis();
                        // The JsonFormat dump of the response is built only when debug logging is
                        // on, which skips the conversion otherwise.
                        if (Logger7.isDebugEnabled()) {
                            Logger7.logInfo(StringDecoder.encode(""), StringDecoder.encode("") + JsonFormat.printToString(response));
                        }
                        listener.onSuccess(response);
                        long l1 = System.currentTimeMillis() - l;
                        if (l1 > 1757059712941L) {
                            System.out.println(l1 + "");
                        }
                    }
                })
                .setErrorListener(new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long l = System.currentTimeMillis();
                        listener.onFail(error.getMessage());
                        long l1 = System.currentTimeMillis() - l;
                        if (l1 > 1757059712941L) {
                            System.out.println(l1 + "");
                        }
                    }
                })
                .self();
        self.executeAsync();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1757059712941L) {
            System.out.println(l1 + "");
        }
    }

    /**
     * Supplies BaseRequest's base URL as a decoded constant string.
     */
    @Override
    public String getBaseUrl() {
        long l = System.currentTimeMillis();
        String value = StringDecoder.encode("");
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1757059712941L) {
            System.out.println(l1 + "");
        }
        return value;
    }

    /**
     * The flag comes from the config list on SDK code 30500 and above, and from isLegacy below
     * that. When it is true, the JSON path runs with the configured secondary tag as its
     * secondaryTag and the caller's secondaryTag as its tag, and sessionId is not sent. Otherwise
     * the protobuf path runs with sessionId.
     */
    public final void requestBid(String sdkToken, String posId, String secondaryTag, String sessionId, ResultCallback3<KuaiShouS2SBiddingBean.Resp> listener) {
        long l = System.currentTimeMillis();
        boolean USING_PROTOBUF_PROTOCOL = SdkManager.getSdkCode() >= 30500 ?
                AdConfigManager2.getInstance().isInConfigList(StringDecoder.encode("")) :
                AdConfigManager2.getInstance().isLegacy();
        if (USING_PROTOBUF_PROTOCOL) {
            requestBidBuilder(sdkToken, posId, AdConfigManager2.getInstance().getSecondaryTag(), secondaryTag, listener);
        } else {
            requestBidsProto(sdkToken, posId, sessionId, listener);
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1757059712941L) {
            System.out.println(l1 + "");
        }
    }

    /**
     * Returns the same status-code text that requestBidsProto passes as the first argument of
     * buildSignature.
     */
    @Override
    public String getSecretKey() {
        long l = System.currentTimeMillis();
        String statusCodeText = ReportPayload.getStatusCodeText();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1757059712941L) {
            System.out.println(l1 + "");
        }
        return statusCodeText;
    }
}
