package com.yao.guang.base.services.function;

import android.app.Activity;

import com.android.volley.VolleyError;

import org.json.JSONArray;

import com.yao.guang.base.net.YGServerError;

/**
 * Stand-in for the com.yao.guang SDK's in-app purchase service type (not served): the calls its implementation
 * (the app's {@code InnerBuyImpl}) answers, their result and failure callbacks and the plain beans they carry.
 * No billing service is rebuilt: the implementation's server calls fail here, so nothing is ever paid.
 */
public interface FunctionInnerBuy {

    /** The kind of goods a goods list is asked for. */
    @interface CommodityType {
    }

    interface SuccessCallback<T> {
        void onSuccess(T result);
    }

    interface FailCallback {
        void onEvent(ErrorInfo error);
    }

    /** A failed call: its code and message. */
    class ErrorInfo {
        private final int code;
        private final String message;

        public ErrorInfo(int code, String message) {
            this.code = code;
            this.message = message;
        }

        /** A network failure: the server's code when it answered with one, else -1. */
        public static ErrorInfo fromError(VolleyError error) {
            int code = error instanceof YGServerError ? ((YGServerError) error).getErrorCode() : -1;
            return new ErrorInfo(code, error == null ? null : error.getMessage());
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    /** The goods a purchase asks for. */
    class Goods {
        private String productId;
        private int detail;
        private String extra;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getDetail() {
            return detail;
        }

        public void setDetail(int detail) {
            this.detail = detail;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }

    class PayResult {
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }

    /** An order's state as the server answers it (read field by field from its JSON). */
    class OrderStatus {
        private int status;
        private String desc;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /** The user's VIP state: until when, and the bound account. */
    class VipStatus {
        private long expireTime;
        private String account;

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }

    void setUserId(String userId);

    String getUserId();

    void fetchRecordList(String requestId, SuccessCallback<JSONArray> successCb, FailCallback failCb);

    void bindAccount(String accountId, SuccessCallback<String> successCb, FailCallback failCb);

    void fetchOrderList(SuccessCallback<JSONArray> successCb, FailCallback failCb);

    void createOrder(Goods goods, SuccessCallback<PayResult> successCb, FailCallback failCb);

    void fetchAllRecords(SuccessCallback<JSONArray> successCb, FailCallback failCb);

    void payWithTopActivity(Goods goods, SuccessCallback<PayResult> successCb, FailCallback failCb);

    void queryOrderStatus(String orderNo, SuccessCallback<OrderStatus> successCb, FailCallback failCb);

    void queryVipStatus(SuccessCallback<VipStatus> successCb);

    void payWithType(Activity activity, int payType, Goods goods, SuccessCallback<PayResult> successCb, FailCallback failCb);
}
