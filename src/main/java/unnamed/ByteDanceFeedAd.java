/*
 * Adapts a bidding native express feed ad from the openadsdk SDK to this project's ad lifecycle.
 * getBidToken and onBidCompleted both build their request through createAdSlot, which attaches the
 * bid payload adm when one is set. onBidCompleted then loads one ad and renders it; on render
 * success it keeps the rendered view and its pixel size and reports onAdLoaded. showAd later puts
 * that view into the slot container and wires a dislike callback that detaches it and reports
 * onAdClosed. The fields below carry state from loading to showing, so showAd adds a view only
 * after a render has succeeded, and destroy releases the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

import org.json.JSONObject;

/**
 * 字节跳动原生广告<br/>
 */
public class ByteDanceFeedAd extends CsjBiddingAdapter {

    // 渲染成功的广告view
    private View expressAdView;
    /**
     * Rendered size in pixels, converted from the dp values given to onRenderSuccess; both stay 0
     * until a render succeeds, which makes showAd add the view without explicit layout params.
     */
    private int adWidth;
    private int adHeight;

    public ByteDanceFeedAd(Context context,
                           AdSlot3 adSlot,
                           PositionConfigBean.PositionConfigItem positionConfigItem,
                           AdListener3 adListener,
                           AdSlotState slotState,
                           String adTag
    ) {
        super(context, adSlot, positionConfigItem, adListener, slotState, adTag);
    }

