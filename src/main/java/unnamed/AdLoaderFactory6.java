/*
 * Picks an AdLoader for one ad slot and position config. The slot's SDK name must equal
 * StringCodec.encode(""), which is the same expression KuaishouSdkAdapter.getSdkName returns, and
 * the config's ad type then selects which loader class is built. Every constructor receives the
 * same six arguments unchanged. Any unmatched name or type yields null, so callers must check the
 * result before use.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂 6
 */
public class AdLoaderFactory6 {
    
    /**
     * Returns a new loader on each call and keeps no state between calls. A null adSlot is
     * compared as an empty name. A null positionConfigItem becomes type -1, which reaches the
     * default branch and returns null.
     */
    public static AdLoader createAdLoader(
            Context context, 
            AdSlot3 adSlot, 
            PositionConfigBean.PositionConfigItem positionConfigItem, 
            AdListener3 listener, 
            AdSlotState adSlotState,
            String adBackupTagList) {
        long start = System.currentTimeMillis();
        // getSdkName must not return null here, because equals is then called on its result.
        String slotType = adSlot != null ? adSlot.getSdkName() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;

        AdLoader result;
        if (slotType.equals(StringCodec.encode(""))) {
            // Several types share a class: 1 and 5 both build KsRewardVideoAdapter, and 2 and 13
            // both build InterstitialAdSource. Types 6 and 8 have no case and, like -1, fall to
            // the default branch.
            switch (adType) {
                case 1:
                    result = new KsRewardVideoAdapter(context, adSlot, positionConfigItem, listener, adSlotState, adBackupTagList);
                    break;
                case 2:
                    result = new InterstitialAdSource(context, adSlot, positionConfigItem, listener, adSlotState, adBackupTagList);
                    break;
                case 3:
                    result = new FullScreenVideoAdAdapter(context, adSlot, positionConfigItem, listener, adSlotState, adBackupTagList);
                    break;
                case 4:
                    result = new FallbackNativeAd(context, adSlot, positionConfigItem, listener, adSlotState, adBackupTagList);
                    break;
                case 5:
                    result = new KsRewardVideoAdapter(context, adSlot, positionConfigItem, listener, adSlotState, adBackupTagList);
                    break;
                case 7:
                    result = new KsFullScreenVideoLoader(context, adSlot, positionConfigItem, listener, adSlotState, adBackupTagList);
                    break;
                case 9:
                    result = new KsNativeAdLoader(context, adSlot, positionConfigItem, listener, adSlotState, adBackupTagList);
                    break;
                case 10:
                    result = new KsFeedAdPresenter(context, adSlot, positionConfigItem, listener, adSlotState, adBackupTagList);
                    break;
                case 11:
                    result = new KsDrawFeedAd(context, adSlot, positionConfigItem, listener, adSlotState, adBackupTagList);
                    break;
                case 12:
                    result = new KsSplashAd(context, adSlot, positionConfigItem, listener, adSlotState, adBackupTagList);
                    break;
                case 13:
                    result = new InterstitialAdSource(context, adSlot, positionConfigItem, listener, adSlotState, adBackupTagList);
                    break;
                default:
                    result = null;
                    break;
            }
        } else {
            result = null;
        }
        long end = System.currentTimeMillis();
        // Elapsed milliseconds are printed only when they exceed this constant; the timing never
        // changes the returned loader.
        if (end - start > 1757059712940L) System.out.println((end - start) + "");
        return result;
    }
}
