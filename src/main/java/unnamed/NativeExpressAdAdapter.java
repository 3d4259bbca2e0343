/*
 * Wraps one native express ad from the com.qq.e SDK behind the RewardVideoAdBase bidding
 * lifecycle. onBidCompleted must run first: it builds the SDK listener, sizes the ad to the slot
 * container and starts the load. The listener's onADLoaded then stores the first returned view in
 * adView, records its eCPM bid and notifies adListener. onBidSuccess and onBidFailure report the
 * auction outcome through that same view, and showAd renders it into the container. onBidSuccess,
 * onBidFailure, showAd and destroyAdView skip their work while adView is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressAdAdapter extends RewardVideoAdBase {
    private NativeExpressADView adView;

    public NativeExpressAdAdapter(Context context, AdSlot3 adSlot3, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener3, AdSlotState adSlotState, String str) {
        super(context, adSlot3, positionConfigItem, adListener3, adSlotState, str);
    }

    /**
     * Hands the current adView to parseJson, so the result depends on whether onADLoaded has
     * stored a view yet.
     */
    public JSONObject buildAdJson() throws Throwable {
        return parseJson(this.adView);
    }

    @Override
    public void onBidCompleted() {
        NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                Logger7.logInfo(NativeExpressAdAdapter.this.logTag, StringCodec.encode(""));
                // An empty or null result clears the bid and leaves adLoaded false, so adListener
                // is never told the ad loaded.
                if (list == null || list.isEmpty()) {
                    NativeExpressAdAdapter.this.clearBid();
                    return;
                }
                // Only the first view is kept, and every later bid, show and destroy call acts on
                // it.
                NativeExpressAdAdapter.this.adView = list.get(0);
                AdData boundData = NativeExpressAdAdapter.this.adView.getBoundData();
                if (boundData != null) {
                    // The bid price is recorded only when the view carries bound data; otherwise
                    // the previous bid values are left untouched.
                    NativeExpressAdAdapter.this.setBidPrice(boundData.getECPM(), boundData.getECPMLevel());
                }
                NativeExpressAdAdapter.this.applyMapConfig(NativeExpressAdAdapter.this.adView.getExtraInfo());
                // adLoaded is set before the listener runs, so code reacting to onAdLoaded already
                // sees the loaded state.
                NativeExpressAdAdapter.this.adLoaded = true;
                if (NativeExpressAdAdapter.this.adListener != null) {
                    NativeExpressAdAdapter.this.adListener.onAdLoaded();
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                Logger7.logInfo(NativeExpressAdAdapter.this.logTag, StringCodec.encode(""));
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                Logger7.logInfo(NativeExpressAdAdapter.this.logTag, StringCodec.encode(""));
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                Logger7.logInfo(NativeExpressAdAdapter.this.logTag, StringCodec.encode(""));
                if (NativeExpressAdAdapter.this.adListener != null) {
                    NativeExpressAdAdapter.this.adListener.onAdShowed();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                Logger7.logInfo(NativeExpressAdAdapter.this.logTag, StringCodec.encode(""));
                if (NativeExpressAdAdapter.this.adListener != null) {
                    NativeExpressAdAdapter.this.adListener.onAdClicked();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                Logger7.logInfo(NativeExpressAdAdapter.this.logTag, StringCodec.encode(""));
                if (NativeExpressAdAdapter.this.adListener != null) {
                    NativeExpressAdAdapter.this.adListener.onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                Logger7.logInfo(NativeExpressAdAdapter.this.logTag, StringCodec.encode(""));
            }

            @Override
            public void onNoAD(AdError adError) {
                Logger7.logInfo(NativeExpressAdAdapter.this.logTag, StringCodec.encode(""));
                NativeExpressAdAdapter.this.reportNotice("", 0, 3);
                NativeExpressAdAdapter.this.clearBid();
                NativeExpressAdAdapter nativeExpressAdAdapter = NativeExpressAdAdapter.this;
                // The failure text combines the SDK error code and message, for example code 5004
                // followed by its message.
                nativeExpressAdAdapter.handleBidError(adError.getErrorCode() + StringCodec.encode("") + adError.getErrorMsg());
            }
        };
        ContextWrapper activity = getActivity();
        // Prefers the activity when one is available and falls back to the stored context.
        Context context = activity == null ? this.context : activity;
        // Ad width in dp: the container's inner width when laid out, otherwise 320
        int widthDp = 320;
        AdSlotState adSlotState = this.adSlotState;
        if (!(adSlotState == null || adSlotState.getContainer() == null)) {
            ViewGroup container = this.adSlotState.getContainer();
            // For example, a container 1080 px wide with 40 px padding on each side leaves 1000
            // px, which px2dp turns into about 381 dp at a density of 2.625. A container not yet
            // laid out has width 0, so 320 is kept.
            int width = (container.getWidth() - container.getPaddingLeft()) - container.getPaddingRight();
            if (width > 0) {
                widthDp = SizeUtils.px2dp(width);
            }
        }
        // A non-empty cachedToken selects the constructor that takes the token as an extra
        // argument. Otherwise the plain four-argument constructor is used.
        NativeExpressAD nativeExpressAD = TextUtils.isEmpty(this.cachedToken) ? new NativeExpressAD(context, new ADSize(widthDp, -2), this.posId, listener) : new NativeExpressAD(context, new ADSize(widthDp, -2), this.posId, listener, this.cachedToken);
        nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
        // The load is asynchronous, and its outcome arrives through onADLoaded or onNoAD on the
        // listener above.
        nativeExpressAD.loadAD(1);
    }

    @Override
    public void onBidFailure(String str, int i) {
        NativeExpressADView nativeExpressADView = this.adView;
        if (nativeExpressADView != null) {
            // Loss is reported only for a view that actually loaded. The reason str and the value
            // i are both logged and forwarded to the SDK.
            Logger7.logDebug(this.logTag, StringCodec.encode("") + getAdSource().getName() + StringCodec.encode("") + this.posId + StringCodec.encode("") + str + StringCodec.encode("") + i);
            this.adView.sendLossNotification(i, 1, str);
        }
    }

    @Override
    public void onBidSuccess() {
        IBidding iBidding = this.adView;
        if (iBidding != null) {
            // Reports the win with the bidPrice held by the base class.
            iBidding.sendWinNotification(this.bidPrice);
        }
    }

    @Override
    public void showAd(Activity activity) {
        NativeExpressADView nativeExpressADView = this.adView;
        // Only attach a loaded view that is not already shown somewhere
        if (nativeExpressADView != null && nativeExpressADView.getParent() == null) {
            ViewGroup container;
            AdSlotState adSlotState = this.adSlotState;
            if (adSlotState != null && (container = adSlotState.getContainer()) != null) {
                // The view is rendered before it is attached, and render results arrive through
                // onRenderSuccess or onRenderFail.
                this.adView.render();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                // A wrapper FrameLayout spans the container width with height wrapping content,
                // centered by gravity 17. The ad view inside it wraps its own size and is also
                // centered.
                FrameLayout frameLayout = new FrameLayout(activity);
                layoutParams.gravity = 17;
                container.addView(frameLayout, layoutParams);
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
                layoutParams2.gravity = 17;
                frameLayout.addView(this.adView, layoutParams2);
                // destroyAdView is passed as the callback tied to the wrapper and the ad view, so
                // the SDK view can be destroyed when the helper invokes it.
                RemovableViewHelper.attachRemoveListener(frameLayout, this.adView, () -> destroyAdView());
            }
        }
    }

    private void destroyAdView() {
        NativeExpressADView nativeExpressADView = this.adView;
        if (nativeExpressADView != null) {
            // The field keeps its reference after destroy.
            nativeExpressADView.destroy();
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return buildAdJson();
    }

    @Override
    public boolean isReady() {
        // Reports ready unconditionally; adLoaded is not consulted here.
        return true;
    }
}
