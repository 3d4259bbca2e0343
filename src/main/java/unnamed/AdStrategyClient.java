/*
 * Fetches ad strategy data from a server as protobuf or JSON. Each public request method first
 * picks a path suffix and passes it to getUrlWithSuffix, which signs it together with getSecretKey
 * and getBaseUrl. The method then builds a request with an empty body and the caller's success and
 * error listeners, and starts it asynchronously. No state is kept between calls. Results reach the
 * caller only through the listeners, because the request methods return as soon as the request is
 * queued.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

/**
 * 广告策略请求器
 */
public class AdStrategyClient extends BaseRequest {
    /**
     * Hands the context straight to BaseRequest; this class adds no fields of its own, so every
     * call depends only on its arguments and on global registries.
     */
    public AdStrategyClient(Context context) {
        super(context);
    }

    @Override
    public String getSecretKey() {
        long tempProfileId = System.currentTimeMillis();
        // The key is chosen from the platform code reported by the registered DeviceInfo2 module.
        // Code 0 selects one decoded key and any other value selects the other, so different
        // platforms sign their URLs with different secrets.
        if (ModuleRegistry.getInstance(DeviceInfo2.class).getPlatformCode() == 0) {
            java.lang.String resValue0 = StringDecoder.encode("");
            long tempDuration0 = System.currentTimeMillis() - tempProfileId;
            if (tempDuration0 > 1757059708223L) {
                System.out.println(tempDuration0 + "");
            }
            return resValue0;
        } else {
            java.lang.String resValue1 = StringDecoder.encode("");
            long tempDuration1 = System.currentTimeMillis() - tempProfileId;
            if (tempDuration1 > 1757059708223L) {
                System.out.println(tempDuration1 + "");
            }
            return resValue1;
        }
    }

    @Override
    public String getBaseUrl() {
        // The base URL is decoded again on every call rather than cached, so each signed URL is
        // built from fresh values.
        long tempProfileId1 = System.currentTimeMillis();
        java.lang.String resValue2 = StringDecoder.encode("");
        long tempDuration2 = System.currentTimeMillis() - tempProfileId1;
        if (tempDuration2 > 1757059708223L) {
            System.out.println(tempDuration2 + "");
        }
        return resValue2;
    }

    private String getStrategyKey(boolean useCs) {
        long tempProfileId2 = System.currentTimeMillis();
        // requestAdStrategy is the only caller in this class and always passes true.
        if (useCs) {
            java.lang.String resValue3 = StringDecoder.encode("");
            long tempDuration3 = System.currentTimeMillis() - tempProfileId2;
            if (tempDuration3 > 1757059708223L) {
                System.out.println(tempDuration3 + "");
            }
            return resValue3;
        }
        java.lang.String resValue4 = StringDecoder.encode("");
        long tempDuration4 = System.currentTimeMillis() - tempProfileId2;
        if (tempDuration4 > 1757059708223L) {
            System.out.println(tempDuration4 + "");
        }
        return resValue4;
    }

    private String getStrategyFileKey(boolean useCs) {
        long tempProfileId3 = System.currentTimeMillis();
        // The protobuf file request passes true and the JSON request passes false, so the two
        // requests go to different suffixes.
        if (useCs) {
            java.lang.String resValue5 = StringDecoder.encode("");
            long tempDuration5 = System.currentTimeMillis() - tempProfileId3;
            if (tempDuration5 > 1757059708223L) {
                System.out.println(tempDuration5 + "");
            }
            return resValue5;
        }
        java.lang.String resValue6 = StringDecoder.encode("");
        long tempDuration6 = System.currentTimeMillis() - tempProfileId3;
        if (tempDuration6 > 1757059708223L) {
            System.out.println(tempDuration6 + "");
        }
        return resValue6;
    }

