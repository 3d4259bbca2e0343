/*
 * Picks an ad loader for one request: it takes the SDK name from the slot, refuses any slot whose
 * name does not match one expected name by logging an error and returning null, and otherwise
 * passes all six arguments unchanged to AdLoaderFactory6.createAdLoader. A null from that factory
 * is logged as a warning with the ad type, and whatever the factory returns goes back to the
 * caller.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderRouter implements AdLoaderFactory2 {

    @Override
    public AdLoader createLoader(
            Context context,
            AdSlot3 adSlot,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener3 adListener,
            AdSlotState adSlotState,
            String traceId
    ) {
        long recordStartTime = System.currentTimeMillis();
        String slotId = "";
        // A null slot leaves slotId empty instead of failing, and a null config item leaves adType
        // at -1, a value that only shows up in the warning text.
        if (adSlot != null) {
            slotId = adSlot.getSdkName();
        }
        int adType = -1;
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }
        String tag = StringDecoder.decode("")
                + traceId
                + StringDecoder.decode("");
        if (!slotId.equalsIgnoreCase(StringDecoder.decode(""))) {
            Logger7.logError(
                    tag,
                    StringDecoder.decode("")
                            + slotId
                            + StringDecoder.decode("")
            );
            long recordEndTime = System.currentTimeMillis() - recordStartTime;
            if (recordEndTime > 1757059712923L) {
                System.out.println(recordEndTime + "");
            }
            return null;
        }
        AdLoader adLoader = AdLoaderFactory6.createAdLoader(context, adSlot, positionConfigItem, adListener, adSlotState, traceId);
        if (adLoader == null) {
            Logger7.logWarn(
                    tag,
                    StringDecoder.decode("")
                    + adType
                    + StringDecoder.decode("")
            );
        }
        long recordEndTime = System.currentTimeMillis() - recordStartTime;
        if (recordEndTime > 1757059712923L) {
            System.out.println(recordEndTime + "");
        }
        return adLoader;
    }

}
