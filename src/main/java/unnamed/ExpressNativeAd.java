/*
 * Loads and shows one TTAdSdk native express ad through bidding. getBidToken and onBidCompleted
 * both build their request with buildAdSlot. onBidCompleted loads the ad, keeps the first result
 * and renders it. A successful render stores the view and its pixel size, then reports the ad as
 * loaded. showAd later attaches the dislike callback and places the stored view in the slot's
 * container, so it has nothing to place until a render has succeeded. destroy releases the ad and
 * clears the reference.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressNativeAd extends CsjBiddingAdapter {

    private TTNativeExpressAd expressAd;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private View adView;
    private int width, height;

    public ExpressNativeAd(Context context, AdSlot3 slot,
                           PositionConfigBean.PositionConfigItem item,
                           AdListener3 listener,
                           AdSlotState slotState,
                           String tag) {
        super(context, slot, item, listener, slotState, tag);
    }

    @Override
    public String getBidToken() {
        // Uses the same slot as the later load, so the token and the load share the code id and
        // width.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 5);
    }

    @Override
    public void onBidCompleted() {
        AdSlot slot = buildAdSlot();
        createAdNative2().loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                ExpressNativeAd.this.recordLoadFail(code + StringCipher.decode("") + message);
                Logger7.logError(ExpressNativeAd.this.tag,
                        StringCipher.decode("") + code + StringCipher.decode("") + message);
                onLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result counts as a load failure, and nothing is rendered.
                if (ads == null || ads.isEmpty()) {
                    onLoadFailed();
                    return;
                }
                Logger7.logInfo(ExpressNativeAd.this.tag, StringCipher.decode(""));
                // Only the first ad is used, which matches the single ad requested in buildAdSlot.
                expressAd = ads.get(0);
                ExpressNativeAd.this.setExtraInfo(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener(ExpressNativeAd.this));
                // Kept in a field so that showAd can attach the same listener again before
                // display.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (ExpressNativeAd.this.adListener != null) {
                            ExpressNativeAd.this.adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (ExpressNativeAd.this.adListener != null) {
                            ExpressNativeAd.this.adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Logger7.logError(ExpressNativeAd.this.tag, StringCipher.decode("") + msg);
                        ExpressNativeAd.this.recordLoadFail(code + StringCipher.decode("") + msg);
                        // A render failure is reported as a load failure, so onAdLoaded is sent
                        // only after a successful render.
                        onLoadFailed();
                    }

                    @Override
                    public void onRenderSuccess(View view, float w, float h) {
                        adView = view;
                        // The SDK reports the size in dp. It is converted to pixels for the
                        // LayoutParams in showAd; at density 3, a 300 dp width becomes 900 px.
                        width = SizeUtils.dp2px(w);
                        height = SizeUtils.dp2px(h);
                        Logger7.logInfo(tag, StringCipher.decode(""));
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.render();
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        // The null check lets destroy run more than once. After it, showAd skips the listener
        // setup.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    public JSONObject buildExtraJson() throws Throwable {
        return parseResult(expressAd);
    }

    public AdSlot buildAdSlot() {
        // The default of 320 dp is used when there is no container, or when its inner width is not
        // positive, for example before layout.
        int expressWidth = 320;
        if (adSlotState != null && adSlotState.getContainer() != null) {
            ViewGroup container = adSlotState.getContainer();
            // Takes the inner width in pixels. A 1080 px container with 24 px padding on each side
            // gives 1032 px, which is 344 dp at density 3.
            int w = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (w > 0) {
                expressWidth = SizeUtils.px2dp(w);
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, 0)
                .setImageAcceptedSize(640, 320);
        // The bid response is attached only when one is present; otherwise the slot makes a plain
        // load request.
        if (!TextUtils.isEmpty(adm)) {
            builder.withBid(adm);
        }
        applyPrimeRit(builder);
        return builder.build();
    }

    @Override
    public void showAd(Activity activity) {
        // Without an activity the dislike callback cannot be bound, so the call logs and returns.
        if (activity == null) {
            Logger7.logError(tag, StringCipher.decode(""));
            return;
        }
        if (expressAd != null) {
            expressAd.setDownloadListener(new AppDownloadListener(this));
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // When the user picks a dislike reason, the ad view is removed from its parent
                    // and a close is reported.
                    if (expressAd != null) {
                        ViewUtils.detach(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }
        View displayView = adView;
        // The view is added only if it has no parent yet. A second showAd call therefore skips
        // placement instead of adding the same view twice, which Android rejects.
        if (displayView != null && displayView.getParent() == null && adSlotState != null && adSlotState.getContainer() != null) {
            ViewGroup container = adSlotState.getContainer();
            FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FrameLayout layout = new FrameLayout(activity);
            containerParams.gravity = Gravity.CENTER;
            container.addView(layout, containerParams);
            // The rendered pixel size is used when both sides are known; otherwise addView falls
            // back to the FrameLayout's default parameters.
            if (width > 0 && height > 0) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                params.gravity = Gravity.CENTER;
                layout.addView(displayView, params);
            } else {
                layout.addView(displayView);
            }
        }
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        return buildExtraJson();
    }
}
