/*
 * Builds and sends ad-position and strategy configuration requests. Each request method gets its
 * URL from getUrlWithSuffix, which combines ReportPayload's status text, getBaseUrl() and a
 * per-request suffix, and then posts a message. The message is either a protobuf message
 * (requestAdConfig, reached only through requestAdConfigAsync on a background thread) or a JSON
 * object sent through JsonRequest3. The protobuf path reads and updates shared state in
 * SafeSetStore, AdConfigCache and AdRecordCache, so the first-occurrence flags it sends depend on
 * which requests came before. Results and failures return through the Volley listeners the caller
 * supplies.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

/**
 * 广告位和策略配置请求
 */
public class AdConfigRequester extends BaseRequest {

    private static final String configPath = StringCodec.encode("");

    public AdConfigRequester(Context context) {
        super(context);
    }

    /**
     * 请求广告位和策略配置
     *
     * @param adItem 广告位信息对象，包含广告位ID、会话ID等关键信息
     * @param successListener 请求成功的回调监听器，用于处理成功响应
     * @param errorListener 请求失败的回调监听器，用于处理错误情况
     */
    private void requestAdConfig(AdItem adItem, com.android.volley.Response.Listener successListener,
            com.android.volley.Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // 构建请求URL，根据环境选择配置路径
        String url = SdkManager.getConfig().isDebug() ? getUrlWithSuffix(StringCodec.encode(""))
                : getUrlWithSuffix(StringCodec.encode(""));

        // 使用Protocol Buffers构建请求对象，包含广告位信息和客户端环境数据
        AdConfigProto.AdConfigRequest.Builder builder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(StringUtils.nullToEmpty(adItem.getAdId()))
                .setSessionId(StringUtils.nullToEmpty(adItem.getLandingUrl()))
                .setRealtimeBid(true)  // 标记为实时竞价请求
                .setNetworkType(StringUtils.nullToEmpty(DeviceUtils.getNetworkType(SdkManager.getApplication())))
                .setOperationCount((int) AppSessionManager.getInstance().getOperationCount()) // 设置操作次数
                .setRealTimeBidType(adItem.getAdType());
        
        // A position that was already shown sends the strategy id cached for it as the previous
        // strategy id. An unshown position leaves that field unset and only writes a VERBOSE log
        // entry.
        if (AdConfigCache.isPositionShown(adItem.getAdId())) {
            builder.setPreStgId(StringUtils.nullToEmpty(AdConfigCache.getStgIdForPosition(adItem.getAdId())));
        } else {
            Logger7.logDebugAtLevel(StringCodec.encode("") + adItem.getAdId(), StringCodec.encode("") + adItem.getAdId() + StringCodec.encode(""), Log.VERBOSE);
        }
        // The bid-support flag is set only when a saved version record exists and its versionCode
        // is 220 or more. For example, a versionCode of 219 or no record at all leaves the field
        // at its protobuf default.
        AdRecordCache.VersionInfo info = AdRecordCache.getSavedVersion(StringCodec.encode(""));
        if (info != null && info.versionCode >= 220) {
            builder.setBidSupport(true);
        }
        // Priority, cached price and price map are copied only when present. A priority of zero or
        // below, or a null price or map, leaves the protobuf default in place.
        if (adItem.getPriority() > 0) {
            builder.setStgType(adItem.getPriority());
        }
        if (adItem.getPrice() != null) {
            builder.setCachePrice(adItem.getPrice());
        }
        if (adItem.getPriceMap() != null) {
            builder.putAllMaxBidEcpmMap(adItem.getPriceMap());
        }
        // Custom tags are merged in only when TimedAdAccess reports it is available. Otherwise the
        // map stays empty.
        if (TimedAdAccess.isAvailable()) {
            builder.putAllCustomTagMap(TimedAdAccess.getStats());
        }
        // The containment check must run before addInt. For a sortOrder of 3, the first request
        // sends 1 and records 3, and every later request with 3 sends 0 for as long as
        // SafeSetStore keeps the value.
        if (adItem.getSortOrder() > 0) {
            // 该值是否首次出现
            boolean firstAdFlag = !SafeSetStore.containsInt(adItem.getSortOrder());
            builder.setFirstAdPositionType(firstAdFlag ? 1 : 0);
            SafeSetStore.addInt(adItem.getSortOrder());
        }
        builder.setFirstSessionId(StringUtils.nullToEmpty(AdConfigCache.getSessionId()));
        // 是否为该广告位首次触发广告
        boolean flag = !SafeSetStore.containsString(adItem.getAdId());
        // The same check-then-add order is used per ad id. The first request for an ad id sends
        // firstAdPosId 1, and later requests for that id send 0.
        if (flag) {
            SafeSetStore.addString(adItem.getAdId());
        }
        builder.setFirstAdPosId(flag ? 1 : 0);

        // 启用时使用配置的超时（未配置则为5000毫秒），不重试
        LoggingRetryPolicy retryPolicy = null;
        // When the position is not enabled, retryPolicy stays null and is handed to the builder as
        // null. For example, a stored presetStrategyTimeout of 3000 gives a 3000 ms timeout, while
        // 0, a negative value or no stored record gives 5000.
        if (AdConfigManager.getInstance().isEnabled(adItem.getAdId())) {
            AdConfig4 sourceShowCount = AdConfigCache.loadShowCountFromStore();
            int timeout = sourceShowCount != null && sourceShowCount.presetStrategyTimeout > 0
                    ? sourceShowCount.presetStrategyTimeout : 5000;
            retryPolicy = new LoggingRetryPolicy(timeout, 0, 1.0F);
        }

        // 构建Protocol Buffers请求对象，用于与服务器通信
        ProtoRequest2.newBuilder(SdkManager.getApplication(),com.yao.guang.adcore.ad.data.pb.AdConfigProto.AdConfigResp.getDefaultInstance())
                .setMessage(builder.build())
                .setUrl(url)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(retryPolicy)
                .setListener(resp -> {
                    long ts = System.currentTimeMillis();
                    if (successListener != null) {
                        // The response is cast to AdConfigResp, matching the default instance
                        // given to the builder, and converted to a PositionConfigBean. With a null
                        // success listener, the conversion is skipped. The error listener is
                        // passed through without a check.
                        successListener.onResponse(ConfigConverter.toPositionConfig((AdConfigProto.AdConfigResp) resp));
                    }
                    if (System.currentTimeMillis() - ts > 1757059708228L) System.out.println((System.currentTimeMillis() - ts) + "");
                })
                .setErrorListener(errorListener)
                .build().executeAsync();

        if (System.currentTimeMillis() - startTime > 1757059708228L) System.out.println((System.currentTimeMillis() - startTime) + "");
    }

