/*
 * Static registry filled once when the class loads. It holds three loader factories in a fixed
 * order and three adapters keyed by their sdkName. createAdLoader asks the factories in that order
 * and returns the first loader that is not null. It returns null when every factory declines the
 * item.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 内置的广告平台适配器（按平台名）与各平台的广告源加载器工厂。
 * 建加载器时依次问各工厂，第一个认得该适配器与广告类型的工厂建出加载器。
 */
public class AdapterCache {

    private static final Map<String, AdSlot3> adapters = new HashMap<>();
    private static final List<AdLoaderFactory2> factories = new ArrayList<>();
    static {
        // Order matters here: AdLoaderRouter is asked first, so an item it accepts never reaches
        // the two later factories.
        factories.add(new AdLoaderRouter());
        factories.add(AdLoaderFactory4::createLoader);
        factories.add(AdLoaderFactory::createLoader);
        put(new AdSdkInitializer2());
        put(new WindAdsInitializer());
        put(new KuaishouSdkAdapter());
    }

    public static void put(AdSlot3 adapter) {
        // The key is getSdkName, so a later adapter with the same name replaces the earlier one in
        // the map.
        adapters.put(adapter.getSdkName(), adapter);
    }

    /** 平台名为 {@code name} 的内置适配器；没有时为 null。 */
    public static AdSlot3 getCached(String name) {
        return adapters.get(name);
    }

    /** 为广告源 {@code item} 建加载器；没有工厂认得它时为 null。 */
    public static AdLoader createAdLoader(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem item,
                                          AdListener3 listener, AdSlotState slotState, String positionId) {
        for (AdLoaderFactory2 factory : factories) {
            AdLoader loader = factory.createLoader(context, adSlot, item, listener, slotState, positionId);
            if (loader != null) {
                return loader;
            }
        }
        return null;
    }
}
