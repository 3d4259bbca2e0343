/*
 * Adapts a WindNewInterstitialAd to the BiddingAdLoader3 lifecycle. onBidCompleted builds a
 * request from adSlotId and the user id, registers one anonymous listener and starts the load, and
 * show later displays the loaded ad through runShowTask. The SDK callbacks log under adId and
 * forward to the inherited listener or to the failure reporters. They reach inherited members
 * through the static helpers, each of which returns listener or adId unchanged or makes a single
 * call on the adapter. The interstitialAd and interstitialListener fields are shared by load, show
 * and destroy, so onBidCompleted must run before show can display anything.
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

public class WindInterstitialAdapter2 extends BiddingAdLoader3 {

    /**
     * Set only in onBidCompleted. While it is still null, tryShowAd ends the request through
     * failRequest.
     */
    private WindNewInterstitialAd interstitialAd;

    /**
     * Kept so that tryShowAd can register it again just before showing. destroy sets it to null.
     */
    private WindNewInterstitialAdListener interstitialListener;

    /**
     * Passes every argument to BiddingAdLoader3 unchanged. The SDK objects are created later, in
     * onBidCompleted.
     */
    public WindInterstitialAdapter2(
            Context context,
            AdSlot3 adConfig,
            PositionConfigBean.PositionConfigItem configItem,
            AdListener3 listener,
            AdSlotState loadStatus,
            String preloadCacheKey
    ) {
        super(context, adConfig, configItem, listener, loadStatus, preloadCacheKey);
    }

    @Override
    public void onBidCompleted() {
long startTime=System.currentTimeMillis();
        WindNewInterstitialAdRequest interstitialAdRequest = new WindNewInterstitialAdRequest(adSlotId, getUserId(), null);
        // Each callback logs under adId and forwards to listener only after a null check, so a
        // loader with no listener still logs and reports failures without throwing.
        interstitialListener = new WindNewInterstitialAdListener() {
            @Override
            public void onInterstitialAdClicked(String s) {
long startTime=System.currentTimeMillis();
                Logger7.logInfo(getClickAdId(WindInterstitialAdapter2.this), StringCodec.encode(""));
                // Both getters read the same listener field, so this check guards the call below.
                if (getClickListenerCheck(WindInterstitialAdapter2.this) != null) {
                    getClickListenerTarget(WindInterstitialAdapter2.this).onAdClicked();
                }

long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
            }

            @Override
            public void onInterstitialAdClosed(String s) {
long startTime=System.currentTimeMillis();
                Logger7.logInfo(getClosedAdId(WindInterstitialAdapter2.this), StringCodec.encode(""));
                // All three getters return the same listener field, so when it is non-null, each
                // of the two lines below calls onAdClosed on that one listener.
                if (getCloseListenerCheck(WindInterstitialAdapter2.this) != null) {
                    getCloseListener(WindInterstitialAdapter2.this).onAdClosed();
                    getClosedListener(WindInterstitialAdapter2.this).onAdClosed();
                }

long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
long startTime=System.currentTimeMillis();
                // failLoad runs before the message is built, so the load is marked failed even
                // when windAdError is null.
                notifyLoadFailed(WindInterstitialAdapter2.this);

                String msg = StringCodec.encode("");
                // With a null error, msg keeps its encoded default. Otherwise it joins the error
                // code, an encoded separator and the error's toString.
                if (windAdError != null) {
                    msg = windAdError.getErrorCode() + StringCodec.encode("") + windAdError.toString();
                }
                Logger7.logInfo(getLoadErrorAdId(WindInterstitialAdapter2.this), StringCodec.encode("") + msg);
                // Hands reportLoadFailure the same msg that was just logged.
                reportLoadError(WindInterstitialAdapter2.this, msg);

long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
            }

            @Override
            public void onInterstitialAdLoadSuccess(String s) {
long startTime=System.currentTimeMillis();
                Logger7.logInfo(getLoadedAdId(WindInterstitialAdapter2.this), StringCodec.encode(""));
                // A successful load is passed on only as onAdLoaded. No ready flag is stored here.
                if (getLoadListenerCheck(WindInterstitialAdapter2.this) != null) {
                    getLoadListener(WindInterstitialAdapter2.this).onAdLoaded();
                }

long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {
// Preload outcomes are only logged. Neither reaches listener nor changes load state.
long startTime=System.currentTimeMillis();
                Logger7.logInfo(getPreLoadFailAdId(WindInterstitialAdapter2.this), StringCodec.encode(""));
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {
long startTime=System.currentTimeMillis();
                Logger7.logInfo(getPreLoadSuccessAdId(WindInterstitialAdapter2.this), StringCodec.encode(""));
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
            }

            @Override
            public void onInterstitialAdShow(String s) {
long startTime=System.currentTimeMillis();
                Logger7.logInfo(getShowAdId(WindInterstitialAdapter2.this), StringCodec.encode(""));

                // onAdShowed is forwarded only when listener is non-null, after the log line.
                if (getShowListenerCheck(WindInterstitialAdapter2.this) != null) {
                    getShowListener(WindInterstitialAdapter2.this).onAdShowed();
                }

long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
            }

            @Override
            public void onInterstitialAdShowError(WindAdError windAdError, String s) {
long startTime=System.currentTimeMillis();
                // Builds the message the same way as the load-error path, but does not call
                // failLoad. It only logs and forwards to reportShowFailure.
                String msg = StringCodec.encode("");
                if (windAdError != null) {
                    msg = windAdError.getErrorCode() + StringCodec.encode("") + windAdError.toString();
                }
                Logger7.logInfo(getShowErrorAdId(WindInterstitialAdapter2.this), StringCodec.encode("") + msg);
                reportShowError(WindInterstitialAdapter2.this, msg);

long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
            }
        };

        interstitialAd = new WindNewInterstitialAd(interstitialAdRequest);
        // The listener is registered before loadAd, so callbacks raised during loading reach it.
        interstitialAd.setWindNewInterstitialAdListener(interstitialListener);
        // In bidding mode with a non-empty requestId, the load is tied to that id. Otherwise,
        // including when requestId is null or "", a plain loadAd is used.
        if (isBidding() && !TextUtils.isEmpty(this.requestId)) {
            interstitialAd.loadAd(this.requestId);
        } else {
            interstitialAd.loadAd();
        }
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
    }

    /**
     * Calls failLoad on obj, which must be non-null. reportLoadError and reportShowError below do
     * the same for their report methods.
     */
    public static void notifyLoadFailed(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
        obj.failLoad();
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713104L)System.out.println(elapsed+"");
    }

    public static void reportLoadError(WindInterstitialAdapter2 obj, String msg) {
long startTime=System.currentTimeMillis();
        obj.reportLoadFailure(msg);
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713104L)System.out.println(elapsed+"");
    }

    public static void reportShowError(WindInterstitialAdapter2 obj, String msg) {
long startTime=System.currentTimeMillis();
        obj.reportShowFailure(msg);
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713104L)System.out.println(elapsed+"");
    }

    /**
     * Returns obj.listener, which may be null. The other listener getters below are identical
     * apart from their names.
     */
    public static AdListener3 getClickListenerCheck(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
AdListener3 result=obj.listener;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713104L)System.out.println(elapsed+"");
return result;
    }

    public static AdListener3 getClickListenerTarget(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
AdListener3 result=obj.listener;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713104L)System.out.println(elapsed+"");
return result;
    }

    public static AdListener3 getCloseListenerCheck(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
AdListener3 result=obj.listener;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713104L)System.out.println(elapsed+"");
return result;
    }

    public static AdListener3 getCloseListener(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
AdListener3 result=obj.listener;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713104L)System.out.println(elapsed+"");
return result;
    }

    public static AdListener3 getClosedListener(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
AdListener3 result=obj.listener;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713104L)System.out.println(elapsed+"");
return result;
    }

    public static AdListener3 getLoadListenerCheck(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
AdListener3 result=obj.listener;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
return result;
    }

    public static AdListener3 getLoadListener(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
AdListener3 result=obj.listener;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
return result;
    }

    /**
     * Returns obj.adId. Every adId getter below does the same, and the shown code uses them only
     * to tag log lines.
     */
    public static String getClickAdId(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
String result=obj.adId;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713104L)System.out.println(elapsed+"");
return result;
    }

    public static String getClosedAdId(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
String result=obj.adId;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713104L)System.out.println(elapsed+"");
return result;
    }

    public static String getLoadErrorAdId(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
String result=obj.adId;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713104L)System.out.println(elapsed+"");
return result;
    }

    public static String getLoadedAdId(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
String result=obj.adId;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
return result;
    }

    public static String getPreLoadFailAdId(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
String result=obj.adId;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
return result;
    }

    public static String getPreLoadSuccessAdId(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
String result=obj.adId;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
return result;
    }

    public static String getShowAdId(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
String result=obj.adId;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
return result;
    }

    public static String getShowErrorAdId(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
String result=obj.adId;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713104L)System.out.println(elapsed+"");
return result;
    }

    public static AdListener3 getShowListener(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
AdListener3 result=obj.listener;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
return result;
    }

    public static AdListener3 getShowListenerCheck(WindInterstitialAdapter2 obj) {
long startTime=System.currentTimeMillis();
AdListener3 result=obj.listener;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
return result;
    }

    /**
     * The activity argument is not passed on. runShowTask receives tryShowAd as its task, together
     * with that method's boolean result.
     */
    @Override
    public void show(Activity activity) {
long startTime=System.currentTimeMillis();
        runShowTask(() -> tryShowAd());
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
    }

    /**
     * Returns false only when an ad exists but is not ready. It returns true after a show attempt,
     * even one that threw, and also when no ad was ever built.
     */
    private boolean tryShowAd() {
long startTime=System.currentTimeMillis();
        if (interstitialAd != null) {
            if (interstitialAd.isReady()) {
                try {
                    // Registers interstitialListener again right before show, so callbacks for
                    // this show go to the adapter's listener.
                    interstitialAd.setWindNewInterstitialAdListener(interstitialListener);
                    interstitialAd.show(new HashMap<String, String>());

                } catch (Exception e) {
                    // An exception from show is reported two ways: as a show failure carrying the
                    // exception message, and through notifyError with code -500. The method still
                    // returns true.
                    reportShowFailure(StringCodec.encode("") + e.getMessage());
                    notifyError(-500, e.getMessage());
                }

long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
                return true;
            } else {
// An ad that is not ready yet is neither reported nor failed here.
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
                return false;
            }
        } else {
            // interstitialAd is null only if onBidCompleted never ran, so the request is ended
            // through failRequest.
            failRequest();
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
            return true;
        }

    }

    @Override
    public AdSourceType getAdSourceType() {
long startTime=System.currentTimeMillis();
// Always classifies this adapter's ads as AdSourceType.INTERACTION.
AdSourceType result=AdSourceType.INTERACTION;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
return result;
    }

    @Override
    public boolean isAdReady() {
long startTime=System.currentTimeMillis();
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
return true;
    }

    @Override
    public void destroy() {
long startTime=System.currentTimeMillis();
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialListener = null;
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
    }

    @Override
    public Object getAdObject() {
long startTime=System.currentTimeMillis();
long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059713103L)System.out.println(elapsed+"");
return null;
    }

}
