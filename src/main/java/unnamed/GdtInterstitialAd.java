/*
 * Loads, bids on and shows a full-screen interstitial from the com.qq.e SDK within the
 * RewardVideoAdBase bidding flow. onBidCompleted needs a current Activity; it builds an SDK
 * listener, creates the SDK ad (passing cachedToken when one is set), applies the video options
 * and starts the full-screen load. When an ad arrives, the listener records its eCPM price and
 * extra info, marks the ad loaded and tells the shared AdListener3; when none arrives, it clears
 * the bid and reports an error. The one `ad` field is shared by the listeners, showAd, the win and
 * loss notifications, getAdInfo and destroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Reports bidding support and the REWARD_VIDEO source type, so the base class drives it through
 * its bid callbacks and not a plain load.
 */
public class GdtInterstitialAd extends RewardVideoAdBase {
    /**
     * Null until onBidCompleted runs with an Activity; each such call replaces it with a new SDK
     * instance.
     */
    private UnifiedInterstitialAD ad;

    public GdtInterstitialAd(Context context, AdSlot3 adSlot3, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 listener3, AdSlotState adSlotState, String str) {
        super(context, adSlot3, positionConfigItem, listener3, adSlotState, str);
    }

    /**
     * Runs after the ad is created and before loadFullScreenAD, so the options apply to this load.
     * A videoMode of 0 leaves the SDK defaults untouched; for example, videoMode 2 sets auto-play
     * and detail-page muting to false.
     */
    private void applyVideoOption() {
        UnifiedInterstitialAD unifiedInterstitialAD = this.ad;
        if (unifiedInterstitialAD == null) {
            return;
        }
        int i = this.videoMode;
        if (i != 0) {
            // mode 1 plays muted, any other non-zero mode plays with sound
            boolean z = true;
            if (!(i == 1)) {
                z = false;
            }
            this.ad.setVideoOption(new VideoOption.Builder().setAutoPlayMuted(z).setDetailPageMuted(z).build());
        }
    }

    @Override
    public boolean isBiddingSupported() {
        return true;
    }

