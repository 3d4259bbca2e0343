/*
 * Loads and displays a splash-screen ad through the ad SDK for one placement, as a subclass of the
 * inherited bidding ad. Once bidding completes, a load request is issued. A loaded ad is stored in
 * splashScreenAd and reported through adListener, while an error or a null result marks the load
 * failed and notifies failure. show then places the ad view into the container held by adSlotState
 * and forwards click, show and close events to adListener. show and getAdInfo rely on a successful
 * load having set splashScreenAd first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class KsSplashAd extends KuaishouBidAd {
    private KsSplashScreenAd splashScreenAd;

    public KsSplashAd(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 adListener,
                      AdSlotState callback, String positionId) {
        super(context, adSlot, positionConfig, adListener, callback, positionId);
    }

    @Override
    public void onBidCompleted() {
        // Loading starts only after the bid completes, and the request is handed to the inherited
        // runWhenSdkReady instead of being run directly.
        runWhenSdkReady(this::requestSplashAd);
    }

    private void requestSplashAd() {
        KsAdSDK.getLoadManager().loadSplashScreenAd(buildScene().build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {
                Logger7.logError(positionId, StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                markLoadFailed();
                notifyLoadFailed(i + StringDecoder.decode("") + s);
            }

            @Override
            public void onRequestResult(int i) {
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                Logger7.logInfo(positionId, StringDecoder.decode("") + ksSplashScreenAd);
                // A null ad is handled like an error and adListener.onAdLoaded is skipped, so this
                // callback reports either loaded or failed but never both.
                if (ksSplashScreenAd == null) {
                    markLoadFailed();
                    notifyLoadFailed(StringDecoder.decode(""));
                    return;
                }
                splashScreenAd = ksSplashScreenAd;
                // Extras from the loaded ad are applied before onAdLoaded fires.
                applyRewardExtras(splashScreenAd.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    private void showSplashAd(Activity activity, ViewGroup container) {
        View splashView = splashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdShowError(int i, String s) {
                // A display error is only logged, and adListener receives no event from this
                // callback.
                Logger7.logInfo(positionId, StringDecoder.decode("") + i + StringDecoder.decode("") + s);
            }

            @Override
            public void onAdClicked() {
                Logger7.logInfo(positionId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdShowStart() {
                Logger7.logInfo(positionId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onAdShowEnd() {
                // A normal end and a skip both report onAdClosed, so the listener cannot tell them
                // apart.
                Logger7.logInfo(positionId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }

            @Override
            public void onSkippedAd() {
                Logger7.logInfo(positionId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
        // If the SDK returns no view, nothing is added to the container and no error is reported.
        if (splashView != null) {
            container.addView(splashView);
        }
    }

    @Override
    public boolean canShow() {
        // Returns true whatever the load state. show does its own check and does nothing when the
        // ad, adSlotState or its container is missing.
        return true;
    }

    @Override
    public void show(Activity activity) {
        if (splashScreenAd != null && adSlotState != null && adSlotState.getContainer() != null) {
            Logger7.logDebug(positionId, StringDecoder.decode("") + bidPrice);
            showSplashAd(activity, adSlotState.getContainer());
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // the ad template is only reachable through a private field of the SDK object
        AdTemplate adTemplate = (AdTemplate) ReflectUtils.reflect(splashScreenAd).field(StringDecoder.decode("")).get();
        // Only the first entry of adInfoList is returned, and a missing template or an empty list
        // yields null.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            return adTemplate.adInfoList.get(0);
        }
        return null;
    }
}
