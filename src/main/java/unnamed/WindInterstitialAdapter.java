/*
 * Adapts an interstitial ad from the WindNewInterstitialAd SDK classes to the BiddingAdLoader3
 * lifecycle. When bidding completes, onBidCompleted creates the SDK ad, keeps it in interstitialAd
 * and starts a load. show then presents it on the main thread. One shared SDK listener turns each
 * load, show, click and close event into a log entry plus a call on the inherited listener or
 * dispatch methods. A group of static accessors reads the adapter's inherited fields and methods
 * for that listener, and destroy releases the SDK ad so that later shows take the failure path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class WindInterstitialAdapter extends BiddingAdLoader3 {
    /**
     * Holds the SDK ad built by the most recent onBidCompleted. It stays null before the first bid
     * completes and is set back to null by destroy; showAdIfReady relies on that null.
     */
    private WindNewInterstitialAd interstitialAd;

    public WindInterstitialAdapter(
            Context context,
            AdSlot3 adConfig,
            PositionConfigBean.PositionConfigItem configItem,
            AdListener3 adListener,
            AdSlotState adCallback,
            String extra) {
        super(context, adConfig, configItem, adListener, adCallback, extra);
    }

    @Override
    public void onBidCompleted() {
        // A new request and ad object are built on every call, replacing any earlier ad without
        // destroying it. The request passes the slot id and user id, and a null third argument.
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(this.adSlotId,
                this.getUserId(), null);
        WindNewInterstitialAd ad = new WindNewInterstitialAd(request);
        // The ad is stored before loading so that show and destroy can reach it even while the
        // load is still in progress.
        interstitialAd = ad;
        // The listener is attached before loadAd so that load success and load error callbacks are
        // not missed.
        ad.setWindNewInterstitialAdListener(adListener);
        // A bid-specific load needs both bidding mode and a non-empty requestId. If bidding is on
        // but requestId is "" or null, the code falls through to the plain loadAd().
        if (isBidding() && !TextUtils.isEmpty(requestId)) {
            ad.loadAd(requestId);
            return;
        }
        ad.loadAd();
    }

    @Override
    public void destroy() {
        // The parent cleanup runs first, then the SDK ad is released. Nulling the field makes a
        // later show reach failRequest instead of touching a destroyed ad.
        super.destroy();
        WindNewInterstitialAd ad = interstitialAd;
        if (ad != null) {
            ad.destroy();
        }
        interstitialAd = null;
    }

    @Override
    public void show(Activity activity) {
        // The show runs inside runOnMainThread, and the activity argument is not passed on to the
        // SDK.
        runOnMainThread(() -> {showAdIfReady();});
    }

    /**
     * There are three outcomes. With no ad, failRequest runs and the method returns true. With an
     * ad that is not ready, it returns false and reports nothing. With a ready ad, it shows the
     * ad, or reports an exception, and returns true.
     */
    private boolean showAdIfReady() {
        if (interstitialAd != null) {
            if (interstitialAd.isReady()) {
                try {
                    // The same listener is set again before showing, so show, click and close
                    // events reach this adapter.
                    interstitialAd.setWindNewInterstitialAdListener(adListener);
                    // The SDK show is called with an empty option map.
                    interstitialAd.show(new HashMap<>());
                } catch (Exception e) {
                    // A thrown exception is reported twice: as a show failure with the exception
                    // message appended, and as an error with the fixed code -500.
                    dispatchShowFailed(StringDecoder.decode("") + e.getMessage());
                    notifyError(-500, e.getMessage());
                }
            } else {
                return false;
            }
        } else {
            failRequest();
        }
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public Object getAdObject() {
        return null;
    }

    @Override
    public boolean isCacheable() {
        return true;
    }

    /**
     * A single listener instance serves every ad this adapter creates. It reports through the
     * outer instance using the static accessors below.
     */
    private final WindNewInterstitialAdListener adListener = new WindNewInterstitialAdListener() {
        @Override
        public void onInterstitialAdClicked(String placementId) {
            Logger7.logInfo(getPlacementIdForClick(WindInterstitialAdapter.this), StringDecoder.decode(""));
            // The check accessor and the call accessor both read the same listener field, so this
            // null check guards the call that follows.
            if (getClickCheckListener(WindInterstitialAdapter.this) != null) {
                getClickAdListener(WindInterstitialAdapter.this).onAdClicked();
            }
        }

        @Override
        public void onInterstitialAdClosed(String placementId) {
            Logger7.logInfo(getPlacementIdForClose(WindInterstitialAdapter.this), StringDecoder.decode(""));
            if (getCloseCheckListener(WindInterstitialAdapter.this) != null) {
                // onClosing is sent before onAdClosed, both on the same listener, and only when
                // that listener is set.
                getCloseListener(WindInterstitialAdapter.this).onClosing();
                getCloseListenerForClosed(WindInterstitialAdapter.this).onAdClosed();
            }
        }

        @Override
        public void onInterstitialAdLoadError(WindAdError error, String placementId) {
            // Load state is cleared before the failure is dispatched, so handlers of the failure
            // see the reset state.
            resetLoadState(WindInterstitialAdapter.this);
            String errorMsg = StringDecoder.decode("");
            // A null error keeps the decoded default message. Otherwise the message is the error
            // code, a decoded separator and the error's text.
            if (error != null) {
                errorMsg = error.getErrorCode() + StringDecoder.decode("") + error.toString();
            }
            Logger7.logInfo(getPlacementIdForLoadError(WindInterstitialAdapter.this),
                    StringDecoder.decode("") + errorMsg);
            notifyLoadFailed(WindInterstitialAdapter.this, errorMsg);
        }

        @Override
        public void onInterstitialAdLoadSuccess(String placementId) {
            Logger7.logInfo(getPlacementIdForLoaded(WindInterstitialAdapter.this), StringDecoder.decode(""));
            if (getLoadCheckListener(WindInterstitialAdapter.this) != null) {
                getLoadSuccessListener(WindInterstitialAdapter.this).onAdLoaded();
            }
        }

        @Override
        public void onInterstitialAdPreLoadFail(String placementId) {
            // The preload callbacks only log and notify no listener.
            Logger7.logInfo(getPlacementIdForPreLoadFail(WindInterstitialAdapter.this), StringDecoder.decode(""));
        }

        @Override
        public void onInterstitialAdPreLoadSuccess(String placementId) {
            Logger7.logInfo(getPlacementIdForPreLoadSuccess(WindInterstitialAdapter.this), StringDecoder.decode(""));
        }

        @Override
        public void onInterstitialAdShow(String placementId) {
            Logger7.logInfo(getPlacementIdForShow(WindInterstitialAdapter.this), StringDecoder.decode(""));
            if (getShowListenerCheck(WindInterstitialAdapter.this) != null) {
                getShowAdListener(WindInterstitialAdapter.this).onAdShowed();
            }
        }

        @Override
        public void onInterstitialAdShowError(WindAdError error, String placementId) {
            String errorMsg = StringDecoder.decode("");
            int code;
            String detail;
            // A non-null error supplies both the code and the detail. A null error falls back to
            // code -500, with the detail equal to the default message.
            if (error != null) {
                detail = error.toString();
                code = error.getErrorCode();
                errorMsg = code + StringDecoder.decode("") + detail;
            } else {
                code = -500;
                detail = errorMsg;
            }
            Logger7.logInfo(getPlacementIdForShowError(WindInterstitialAdapter.this),
                    StringDecoder.decode("") + errorMsg);
            // Show errors are reported on two paths, a show failure with the combined message and
            // an error with the separate code and detail.
            notifyShowFailed(WindInterstitialAdapter.this, errorMsg);
            notifyError(code, detail);
        }
    };

    /**
     * Each static accessor below returns one of two inherited fields of the given adapter,
     * listener or placementId, or forwards to one inherited method. Several differently named
     * accessors return the same field.
     */
    public static AdListener3 getShowListenerCheck(
            WindInterstitialAdapter passbackPvPCoverAdapter) {
        return passbackPvPCoverAdapter.listener;
    }

    public static AdListener3 getLoadSuccessListener(
            WindInterstitialAdapter passbackPvPCoverAdapter) {
        return passbackPvPCoverAdapter.listener;
    }

    public static String getPlacementIdForPreLoadSuccess(
            WindInterstitialAdapter passbackPvPCoverAdapter) {
        return passbackPvPCoverAdapter.placementId;
    }

    public static String getPlacementIdForClose(WindInterstitialAdapter passbackPvPCoverAdapter) {
        return passbackPvPCoverAdapter.placementId;
    }

    public static String getPlacementIdForPreLoadFail(
            WindInterstitialAdapter passbackPvPCoverAdapter) {
        return passbackPvPCoverAdapter.placementId;
    }

    public static String getPlacementIdForClick(WindInterstitialAdapter passbackPvPCoverAdapter) {
        return passbackPvPCoverAdapter.placementId;
    }

    public static AdListener3 getClickAdListener(WindInterstitialAdapter passbackPvPCoverAdapter) {
        return passbackPvPCoverAdapter.listener;
    }

    public static String getPlacementIdForLoaded(WindInterstitialAdapter passbackPvPCoverAdapter) {
        return passbackPvPCoverAdapter.placementId;
    }

    public static AdListener3 getLoadCheckListener(
            WindInterstitialAdapter passbackPvPCoverAdapter) {
        return passbackPvPCoverAdapter.listener;
    }

    public static AdListener3 getCloseCheckListener(
            WindInterstitialAdapter passbackPvPCoverAdapter) {
        return passbackPvPCoverAdapter.listener;
    }

    public static AdListener3 getCloseListenerForClosed(
            WindInterstitialAdapter passbackPvPCoverAdapter) {
        return passbackPvPCoverAdapter.listener;
    }

    public static AdListener3 getClickCheckListener(
            WindInterstitialAdapter passbackPvPCoverAdapter) {
        return passbackPvPCoverAdapter.listener;
    }

    public static String getPlacementIdForLoadError(
            WindInterstitialAdapter passbackPvPCoverAdapter) {
        return passbackPvPCoverAdapter.placementId;
    }

    /**
     * Forwards to the inherited clearState; it is called only from the load-error callback.
     */
    public static void resetLoadState(WindInterstitialAdapter passbackPvPCoverAdapter) {
        passbackPvPCoverAdapter.clearState();
    }

    public static void notifyLoadFailed(
            WindInterstitialAdapter passbackPvPCoverAdapter,
            String message) {
        passbackPvPCoverAdapter.dispatchLoadFailed(message);
    }

    public static String getPlacementIdForShow(WindInterstitialAdapter passbackPvPCoverAdapter) {
        return passbackPvPCoverAdapter.placementId;
    }

    public static AdListener3 getCloseListener(WindInterstitialAdapter passbackPvPCoverAdapter) {
        return passbackPvPCoverAdapter.listener;
    }

    public static String getPlacementIdForShowError(
            WindInterstitialAdapter passbackPvPCoverAdapter) {
        return passbackPvPCoverAdapter.placementId;
    }

    public static void notifyShowFailed(
            WindInterstitialAdapter passbackPvPCoverAdapter,
            String message) {
        passbackPvPCoverAdapter.dispatchShowFailed(message);
    }

    public static AdListener3 getShowAdListener(WindInterstitialAdapter passbackPvPCoverAdapter) {
        return passbackPvPCoverAdapter.listener;
    }
}
