/*
 * Requests a single feed ad through the TTAdSdk, keeps it, and hands it to the bidding base class
 * for display and reporting. getBidToken and onBidCompleted both get their request from
 * buildAdSlot, which creates the AdSlot.Builder once and reuses it, adding the bid payload in adm
 * whenever one is present. On load, the callback logs, then either clears the load state on an
 * empty result or stores the first ad, wraps it as the loader's native ad data, records its extra
 * info and notifies the listener. The static accessors give the anonymous callback access to base
 * class fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 信息流类
 */
public class FeedAdLoader extends CsjBiddingAdapter {

    /**
     * Set only by the load callback, read back by the native ad wrapper and buildJson, and
     * released and nulled in destroy.
     */
    private TTFeedAd feedAd;
    /**
     * Created lazily on the first buildAdSlot call and kept, so the code id, image size and user
     * settings are fixed by that first call.
     */
    private AdSlot.Builder builder;

    public FeedAdLoader(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem adN, AdListener3 listener, AdSlotState adSlotState, String placementId) {
        super(context, adSlot, adN, listener, adSlotState, placementId);
        // Set in the constructor, before any request, so that the first buildAdSlot call also
        // calls supportRenderControl.
        this.renderControlEnabled = true;
    }

    /**
     * 获取竞价token
     */
    @Override
    public String getBidToken() {
        // The bid token is requested for the same slot that the later load will use.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 5);
    }

