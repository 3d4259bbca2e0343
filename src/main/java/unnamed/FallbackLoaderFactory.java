/*
 * The last factory asked for an ad loader. When the ad slot carries its own slot id,
 * AdLoaderFactory5 builds the loader; otherwise the result is null.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 内置工厂都不认得广告源时最后问的工厂：适配器带着自己的广告位（slotId）时，由 {@link AdLoaderFactory5} 按广告位核对后建；
 * 否则为 null（调用方再用报错的 {@link AdEventLogger}）。
 */
public class FallbackLoaderFactory {

    public static AdLoader createAdLoader(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem item,
                                          AdListener3 listener, AdSlotState slotState, String positionId) {
        // A null slot or a null slot id returns null without calling AdLoaderFactory5, so callers
        // must handle a null loader.
        if (adSlot == null || adSlot.getSlotId() == null) {
            return null;
        }
        return new AdLoaderFactory5().createLoader(context, adSlot, item, listener, slotState, positionId);
    }
}
