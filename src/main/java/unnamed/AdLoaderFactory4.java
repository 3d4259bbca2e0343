/*
 * Chooses an ad loader for one ad slot. The choice uses the slot's SDK name and the configured ad
 * type. Only one decoded SDK name selects a loader, and the ad type then picks a loader class.
 * Each loader class gets the same six constructor arguments. Any other name or type yields null.
 * The selection is timed, and the elapsed milliseconds are printed only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂，根据广告类型创建对应的加载器
 */
public class AdLoaderFactory4 {
    
    /**
     * Returns null when adConfig is null, configBean is null, the SDK name does not match, or the
     * type has no case. For example, type 18 gives a RewardVideoAdWrapper and type 1 gives null.
     */
    public static AdLoader createLoader(Context context, AdSlot3 adConfig,
                                       PositionConfigBean.PositionConfigItem configBean,
                                       AdListener3 adListener, AdSlotState callback,
                                       String adPid) {
        long start = System.currentTimeMillis();

        AdLoader adLoader = null;
        // A null adConfig becomes an empty string, so the equals call below still runs and simply
        // fails to match.
        String slotType = adConfig != null ? adConfig.getSdkName() : "";
        // The value -1 matches no case below, so a missing configBean leaves the loader null.
        int adType = configBean != null ? configBean.getAdType() : -1;
        
        if (slotType.equals(StringDecoder.decode("JQ8OJQQ="))) {
            // There is no default branch, so any type outside the listed cases falls through with
            // adLoader still null.
            switch (adType) {
                case 18:
                    adLoader = new RewardVideoAdWrapper(context, adConfig, configBean, adListener, callback, adPid);
                    break;
                case 2:
                    adLoader = new FullVideoAdLoader(context, adConfig, configBean, adListener, callback, adPid);
                    break;
                case 3:
                    adLoader = new SplashAdLoader(context, adConfig, configBean, adListener, callback, adPid);
                    break;
                case 4:
                    adLoader = new AdSourceBase(context, adConfig, configBean, adListener, callback, adPid);
                    break;
                case 5:
                    adLoader = new RewardVideoLoader(context, adConfig, configBean, adListener, callback, adPid);
                    break;
                case 6:
                    adLoader = new NativeAdLoader(context, adConfig, configBean, adListener, callback, adPid);
                    break;
                case 7:
                    adLoader = new BaiduSplashAdapter(context, adConfig, configBean, adListener, callback, adPid);
                    break;
                case 8:
                    adLoader = new BaiduFeedAd3(context, adConfig, configBean, adListener, callback, adPid);
                    break;
                case 9:
                    adLoader = new BaiduFeedAd2(context, adConfig, configBean, adListener, callback, adPid);
                    break;
                case 10:
                    adLoader = new BaiduFeedAd(context, adConfig, configBean, adListener, callback, adPid);
                    break;
                case 11:
                    adLoader = new BaiduFeedAd5(context, adConfig, configBean, adListener, callback, adPid);
                    break;
                case 12:
                    adLoader = new BaiduFeedAd4(context, adConfig, configBean, adListener, callback, adPid);
                    break;
                case 13:
                    adLoader = new BaiduFeedAdLoader(context, adConfig, configBean, adListener, callback, adPid);
                    break;
                case 14:
                    adLoader = new BaiduExpressAd(context, adConfig, configBean, adListener, callback, adPid);
                    break;
                case 15:
                    adLoader = new TimedAdLoader(context, adConfig, configBean, adListener, callback, adPid);
                    break;
            }
        }
        long time = System.currentTimeMillis() - start;
        // The elapsed time is printed only when it exceeds this fixed threshold.
        if (time > 1757059706157L) {
            System.out.println(time + "ms)");
        }
        // Callers must handle a null result.
        return adLoader;
    }
}