    /**
     * Overrides BaseRequest's base URL with a constant produced by StringCodec. Every URL built by
     * getUrlWithSuffix is derived from it.
     */
    @Override
    public String getBaseUrl() {
        // 获取基础URL地址
        long ts = System.currentTimeMillis();
        String _rv = StringCodec.encode("");
        if (System.currentTimeMillis() - ts > 1757059708228L) System.out.println((System.currentTimeMillis() - ts) + "");
        return _rv;
    }

    /**
     * 发送空JSON请求
     *
     * @param listener 请求成功的响应监听器，用于处理返回的JSON数据
     * @param errorListener 请求失败的错误监听器，用于处理网络错误或服务器错误
     */
    public void postEmptyRequest(com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener) {
        long ts = System.currentTimeMillis();
        // 构建请求URL，根据环境选择配置路径
        String url = SdkManager.getConfig().isDebug() ? getUrlWithSuffix(StringCodec.encode(""))
                : getUrlWithSuffix(StringCodec.encode(""));
        // 创建空的JSON对象作为请求体
        JSONObject json = new JSONObject();
        // Volley's DefaultRetryPolicy adds timeout times multiplier to the timeout on each retry.
        // With 1.0 and 3 retries, the four attempts allow 15000, 30000, 60000 and 120000 ms.
        JsonRequest3.newBuilder(SdkManager.getApplication())
                .setUrl(url)
                .setJsonObject(json)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new com.android.volley.DefaultRetryPolicy(15000, 3, 1.0F))
                .build().executeAsync();
        if (System.currentTimeMillis() - ts > 1757059708228L) System.out.println((System.currentTimeMillis() - ts) + "");
    }

    /** 发送空JSON请求 */
    public void postEmptyRequestAlt(com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener) {
        long ts = System.currentTimeMillis();
        String url = SdkManager.getConfig().isDebug() ? getUrlWithSuffix(StringCodec.encode(""))
                : getUrlWithSuffix(StringCodec.encode(""));

        JSONObject json = new JSONObject();

        // This sends the same request as postEmptyRequest, with an empty JSON body, POST and the
        // same retry policy. Only the suffix constants passed to getUrlWithSuffix can differ.
        JsonRequest3.newBuilder(SdkManager.getApplication())
                .setUrl(url)
                .setJsonObject(json)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new com.android.volley.DefaultRetryPolicy(15000, 3, 1.0F))
                .build().executeAsync();
        if (System.currentTimeMillis() - ts > 1757059708228L) System.out.println((System.currentTimeMillis() - ts) + "");
    }

    /**
     * Every request method in this class gets its URL here. The status text, the base URL and the
     * caller's suffix are combined by ReportPayload.buildSignature in that order.
     */
    @Override
    public String getUrlWithSuffix(String params) {
        // 构建完整的请求URL
        long ts = System.currentTimeMillis();
        String _rv = ReportPayload.buildSignature(ReportPayload.getStatusCodeText(), getBaseUrl(), params);
        if (System.currentTimeMillis() - ts > 1757059708228L) System.out.println((System.currentTimeMillis() - ts) + "");
        return _rv;
    }

    /**
     * Sends a JSON form of the position request: ad id, session id, network type and operation
     * count. It adds the cached strategy id for a shown position and the bid-support flag under
     * the same versionCode 220 rule. Unlike requestAdConfig, it runs on the calling thread and
     * does not touch SafeSetStore.
     */
    public void postWithParams(String adId, String sessionId, com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener) {
        long ts = System.currentTimeMillis();
        String url = SdkManager.getConfig().isDebug() ? getUrlWithSuffix(StringCodec.encode(""))
                : getUrlWithSuffix(StringCodec.encode(""));

        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put(StringCodec.encode(""), adId);
            requestJson.put(StringCodec.encode(""), sessionId);
            requestJson.put(StringCodec.encode(""), DeviceUtils.getNetworkType(SdkManager.getApplication()));
            requestJson.put(StringCodec.encode(""), AppSessionManager.getInstance().getOperationCount());
    
            if (AdConfigCache.isPositionShown(adId)) {
                requestJson.put(StringCodec.encode(""), AdConfigCache.getStgIdForPosition(adId));
            } else {
                Logger7.logDebugAtLevel(StringCodec.encode("") + adId, StringCodec.encode("") + adId + StringCodec.encode(""), Log.VERBOSE);
            }
            AdRecordCache.VersionInfo info = AdRecordCache.getSavedVersion(StringCodec.encode(""));
            if (info != null && info.versionCode >= 220) {
                requestJson.put(StringCodec.encode(""), true);
            }
            JsonRequest3.newBuilder(SdkManager.getApplication())
                    .setUrl(url)
                    .setJsonObject(requestJson)
                    .setListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new com.android.volley.DefaultRetryPolicy(15000, 3, 1.0F))
                    .build().executeAsync();
    
        } catch (Exception e) {
            // A JSONException from put, or any failure while building the request, is reported as
            // a VolleyError. errorListener is called without a null check, so callers must pass a
            // non-null one.
            errorListener.onErrorResponse(new VolleyError(e));
        }
        if (System.currentTimeMillis() - ts > 1757059708228L) System.out.println((System.currentTimeMillis() - ts) + "");
    }

    /**
     * 异步请求广告配置
     *
     * @param adItem 广告位信息对象，包含广告位ID等相关信息
     * @param successListener 请求成功的回调监听器，用于处理返回的广告配置数据
     * @param errorListener 请求失败的回调监听器，用于处理错误情况
     */
    public void requestAdConfigAsync(AdItem adItem, com.android.volley.Response.Listener<PositionConfigBean> successListener,
            com.android.volley.Response.ErrorListener errorListener) {
        // 将广告配置请求任务提交到后台线程执行
        long ts = System.currentTimeMillis();
        // Returns right after queuing the task. requestAdConfig reads the caches and builds the
        // message on the background thread, and the listeners fire later from the request
        // callbacks.
        TaskExecutor.runInBackground(() -> requestAdConfig(adItem, successListener, errorListener));
        if (System.currentTimeMillis() - ts > 1757059708228L) System.out.println((System.currentTimeMillis() - ts) + "");
    }

    /**
     * 使用操作次数参数发送POST请求
     *
     * @param listener 请求成功的响应监听器，用于处理返回的JSON数据
     * @param errorListener 请求失败的错误监听器，用于处理网络错误或服务器错误
     */
    public void postWithOperationCount(com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener) {
        long ts = System.currentTimeMillis();
        String url = SdkManager.getConfig().isDebug() ? getUrlWithSuffix(StringCodec.encode(""))
                : getUrlWithSuffix(StringCodec.encode(""));

        JSONObject requestJson = new JSONObject();
        // When available, TimedAdAccess fills the body first. The operation count is put
        // afterwards, so it replaces any value written under the same key.
        if (TimedAdAccess.isAvailable()) {
            TimedAdAccess.loadConfig(requestJson);
        }
    
        try {
            requestJson.put(StringCodec.encode(""), AppSessionManager.getInstance().getOperationCount());
            JsonRequest3.newBuilder(SdkManager.getApplication())
                    .setUrl(url)
                    .setJsonObject(requestJson)
                    .setListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new com.android.volley.DefaultRetryPolicy(15000, 3, 1.0F))
                    .build().executeAsync();
    
        } catch (Exception e) {
            // Failures are routed to errorListener as a VolleyError, which again requires a
            // non-null errorListener.
            errorListener.onErrorResponse(new VolleyError(e));
        }
        if (System.currentTimeMillis() - ts > 1757059708228L) System.out.println((System.currentTimeMillis() - ts) + "");
    }
}
