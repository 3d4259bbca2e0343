/*
 * Keeps InterstitialAdSource behaviour unchanged and only replaces the inherited tag with a
 * decoded value once the superclass constructor has run.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class FallbackNativeAd extends InterstitialAdSource {
    public FallbackNativeAd(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem configItem,
                            AdListener3 listener, AdSlotState state, String token) {
        super(context, adSlot, configItem, listener, state, token);
        tag = StringDecoder.decode("");
    }
}
