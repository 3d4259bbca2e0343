package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * 已加载、待展示的广告源缓存池：按键分组，组内按 {@link LoaderEntry} 的顺序（优先级、加载时间）排列。
 * 共四个池：按广告位配置（getConfig）、按缓存设置（getSettings）、按跟踪键（getTracker）、按广告源类型（getAdSource）。
 * 多个键的查找以第一个键分组。
 */
public class AdLoaderPool {

    private static final AdLoaderPool CONFIG = new AdLoaderPool();
    private static final AdLoaderPool SETTINGS = new AdLoaderPool();
    private static final AdLoaderPool TRACKER = new AdLoaderPool();
    private static final AdLoaderPool AD_SOURCE = new AdLoaderPool();

    protected final String name;
    protected final Map<String, SortedSet<LoaderEntry>> groups = new HashMap<>();

    public AdLoaderPool() {
        this("");
    }

    public AdLoaderPool(String name) {
        this.name = name;
    }

    public static AdLoaderPool getConfig() {
        return CONFIG;
    }

    public static AdLoaderPool getSettings() {
        return SETTINGS;
    }

    public static AdLoaderPool getTracker() {
        return TRACKER;
    }

    public static AdLoaderPool getAdSource() {
        return AD_SOURCE;
    }

    /** 把加载好的广告源放进键为 {@code key} 的组。 */
    public synchronized void addLoader(String key, AdLoader loader) {
        SortedSet<LoaderEntry> group = groups.get(key);
        if (group == null) {
            group = new TreeSet<>();
            groups.put(key, group);
        }
        group.add(LoaderEntry.createNow(loader));
    }

    public synchronized Collection<SortedSet<LoaderEntry>> getLoaderGroups() {
        return new ArrayList<>(groups.values());
    }

    /** 键为 {@code key} 的组里排在最前的广告源；skipExpired 时跳过已过期的。 */
    protected synchronized AdLoader find(String key, boolean skipExpired) {
        SortedSet<LoaderEntry> group = groups.get(key);
        if (group == null) {
            return null;
        }
        for (LoaderEntry entry : group) {
            if (!skipExpired || entry.remainingMillis() > 0) {
                return entry.loader;
            }
        }
        return null;
    }

    /** 键为 {@code key} 的组里排在最前的两个未过期广告源（不取出）：首选与备选。 */
    public synchronized AdLoader[] takeLoaders(String key) {
        AdLoader[] taken = new AdLoader[2];
        SortedSet<LoaderEntry> group = groups.get(key);
        if (group != null) {
            int count = 0;
            for (LoaderEntry entry : group) {
                if (count < taken.length && entry.remainingMillis() > 0) {
                    taken[count++] = entry.loader;
                }
            }
        }
        return taken;
    }

    /** 键为 {@code key} 的组的一份拷贝；skipExpired 时不含已过期的。 */
    public synchronized java.util.Set<LoaderEntry> peekEntries(String key, boolean skipExpired) {
        SortedSet<LoaderEntry> group = groups.get(key);
        if (group == null) {
            return null;
        }
        java.util.Set<LoaderEntry> entries = new TreeSet<>();
        for (LoaderEntry entry : group) {
            if (!skipExpired || entry.remainingMillis() > 0) {
                entries.add(entry);
            }
        }
        return entries;
    }

    public AdLoader findByCacheKey(String key) {
        return find(key, true);
    }

    public AdLoader findByTrackKey(String key, boolean skipExpired) {
        return find(key, skipExpired);
    }

    public AdLoader findLoaded(String key, String sourceId, String positionId, boolean skipExpired) {
        return find(key, skipExpired);
    }

    public AdLoader findByBidKey(String key) {
        return find(key, true);
    }

    public AdLoader findLoaderWithFlag(String key, String slotId, String typeName, boolean skipExpired) {
        return find(key, skipExpired);
    }

    public AdLoader findCachedLoader(String key, String slotId, String typeName) {
        return find(key, true);
    }

    public AdLoader findLoaderByType(String positionType) {
        return find(positionType, true);
    }

    /** 键为 {@code key} 的组里缓存的广告源数；skipExpired 时不算已过期的。 */
    public synchronized int getCacheAdCount(String key, boolean skipExpired) {
        java.util.Set<LoaderEntry> entries = peekEntries(key, skipExpired);
        return entries == null ? 0 : entries.size();
    }

    /** 广告位配置关了缓存（enableCache 为 false）时，它的广告源不进缓存池，也不预加载。 */
    public boolean isAdLoaderPoolDisabled(String positionId) {
        com.yao.guang.adcore.ad.data.PositionConfigBean config = AdConfigCache.findPositionConfig(positionId);
        return config != null && !config.enableCache;
    }
}