    /**
     * The first ad from the last successful load; it is read by showAd and getMediaExtraInfo3 and
     * cleared by destroy.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Built once per load and set again in showAd, so click, show and render events reach
     * adListener after the ad is rebound.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    /**
     * Most methods here time themselves like this; the print fires only when the elapsed
     * milliseconds exceed the literal threshold, and it never changes the returned value.
     */
    private AdSlot createAdSlot() {
        long startTime = System.currentTimeMillis();
        // Requested width in dp falls back to 100 when there is no container or it has not been
        // laid out yet.
        int width = 100;
        if (adSlotState != null && adSlotState.getContainer() != null) {
            ViewGroup parent = adSlotState.getContainer();
            // Usable inner width in pixels: the container width minus its horizontal padding,
            // which is 0 or less before layout.
            int newWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            if (newWidth > 0) {
                // Capped at 100 dp; for example, 240 px at density 3 gives 80 dp and is used as
                // is, while 1032 px gives 344 dp and is cut to 100.
                width = Math.min(SizeUtils.px2dp(newWidth), 100);
            }
        }
        // One ad is requested, and the height is passed as 0 so that only the width is fixed.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .supportIconStyle()
                .setExpressViewAcceptedSize(width, 0f);
        // 如果是竞价则 adm 不为空，非竞价则为空
        if (!TextUtils.isEmpty(this.adm)) {
            builder.withBid(this.adm);
        }
        // Applied after withBid so the request is fully configured before build.
        this.applyPrimeRit(builder);

        AdSlot adSlot = builder.build();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059704250L) {
            System.out.println(endTime - startTime + "");
        }
        return adSlot;
    }

    @Override
    public String getBidToken() {
        long startTime = System.currentTimeMillis();
        // The token comes from the same slot settings used for the later load, so bidding and
        // loading describe the same request.
        String bidToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 5);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059704250L) {
            System.out.println(endTime - startTime + "");
        }
        return bidToken;

    }

    /**
     * Runs the real load after bidding, when adm may now be set, so createAdSlot is called again
     * rather than reusing the token slot.
     */
    @Override
    public void onBidCompleted() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = createAdSlot();

        TTAdNative adNative = this.createAdNative2();
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime2 = System.currentTimeMillis();

                // The failure is recorded with the SDK code and message, and then listeners are
                // told through notifyLoadFailed.
                recordLoadFail(code + StringDecoder.decode("") + message);
                Logger7.logError(logTag, StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                notifyLoadFailed();
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime2 > 1757059704249L) {
                    System.out.println(endTime2 - startTime2 + "");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ttNativeExpressAds) {
                long startTime2 = System.currentTimeMillis();
                // A null or empty result counts as a load failure and is reported as one, with no
                // render attempted.
                if (ttNativeExpressAds == null || ttNativeExpressAds.isEmpty()) {
                    notifyLoadFailed();
                    long endTime2 = System.currentTimeMillis();
                    if (endTime2 - startTime2 > 1757059704249L) {
                        System.out.println(endTime2 - startTime2 + "");
                    }
                    return;
                }
                Logger7.logInfo(logTag, StringDecoder.decode(""));
                // Only the first ad is kept even if the SDK returns more, since the slot asks for
                // one.
                expressAd = ttNativeExpressAds.get(0);
                // The ad's media extra info is stored on this adapter as soon as it loads, before
                // rendering.
                ByteDanceFeedAd.this.setExtraInfo(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener(ByteDanceFeedAd.this));
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long startTime3 = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long endTime3 = System.currentTimeMillis();
                        if (endTime3 - startTime3 > 1757059704249L) {
                            System.out.println(endTime3 - startTime3 + "");
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long startTime3 = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        long endTime3 = System.currentTimeMillis();
                        if (endTime3 - startTime3 > 1757059704249L) {
                            System.out.println(endTime3 - startTime3 + "");
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        long startTime3 = System.currentTimeMillis();
                        Logger7.logError(logTag, StringDecoder.decode("") + message);
                        // A render failure is reported through the same failure path as a load
                        // error, so callers see no onAdLoaded for this load.
                        recordLoadFail(code + StringDecoder.decode("") + message);
                        notifyLoadFailed();
                        long endTime3 = System.currentTimeMillis();
                        if (endTime3 - startTime3 > 1757059704249L) {
                            System.out.println(endTime3 - startTime3 + "");
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long startTime3 = System.currentTimeMillis();

                        // The view and its size are kept for showAd; the SDK gives width and
                        // height in dp, and these fields store pixels.
                        expressAdView = view;
                        adWidth = SizeUtils.dp2px(width);
                        adHeight = SizeUtils.dp2px(height);

                        Logger7.logInfo(logTag, StringDecoder.decode("") + width + StringDecoder.decode("") + height);

                        if (adListener != null) {
                            // Loaded is signalled only after rendering, so a shown ad always has a
                            // view ready.
                            adListener.onAdLoaded();
                        }
                        long endTime3 = System.currentTimeMillis();
                        if (endTime3 - startTime3 > 1757059704249L) {
                            System.out.println(endTime3 - startTime3 + "");
                        }
                    }
                };
                // The listener must be set before render, or onRenderSuccess and onRenderFail
                // would have nowhere to go.
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.render();
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime2 > 1757059704249L) {
                    System.out.println(endTime2 - startTime2 + "");
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059704250L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * The parent is cleaned up first, and then the SDK ad is destroyed and dropped so that
     * getMediaExtraInfo3 returns null afterwards.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059704250L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * A null activity ends the call after logging, because the dislike callback needs it.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (activity == null) {
            Logger7.logError(logTag, ByteDanceFeedAd.class.getSimpleName() + StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059704250L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        if (expressAd != null) {
            // The download and interaction listeners are bound again to this adapter before
            // showing.
            expressAd.setDownloadListener(new AppDownloadListener(this));
            expressAd.setExpressInteractionListener(interactionListener);
            // Choosing a dislike option removes the ad view from its parent and reports the ad as
            // closed; showing or cancelling the dialog does nothing.
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    long startTime2 = System.currentTimeMillis();
                    long endTime2 = System.currentTimeMillis();
                    if (endTime2 - startTime2 > 1757059704249L) {
                        System.out.println(endTime2 - startTime2 + "");
                    }
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    long startTime2 = System.currentTimeMillis();
                    if (expressAd != null) {
                        ViewUtils.detach(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                    long endTime2 = System.currentTimeMillis();
                    if (endTime2 - startTime2 > 1757059704249L) {
                        System.out.println(endTime2 - startTime2 + "");
                    }
                }

                @Override
                public void onCancel() {
                    long startTime2 = System.currentTimeMillis();
                    long endTime2 = System.currentTimeMillis();
                    if (endTime2 - startTime2 > 1757059704249L) {
                        System.out.println(endTime2 - startTime2 + "");
                    }
                }
            });
        }

        if (expressAdView != null) {
            // The view is added only if it has no parent, so a repeated showAd does not try to
            // attach it twice.
            if (expressAdView.getParent() == null) {
                if (adSlotState != null && adSlotState.getContainer() != null) {
                    ViewGroup container = adSlotState.getContainer();
                    // The stored pixel size is used only when both sides are positive; otherwise
                    // the container's default layout params apply.
                    if (adWidth > 0 && adHeight > 0) {
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(adWidth, adHeight);
                        container.addView(expressAdView, params);
                    } else {
                        container.addView(expressAdView);
                    }
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059704250L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Raw info is the JSON from getMediaExtraInfo3, or null when no ad is loaded.
     */
    @Override
    public Object getRawAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = getMediaExtraInfo3();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059704250L) {
            System.out.println(endTime - startTime + "");
        }
        return jsonObject;
    }

    /**
     * Reaches the ad's JSON through two reflected fields and one reflected method; any reflection
     * failure, or a result that is not a JSONObject, is thrown to the caller as the throws clause
     * allows.
     */
    public JSONObject getMediaExtraInfo3() throws Throwable {
        long startTime = System.currentTimeMillis();
        if (expressAd == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059704250L) {
                System.out.println(endTime - startTime + "");
            }
            return null;
        }
        Object obj = ReflectUtils.reflect(expressAd).field(StringDecoder.decode(""))
                .get();
        Object obj2 = ReflectUtils.reflect(obj).field(StringDecoder.decode(""))
                .get();
        Object result = ReflectUtils.reflect(obj2).method(StringDecoder.decode("")).get();
        JSONObject jsonObject = (JSONObject) result;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059704250L) {
            System.out.println(endTime - startTime + "");
        }
        return jsonObject;

    }

    /**
     * Always reports FEED as the source type.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059704250L) {
            System.out.println(endTime - startTime + "");
        }
        return AdSourceType.FEED;
    }

}
