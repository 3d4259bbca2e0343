/*
 * Subclass of InterstitialAdSource that forwards all six constructor arguments unchanged to the
 * parent constructor, then replaces the inherited logTag field with the result of
 * StringDecoder.decode.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class AdSlotLoader extends InterstitialAdSource {

    public AdSlotLoader(Context context, AdSlot3 adConfig1, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener1, AdSlotState adCallback1, String expectedAdId) {
        super(context, adConfig1, positionConfigItem, adListener1, adCallback1, expectedAdId);
        logTag = StringDecoder.decode("");
    }
}
