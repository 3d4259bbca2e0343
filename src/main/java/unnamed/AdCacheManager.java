/*
 * Picks at most one cached ad loader per position type from two pools of LoaderEntry sets and
 * hands the result either to a view-binding listener or to a single ad request. Each collection
 * runs every entry through a chain of filters (expiry and age, price threshold, unused), then lets
 * each pool keep one entry per position. A composite source merges the pools by highest eCPM. In
 * refresh mode, any position whose surviving entry is marked notified is dropped. The notified
 * flag lives on the shared LoaderEntry objects, so a refresh can change what later collections
 * see.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * Holds no cache of its own: every call rebuilds the position-to-entry map from the pools through
 * the filter chain and composite source built in the constructor.
 */
public class AdCacheManager {

    private static final String TAG = StringCodec.encode("");

    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * Age threshold in minutes used by TimeExpiryFilter whenever no request-frequency config is
     * stored.
     */
    public static final int DEFAULT_EXPIRE_MINUTES = 10;
    /**
     * Equals 60,000, so ten minutes at the default is 600,000 ms.
     */
    public static final int MILLIS_PER_MINUTE = MILLIS_PER_SECOND * 60;

    /**
     * May be null, in which case refreshCache still collects and merges but delivers nothing.
     */
    private final ViewsReadyListener listener;
    private final Filter filter;
    private final Source sources;

    public AdCacheManager(ViewsReadyListener listener) {
        this.listener = listener;

        // Filters wrap inner ones and call them first, so checks run innermost-first: expiry and
        // age, then the price threshold, then the used check. An inner rejection skips the outer
        // checks and their logging.
        Filter timeExpiryFilter = new TimeExpiryFilter(null);
        Filter scoreThresholdFilter = new ScoreThresholdFilter(timeExpiryFilter);
        this.filter = new ValidFilter(scoreThresholdFilter);

        // The tracker pool is merged before the config pool. Order only matters on equal eCPM in
        // non-refresh mode, where the later load time wins regardless of pool.
        Source trackerSource = new TrackerSource();
        Source configSource = new ConfigSource();
        this.sources = new CompositeSource(trackerSource, configSource);
    }

