/*
 * Serves the cache API by delegating almost every call to the inherited loader pool, and turns its
 * selection arguments into AdConfig requests. putLoaderSet is the one method with its own logic.
 * It takes a slot's entry set from another cache and removes expired loaders and bidding loaders
 * whose price meets a configured floor. It then files the qualifying bidders in the shared pool
 * under their position type and triggers preloading there. Finally it stores what remains together
 * with what was removed.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdCacheManager4 extends AdLoaderPool implements AdCacheApi {
    /**
     * Appends a decoded suffix to the inherited log tag.
     */
    public AdCacheManager4() {
        super();
        logTag = logTag + StringCodec.decode("");
    }

    public AdCacheManager4(String logTag) {
        super(logTag);
    }

    /**
     * Sets the inherited disabled flag after the base constructor has run.
     */
    public AdCacheManager4(String logTag, boolean disabled) {
        super(logTag);
        this.disabled = disabled;
    }

    /**
     * Adds through the pool's addLoader2; addLoader routes here as well.
     */
    @Override
    public void putLoader(String slotId, AdLoader loader) {
        long start = System.currentTimeMillis();
        super.addLoader2(slotId, loader);
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708448L) {
            System.out.println(usage + "");
        }
    }

    @Override
    public AdLoader getLoader(String slotId, @Nullable AdLoader loader, boolean priority, boolean removeAfterFetch) {
        long start = System.currentTimeMillis();
        AdLoader result = super.selectLoader(AdConfig.Builder.create(slotId)
                .withPreload(true)
                .withAdLoader(loader)
                .withCacheable(priority)
                .withEnabled(removeAfterFetch)
                .build());
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708448L) {
            System.out.println(usage + "");
        }
        return result;
    }

    @Override
    public Set<LoaderEntry> getLoaders(String slotId, boolean sortByScore) {
        long start = System.currentTimeMillis();
        Set<LoaderEntry> result = super.findEntries(slotId, sortByScore);
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708448L) {
            System.out.println(usage + "");
        }
        return result;
    }

    @Override
    public AdLoader[] getLoaderArray(String slotId, @Nullable AdLoader loader, boolean priority) {
        long start = System.currentTimeMillis();
        AdLoader[] result = super.selectLoaders(AdConfig.Builder.create(slotId)
                .withPreload(true)
                .withTitle(null)
                .withSlotId(null)
                .withAdLoader(loader)
                .withCacheable(priority)
                .withEnabled(true)
                .build());
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708448L) {
            System.out.println(usage + "");
        }
        return result;
    }

    @Override
    public void removeLoaders(String slotId) {
        long start = System.currentTimeMillis();
        super.clearEntries(slotId);
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708448L) {
            System.out.println(usage + "");
        }
    }

    @Override
    public AdLoader fetchLoader(String slotId, boolean removeAfterFetch) {
        long start = System.currentTimeMillis();
        AdLoader result = super.selectLoader(AdConfig.Builder.create(slotId)
                .withPreload(true)
                .withAdLoader(null)
                .withCacheable(false)
                .withEnabled(removeAfterFetch)
                .build());
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708448L) {
            System.out.println(usage + "");
        }
        return result;
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllEntries() {
        long start = System.currentTimeMillis();
        Collection<? extends SortedSet<LoaderEntry>> result = super.getAllEntries();
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708448L) {
            System.out.println(usage + "");
        }
        return result;
    }

    @Override
    public boolean hasLoaders(String slotId) {
        long start = System.currentTimeMillis();
        boolean result = super.hasLoader(slotId);
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708448L) {
            System.out.println(usage + "");
        }
        return result;
    }

    @Override
    public void addLoader(String key, AdLoader loaderToPut) {
        long start = System.currentTimeMillis();
        putLoader(key, loaderToPut);
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708448L) {
            System.out.println(usage + "");
        }
    }

    @Override
    public ConcurrentSkipListSet<LoaderEntry> pruneSet(ConcurrentSkipListSet<LoaderEntry> sortedSet) {
        long start = System.currentTimeMillis();
        ConcurrentSkipListSet<LoaderEntry> result = super.pruneSet(sortedSet);
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708448L) {
            System.out.println(usage + "");
        }
        return result;
    }

    @Override
    public Set<LoaderEntry> entriesFor(String key) {
        long start = System.currentTimeMillis();
        Set<LoaderEntry> result = super.getEntries(key);
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708448L) {
            System.out.println(usage + "");
        }
        return result;
    }

    /**
     * Delegates to the pool's removeLoader2 with the given key and loader.
     */
    @Override
    public void updateLoader(String key, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        super.removeLoader2(key, adLoader);
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708448L) {
            System.out.println(usage + "");
        }
    }

    @Override
    public void putLoaderSet(String key, AdListener adListenerProxy) {
        long start = System.currentTimeMillis();
        // Operate on the live cache set derived from the proxy.
        Set<LoaderEntry> set = adListenerProxy.entriesFor(key);
        // A missing or empty set is only logged, and putEntries is not called for it.
        if (set == null || set.isEmpty()) {
            Logger7.logInfoAtLevel(logTag, StringCodec.decode("") + key + StringCodec.decode(""), 2);
            long usage = System.currentTimeMillis() - start;
            if (usage > 1757059708448L) {
                System.out.println(usage + "");
            }
            return;
        }
        Set<LoaderEntry> filteredSet = new HashSet<>();
        // When the feature is off or no floor factor is configured, filteredSet stays empty and
        // the set is stored unchanged.
        if (AdConfigManager2.isEnabled()) {
            Double bp = AdConfigManager2.getFactor();
            if (bp != null) {
                double bidPrice = bp;
                if (bidPrice > 0.0) {
                    Logger7.logDebug(logTag, StringCodec.decode("") + bidPrice);
                }
                // Expired loaders and bidding loaders priced at or above the floor leave the set.
                int cacheKey = -1;
                for (LoaderEntry entry : set) {
                    AdLoader loader = entry.loader;
                    if (loader.isExpired()) {
                        filteredSet.add(entry);
                        continue;
                    }
                    cacheKey = loader.getPositionType();
                    if (loader.isBidding()) {
                        // With a floor of 0 or less every bidding loader passes; the log lines are
                        // only written for a positive floor.
                        if (loader.getBidPrice() >= bidPrice) {
                            if (bidPrice > 0.0) {
                                Logger7.logDebug(logTag, loader.getSourceId() + StringCodec.decode("")
                                        + loader.getBidPrice() + StringCodec.decode("") + bidPrice);
                            }
                            // Save loaders with valid bids back into cache.
                            AdLoaderPool.getConfig().addLoader(String.valueOf(cacheKey), entry.loader);
                            // Mark as saved so the post-save step can remove them.
                            filteredSet.add(entry);
                        }
                    } else {
                        Logger7.logDebug(logTag, StringCodec.decode("") + loader.getAdSource()
                                + StringCodec.decode("") + loader.getSourceId() + StringCodec.decode(""));
                    }
                }
                if (!filteredSet.isEmpty()) {
                    // Retain only loaders that were not filtered out.
                    if (!set.removeAll(filteredSet)) {
                        for (LoaderEntry e : filteredSet) {
                            set.remove(e);
                        }
                    }
                    // Preloads whatever the shared pool now holds under the last position type
                    // seen.
                    Set<LoaderEntry> entries = AdLoaderPool.getConfig().entriesFor(String.valueOf(cacheKey));
                    AdLoadScheduler.preloadLoaders(entries, true);
                }
                Logger7.logDebugAtLevel(logTag, StringCodec.decode("") + set.size() + StringCodec.decode(""), 2);
            } else {
                Logger7.logDebug(logTag, StringCodec.decode(""));
            }
        } else {
            Logger7.logDebug(logTag, StringCodec.decode(""));
        }
        // Stores the remaining set together with the entries taken out of it.
        putEntries(key, set, filteredSet);
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708448L) {
            System.out.println(usage + "");
        }
    }

    @Override
    public AdLoader getSingleLoader(String slotId) {
        long start = System.currentTimeMillis();
        // No reference loader, cacheable off and enabled flag false.
        AdLoader result = getLoader(slotId, null, false, false);
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708448L) {
            System.out.println(usage + "");
        }
        return result;
    }

    @Override
    public AdLoader getLoaderByType(String slotId, String loaderId, int priority) {
        long start = System.currentTimeMillis();
        // Delegates the lookup by slot, loader id and priority to the pool's findBySlot.
        AdLoader result = findBySlot(slotId, loaderId, priority);
        long usage = System.currentTimeMillis() - start;
        if (usage > 1757059708448L) {
            System.out.println(usage + "");
        }
        return result;
    }
}
