/*
 * Adapts a reward-video ad object from the imported SDK to the RewardVideoAdBase lifecycle used by
 * the rest of the program. onBidCompleted builds an anonymous RewardVideoADListener, creates the
 * RewardVideoAD through the inherited factory and starts loading. The SDK then drives the
 * listener, which records price and load state, notifies the shared adListener and updates the
 * statistics object and the AdActivityTracker singleton. showAd registers this adapter's request
 * id with the tracker before showing, and onADShow later removes that entry. onBidSuccess and
 * onBidFailure send win or loss notices. onBidCompleted must run first: until it does,
 * rewardVideoAd is null and showAd and the bid notices do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class RewardVideoAdapter extends RewardVideoAdBase {
    /**
     * Null until onBidCompleted creates it; every later call on the SDK object goes through this
     * field or the getRewardVideoAd accessor.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * Set by onADLoad the first time it runs. It stops a repeated load callback from pricing and
     * announcing the ad twice, and it decides which branch onError takes.
     */
    private boolean loaded = false;
    /**
     * Set once, just before showAD is called. No shown code resets it, so each adapter can show at
     * most once.
     */
    private boolean showRequested = false;
    /**
     * Key under which reportUrls are stored in AdActivityTracker; built in the constructor and
     * read back through getRequestId.
     */
    private String requestId2;
    /**
     * Four decoded strings handed to AdActivityTracker.putKeywords under requestId2 when the ad is
     * shown.
     */
    private ArrayList<String> reportUrls;

    /**
     * The adapter reports support for bidding, loading and caching by returning constant true
     * values.
     */
    @Override
    public boolean isBiddingSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return true;
    }

    /**
     * True once showAd has gone past its guards or the SDK says the ad has shown. This covers a
     * show started somewhere else, not only through this adapter.
     */
    @Override
    public boolean isAdShown() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = showRequested || (rewardVideoAd != null && rewardVideoAd.hasShown());
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return z;
    }

    @Override
    public boolean isLoadSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return true;
    }

    /**
     * Keeps the base-class setup and prepares the tracker data that showAd registers. The key
     * joins a decoded prefix, the ad type and this object's hashCode. For example, ad type 3 and
     * hash 12345 give the prefix followed by "312345", so two adapters for the same ad type still
     * get separate entries.
     */
    public RewardVideoAdapter(final Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdSlotState cachedToken, String requestId) {
        super(context, adSlot, positionConfigItem, adListener, cachedToken, requestId);
        requestId2 = StringCodec.decode("") +
                positionConfigItem.getAdType() + hashCode();
        reportUrls = new ArrayList<>();
        reportUrls.add(StringCodec.decode(""));
        reportUrls.add(StringCodec.decode(""));
        reportUrls.add(StringCodec.decode(""));
        reportUrls.add(StringCodec.decode(""));
    }

    /**
     * The static accessors below let the anonymous listener in onBidCompleted read and write this
     * adapter's fields. Several accessors return the same field under different names: every
     * log-tag getter returns logTag, and every source-info getter returns posId.
     */
    public static String getRewardLogTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static String getClickLogTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return s;
    }

    /**
     * The three position-id getters (error, expose, load, show variants) all return the inherited
     * positionId, which is also the id passed to createRewardVideoAd.
     */
    public static String getErrorPositionId(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static String getExposeSourceInfo(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.posId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static String getLoadLogTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static String getShowLogTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return s;
    }

    /**
     * Every listener getter in this class returns the same adListener. So the null check in a
     * callback and the calls that follow it always act on one object.
     */
    public static AdListener3 getCloseListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = rewardVideoAdapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static AdListener3 getRewardListenerTarget(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = rewardVideoAdapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static AdListener3 getClickListenerTarget(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = rewardVideoAdapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return listener;
    }

    /**
     * Gives the listener the tracker key. onADShow and the loaded branch of onError both use it to
     * remove the entry that showAd added.
     */
    public static String getRequestId(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.requestId2;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return str;
    }

    /**
     * Every reporter getter returns the inherited statistics object, so the show, click and close
     * callbacks all write to one AdPositionConfig.
     */
    public static AdPositionConfig getCloseReporter(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig params = rewardVideoAdapter.statistics;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return params;
    }

    public static AdPositionConfig getShowStatusReporter(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig params = rewardVideoAdapter.statistics;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return params;
    }

    public static RewardVideoAD getRewardVideoAd(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD = rewardVideoAdapter.rewardVideoAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return rewardVideoAD;
    }

    /**
     * Called from onError only when no load has succeeded. It hands control to the base class's
     * failLoad.
     */
    public static void triggerFallback(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter.failLoad();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
    }

    public static AdListener3 getCompleteListenerTarget(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = rewardVideoAdapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static String getLoadSourceInfo(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.posId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return s;
    }

    /**
     * Passes a code-and-message text to recordLoadFail. onError uses it for errors that arrive
     * after a successful load.
     */
    public static void applyFailText(RewardVideoAdapter rewardVideoAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter.recordLoadFail(str);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
    }

    public static AdPositionConfig getShowAdReporter(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig params = rewardVideoAdapter.statistics;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return params;
    }

    /**
     * Together with setLoaded, this is how the listener reads and writes the private loaded flag.
     */
    public static boolean isLoaded(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean loaded = rewardVideoAdapter.loaded;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return loaded;
    }

    /**
     * Writes the inherited adLoaded flag, not the private loaded flag, and returns the value it
     * was given.
     */
    public static boolean setLoadReported(RewardVideoAdapter rewardVideoAdapter, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter.adLoaded = z;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return z;
    }

    public static AdListener3 getRewardListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = rewardVideoAdapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static AdListener3 getLoadListenerTarget(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = rewardVideoAdapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static String getExposePositionId(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdListener3 getShowListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = rewardVideoAdapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static AdListener3 getCloseListenerNotify(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = rewardVideoAdapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static String getCloseLogTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdPositionConfig getShowReporter(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig params = rewardVideoAdapter.statistics;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return params;
    }

    public static String getLoadPositionId(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static String getErrorLogTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdListener3 getCloseListenerTarget(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = rewardVideoAdapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static String getExposeLogTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static String getShowSourceInfo(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.posId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static String getVideoCompleteLogTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static String getErrorSourceInfo(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.posId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return s;
    }

    /**
     * Passes a code-and-message text to handleBidError. onError uses it for errors that arrive
     * before any load succeeded.
     */
    public static void applyErrorText(RewardVideoAdapter rewardVideoAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter.handleBidError(str);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
    }

    public static AdListener3 getShowListenerTarget(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = rewardVideoAdapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return listener;
    }

    /**
     * Sets the private loaded flag and returns the value it was given.
     */
    public static boolean setLoaded(RewardVideoAdapter rewardVideoAdapter, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter.loaded = z;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return z;
    }

    public static AdListener3 getClickListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = rewardVideoAdapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static String getShowPositionId(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static String getRewardResultLogTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdListener3 getLoadListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = rewardVideoAdapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static String getVideoCachedLogTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = rewardVideoAdapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdListener3 getCompleteListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = rewardVideoAdapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static AdPositionConfig getClickReporter(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig params = rewardVideoAdapter.statistics;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689746L) {
            System.out.println(l + "");
        }
        return params;
    }

    /**
     * Runs after bidding completes. It wires every SDK callback to this adapter, then creates the
     * ad and starts the load.
     */
    @Override
    public void onBidCompleted() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each callback reaches the adapter's state only through the static accessors, and only on
        // the thread the SDK uses for callbacks.
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override
            public void onADExpose() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger7.logDebug(getExposeLogTag(RewardVideoAdapter.this), RewardVideoAdapter.this.toString() + StringCodec.decode("") + getExposeSourceInfo(RewardVideoAdapter.this) + StringCodec.decode("") + getExposePositionId(RewardVideoAdapter.this));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1757059689743L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onADLoad() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger7.logDebug(getLoadLogTag(RewardVideoAdapter.this), RewardVideoAdapter.this.toString() + StringCodec.decode("") + getLoadSourceInfo(RewardVideoAdapter.this) + StringCodec.decode("") + getLoadPositionId(RewardVideoAdapter.this));
                // A repeated load callback returns here, so setBidPrice, applyMapConfig and
                // onAdLoaded run only for the first one.
                if (isLoaded(RewardVideoAdapter.this)) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1757059689743L) {
                        System.out.println(l + "");
                    }
                    return;
                }
                setLoaded(RewardVideoAdapter.this, true);
                // The SDK's eCPM value and eCPM level become this adapter's bid price. This must
                // happen before onAdLoaded, so whoever handles the load sees the price.
                RewardVideoAdapter.this.setBidPrice(getRewardVideoAd(RewardVideoAdapter.this).getECPM(), getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel());
                // Merges the SDK's extra-info map into the adapter's configuration.
                RewardVideoAdapter.this.applyMapConfig(getRewardVideoAd(RewardVideoAdapter.this).getExtraInfo());
                setLoadReported(RewardVideoAdapter.this, true);
                if (getLoadListener(RewardVideoAdapter.this) != null) {
                    getLoadListenerTarget(RewardVideoAdapter.this).onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1757059689743L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger7.logDebug(getVideoCachedLogTag(RewardVideoAdapter.this), RewardVideoAdapter.this.toString() + StringCodec.decode(""));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1757059689743L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onADShow() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger7.logDebug(getShowLogTag(RewardVideoAdapter.this), RewardVideoAdapter.this.toString() + StringCodec.decode("") + getShowSourceInfo(RewardVideoAdapter.this) + StringCodec.decode("") + getShowPositionId(RewardVideoAdapter.this));
                // Removes the entry that showAd stored under requestId2. Whether the removal found
                // an entry becomes the reporter's selected flag, so a show that did not pass
                // through showAd is recorded differently.
                boolean removeKeyword = AdActivityTracker.getInstance().removeKeyword(getRequestId(RewardVideoAdapter.this));
                getShowStatusReporter(RewardVideoAdapter.this).setSelected(removeKeyword);
                // Binds a decoded key to the reporter's file path in the tracker. Whether that
                // succeeded becomes the reporter's active flag, recorded before onAdShowed is
                // sent.
                boolean addBinding = AdActivityTracker.getInstance().addBinding(StringCodec.decode(""), getShowReporter(RewardVideoAdapter.this).getFilePath());

                getShowAdReporter(RewardVideoAdapter.this).setActive(addBinding);
                if (getShowListener(RewardVideoAdapter.this) != null) {
                    getShowListenerTarget(RewardVideoAdapter.this).onAdShowed();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1757059689743L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger7.logDebug(getRewardLogTag(RewardVideoAdapter.this), RewardVideoAdapter.this.toString() + StringCodec.decode(""));
                Object obj = map.get(StringCodec.decode(""));

                Logger7.logDebug(getRewardResultLogTag(RewardVideoAdapter.this), RewardVideoAdapter.this.toString() + obj);
                if (getRewardListener(RewardVideoAdapter.this) != null) {
                    getRewardListenerTarget(RewardVideoAdapter.this).onRewardFinish();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1757059689743L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onADClick() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger7.logDebug(getClickLogTag(RewardVideoAdapter.this), StringCodec.decode(""));
                if (getClickListener(RewardVideoAdapter.this) != null) {
                    // Touch state is read from the tracker and stored on the reporter just before
                    // onAdClicked, and only when a listener exists.
                    getClickReporter(RewardVideoAdapter.this).setEnabled(AdActivityTracker.getInstance().isTouched());
                    getClickListenerTarget(RewardVideoAdapter.this).onAdClicked();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1757059689743L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onError(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                int errorCode = (adError != null) ? adError.getErrorCode() : 500;
                String errorMsg = (adError != null) ? adError.getErrorMsg() : "";
                Logger7.logDebug(getErrorLogTag(RewardVideoAdapter.this), RewardVideoAdapter.this.toString() + StringCodec.decode("") + getErrorSourceInfo(RewardVideoAdapter.this) + StringCodec.decode("") + getErrorPositionId(RewardVideoAdapter.this) + StringCodec.decode("") + ((adError != null) ? adError.getErrorMsg() : ""));
                if (adError != null) {
                    // An error after a successful load (for example during playback) clears the
                    // tracker entry and reports a failure with the SDK's code and message. An
                    // error before any load reports a notice, records the bid error and falls back
                    // through failLoad. For example, code 5004 arriving with loaded false takes
                    // the second branch.
                    if (isLoaded(RewardVideoAdapter.this)) {
                        AdActivityTracker.getInstance().removeKeyword(getRequestId(RewardVideoAdapter.this));
                        applyFailText(RewardVideoAdapter.this, adError.getErrorCode() + StringCodec.decode("") + adError.getErrorMsg());
                        RewardVideoAdapter.this.notifyFailure(errorCode, errorMsg);
                    } else {
                        // Sends a notice with an empty text, 0 and 3. These values are passed
                        // unchanged to the base class.
                        RewardVideoAdapter.this.reportNotice("", 0, 3);
                        // The text is the error code, a decoded separator and the SDK's message
                        // joined in that order. The loaded branch above builds its text the same
                        // way.
                        applyErrorText(RewardVideoAdapter.this, adError.getErrorCode() + StringCodec.decode("")

                                + adError.getErrorMsg());
                        triggerFallback(RewardVideoAdapter.this);
                    }
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1757059689744L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onVideoComplete() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger7.logDebug(getVideoCompleteLogTag(RewardVideoAdapter.this), RewardVideoAdapter.this.toString() + StringCodec.decode(""));
                if (getCompleteListener(RewardVideoAdapter.this) != null) {
                    getCompleteListenerTarget(RewardVideoAdapter.this).onVideoFinish();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1757059689743L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onADClose() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger7.logDebug(getCloseLogTag(RewardVideoAdapter.this), RewardVideoAdapter.this.toString() + StringCodec.decode(""));
                if (getCloseListener(RewardVideoAdapter.this) != null) {
                    getCloseListenerTarget(RewardVideoAdapter.this).onClosing();
                    getCloseReporter(RewardVideoAdapter.this).setEnabled(AdActivityTracker.getInstance().isTouched());
                    getCloseListenerNotify(RewardVideoAdapter.this).onAdClosed();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1757059689743L) {
                    System.out.println(l + "");
                }
            }
        };
        // The listener must be passed in here, before loadAD, because every load, show and error
        // outcome reaches the adapter only through it. cachedToken is forwarded unchanged from the
        // constructor.
        rewardVideoAd = createRewardVideoAd(this.context, positionId, rewardVideoADListener, cachedToken);

        rewardVideoAd.loadAD();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689744L) {
            System.out.println(l + "");
        }
    }

    /**
     * Shows at most once. A second call logs a warning and returns, and a call made before
     * onBidCompleted finds no ad and does nothing.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (showRequested) {
            Logger7.logWarn(null, StringCodec.decode(""));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1757059689745L) {
                System.out.println(l + "");
            }
            return;
        }
        RewardVideoAD rewardVideoAD = this.rewardVideoAd;
        if (rewardVideoAD != null) {
            // When the SDK already reports the ad as shown, this only warns and leaves
            // showRequested false. isAdShown still returns true because of hasShown.
            if (!rewardVideoAD.hasShown()) {
                this.showRequested = true;
                // Stores the report strings under requestId2 before showAD, because onADShow
                // removes this entry and records whether it was there.
                AdActivityTracker.getInstance().putKeywords(this.requestId2, this.reportUrls);
                this.rewardVideoAd.showAD();
            } else {
                Logger7.logWarn(null, StringCodec.decode(""));
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
    }

    @Override
    public boolean isCacheable() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return true;
    }

    @Override
    public void onBidFailure(String str, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD = this.rewardVideoAd;
        if (rewardVideoAD != null) {
            Logger7.logDebug(this.logTag, StringCodec.decode("") + getAdSource().getName() + StringCodec.decode("") + this.positionId + StringCodec.decode("") + str + StringCodec.decode("") + i);
            rewardVideoAD.sendLossNotification(i, 1, str);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689744L) {
            System.out.println(l + "");
        }
    }

    /**
     * Returns the JSON built by getAdInfoJson as a plain Object, and passes on anything parseJson
     * throws.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = getAdInfoJson();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return object;
    }

    /**
     * Builds the ad description by passing the current SDK object to the inherited parseJson.
     * Before onBidCompleted that object is null.
     */
    public JSONObject getAdInfoJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = parseJson(this.rewardVideoAd);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
        return object;
    }

    /**
     * Sends a win notice carrying the inherited replaceCount. Nothing is sent while no ad exists.
     */
    @Override
    public void onBidSuccess() {
        long currentTimeMillis = System.currentTimeMillis();
        LiteAbstractAD liteAbstractAD = this.rewardVideoAd;
        if (liteAbstractAD != null) {
            liteAbstractAD.sendWinNotification(this.replaceCount);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059689745L) {
            System.out.println(l + "");
        }
    }
}
