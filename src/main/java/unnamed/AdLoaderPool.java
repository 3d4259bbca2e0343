/*
 * Keeps ready ad loaders in per-key pools, each a concurrent sorted set of LoaderEntry wrappers
 * held in one shared ConcurrentHashMap, and decides which cached loader a request gets. Loaders
 * enter through addLoader2 or putEntries, where trimSet may cap how many never-loaded entries a
 * pool keeps. Lookups such as checkLoaders, countLoaders and selectLoader first run pruneSet,
 * which drops expired or flagged entries, reports each removal, may pass an unloaded evicted
 * loader to the dispatcher and, after any change, asks the scheduler to preload again.
 * selectLoader and selectLoaders then walk the pruned set in its own order, filter by position,
 * background and splash rules, and use selectBestEntry to break price ties by title, slot and load
 * time. Static helpers expose process-wide service singletons held in ServiceLocator.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public abstract class AdLoaderPool {
    /**
     * Maps each pool key to its entries; sets are ordered by LoaderEntry's own comparison, and
     * trimSet and findBestLoader take the first element as the pool's best. ConcurrentHashMap
     * holds no null values, so a get right after containsKey returns null only if the key was
     * removed in between, which is why the methods below still check for null. Most methods change
     * the mapped set in place, but removeEntry replaces it with a new set object.
     */
    public final Map<String, ConcurrentSkipListSet<LoaderEntry>> entriesByKey = new ConcurrentHashMap<>();

    /**
     * Tag for every log line from this pool; the one-argument constructor appends a suffix so
     * pools can be told apart in logs.
     */
    public String logTag = StringDecoder.encode("");

    /**
     * When true, trimSet returns at once, so pools grow without the size cap; nothing in this
     * class sets it.
     */
    public boolean disabled = false;

    /**
     * Same check as hasLoader, but the caller chooses the fuzzy flag instead of deriving it from
     * the filter flag, and no title or slot id is passed. With true, any pool that is non-empty
     * after pruning counts for keys outside exact matching; with false, a loader with a loaded
     * count above zero is needed.
     */
    public boolean hasActiveLoader(String key, boolean skipLoadingCheck) {
        long t0 = System.currentTimeMillis();
        boolean r = checkLoaders(key, null, null, skipLoadingCheck);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }


    /**
     * Adds a single loader under key; null, not-ready and expired loaders are dropped with only a
     * log line, so callers may pass loaders without checking them first.
     */
    public void addLoader2(String key, AdLoader loader) {
        long t0 = System.currentTimeMillis();
        if (loader == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }
        if (!loader.isReady()) {
            if (SdkManager.isDebugEnabled()) {
                Logger7.logInfo(logTag,
                        StringDecoder.encode("") + key
                                + StringDecoder.encode("") + loader.getSourceId()
                                + StringDecoder.encode("")
                                + (loader.getController() != null ? loader.getController().getPositionId() : "")
                                + StringDecoder.encode(""));

            }
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }
        if (loader.isExpired()) {
            if (SdkManager.isDebugEnabled()) {
                Logger7.logInfo(logTag,
                        StringDecoder.encode("") + key
                                + StringDecoder.encode("") + loader.getSourceId()
                                + StringDecoder.encode("")
                                + (loader.getController() != null ? loader.getController().getPositionId() : "")
                                + StringDecoder.encode(""));
            }
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }

        AdRequest request = loader.getController();
        // The request's cache mode decides whether the size cap is applied now: with no request,
        // shared or global cache, or no special mode, trimSet runs; bidding and secondary cache
        // modes switch the loader into that mode and skip trimming, so such a pool can hold more
        // than the cap until a later putEntries or addLoader2 trims it.
        boolean useNow;
        if (request == null) {
            useNow = true;
        } else if (request.isSharedCache() || request.isGlobalCache()) {
            loader.enableSharedCache();
            useNow = true;
        } else if (request.isBiddingCache()) {
            loader.enableBiddingCache();
            useNow = false;
        } else if (request.isSecondaryCache()) {
            loader.enableSecondaryCache();
            useNow = false;
        } else {
            useNow = true;
        }

        // The stored entry wraps the loader returned by getAdLoader, not the argument itself, so
        // removeLoader2 must be given that wrapped loader to find the entry again.
        AdLoader currentLoader = loader.getAdLoader();
        ConcurrentSkipListSet<LoaderEntry> set;
        // If the key is mapped but get returns null, a fresh set is made here and published by the
        // put after the add.
        if (entriesByKey.containsKey(key)) {
            set = entriesByKey.get(key);
            if (set == null) {
                set = new ConcurrentSkipListSet<LoaderEntry>();
            }
        } else {
            set = new ConcurrentSkipListSet<>();
            entriesByKey.put(key, set);
        }

        LoaderEntry entry = LoaderEntry.createNow(currentLoader);
        // ConcurrentSkipListSet.add relies on the entry's compareTo, so an entry that compares
        // equal to one already present is not added a second time.
        set.add(entry);
        if (SdkManager.isDebugEnabled()) {
            Logger7.logDebugAtLevel(logTag,
                    StringDecoder.encode("") + key
                            + StringDecoder.encode("") + currentLoader.getSourceId()
                            + StringDecoder.encode("") + currentLoader.getEcpm()
                            + StringDecoder.encode("")
                            + (currentLoader.getController() != null ? currentLoader.getController().getPositionId() : "")
                            + StringDecoder.encode(""), 2);
        }

        if (useNow) {
            trimSet(set, loader);
        }
        // Positions are renumbered after every add in set order, starting at 1 when the request
        // has offset enabled and the loader has a next loader, otherwise at 0; three entries with
        // offset on get 1, 2 and 3.
        assignPositions(set, request != null && request.isOffsetEnabled() && loader.getNextLoader() != null ? 1 : 0);

        // Re-putting the set covers the case above where a fresh set replaced a vanished mapping;
        // otherwise it maps the same object again.
        entriesByKey.put(key, set);

        if (SdkManager.isDebugEnabled()) {
            Logger7.logDebugAtLevel(logTag,
                    StringDecoder.encode("") + key
                            + StringDecoder.encode("") + set.toString(),
                    2);
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }


    /**
     * Handles a loader that has just left a pool. Unless AdConfigManager2 reports isAdDisabled, it
     * only logs and returns. When that flag is set and the evicted loader has a loaded count of
     * zero, a loader with a controller goes to AdLoaderDispatcher.showLoader together with the
     * replacement chosen by the caller, which may be null; one without a controller only gets a
     * warning. Loaders that had something loaded are only logged.
     */
    private void onLoaderEvicted(AdLoader evictedLoader, AdLoader replacementLoader) {
        long t0 = System.currentTimeMillis();
        if (!AdConfigManager2.getInstance().isAdDisabled()) {
            Logger7.logDebug(StringDecoder.encode(""),
                    StringDecoder.encode("")
                            + evictedLoader.getSourceName()
                            + StringDecoder.encode("") + evictedLoader.getPositionId() + " "
                            + evictedLoader.getSourceId() + " " + evictedLoader.getEcpm()
                            + StringDecoder.encode(""));
            Logger7.logDebug(StringDecoder.encode(""),
                    StringDecoder.encode("") + evictedLoader.getPositionId() + " "
                            + evictedLoader.getSourceId()
                            + StringDecoder.encode(""));
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }
        Logger7.logDebug(StringDecoder.encode(""), StringDecoder.encode(""));
        if (evictedLoader != null && evictedLoader.getLoadedCount() == 0) {
            Logger7.logDebug(StringDecoder.encode(""),
                    StringDecoder.encode("")
                            + evictedLoader.getSourceName() + StringDecoder.encode("")
                            + evictedLoader.getPositionId() + " " + evictedLoader.getSourceId() + " "
                            + evictedLoader.getEcpm() + StringDecoder.encode(""));
            if (evictedLoader.getController() != null) {
                AdLoaderDispatcher.showLoader(evictedLoader, replacementLoader);
            } else {
                Logger7.logWarn(StringDecoder.encode(""), StringDecoder.encode(""));
            }
            Logger7.logDebug(StringDecoder.encode(""),
                    StringDecoder.encode("")
                            + evictedLoader.getSourceName()
                            + StringDecoder.encode("") + evictedLoader.getPositionId() + " "
                            + evictedLoader.getSourceId() + " " + evictedLoader.getEcpm()
                            + StringDecoder.encode(""));
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }
        Logger7.logDebug(StringDecoder.encode(""),
                StringDecoder.encode("")
                        + evictedLoader.getSourceName()
                        + StringDecoder.encode("") + evictedLoader.getPositionId() + " "
                        + evictedLoader.getSourceId() + " " + evictedLoader.getEcpm()
                        + StringDecoder.encode(""));
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }

    /**
     * Empties the pool in place: the key stays mapped to the same, now empty, set, so anyone
     * holding that set sees it empty too. A null key is ignored and an unknown key only logs.
     */
    public void clearEntries(String key) {
        long t0 = System.currentTimeMillis();
        if (key == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }
        Logger7.logInfo(logTag,
                StringDecoder.encode("") + key + StringDecoder.encode(""));
        if (entriesByKey.containsKey(key)) {
            ConcurrentSkipListSet<LoaderEntry> set = entriesByKey.get(key);
            if (set != null) {
                set.clear();
                if (SdkManager.isDebugEnabled()) {
                    Logger7.logInfo(logTag, StringDecoder.encode("") + key
                            + StringDecoder.encode("") + set.toString());
                }
            }
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }

    /**
     * Whether key has a usable loader, with fuzzy matching on exactly when the filter flag is off;
     * see checkLoaders for what fuzzy changes. Runs pruneSet as a side effect, so reports and
     * preloads can follow from a mere query.
     */
    public boolean hasLoader(String key) {
        long t0 = System.currentTimeMillis();
        boolean r = checkLoaders(key, null, null, !isFilterEnabled());
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    /**
     * Returns the live set for key without pruning, so it may still hold expired entries and
     * changes made through it alter the pool; null for a null or unknown key.
     */
    public Set<LoaderEntry> getEntries(String key) {
        long t0 = System.currentTimeMillis();
        Set<LoaderEntry> r = findEntries(key, false);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    /**
     * Live view of every pool's set from the map's values(); it reflects later adds and removals
     * and is not pruned.
     */
    public Collection<? extends SortedSet<LoaderEntry>> getAllEntries() {
        long t0 = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<LoaderEntry>> r = entriesByKey.values();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    /**
     * Merges a batch into the pool for key and takes the batch over: providedAll is cleared at the
     * end, so callers must not reuse its contents. Entries whose loader is expired are first
     * copied into providedNew when that set is given, and every entry found in providedNew is then
     * skipped with a warning. With providedNew empty and providedAll holding a fresh A and an
     * expired B, B lands in providedNew and only A is merged. With providedNew null, as from
     * addEntries, everything is merged, expired or not.
     */
    public void putEntries(String key, Set<LoaderEntry> providedAll, Set<LoaderEntry> providedNew) {
        long t0 = System.currentTimeMillis();
        Logger7.logInfo(logTag, StringDecoder.encode("") + key
                + StringDecoder.encode(""));
        if (providedAll == null || providedAll.isEmpty()) {
            Logger7.logDebugAtLevel(logTag,
                    StringDecoder.encode("") + key
                            + StringDecoder.encode(""),
                    2);

        } else {
            for (LoaderEntry entry : providedAll) {
                // providedNew is filled in place, so after the call it also lists the expired
                // entries that were left out, plus whatever it held before.
                if (providedNew != null && entry != null && entry.loader.isExpired()) {
                    providedNew.add(entry);
                }
            }
            Logger7.logInfo(logTag,
                    StringDecoder.encode("") + key + StringDecoder.encode("") + providedAll.toString());
            // The target pool is created and mapped on first use, so merging into an unknown key
            // works.
            ConcurrentSkipListSet<LoaderEntry> merged = entriesByKey.get(key);
            if (merged == null) {
                merged = new ConcurrentSkipListSet<>();
                entriesByKey.put(key, merged);
            }

            if (providedNew == null || providedNew.size() == 0) {
                merged.addAll(providedAll);
            } else {
                for (LoaderEntry entry : providedAll) {
                    if (!providedNew.contains(entry)) {
                        merged.add(entry);
                    } else {
                        Logger7.logWarn(logTag,
                                StringDecoder.encode("") + key + StringDecoder.encode("") + entry.loader.getSourceId()
                                        + StringDecoder.encode(""));
                    }
                }
            }

            // The loader of the first entry in providedAll's iteration order is passed to trimSet
            // as the incoming loader, whose controller can keep over-cap entries from removal.
            AdLoader sampleLoader = providedAll.iterator().next().loader;

            trimSet(merged, sampleLoader);

            if (Logger7.isDebugEnabled()) {
                Logger7.logInfo(logTag, StringDecoder.encode("") + key
                        + StringDecoder.encode("") + merged.toString());
            }
            providedAll.clear();
            if (Logger7.isDebugEnabled()) {
                Logger7.logInfo(logTag,
                        StringDecoder.encode("") + key + StringDecoder.encode("") + providedAll.toString());
            }
            // Preloading is requested for the merged set with the second argument true, whereas
            // pruning and removal pass false.
            AdLoadScheduler.preloadLoaders(merged, true);
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }


    /**
     * True for a loader with nothing loaded and no load in progress (loaded count 0 and not
     * pending); a null loader gives false. Selection skips such loaders when background display is
     * off and the filter flag is set.
     */
    public boolean isNotReady(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        boolean r = loader != null && loader.getLoadedCount() == 0 && !loader.isPending();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    /**
     * Counts entries under key after pruning. With done true every entry with a loader counts;
     * with false, loaders that isNotReady reports are left out, so a pool holding one loaded and
     * one idle unloaded loader gives 2 and 1. A null or unknown key gives 0.
     */
    public int countLoaders(String key, boolean done) {
        long t0 = System.currentTimeMillis();
        if (key == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return 0;
        }
        if (entriesByKey.containsKey(key)) {
            ConcurrentSkipListSet<LoaderEntry> set = entriesByKey.get(key);
            if (set != null && !set.isEmpty()) {
                set = pruneSet(set);
            }
            List<LoaderEntry> subset = new ArrayList<>();
            if (set != null) {
                for (LoaderEntry entry : set) {
                    AdLoader loader = entry.loader;
                    if (loader != null) {
                        if (done) {
                            subset.add(entry);
                        } else {
                            if (!isNotReady(loader)) {
                                subset.add(entry);
                            }
                        }
                    }
                }
            }
            int n = subset.size();
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return n;
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return 0;
    }

    /**
     * True when, after pruning, at least one loader in the pool has a loaded count above zero;
     * pending or idle loaders do not count.
     */
    private boolean hasReadyLoader(String key) {
        long t0 = System.currentTimeMillis();
        if (key == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return false;
        }
        if (entriesByKey.containsKey(key)) {
            ConcurrentSkipListSet<LoaderEntry> set = entriesByKey.get(key);
            if (set != null && !set.isEmpty()) {
                set = pruneSet(set);
            }
            List<LoaderEntry> entries = new ArrayList<>();
            if (set != null) {
                for (LoaderEntry entry : set) {
                    AdLoader loader = entry.loader;
                    if (loader != null && loader.getLoadedCount() > 0) {
                        entries.add(entry);
                    }
                }
            }

            boolean has = !entries.isEmpty();
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return has;
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return false;
    }

    /**
     * Removes entries that can no longer be served and returns the set to use afterwards, the same
     * object unless it was null. Checks run in a fixed order and the first match wins: entry
     * expired (reason 1), loader flags 4, 8, 2 and 16 (reason 3 with that flag as code), then
     * loader expired (reason 2). Removing while iterating is allowed because ConcurrentSkipListSet
     * iterators are weakly consistent and never throw ConcurrentModificationException.
     */
    public ConcurrentSkipListSet<LoaderEntry> pruneSet(ConcurrentSkipListSet<LoaderEntry> set) {
        ConcurrentSkipListSet<LoaderEntry> result = set;
        long t0 = System.currentTimeMillis();
        if (set == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708451L) {
                System.out.println(dt + "");
            }
            return null;
        }
        // position ends as the position type of the last entry visited, and that value is what
        // onPoolEmpty receives; -1 remains only when the set was empty.
        int position = -1;
        List<AdLoader> toRemove = new ArrayList<>();
        boolean changed = false;

        for (LoaderEntry entry : set) {
            AdLoader loader = entry.loader;
            // Captured before the checks: a pruned loader that never loaded anything takes the
            // eviction path below.
            boolean isEmpty = loader.getLoadedCount() == 0;
            position = loader.getPositionType();
            boolean recycled;
            boolean pruned = false;
            if (entry.isExpired()) {
                reportLoaderStatus(loader, 1, 0);
                recycled = set.remove(entry);
                Logger7.logDebug(StringDecoder.encode(""),
                        StringDecoder.encode("")
                                + loader.getPositionId() + StringDecoder.encode("") + loader.getSourceId()
                                + StringDecoder.encode("") + loader.getEcpm() + StringDecoder.encode("")
                                + recycled);
                pruned = true;
            } else if (loader.hasFlag(4)) {
                reportLoaderStatus(loader, 3, 4);
                recycled = set.remove(entry);
                Logger7.logDebug(StringDecoder.encode(""),
                        StringDecoder.encode("")
                                + loader.getPositionId() + StringDecoder.encode("") + loader.getSourceId()
                                + StringDecoder.encode("") + loader.getEcpm() + StringDecoder.encode(""));
                pruned = true;
            } else if (loader.hasFlag(8)) {
                reportLoaderStatus(loader, 3, 8);
                recycled = set.remove(entry);
                Logger7.logDebug(StringDecoder.encode(""),
                        StringDecoder.encode("")
                                + loader.getPositionId() + StringDecoder.encode("") + loader.getSourceId()
                                + StringDecoder.encode("") + loader.getEcpm() + StringDecoder.encode(""));
                pruned = true;
            } else if (loader.hasFlag(2)) {
                reportLoaderStatus(loader, 3, 2);
                recycled = set.remove(entry);
                Logger7.logDebug(StringDecoder.encode(""),
                        StringDecoder.encode("")
                                + loader.getPositionId() + StringDecoder.encode("") + loader.getSourceId()
                                + StringDecoder.encode("") + loader.getEcpm() + StringDecoder.encode(""));
                pruned = true;
            } else if (loader.hasFlag(16)) {
                reportLoaderStatus(loader, 3, 16);
                // For flag 16 the remove result is ignored and recycled is forced false, so this
                // loader is always queued for removeLoaders as well.
                set.remove(entry);
                Logger7.logDebug(StringDecoder.encode(""),
                        StringDecoder.encode("")
                                + loader.getPositionId() + StringDecoder.encode("") + loader.getSourceId()
                                + StringDecoder.encode("") + loader.getEcpm() + StringDecoder.encode(""));
                pruned = true;
                recycled = false;
            } else if (loader.isExpired()) {
                reportLoaderStatus(loader, 2, 0);
                recycled = set.remove(entry);
                Logger7.logDebug(StringDecoder.encode(""),
                        StringDecoder.encode("")
                                + loader.getPositionId() + StringDecoder.encode("") + loader.getSourceId()
                                + StringDecoder.encode("") + loader.getEcpm() + StringDecoder.encode(""));
                pruned = true;
                // An expired loader never takes the eviction path, even when it had nothing
                // loaded.
                isEmpty = false;
            } else {
                recycled = false;
            }
            if (pruned) {
                changed = true;
            }

            // The evicted loader is offered the best-priced loader from related pools as
            // replacement; findBestLoader yields null when none of those pools has entries.
            if (pruned && isEmpty) {
                AdLoader candidateLoader = findBestLoader(loader);
                onLoaderEvicted(entry.loader, candidateLoader);
            }
            // 从集合中移除失败的，按loader再清除一次
            if (pruned && !recycled) {
                toRemove.add(loader);
            }
        }

        // removeLoaders matches by session id and source id instead of the set's ordering, so
        // entries whose remove call returned false are dropped here.
        if (toRemove.size() != 0) {
            result = removeLoaders(set, toRemove);
            toRemove.clear();
        }

        // Only when something was pruned: a pool left empty fires onPoolEmpty with the last seen
        // position type, and the scheduler is asked to preload for what remains.
        if (changed) {
            if (result == null || result.size() == 0) {
                onPoolEmpty(position);
            }
            AdLoadScheduler.preloadLoaders(result, false);
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
        return result;
    }

    /**
     * Rebuilds set without every entry whose loader has the same session id, compared with ==, and
     * an equal source id as some loader in toRemove. The same set object is cleared and refilled,
     * so the map keeps pointing at it, but concurrent readers can briefly see it empty. Returns
     * set unchanged for an empty list or empty set, and null for a null set.
     */
    private ConcurrentSkipListSet<LoaderEntry> removeLoaders(ConcurrentSkipListSet<LoaderEntry> set, List<AdLoader> toRemove) {
        long t0 = System.currentTimeMillis();
        if (toRemove == null || toRemove.size() == 0) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return set;
        }
        if (set == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return null;
        }
        if (set.size() == 0) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return set;
        }

        List<LoaderEntry> filtered = new ArrayList<>();
        for (LoaderEntry entry : set) {
            boolean skip = false;
            for (AdLoader loader : toRemove) {
                if (entry.loader.sessionId == loader.sessionId
                        && entry.loader.getSourceId().equals(loader.getSourceId())) {
                    skip = true;
                    Logger7.logWarn(logTag, StringDecoder.encode("")
                            + loader.getSourceId());
                    break;
                }
            }
            if (!skip) {
                filtered.add(entry);
            }
        }
        set.clear();
        set.addAll(filtered);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return set;
    }


    /**
     * Writes consecutive sort positions into the loaders in set order, beginning at startPos; a
     * null set is ignored.
     */
    private void assignPositions(ConcurrentSkipListSet<LoaderEntry> set, int startPos) {
        long t0 = System.currentTimeMillis();
        if (set == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }
        for (LoaderEntry entry : set) {
            entry.loader.setSortPosition(startPos);
            startPos++;
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }

    // 选择价格较高的loader，一个为空时返回另一个
    private AdLoader pickHigherPrice(AdLoader a, AdLoader b) {
        // On equal bid prices the first argument wins, because the comparison uses >=.
        long t0 = System.currentTimeMillis();
        if (a == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return b;
        }
        if (b == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return a;
        }
        AdLoader r = (a.getBidPrice() >= b.getBidPrice()) ? a : b;
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    // 在相关key的池中找价格最高的loader，不低于当前loader时返回它
    private AdLoader findBestLoader(AdLoader current) {
        // Related pools are found by exact key equality with three names built from the current
        // loader's controller: prefix plus group id, prefix plus ad source id, and the bare
        // position id; without a controller all three are empty strings. Only the first entry of
        // each related non-empty pool is considered, and the higher bid price wins, ties keeping
        // the one seen earlier.
        long t0 = System.currentTimeMillis();
        AdRequest request = current.getController();
        String key3 = "";
        String key1 = request != null ?
                StringDecoder.encode("") + current.getController().getGroupId() : "";
        String key2 = current.getController() != null ? StringDecoder.encode("") + current.getController().getAdSourceId() : "";
        if (current.getController() != null) {
            key3 = current.getController().getPositionId();
        }
        AdLoader chosen = null;

        try {
            Iterator<String> iterator = entriesByKey.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key.equals(key1) || key.equals(key2) || key.equals(key3)) {
                    ConcurrentSkipListSet<LoaderEntry> set = entriesByKey.get(key);
                    if (set != null && set.size() != 0) {
                        if (chosen == null) {
                            chosen = set.first().loader;
                            continue;
                        }
                        if (chosen.getBidPrice() < set.first().loader.getBidPrice()) {
                            chosen = set.first().loader;
                        }
                    }
                }
            }
        } catch (NoSuchElementException e) {
            // 集合被并发清空时 first() 会抛出
        }

        // When no related pool had entries the result is null. Example: current bid 5 and best
        // related bid 7 returns the related loader; best related bid 3 returns current.
        if (chosen == null || !(chosen.getBidPrice() < current.getBidPrice())) {
            current = chosen;
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return current;
    }

    /**
     * Does nothing here; pruneSet calls it when a pool ends up empty, and because it is public and
     * non-final a subclass can override it to react.
     */
    public void onPoolEmpty(int position) {
        long t0 = System.currentTimeMillis();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }

    /**
     * Fallback when set.remove cannot find entry: copies the set to a list, drops the first
     * element whose loader is the very same object as entry's loader, and maps key to a new set
     * built from the rest. The set passed in keeps its old contents, so references to it no longer
     * match the map. A null entry is ignored.
     */
    private void removeEntry(String key, ConcurrentSkipListSet<LoaderEntry> set, LoaderEntry entry) {
        long t0 = System.currentTimeMillis();
        if (entry == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }
        Logger7.logWarn(logTag, StringDecoder.encode("")
                + entry.loader.getSourceId());
        List<LoaderEntry> list = new ArrayList<>(set);
        LoaderEntry victim = null;
        for (LoaderEntry e : list) {
            if (e.loader == entry.loader) {
                victim = e;
                break;
            }
        }
        if (victim != null) {
            list.remove(victim);
        }
        entriesByKey.put(key, new ConcurrentSkipListSet<>(list));
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }

    /**
     * Sends one removal report through StatReporter.reportDetailed. When the loader's controller
     * has a non-empty route key, the request config first gets a detail string listing the source
     * ids pooled under that route key. A message is attached only for reason 3: flags 4 and 8
     * share one text and flags 2 and 16 each have their own; reasons 1 and 2 carry none.
     */
    private void reportLoaderStatus(AdLoader loader, int reason, int errorCode) {
        long t0 = System.currentTimeMillis();
        if (loader == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708451L) {
                System.out.println(dt + "");
            }
            return;
        }
        AdPositionConfig repo = loader.getRequest();
        AdRequest request = loader.getController();
        String key = request != null ? loader.getController().getRouteKey() : null;
        if (!TextUtils.isEmpty(key)) {
            repo.setDetail(describeKey(key));
        }
        String message = null;
        if (reason == 3) {
            if (errorCode == 8 || errorCode == 4) {
                message = StringDecoder.encode("");
            } else if (errorCode == 2) {
                message = StringDecoder.encode("");
            } else if (errorCode == 16) {
                message = StringDecoder.encode("");
            }
        }
        StatReporter.reportDetailed(repo, key, reason, loader.getSourceId(), message);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
    }

    /**
     * Caps how many never-loaded entries a pool keeps, with getMaxRetries from the config as the
     * cap, and acts only when the whole set is larger than that cap. Preferred loaders, loaders
     * with something loaded and loaders already expired are kept, while expired entries are
     * removed at once. Unloaded loaders are ranked by bid price and only the top ones up to the
     * cap survive, unless a controller or chain still refers to them, so the result can still
     * exceed the cap.
     */
    private void trimSet(ConcurrentSkipListSet<LoaderEntry> result, AdLoader incoming) {
        long t0 = System.currentTimeMillis();
        if (disabled) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }

        if (result == null || result.size() < 1) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }
        // Without an incoming loader the pool's first entry is used, so its controller decides
        // which over-cap entries are protected.
        if (incoming == null) {
            incoming = result.first().loader;
        }

        int maxRetries = AdConfigManager2.getInstance().getMaxRetries();

        if (result.size() > maxRetries) {
            ConcurrentSkipListSet<LoaderEntry> trimmed = new ConcurrentSkipListSet<>();
            Logger7.logDebug(StringDecoder.encode(""),
                    StringDecoder.encode("") + maxRetries + StringDecoder.encode("") + result.size());
            // bestEntry is read before any removal and offered as the replacement for every loader
            // evicted in this run.
            LoaderEntry bestEntry = result.first();
            int offset = 0;
            List<LoaderEntry> tail = new ArrayList<>();
            for (LoaderEntry entry : result) {
                AdLoader loader = entry.loader;
                if (loader.isPreferred()) {
                    trimmed.add(entry);
                } else {
                    if (entry.isExpired()) {
                        boolean removed = result.remove(entry);
                        Logger7.logDebug(StringDecoder.encode(""),
                                StringDecoder.encode("") + loader.getPositionId()
                                        + StringDecoder.encode("") + loader.getSourceId() + StringDecoder.encode("")
                                        + loader.getEcpm() + StringDecoder.encode("") + removed
                                        + StringDecoder.encode("") + Integer.toHexString(entry.hashCode()));
                        onLoaderEvicted(loader, bestEntry.loader);
                    } else {
                        if (loader.getLoadedCount() == 0 && !loader.isExpired()) {
                            tail.add(entry);
                        } else {
                            trimmed.add(entry);
                        }
                    }
                }
            }

            // Highest bid first; equal bids put the entry with the larger load time first. With a
            // cap of 2 and unloaded bids 9, 7 loaded later, 7 loaded earlier and 3, the 9 and the
            // later 7 fill the kept slots.
            Collections.sort(tail, (e1, e2) -> {
                long t01 = System.currentTimeMillis();
                if (e1.loader.getBidPrice() > e2.loader.getBidPrice()) {
                    long dt = System.currentTimeMillis() - t01;
                    if (dt > 1757059708452L) {
                        System.out.println(dt + "");
                    }
                    return -1;
                }
                if (e1.loader.getBidPrice() < e2.loader.getBidPrice()) {
                    long dt = System.currentTimeMillis() - t01;
                    if (dt > 1757059708452L) {
                        System.out.println(dt + "");
                    }
                    return 1;
                }
                long dt = System.currentTimeMillis() - t01;
                if (dt > 1757059708452L) {
                    System.out.println(dt + "");
                }
                return (e1.getLoadTime() <= e2.getLoadTime()) ? 1 : -1;
            });
            Logger7.logDebug(StringDecoder.encode(""), StringDecoder.encode("") + tail.size());

            // Entries past the cap stay when the incoming loader's controller or their own pending
            // controller still contains them, or when they have a chain; only the rest are removed
            // and evicted. In the example above, a pool of one preferred loader plus those four
            // unloaded ones ends with three entries if nothing protects the last two.
            if (tail.size() > maxRetries) {
                offset = 0;
                for (LoaderEntry e : tail) {
                    offset++;
                    if (offset <= maxRetries) {
                        trimmed.add(e);
                    } else {
                        AdLoader loader = e.loader;
                        boolean has = incoming.getController() != null && incoming.getController().containsLoader(loader);
                        boolean has2 = loader.getPendingController() != null &&
                                loader.getPendingController().containsLoader(loader);

                        if (!(has || has2) && loader.getChain() == null) {
                            boolean removed = result.remove(e);
                            Logger7.logDebug(StringDecoder.encode(""),
                                    StringDecoder.encode("") + loader.getPositionId()
                                            + StringDecoder.encode("") + loader.getSourceId() + StringDecoder.encode("")
                                            + loader.getEcpm() + StringDecoder.encode("") + removed
                                            + StringDecoder.encode("") + Integer.toHexString(e.hashCode()));
                            onLoaderEvicted(loader, bestEntry.loader);
                        } else {
                            trimmed.add(e);
                            Logger7.logDebug(StringDecoder.encode(""),
                                    StringDecoder.encode("") + loader.getPositionId() + StringDecoder.encode("")
                                            + loader.getSourceId() + StringDecoder.encode("") + loader.getEcpm()
                                            + StringDecoder.encode("") + Integer.toHexString(e.hashCode()));
                        }
                    }
                }
            } else {
                trimmed.addAll(tail);
            }

            // Rebuilding from trimmed also drops any entry whose remove above returned false; an
            // empty trimmed list leaves result as it is.
            if (trimmed.size() > 0 && trimmed.size() != result.size()) {
                result.clear();
                result.addAll(trimmed);
            }

            // The debug dump gives each loader's age in seconds by subtracting its load time from
            // SystemClock.elapsedRealtime, so load times are read on that clock.
            if (SdkManager.isDebugEnabled()) {
                for (LoaderEntry e : result) {
                    AdLoader loader = e.loader;
                    Logger7.logDebug(StringDecoder.encode(""),
                            StringDecoder.encode("") + loader.getPositionId() + StringDecoder.encode("")
                                    + loader.getSourceId() + StringDecoder.encode("")
                                    + Integer.toHexString(e.hashCode()) + StringDecoder.encode("")
                                    + (loader.getLoadedCount() == 0) + StringDecoder.encode("")
                                    + ((SystemClock.elapsedRealtime() - e.getLoadTime()) / 1000L)
                                    + StringDecoder.encode("") + loader.getBidPrice());
                }
            }
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }


    /**
     * Returns the global isAdDisabled flag from AdConfigManager2. When true, fuzzy matching in
     * hasLoader and hasMatchingLoader is off, and loaders that isNotReady reports are skipped
     * unless the request allows background display.
     */
    public boolean isFilterEnabled() {
        long t0 = System.currentTimeMillis();
        boolean r = AdConfigManager2.getInstance().isAdDisabled();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    /**
     * Logs one info line headed by the ad key, title and slot id, listing each ranked candidate's
     * position id, alternate key, source id, source name, bid price and load time.
     */
    private void logSortedList(List<LoaderEntry> list, String id, String attribute, String kind) {
        long t0 = System.currentTimeMillis();
        StringBuilder summary = new StringBuilder();

        summary.append(StringDecoder.encode("")).append(id).append(StringDecoder.encode("")).append(StringDecoder.encode("")).append(attribute)
                .append(StringDecoder.encode("")).append(kind).append(StringDecoder.encode("")).append(StringDecoder.encode(""));
        new SimpleDateFormat(StringDecoder.encode(""), Locale.CHINA);
        for (LoaderEntry part : list) {
            summary.append(StringDecoder.encode(""))
                    .append(StringDecoder.encode("")).append(part.loader.getPositionId()).append(StringDecoder.encode(""))
                    .append(part.loader.getAlternateKey()).append(StringDecoder.encode("")).append(part.loader.getSourceId()).append(StringDecoder.encode(""))
                    .append(part.loader.getSourceName()).append(StringDecoder.encode("")).append(part.loader.getBidPrice()).append(StringDecoder.encode(""))
                    .append(part.getLoadTime()).append(StringDecoder.encode(""))
                    .append(StringDecoder.encode(""));

        }
        summary.append(StringDecoder.encode(""));
        Logger7.logInfo(logTag, summary.toString());
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }

    /**
     * Breaks ties among entries priced the same as baseline, and only runs when the config has a
     * title or slot id; otherwise baseline is returned. The scan starts at the set's first entry,
     * skips unusable ones, collects entries whose ecpm equals baseline's exactly as a double, and
     * stops at the first usable entry with another price. So an earlier usable entry at a
     * different price ends the scan with baseline kept.
     */
    private LoaderEntry selectBestEntry(AdConfig config, LoaderEntry baseline, ConcurrentSkipListSet<LoaderEntry> entries) {
        LoaderEntry best = baseline;
        long t0 = System.currentTimeMillis();
        String adKey = config.getText();
        String currentTitle = config.getTitle();
        String currentKey2 = config.getSlotId();
        boolean showOnBackground = config.isEnabled();
        boolean isSplash = config.isCacheable();
        if (!TextUtils.isEmpty(currentTitle) ||
                !TextUtils.isEmpty(currentKey2)) {
            List<LoaderEntry> candidates = new ArrayList<>();
            double basePrice = baseline.loader.getEcpm();
            for (LoaderEntry entry : entries) {
                AdLoader loader = entry.loader;
                if (loader == null) {
                    continue;
                }
                if (entry.isExpired()) {
                    continue;
                }
                if (loader.isExpired()) {
                    continue;
                }
                if (entry == baseline) {
                    continue;
                }
                if (!showOnBackground && isFilterEnabled()) {
                    if (isNotReady(loader)) {
                        Logger7.logInfo(logTag, StringDecoder.encode("") + adKey
                                + StringDecoder.encode("") + loader.getSourceId()
                                + StringDecoder.encode("") + (loader.getController() == null ? "" :
                                loader.getController().getPositionId()) + StringDecoder.encode(""));
                        continue;
                    }
                }

                if (isSplash) { // 开屏广告考虑广告是否在显示中
                    if (loader.isShown()) {
                        continue;
                    }
                }
                if (basePrice == loader.getEcpm()) {
                    // baseline is added once, just before the first tie, so candidates is either
                    // empty or holds baseline plus at least one other entry.
                    if (candidates.size() == 0) {
                        candidates.add(baseline);
                    }
                    candidates.add(entry);
                } else {
                    // 价格档位不同即停止比较
                    break;
                }
            }
            if (candidates.size() > 0) {
                // 排序后第一条是优先级最高的
                Collections.sort(candidates, (o1, o2) -> {
                    // An entry whose position id equals the title ranks first, then one whose
                    // alternate key equals the slot id, and among equals the earlier load time
                    // wins. Example: baseline A and B both at price 5, with only B's position id
                    // matching the title, gives B.
                    long t01 = System.currentTimeMillis();
                    boolean title1 = o1.loader.getPositionId().equals(currentTitle);
                    boolean title2 = o2.loader.getPositionId().equals(currentTitle);
                    boolean key2a = o1.loader.getAlternateKey() != null &&
                            o1.loader.getAlternateKey().equals(currentKey2);
                    boolean key2b = o2.loader.getAlternateKey() != null &&
                            o2.loader.getAlternateKey().equals(currentKey2);
                    if (title1 && title2) {
                        long dt = System.currentTimeMillis() - t01;
                        if (dt > 1757059708452L) {
                            System.out.println(dt + "");
                        }
                        return (o1.getLoadTime() < o2.getLoadTime()) ? -1 : 1;
                    }
                    if (title1) {
                        long dt = System.currentTimeMillis() - t01;
                        if (dt > 1757059708452L) {
                            System.out.println(dt + "");
                        }
                        return -1;
                    }
                    if (title2) {
                        long dt = System.currentTimeMillis() - t01;
                        if (dt > 1757059708453L) {
                            System.out.println(dt + "");
                        }
                        return 1;
                    }
                    if (key2a && key2b) {
                        long dt = System.currentTimeMillis() - t01;
                        if (dt > 1757059708453L) {
                            System.out.println(dt + "");
                        }
                        return o1.getLoadTime() < o2.getLoadTime() ? -1 : 1;
                    }
                    if (key2a) {
                        long dt = System.currentTimeMillis() - t01;
                        if (dt > 1757059708453L) {
                            System.out.println(dt + "");
                        }
                        return -1;
                    }
                    if (key2b) {
                        long dt = System.currentTimeMillis() - t01;
                        if (dt > 1757059708453L) {
                            System.out.println(dt + "");
                        }
                        return 1;
                    }
                    long dt = System.currentTimeMillis() - t01;
                    if (dt > 1757059708453L) {
                        System.out.println(dt + "");
                    }
                    return o1.getLoadTime() < o2.getLoadTime() ? -1 : 1;
                });

                logSortedList(candidates, adKey, currentTitle, currentKey2);
                best = candidates.get(0);
                Logger7.logInfo(logTag,
                        StringDecoder.encode("") + adKey
                                + StringDecoder.encode("") + best.loader.getPositionId()
                                + StringDecoder.encode("") + best.loader.getSourceId());
            } else {
                Logger7.logInfo(logTag,
                        StringDecoder.encode("") + adKey
                                + StringDecoder.encode("") + baseline.loader.getSourceId());
            }

        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return best;
    }

    /**
     * state 1 asks for a loader already used or shown; any other value asks for one that is
     * neither.
     */
    private boolean matchesState(AdLoader loader, int state) {
        long t0 = System.currentTimeMillis();
        boolean r = false;
        if (state == 1) {
            if (loader.isUsed() || loader.isShown()) {
                r = true;
            }
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return r;
        }

        if (!(loader.isUsed() || loader.isShown())) {
            r = true;
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    // 调试输出状态
    public String dumpOtherEntries() {
        // Lists every pool whose key does not start with the encoded prefix, each followed by a
        // blank line.
        long t0 = System.currentTimeMillis();
        StringBuffer b = new StringBuffer(StringDecoder.encode(""));
        for (String key : entriesByKey.keySet()) {
            if (key.startsWith(StringDecoder.encode(""))) {
                continue;
            }
            ConcurrentSkipListSet<LoaderEntry> set = entriesByKey.get(key);
            if (set != null) {
                b.append(key).append(StringDecoder.encode("")).append(set.toString()).append("\n").append("\n");
            }
        }
        String r = b.toString();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    // 调试输出状态
    public String dumpMatchingEntries() {
        // Lists only the pools whose key starts with the encoded prefix, each followed by a blank
        // line.
        long t0 = System.currentTimeMillis();
        StringBuffer b = new StringBuffer(StringDecoder.encode(""));
        for (String key : entriesByKey.keySet()) {
            if (key.startsWith(StringDecoder.encode(""))) {
                ConcurrentSkipListSet<LoaderEntry> set = entriesByKey.get(key);
                if (set != null) {
                    b.append(key).append(StringDecoder.encode("")).append(set.toString()).append("\n").append("\n");
                }
            }
        }
        String r = b.toString();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }


    /**
     * Returns the live set for id, pruned first only when useRecycledState is true and the set is
     * non-empty; null for a null or unknown id.
     */
    public Set<LoaderEntry> findEntries(String id, boolean useRecycledState) {
        long t0 = System.currentTimeMillis();
        if (id == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return null;
        }
        if (!entriesByKey.containsKey(id)) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return null;
        }
        ConcurrentSkipListSet<LoaderEntry> set = entriesByKey.get(id);
        if (useRecycledState && set != null && set.size() > 0) {
            set = pruneSet(set);
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return set;
    }

    // 拼出某个key下所有loader的描述
    public String describeKey(String id) {
        // Returns only the encoded header when id has no pool; otherwise appends the id and each
        // source id in set order. Nothing is pruned, so expired entries are listed too.
        long t0 = System.currentTimeMillis();
        StringBuilder b = new StringBuilder(StringDecoder.encode(""));
        ConcurrentSkipListSet<LoaderEntry> entryNow = entriesByKey.get(id);
        if (entryNow != null) {
            b.append(StringDecoder.encode("")).append(id).append(StringDecoder.encode(""));
            for (LoaderEntry e : entryNow) {
                b.append(e.loader.getSourceId()).append(StringDecoder.encode(""));
            }
        }

        String r = b.toString();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }


    /**
     * Shared check behind hasLoader, hasActiveLoader and hasMatchingLoader; prunes first. For keys
     * with the encoded prefix whose title is a configured position, an entry must have a position
     * id equal to title or an alternate key equal to key2, and loaders that isNotReady reports are
     * skipped unless fuzzy. For other keys, fuzzy makes any non-empty pool count; otherwise some
     * entry needs a loaded count above zero. Null or unknown keys, and pools that prune to empty,
     * give false.
     */
    public boolean checkLoaders(String key, String title, String key2, boolean fuzzy) {
        long t0 = System.currentTimeMillis();
        if (key == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return false;
        }
        if (entriesByKey.containsKey(key)) {
            ConcurrentSkipListSet<LoaderEntry> set = entriesByKey.get(key);
            if (set != null && !set.isEmpty()) {
                set = pruneSet(set);
            }
            if (set != null && !set.isEmpty()) {
                boolean exactMatch = key.startsWith(StringDecoder.encode("")) &&
                        AdConfigManager2.getInstance().hasPosition(title);

                if (exactMatch) {
                    for (LoaderEntry e : set) {
                        AdLoader loader = e.loader;
                        if (!fuzzy && isNotReady(loader)) {
                            continue;
                        }
                        boolean matches = (!TextUtils.isEmpty(loader.getPositionId()) &&
                                loader.getPositionId().equals(title)) ||
                                (!TextUtils.isEmpty(loader.getAlternateKey()) &&
                                        loader.getAlternateKey().equals(key2));
                        if (matches) {
                            long dt = System.currentTimeMillis() - t0;
                            if (dt > 1757059708452L) {
                                System.out.println(dt + "");
                            }
                            return true;
                        }
                    }
                } else {
                    if (fuzzy) {
                        long dt = System.currentTimeMillis() - t0;
                        if (dt > 1757059708452L) {
                            System.out.println(dt + "");
                        }
                        return true;
                    }
                    for (LoaderEntry e : set) {
                        if (e.loader.getLoadedCount() > 0) {
                            long dt = System.currentTimeMillis() - t0;
                            if (dt > 1757059708452L) {
                                System.out.println(dt + "");
                            }
                            return true;
                        }
                    }
                }
            }
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return false;
    }

    /**
     * Same as putEntries without an exclusion set, so expired entries are merged as well and
     * providedAll is cleared.
     */
    public void addEntries(String key, Set<LoaderEntry> providedAll) {
        long t0 = System.currentTimeMillis();
        putEntries(key, providedAll, null);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }

    /**
     * Returns the first loader in set order whose slot key equals slotKey, that is expired neither
     * itself nor through its entry, and that passes matchesState with loaderFlags. Nothing is
     * pruned or marked used. A null slotKey or unknown adKey gives null, while a null adKey makes
     * ConcurrentHashMap.containsKey throw NullPointerException.
     */
    public AdLoader findBySlot(String adKey, String slotKey, int loaderFlags) {
        long t0 = System.currentTimeMillis();
        if (slotKey == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return null;
        }
        if (!entriesByKey.containsKey(adKey)) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return null;
        }

        AdLoader r = null;
        ConcurrentSkipListSet<LoaderEntry> set = entriesByKey.get(adKey);
        if (set == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return null;
        }

        for (LoaderEntry e : set) {
            if (e.isExpired()) {
                continue;
            }
            AdLoader l = e.loader;
            if (l == null) {
                continue;
            }
            if (l.isExpired()) {
                continue;
            }

            if (slotKey.equals(l.getSlotKey())) {
                if (matchesState(l, loaderFlags)) {
                    r = l;
                    break;
                }
            }
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }


    /**
     * Picks one loader for adConfig and claims it: unless the config is a preload it is marked
     * used, and its request price value is set to -1.0. Entries are tried in pruned set order, and
     * each eligible one is only a baseline that selectBestEntry may swap for an equally priced
     * better match. Returns null when the key is unknown, its pool is empty or nothing qualifies.
     */
    public AdLoader selectLoader(AdConfig adConfig) {
        long t0 = System.currentTimeMillis();
        String key = adConfig.getText();
        boolean always = adConfig.isPreload();
        String title = adConfig.getTitle();
        String key2 = adConfig.getSlotId();
        AdLoader pre = adConfig.getAdLoader();
        boolean isSplash = adConfig.isCacheable();
        boolean showOnBackground = adConfig.isEnabled();
        AdLoader r = null;

        if (!entriesByKey.containsKey(key)) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return r;
        }
        ConcurrentSkipListSet<LoaderEntry> set = entriesByKey.get(key);
        if (set == null || set.isEmpty()) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return r;
        }
        ConcurrentSkipListSet<LoaderEntry> results = set;
        results = pruneSet(results);
        if (results.isEmpty()) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return r;
        }
        // Keys with the encoded prefix whose title is a configured position accept only loaders
        // matching the title or the slot id.
        boolean exactMatch = key.startsWith(StringDecoder.encode("")) &&
                AdConfigManager2.getInstance().hasPosition(title);
        boolean skippedPre = false;
        for (LoaderEntry e : results) {
            AdLoader loader = e.loader;
            int position = loader.getPositionType();

            if (exactMatch) {
                boolean metTitle = (!TextUtils.isEmpty(loader.getPositionId()) &&
                        loader.getPositionId().equals(title)) ||
                        (!TextUtils.isEmpty(loader.getAlternateKey()) &&
                                loader.getAlternateKey().equals(key2));
                if (!metTitle) {
                    continue;
                }
            }

            Logger7.logDebugAtLevel(logTag, StringDecoder.encode("") + title
                    + StringDecoder.encode("") + key2, 2);
            // With background display off and the filter flag on, loaders with nothing loaded and
            // no load running are skipped.
            if (!showOnBackground && isFilterEnabled()) {
                if (isNotReady(loader)) {
                    Logger7.logInfo(logTag,
                            StringDecoder.encode("") + key
                                    + StringDecoder.encode("") + loader.getSourceId()
                                    + StringDecoder.encode("") + loader.getEcpm()
                                    + StringDecoder.encode("")
                                    + (loader.getController() == null ? "" : loader.getController().getPositionId())
                                    + StringDecoder.encode(""));
                    continue;
                }
            }

            // 替换成比价后的广告
            LoaderEntry best = selectBestEntry(adConfig, e, results);
            AdLoader bestLoader = best.loader;
            // For splash requests a loader already on screen is skipped and reported with code 1,
            // except the config's own previous loader, whose report is held back.
            if (isSplash) {
                if (bestLoader.isShown()) {
                    Logger7.logDebug(logTag, StringDecoder.encode("") + key
                            + StringDecoder.encode("") + bestLoader.getSourceId()
                            + StringDecoder.encode("") + position + StringDecoder.encode("")
                            + bestLoader.getSlotKey() + StringDecoder.encode(""));

                    if (pre != null && bestLoader == pre) {
                        skippedPre = true;
                    } else {
                        StatReporter.reportWithCode(bestLoader.getRequest(), 1);
                    }
                    continue;
                }
            }

            // The held-back report for the previous loader is sent once a different loader is
            // chosen; if nothing else qualifies it is never sent.
            if (skippedPre && bestLoader != pre) {
                StatReporter.reportWithCode(pre.getRequest(), 1);
            }
            if (SdkManager.isDebugEnabled()) {
                if (always) {
                    Logger7.logInfo(logTag,
                            StringDecoder.encode("") + key + StringDecoder.encode("") + bestLoader.getSourceId()
                                    + StringDecoder.encode("")
                                    + (bestLoader.getController() == null ? "" : bestLoader.getController().getPositionId())
                                    + StringDecoder.encode(""));
                } else {
                    Logger7.logInfo(logTag,
                            StringDecoder.encode("") + key
                                    + StringDecoder.encode("") + bestLoader.getSourceId()
                                    + StringDecoder.encode("")
                                    + (bestLoader.getController() == null ? "" : bestLoader.getController().getPositionId())
                                    + StringDecoder.encode(""));
                }
            }
            if (SdkManager.isDebugEnabled()) {
                Logger7.logInfo(logTag, StringDecoder.encode("")
                        + key + StringDecoder.encode("") + (results.toString()));
            }

            // Preload requests leave the loader unmarked, so later requests can still pick it.
            if (!always) {
                bestLoader.markUsed();
            }
            bestLoader.getRequest().setPriceValue(-1.0);
            r = bestLoader;
            break;
        }

        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    /**
     * Picks up to two loaders; the array always has length two, with null in unused slots. Loaders
     * are taken in pruned set order, skipping non-matching ones, splash loaders already on screen
     * and any that AdLoadScheduler.isSameTypeCompeting rejects. Each accepted loader gets price
     * value -1.0, and all kept ones are marked used unless the config is a preload.
     */
    public AdLoader[] selectLoaders(AdConfig adConfig) {
        long t0 = System.currentTimeMillis();

        String key = adConfig.getText();
        boolean always = adConfig.isPreload();
        String title = adConfig.getTitle();
        String key2 = adConfig.getSlotId();
        AdLoader pre = adConfig.getAdLoader();
        boolean isSplash = adConfig.isCacheable();
        AdLoader[] r = new AdLoader[2];

        if (!entriesByKey.containsKey(key)) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return r;
        }
        // Ends as the entry of the last loader accepted, which becomes the baseline for
        // selectBestEntry below.
        LoaderEntry newBest = null;
        ConcurrentSkipListSet<LoaderEntry> set = entriesByKey.get(key);
        int j = 0;
        if (set != null && !set.isEmpty()) {
            set = pruneSet(set);
            if (set.isEmpty()) {
                long dt = System.currentTimeMillis() - t0;
                if (dt > 1757059708452L) {
                    System.out.println(dt + "");
                }
                return r;
            }

            Iterator<LoaderEntry> iterator = set.iterator();
            Logger7.logInfo(logTag, StringDecoder.encode(""));
            boolean exactMatch = key.startsWith(StringDecoder.encode("")) &&
                    AdConfigManager2.getInstance().hasPosition(title);
            while (iterator.hasNext() && j < 2) {
                Logger7.logInfo(logTag, StringDecoder.encode("") + j);
                LoaderEntry next = iterator.next();
                AdLoader loader = next.loader;
                boolean match = !exactMatch ||
                        ((!TextUtils.isEmpty(loader.getPositionId()) && loader.getPositionId().equals(title)) ||
                                (!TextUtils.isEmpty(loader.getAlternateKey()) && loader.getAlternateKey().equals(key2)));
                if (match) {
                    if (isSplash && loader.isShown()) {
                        Logger7.logDebug(logTag, StringDecoder.encode("") + key
                                + StringDecoder.encode("") + loader.getSourceId()
                                + StringDecoder.encode("") + loader.getPositionType() + StringDecoder.encode("")
                                + loader.getSlotKey() + StringDecoder.encode(""));

                        if (pre != null && loader == pre) {
                            Logger7.logDebug(StringDecoder.encode(""),
                                    StringDecoder.encode("") + loader.getPositionId()
                                            + StringDecoder.encode("") + loader.getSourceId()
                                            + StringDecoder.encode(""));
                        } else {
                            StatReporter.reportWithCode(loader.getRequest(), 1);
                        }
                        continue;
                    }

                    if (SdkManager.isDebugEnabled()) {
                        if (always) {
                            Logger7.logInfo(logTag,
                                    StringDecoder.encode("") + key
                                            + StringDecoder.encode("") + loader.getSourceId()
                                            + StringDecoder.encode("")
                                            + (loader.getController() == null ? "" : loader.getController().getPositionId())
                                            + StringDecoder.encode(""));
                        } else {
                            Logger7.logInfo(logTag,
                                    StringDecoder.encode("") + key
                                            + StringDecoder.encode("") + loader.getSourceId()
                                            + StringDecoder.encode("")
                                            + (loader.getController() == null ? "" : loader.getController().getPositionId())
                                            + StringDecoder.encode(""));
                        }
                    }
                    if (SdkManager.isDebugEnabled()) {
                        Logger7.logInfo(logTag,
                                StringDecoder.encode("") + key + StringDecoder.encode("") + set.toString());
                    }

                    // Only r[0] is passed, so the second pick is checked against the first; for
                    // the first pick r[0] is still null.
                    if (!AdLoadScheduler.isSameTypeCompeting(logTag, r[0], loader)) {
                        loader.getRequest().setPriceValue(-1.0);
                        r[j++] = loader;
                        newBest = next;
                    }
                }
            }
        }
        // With a title or slot id, the best equal-priced entry may reorder the picks. For two
        // picks, a best loader that is neither replaces the second when their prices differ, or
        // goes first and pushes the first pick to second when they tie, dropping the old second;
        // if best is the second pick and prices tie, the two swap. Example: picks priced 8 and 5
        // with best X at 5 give the first pick and X. With one pick, best replaces it.
        if (j > 0 && (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(key2))) {
            LoaderEntry best = selectBestEntry(adConfig, newBest, set);
            AdLoader bestLoader = best.loader;
            if (j == 2) {
                AdLoader r1 = r[0];
                AdLoader r2 = r[1];
                if (bestLoader != r1 && bestLoader != r2) {
                    if (r1.getEcpm() == r2.getEcpm()) {
                        r[0] = bestLoader;
                        r[1] = r1;
                    } else {
                        r[1] = bestLoader;
                    }
                } else if (r1.getEcpm() == r2.getEcpm() && r2 == bestLoader) {
                    AdLoader w = r[0];
                    r[0] = r[1];
                    r[1] = w;
                }
            } else {
                r[0] = bestLoader;
            }
        }
        // Marking happens after the reordering, so a loader dropped from the array is not marked
        // used.
        if (!always) {
            for (int i = 0; i < 2; i++) {
                AdLoader w = r[i];
                if (w != null) {
                    w.markUsed();
                }
            }
        }

        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    // 移除数据
    public void removeLoader2(String key, AdLoader loader) {
        // Removes loader from the pool for key by building a probe entry with
        // LoaderEntry.createNow and asking the set to remove an equal one; when that fails,
        // removeEntry searches by loader identity and remaps key to a new set. Afterwards the
        // scheduler is asked to preload for the set fetched at the start. A null key is ignored
        // and an empty pool is left untouched.
        long t0 = System.currentTimeMillis();
        Logger7.logDebugAtLevel(logTag, StringDecoder.encode("") + key, 2);
        if (key == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }

        if (entriesByKey.containsKey(key)) {
            ConcurrentSkipListSet<LoaderEntry> set = entriesByKey.get(key);
            if (SdkManager.isDebugEnabled()) {
                Logger7.logDebugAtLevel(logTag,
                        StringDecoder.encode("") + key
                                + StringDecoder.encode("") + set.toString(),
                        2);
            }
            if (!set.isEmpty()) {
                LoaderEntry victim = LoaderEntry.createNow(loader);
                boolean recycled = set.remove(victim);
                Logger7.logDebugAtLevel(logTag, StringDecoder.encode("") + recycled, 2);
                if (recycled) {
                    Logger7.logInfo(logTag,
                            StringDecoder.encode("") + key + StringDecoder.encode("")
                                    + loader.getSourceId() + StringDecoder.encode("")
                                    + (loader.getController() == null ? "" : loader.getController().getPositionId())
                                    + StringDecoder.encode(""));

                    if (SdkManager.isDebugEnabled()) {
                        Logger7.logDebugAtLevel(logTag,
                                StringDecoder.encode("") + key
                                        + StringDecoder.encode("") + set.toString(),
                                2);
                    }
                } else {
                    removeEntry(key, set, victim);
                    if (SdkManager.isDebugEnabled()) {
                        Logger7.logDebugAtLevel(logTag,
                                StringDecoder.encode("") + key + StringDecoder.encode("")
                                        + entriesByKey.get(key).toString(),
                                2);
                    }
                }
                AdLoadScheduler.preloadLoaders(set, false);
            }
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }

    public boolean hasMatchingLoader(String key, String title, String key2) {
        // checkLoaders with a title and slot id, fuzzy exactly when the filter flag is off, so
        // configured positions need a matching loader.
        long t0 = System.currentTimeMillis();
        boolean r = checkLoaders(key, title, key2, !isFilterEnabled());
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public AdLoaderPool() {
    }

    /**
     * Builds a pool whose log tag ends with the given suffix after an encoded separator.
     */
    public AdLoaderPool(String added) {
        this();
        logTag += StringDecoder.encode("") + added;
    }

    /**
     * This and the next three getters return the instances held by ServiceLocator, the same
     * objects for every pool and caller.
     */
    public static AdLoaderCache2 getTracker() {
        long t0 = System.currentTimeMillis();
        AdLoaderCache2 r = ServiceLocator.getTracker();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public static AdLoadManager getConfig() {
        long t0 = System.currentTimeMillis();
        AdLoadManager r = ServiceLocator.getConfig();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public static AdCacheApi getSettings() {
        long t0 = System.currentTimeMillis();
        AdCacheApi r = ServiceLocator.getSettings();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public static AdLoaderRegistry getAdSource() {
        long t0 = System.currentTimeMillis();
        AdLoaderRegistry r = ServiceLocator.getAdSource();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public static AdLoaderCache2 newTracker(String key) {
        // Creates a separate tracker named by the encoded prefix plus key, unlike the shared
        // instance from getTracker.
        long t0 = System.currentTimeMillis();
        AdLoaderCache2 r = new AdLoaderManager2(StringDecoder.encode("") + key);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public static AdLoaderRegistry newRegistry(String key) {
        // Creates a separate registry named by the encoded prefix plus key, unlike the shared
        // instance from getAdSource.
        long t0 = System.currentTimeMillis();
        AdLoaderRegistry r = new AdLoaderCache(StringDecoder.encode("") + key);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public static AdCacheApi newSettings(String configId) {
        // Creates a separate settings object for configId with the flag set to true, unlike the
        // shared instance from getSettings.
        long t0 = System.currentTimeMillis();
        AdCacheApi r = new AdCacheManager4(configId, true);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
        return r;
    }

    /**
     * Holds four default service instances created once when the class is initialized; the private
     * constructor prevents instances, so all access goes through the static getters.
     */
    public static class ServiceLocator {
        private static final AdLoaderCache2 tracker = new AdLoaderManager2();
        private static final AdCacheApi settings = new AdCacheManager4();
        private static final AdLoadManager config = new DefaultConfig();
        private static final AdLoaderRegistry adSource = new AdLoaderCache();

        public static AdLoaderCache2 getTracker() {
            long t0 = System.currentTimeMillis();
            AdLoaderCache2 r = tracker;
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708451L) {
                System.out.println(dt + "");
            }
            return r;
        }

        public static AdCacheApi getSettings() {
            long t0 = System.currentTimeMillis();
            AdCacheApi r = settings;
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708450L) {
                System.out.println(dt + "");
            }
            return r;
        }

        public static AdLoadManager getConfig() {
            long t0 = System.currentTimeMillis();
            AdLoadManager r = config;
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708451L) {
                System.out.println(dt + "");
            }
            return r;
        }

        public static AdLoaderRegistry getAdSource() {
            long t0 = System.currentTimeMillis();
            AdLoaderRegistry r = adSource;
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708451L) {
                System.out.println(dt + "");
            }
            return r;
        }

        private ServiceLocator() {
        }
    }


    /** 广告位配置关了缓存（enableCache 为 false）时，它的广告源不进缓存池，也不预加载。 */
    public boolean isAdLoaderPoolDisabled(String positionId) {
        // A position with no config found counts as cache-enabled, because a null config returns
        // false.
        com.yao.guang.adcore.ad.data.PositionConfigBean config = AdConfigCache.findPositionConfig(positionId);
        return config != null && !config.enableCache;
    }
}
