/*
 * Wraps one GDT unified native ad for the bidding flow inherited from RewardVideoAdBase.
 * onBidCompleted requests a single ad; its listener either stores the first result, sets the bid
 * price from its eCPM and builds a GdtNativeAd3 wrapper, or clears the bid and reports the error.
 * onBidSuccess, onBidFailure, onResume and destroyAd use the stored ad only when it is non-null,
 * that is, after onADLoaded has stored one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 广点通原生广告实现类
 * 包装广点通 NativeUnifiedADData 对象，提供统一的广告接口
 */
public class GdtNativeAd extends RewardVideoAdBase {

    private NativeUnifiedADData nativeAd;

    public GdtNativeAd(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem adConfig, AdListener3 adListener, AdSlotState adSlotState, String posId) {
        super(context, adSlot, adConfig, adListener, adSlotState, posId);
    }

    @Override
    public boolean isBiddingSupported() {
        return true;
    }

    @Override
    public void onBidCompleted() {
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list is handled like a failed load: the bid is cleared and
                // onAdLoaded is not called.
                if (list == null || list.isEmpty()) {
                    clearBid();
                    return;
                }
                // Only the first ad is kept because loadData asks for one.
                nativeAd = list.get(0);
                setBidPrice(nativeAd.getECPM(), nativeAd.getECPMLevel());
                applyMapConfig(nativeAd.getExtraInfo());

                // 视频选项 - muteFlag: 0-不设置, 1-静音, 其他-不静音
                VideoOption option = null;
                // videoMode 0 leaves option null, so SDK defaults apply; 1 mutes autoplay and the
                // detail page; any other value, e.g. 2, builds an option with both unmuted.
                if (videoMode != 0) {
                    boolean muted = videoMode == 1;
                    option = new VideoOption.Builder()
                            .setAutoPlayMuted(muted)
                            .setDetailPageMuted(muted)
                            .build();
                }

                // 创建广告包装体
                nativeAdData = new GdtNativeAd3(
                        nativeAd,
                        option,
                        adTag,
                        getAdSlot().getSlotId(),
                        posId,
                        adListener);

                // loaded is set only after nativeAdData is built, and the listener is notified
                // last.
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                reportNotice("", 0, 3);
                Logger7.logError(logTag,
                        StringDecoder.decode("") + adError.getErrorCode() +
                                StringDecoder.decode("") + adError.getErrorMsg());
                // The bid is cleared before handleBidError receives the error code and message.
                clearBid();
                handleBidError(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }
        };

        NativeUnifiedAD nativeUnifiedAD;
        // A non-empty cachedToken selects the SDK constructor taking a token; otherwise the plain
        // constructor is used.
        if (TextUtils.isEmpty(cachedToken)) {
            nativeUnifiedAD = new NativeUnifiedAD(context, posId, listener);
        } else {
            nativeUnifiedAD = new NativeUnifiedAD(context, posId, listener, cachedToken);
        }
        // Requests exactly one ad; the result arrives later through the listener above.
        nativeUnifiedAD.loadData(1);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onBidFailure(String winUrlPrice, int srcTag) {
        // Acts only once an ad was loaded; passes srcTag, the constant 1 and winUrlPrice to the
        // SDK's loss notification in that order.
        if (nativeAd != null) {
            Logger7.logDebug(logTag,
                    StringDecoder.decode("") + getAdSlot().getSlotId() +
                            StringDecoder.decode("") + posId +
                            StringDecoder.decode("") +
                            winUrlPrice + StringDecoder.decode("") + srcTag);
            nativeAd.sendLossNotification(srcTag, 1, winUrlPrice);
        }
    }

    @Override
    public void onBidSuccess() {
        if (nativeAd != null) {
            // Reports the win, passing replaceCount to the SDK.
            nativeAd.sendWinNotification(replaceCount);
        }
    }

    public JSONObject getBidJson() throws Throwable {
        return parseJson(nativeAd);
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return getBidJson();
    }

    @Override
    public void showAd(Activity activity) {
        if (nativeAdData != null) {
            nativeAdData.setInteractionListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdResume() {
                    super.onAdResume();
                }
            });
        }
        // Runs even when nativeAdData is null; when present, its interaction listener is set
        // first.
        notifyAdShow();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }

    @Override
    public void destroyAd() {
        // Base-class cleanup runs before the SDK ad is destroyed; a never-loaded ad skips the SDK
        // call.
        super.destroyAd();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
