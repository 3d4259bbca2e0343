/*
 * Holds a position config and marks it to use the preset cache each time it is read; the public
 * cacheEnabled field is not used here.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class PositionConfigHolder {
    private PositionConfigBean config;
    public boolean cacheEnabled;

    public void setConfig(PositionConfigBean config) {
                this.config = config;
            }

    @Nullable
    public PositionConfigBean getConfig() {
                if (config != null) {
                    config.setUsePresetCache(true);
                }
                return config;
            }
}
