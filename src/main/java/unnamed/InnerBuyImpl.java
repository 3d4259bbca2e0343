/*
 * Runs in-app purchases and VIP status on top of a server API: orders are created on the server,
 * then handed to a WeChat or Alipay pay module by pay type, and each outcome is reported as an
 * event. VIP data (expiry, bound account, last query time, and a sign built from device and app
 * settings) lives both in fields and in an MMKV store. The constructor loads the cached values,
 * queryVipStatus serves from them or refreshes them from the server, and order responses overwrite
 * the expiry through saveExpireTime. Call setUserId before ordering or listing orders, because
 * those requests send the userId field.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.yao.guang.base.beans.ali.IAliPayCallBack;
import com.yao.guang.base.beans.wx.IWXPayCallBack;
import com.yao.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyImpl implements FunctionInnerBuy {

    /**
     * Store name and keys used by clearCache and saveExpireTime; the constructor and the response
     * listeners build their own names and keys with separate encode calls.
     */
    private static final String storeName = StringCodec.encode("");
    private static final String expireKey = StringCodec.encode("");
    private static final String unusedKeyOne = StringCodec.encode("");
    private static final String unusedKeyTwo = StringCodec.encode("");
    private static final String signKey = StringCodec.encode("");

    private Application application;
    private ApiRequestService api;
    private String userId;
    /**
     * VIP expiry as the server returns it; 0 means none is known, and any positive value lets
     * queryVipStatus answer without a request.
     */
    private long expireTime;
    /**
     * Time in milliseconds of the last successful VIP query; queryVipStatus uses it to allow at
     * most one server query per calendar day while expireTime is 0.
     */
    private long lastQueryTime;
    private String boundAccount;
    /**
     * Sign read from storage at construction; queryVipStatus compares it with a freshly built sign
     * to decide whether the cache must be dropped.
     */
    private String savedSign;

    /**
     * Loads cached VIP state: expireTime and lastQueryTime default to 0 when absent, boundAccount
     * to an empty string, and savedSign is null when nothing is stored, which the
     * TextUtils.isEmpty check in queryVipStatus tolerates.
     */
    public InnerBuyImpl(Application application) {
        this.application = application;
        this.api = new ApiRequestService(application);

        MMKV mmkv = MmkvProvider.getMmkv(StringCodec.encode(""));
        this.expireTime = mmkv.decodeLong(StringCodec.encode(""), 0L);
        this.lastQueryTime = mmkv.decodeLong(StringCodec.encode(""));
        this.boundAccount = mmkv.decodeString(StringCodec.encode(""), "");
        this.savedSign = mmkv.decodeString(StringCodec.encode(""));
    }

    /**
     * Static bridges that take the instance explicitly; the anonymous listeners below go through
     * them to read or change this instance's private state. This one persists the expiry together
     * with the current sign.
     */
    public static void updateExpireTime(InnerBuyImpl impl, long expireTimestamp) {
        impl.saveExpireTime(expireTimestamp);
    }

    /**
     * Changes only the in-memory value; queryVipStatus writes it to MMKV itself right after
     * calling this.
     */
    public static long setLastQueryTime(InnerBuyImpl impl, long time) {
        impl.lastQueryTime = time;
        return time;
    }

    public static String getSign(InnerBuyImpl impl) {
        return impl.buildSign();
    }

    public static long getLastQueryTime(InnerBuyImpl impl) {
        return impl.lastQueryTime;
    }

    public static void invokeAlipay(InnerBuyImpl impl, Activity activity, String orderNo, int payType, String route, SuccessCallback successCb, FailCallback failCb) {
        impl.payByAlipay(activity, orderNo, payType, route, successCb, failCb);
    }

    public static void invokeReportPayResult(InnerBuyImpl impl, String orderNo, int payType, int code, String message) {
        impl.reportPayResult(orderNo, payType, code, message);
    }

    public static void invokeWechatPay(InnerBuyImpl impl, String orderNo, String route, int payType, SuccessCallback successCb, FailCallback failCb) {
        impl.payByWechat(orderNo, route, payType, successCb, failCb);
    }

    public static void invokeReject(InnerBuyImpl impl, Activity activity, String orderNo, String productId, int payType, SuccessCallback successCb, FailCallback failCb) {
        impl.rejectPayment(activity, orderNo, productId, payType, successCb, failCb);
    }

    /**
     * Memory only, like the other setters here; persistence is done by the caller.
     */
    public static long setExpireTime(InnerBuyImpl impl, long time) {
        impl.expireTime = time;
        return time;
    }

    public static String setBoundAccount(InnerBuyImpl impl, String account) {
        impl.boundAccount = account;
        return account;
    }

    /**
     * userId stays null until this is called, and fetchOrderList, createOrder and payWithType send
     * it as it is.
     */
    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void fetchRecordList(String requestId, SuccessCallback<JSONArray> successCb, FailCallback failCb) {
        api.postAlt(
                requestId,
                response -> {
                    JSONArray data = response.optJSONArray(StringCodec.encode(""));
                    if (data != null) {
                        successCb.onSuccess(data);
                    } else {
                        failCb.onEvent(new ErrorInfo(-1, StringCodec.encode("")));
                    }
                },
                error -> failCb.onEvent(ErrorInfo.fromError(error))
        );
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void bindAccount(String accountId, SuccessCallback<String> successCb, FailCallback failCb) {
        if (TextUtils.isEmpty(accountId)) {
            if (failCb != null) {
                failCb.onEvent(new ErrorInfo(-1, StringCodec.encode("")));
            }
            return;
        }
        if (!TextUtils.isEmpty(boundAccount)) {
            if (boundAccount.equals(accountId)) {
                successCb.onSuccess(StringCodec.encode(""));
            } else {
                failCb.onEvent(new ErrorInfo(2, StringCodec.encode("")));
            }
            return;
        }
        api.postWithId(
                accountId,
                new com.android.volley.Response.Listener() {
                    public void handleResponse(JSONObject data) {
                        // optInt yields 0 when the field is missing, so such a response reaches
                        // the default branch and fails with code 0.
                        int code = data.optInt(StringCodec.encode(""));
                        switch (code) {
                            case 1:
                                // Bind code 1 updates both the field and the stored account, so
                                // later VIP queries and new instances see the binding.
                                setBoundAccount(InnerBuyImpl.this, accountId);
                                MmkvProvider.getMmkv(StringCodec.encode(""))
                                        .encode(StringCodec.encode(""), accountId);
                                successCb.onSuccess(StringCodec.encode(""));
                                break;
                            case 2:
                                failCb.onEvent(new ErrorInfo(2, StringCodec.encode("")));
                                break;
                            case 3:
                                failCb.onEvent(new ErrorInfo(3, StringCodec.encode("")));
                                break;
                            default:
                                failCb.onEvent(new ErrorInfo(0, StringCodec.encode("")));
                                break;
                        }
                    }

                    @Override
                    public void onResponse(Object response) {
                        handleResponse((JSONObject) response);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors are always reported as code 500 carrying the Volley
                        // message, unlike the other calls, which use ErrorInfo.fromError.
                        failCb.onEvent(new ErrorInfo(500, error.getMessage()));
                    }
                }
        );
    }

    @Override
    public void fetchOrderList(SuccessCallback<JSONArray> successCb, FailCallback failCb) {
        api.postReport(
                userId,
                response -> {
                    JSONArray data = response.optJSONArray(StringCodec.encode(""));
                    if (data != null) {
                        successCb.onSuccess(data);
                    } else {
                        failCb.onEvent(new ErrorInfo(-1, StringCodec.encode("")));
                    }
                },
                error -> failCb.onEvent(ErrorInfo.fromError(error))
        );
    }

    @Override
    public void createOrder(FunctionInnerBuy.Goods goods, SuccessCallback<FunctionInnerBuy.PayResult> successCb, FailCallback failCb) {
        if (!PackageUtils.isPackageInstalled(application, StringCodec.encode(""))) {
            failCb.onEvent(new ErrorInfo(-1, StringCodec.encode("")));
            return;
        }
        api.postStats(
                userId,
                goods.getProductId(),
                2,
                new com.android.volley.Response.Listener() {
                    public void handleResponse(JSONObject data) {
                        if (data == null) {
                            failCb.onEvent(new ErrorInfo(-1, StringCodec.encode("")));
                            return;
                        }
                        String route = data.optString(StringCodec.encode(""));
                        String encryptedId = data.optString(StringCodec.encode(""));
                        // optLong returns 0 when the field is missing, and the next line still
                        // persists it, so such a response clears a cached positive expiry.
                        long expire = data.optLong(StringCodec.encode(""));

                        // The expiry is saved before decrypting, so it is kept even when
                        // decryption fails and the caller gets ErrorInfo -1.
                        InnerBuyImpl.this.updateExpireTime(InnerBuyImpl.this, expire);

                        try {
                            String decrypted = CryptoUtil.decrypt(route);
                            ModuleRegistry.getInstance(PaymentApi.class)
                                    .initialize(SdkManager.getApplication(), decrypted);
                            FunctionInnerBuy.PayResult result = new FunctionInnerBuy.PayResult();
                            // The order number handed back is the raw value of the response field;
                            // it is not decrypted.
                            result.setOrderNo(encryptedId);
                            successCb.onSuccess(result);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            failCb.onEvent(new ErrorInfo(-1, StringCodec.encode("")));
                        }
                    }

                    @Override
                    public void onResponse(Object response) {
                        handleResponse((JSONObject) response);
                    }
                },
                error -> failCb.onEvent(ErrorInfo.fromError(error))
        );
    }

    @Override
    public void fetchAllRecords(SuccessCallback<JSONArray> successCb, FailCallback failCb) {
        // A null request id is passed on to postAlt unchanged.
        fetchRecordList(null, successCb, failCb);
    }

    @Override
    public void payWithTopActivity(FunctionInnerBuy.Goods goods, SuccessCallback<FunctionInnerBuy.PayResult> successCb, FailCallback failCb) {
        Activity activity = ActivityUtils.getTopActivity();
        payWithType(activity, 1, goods, successCb, failCb);
    }

    @Override
    public void queryOrderStatus(String orderNo, SuccessCallback<FunctionInnerBuy.OrderStatus> successCb, FailCallback failCb) {
        api.postOptional(
                orderNo,
                new com.android.volley.Response.Listener() {
                    public void handleResponse(JSONObject data) {
                        // The whole response object is mapped onto OrderStatus by fastjson; a null
                        // result is reported as ErrorInfo -1.
                        FunctionInnerBuy.OrderStatus parsed = JSON.parseObject(
                                data.toString(),
                                FunctionInnerBuy.OrderStatus.class
                        );
                        if (parsed != null) {
                            successCb.onSuccess(parsed);
                        } else {
                            failCb.onEvent(new ErrorInfo(-1, StringCodec.encode("")));
                        }
                    }

                    @Override
                    public void onResponse(Object response) {
                        handleResponse((JSONObject) response);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        failCb.onEvent(ErrorInfo.fromError(error));
                    }
                }
        );
    }

    @Override
    public void queryVipStatus(SuccessCallback<FunctionInnerBuy.VipStatus> successCb) {
        // A changed sign means the cached VIP data belongs to another setup, so it is dropped
        if (!TextUtils.isEmpty(savedSign) && !buildSign().equals(savedSign)) {
            // clearAll empties every key in the storeName store, and the fields are reset so the
            // checks below fall through to a fresh server query.
            InnerBuyImpl.this.clearCache();
            expireTime = 0L;
            boundAccount = "";
            lastQueryTime = 0L;
        }

        // A positive expiry is returned as it is, without comparing it to the current time.
        if (expireTime > 0) {
            FunctionInnerBuy.VipStatus status = new FunctionInnerBuy.VipStatus();
            status.setExpireTime(expireTime);
            status.setAccount(boundAccount);
            successCb.onSuccess(status);
            return;
        }

        // Example: expireTime 0 and a successful query at 09:00 today; a call at 15:00 returns
        // expiry 0 and the cached account without a request, and the first call on the next day
        // queries the server.
        if (lastQueryTime > 0 && DateUtils2.INSTANCE.isSameDayOf(System.currentTimeMillis(), lastQueryTime)) {
            FunctionInnerBuy.VipStatus status = new FunctionInnerBuy.VipStatus();
            status.setExpireTime(expireTime);
            status.setAccount(boundAccount);
            successCb.onSuccess(status);
            return;
        }

        api.postWithoutId(
                new com.android.volley.Response.Listener() {
                    public void handleResponse(JSONObject data) {
                        String account = data.optString(StringCodec.encode(""));
                        long expire = data.optLong(StringCodec.encode(""));
                        // An account equal to a fixed encoded marker is normalized to an empty
                        // string before it is cached and returned.
                        if (StringCodec.encode("").equals(account)) {
                            account = "";
                        }

                        FunctionInnerBuy.VipStatus result = new FunctionInnerBuy.VipStatus();
                        result.setExpireTime(expire);
                        result.setAccount(account);

                        // Fields are updated first so the stored values below match them exactly;
                        // the last query time is read back from the field it was just set in.
                        InnerBuyImpl.this.setExpireTime(InnerBuyImpl.this, expire);
                        InnerBuyImpl.this.setBoundAccount(InnerBuyImpl.this, account);
                        InnerBuyImpl.this.setLastQueryTime(InnerBuyImpl.this, System.currentTimeMillis());

                        MMKV store = MmkvProvider.getMmkv(StringCodec.encode(""));
                        store.encode(StringCodec.encode(""), expire);
                        store.encode(StringCodec.encode(""), account);
                        store.encode(StringCodec.encode(""), InnerBuyImpl.this.getLastQueryTime(InnerBuyImpl.this));
                        // Storing the current sign makes savedSign match buildSign when a later
                        // instance loads the cache.
                        store.encode(StringCodec.encode(""), InnerBuyImpl.this.getSign(InnerBuyImpl.this));

                        successCb.onSuccess(result);
                    }

                    @Override
                    public void onResponse(Object response) {
                        handleResponse((JSONObject) response);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed query still reaches successCb, with expiry 0 and no account,
                        // and lastQueryTime is left unchanged, so the next call retries the
                        // server.
                        FunctionInnerBuy.VipStatus result = new FunctionInnerBuy.VipStatus();
                        result.setExpireTime(0L);
                        result.setAccount("");
                        successCb.onSuccess(result);
                    }
                }
        );
    }

    @Override
    public void payWithType(Activity activity, int payType, FunctionInnerBuy.Goods goods, SuccessCallback<FunctionInnerBuy.PayResult> successCb, FailCallback failCb) {
        if (payType != 0 && payType != 1 && payType != 2 && payType != 4) {
            failCb.onEvent(new ErrorInfo(-1, StringCodec.encode("")));
            return;
        }

        if (payType == 0) {
            payType = 1;
        }

        // The listener needs an effectively final copy, because payType may have been reassigned
        // above.
        final int finalPayType = payType;
        final String productId = goods.getProductId();

        api.postDetailedStats(
                userId,
                productId,
                goods.getDetail(),
                payType,
                goods.getExtra(),
                new com.android.volley.Response.Listener() {
                    public void handleResponse(JSONObject data) {
                        if (data == null) {
                            failCb.onEvent(new ErrorInfo(-1, StringCodec.encode("")));
                            return;
                        }
                        String orderNo = data.optString(StringCodec.encode(""));
                        String encryptedRoute = data.optString(StringCodec.encode(""));
                        long expire = data.optLong(StringCodec.encode(""));

                        // As in createOrder, the expiry is persisted before decryption and
                        // dispatch, whatever their outcome.
                        InnerBuyImpl.this.updateExpireTime(InnerBuyImpl.this, expire);

                        try {
                            String config = CryptoUtil.decrypt(encryptedRoute);
                            // Dispatch by pay type: 1 goes to WeChat with the decrypted config, 2
                            // to Alipay with the activity, and 4 to rejectPayment.
                            if (finalPayType == 1) {
                                InnerBuyImpl.this.invokeWechatPay(InnerBuyImpl.this, orderNo, config, finalPayType, successCb, failCb);
                            } else if (finalPayType == 2) {
                                InnerBuyImpl.this.invokeAlipay(InnerBuyImpl.this, activity, orderNo, finalPayType, config, successCb, failCb);
                            } else if (finalPayType == 4) {
                                InnerBuyImpl.this.invokeReject(InnerBuyImpl.this, activity, orderNo, productId, finalPayType, successCb, failCb);
                            }
                        } catch (Exception exception) {
                            // A decryption or dispatch exception is reported with code -1 before
                            // the caller's failCb runs.
                            AdReportHelper.reportCode(-1, StringCodec.encode(""));
                            failCb.onEvent(new ErrorInfo(-1, StringCodec.encode("")));
                        }
                    }

                    @Override
                    public void onResponse(Object response) {
                        handleResponse((JSONObject) response);
                    }
                },
                error -> {
                    ErrorInfo errorInfo = ErrorInfo.fromError(error);
                    // The server error is reported with its code and a fixed prefix on its
                    // message, then forwarded unchanged to the caller.
                    AdReportHelper.reportCode(errorInfo.getCode(), StringCodec.encode("") + errorInfo.getMessage());
                    failCb.onEvent(errorInfo);
                }
        );
    }

    private void clearCache() {
        MmkvProvider.getMmkv(storeName).clearAll();
    }

    /**
     * Writes the expiry and the current sign together, so the sign check in queryVipStatus stays
     * consistent with the stored expiry; lastQueryTime is not touched.
     */
    private void saveExpireTime(long expireTimestamp) {
        expireTime = expireTimestamp;
        MMKV store = MmkvProvider.getMmkv(storeName);
        store.encode(expireKey, expireTimestamp);
        store.encode(signKey, buildSign());
    }

    /**
     * Joins one device-info field, the app key and the app id with no separator; a change in any
     * of them produces a different sign and drops the VIP cache on the next queryVipStatus.
     */
    private String buildSign() {
        String cfg = ReportPayload.buildDeviceInfo(application)
                .optString(StringCodec.encode(""));
        return cfg + SdkManager.getAppKey() + SdkManager.getConfig().getAppId();
    }

    /**
     * Sends the decrypted route to the WeChat pay handler. On success it reports the order number,
     * notifies the caller and then reports code 200 with an empty message. On failure it reports
     * the code and message, notifies the caller and reports the same pair.
     */
    private void payByWechat(String orderNo, String route, int payType, SuccessCallback<FunctionInnerBuy.PayResult> successCb, FailCallback failCb) {
        ModuleRegistry.getInstance(WxPayHandler.class)
                .sendPayRequest(application, route, new IWXPayCallBack() {
                    @Override
                    public void paySuccess() {
                        AdReportHelper.reportText(orderNo);
                        FunctionInnerBuy.PayResult result = new FunctionInnerBuy.PayResult();
                        result.setOrderNo(orderNo);
                        successCb.onSuccess(result);
                        InnerBuyImpl.this.reportPayResult(orderNo, payType, 200, "");
                    }

                    @Override
                    public void payFail(int code, String message) {
                        AdReportHelper.reportCode(code, message);
                        failCb.onEvent(new ErrorInfo(code, message));
                        InnerBuyImpl.this.reportPayResult(orderNo, payType, code, message);
                    }
                });
    }

    /**
     * Same callback order as payByWechat, but it goes through the PaymentApi module with the
     * activity, route and order number.
     */
    private void payByAlipay(Activity activity, String orderNo, int payType, String route, SuccessCallback<FunctionInnerBuy.PayResult> successCb, FailCallback failCb) {
        ModuleRegistry.getInstance(PaymentApi.class).requestPay(activity, route, orderNo, new IAliPayCallBack() {
            @Override
            public void paySuccess() {
                AdReportHelper.reportText(orderNo);
                FunctionInnerBuy.PayResult result = new FunctionInnerBuy.PayResult();
                result.setOrderNo(orderNo);
                successCb.onSuccess(result);
                reportPayResult(orderNo, payType, 200, "");
            }

            @Override
            public void payFail(int code, String message) {
                AdReportHelper.reportCode(code, message);
                failCb.onEvent(new ErrorInfo(code, message));
                reportPayResult(orderNo, payType, code, message);
            }
        });
    }

    /**
     * Pay type 4 ends here: failCb always gets ErrorInfo -1 and successCb is never called.
     */
    private void rejectPayment(Activity activity, String orderNo, String productId, int payType, SuccessCallback<FunctionInnerBuy.PayResult> successCb, FailCallback failCb) {
        failCb.onEvent(new ErrorInfo(-1, StringCodec.encode("")));
    }

    /**
     * Builds a payload of order number, pay type, result code and message, and sends it as one
     * event. A JSONException from put is only printed, so the event is still sent with the fields
     * added before it.
     */
    private void reportPayResult(String orderNo, int payType, int code, String message) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringCodec.encode(""), orderNo);
            payload.put(StringCodec.encode(""), payType);
            payload.put(StringCodec.encode(""), code);
            payload.put(StringCodec.encode(""), message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ModuleRegistry.getInstance(DeviceInfo2.class)
                .reportEvent(StringCodec.encode(""), payload);
    }
}
