/*
 * Contract for a per-position ad config source. It is initialised with a Context, answers whether
 * a position is enabled, returns non-null PositionConfigHolder configs, and is told when a
 * position's ad was shown.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 广告位配置的来源（AdConfigManager：预置策略文件）：是否启用、按广告位取配置、记录展示。
 */
public interface AdConfigSource {

    boolean isEnabled(String positionId);

    @NonNull
    PositionConfigHolder getAdConfig(String positionId, int positionType);

    void init(Context context);

    @NonNull
    PositionConfigHolder getAdConfigVerified(String positionId, boolean cancelUrl);

    void markAdShown(String positionId, int positionType);
}
