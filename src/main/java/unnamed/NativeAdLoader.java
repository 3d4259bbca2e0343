/*
 * Loads one native feed ad through the ad SDK as a bidding adapter. getBidToken and onBidCompleted
 * both build their request with buildAdSlot2. The load callback either reports a failure or stores
 * the first ad, wraps it in CsjNativeAd and notifies the listener. The stored nativeAd is the
 * state that later calls share: destroy releases it and getRawAdInfo reads media info from it by
 * reflection, so both calls depend on a successful load. Each method times itself with
 * System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

@Deprecated
public class NativeAdLoader extends CsjBiddingAdapter {

    /**
     * Assigned only in onNativeAdLoad; it stays null until an ad has loaded, and destroy does not
     * clear it.
     */
    private TTNativeAd nativeAd;

    public NativeAdLoader(Context context, AdSlot3 slot, PositionConfigBean.PositionConfigItem configBean, AdListener3 adListener, AdSlotState slotState, String codeId) {
        super(context, slot, configBean, adListener, slotState, codeId);
    }

    /**
     * 构建广告请求参数
     */
    private AdSlot buildAdSlot2() {
        long startTime = System.currentTimeMillis();

        // Asks for a single ad, which matches onNativeAdLoad keeping only the first entry; the
        // size 600 by 257 and the type value 2 are passed to the SDK unchanged.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);

        // When adm is non-empty the bid is attached to the request, so one builder serves both the
        // token request and the load after bidding.
        if (!TextUtils.isEmpty(adm)) {
            builder.withBid(adm);
        }

        // Applied before build so that its settings are part of the slot.
        applyPrimeRit(builder);

        AdSlot adSlot = builder.build();
        // 耗时超过阈值时打印
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704254L) {
            System.out.println(elapsed + "");
        }
        return adSlot;
    }

    /**
     * 获取出价 token
     */
    @Override
    public String getBidToken() {
        long startTime = System.currentTimeMillis();

        TTAdManager adManager = TTAdSdk.getAdManager();
        // A new slot is built on each call, so the token reflects the current adm and
        // configuration.
        String token = adManager.getBiddingToken(buildAdSlot2(), false, 2);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704254L) {
            System.out.println(elapsed + "");
        }
        return token;
    }

    @Override
    public void onBidCompleted() {
        // The load below is asynchronous: this method returns once the request has been issued,
        // and one of the listener callbacks runs later.
        long startTime = System.currentTimeMillis();

        // 创建 TTAdNative 对象
        TTAdNative ttAdNative = createAdNative2();

        // 请求广告，调用 feed 广告异步请求接口
        ttAdNative.loadNativeAd(buildAdSlot2(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                long startTime = System.currentTimeMillis();
                // Load state is cleared before the failure is reported, and the error code is
                // placed before the message in the report.
                clearLoadState();
                reportLoadFailure(errorCode + StringCodec.encode("") + errorMessage);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059704254L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                long startTime = System.currentTimeMillis();

                // A null or empty result is treated as a failure: no ad is stored and onAdLoaded
                // is not called.
                if (ads == null || ads.isEmpty()) {
                    clearLoadState();
                    reportLoadFailure(StringCodec.encode(""));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1757059704254L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }

                nativeAd = ads.get(0);

                // 获取媒体id和价格信息
                setExtraInfo(nativeAd.getMediaExtraInfo());
                // NativeAdLoader.this passes the loader itself, because plain this inside the
                // anonymous listener would refer to the listener.
                nativeAdData = new CsjNativeAd(nativeAd, adListener, NativeAdLoader.this);

                Logger7.logInfo(codeId, StringCodec.encode(""));
                // With no listener the ad is still stored and wrapped, but no one is notified.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059704254L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704254L) {
            System.out.println(elapsed + "");
        }
    }

    // 销毁广告平台 SDK 广告实例
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // Guarded because destroy can run before any ad has loaded; super.destroy runs in either
        // case.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704254L) {
            System.out.println(elapsed + "");
        }
    }

    // 显示广告
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Showing is delegated entirely to showAdInternal.
        showAdInternal(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704254L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 获取APP媒体的ID及价格等信息
     */
    @Override
    public Object getRawAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject mediaInfo = getMediaExtraInfo2();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704254L) {
            System.out.println(elapsed + "");
        }
        return mediaInfo;
    }

    /**
     * Reads two fields in turn and then calls a method on the stored ad by reflection, using
     * member names produced by StringCodec.encode. The final value is cast to JSONObject, and that
     * cast throws ClassCastException if it is any other type.
     */
    public JSONObject getMediaExtraInfo2() throws Throwable {
        long startTime = System.currentTimeMillis();

        Object fieldValue = ReflectUtils.reflect(nativeAd).field(StringCodec.encode("")).get();
        Object nestedValue = ReflectUtils.reflect(fieldValue).field(StringCodec.encode("")).get();
        Object object = ReflectUtils.reflect(nestedValue).method(StringCodec.encode("")).get();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059704254L) {
            System.out.println(elapsed + "");
        }
        return (JSONObject) object;
    }
}
