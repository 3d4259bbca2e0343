/*
 * Eagerly created singleton that keeps no copy of its own. Each call reads the platform configs
 * again from AdConfigCache.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.Map;

/**
 * 服务端下发的各广告平台配置（平台名、应用 id 与 key），存在 AdConfigCache 里。
 */
public class AdSourceConfigManager {

    private static final AdSourceConfigManager INSTANCE = new AdSourceConfigManager();

    public static AdSourceConfigManager getInstance() {
        return INSTANCE;
    }

    /** 各平台的配置，以大写的平台名为键。 */
    public Map<String, AdSourceIDConfig> getAllConfigs() {
        return AdConfigCache.loadSourceIdConfigs();
    }

    /** 平台 {@code platform} 的配置；没有时为 null。 */
    public AdSourceIDConfig getConfig(String platform) {
        // Each lookup reloads the full map through getAllConfigs and then reads a single key from
        // it.
        return getAllConfigs().get(platform);
    }
}
