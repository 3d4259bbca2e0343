/*
 * Drives one splash ad through its bid lifecycle: onBidCompleted builds a listener and fetches the
 * ad without showing it, onADLoaded records the price and extra info, and showAd later renders it
 * into the slot's container. The adLoaded flag, set only on load, decides how a later no-ad
 * callback is reported: as a show failure after a load, or as a load failure before one. Bid
 * outcomes go back to the SDK as win and loss notifications, which are sent only once
 * onBidCompleted has created splashAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class SplashAdController extends RewardVideoAdBase {

    /**
     * Set when onADLoaded runs and never cleared here, so any later onNoAD is handled as a failure
     * after load.
     */
    private boolean adLoaded;

    /**
     * Keeps onAdTick to at most one call for the lifetime of this controller.
     */
    private boolean tickReported;

    private SplashAD splashAd;

    public SplashAdController(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem configItem, AdListener3 listener, AdSlotState mainSlotState, String positionKey) {
        super(context, adSlot, configItem, listener, mainSlotState, positionKey);
    }

    @Override
    public void onBidCompleted() {
        SplashADListener splashADListener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                Logger7.logInfo(logTag, StringDecoder.decode(""));
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                // A null error falls back to code 500 and an empty message.
                int errorCode = error != null ? error.getErrorCode() : 500;

                String errormsg = error != null ? error.getErrorMsg() : "";

                Logger7.logError(logTag, StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errormsg);

                // requesting is cleared on both paths; adLoaded picks the show-time failure path
                // over the load-failure path that ends in failLoad.
                requesting = false;
                if (adLoaded) {
                    notifyFailure(errorCode, errormsg);
                    recordLoadFail(errorCode + StringDecoder.decode("") + errormsg);
                } else {
                    reportNotice("", 0, 3);
                    reportLoadFailure(errorCode + StringDecoder.decode("") + errormsg);
                    failLoad();
                }
            }

            @Override
            public void onADPresent() {
                Logger7.logInfo(logTag, StringDecoder.decode(""));
                if (listener != null) {
                    listener.onAdShowed();
                }
            }

            @Override
            public void onADClicked() {
                Logger7.logInfo(logTag, StringDecoder.decode(""));
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onADTick(long l) {
                // Reported once, when 900 ms or less remain
                if (l <= 900) {
                    if (listener != null) {
                        // Example: ticks of 1900, 900 and 0 ms call onAdTick only at 900, because
                        // the flag blocks the call at 0.
                        if (!tickReported) {
                            Logger7.logInfo(logTag, StringDecoder.decode("") + l);
                            listener.onAdTick();
                            tickReported = true;
                        }
                    }
                }
            }

            @Override
            public void onADLoaded(long l) {
                // The bid price and extra info are recorded before the listener is told the ad has
                // loaded.
                setBidPrice(splashAd.getECPM(), splashAd.getECPMLevel());
                adLoaded = true;
                applyMapConfig(splashAd.getExtraInfo());
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onADExposure() {
                Logger7.logInfo(logTag, StringDecoder.decode(""));
            }
        };
        // A non-empty cached token selects the token-taking constructor; both constructors pass
        // 5000 ms as the fetch delay.
        if (TextUtils.isEmpty(cachedToken)) {
            splashAd = new SplashAD(context, posId, splashADListener, 5000);
        } else {
            splashAd = new SplashAD(context, posId, splashADListener, 5000, cachedToken);
        }
        // Fetches without displaying; the ad is displayed later by showAd into the slot container.
        splashAd.fetchAdOnly();
    }

    @Override
    public boolean isAvailable() {
        // Returns true without checking whether the ad has loaded.
        return true;
    }

    @Override
    public void onBidFailure(String callbackUrl, int errorCode) {
        // Nothing is sent until onBidCompleted has created the ad object; errorCode is passed to
        // the SDK along with the callback URL.
        if (splashAd != null) {
            Logger7.logDebug(logTag, StringDecoder.decode("") + getAdSource().getName() + StringDecoder.decode("") + posId + StringDecoder.decode("") + callbackUrl + StringDecoder.decode("") + errorCode);
            splashAd.sendLossNotification(errorCode, 1, callbackUrl);
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        doShowAd(activity);
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return toJsonObject();
    }

    @Override
    public void onBidSuccess() {
        if (splashAd != null) {
            // replaceCount is the value sent with the win notification.
            splashAd.sendWinNotification(replaceCount);
        }
    }

    /**
     * Shows only when the slot has a container attached to a window and the activity exists and is
     * not finishing; otherwise it reports a failure with code -500.
     */
    private void doShowAd(Activity activity) {
        boolean containerResult = adSlotState != null && adSlotState.getContainer() != null;

        boolean reForeground = activity != null && !activity.isFinishing();

        boolean displayCheck = containerResult && adSlotState.getContainer().isAttachedToWindow() && reForeground;
        Logger7.logInfo(logTag, StringDecoder.decode("") + displayCheck);
        if (displayCheck) {
            splashAd.showAd(adSlotState.getContainer());
        } else {
            Logger7.logError(null, StringDecoder.decode(""));
            notifyFailure(-500, StringDecoder.decode(""));
            recordLoadFail(StringDecoder.decode(""));
        }
    }

    public JSONObject toJsonObject() throws Throwable {
        // Delegates to parseJson on the SDK ad object, so onBidCompleted has to have run first.
        return parseJson(splashAd);
    }
}