    /**
     * 加载信息流广告
     */
    @Override
    public void onBidCompleted() {
        // 加载穿山甲广告
        TTAdNative adNative = createAdNative2();
        // If bidding has filled adm by this point, this slot already carries it through withBid.
        AdSlot adSlot = buildAdSlot();
        // 进行广告的加载，这里使用的是联盟的adSlot
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            /**
             * 广告加载失败,回调加载错误信息
             */
            @Override
            public void onError(int i, String s) {
                // Logs the error code and message together with the position and code id.
                Logger7.logInfo(getPlacementId(FeedAdLoader.this), StringDecoder.decode("") + getRequestTag(FeedAdLoader.this) + StringDecoder.decode("") + getSlotCodeId(FeedAdLoader.this) + StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                // Clears the load state before the failure text, built from the error code and
                // message, is reported.
                resetLoadState(FeedAdLoader.this);
                setErrorMessage(FeedAdLoader.this, i + StringDecoder.decode("") + s);
            }

            /**
             * 信息流广告加载成功
             * @param list 信息流广告列表
             */
            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                Logger7.logInfo(getPlacementTag(FeedAdLoader.this), StringDecoder.decode("") + getRequestKey(FeedAdLoader.this) + StringDecoder.decode("") + getCodeIdForLog(FeedAdLoader.this));

                // A null list and an empty list are both treated as no fill; returning here leaves
                // feedAd and the native ad data unchanged.
                if (list == null || list.isEmpty()) {
                    //没有返回广告
                    onLoadEmpty(FeedAdLoader.this);
                    return;
                }
                //只取第一个广告
                TTFeedAd ttFeedAd = list.get(0);
                //缓存广告
                setFeedAd(FeedAdLoader.this, ttFeedAd);

                // The wrapper is given the ad through getFeedAdOf, so setFeedAd must run before
                // this line or the wrapper would receive the old value.
                setAdResultHandler(FeedAdLoader.this, new CsjNativeAd(getFeedAdOf(FeedAdLoader.this), getAdListener(FeedAdLoader.this), FeedAdLoader.this));
                // Extra info comes from the same first element that was cached above.
                setExtraInfo(list.get(0).getMediaExtraInfo());
                // getFeedListener and getListener both return adListener, so the listener is
                // called only when it is not null.
                if (getFeedListener(FeedAdLoader.this) != null) {
                    getListener(FeedAdLoader.this).onAdLoaded();
                }
            }
        });
    }

    /**
     * Each call builds a new AdSlot from the shared builder, so settings added to the builder in
     * earlier calls stay in later slots.
     */
    public AdSlot buildAdSlot() {
        if (builder == null) {
            // 构建广告位参数
            builder = new AdSlot.Builder()
                    // 广告位id
                    .setCodeId(codeId)
                    // 是否支持直接下载应用或打开deeplink，取值：true、false
                    .setSupportDeepLink(true)
                    // 请求广告数量
                    .setAdCount(1)
                    // 设置图片像素大小
                    .setImageAcceptedSize(640, 320)
                    .setUserID(getUserId())
                    .setMediaExtra(getMediaExtra())
                    // 设置广告方向
                    .setOrientation(1);
            // Applied only when the builder is first created, not on later calls.
            applyPrimeRit(builder);
            if (renderControlEnabled) {
                builder.supportRenderControl();
            }
        }
        // TextUtils.isEmpty covers both null and empty, so the bid payload and a fresh media extra
        // are applied on every call once adm holds text, including when adm is set after the first
        // build.
        if (!TextUtils.isEmpty(adm)) {
            builder.withBid(adm);
            builder.setMediaExtra(getMediaExtra());
        }
        return builder.build();
    }

    /**
     * 销毁触发
     */
    @Override
    public void destroy() {
        super.destroy();
        // The null check skips ads that never loaded, and nulling the field means a second destroy
        // call does not release the same ad again.
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Display is handled entirely by the base class routine.
        showAdInternal(activity);
    }

    /**
     * 功能描述 : 将广告信息解析为json
     **/
    @Override
    public Object getRawAdInfo() throws Throwable {
        JSONObject json = buildJson();
        return json;
    }

    public JSONObject buildJson() throws Throwable {
        // feedAd is null before a successful load and after destroy, so parseResult receives
        // whatever the field holds at the time of the call.
        return parseResult(feedAd);
    }

    /**
     * getRequestKey and getRequestTag both return positionId, and are used in the success and
     * error logs.
     */
    public static String getRequestKey(FeedAdLoader loader) {
        return loader.positionId;
    }

    public static TTFeedAd setFeedAd(FeedAdLoader loader, TTFeedAd feedAd) {
        loader.feedAd = feedAd;
        return feedAd;
    }

    public static NativeAdData setAdResultHandler(FeedAdLoader loader, NativeAdData handler) {
        loader.nativeAdData = handler;
        return handler;
    }

    public static AdListener3 getAdListener(FeedAdLoader loader) {
        return loader.adListener;
    }

    public static String getRequestTag(FeedAdLoader loader) {
        return loader.positionId;
    }

    public static AdListener3 getListener(FeedAdLoader loader) {
        return loader.adListener;
    }

    /**
     * getPlacementId and getPlacementTag both return logTag, which serves as the log tag.
     */
    public static String getPlacementId(FeedAdLoader loader) {
        return loader.logTag;
    }

    /**
     * resetLoadState and onLoadEmpty both clear the load state, on error and on an empty result.
     */
    public static void resetLoadState(FeedAdLoader loader) {
        loader.clearLoadState();
    }

    public static String getPlacementTag(FeedAdLoader loader) {
        return loader.logTag;
    }

    public static AdListener3 getFeedListener(FeedAdLoader loader) {
        return loader.adListener;
    }

    public static void setErrorMessage(FeedAdLoader loader, String message) {
        loader.reportLoadFailure(message);
    }

    public static TTFeedAd getFeedAdOf(FeedAdLoader loader) {
        return loader.feedAd;
    }

    public static String getSlotCodeId(FeedAdLoader loader) {
        return loader.codeId;
    }

    public static String getCodeIdForLog(FeedAdLoader loader) {
        return loader.codeId;
    }

    public static void onLoadEmpty(FeedAdLoader loader) {
        loader.clearLoadState();
    }
}
