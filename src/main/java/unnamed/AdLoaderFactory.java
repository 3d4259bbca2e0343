/*
 * Picks and builds an ad loader for a slot. When the slot's SDK name equals the encoded string,
 * the config item's ad type selects one of seven loader classes, each built with the same six
 * arguments. The build is timed, and the elapsed milliseconds are printed only when they exceed a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory {

    /**
     * Returns null when the SDK name does not match or the ad type is outside 1 to 7. A null
     * config item gives type -1, so it also yields null.
     */
    public static AdLoader createLoader(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem configItem, AdListener3 adListener, AdSlotState stateCallback, String sceneAdId) {
        BiddingAdLoader3 adLoader = null;
        long ts_s = System.currentTimeMillis();
        // A null slot falls back to an empty name, so the equals call below never runs on null.
        String slotType = adSlot != null ? adSlot.getSdkName() : "";
        int adType = configItem != null ? configItem.getAdType() : -1;
        if (slotType.equals(StringCodec.encode(""))) {
            switch (adType) {
                case 1: {
                    adLoader = new SigmobNativeFeedAd(context, adSlot, configItem, adListener, stateCallback, sceneAdId);
                    break;
                }
                case 2: {
                    adLoader = new SigmobSplashAd(context, adSlot, configItem, adListener, stateCallback, sceneAdId);
                    break;
                }
                case 3: {
                    adLoader = new RewardVideoAdapter2(context, adSlot, configItem, adListener, stateCallback, sceneAdId);
                    break;
                }
                case 4: {
                    adLoader = new PlaybackAdSource(context, adSlot, configItem, adListener, stateCallback, sceneAdId);
                    break;
                }
                case 5: {
                    adLoader = new DeprecatedAdSource(context, adSlot, configItem, adListener, stateCallback, sceneAdId);
                    break;
                }
                case 6: {
                    adLoader = new WindInterstitialAdapter(context, adSlot, configItem, adListener, stateCallback, sceneAdId);
                    break;
                }
                case 7: {
                    adLoader = new WindInterstitialAdapter2(context, adSlot, configItem, adListener, stateCallback, sceneAdId);
                    break;
                }
            }
        }
        // The elapsed time covers only the selection and construction above, in wall-clock
        // milliseconds.
        long ts_e = System.currentTimeMillis();
        long ts_re = ts_e - ts_s;
        if (ts_re > 1757059713105L) {

            System.out.println(ts_re + "");
        }
        return adLoader;
    }
}
