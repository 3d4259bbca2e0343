/*
 * Wraps the SDK's splash ad as a bidding ad loader. loadAd builds request parameters sized to the
 * screen, creates the SplashAd with an interaction listener, sets the app id from SdkManager's
 * config and starts the load. SDK callbacks are passed on to the base class's shared AdListener3
 * after a null check, and a load failure is recorded and then handed to the base loader's
 * loadNext. After the ad is cached, its price and level go to updateEcpm before the listener hears
 * onAdLoaded; showAd relies on loadAd having created splashAd and needs a container from
 * adSlotState.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * <p>
 * 百度开屏广告
 * </p>
 */
public class BaiduSplashAdapter extends BiddingAdLoader {
    /**
     * Created by loadAd and null until then, so destroy checks it and getAdObject can return null.
     */
    private SplashAd splashAd;

    public BaiduSplashAdapter(
            Context context,
            AdSlot3 adSlot,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener3 listener,
            AdSlotState slotState,
            String posId) {
        // Only passes the arguments to the base loader; no SDK object exists until loadAd runs.
        super(context, adSlot, positionConfigItem, listener, slotState, posId);
    }

    @Override
    public Object getAdObject() {
        return splashAd;
    }

    @Override
    public void destroy() {
        // The base class is torn down first; the SDK ad is destroyed only if loadAd created it.
        super.destroy();
        if (null != splashAd) {
            splashAd.destroy();
        }
    }

