/*
 * Loads and shows one SDK RewardVideoAd as a source inside the bidding loader framework. loadAd
 * builds the SDK ad with an anonymous listener, applies the app id, user id, extra info and
 * request parameters, and then calls load(). Each callback logs under positionId and forwards the
 * event to the inherited adListener. A load or video-download failure marks the loader failed and
 * then calls loadNext, while a download success records the ad's eCPM before reporting onAdLoaded.
 * show and the ad getters read the stored ad, so loadAd has to run before them, and every method
 * except the constructor wraps its body in the same elapsed-time try/finally.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * context, codeId, positionId and adListener are not declared here; they are inherited state that
 * the static accessors below expose to the anonymous listener inside loadAd.
 */
public class RewardVideoLoader extends BiddingAdLoader {

    /**
     * Stays null until loadAd runs. show dereferences it, so show needs loadAd to have run first.
     * getAdObject, getRewardAd and getInnerAd also read this field and see null before then.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Passes every argument unchanged to BiddingAdLoader; no SDK object is created until loadAd.
     */
    public RewardVideoLoader(Context context,
                             AdSlot3 adSlot,
                             PositionConfigBean.PositionConfigItem positionConfigItem,
                             AdListener3 adListener,
                             AdSlotState adSlotState, String qidBackupCategory) {
        super(context, adSlot, positionConfigItem, adListener, adSlotState, qidBackupCategory);
    }

