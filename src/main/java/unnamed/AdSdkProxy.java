/*
 * Forwards each AdSdkApi call to one InnerBuyImpl, which setApplication builds from the
 * Application after handing it to ApplicationHolder. Every other method reads that delegate, so
 * setApplication must run first or the call dereferences a null field. Arguments and callbacks
 * pass through unchanged, and apart from getUserId no method returns a value, so any result comes
 * back through the supplied callbacks. Each method reads the wall clock before and after the
 * delegate call and prints the elapsed milliseconds only when the difference exceeds a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.yao.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class AdSdkProxy extends ApplicationHolder implements AdSdkApi {

    /**
     * Null until setApplication runs, and replaced by a fresh instance on every later
     * setApplication call, so state held by the previous instance is no longer reached through
     * this proxy.
     */
    private InnerBuyImpl delegate;

    @Override
    public void requestAd(final String uid) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only passes the id to delegate.setUserId; getUserId later reads it back from the same
        // delegate.
        delegate.setUserId(uid);
        long currentTimeMillis1 = System.currentTimeMillis();
        // Elapsed time is compared with a fixed millisecond threshold, and only then is the number
        // printed to standard out followed by "ms)".
        if (currentTimeMillis1 - currentTimeMillis > 1757059708939L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
    }

    @Override
    public void queryCommodityList(final @FunctionInnerBuy.CommodityType String commodity_type, final FunctionInnerBuy.SuccessCallback<JSONArray> dataCallback, final FunctionInnerBuy.FailCallback errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Forwarded to fetchRecordList; the success callback receives a JSONArray.
        delegate.fetchRecordList(commodity_type, dataCallback, errorCallback);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708939L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
    }

    @Override
    public String getUserId() {
        long currentTimeMillis = System.currentTimeMillis();
        String userId = delegate.getUserId();
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708939L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
        return userId;
    }

    @Override
    public void requestToken(final String uid, final FunctionInnerBuy.SuccessCallback<String> dataCallback, final FunctionInnerBuy.FailCallback errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // requestToken maps to bindAccount, and the resulting string is delivered through
        // dataCallback.
        delegate.bindAccount(uid, dataCallback, errorCallback);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708939L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
    }

    @Override
    public void queryProducts(final FunctionInnerBuy.SuccessCallback<JSONArray> dataCallback, final FunctionInnerBuy.FailCallback errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // queryProducts maps to fetchOrderList while queryOrderList maps to fetchAllRecords, so
        // keep the pairings straight when editing either.
        delegate.fetchOrderList(dataCallback, errorCallback);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708939L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
    }

    @Override
    public void purchase(final FunctionInnerBuy.Goods payRequest, final FunctionInnerBuy.SuccessCallback<FunctionInnerBuy.PayResult> dataCallback, final FunctionInnerBuy.FailCallback errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // purchase goes to createOrder and shares its Goods and PayResult callback types with the
        // subscription and activity variants.
        delegate.createOrder(payRequest, dataCallback, errorCallback);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708939L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
    }

    @Override
    public void setApplication(final Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        // The Application reaches ApplicationHolder before the delegate is built, so the holder is
        // already set even if the InnerBuyImpl constructor throws.
        super.setApplication(application);
        delegate = new InnerBuyImpl(application);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708939L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
    }

    @Override
    public void queryOrderList(final FunctionInnerBuy.SuccessCallback<JSONArray> dataCallback, final FunctionInnerBuy.FailCallback errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        delegate.fetchAllRecords(dataCallback, errorCallback);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708939L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
    }

    @Override
    public void purchaseSubscription(final FunctionInnerBuy.Goods payRequest, final FunctionInnerBuy.SuccessCallback<FunctionInnerBuy.PayResult> dataCallback, final FunctionInnerBuy.FailCallback errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Subscriptions use payWithTopActivity, which takes no Activity, whereas
        // purchaseWithActivity passes one explicitly.
        delegate.payWithTopActivity(payRequest, dataCallback, errorCallback);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708939L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
    }

    @Override
    public void queryOrderStatus(final String orderId, final FunctionInnerBuy.SuccessCallback<FunctionInnerBuy.OrderStatus> dataCallback, final FunctionInnerBuy.FailCallback errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The order id is forwarded unchanged, with no null or empty check here.
        delegate.queryOrderStatus(orderId, dataCallback, errorCallback);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708939L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
    }

    @Override
    public void queryBalance(final FunctionInnerBuy.SuccessCallback<FunctionInnerBuy.VipStatus> dataCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // No failure callback is taken, so this method gives errors no path back to the caller.
        delegate.queryVipStatus(dataCallback);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708939L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
    }

    @Override
    public void purchaseWithActivity(final Activity activity, final int purchase_type, final FunctionInnerBuy.Goods payRequest, final FunctionInnerBuy.SuccessCallback<FunctionInnerBuy.PayResult> dataCallback, final FunctionInnerBuy.FailCallback errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // purchase_type is passed through unchecked; payWithType decides which values it accepts.
        delegate.payWithType(activity, purchase_type, payRequest, dataCallback, errorCallback);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708939L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
    }
}
