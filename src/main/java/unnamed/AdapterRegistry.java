package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 以插件方式接入的广告平台适配器的登记表：按平台名登记，AdManager 为其建适配器。
 */
public class AdapterRegistry {

    private static final List<AdapterProvider> providers = new ArrayList<>();

    public static void register(AdapterProvider provider) {
        providers.add(provider);
    }

    public static List<AdapterProvider> getProviders() {
        return new ArrayList<>(providers);
    }

    /** 平台名为 {@code name} 的适配器提供者（不分大小写）；没有时为 null。 */
    public static AdapterProvider findProvider(String name) {
        for (AdapterProvider provider : providers) {
            if (provider.getProviderName() != null && provider.getProviderName().equalsIgnoreCase(name)) {
                return provider;
            }
        }
        return null;
    }
}
