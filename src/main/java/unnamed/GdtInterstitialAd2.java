/*
 * Wraps an SDK unified interstitial ad in the bidding ad base class. onBidCompleted builds the ad
 * on the current activity and loads it, using a cached token when one is set. The SDK callbacks
 * record the bid price, mark the ad loaded and pass load, show, click and close events to the
 * listener. showAd, the win and loss notifications and destroy all act later on the same
 * interstitialAd field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 广点通插屏广告实现（支持竞价通知）
 */
public class GdtInterstitialAd2 extends RewardVideoAdBase {
    /**
     * Stays null until onBidCompleted builds it. showAd, both bid notifications and destroy skip
     * their SDK call while it is null.
     */
    private UnifiedInterstitialAD interstitialAd;

    public GdtInterstitialAd2(Context context, AdSlot3 slot, PositionConfigBean.PositionConfigItem item, AdListener3 listener, AdSlotState slotState, String id) {
        super(context, slot, item, listener, slotState, id);
    }

    @Override
    public void onBidCompleted() {
        // The SDK constructor takes an Activity, so when none is available the load is failed and
        // reported as a bid error before any ad object is built.
        if (getActivity() == null) {
            String noActivity = StringCipher.decrypt("");
            Logger7.logInfo(logTag, noActivity);
            failLoad();
            handleBidError(noActivity);
            // The toast is shown only when the SDK config is in debug mode.
            if (SdkManager.getConfig().isDebug()) {
                Toast.makeText(context, StringCipher.decrypt("") + adTag + " " + noActivity, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                Logger7.logInfo(logTag, StringCipher.decrypt(""));
                // The price and level are read from the loaded ad before adLoaded is set and the
                // listener is told, so both are already stored when onAdLoaded runs.
                setBidPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                applyMapConfig(interstitialAd.getExtraInfo());
                adLoaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onADExposure() {
                Logger7.logInfo(logTag, StringCipher.decrypt(""));
                if (listener != null) {
                    listener.onAdShowed();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADClicked() {
                Logger7.logInfo(logTag, StringCipher.decrypt(""));
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onADClosed() {
                Logger7.logInfo(null, StringCipher.decrypt(""));
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                Logger7.logInfo(logTag, StringCipher.decrypt("") + adError.getErrorMsg());
                reportNotice("", 0, 3);
                // On no fill the load is failed, and the error code and message are joined into
                // the bid error text.
                failLoad();
                handleBidError(adError.getErrorCode() + StringCipher.decrypt("") + adError.getErrorMsg());
            }
        };

        Activity activity = getActivity();
        // TextUtils.isEmpty is true for both null and "", so either case uses the plain
        // constructor. Otherwise the token is passed with a null fourth argument.
        if (TextUtils.isEmpty(cachedToken)) {
            interstitialAd = new UnifiedInterstitialAD(activity, placementId, adListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, placementId, adListener, null, cachedToken);
        }
        // The video option is applied before loadAD and again in showAd, each time only when
        // videoMode is not 0.
        applyVideoOption();
        interstitialAd.loadAD();
    }

    public JSONObject buildResponseJson() throws Throwable {
        return parseJson(interstitialAd);
    }

    @Override
    public void onBidFailure(String winnerInfo, int winnerPrice) {
        if (interstitialAd != null) {
            Logger7.logDebug(logTag, StringCipher.decrypt("") + getAdSource().getName() + StringCipher.decrypt("") + placementId + StringCipher.decrypt("") + winnerInfo + StringCipher.decrypt("") + winnerPrice);

            // Reports the loss to the SDK with the winning price and winner info; the middle
            // argument is fixed at 1.
            interstitialAd.sendLossNotification(winnerPrice, 1, winnerInfo);
        }
    }

    @Override
    public void destroy() {
        // The base class cleans up first, then the SDK ad is destroyed if it was ever built.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing if onBidCompleted never built the ad.
        if (interstitialAd != null) {
            applyVideoOption();
            interstitialAd.show(activity);
        }
    }

    private void applyVideoOption() {
        // mode 0 keeps the SDK's default video option; mode 1 mutes, any other mode plays with sound
        if (interstitialAd != null && videoMode != 0) {
            // For example, videoMode 2 gives muted false, so both autoplay and the detail page
            // play with sound.
            boolean muted = videoMode == 1;
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(muted)
                    .setDetailPageMuted(muted)
                    .build();
            interstitialAd.setVideoOption(videoOption);
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return buildResponseJson();
    }

    @Override
    public void onBidSuccess() {
        if (interstitialAd != null) {
            // Sends the stored bidPrice as the winning price, and only if the ad was built.
            interstitialAd.sendWinNotification(bidPrice);
        }
    }
}