    @Override
    public String getUrlWithSuffix(String suffix) {
        long tempProfileId4 = System.currentTimeMillis();
        // Both the secret key and the base URL are recomputed for each call, and ReportPayload
        // combines them with the suffix in this argument order. Swapping the arguments would
        // change the signed URL.
        java.lang.String signUrl0 = ReportPayload.buildSignature(getSecretKey(), getBaseUrl(), suffix);
        long tempDuration7 = System.currentTimeMillis() - tempProfileId4;
        if (tempDuration7 > 1757059708223L) {
            System.out.println(tempDuration7 + "");
        }
        return signUrl0;
    }

    /**
     * 请求广告策略 pb
     */
    public void requestAdStrategy(final com.android.volley.Response.Listener<AdAutoStrategyProto.AdAutoStrategyResponse> successListener, com.android.volley.Response.ErrorListener errorListener) {
        long tempProfileId5 = System.currentTimeMillis();
        String url0 = getUrlWithSuffix(getStrategyKey(true));
        // No fields are set on the builder, so the body sent is a default AdAutoStrategyRequest.
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder builder0 = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();
        // The response's default instance is passed as the prototype the request uses to type its
        // result, which matches the listener's generic type. Method code 1 is used for all three
        // requests in this class.
        ProtoRequest2<AdAutoStrategyProto.AdAutoStrategyResponse> request0 = (ProtoRequest2<AdAutoStrategyProto.AdAutoStrategyResponse>) ProtoRequest2.<AdAutoStrategyProto.AdAutoStrategyResponse>newBuilder(SdkManager.getApplication(), AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
                .setMessage(builder0.build())
                .setUrl(url0)
                .setMethod(1)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .build();
        // The call returns at once; successListener or errorListener runs later, and neither is
        // called from this method.
        request0.executeAsync();
        long tempDuration8 = System.currentTimeMillis() - tempProfileId5;
        if (tempDuration8 > 1757059708223L) {
            System.out.println(tempDuration8 + "");
        }
    }

    /**
     * 请求广告 json
     */
    public void requestAdStrategyJson(final com.android.volley.Response.Listener<JSONObject> successListener, com.android.volley.Response.ErrorListener errorListener) {
        long tempProfileId6 = System.currentTimeMillis();
        String url1 = getUrlWithSuffix(getStrategyFileKey(false));
        // The request body is an empty JSONObject, so the server receives no parameters beyond
        // what the URL carries.
        JSONObject jsonObject0 = new JSONObject();
        JsonRequest request1 = (JsonRequest) JsonRequest3.newBuilder(SdkManager.getApplication())
            .withPlainJson()
            .setUrl(url1)
            .setJsonObject(jsonObject0)
            .setListener(successListener)
            .setErrorListener(errorListener)
            .setMethod(1)
            .setRetryPolicy(new com.android.volley.DefaultRetryPolicy(30000, 3, 1.0F))
            .build();
        request1.executeAsync();
        long tempDuration9 = System.currentTimeMillis() - tempProfileId6;
        if (tempDuration9 > 1757059708223L) {
            System.out.println(tempDuration9 + "");
        }
    }

    /**
     * 请求广告策略文件 pb
     */
    public void requestAdStrategyFile(final com.android.volley.Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> successListener, com.android.volley.Response.ErrorListener errorListener) {
        long tempProfileId9 = System.currentTimeMillis();
        String url2 = getUrlWithSuffix(getStrategyFileKey(true));
        // Like the strategy request, the file request is sent with an empty message, and only the
        // URL suffix tells the two protobuf calls apart.
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder1 = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
        ProtoRequest2<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> request2 = (ProtoRequest2<AdAutoStrategyFileProto.AdAutoStrategyFileResponse>) ProtoRequest2.<AdAutoStrategyFileProto.AdAutoStrategyFileResponse>newBuilder(SdkManager.getApplication(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                .setMessage(builder1.build())
                .setUrl(url2)
                .setMethod(1)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .build();
        request2.executeAsync();
        long tempDuration10 = System.currentTimeMillis() - tempProfileId9;
        if (tempDuration10 > 1757059708223L) {
            System.out.println(tempDuration10 + "");
        }
    }
}
