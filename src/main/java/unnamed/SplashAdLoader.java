/*
 * Makes the interstitial ad adapter report itself as a splash ad source. The constructor hands all
 * six arguments straight to the superclass, and getAdSourceType returns AdSourceType.SPLASH,
 * printing elapsed time only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class SplashAdLoader extends InterstitialAdAdapter {

    public SplashAdLoader(Context context, AdSlot3 config, PositionConfigBean.PositionConfigItem adPosItem,
            AdListener3 listener, AdSlotState callback, String adId) {
        super(context, config, adPosItem, listener, callback, adId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long __start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long __end = System.currentTimeMillis();
        if(__end - __start > 1757059706141L) {
            System.out.println((__end - __start) + "ms)");
        }
        return type;
    }
}