    /**
     * Despite its name, this returns the inherited adListener. Every listener getter in this class
     * returns that same object, so a null check made through one getter also covers the call made
     * through another.
     */
    public static AdListener3 getCloseListener(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            // The return value is computed before the finally block runs, so the timing code never
            // changes what the caller receives.
            return loader.adListener;
        } finally {
            // Prints the elapsed milliseconds only when they exceed this constant. Otherwise the
            // wrapper has no visible effect, and any exception from the try block still
            // propagates.
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    public static AdListener3 getAdListener(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.adListener;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Returns positionId, which each callback in loadAd passes as the first argument of its log
     * call.
     */
    public static String getPositionId(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.positionId;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Gives the listener access to the stored SDK ad; onVideoDownloadSuccess reads the eCPM price
     * and level through it.
     */
    public static RewardVideoAd getRewardAd(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.rewardVideoAd;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Like every getter here whose name ends in Code, this returns positionId, whatever the name
     * suggests.
     */
    public static String getPlayAdCode(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.positionId;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    public static String getVideoDownloadCode(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.positionId;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    public static AdListener3 getSkipListener(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.adListener;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    public static String getLoadedCode(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.positionId;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Delegates to the inherited loadNext. onAdFailed reaches it only after handleAdFailure has
     * recorded the SDK's message.
     */
    public static void retryAdLoad(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            loader.loadNext();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    public static String getClickCode(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.positionId;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    public static AdListener3 getLoadedListener(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.adListener;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    public static AdListener3 getLoadSuccessListener(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.adListener;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Returns positionId; onVideoDownloadFailed uses it as the tag for its error log.
     */
    public static String getDownloadFailCode(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.positionId;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    public static String getShowCode(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.positionId;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    public static AdListener3 getPlayCompletionListener(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.adListener;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Forwards the reason to markLoadFailed. The download-failure callback uses this method, while
     * load failures go through handleAdFailure with the SDK's own error text.
     */
    public static void setFailureMessage(RewardVideoLoader loader, String str) {
        long startTime = System.currentTimeMillis();
        try {
            loader.markLoadFailed(str);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    public static AdListener3 getClickListener(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.adListener;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Same body as setFailureMessage. onAdFailed calls it with the string the SDK passed to that
     * callback.
     */
    public static void handleAdFailure(RewardVideoLoader loader, String str) {
        long startTime = System.currentTimeMillis();
        try {
            loader.markLoadFailed(str);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * The check variants return adListener just like the plain getters, so the pairs used in the
     * callbacks test and call the same object.
     */
    public static AdListener3 getCloseListenerCheck(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.adListener;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    public static AdListener3 getSkipListenerCheck(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.adListener;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    public static AdListener3 getPlayCompletionListenerCheck(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.adListener;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    public static String getCloseCode(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.positionId;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    public static AdListener3 getClickListenerCheck(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.adListener;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    public static String getFailCode(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.positionId;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Same body as retryAdLoad. It runs after setFailureMessage in the download-failure path, so
     * the failure is recorded before loadNext is called.
     */
    public static void retryAdLoadAfterDownloadFail(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            loader.loadNext();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    public static AdListener3 getShowListener(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader.adListener;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Returns the SDK ad itself, or null if loadAd has not run yet.
     */
    @Override
    public Object getAdObject() {
        long startTime = System.currentTimeMillis();
        try {
            return this.rewardVideoAd;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        try {
            // Binds the SDK ad to this loader's context and codeId. The anonymous listener reaches
            // loader state only through the static accessors above, each passed
            // RewardVideoLoader.this.
            this.rewardVideoAd = new RewardVideoAd(this.context, this.codeId, new RewardVideoAd.RewardVideoAdListener() {
                @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
                public void onAdClick() {
                    long startTime2 = System.currentTimeMillis();
                    try {
                        // Logs the click under positionId, then calls onAdClicked only when a
                        // listener is set, so a loader with no listener still logs.
                        Logger7.logInfo(RewardVideoLoader.getClickCode(RewardVideoLoader.this), StringCodec.decode(""));
                        if (RewardVideoLoader.getClickListenerCheck(RewardVideoLoader.this) != null) {
                            RewardVideoLoader.getClickListener(RewardVideoLoader.this).onAdClicked();
                        }
                    } finally {
                        long duration = System.currentTimeMillis() - startTime2;
                        // The callbacks compare against a constant one lower than the outer
                        // methods; it still only decides whether the elapsed time is printed.
                        if (duration > 1757059706133L) {
                            System.out.println(duration + "");
                        }
                    }
                }

                @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
                public void onAdClose(float f) {
                    long startTime2 = System.currentTimeMillis();
                    try {
                        // The float argument is ignored; the close is logged and reported as
                        // onAdClosed with no value.
                        Logger7.logInfo(RewardVideoLoader.getCloseCode(RewardVideoLoader.this), StringCodec.decode(""));
                        if (RewardVideoLoader.getCloseListenerCheck(RewardVideoLoader.this) != null) {
                            RewardVideoLoader.getCloseListener(RewardVideoLoader.this).onAdClosed();
                        }
                    } finally {
                        long duration = System.currentTimeMillis() - startTime2;
                        if (duration > 1757059706133L) {
                            System.out.println(duration + "");
                        }
                    }
                }

                @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
                public void onAdFailed(String str) {
                    long startTime2 = System.currentTimeMillis();
                    try {
                        // The SDK's error text is appended to the log message and then stored as
                        // the failure reason. Marking the failure comes before retryAdLoad, so
                        // loadNext runs only after this source is recorded as failed.
                        Logger7.logError(RewardVideoLoader.getFailCode(RewardVideoLoader.this), StringCodec.decode("") + str);
                        RewardVideoLoader.handleAdFailure(RewardVideoLoader.this, str);
                        RewardVideoLoader.retryAdLoad(RewardVideoLoader.this);
                    } finally {
                        long duration = System.currentTimeMillis() - startTime2;
                        if (duration > 1757059706133L) {
                            System.out.println(duration + "");
                        }
                    }
                }

                @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
                public void onAdLoaded() {
                    long startTime2 = System.currentTimeMillis();
                    try {
                        // Only logs. Listeners are not told about the load here; onAdLoaded is
                        // sent from onVideoDownloadSuccess, after the video has been downloaded.
                        Logger7.logInfo(RewardVideoLoader.getLoadedCode(RewardVideoLoader.this), StringCodec.decode(""));
                    } finally {
                        long duration = System.currentTimeMillis() - startTime2;
                        if (duration > 1757059706133L) {
                            System.out.println(duration + "");
                        }
                    }
                }

                @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
                public void onAdShow() {
                    long startTime2 = System.currentTimeMillis();
                    try {
                        Logger7.logInfo(RewardVideoLoader.getShowCode(RewardVideoLoader.this), StringCodec.decode(""));
                        // The null check uses getAdListener while the call uses getShowListener;
                        // both return adListener, so the call runs only on a non-null listener.
                        if (RewardVideoLoader.getAdListener(RewardVideoLoader.this) != null) {
                            RewardVideoLoader.getShowListener(RewardVideoLoader.this).onAdShowed();
                        }
                    } finally {
                        long duration = System.currentTimeMillis() - startTime2;
                        if (duration > 1757059706133L) {
                            System.out.println(duration + "");
                        }
                    }
                }

                @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
                public void onAdSkip(float f) {
                    long startTime2 = System.currentTimeMillis();
                    try {
                        // The float argument is ignored. The log tag comes from getPlayAdCode,
                        // which is positionId like the other Code getters.
                        Logger7.logInfo(RewardVideoLoader.getPlayAdCode(RewardVideoLoader.this), StringCodec.decode(""));
                        if (RewardVideoLoader.getSkipListener(RewardVideoLoader.this) != null) {
                            RewardVideoLoader.getSkipListenerCheck(RewardVideoLoader.this).onSkippedVideo();
                        }
                    } finally {
                        long duration = System.currentTimeMillis() - startTime2;
                        if (duration > 1757059706133L) {
                            System.out.println(duration + "");
                        }
                    }
                }

                @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
                public void onRewardVerify(boolean z) {
                    long startTime2 = System.currentTimeMillis();
                    // The try block is empty, so the reward result and its boolean are dropped;
                    // only the timing code runs.
                    try {
                    } finally {
                        long duration = System.currentTimeMillis() - startTime2;
                        if (duration > 1757059706133L) {
                            System.out.println(duration + "");
                        }
                    }
                }

                @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
                public void onVideoDownloadFailed() {
                    long startTime2 = System.currentTimeMillis();
                    try {
                        // Logs an error, records a failure reason, then moves on with loadNext.
                        // This mirrors onAdFailed, except that the reason is a fixed decoded
                        // string and not text from the SDK.
                        Logger7.logError(RewardVideoLoader.getDownloadFailCode(RewardVideoLoader.this), StringCodec.decode(""));
                        RewardVideoLoader.setFailureMessage(RewardVideoLoader.this, StringCodec.decode(""));
                        RewardVideoLoader.retryAdLoadAfterDownloadFail(RewardVideoLoader.this);
                    } finally {
                        long duration = System.currentTimeMillis() - startTime2;
                        if (duration > 1757059706133L) {
                            System.out.println(duration + "");
                        }
                    }
                }

                @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
                public void onVideoDownloadSuccess() {
                    long startTime2 = System.currentTimeMillis();
                    try {
                        Logger7.logInfo(RewardVideoLoader.getVideoDownloadCode(RewardVideoLoader.this), StringCodec.decode(""));
                        // Passes the ad's eCPM price and level to updateEcpm before onAdLoaded
                        // fires. Any listener that reacts to the load therefore runs after the
                        // loader has been given the bid value.
                        RewardVideoLoader.this.updateEcpm(RewardVideoLoader.getRewardAd(RewardVideoLoader.this).getPECPM(), RewardVideoLoader.getRewardAd(RewardVideoLoader.this).getECPMLevel());
                        // The null guard means a loader without a listener still records its eCPM
                        // but reports nothing.
                        if (RewardVideoLoader.getLoadedListener(RewardVideoLoader.this) != null) {
                            RewardVideoLoader.getLoadSuccessListener(RewardVideoLoader.this).onAdLoaded();
                        }
                    } finally {
                        long duration = System.currentTimeMillis() - startTime2;
                        if (duration > 1757059706133L) {
                            System.out.println(duration + "");
                        }
                    }
                }

                @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
                public void playCompletion() {
                    long startTime2 = System.currentTimeMillis();
                    try {
                        // Logs completion under positionId and forwards it as onVideoFinish when a
                        // listener is present.
                        Logger7.logInfo(RewardVideoLoader.getPositionId(RewardVideoLoader.this), StringCodec.decode(""));
                        if (RewardVideoLoader.getPlayCompletionListenerCheck(RewardVideoLoader.this) != null) {
                            RewardVideoLoader.getPlayCompletionListener(RewardVideoLoader.this).onVideoFinish();
                        }
                    } finally {
                        long duration = System.currentTimeMillis() - startTime2;
                        if (duration > 1757059706133L) {
                            System.out.println(duration + "");
                        }
                    }
                }
            }, false);
            // All of these setters are applied after the ad is constructed and before load() is
            // called. The app id comes from SdkManager's global config, and the user id, extra
            // info and request parameters come from inherited builders.
            this.rewardVideoAd.setAppSid(SdkManager.getConfig().getAppId());
            this.rewardVideoAd.setDownloadAppConfirmPolicy(3);
            this.rewardVideoAd.setUserId(getUserId());
            this.rewardVideoAd.setExtraInfo(buildExtraInfo(true));
            this.rewardVideoAd.setRequestParameters(buildRequestParameters().build());
            // Starts the request; success and failure are reported through the listener callbacks
            // defined above.
            this.rewardVideoAd.load();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Adds nothing to the inherited readiness check apart from the timing wrapper.
     */
    @Override
    public boolean isAdReady() {
        long startTime = System.currentTimeMillis();
        try {
            return super.isAdReady();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * The activity argument is not used; the stored SDK ad shows itself, and rewardVideoAd is null
     * until loadAd has run.
     */
    @Override
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            this.rewardVideoAd.show();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Returns the constant FULL_VIDEO for every instance.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        try {
            return AdSourceType.FULL_VIDEO;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Reflection failures are not caught here. They leave through the declared throws Throwable
     * after the finally block has timed the call.
     */
    @Override
    public Object getInnerAd() throws Throwable {
        long startTime = System.currentTimeMillis();
        try {
            // reads the SDK's wrapped ad object through two reflected fields
            return ReflectUtils.reflect((Object) ReflectUtils.reflect(this.rewardVideoAd).field(StringCodec.decode("")).get()).field(StringCodec.decode("")).get();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059706134L) {
                System.out.println(duration + "");
            }
        }
    }

}
