/*
 * Purchase-side interface covering the user, commodities, tokens, orders and membership, and it
 * also serves as an ApplicationContextProvider. Every query and purchase hands its data to a
 * success callback and its error to a separate failure callback. getUserId instead returns its
 * value directly. requestAd takes no callback at all. queryBalance takes only a success callback,
 * so a failure there has no callback to reach.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

/**
 * 广告 SDK 的内购模块（{@link ModuleRegistry} 按类型取出）：用户、商品、下单、订单与会员状态。
 * 结果与错误只经回调送回。
 */
public interface AdSdkApi extends ApplicationContextProvider {

    void requestAd(String uid);

    /**
     * The CommodityType annotation limits commodityType to the values that annotation defines.
     */
    void queryCommodityList(@FunctionInnerBuy.CommodityType String commodityType, FunctionInnerBuy.SuccessCallback<JSONArray> dataCallback, FunctionInnerBuy.FailCallback errorCallback);

    String getUserId();

    /**
     * The token for the given uid comes back as a String through dataCallback.
     */
    void requestToken(String uid, FunctionInnerBuy.SuccessCallback<String> dataCallback, FunctionInnerBuy.FailCallback errorCallback);

    void queryProducts(FunctionInnerBuy.SuccessCallback<JSONArray> dataCallback, FunctionInnerBuy.FailCallback errorCallback);

    void purchase(FunctionInnerBuy.Goods payRequest, FunctionInnerBuy.SuccessCallback<FunctionInnerBuy.PayResult> dataCallback, FunctionInnerBuy.FailCallback errorCallback);

    void queryOrderList(FunctionInnerBuy.SuccessCallback<JSONArray> dataCallback, FunctionInnerBuy.FailCallback errorCallback);

    void purchaseSubscription(FunctionInnerBuy.Goods payRequest, FunctionInnerBuy.SuccessCallback<FunctionInnerBuy.PayResult> dataCallback, FunctionInnerBuy.FailCallback errorCallback);

    void queryOrderStatus(String orderId, FunctionInnerBuy.SuccessCallback<FunctionInnerBuy.OrderStatus> dataCallback, FunctionInnerBuy.FailCallback errorCallback);

    void queryBalance(FunctionInnerBuy.SuccessCallback<FunctionInnerBuy.VipStatus> dataCallback);

    /**
     * Unlike purchase, this variant also takes the Activity to start from and an extra int
     * purchaseType.
     */
    void purchaseWithActivity(Activity activity, int purchaseType, FunctionInnerBuy.Goods payRequest, FunctionInnerBuy.SuccessCallback<FunctionInnerBuy.PayResult> dataCallback, FunctionInnerBuy.FailCallback errorCallback);
}