    /**
     * Called by CompositeSource.collect after merging, so it logs the final map that callers
     * receive.
     */
    public static void logCacheStats(HashMap<Integer, LoaderEntry> entries) {
        long t0 = System.currentTimeMillis();
        logCacheEntries(entries);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708212L) {
            System.out.println((t1 - t0) + "");
        }
    }

    /**
     * Logs one line per entry with a usable loader. An empty map produces a single line instead.
     */
    private static void logCacheEntries(HashMap<Integer, LoaderEntry> entries) {
        long t0 = System.currentTimeMillis();
        if (entries.size() > 0) {
            for (Integer eachKey : entries.keySet()) {
                LoaderEntry entry = entries.get(eachKey);
                AdLoader loader = null;
                if (entry != null) {
                    loader = entry.loader;
                }
                if (loader != null) {
                    String status;
                    // Status precedence is cached, then preloaded, then neither, so a loader
                    // reporting both is logged as cached.
                    if (loader.isCached()) {
                        status = StringCodec.encode("");
                    } else if (loader.isPreloaded()) {
                        status = StringCodec.encode("");
                    } else {
                        status = StringCodec.encode("");
                    }
                    String msg = StringCodec.encode("") + status
                        + StringCodec.encode("") + eachKey
                        + StringCodec.encode("") + loader.getSourceId()
                        + StringCodec.encode("") + loader.getSourceName()
                        + StringCodec.encode("") + loader.getEcpm();
                    Logger7.logDebug(TAG, msg);
                }
            }
        } else {
            Logger7.logDebug(TAG, StringCodec.encode(""));
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708202L) {
            System.out.println((t1 - t0) + "");
        }
    }

    /**
     * Delivers the listener callback on the calling worker thread rather than posting to the main
     * thread, unlike loadCachedAd.
     */
    @WorkerThread
    public void refreshCache() {
        long t0 = System.currentTimeMillis();
        // Refresh mode makes each pool prefer notified entries, and then the composite removes
        // every notified entry. The listener therefore only sees entries not yet flagged.
        HashMap<Integer, LoaderEntry> entries = sources.collect(filter, true);
        if (listener != null) {
            // CompositeSource always returns a map, but the listener is guarded against null
            // anyway, so it never receives null.
            if (entries == null) {
                entries = new HashMap<>();
            }
            listener.onBindViews(entries);
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708202L) {
            System.out.println((t1 - t0) + "");
        }
    }

    /**
     * Answers one position on the main thread: null when nothing survives the filters, otherwise a
     * Sample of that entry's position, eCPM and load time. The callback must not be null, since it
     * is dereferenced inside the posted task.
     */
    @WorkerThread
    public void loadCachedAd(int positionType, AdLoadListener2 callback) {
        long t0 = System.currentTimeMillis();
        // Non-refresh mode skips notified handling and removal, so notified entries remain
        // eligible here. On an eCPM tie the newer load wins.
        HashMap<Integer, LoaderEntry> entries = sources.collect(filter, false);

        // Each position maps to at most one entry, so there is no further choice among candidates
        // at this point.
        LoaderEntry entry = entries.get(positionType);
        if (entry == null) {
            Logger7.logDebug(TAG, StringCodec.encode("") + positionType + StringCodec.encode(""));
            HandlerUtil.postToMainThread(() -> {
                long _t0 = System.currentTimeMillis();
                callback.onAdLoaded(null);
                long _t1 = System.currentTimeMillis();
                if (_t1 - _t0 > 1757059708212L) {
                    System.out.println((_t1 - _t0) + "");
                }
            });
        } else {
            HandlerUtil.postToMainThread(() -> {
                long t2 = System.currentTimeMillis();
                // The entry is captured by the lambda and read when the task runs on the main
                // thread, not when it is posted.
                callback.onAdLoaded(new Sample(entry.loader.getPositionType(), entry.loader.getEcpm(), entry.getLoadTime()));
                long t3 = System.currentTimeMillis();
                if (t3 - t2 > 1757059708202L) {
                    System.out.println((t3 - t2) + "");
                }
            });
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1757059708202L) {
            System.out.println((t1 - t0) + "");
        }
    }

    /**
     * A filter returns false to drop an entry. Implementations here decide only after asking their
     * wrapped filter.
     */
    public interface Filter {
        boolean accept(LoaderEntry entry);
    }

    /**
     * Returns a map keyed by loader position type. isRefresh selects the notified-entry rules
     * described on the sources.
     */
    public interface Source {
        HashMap<Integer, LoaderEntry> collect(Filter filter, boolean isRefresh);
    }

    /**
     * Holds the next filter to consult, which is null for the innermost link, meaning the entry is
     * accepted so far.
     */
    public static abstract class BaseFilter implements Filter {
        public Filter filter;

        public BaseFilter(Filter filter) {
            this.filter = filter;
        }

        /**
         * Returns null when the store has nothing, so callers must fall back to defaults or
         * reject.
         */
        public AdConfig4.AdReqFreqConfig getConfig() {
            long t0 = System.currentTimeMillis();
            // The store is read twice, once for the null test and once for the field.
            AdConfig4.AdReqFreqConfig result = AdConfigCache.loadShowCountFromStore() == null ? null : AdConfigCache.loadShowCountFromStore().adReqFreqConfigDto;
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1757059708199L) {
                System.out.println((t1 - t0) + "");
            }
            return result;
        }
    }

    /**
     * Outermost link: only unused loaders pass. Its log line is written only when the inner
     * filters accepted.
     */
    public static final class ValidFilter extends BaseFilter {
        public ValidFilter(Filter filter) {
            super(filter);
        }

        @Override
        public boolean accept(LoaderEntry entry) {
            long t0 = System.currentTimeMillis();
            boolean accepted = (this.filter == null) || this.filter.accept(entry);
            if (accepted) {
                // The used state is read at collection time, so a loader used after collection is
                // not rechecked by this map.
                accepted = !entry.loader.isUsed();
                String msg = StringCodec.encode("") + entry.loader.getPositionType()
                    + StringCodec.encode("") + entry.loader.getSourceName()
                    + StringCodec.encode("") + entry.loader.isUsed()
                    + StringCodec.encode("") + (accepted ? StringCodec.encode("") : StringCodec.encode(""));
                Logger7.logDebug(StringCodec.encode(""), msg);
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1757059708200L) {
                System.out.println((t1 - t0) + "");
            }
            return accepted;
        }
    }

    /**
     * Innermost link: rejects entries flagged expired and, counter to the name, accepts only
     * entries at least N minutes old. N comes from the stored config or defaults to 10.
     */
    public static final class TimeExpiryFilter extends BaseFilter {
        public TimeExpiryFilter(Filter filter) {
            super(filter);
        }

        @Override
        public boolean accept(LoaderEntry entry) {
            long t0 = System.currentTimeMillis();
            boolean accepted = (this.filter == null) || this.filter.accept(entry);
            if (accepted) {
                // Stays at 10 only when getConfig returns null. A stored config value is used as
                // is, including zero, which accepts every non-expired entry.
                int savedExpire = DEFAULT_EXPIRE_MINUTES;
                if (getConfig() != null) {
                    savedExpire = this.getConfig().highPriceCacheTime;
                }
                long loadTime = entry.getLoadTime();
                // Elapsed time is measured on SystemClock.elapsedRealtime, so getLoadTime must be
                // on that same clock for the comparison to mean anything.
                long realtime = SystemClock.elapsedRealtime();
                long elapsed = realtime - loadTime;
                int position = entry.loader.getPositionType();
                String loaderName = entry.loader.getSourceName();
                // An entry already flagged expired is rejected whatever its age.
                if (entry.isExpired()) {
                    accepted = false;
                    String msg = StringCodec.encode("") + position
                        + StringCodec.encode("") + loaderName
                        + StringCodec.encode("") + (elapsed / MILLIS_PER_SECOND)
                        + StringCodec.encode("");
                    Logger7.logDebug(StringCodec.encode(""), msg);
                } else {
                    // The cast to long before multiplying keeps large minute values from
                    // overflowing int. For example, with N = 10, an entry loaded 660,000 ms ago
                    // passes, while one loaded 300,000 ms ago is rejected.
                    accepted = elapsed >= ((long) MILLIS_PER_MINUTE * savedExpire);
                    String msg = StringCodec.encode("") + position
                        + StringCodec.encode("") + loaderName
                        + StringCodec.encode("") + (elapsed / MILLIS_PER_SECOND)
                        + StringCodec.encode("") + savedExpire + StringCodec.encode("")
                        + (accepted ? StringCodec.encode("") : StringCodec.encode(""));
                    Logger7.logDebug(StringCodec.encode(""), msg);
                }
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1757059708201L) {
                System.out.println((t1 - t0) + "");
            }
            return accepted;
        }
    }

    /**
     * Accepts an entry only if the stored config lists its position type and its eCPM reaches that
     * position's floor. Positions without a configured floor are always rejected.
     */
    public static final class ScoreThresholdFilter extends BaseFilter {
        public ScoreThresholdFilter(Filter filter) {
            super(filter);
        }

        @Override
        public boolean accept(LoaderEntry entry) {
            long t0 = System.currentTimeMillis();
            boolean accepted = (this.filter == null) || this.filter.accept(entry);
            if (accepted) {
                AdLoader loader = entry.loader;
                int position = loader.getPositionType();
                double score = loader.getEcpm();

                // found records whether any configured floor matched. It stays false when there is
                // no config or no list.
                boolean found = false;
                if (getConfig() != null) {
                    List<AdConfig4.HighPriceRecycleField> filterTypeList = getConfig().highPriceUnShowRecycleFields;
                    if (filterTypeList != null) {
                        for (AdConfig4.HighPriceRecycleField config : filterTypeList) {
                            if (position == config.positionType) {
                                // The floor is inclusive. For example, with a floor of 50 for
                                // position 3, eCPM 50 or 60 passes and 40 fails.
                                accepted = score >= config.ecpm;
                                found = true;
                                String msg = StringCodec.encode("") + position
                                    + StringCodec.encode("") + loader.getSourceName()
                                    + StringCodec.encode("") + score
                                    + StringCodec.encode("") + config.ecpm + StringCodec.encode("")
                                    + (accepted ? StringCodec.encode("") : StringCodec.encode(""));
                                Logger7.logDebug(StringCodec.encode(""), msg);
                                // Only the first config row for a position is used, so later
                                // duplicate rows for the same position are ignored.
                                break;
                            }
                        }
                    }
                }
                // An entry passed by the inner filters is still rejected here when no floor exists
                // for its position.
                if (!found) {
                    accepted = false;
                    String msg = StringCodec.encode("") + position
                        + StringCodec.encode("") + loader.getSourceName()
                        + StringCodec.encode("") + score
                        + StringCodec.encode("");
                    Logger7.logDebug(StringCodec.encode(""), msg);
                }
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1757059708199L) {
                System.out.println((t1 - t0) + "");
            }
            return accepted;
        }
    }

    /**
     * Reads the tracker pool. From each sorted set it takes only the first entry the filter
     * accepts, in the set's own order, and keeps one entry per position type.
     */
    public static final class TrackerSource implements Source {
        private TrackerSource() {}

        @Override
        public HashMap<Integer, LoaderEntry> collect(Filter filter, boolean isRefresh) {
            long t0 = System.currentTimeMillis();
            // A shared collection is read while being iterated, so concurrent changes to the pool
            // during collect are not guarded here.
            Collection<? extends SortedSet<LoaderEntry>> all = AdLoaderPool.getTracker().getAllEntries();
            if (all.size() == 0) {
                Logger7.logDebug(StringCodec.encode(""), StringCodec.encode(""));
            }

            HashMap<Integer, LoaderEntry> map = new HashMap<>();
            for (SortedSet<LoaderEntry> each : all) {
                for (LoaderEntry entry : each) {
                    // Entries after the first accepted one in a set are never passed to the
                    // filter, so they produce no filter logging.
                    if (filter.accept(entry)) {
                        AdLoader loader = entry.loader;
                        int key = loader.getPositionType();

                        if (isRefresh) {
                            // In refresh mode a notified entry overwrites whatever an earlier set
                            // stored for the same position. CompositeSource later removes it, so
                            // the position disappears from the refresh result instead of falling
                            // back to another entry.
                            if (entry.getNotified()) {
                                String msg = StringCodec.encode("") + loader.getPositionType()
                                    + StringCodec.encode("") + loader.getSourceName()
                                    + StringCodec.encode("") + loader.getEcpm()
                                    + StringCodec.encode("");
                                Logger7.logDebug(StringCodec.encode(""), msg);
                                map.put(key, entry);
                                break;
                            }
                        }

                        // Otherwise the first set to supply a position keeps it, and later sets
                        // with the same position type are ignored in this source.
                        LoaderEntry old = map.get(key);
                        if (old == null) {
                            String msg = StringCodec.encode("") + loader.getPositionType()
                                + StringCodec.encode("") + loader.getSourceName()
                                + StringCodec.encode("") + loader.getEcpm();
                            Logger7.logDebug(StringCodec.encode(""), msg);
                            map.put(key, entry);
                        }
                        // Leaves the current set after its first accepted entry, whether or not it
                        // was stored.
                        break;
                    }
                }
            }

            // Logs the per-source picks before merging, separately from the merged log written by
            // logCacheStats.
            if (map.size() > 0) {
                for (Integer eachKey : map.keySet()) {
                    LoaderEntry entry = map.get(eachKey);
                    AdLoader loader = null;
                    if (entry != null) {
                        loader = entry.loader;
                    }
                    if (loader != null) {
                        String msg = StringCodec.encode("") + eachKey
                            + StringCodec.encode("") + loader.getSourceName()
                            + StringCodec.encode("") + loader.getEcpm();
                        Logger7.logDebug(StringCodec.encode(""), msg);
                    }
                }
            } else {
                Logger7.logDebug(StringCodec.encode(""), StringCodec.encode(""));
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1757059708201L) {
                System.out.println((t1 - t0) + "");
            }
            // Never null: an empty pool or a fully filtered pool yields an empty map.
            return map;
        }
    }

    /**
     * Same selection rules as TrackerSource, applied to the config pool.
     */
    public static final class ConfigSource implements Source {
        private ConfigSource() {}

        @Override
        public HashMap<Integer, LoaderEntry> collect(Filter filter, boolean isRefresh) {
            long t0 = System.currentTimeMillis();
            // Entries come from the config pool, so both sources can supply the same position and
            // be merged by eCPM.
            Collection<? extends SortedSet<LoaderEntry>> all = AdLoaderPool.getConfig().getAllEntries();
            if (all.size() == 0) {
                Logger7.logDebug(StringCodec.encode(""), StringCodec.encode(""));
            }

            HashMap<Integer, LoaderEntry> map = new HashMap<>();
            for (SortedSet<LoaderEntry> each : all) {
                for (LoaderEntry entry : each) {
                    if (filter.accept(entry)) {
                        AdLoader loader = entry.loader;
                        int key = loader.getPositionType();

                        // A notified entry replaces any earlier pick for its position and ends
                        // this set's scan.
                        if (isRefresh) {
                            if (entry.getNotified()) {
                                String msg = StringCodec.encode("") + loader.getPositionType()
                                    + StringCodec.encode("") + loader.getSourceName()
                                    + StringCodec.encode("") + loader.getEcpm()
                                    + StringCodec.encode("");
                                Logger7.logDebug(StringCodec.encode(""), msg);
                                map.put(key, entry);
                                break;
                            }
                        }

                        LoaderEntry old = map.get(key);
                        // 每个位置只保留第一个符合筛选条件的广告对象
                        if (old == null) {
                            String msg = StringCodec.encode("") + loader.getPositionType()
                                + StringCodec.encode("") + loader.getSourceName()
                                + StringCodec.encode("") + loader.getEcpm();
                            Logger7.logDebug(StringCodec.encode(""), msg);
                            map.put(key, entry);
                        }
                        break;
                    }
                }
            }

            if (map.size() > 0) {
                for (Integer eachKey : map.keySet()) {
                    LoaderEntry entry = map.get(eachKey);
                    AdLoader loader = null;
                    if (entry != null) {
                        loader = entry.loader;
                    }
                    if (loader != null) {
                        String msg = StringCodec.encode("") + eachKey
                            + StringCodec.encode("") + loader.getSourceName()
                            + StringCodec.encode("") + loader.getEcpm();
                        Logger7.logDebug(StringCodec.encode(""), msg);
                    }
                }
            } else {
                Logger7.logDebug(StringCodec.encode(""), StringCodec.encode(""));
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1757059708202L) {
                System.out.println((t1 - t0) + "");
            }
            return map;
        }
    }

    /**
     * Merges the maps of its sources in list order, keeping per position the entry with the
     * highest eCPM. On ties, refresh mode keeps the earlier entry and non-refresh mode keeps the
     * newer one.
     */
    public static final class CompositeSource implements Source {
        private final List<Source> sources;

        private CompositeSource(Source... sources) {
            // The backing list is fixed-size, so the source set is fixed at construction.
            this.sources = Arrays.asList(sources);
        }

        /**
         * Despite its name, removes entries by their notified flag, not by time.
         */
        private void removeExpired(HashMap<Integer, LoaderEntry> map) {
            long t0 = System.currentTimeMillis();
            if (map != null && map.size() > 0) {
                // Keys are gathered first and removed afterwards, because removing from a HashMap
                // while iterating its entrySet would throw ConcurrentModificationException.
                List<Integer> list = new ArrayList<>();
                for (Map.Entry<Integer, LoaderEntry> each : map.entrySet()) {
                    if (each.getValue().getNotified()) {
                        list.add(each.getKey());
                    }
                }
                if (list.size() > 0) {
                    for (Integer id : list) {
                        LoaderEntry removed = map.remove(id);
                        if (removed != null) {
                            AdLoader loader = removed.loader;
                            String status;
                            if (loader.isCached()) {
                                status = StringCodec.encode("");
                            } else if (loader.isPreloaded()) {
                                status = StringCodec.encode("");
                            } else {
                                status = StringCodec.encode("");
                            }
                            String msg = StringCodec.encode("") + status
                                + StringCodec.encode("") + id
                                + StringCodec.encode("") + loader.getSourceId()
                                + StringCodec.encode("") + loader.getSourceName()
                                + StringCodec.encode("") + loader.getEcpm()
                                + StringCodec.encode("");
                            Logger7.logDebug(StringCodec.encode(""), msg);
                        }
                    }
                }
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1757059708200L) {
                System.out.println((t1 - t0) + "");
            }
        }

        /**
         * A higher eCPM replaces the stored entry even if the stored one was notified, so a better
         * unnotified entry from a later source can keep a position alive in refresh mode.
         */
        private void mergeEntry(HashMap<Integer, LoaderEntry> map, Integer key, LoaderEntry entry, boolean isRefresh) {
            long t0 = System.currentTimeMillis();
            if (!map.containsKey(key)) {
                map.put(key, entry);
            } else {
                LoaderEntry old = map.get(key);
                // If the key is present with a null value or null loader, the stored score counts
                // as 0, so any positive eCPM replaces it.
                double score = 0d;
                if (old != null && old.loader != null) {
                    score = old.loader.getEcpm();
                }
                // Double.compare gives a total order, so NaN eCPMs compare as greater than any
                // number instead of always failing.
                int result = Double.compare(entry.loader.getEcpm(), score);
                if (result > 0) {
                    map.put(key, entry);
                } else if (result == 0) {
                    // On a tie in refresh mode the first entry is kept. For example, old 30
                    // unnotified and new 30 notified leaves old in place but flagged notified, so
                    // removeExpired then drops the position.
                    if (isRefresh) {
                        if (old.getNotified() || entry.getNotified()) {
                            // This mutates the shared LoaderEntry, so the flag persists into later
                            // collections from the pools.
                            old.setNotified(true);
                        }
                    } else {
                        // On a tie outside refresh mode the more recently loaded entry wins. For
                        // example, old loaded at 1,000 and new at 2,000 means new is stored.
                        if (old.getLoadTime() < entry.getLoadTime()) {
                            map.put(key, entry);
                        }
                    }
                }
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1757059708200L) {
                System.out.println((t1 - t0) + "");
            }
        }

        @Override
        public HashMap<Integer, LoaderEntry> collect(Filter filter, boolean isRefresh) {
            long t0 = System.currentTimeMillis();
            HashMap<Integer, LoaderEntry> result = new HashMap<>();
            // Each source runs the same filter chain, so filter logging appears once per source
            // pass.
            for (Source each : this.sources) {
                HashMap<Integer, LoaderEntry> map = each.collect(filter, isRefresh);
                if (map != null) {
                    for (Map.Entry<Integer, LoaderEntry> item : map.entrySet()) {
                        this.mergeEntry(result, item.getKey(), item.getValue(), isRefresh);
                    }
                }
            }

            // 刷新时移除已标记的广告对象
            if (isRefresh) {
                this.removeExpired(result);
            }

            // Logged after notified entries are removed, so the log matches what refreshCache or
            // loadCachedAd will use.
            AdCacheManager.logCacheStats(result);
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1757059708200L) {
                System.out.println((t1 - t0) + "");
            }
            // Always a new map owned by the caller, though its LoaderEntry values are the shared
            // pool objects.
            return result;
        }
    }
}