    @Override
    public void onBidCompleted() {
        // With no Activity the SDK ad can't be built, so the bid is cleared and an error is
        // reported instead of loading; the toast only appears when the SDK config is in debug
        // mode.
        if (getActivity() == null) {
            String encode = StringCodec.encode("");
            Logger7.logInfo(this.logTag, encode);
            clearBid();
            handleBidError(encode);
            if (SdkManager.getConfig().isDebug()) {
                Toast.makeText(this.context, StringCodec.encode("") + this.adTag + " " + encode, 0).show();
                return;
            }
            return;
        }
        // The callbacks reach the ad through getGdtAd, which works because this.ad is assigned
        // below, before loadFullScreenAD can deliver any callback.
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADClicked() {
                Logger7.logInfo((String) null, StringCodec.encode(""));
                // Checks and then calls the same inherited listener field through two accessors.
                if (getClickListener(GdtInterstitialAd.this) != null) {
                    getClickCallback(GdtInterstitialAd.this).onAdClicked();
                }
            }

            @Override
            public void onADClosed() {
                Logger7.logInfo((String) null, StringCodec.encode(""));
                if (getClosedListener(GdtInterstitialAd.this) != null) {
                    // onClosing is sent before onAdClosed, so the listener sees both steps in that
                    // order.
                    getCloseListener(GdtInterstitialAd.this).onClosing();
                    getCloseCallback(GdtInterstitialAd.this).onAdClosed();
                }
            }

            @Override
            public void onADExposure() {
                Logger7.logInfo((String) null, StringCodec.encode(""));
                if (getExposedListener(GdtInterstitialAd.this) != null) {
                    getExposureListener(GdtInterstitialAd.this).onAdShowed();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADOpened() {
                Logger7.logInfo((String) null, StringCodec.encode(""));
            }

            @Override
            public void onADReceive() {
                Logger7.logInfo((String) null, StringCodec.encode(""));
                GdtInterstitialAd gdtInterstitialAd = GdtInterstitialAd.this;
                // Bid price and price level come from the received ad, and applyMapConfig takes
                // its extra info, so both are set before the ad is reported as loaded.
                gdtInterstitialAd.setBidPrice(getGdtAd(gdtInterstitialAd).getECPM(), getGdtAd(GdtInterstitialAd.this).getECPMLevel());
                GdtInterstitialAd gdtInterstitialAd2 = GdtInterstitialAd.this;
                gdtInterstitialAd2.applyMapConfig(getGdtAd(gdtInterstitialAd2).getExtraInfo());
                // adLoaded is set before onAdLoaded fires, so a listener that checks it inside
                // that callback already sees true.
                setAdReady(GdtInterstitialAd.this, true);
                if (getReceiveListener(GdtInterstitialAd.this) != null) {
                    getLoadListener(GdtInterstitialAd.this).onAdLoaded();
                }
                // The media listener is attached only once an ad is received, so video events from
                // before that point aren't observed; apart from onVideoComplete, these callbacks
                // only log.
                getGdtAd(GdtInterstitialAd.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoComplete() {
                        Logger7.logInfo((String) null, StringCodec.encode(""));
                        if (getVideoListener(GdtInterstitialAd.this) != null) {
                            getVideoCompleteListener(GdtInterstitialAd.this).onVideoFinish();
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        String str = StringCodec.encode("");
                        // With a null error the logged text is only the base message, with no
                        // message or code added.
                        if (adError != null) {
                            str = str + StringCodec.encode("") + adError.getErrorMsg() + StringCodec.encode("") + adError.getErrorCode();
                        }
                        Logger7.logInfo((String) null, str);
                    }

                    @Override
                    public void onVideoInit() {
                        Logger7.logInfo((String) null, StringCodec.encode(""));
                    }

                    @Override
                    public void onVideoLoading() {
                        Logger7.logInfo((String) null, StringCodec.encode(""));
                    }

                    @Override
                    public void onVideoPageClose() {
                        Logger7.logInfo((String) null, StringCodec.encode(""));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        Logger7.logInfo((String) null, StringCodec.encode(""));
                    }

                    @Override
                    public void onVideoPause() {
                        Logger7.logInfo((String) null, StringCodec.encode(""));
                    }

                    @Override
                    public void onVideoReady(long j) {
                        Logger7.logInfo((String) null, StringCodec.encode("") + j);
                    }

                    @Override
                    public void onVideoStart() {
                        Logger7.logInfo((String) null, StringCodec.encode(""));
                    }
                });
            }

            @Override
            public void onNoAD(AdError adError) {
                reportNotice("", 0, 3);
                Logger7.logInfo((String) null, StringCodec.encode("") + adError.getErrorMsg());
                // Clears the bid first, then reports failure with the SDK error code followed by
                // its message.
                refreshState(GdtInterstitialAd.this);
                notifyLoadFailed(GdtInterstitialAd.this, adError.getErrorCode() + StringCodec.encode("") + adError.getErrorMsg());
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onVideoCached() {
                Logger7.logInfo((String) null, StringCodec.encode(""));
            }
        };
        Activity activity = getActivity();
        // A null or empty cachedToken uses the plain constructor; otherwise the ad is built with
        // the token and a null fourth argument.
        if (TextUtils.isEmpty(this.cachedToken)) {
            this.ad = new UnifiedInterstitialAD(activity, this.posId, adListener);
        } else {
            this.ad = new UnifiedInterstitialAD(activity, this.posId, adListener, null, this.cachedToken);
        }
        applyVideoOption();
        // Only starts loading; the outcome comes back through onADReceive or onNoAD.
        this.ad.loadFullScreenAD();
    }

    /**
     * Passes the current ad, which may still be null, to parseJson; any Throwable from it
     * propagates to getAdInfo's caller.
     */
    public JSONObject buildJsonObject() throws Throwable {
        return parseJson(this.ad);
    }

    @Override
    public void onBidFailure(String str, int i) {
        // Skipped if no ad was ever created; otherwise it logs the source name, posId and both
        // arguments, then forwards i and str to the SDK loss notification.
        if (this.ad != null) {
            Logger7.logDebug(this.logTag, StringCodec.encode("") + getAdSource().getName() + StringCodec.encode("") + this.posId + StringCodec.encode("") + str + StringCodec.encode("") + i);
            this.ad.sendLossNotification(i, 1, str);
        }
    }

    @Override
    public void destroy() {
        // The base class is torn down first, then the SDK ad, if one exists, is destroyed.
        super.destroy();
        UnifiedInterstitialAD unifiedInterstitialAD = this.ad;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
    }

    @Override
    public boolean isReady() {
        // Returns true whatever adLoaded holds; load state is tracked separately through
        // setAdReady.
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        UnifiedInterstitialAD unifiedInterstitialAD = this.ad;
        // Does nothing before a successful onBidCompleted, since the ad is still null.
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(activity);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return buildJsonObject();
    }

    @Override
    public void onBidSuccess() {
        LiteAbstractAD liteAbstractAD = this.ad;
        if (liteAbstractAD != null) {
            // Sends replaceCount as the winning value, and only once an ad exists.
            liteAbstractAD.sendWinNotification(this.replaceCount);
        }
    }

    /**
     * This accessor and the other listener getters below all return the same inherited listener
     * field; they differ only in the callback that calls them.
     */
    public static AdListener3 getClickListener(GdtInterstitialAd rewardVideoAdBase) {
        return rewardVideoAdBase.listener;
    }

    public static AdListener3 getClosedListener(GdtInterstitialAd rewardVideoAdBase) {
        return rewardVideoAdBase.listener;
    }

    public static AdListener3 getExposedListener(GdtInterstitialAd rewardVideoAdBase) {
        return rewardVideoAdBase.listener;
    }

    public static AdListener3 getReceiveListener(GdtInterstitialAd rewardVideoAdBase) {
        return rewardVideoAdBase.listener;
    }

    public static AdListener3 getVideoListener(GdtInterstitialAd rewardVideoAdBase) {
        return rewardVideoAdBase.listener;
    }

    public static AdListener3 getVideoCompleteListener(GdtInterstitialAd rewardVideoAdBase) {
        return rewardVideoAdBase.listener;
    }

    /**
     * Lets the anonymous listener call the inherited clearBid.
     */
    public static void refreshState(GdtInterstitialAd rewardVideoAdBase) {
        rewardVideoAdBase.clearBid();
    }

    /**
     * Lets the anonymous listener report a load failure through the inherited handleBidError.
     */
    public static void notifyLoadFailed(GdtInterstitialAd rewardVideoAdBase, String str) {
        rewardVideoAdBase.handleBidError(str);
    }

    public static AdListener3 getLoadListener(GdtInterstitialAd rewardVideoAdBase) {
        return rewardVideoAdBase.listener;
    }

    public static AdListener3 getClickCallback(GdtInterstitialAd rewardVideoAdBase) {
        return rewardVideoAdBase.listener;
    }

    public static AdListener3 getExposureListener(GdtInterstitialAd rewardVideoAdBase) {
        return rewardVideoAdBase.listener;
    }

    /**
     * Reads the ad field for the nested listeners; it returns null if called before an ad is
     * assigned.
     */
    public static UnifiedInterstitialAD getGdtAd(GdtInterstitialAd rewardVideoAdBase) {
        return rewardVideoAdBase.ad;
    }

    public static AdListener3 getCloseListener(GdtInterstitialAd rewardVideoAdBase) {
        return rewardVideoAdBase.listener;
    }

    public static AdListener3 getCloseCallback(GdtInterstitialAd rewardVideoAdBase) {
        return rewardVideoAdBase.listener;
    }

    /**
     * Writes adLoaded and returns the value given, so a call can be used as an expression.
     */
    public static boolean setAdReady(GdtInterstitialAd rewardVideoAdBase, boolean z) {
        rewardVideoAdBase.adLoaded = z;
        return z;
    }
}