    @Override
    public void loadAd() {
        // Width and height are the current configuration's screen size in dp, e.g. a 411 by 891 dp
        // screen gives setWidth(411) and setHeight(891); three extra key/value pairs are added
        // before build() is called.
        RequestParameters.Builder
                builder = buildRequestParameters().setHeight(context.getResources().getConfiguration().screenHeightDp).setWidth(context.getResources().getConfiguration().screenWidthDp)
                .addExtra(StringCodec.encode(""), StringCodec.encode(""))
                .addExtra(StringCodec.encode(""), StringCodec.encode(""))
                .addExtra(StringCodec.encode(""), StringCodec.encode(""));
        // The SDK ad gets the application context rather than the context given to the
        // constructor; posId selects the placement.
        splashAd = new SplashAd(context.getApplicationContext(), posId, builder.build(), new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
            }

            @Override
            public void onAdPresent() {
                Logger7.logInfo(getPresentTag(BaiduSplashAdapter.this), StringCodec.encode(""));
                // Showing reaches the listener as onAdShowed, and is only logged when no listener
                // was given.
                if (getPresentCheckCallback(BaiduSplashAdapter.this) != null) {
                    getPresentCallback(BaiduSplashAdapter.this).onAdShowed();
                }
            }

            @Override
            public void onAdFailed(String message) {
                // The message is logged, then stored as a load failure, and only then is loadNext
                // called, so the failure is recorded before the next attempt starts.
                Logger7.logError(getLoadTag(BaiduSplashAdapter.this), StringCodec.encode("") + message);
                reportFailure(BaiduSplashAdapter.this, message);
                reloadAd(BaiduSplashAdapter.this);
            }

            @Override
            public void onAdSkip() {
                // A skip reaches the listener as onSkippedVideo.
                Logger7.logInfo(getSkipTag(BaiduSplashAdapter.this), StringCodec.encode(""));
                if (getSkipCallback(BaiduSplashAdapter.this) != null) {
                    getSkipListener(BaiduSplashAdapter.this).onSkippedVideo();
                }
            }

            /**
             * 曝光成功
             */
            @Override
            public void onAdExposed() {
                // Exposure is only logged; nothing is forwarded to the listener.
                Logger7.logInfo(getExposeTag(BaiduSplashAdapter.this), StringCodec.encode(""));
            }

            /**
             * 广告点击后会回调此接口
             */
            @Override
            public void onAdClick() {
                Logger7.logInfo(getClickTag(BaiduSplashAdapter.this), StringCodec.encode(""));
                // A click reaches the listener as onAdClicked.
                if (getClickCheckCallback(BaiduSplashAdapter.this) != null) {
                    getClickCallback(BaiduSplashAdapter.this).onAdClicked();
                }
            }

            /**
             * 开屏广告缓存成功
             */
            @Override
            public void onAdCacheSuccess() {
                Logger7.logInfo(getCacheTag(BaiduSplashAdapter.this), StringCodec.encode(""));
                // The bid price and level are stored before onAdLoaded fires, so code reacting to
                // the load sees the updated ECPM; load success is reported to the listener only
                // from here.
                updateEcpm(splashAd.getPECPM(), splashAd.getECPMLevel());
                if (getLoadCheckCallback(BaiduSplashAdapter.this) != null) {
                    getLoadCallback(BaiduSplashAdapter.this).onAdLoaded();
                }
            }

            /**
             * 开屏广告缓存失败
             */
            @Override
            public void onAdCacheFailed() {
            }

            /**
             * 开屏广告关闭后会回调此接口
             */
            @Override
            public void onAdDismissed() {
                // Dismissal reaches the listener as onAdClosed.
                Logger7.logInfo(getDismissTag(BaiduSplashAdapter.this), StringCodec.encode(""));
                if (getCloseCheckCallback(BaiduSplashAdapter.this) != null) {
                    getDismissCallback(BaiduSplashAdapter.this).onAdClosed();
                }
            }

            @Override
            public void onLpClosed() {
                // Closing the landing page is only logged.
                Logger7.logInfo(getLpCloseTag(BaiduSplashAdapter.this), StringCodec.encode(""));
            }
        });
        // Set after the SplashAd is constructed and before load() starts the request.
        splashAd.setAppSid(SdkManager.getConfig().getAppId());
        splashAd.load();
    }

    @Override
    public boolean isReady() {
        // Adds no check of its own; readiness is whatever the base loader reports.
        return super.isReady();
    }

    @Override
    public void showAd(Activity activity) {
        // Without a container from the slot state there is nowhere to show the ad, so the error is
        // logged, reported with code -100 through notifyError, and show is skipped.
        if (null == adSlotState.getContainer()) {
            String log = StringCodec.encode("");
            Logger7.logError(logTag, log);
            notifyError(-100, log);
            return;
        }
        // splashAd is null here unless loadAd has already run.
        splashAd.show(adSlotState.getContainer());
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public Object getInnerAd() throws Throwable {
        // Two reflective field reads: one field of the SDK's SplashAd, then one field of the
        // object found there; a missing field or failed access is thrown to the caller.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd).field(StringCodec.encode("")).get()).field(StringCodec.encode("")).get();
    }

    /**
     * These static helpers let the anonymous listener in loadAd reach loadNext, markLoadFailed,
     * logTag, listener and splashAd through the adapter instance passed in.
     */
    public static void reloadAd(BaiduSplashAdapter baiduSplashAdapter) {
        baiduSplashAdapter.loadNext();
    }

    public static String getLoadTag(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.logTag;
    }

    public static void reportFailure(BaiduSplashAdapter baiduSplashAdapter, String m) {
        baiduSplashAdapter.markLoadFailed(m);
    }

    public static String getSkipTag(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.logTag;
    }

    /**
     * The check helper and the call helper in each pair return the same listener field, so the
     * null check in a callback guards the call that follows it.
     */
    public static AdListener3 getSkipCallback(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.listener;
    }

    public static AdListener3 getSkipListener(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.listener;
    }

    public static String getExposeTag(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.logTag;
    }

    public static String getClickTag(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.logTag;
    }

    public static AdListener3 getClickCheckCallback(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.listener;
    }

    public static AdListener3 getClickCallback(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.listener;
    }

    public static String getCacheTag(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.logTag;
    }

    public static AdListener3 getLoadCheckCallback(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.listener;
    }

    public static AdListener3 getLoadCallback(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.listener;
    }

    public static String getDismissTag(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.logTag;
    }

    public static AdListener3 getCloseCheckCallback(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.listener;
    }

    public static AdListener3 getDismissCallback(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.listener;
    }

    public static String getLpCloseTag(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.logTag;
    }

    public static AdListener3 getPresentCheckCallback(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.listener;
    }

    public static String getPresentTag(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.logTag;
    }

    public static AdListener3 getPresentCallback(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.listener;
    }

    /**
     * Returns the SDK ad, which is null before loadAd.
     */
    public static SplashAd getSplashAd(BaiduSplashAdapter baiduSplashAdapter) {
        return baiduSplashAdapter.splashAd;
    }
}
