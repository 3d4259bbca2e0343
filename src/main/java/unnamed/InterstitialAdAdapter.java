/*
 * Wraps an SDK unified interstitial ad as a bidding ad source built on the RewardVideoAdBase
 * lifecycle. When the bid step completes, onBidCompleted creates the SDK ad for the current
 * activity and starts a full-screen load. SDK callbacks then reach the adapter's listener through
 * the static accessors defined here: they record the price, mark the ad loaded, and forward show,
 * click, close and video-complete events. The interstitialAd field is shared by every later call
 * (win or loss notice, show, destroy, ad info), and each of those skips the SDK call while the
 * field is still null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Each method times its own body with System.currentTimeMillis in a try/finally and prints the
 * elapsed milliseconds only when they exceed a fixed threshold; a call taking 4 ms gives elapsed
 * 4, which is below it, so nothing is printed and the result is unchanged.
 */
public class InterstitialAdAdapter extends RewardVideoAdBase {

    /**
     * Null until onBidCompleted runs with a non-null activity, and replaced on each later run of
     * it; win, loss, show and destroy all act on whichever instance was stored last.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Hands all arguments to the base class unchanged; no SDK object is created here, only later
     * in onBidCompleted.
     */
    public InterstitialAdAdapter(Context context, AdSlot3 cfg, PositionConfigBean.PositionConfigItem posCfg,
                                 AdListener3 l, AdSlotState cb, String token) {
        super(context, cfg, posCfg, l, cb, token);
    }

