/*
 * Returns a loader only when the slot has a slot id. Otherwise it returns null, and the caller
 * moves on to the built-in factory.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 建加载器时先问的工厂：适配器带着自己的广告位（slotId）时，由按广告位核对的工厂 {@link AdLoaderFactoryImpl} 建；
 * 适配器没有广告位或对不上时为 null，再问内置工厂（{@link AdapterCache}）。
 */
public class PrimaryLoaderFactory {

    public static AdLoader createAdLoader(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem item,
                                          AdListener3 listener, AdSlotState slotState, String positionId) {
        // A null slot and a slot without an id both give null. AdLoaderFactoryImpl may still
        // return null when the slot does not match.
        if (adSlot == null || adSlot.getSlotId() == null) {
            return null;
        }
        return new AdLoaderFactoryImpl().createLoader(context, adSlot, item, listener, slotState, positionId);
    }
}
