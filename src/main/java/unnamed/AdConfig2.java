/*
 * Holds one ad source's price, placement id, source name, priority, mode and cache and expiry
 * times, built either from an AdLoader or from an AdConfig5 with a mode and priority given. The
 * isMode methods and getModeLabel all read the int mode, which, like the two time fields, stays
 * mutable after construction.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

public class AdConfig2 {
    public static final int MODE_NONE = 0;
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_THIRD = 3;

    public final double ecpm;
    public final String placementId;
    public final String sourceName;
    public final int priority;
    public int mode;
    public long cacheTimeMillis;
    public long expireTimeMillis;

    public AdConfig2(AdLoader adLoader) {
        ecpm = adLoader.getEcpm();
        placementId = adLoader.getPlacementId();
        sourceName = adLoader.getSourceName();
        // The first true flag wins in the order first, second, third; if none is true the mode is
        // MODE_NONE.
        if (adLoader.isModeFirst()) {
            mode = MODE_FIRST;
        } else if (adLoader.isModeSecond()) {
            mode = MODE_SECOND;
        } else if (adLoader.isModeThird()) {
            mode = MODE_THIRD;
        } else {
            mode = MODE_NONE;
        }
        this.priority = adLoader.getPriority();
        int cacheMinutes;
        // The stored expireMinutes replaces the loader's only when both conditions hold and a
        // stored AdConfig4 exists.
        if (adLoader.isStoredCacheTimeEnabled() && AdConfigManager2.getInstance().isAdDisabled()) {
            AdConfig4 cacheShowAdConfig = AdConfigCache.loadShowCountFromStore();
            if (cacheShowAdConfig != null) {
                cacheMinutes = cacheShowAdConfig.expireMinutes;
            } else {
                cacheMinutes = adLoader.getExpireMinutes();
            }
        } else {
            cacheMinutes = adLoader.getExpireMinutes();
        }
        // Converts minutes to milliseconds, so 30 becomes 1,800,000.
        this.cacheTimeMillis = TimeUnit.MINUTES.toMillis(cacheMinutes);
        this.expireTimeMillis = adLoader.getExpireTimeMillis();
    }

    /**
     * Leaves cacheTimeMillis and expireTimeMillis at their default 0, and takes mode without
     * checking it against the constants.
     */
    public AdConfig2(AdConfig5 provider, int mode, int priority) {
        this.ecpm = provider.getPrice();
        this.placementId = provider.getLabel();
        this.sourceName = provider.getExtra();
        this.mode = mode;
        this.priority = priority;
    }

    public long getCacheTimeMillis() {
        return this.cacheTimeMillis;
    }

    public boolean isModeNone() {
        return mode == MODE_NONE;
    }

    public long getExpireTimeMillis() {
        return this.expireTimeMillis;
    }

    public boolean isModeFirst() {
        return mode == MODE_FIRST;
    }

    /**
     * Checks the modes in order; a mode matching none of the four constants reaches the final
     * return.
     */
    public String getModeLabel() {
        if (isModeFirst()) {
            return StringCodec.encode("");
        } else if (isModeSecond()) {
            return StringCodec.encode("");
        } else if (isModeThird()) {
            return StringCodec.encode("");
        } else if (isModeNone()) {
            return StringCodec.encode("");
        }
        return StringCodec.encode("");
    }

    public boolean isModeThird() {
        return mode == MODE_THIRD;
    }

    public boolean isModeSecond() {
        return mode == MODE_SECOND;
    }
}
