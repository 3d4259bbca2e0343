/*
 * Loads and shows a full-screen video ad from the Baidu mobads SDK as a bidding ad loader, turning
 * the SDK's callbacks into calls on the listener held by the base class. loadAd builds the SDK ad
 * with an anonymous callback, sets request parameters and the app sid, then starts the load.
 * showAd and getAdObject use the ad object that loadAd stored, so loadAd must run first. The
 * listener is told the ad loaded only after the video download succeeds and the bid price has been
 * updated from the SDK ad. Both failure callbacks record the message, then run the base class
 * failure handling, and the public static helpers give the callback access to the loader's
 * listener, log key and ad fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class FullVideoAdLoader extends BiddingAdLoader {

    /**
     * Assigned only in loadAd and never cleared in this class, so it is null until loadAd runs.
     * Before that, showAd throws a NullPointerException and getAdObject returns null.
     */
    private FullScreenVideoAd fullScreenVideoAd;

    public FullVideoAdLoader(Context context,
                             AdSlot3 adpiSlot,
                             PositionConfigBean.PositionConfigItem positionConfigItem,
                             AdListener3 lsn,
                             AdSlotState slotState,
                             String logKey) {
        // All shared state lives in the base class, including the context, position id, listener
        // and log key that loadAd and the callbacks read, so this constructor only forwards its
        // arguments.
        super(context, adpiSlot, positionConfigItem, lsn, slotState, logKey);

    }

    @Override
    public void loadAd() {
        final long startTime = System.currentTimeMillis();
        // A new callback is built on each load and reaches the loader through
        // FullVideoAdLoader.this. Because the static helpers read the fields when an event
        // arrives, each event goes to whatever adListener holds at that moment, not the one
        // present when loading began.
        fullScreenVideoAd = new FullScreenVideoAd(context, adPositionId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                long start = System.currentTimeMillis();
                Logger7.logInfo(getShowLogKey(FullVideoAdLoader.this), StringCodec.encode(""));
                // Each forwarding callback logs under the loader's log key first, then calls
                // adListener only if it is not null. The check and the call read the same field,
                // so a loader with no listener still logs but forwards nothing.
                if (getShowCheck(FullVideoAdLoader.this) != null) {
                    getShowListener(FullVideoAdLoader.this).onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1757059706139L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdClick() {
                long start = System.currentTimeMillis();
                Logger7.logInfo(getClickLogKey(FullVideoAdLoader.this), StringCodec.encode(""));
                if (getClickCheck(FullVideoAdLoader.this) != null) {
                    getClickListener(FullVideoAdLoader.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1757059706139L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdClose(float v) {
                long start = System.currentTimeMillis();
                Logger7.logInfo(getCloseLogKey(FullVideoAdLoader.this), StringCodec.encode(""));
                if (getCloseCheck(FullVideoAdLoader.this) != null) {
                    // A close is forwarded whether or not playback finished, because completion
                    // arrives separately through playCompletion.
                    getCloseListener(FullVideoAdLoader.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1757059706139L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void playCompletion() {
                long start = System.currentTimeMillis();
                Logger7.logInfo(getCompleteLogKey(FullVideoAdLoader.this), StringCodec.encode(""));
                if (getCompleteCheck(FullVideoAdLoader.this) != null) {
                    // Playback completion is reported to the listener as onVideoFinish.
                    getCompleteListener(FullVideoAdLoader.this).onVideoFinish();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1757059706139L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdSkip(float v) {
                long start = System.currentTimeMillis();
                Logger7.logInfo(getSkipLogKey(FullVideoAdLoader.this), StringCodec.encode(""));
                if (getSkipCheck(FullVideoAdLoader.this) != null) {
                    getSkipListener(FullVideoAdLoader.this).onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1757059706139L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdLoaded() {
                long start = System.currentTimeMillis();
                Logger7.logInfo(getLoadedLogKey(FullVideoAdLoader.this), StringCodec.encode(""));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1757059706139L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();
                Logger7.logInfo(getDownloadSuccessLogKey(FullVideoAdLoader.this), StringCodec.encode(""));
                // The SDK ad's getPECPM and getECPMLevel values go to updatePrice before
                // onAdLoaded fires. Any price state that updatePrice keeps is therefore in place
                // when the listener is told the ad is ready.
                updatePrice(getAd(FullVideoAdLoader.this).getPECPM(), getAd(FullVideoAdLoader.this).getECPMLevel());
                if (getLoadCheck(FullVideoAdLoader.this) != null) {
                    getLoadListener(FullVideoAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1757059706139L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long start = System.currentTimeMillis();
                Logger7.logError(getDownloadFailLogKey(FullVideoAdLoader.this), StringCodec.encode(""));
                // A download failure takes the same record-then-handle path as a load failure, but
                // with a fixed encoded message in place of an SDK message.
                reportDownloadFailure(FullVideoAdLoader.this, StringCodec.encode(""));
                finishAfterDownloadFailure(FullVideoAdLoader.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1757059706139L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdFailed(String msg) {
                long start = System.currentTimeMillis();
                // The SDK's message is appended to the logged text and is also passed on as the
                // failure reason.
                Logger7.logError(getFailLogKey(FullVideoAdLoader.this), StringCodec.encode("") + msg);
                reportLoadFailure(FullVideoAdLoader.this, msg);
                // handleLoadFailure runs only after recordLoadFailure has taken the message, so
                // the failure is already recorded when the handling starts.
                finishAfterLoadFailure(FullVideoAdLoader.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1757059706139L) {
                    System.out.println(elapsed + "");
                }
            }
        }, false);
        // Both settings are applied before load, so the request that load starts carries these
        // parameters and the app id from SdkManager's config.
        fullScreenVideoAd.setRequestParameters(buildRequestParameters().build());
        fullScreenVideoAd.setAppSid(SdkManager.getConfig().getAppId());
        fullScreenVideoAd.load();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isReady() {
        final long startTime = System.currentTimeMillis();
        // Readiness comes entirely from the base class; this override adds no check of the SDK
        // ad's own state.
        boolean ready = super.isReady();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return ready;
    }

    @Override
    public void showAd(Activity activity) {
        final long startTime = System.currentTimeMillis();
        // The activity argument is not passed on. show is called on the ad that loadAd built,
        // which throws if loadAd has not run.
        fullScreenVideoAd.show();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always FULL_VIDEO, whatever state the loader is in.
        AdSourceType FullVideoBaidu = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return FullVideoBaidu;
    }

    @Override
    public Object getAdObject() {
        final long startTime = System.currentTimeMillis();
        // Returns the SDK ad itself, or null if loadAd has not run yet.
        Object adObject = fullScreenVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return adObject;
    }

    @Override
    public Object getInnerAd() throws Throwable {
        // Reflection failures are not caught here and reach the caller through throws Throwable.
        // The two field names come from StringCodec.encode.
        long startTime = System.currentTimeMillis();
        // Reads the wrapped SDK ad object through two reflected fields
        Object innerAd = ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd).field(StringCodec.encode("")).get()).field(StringCodec.encode("")).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return innerAd;
    }

    /**
     * reportLoadFailure and reportDownloadFailure do the same thing, passing the message to
     * recordLoadFailure. They differ only in which SDK callback calls them.
     */
    public static void reportLoadFailure(FullVideoAdLoader loader, String msg) {
        long startTime = System.currentTimeMillis();
        loader.recordLoadFailure(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
    }

    public static void reportDownloadFailure(FullVideoAdLoader loader, String msg) {
        long startTime = System.currentTimeMillis();
        loader.recordLoadFailure(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * finishAfterLoadFailure and finishAfterDownloadFailure both run handleLoadFailure. The
     * callbacks call each one only after the matching report method.
     */
    public static void finishAfterLoadFailure(FullVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.handleLoadFailure();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
    }

    public static void finishAfterDownloadFailure(FullVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.handleLoadFailure();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * These static accessors take the loader as an explicit argument so the anonymous callback can
     * read its fields. Each Check and Listener pair reads the same adListener field, so the null
     * check and the later call see the same value unless another thread changes it between them.
     */
    public static AdListener3 getSkipCheck(FullVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Returns the current SDK ad. onVideoDownloadSuccess calls this twice, once for the price and
     * once for the level.
     */
    public static FullScreenVideoAd getAd(FullVideoAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        FullScreenVideoAd fullScreenVideoAd = loader.fullScreenVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return fullScreenVideoAd;
    }

    /**
     * Every log-key accessor returns the same logKey field, so all events from one loader are
     * logged under one key whatever the accessor's name.
     */
    public static String getLoadedLogKey(FullVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String logKey = loader.logKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return logKey;
    }

    public static String getDownloadFailLogKey(FullVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String logKey = loader.logKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return logKey;
    }

    public static String getFailLogKey(FullVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String logKey = loader.logKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return logKey;
    }

    public static String getShowLogKey(FullVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String logKey = loader.logKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return logKey;
    }

    public static String getDownloadSuccessLogKey(FullVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String logKey = loader.logKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return logKey;
    }

    /**
     * Reads the same adListener field as getLoadCheck; onVideoDownloadSuccess calls this only
     * after that check has seen a non-null value.
     */
    public static AdListener3 getLoadListener(FullVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener3 getCloseListener(FullVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener3 getClickCheck(FullVideoAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener3 getClickListener(FullVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener3 getCloseCheck(FullVideoAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getCloseLogKey(FullVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String logKey = loader.logKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return logKey;
    }

    public static AdListener3 getCompleteCheck(FullVideoAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener3 getCompleteListener(FullVideoAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getCompleteLogKey(FullVideoAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        String logKey = loader.logKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return logKey;
    }

    public static AdListener3 getSkipListener(FullVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getSkipLogKey(FullVideoAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        String logKey = loader.logKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return logKey;
    }

    public static AdListener3 getLoadCheck(FullVideoAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getClickLogKey(FullVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String logKey = loader.logKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return logKey;
    }

    public static AdListener3 getShowCheck(FullVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener3 getShowListener(FullVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059706140L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

}
