/*
 * Answers per-position ad configuration queries from a cached AdPositionResponse, which init seeds
 * with an empty response and loadConfig later replaces. A position id is first mapped to an
 * integer type, through AdConfigCache or else through the adIds of the cached positions. That type
 * then selects a position item, whose build(true) result is returned; otherwise callers get a
 * holder with cacheEnabled false. The cached positions are consulted only while the cache's
 * forceRefresh flag is set. Type 5 has an extra gate in getAdConfigVerified that depends on
 * TimestampPrefs.resetPending and an MMKV boolean that markAdShown sets.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class AdConfigManager implements AdConfigSource {

    public static final boolean DEBUG_ENABLED = false;

    private static final String KEY_SHOWN_FLAG = StringCodec.encode("");

    /**
     * Created lazily by getInstance on its first call and held as the interface type.
     */
    private static AdConfigSource instance;
    private final StrategyCacheManager configLoader = new StrategyCacheManager();

    /**
     * Written by init and then by loadConfig from the dispatched runnable, and read by every
     * lookup; volatile so readers see the replaced reference.
     */
    private volatile AdPositionResponse configCache;

    public static final String MMKV_NAME = StringCodec.encode("");



    /**
     * 验证广告展示标记
     */
    private boolean isBlockedByStoredFlag(String positionId) {
        long startTime = System.currentTimeMillis();
        MMKV mmkv = MmkvProvider.getMmkv(StringCodec.encode(""));
        boolean flag = mmkv.getBoolean(KEY_SHOWN_FLAG, false);
        boolean isColdLaunch = TimestampPrefs.resetPending;
        // True only while TimestampPrefs.resetPending is set and the stored flag is still false;
        // e.g. resetPending true with flag false gives true, and once markAdShown has stored true
        // it gives false.
        boolean result = isColdLaunch && !flag;
        // Elapsed milliseconds are printed only when they exceed the fixed threshold; the same
        // measure-and-print step is repeated before every return in this class.
        long time = System.currentTimeMillis() - startTime;
        if (time > 1757059708233L) {
            System.out.println(time + "");
        }
        return result;
    }

    private AdPositionResponse.AdPositionItem getPositionItem(int type) {
        long startTime = System.currentTimeMillis();
        AdPositionResponse.AdPositionItem item = null;
        // A cache that is null or lacks forceRefresh is treated as having no positions, so the
        // lookup falls through to the default item.
        if (configCache != null && configCache.forceRefresh) {
            for (AdPositionResponse.AdPositionItem it : configCache.positions) {
                if (type == it.positionType) {
                    item = it;
                    break;
                }
            }
        }
        // A fresh default item is returned instead of null, so callers can chain build() directly.
        if (item == null) {
            item = new AdPositionResponse.AdPositionItem();
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1757059708233L) {
            System.out.println(time + "");
        }
        return item;
    }

    private void loadConfig(Context context, long startTime) {
        long time2 = System.currentTimeMillis();
        // The whole cache reference is replaced in one assignment, so concurrent readers see
        // either the seeded response or the loaded one.
        configCache = configLoader.loadStrategies(context);
        long time = System.currentTimeMillis() - time2;
        if (time > 1757059708233L) {
            System.out.println(time + "");
        }
    }

    private boolean isPositionEnabled(int type) {
        long time2 = System.currentTimeMillis();
        // When both the channel code check and the ConfigManager feature pass, every type is
        // reported disabled before the cache is looked at.
        if (ChannelUtil.isIntegerCodeValid() && ConfigManager.getInstance().isFeatureEnabled()) {
            long time = System.currentTimeMillis() - time2;
            if (time > 1757059708233L) {
                System.out.println(time + "");
            }
            return false;
        }
        // Otherwise a type is enabled only when some cached position carries exactly that type;
        // type 0 from an unresolved id matches only a position whose type is 0.
        if (configCache != null && configCache.forceRefresh) {
            for (AdPositionResponse.AdPositionItem item : configCache.positions) {
                if (type == item.positionType) {
                    long time = System.currentTimeMillis() - time2;
                    if (time > 1757059708233L) {
                        System.out.println(time + "");
                    }
                    return true;
                }
            }
        }
        long time = System.currentTimeMillis() - time2;
        if (time > 1757059708233L) {
            System.out.println(time + "");
        }
        return false;
    }

    private int getPositionType(String positionId) {
        long startTime = System.currentTimeMillis();
        int type = 0;
        // AdConfigCache takes precedence, and its type is returned even if the cached strategy
        // lists the id under another type.
        PositionConfigBean bean = AdConfigCache.getPositionConfig(positionId);
        if (bean != null) {
            type = bean.getAdPositionType();
            long time22 = System.currentTimeMillis() - startTime;
            if (time22 > 1757059708233L) {
                System.out.println(time22 + "");
            }
            return type;
        }

        // The fallback scans the positions in order and returns the type of the first one whose
        // adIds hold the id; positions with null adIds are skipped, and 0 means not found.
        if (configCache != null && configCache.forceRefresh) {
            for (AdPositionResponse.AdPositionItem item : configCache.positions) {
                if (item.adIds != null) {
                    for (String id : item.adIds) {
                        if (id.equals(positionId)) {
                            type = item.positionType;
                            long time2 = System.currentTimeMillis() - startTime;
                            if (time2 > 1757059708233L) {
                                System.out.println(time2 + "");
                            }
                            return type;
                        }
                    }
                }
            }
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1757059708233L) {
            System.out.println(time + "");
        }
        return type;
    }

    public static AdConfigSource getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdConfigManager();
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1757059708233L) {
            System.out.println(time + "");
        }
        return instance;
    }

    private boolean isConfigEnabled(int type) {
        long startTime = System.currentTimeMillis();
        // Requires a usable cache before delegating, and isPositionEnabled additionally applies
        // the channel and feature override.
        boolean flag = configCache != null && configCache.forceRefresh && isPositionEnabled(type);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1757059708233L) {
            System.out.println(time + "");
        }
        return flag;
    }

    @Override
    public boolean isEnabled(String positionId) {
        long startTime = System.currentTimeMillis();
        int positionType = getPositionType(positionId);
        boolean enabled = isConfigEnabled(positionType);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1757059708233L) {
            System.out.println(time + "");
        }
        return enabled;
    }


    @NonNull
    @Override
    public PositionConfigHolder getAdConfig(String positionId, int positionType) {
        long startTime = System.currentTimeMillis();
        // A caller-supplied type of 0 means unknown and triggers resolution from the id; any other
        // value is used as given.
        if (positionType == 0) {
            positionType = getPositionType(positionId);
        }
        boolean flag = isPositionEnabled(positionType);
        if (flag) {
            PositionConfigHolder configHolder = getPositionItem(positionType).build(true);
            long time = System.currentTimeMillis() - startTime;
            if (time > 1757059708233L) {
                System.out.println(time + "");
            }
            return configHolder;
        } else {
            // Disabled positions still get a non-null holder, matching @NonNull, but with caching
            // turned off.
            PositionConfigHolder configHolder = new PositionConfigHolder();
            configHolder.cacheEnabled = false;
            long time = System.currentTimeMillis() - startTime;
            if (time > 1757059708233L) {
                System.out.println(time + "");
            }
            return configHolder;
        }
    }

    @Override
    public void init(Context context) {
        long startTime = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
        // Seeds a non-null empty response before the load is dispatched, so queries arriving in
        // between find an object instead of null.
        this.configCache = new AdPositionResponse();
        HandlerUtil.dispatchRunnable(() -> {
            this.loadConfig(context, time2);
        });
        long time = System.currentTimeMillis() - startTime;
        if (time > 1757059708233L) {
            System.out.println(time + "");
        }
    }

    /**
     * 获取广告配置
     *
     * @param positionId 广告位
     * @return 配置
     */
    @NonNull
    @Override
    public PositionConfigHolder getAdConfigVerified(String positionId, boolean cancelUrl) {
        long startTime = System.currentTimeMillis();
        PositionConfigHolder configHolder = new PositionConfigHolder();
        configHolder.cacheEnabled = false;

        // With cancelUrl false the position is logged and the disabled holder returned without any
        // lookup.
        if (!cancelUrl) {
            Logger7.logDebugAtLevel(StringCodec.encode(""), StringCodec.encode("") + positionId + StringCodec.encode(""), 2);
            long time = System.currentTimeMillis() - startTime;
            if (time > 1757059708233L) {
                System.out.println(time + "");
            }
            return configHolder;
        }
        int positionType = getPositionType(positionId);
        boolean isTargetPosition = (positionType == 5);
        boolean isBlocked = isBlockedByStoredFlag(positionId);
        boolean isEnabled = isConfigEnabled(positionType);
        // All three must hold: e.g. a type 5 id, resetPending set with the MMKV flag still false,
        // and a cached type 5 position yield the built config; any other type always gets the
        // disabled holder.
        if (isTargetPosition && isBlocked && isEnabled) {
            configHolder = getPositionItem(positionType).build(true);
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1757059708233L) {
            System.out.println(time + "");
        }
        return configHolder;
    }

    @Override
    public void markAdShown(String positionId, int positionType) {
        long startTime = System.currentTimeMillis();
        // Only type 5 writes true under KEY_SHOWN_FLAG, the key isBlockedByStoredFlag reads, after
        // which getAdConfigVerified stops building configs for type 5.
        if (positionType == 5) {
            MmkvProvider.getMmkv(StringCodec.encode("")).putBoolean(KEY_SHOWN_FLAG, true);
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1757059708233L) {
            System.out.println(time + "");
        }
    }

}
