/*
 * Adapts a banner ad view from the com.qq.e SDK to the bidding ad base class. onBidCompleted
 * builds the view with an anonymous listener and starts the load, and that listener turns the
 * SDK's receive, exposure, click, close and no-ad callbacks into price updates and calls on the
 * shared listener. Two atomic counters limit forwarding to the first receive and the first
 * exposure, and the failed flag lets only the first no-ad error be reported. showAd puts the
 * loaded view into the slot container and hands destroy to the removal helper. The bid win and
 * loss hooks report the outcome to the view, and getExtraJson reads the loaded ad's JSON through a
 * chain of private fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class BannerAdAdapter extends RewardVideoAdBase {
    /**
     * Counts onADExposure calls; only the call that moves it from 0 to 1 reaches onAdShowed, and
     * later exposures are only logged.
     */
    private final AtomicInteger exposureCount = new AtomicInteger(0);
    /**
     * Counts onADReceive calls; only the first one sets the bid price, applies the extra info and
     * reports onAdLoaded.
     */
    private final AtomicInteger receiveCount = new AtomicInteger(0);
    /**
     * Stays null until onBidCompleted runs with an Activity, which is why onBidFailure,
     * onBidSuccess, showAd and destroy check it before use.
     */
    private UnifiedBannerView bannerView;
    /**
     * Set to true after the first no-ad error has been handled, so later onNoAD calls only log;
     * this class never sets it back to false.
     */
    private boolean failed;

    public BannerAdAdapter(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdSlotState slotState, String source) {
        super(context, adSlot, positionConfigItem, adListener, slotState, source);
    }

    /**
     * Returns the shared listener. The static accessors below are what the anonymous listener in
     * onBidCompleted uses to reach the adapter's fields and helpers. Several accessors return the
     * same listener field, so a null check through one and a call through another still guard the
     * same reference.
     */
    public static AdListener3 getAdListener(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.listener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689727L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * Gives the receive callback the counter that decides whether a receive is the first one.
     */
    public static AtomicInteger getReceiveCounter(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AtomicInteger result = adapter.receiveCount;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * Returns the same logTag as the other log-tag accessors; the different names only separate
     * the callbacks that use them.
     */
    public static String getReceiveLogTag(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.logTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * Returns the view built in onBidCompleted; the receive callback reads its ECPM, ECPM level
     * and extra info through this accessor.
     */
    public static UnifiedBannerView getBannerView(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        UnifiedBannerView result = adapter.bannerView;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public static AdListener3 getAdLoadListener(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.listener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * Gives the exposure callback the counter that lets only the first exposure through.
     */
    public static AtomicInteger getExposureCounter(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AtomicInteger result = adapter.exposureCount;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public static String getExposureLogTag(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.logTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * Returns the value just stored, not the previous value.
     */
    public static boolean setFailed(BannerAdAdapter adapter, boolean failed) {
        long startTime = System.currentTimeMillis();
        adapter.failed = failed;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
        return failed;
    }

    /**
     * Read by onNoAD to skip reporting after the first error.
     */
    public static boolean isFailed(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        boolean result = adapter.failed;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public static AdListener3 getExposureListener(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.listener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public static String getNoAdLogTag(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.logTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public static AdListener3 getLoadListener(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.listener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public static AdListener3 getCloseListener(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.listener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689727L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public static String getClickLogTag(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.logTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689727L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public static AdListener3 getExposureCallback(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.listener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public static AdListener3 getCloseCallback(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.listener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689727L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * Forwards the combined error code and message to handleBidError.
     */
    public static void notifyError(BannerAdAdapter adapter, String message) {
        long startTime = System.currentTimeMillis();
        adapter.handleBidError(message);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
    }

    public static String getCloseLogTag(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.logTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689727L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public static AdListener3 getClickListener(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.listener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689727L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * Clears the bid state through clearBid before the no-ad error is reported.
     */
    public static void invalidateAd(BannerAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.clearBid();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
    }

    // Walks the banner view's private fields by reflection down to the loaded ad's JSON data.
    public JSONObject getExtraJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The first read expects an array of View. A null or empty array, or a null at any later
        // level, gives a null result. Errors from ReflectUtils or from the casts are passed up to
        // the caller, which is why the method declares Throwable.
        View[] views = (View[]) ReflectUtils.reflect(this.bannerView).field(StringCodec.encode("")).get();
        long currentTime;
        if (views != null && views.length != 0) {
            // Only the first view in the array is inspected.
            View firstView = views[0];
            if (firstView == null) {
                currentTime = System.currentTimeMillis();
                long endTime = currentTime - startTime;
                if (endTime > 1757059689726L) {
                    System.out.println(endTime + "");
                }
                return null;
            } else {
                Object innerObject = ReflectUtils.reflect(firstView).field(StringCodec.encode("")).get();
                if (innerObject == null) {
                    currentTime = System.currentTimeMillis();
                    long endTime = currentTime - startTime;
                    if (endTime > 1757059689726L) {
                        System.out.println(endTime + "");
                    }
                    return null;
                } else {
                    Object dataHolder = ReflectUtils.reflect(innerObject).field(StringCodec.encode("")).get();
                    if (dataHolder == null) {
                        currentTime = System.currentTimeMillis();
                        long endTime = currentTime - startTime;
                        if (endTime > 1757059689726L) {
                            System.out.println(endTime + "");
                        }
                        return null;
                    } else {
                        // The last field is cast to JSONObject, so a value of any other type
                        // throws a ClassCastException instead of returning null.
                        JSONObject extraJson = (JSONObject) ReflectUtils.reflect(dataHolder).field(StringCodec.encode("")).get();
                        currentTime = System.currentTimeMillis();
                        long endTime = currentTime - startTime;
                        if (endTime > 1757059689726L) {
                            System.out.println(endTime + "");
                        }
                        return extraJson;
                    }
                }
            }
        } else {
            currentTime = System.currentTimeMillis();
            long duration = currentTime - startTime;
            if (duration > 1757059689726L) {
                System.out.println(duration + "");
            }
            return null;
        }
    }

    @Override
    public void onBidCompleted() {
        long startTime = System.currentTimeMillis();
        // The banner view needs an Activity, so without one the bid is cleared, the message goes
        // to handleBidError, and a toast is shown only when the config is in debug mode.
        if (this.getActivity() == null) {
            String errorMessage = StringCodec.encode("");
            Logger7.logInfo(this.logTag, errorMessage);
            this.clearBid();
            this.handleBidError(errorMessage);
            if (SdkManager.getConfig().isDebug()) {
                Toast.makeText(this.context, StringCodec.encode("") + this.adTag + " " + errorMessage, 0).show();
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1757059689725L) {
                System.out.println(duration + "");
            }
        } else {
            // Each callback reaches the adapter through the static accessors, and each listener
            // call is guarded by a null check on the same listener field.
            UnifiedBannerADListener bannerListener = new UnifiedBannerADListener() {
                @Override
                public void onADClicked() {
                    long startTime = System.currentTimeMillis();
                    Logger7.logInfo(BannerAdAdapter.getClickLogTag(BannerAdAdapter.this), StringCodec.encode(""));
                    if (BannerAdAdapter.getAdListener(BannerAdAdapter.this) != null) {
                        BannerAdAdapter.getClickListener(BannerAdAdapter.this).onAdClicked();
                    }

                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1757059689724L) {
                        System.out.println(duration + "");
                    }
                }

                @Override
                public void onADClosed() {
                    long startTime = System.currentTimeMillis();
                    Logger7.logInfo(BannerAdAdapter.getCloseLogTag(BannerAdAdapter.this), StringCodec.encode(""));
                    if (BannerAdAdapter.getCloseListener(BannerAdAdapter.this) != null) {
                        BannerAdAdapter.getCloseCallback(BannerAdAdapter.this).onAdClosed();
                    }

                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1757059689724L) {
                        System.out.println(duration + "");
                    }
                }

                @Override
                public void onADExposure() {
                    long startTime = System.currentTimeMillis();
                    // incrementAndGet is atomic, so exactly one callback sees the value 1 even
                    // when callbacks overlap.
                    int count = BannerAdAdapter.getExposureCounter(BannerAdAdapter.this).incrementAndGet();
                    Logger7.logInfo(BannerAdAdapter.getExposureLogTag(BannerAdAdapter.this), StringCodec.encode("") + count);
                    // Only the first exposure is forwarded to the listener.
                    if (count > 1) {
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1757059689724L) {
                            System.out.println(duration + "");
                        }
                    } else {
                        if (BannerAdAdapter.getExposureCallback(BannerAdAdapter.this) != null) {
                            BannerAdAdapter.getExposureListener(BannerAdAdapter.this).onAdShowed();
                        }

                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1757059689724L) {
                            System.out.println(duration + "");
                        }
                    }
                }

                // Leaving the application triggers no listener call.
                @Override
                public void onADLeftApplication() {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1757059689725L) {
                        System.out.println(duration + "");
                    }
                }

                @Override
                public void onADReceive() {
                    long startTime = System.currentTimeMillis();
                    // The log line reads the ECPM and ECPM level before the first-call check, so
                    // every receive is logged with its price.
                    int count = BannerAdAdapter.getReceiveCounter(BannerAdAdapter.this).incrementAndGet();
                    Logger7.logInfo(BannerAdAdapter.getReceiveLogTag(BannerAdAdapter.this), StringCodec.encode("") + count+StringCodec.encode("") + BannerAdAdapter.getBannerView(BannerAdAdapter.this).getECPM()+StringCodec.encode("") + BannerAdAdapter.getBannerView(BannerAdAdapter.this).getECPMLevel());
                    // Only the first receive callback sets the price and notifies the listener.
                    if (count > 1) {
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1757059689724L) {
                            System.out.println(duration + "");
                        }
                    } else {
                        // The price and the extra info are stored before onAdLoaded is called, so
                        // both are already set when the load is reported.
                        BannerAdAdapter.this.setBidPrice(BannerAdAdapter.getBannerView(BannerAdAdapter.this).getECPM(), BannerAdAdapter.getBannerView(BannerAdAdapter.this).getECPMLevel());
                        BannerAdAdapter.this.applyMapConfig(BannerAdAdapter.getBannerView(BannerAdAdapter.this).getExtraInfo());
                        if (BannerAdAdapter.getAdLoadListener(BannerAdAdapter.this) != null) {
                            BannerAdAdapter.getLoadListener(BannerAdAdapter.this).onAdLoaded();
                        }

                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1757059689724L) {
                            System.out.println(duration + "");
                        }
                    }
                }

                @Override
                public void onNoAD(AdError error) {
                    long startTime = System.currentTimeMillis();
                    Logger7.logInfo(BannerAdAdapter.getNoAdLogTag(BannerAdAdapter.this), StringCodec.encode("") + error.getErrorCode());
                    // On the first no-ad error, the adapter sends a notice, clears the bid,
                    // forwards "code + message" through handleBidError and then sets failed. Any
                    // later onNoAD is only logged.
                    if (!BannerAdAdapter.isFailed(BannerAdAdapter.this)) {
                        BannerAdAdapter.this.reportNotice("", 0, 3);
                        BannerAdAdapter.invalidateAd(BannerAdAdapter.this);
                        BannerAdAdapter.notifyError(BannerAdAdapter.this, error.getErrorCode() + StringCodec.encode("") + error.getErrorMsg());
                        BannerAdAdapter.setFailed(BannerAdAdapter.this, true);
                    }

                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1757059689724L) {
                        System.out.println(duration + "");
                    }
                }
            };
            Activity activity = this.getActivity();
            // TextUtils.isEmpty is true for both null and "", so a missing token uses the plain
            // constructor. Any other token goes to the constructor that also takes the token, with
            // null as its fourth argument.
            if (TextUtils.isEmpty(this.cachedToken)) {
                this.bannerView = new UnifiedBannerView(activity, this.posId, bannerListener);
            } else {
                this.bannerView = new UnifiedBannerView(activity, this.posId, bannerListener, null, this.cachedToken);
            }

            // A negative configured interval is raised to 0 by Math.max, so -5 becomes 0 and 30
            // stays 30. Without a config the refresh is set to 0.
            if (SdkManager.getConfig() != null) {
                int refreshInterval = SdkManager.getConfig().getRefreshInterval();
                Logger7.logInfo(this.logTag, StringCodec.encode("") + refreshInterval);
                this.bannerView.setRefresh(Math.max(refreshInterval, 0));
            } else {
                this.bannerView.setRefresh(0);
            }

            // The outcome of the load arrives later through bannerListener's callbacks, not as a
            // return value.
            this.bannerView.loadAD();
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1757059689725L) {
                System.out.println(duration + "");
            }
        }
    }

    @Override
    public void onBidFailure(String winnerName, int reason) {
        long startTime = System.currentTimeMillis();
        // A loss is reported only when a view was built; the log records the source name,
        // position, winner and reason before the view is told.
        if (this.bannerView != null) {
            Logger7.logDebug(this.logTag, StringCodec.encode("") + this.getAdSource().getName() + StringCodec.encode("") + this.posId + StringCodec.encode("") + winnerName + StringCodec.encode("") + reason);
            this.bannerView.sendLossNotification(reason, 1, winnerName);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The base class is destroyed first, then the SDK view if it exists; showAd also passes
        // this method as the removal callback.
        super.destroy();
        Logger7.logInfo((String) null, StringCodec.encode(""));
        if (this.bannerView != null) {
            this.bannerView.destroy();
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public boolean supportsBidding() {
        // Bidding is always supported, so the bid win and loss hooks below are part of this
        // adapter's flow.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689725L) {
            System.out.println(duration + "");
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The view is added only when it exists, the slot state has a container, and the view has
        // no parent yet. Android rejects adding a view that already has a parent, so this also
        // stops a second add.
        if (this.bannerView != null && this.adSlotState != null && this.adSlotState.getContainer() != null && this.bannerView.getParent() == null) {
            this.adSlotState.getContainer().addView(this.bannerView);
            // destroy is handed to the helper together with the container and the view.
            RemovableViewHelper.attachRemoveListener(this.adSlotState.getContainer(), this.bannerView, this::destroy);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // May return null when any step of the reflection chain finds nothing.
        JSONObject extraJson = this.getExtraJson();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689726L) {
            System.out.println(duration + "");
        }
        return extraJson;
    }

    @Override
    public void onBidSuccess() {
        long startTime = System.currentTimeMillis();
        if (this.bannerView != null) {
            // The win is reported with replaceCount and only when a view exists.
            this.bannerView.sendWinNotification(this.replaceCount);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1757059689725L) {
            System.out.println(duration + "");
        }
    }
}
