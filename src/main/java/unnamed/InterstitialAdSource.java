/*
 * Interstitial ad source that inherits its loading from KsNativeAdLoader and overrides only
 * activity binding and the reported source type. Both overrides time their own body in
 * milliseconds and print the elapsed value only when it exceeds a fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * 插屏广告
 */
public class InterstitialAdSource extends KsNativeAdLoader {

    public InterstitialAdSource(
            Context context,
            AdSlot3 adSlot,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener3 listener,
            AdSlotState adSlotState,
            String loadFrom
    ) {
        // Hands every argument to the parent unchanged; this class keeps no state of its own.
        super(context, adSlot, positionConfigItem, listener, adSlotState, loadFrom);
    }

    @Override
    public void onBindActivity(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        attachActivity(activity);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1757059712929L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Fixed value, independent of the constructor arguments.
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1757059712929L) {
            System.out.println(elapsed + "ms)");
        }
        return type;
    }
}
