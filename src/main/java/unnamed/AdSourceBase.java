/*
 * Loads and shows an express interstitial ad from the Baidu SDK as one bidding source. load()
 * creates the SDK ad, attaches a listener that forwards SDK events to the shared listener and the
 * base loader, then sends the request. show() displays the ad only when the SDK reports it ready.
 * The SDK object is kept in expressAd, which getAdObject and getInnerAd read, so those calls must
 * come after load(). Each overriding method, including every listener callback, runs its body
 * inside a try/finally that measures elapsed wall-clock time and prints it when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class AdSourceBase extends BiddingAdLoader {

    /**
     * Null until load() runs and replaced on every later call; show() checks it for null before
     * use.
     */
    private ExpressInterstitialAd expressAd;

    public AdSourceBase(Context context,
                        AdSlot3 adSlot,
                        PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener3 adListener,
                        AdSlotState adSlotState,
                        String placementId) {
        super(context, adSlot, positionConfigItem, adListener, adSlotState, placementId);
    }

    @Override
    public Object getAdObject() {
        // Returns the SDK ad created by the latest load(), or null if load() has not run; the
        // finally block only times the call.
        long a = System.currentTimeMillis();
        try {
            return expressAd;
        } finally {
            long b = System.currentTimeMillis() - a;
            if (b > 1757059706133L) {
                System.out.println(b + "");
            }
        }
    }

    @Override
    public void load() {
        long a = System.currentTimeMillis();
        try {
            // Creates a fresh SDK ad for this placement on every call, replacing any earlier one.
            expressAd = new ExpressInterstitialAd(context, placementId);
            // The app id is read from the global SDK config, so SdkManager must be configured
            // before load() is called.
            expressAd.setAppSid(SdkManager.getConfig().getAppId());

            // The listener is attached before the request is sent, so no callback for this load
            // can arrive without it.
            expressAd.setLoadListener(new ExpressInterstitialListener() {

                /**
                 * 广告曝光
                 */
                @Override
                public void onADExposed() {
                    long a = System.currentTimeMillis();
                    try {
                        Logger7.logInfo(tag, StringDecoder.decode(""));
                        // With no listener the exposure is still logged but not forwarded.
                        if (listener != null) {
                            listener.onAdShowed();
                        }
                    } finally {
                        long b = System.currentTimeMillis() - a;
                        if (b > 1757059706132L) {
                            System.out.println(b + "");
                        }
                    }
                }

                /**
                 * 广告曝光失败
                 */
                @Override
                public void onADExposureFailed() {
                    long a = System.currentTimeMillis();
                    try {
                        // An exposure failure is reported as an error with code -100, the same
                        // code show() uses, not as a load failure.
                        notifyError(-100, StringDecoder.decode(""));
                    } finally {
                        long b = System.currentTimeMillis() - a;
                        if (b > 1757059706132L) {
                            System.out.println(b + "");
                        }
                    }
                }

                /**
                 * 广告加载完毕
                 */
                @Override
                public void onADLoaded() {
                    long a = System.currentTimeMillis();
                    try {
                        // Only logs; the ad is reported as loaded later, once caching succeeds.
                        Logger7.logInfo(tag, StringDecoder.decode(""));
                    } finally {
                        long b = System.currentTimeMillis() - a;
                        if (b > 1757059706132L) {
                            System.out.println(b + "");
                        }
                    }
                }

                /**
                 * 广告缓存失败
                 */
                @Override
                public void onAdCacheFailed() {
                    long a = System.currentTimeMillis();
                    try {
                        // A cache failure is only logged: it neither reports a load failure nor
                        // calls loadNext().
                        Logger7.logInfo(tag, StringDecoder.decode(""));
                    } finally {
                        long b = System.currentTimeMillis() - a;
                        if (b > 1757059706132L) {
                            System.out.println(b + "");
                        }
                    }
                }

                /**
                 * 广告缓存成功，可以开始展示
                 */
                @Override
                public void onAdCacheSuccess() {
                    long a = System.currentTimeMillis();
                    try {
                        // Stores the SDK's price and eCPM level with the bidding base before the
                        // load is announced, so the price is already set when onAdLoaded fires; it
                        // is stored even when no listener is set.
                        updatePrice(expressAd.getPECPM(), expressAd.getECPMLevel());
                        if (listener != null) {
                            Logger7.logInfo(tag, StringDecoder.decode(""));
                            listener.onAdLoaded();
                        }
                    } finally {
                        long b = System.currentTimeMillis() - a;
                        if (b > 1757059706132L) {
                            System.out.println(b + "");
                        }
                    }
                }

                /**
                 * 广告被点击
                 */
                @Override
                public void onAdClick() {
                    long a = System.currentTimeMillis();
                    try {
                        Logger7.logInfo(tag, StringDecoder.decode(""));
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    } finally {
                        long b = System.currentTimeMillis() - a;
                        if (b > 1757059706132L) {
                            System.out.println(b + "");
                        }
                    }
                }

                /**
                 * 广告关闭
                 */
                @Override
                public void onAdClose() {
                    long a = System.currentTimeMillis();
                    try {
                        Logger7.logInfo(tag, StringDecoder.decode(""));
                        if (listener != null) {
                            listener.onAdClosed();
                        }
                    } finally {
                        long b = System.currentTimeMillis() - a;
                        if (b > 1757059706132L) {
                            System.out.println(b + "");
                        }
                    }
                }

                /**
                 * 广告请求失败
                 */
                @Override
                public void onAdFailed(int i, String s) {
                    long a = System.currentTimeMillis();
                    try {
                        Logger7.logInfo(tag, StringDecoder.decode(""));
                        // Reports the failure with the SDK's own code and message, then hands
                        // control back to the base loader through loadNext().
                        notifyLoadFailed(i, s);
                        loadNext();
                    } finally {
                        long b = System.currentTimeMillis() - a;
                        if (b > 1757059706132L) {
                            System.out.println(b + "");
                        }
                    }
                }

                /**
                 * Landing Page关闭事件
                 */
                @Override
                public void onLpClosed() {
                    long a = System.currentTimeMillis();
                    try {
                        // Closing the landing page is only logged and not forwarded.
                        Logger7.logInfo(tag, StringDecoder.decode(""));
                    } finally {
                        long b = System.currentTimeMillis() - a;
                        if (b > 1757059706132L) {
                            System.out.println(b + "");
                        }
                    }
                }

                /**
                 * 广告数据为空
                 */
                @Override
                public void onNoAd(int i, String s) {
                    long a = System.currentTimeMillis();
                    try {
                        Logger7.logInfo(tag, StringDecoder.decode(""));
                        // An empty response is handled the same way as a failed request.
                        notifyLoadFailed(i, s);
                        loadNext();
                    } finally {
                        long b = System.currentTimeMillis() - a;
                        if (b > 1757059706132L) {
                            System.out.println(b + "");
                        }
                    }
                }
            });

            // Request parameters come from the base loader's builder and are set after the
            // listener but before load() starts the request.
            expressAd.setRequestParameters(buildRequestParameters().build());
            expressAd.load();
        } finally {
            long b = System.currentTimeMillis() - a;
            if (b > 1757059706133L) {
                System.out.println(b + "");
            }
        }
    }

    @Override
    public boolean isReady() {
        long a = System.currentTimeMillis();
        try {
            // Readiness comes from the base loader's state, not from the SDK ad's own isReady(),
            // which only show() checks.
            return super.isReady();
        } finally {
            long b = System.currentTimeMillis() - a;
            if (b > 1757059706133L) {
                System.out.println(b + "");
            }
        }
    }

    @Override
    public void show(Activity activity) {
        long a = System.currentTimeMillis();
        try {
            // Both checks are needed: expressAd is null before load(), and an ad that has not
            // finished caching is not ready; in either case error -100 is reported instead of
            // showing.
            if (expressAd != null && expressAd.isReady()) {
                expressAd.show(activity);
            } else {
                notifyError(-100, StringDecoder.decode(""));
            }
        } finally {
            long b = System.currentTimeMillis() - a;
            if (b > 1757059706133L) {
                System.out.println(b + "");
            }
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long a = System.currentTimeMillis();
        try {
            // Always the interstitial (INTERACTION) type, whatever the SDK returned.
            return AdSourceType.INTERACTION;
        } finally {
            long b = System.currentTimeMillis() - a;
            if (b > 1757059706133L) {
                System.out.println(b + "");
            }
        }
    }

    @Override
    public Object getInnerAd() throws Throwable {
        long a = System.currentTimeMillis();
        try {
            // Reads a private field of the SDK ad, then a private field of that object
            Object baseInterActionF = ReflectUtils.reflect(expressAd).field(StringDecoder.decode("")).get();
            // The object two private fields deep is returned as is; the field names are resolved
            // at runtime, and a failed lookup propagates to the caller as the declared Throwable.
            Object baseMainF = ReflectUtils.reflect(baseInterActionF).field(StringDecoder.decode("")).get();

            return baseMainF;
        } finally {
            long b = System.currentTimeMillis() - a;
            if (b > 1757059706133L) {
                System.out.println(b + "");
            }
        }
    }
}
