/*
 * Loads one template-style draw-feed ad through the ad SDK after bidding, sizes it to the bound
 * container or to the screen, and passes its click, show and render events to adListener.
 * buildAdSlot is shared by getBidToken and onBidCompleted, so both apply the same size and bid
 * rules at the moment they are called. The loaded ad is kept in expressAd, which showAd attaches
 * to the container, buildBiddingJson reads, and destroy releases and clears. A load counts as
 * successful only once rendering succeeds, not when the ad list arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲 Native 模板广告加载器
 *
 * <p>这里额外处理模板广告容器尺寸的获取：
 * <ul>
 *   <li>通过容器 width/height 放到 AdSlot 中</li>
 *   <li>容器无效时回退到屏幕尺寸</li>
 * </ul>
 */
public class TTNativeExpressLoader extends CsjBiddingAdapter {

    /** 当前加载到的模板广告对象 */
    public TTNativeExpressAd expressAd;

    public TTNativeExpressLoader(Context context,
                                 AdSlot3 slot,
                                 PositionConfigBean.PositionConfigItem position,
                                 AdListener3 listener,
                                 AdSlotState callback,
                                 String adm) {
        super(context, slot, position, listener, callback, adm);
    }

    /**
     * Builds a fresh slot on each call, so the container size is read at call time. If the
     * container has not been laid out yet, its width or height is 0 and the screen size is used.
     */
    public AdSlot buildAdSlot() {
        // 获取屏幕尺寸作为默认尺寸
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();

        // 优先使用容器尺寸（绑定了容器才可能拿到有效宽高）
        AdSlotState callback = adSlotState;
        if (callback != null) {
            ViewGroup container = callback.getContainer();
            if (container != null) {
                int cw = container.getWidth();
                int ch = container.getHeight();
                // Both sides must be positive, otherwise both fall back to the screen, so width
                // and height always come from the same source.
                if (cw > 0 && ch > 0) {
                    width = cw;
                    height = ch;
                }
            }
        }

        // The express view size is given in dp and the image size in px; for example, a 1080x1920
        // px container at density 3 becomes 360x640 dp, while the image size stays 1080x1920.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(
                        SizeUtils.px2dp(width),
                        SizeUtils.px2dp(height)
                )
                .setImageAcceptedSize(width, height)
                .setOrientation(1);

        String adm = this.adm;
        // The bid payload is attached only when present; with no adm the slot is a plain request.
        if (!TextUtils.isEmpty(adm)) {
            builder.withBid(adm);
        }

        applyPrimeRit(builder);
        return builder.build();
    }

    @Override
    public String getBidToken() {
        // The token is computed from a newly built slot, so it reflects the container size at the
        // time the token is requested.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 9);
    }

    @Override
    public void onBidCompleted() {
        AdSlot adSlot = buildAdSlot();

        createAdNative2().loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger7.logError(logTag, StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                recordLoadFail(code + StringDecoder.decode("") + message);
                notifyLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty result fails the load without calling recordLoadFail, unlike the error
                // and render-failure paths.
                if (list == null || list.size() == 0) {
                    notifyLoadFailed();
                    return;
                }

                // Only the first ad is used, which matches the count of 1 requested in
                // buildAdSlot.
                expressAd = list.get(0);
                // 带出媒体透传信息
                setExtraInfo(expressAd.getMediaExtraInfo());

                expressAd.setCanInterruptVideoPlay(true);
                expressAd.setDownloadListener(new AppDownloadListener(TTNativeExpressLoader.this));
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        Logger7.logError(logTag, StringDecoder.decode("") + s);
                        // Render failure notifies before recording the reason, the reverse of the
                        // order used in onError.
                        notifyLoadFailed();
                        recordLoadFail(i + StringDecoder.decode("") + s);
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                });

                // Rendering is what later triggers onRenderSuccess or onRenderFail; without this
                // call neither callback fires and adListener never hears of a load.
                expressAd.render();
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        // The field is cleared after destroying, so later showAd or buildBiddingJson calls do not
        // reach a released ad.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        // The view is added only when it has no parent, since Android's addView throws if the view
        // already has a parent; a second showAd therefore does nothing.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            AdSlotState callback = adSlotState;
            // With no container bound, nothing is shown and no callback fires.
            if (callback != null && callback.getContainer() != null) {
                callback.getContainer().addView(expressAd.getExpressAdView());
            }
        }
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        return buildBiddingJson();
    }

    public JSONObject buildBiddingJson() throws Throwable {
        return parseResult(expressAd);
    }
}