    /**
     * Static accessor that returns the inherited adListener field, used by the anonymous SDK
     * listener to reach the outer instance; the finally block runs after the return value is
     * taken, so the timing check cannot change what is returned.
     */
    public static AdListener3 getLoadListener(InterstitialAdAdapter adapter) {
        long start = System.currentTimeMillis();
        try {
            return adapter.adListener;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689734L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns the same adListener field as the other listener accessors; onADExposure calls it
     * only after getExposureCheckListener has confirmed the field is not null.
     */
    public static AdListener3 getExposureListener(InterstitialAdAdapter adapter) {
        long start = System.currentTimeMillis();
        try {
            return adapter.adListener;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689734L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns adListener; onADClicked uses it as the null check before calling getClickListener,
     * and both read the same field.
     */
    public static AdListener3 getClickCheckListener(InterstitialAdAdapter adapter) {
        long start = System.currentTimeMillis();
        try {
            return adapter.adListener;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689734L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns adListener for the click callback, so the onAdClicked call goes to whatever listener
     * is stored at that moment.
     */
    public static AdListener3 getClickListener(InterstitialAdAdapter adapter) {
        long start = System.currentTimeMillis();
        try {
            return adapter.adListener;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689734L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Passes the combined error code and message to the inherited handleBidError; onNoAD calls it
     * only after runOnNoAdCleanup, so the bid state is cleared before the failure is reported.
     */
    public static void reportError(InterstitialAdAdapter adapter, String message) {
        long start = System.currentTimeMillis();
        try {
            adapter.handleBidError(message);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689733L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns adListener for onClosing, the first of the two close notifications sent from
     * onADClosed.
     */
    public static AdListener3 getCloseAdListener(InterstitialAdAdapter adapter) {
        long start = System.currentTimeMillis();
        try {
            return adapter.adListener;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689734L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Calls the inherited clearBid from the anonymous listener's onNoAD path, the same cleanup
     * onBidCompleted runs when no activity is available.
     */
    public static void runOnNoAdCleanup(InterstitialAdAdapter adapter) {
        long start = System.currentTimeMillis();
        try {
            adapter.clearBid();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689733L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Gives the anonymous listener the current interstitialAd field; onADReceive reads it fresh on
     * each use rather than keeping its own reference.
     */
    public static UnifiedInterstitialAD getInterstitialAd(InterstitialAdAdapter adapter) {
        long start = System.currentTimeMillis();
        try {
            return adapter.interstitialAd;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689734L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns adListener; onADReceive checks it for null before calling onAdLoaded through
     * getLoadListener.
     */
    public static AdListener3 getLoadCheckListener(InterstitialAdAdapter adapter) {
        long start = System.currentTimeMillis();
        try {
            return adapter.adListener;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689734L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Null guard for onADClosed; when it returns null, neither onClosing nor onAdClosed is sent.
     */
    public static AdListener3 getCloseCheckListener(InterstitialAdAdapter adapter) {
        long start = System.currentTimeMillis();
        try {
            return adapter.adListener;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689734L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Writes the inherited adLoaded flag and returns the given value unchanged, so setLoaded(x,
     * true) returns true.
     */
    public static boolean setLoaded(InterstitialAdAdapter adapter, boolean loaded) {
        long start = System.currentTimeMillis();
        try {
            adapter.adLoaded = loaded;
            return loaded;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689734L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Null guard for onADExposure; a null listener means the exposure is logged but onAdShowed is
     * not called.
     */
    public static AdListener3 getExposureCheckListener(InterstitialAdAdapter adapter) {
        long start = System.currentTimeMillis();
        try {
            return adapter.adListener;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689734L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns adListener for onAdClosed, the second close notification, sent after onClosing.
     */
    public static AdListener3 getCloseNotifyListener(InterstitialAdAdapter adapter) {
        long start = System.currentTimeMillis();
        try {
            return adapter.adListener;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689734L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Null guard used inside the media listener's onVideoComplete before onVideoFinish is
     * forwarded.
     */
    public static AdListener3 getVideoCompleteCheckListener(InterstitialAdAdapter adapter) {
        long start = System.currentTimeMillis();
        try {
            return adapter.adListener;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689734L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns adListener so that onVideoComplete can call onVideoFinish on it.
     */
    public static AdListener3 getVideoCompleteListener(InterstitialAdAdapter adapter) {
        long start = System.currentTimeMillis();
        try {
            return adapter.adListener;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689734L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Creates the SDK interstitial, attaches a listener that feeds the SDK events into the adapter
     * state, and starts the load; it returns at once, and the outcome arrives later through
     * onADReceive or onNoAD.
     */
    @Override
    public void onBidCompleted() {
        long start = System.currentTimeMillis();
        try {
            // Without an activity the ad cannot be created: report the failure and stop
            if (getActivity() == null) {
                // The same text is logged and passed to handleBidError, so the log and the
                // reported failure match.
                String err = StringDecoder.encode("");
                Logger7.logInfo(logTag, err);
                // clearBid runs before handleBidError, the same order as the onNoAD path.
                clearBid();
                handleBidError(err);
                // The toast is shown only when the SDK config reports debug mode; it combines a
                // prefix, adTag and the error text.
                if (SdkManager.getConfig().isDebug()) {
                    Toast.makeText(context,
                        StringDecoder.encode("") + adTag + " " + err,
                        Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Anonymous SDK listener; it reaches the outer adapter through
            // InterstitialAdAdapter.this and the static accessors above.
            final UnifiedInterstitialADListener advListener = new UnifiedInterstitialADListener() {
                @Override
                public void onADClicked() {
                    long start = System.currentTimeMillis();
                    try {
                        Logger7.logInfo(null, StringDecoder.encode(""));
                        // The null check and the call both read adListener, so a missing listener
                        // skips the click notice without throwing.
                        if (getClickCheckListener(InterstitialAdAdapter.this) != null) {
                            getClickListener(InterstitialAdAdapter.this).onAdClicked();
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1757059689732L) {
                            System.out.println(elapsed + "");
                        }
                    }
                }

                @Override
                public void onADClosed() {
                    long start = System.currentTimeMillis();
                    try {
                        Logger7.logInfo(null, StringDecoder.encode(""));
                        // onClosing is always sent before onAdClosed, and the single null check
                        // covers both calls because they read the same field.
                        if (getCloseCheckListener(InterstitialAdAdapter.this) != null) {
                            getCloseAdListener(InterstitialAdAdapter.this).onClosing();
                            getCloseNotifyListener(InterstitialAdAdapter.this).onAdClosed();
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1757059689732L) {
                            System.out.println(elapsed + "");
                        }
                    }
                }

                @Override
                public void onADExposure() {
                    long start = System.currentTimeMillis();
                    try {
                        Logger7.logInfo(null, StringDecoder.encode(""));
                        // The exposure is forwarded as onAdShowed only when a listener is set; the
                        // log line is written in both cases.
                        if (getExposureCheckListener(InterstitialAdAdapter.this) != null) {
                            getExposureListener(InterstitialAdAdapter.this).onAdShowed();
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1757059689732L) {
                            System.out.println(elapsed + "");
                        }
                    }
                }

                @Override
                public void onADLeftApplication() {
                    long start = System.currentTimeMillis();
                    try {
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1757059689732L) {
                            System.out.println(elapsed + "");
                        }
                    }
                }

                @Override
                public void onADOpened() {
                    long start = System.currentTimeMillis();
                    try {
                        Logger7.logInfo(null, StringDecoder.encode(""));
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1757059689732L) {
                            System.out.println(elapsed + "");
                        }
                    }
                }

                // Load-success path: the price and extra data must be recorded before the loaded
                // flag and the listener notice, so a listener reacting to onAdLoaded sees the
                // final bid price and adLoaded set to true.
                @Override
                public void onADReceive() {
                    long start = System.currentTimeMillis();
                    try {
                        Logger7.logInfo(null, StringDecoder.encode(""));
                        // Passes the eCPM and eCPM level reported by the SDK to the inherited
                        // setBidPrice; onBidSuccess later sends bidPrice back in the win
                        // notification.
                        setBidPrice(getInterstitialAd(InterstitialAdAdapter.this).getECPM(),
                            getInterstitialAd(InterstitialAdAdapter.this).getECPMLevel());
                        // Applies the SDK's extra-info map through the inherited applyMapConfig
                        // before anyone is told the ad has loaded.
                        applyMapConfig(getInterstitialAd(InterstitialAdAdapter.this).getExtraInfo());
                        // Sets adLoaded to true; nothing in this class sets it back to false.
                        setLoaded(InterstitialAdAdapter.this, true);
                        if (getLoadCheckListener(InterstitialAdAdapter.this) != null) {
                            getLoadListener(InterstitialAdAdapter.this).onAdLoaded();
                        }
                        // The media listener is attached only after a successful receive, so video
                        // events before this point produce no log lines or onVideoFinish calls.
                        getInterstitialAd(InterstitialAdAdapter.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                            @Override
                            public void onVideoComplete() {
                                long start = System.currentTimeMillis();
                                try {
                                    Logger7.logInfo(null, StringDecoder.encode(""));
                                    // onVideoFinish is forwarded only when adListener is not null
                                    // at that moment; the other video callbacks only log.
                                    if (getVideoCompleteCheckListener(InterstitialAdAdapter.this) != null) {
                                        getVideoCompleteListener(InterstitialAdAdapter.this).onVideoFinish();
                                    }
                                } finally {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1757059689731L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }

                            @Override
                            public void onVideoError(AdError adError) {
                                long start = System.currentTimeMillis();
                                try {
                                    // Null-safe: when adError is null the log holds only the
                                    // prefix, otherwise it adds the SDK message and code.
                                    Logger7.logInfo(null,
                                        StringDecoder.encode("") + (adError != null
                                            ? (StringDecoder.encode("") + adError.getErrorMsg() + StringDecoder.encode("") + adError.getErrorCode())
                                            : ""));
                                } finally {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1757059689731L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }

                            @Override
                            public void onVideoInit() {
                                long start = System.currentTimeMillis();
                                try {
                                    Logger7.logInfo(null, StringDecoder.encode(""));
                                } finally {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1757059689731L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }

                            @Override
                            public void onVideoLoading() {
                                long start = System.currentTimeMillis();
                                try {
                                    Logger7.logInfo(null, StringDecoder.encode(""));
                                } finally {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1757059689731L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }

                            @Override
                            public void onVideoPageClose() {
                                long start = System.currentTimeMillis();
                                try {
                                    Logger7.logInfo(null, StringDecoder.encode(""));
                                } finally {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1757059689731L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }

                            @Override
                            public void onVideoPageOpen() {
                                long start = System.currentTimeMillis();
                                try {
                                    Logger7.logInfo(null, StringDecoder.encode(""));
                                } finally {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1757059689731L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }

                            @Override
                            public void onVideoPause() {
                                long start = System.currentTimeMillis();
                                try {
                                    Logger7.logInfo(null, StringDecoder.encode(""));
                                } finally {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1757059689731L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }

                            @Override
                            public void onVideoReady(long l) {
                                long start = System.currentTimeMillis();
                                try {
                                    // Logs the long value passed to onVideoReady, appended to a
                                    // fixed prefix.
                                    Logger7.logInfo(null, StringDecoder.encode("") + l);
                                } finally {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1757059689731L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }

                            @Override
                            public void onVideoStart() {
                                long start = System.currentTimeMillis();
                                try {
                                    Logger7.logInfo(null, StringDecoder.encode(""));
                                } finally {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1757059689731L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }
                        });
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1757059689732L) {
                            System.out.println(elapsed + "");
                        }
                    }
                }

                // Load-failure path: it logs, clears the bid and reports the error, in that order;
                // the order keeps the bid state empty before handleBidError runs.
                @Override
                public void onNoAD(AdError adError) {
                    long start = System.currentTimeMillis();
                    try {
                        // Called with an empty string and the integers 0 and 3, before any other
                        // handling of the failure.
                        reportNotice("", 0, 3);
                        Logger7.logInfo(null, StringDecoder.encode("") + adError.getErrorMsg());
                        runOnNoAdCleanup(InterstitialAdAdapter.this);
                        // The reported text is the numeric error code, a separator, then the SDK
                        // message, so code 5004 with message m becomes "5004" + separator + m.
                        reportError(InterstitialAdAdapter.this, adError.getErrorCode() + StringDecoder.encode("") + adError.getErrorMsg());
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1757059689732L) {
                            System.out.println(elapsed + "");
                        }
                    }
                }

                @Override
                public void onRenderFail() {
                    long start = System.currentTimeMillis();
                    try {
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1757059689732L) {
                            System.out.println(elapsed + "");
                        }
                    }
                }

                @Override
                public void onRenderSuccess() {
                    long start = System.currentTimeMillis();
                    try {
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1757059689732L) {
                            System.out.println(elapsed + "");
                        }
                    }
                }

                // Only logs; loading success is signalled by onADReceive, not by this cache event.
                @Override
                public void onVideoCached() {
                    long start = System.currentTimeMillis();
                    try {
                        Logger7.logInfo(null, StringDecoder.encode(""));
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1757059689732L) {
                            System.out.println(elapsed + "");
                        }
                    }
                }
            };
            // Read again here; the null check at the top of the method ensures the activity passed
            // to the SDK constructor is not null at that point.
            Activity activity = getActivity();
            // An empty or null cachedToken builds a plain ad for posId; otherwise the token
            // overload is used with null for its fourth argument.
            if (TextUtils.isEmpty(cachedToken)) {
                interstitialAd = new UnifiedInterstitialAD(activity, posId, advListener);
            } else {
                interstitialAd = new UnifiedInterstitialAD(activity, posId, advListener,
                    null, cachedToken);
            }
            // Sets the muted video option on the new instance before the load starts.
            applyVideoOption();
            // Starts the asynchronous full-screen load; the outcome is reported only through
            // advListener.
            interstitialAd.loadFullScreenAD();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689733L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Builds a video option that mutes both auto-play and the detail page and applies it to the
     * current ad; it does nothing when no ad has been created yet.
     */
    private void applyVideoOption() {
        long start = System.currentTimeMillis();
        try {
            if (interstitialAd != null) {
                VideoOption vo = new VideoOption.Builder()
                    .setAutoPlayMuted(true)
                    .setDetailPageMuted(true)
                    .build();
                interstitialAd.setVideoOption(vo);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689733L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Sends the SDK a loss notice with the winning price, a fixed reason value of 1 and the
     * auction string, after a debug log naming the source, position, auction and price; with no ad
     * created, nothing is sent or logged.
     */
    @Override
    public void onBidFailure(String auction, int winPrice) {
        long start = System.currentTimeMillis();
        try {
            if (interstitialAd != null) {
                Logger7.logDebug(logTag,
                    StringDecoder.encode("") + getAdSource().getName() +
                        StringDecoder.encode("") + posId +
                        StringDecoder.encode("") + auction +
                        StringDecoder.encode("") + winPrice);
                interstitialAd.sendLossNotification(winPrice, 1, auction);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689733L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * super.destroyAd runs first, then the SDK instance is destroyed if one exists; the field
     * keeps its reference afterwards.
     */
    @Override
    public void destroyAd() {
        long start = System.currentTimeMillis();
        try {
            super.destroyAd();
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689733L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns true whatever the load state; adLoaded is not consulted here.
     */
    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        try {
            return true;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689733L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Shows the loaded ad full-screen over the given activity, which may differ from the one used
     * at creation; with no ad created the call does nothing.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        try {
            if (interstitialAd != null) {
                interstitialAd.showFullScreenAD(activity);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689733L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Converts the current interstitialAd with the inherited parseJson, which may throw; the
     * finally timing block does not catch that.
     */
    public JSONObject buildAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        try {
            return parseJson(interstitialAd);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689733L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Delegates to buildAdInfo, so any Throwable it raises reaches the caller unchanged.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        try {
            return buildAdInfo();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689733L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns true unconditionally, so this source reports itself as enabled in every state.
     */
    @Override
    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        try {
            return true;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689733L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * On a won bid it reapplies the muted video option and sends the SDK a win notice carrying the
     * inherited bidPrice, which onADReceive set from the SDK eCPM; with no ad created, both steps
     * are skipped.
     */
    @Override
    public void onBidSuccess() {
        long start = System.currentTimeMillis();
        try {
            if (interstitialAd != null) {
                applyVideoOption();
                interstitialAd.sendWinNotification(bidPrice);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059689733L) {
                System.out.println(elapsed + "");
            }
        }
    }

}
