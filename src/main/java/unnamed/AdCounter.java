/*
 * Keeps per-day ad counters in one shared instance. Three records are loaded lazily through
 * AdConfigCache: string-keyed position counts, ad-type counts held in three integer-keyed maps,
 * and per-source counts that also carry a running aggregate under a fixed key. Each private
 * accessor compares the record's creationTime with the current day and, on a new day, restamps it
 * and swaps in empty maps, so counts restart daily; the public methods reach the records only
 * through those accessors. recordLoad and recordKey increment and save the changed record, while
 * the readers return 0 for keys never recorded.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

public class AdCounter {

    /**
     * Persisted position counts; null until getStringCountMap first loads it, and recordKey saves
     * this object directly after that accessor has run.
     */
    private AdConfigCache.PositionShowCount timedCache = null;
    /**
     * Persisted ad-type counts, loaded on the first getIntCache call; holds the all-loads,
     * excluded-source and total maps.
     */
    private AdConfigCache.TypeShowCount intCache;
    /**
     * Persisted per-source counts, loaded on the first getStringCache call.
     */
    private AdConfigCache.SourceShowCount stringCache;

    /**
     * INSTANCE is built when this nested class is first initialised, which the JVM does once and
     * thread-safely, so the first getInstance call creates the counter.
     */
    public static class SingletonHolder {
        private static final AdCounter INSTANCE = new AdCounter();

        private SingletonHolder() {
        }

        public static AdCounter getInstance() {
            long start = System.currentTimeMillis();
            AdCounter val = INSTANCE;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708426L) System.out.println(cost + "");
            return val;
        }
    }

    /**
     * Delegates to the holder, so every caller shares the one counter that the private constructor
     * allows.
     */
    public static AdCounter getInstance() {
        long start = System.currentTimeMillis();
        AdCounter val = SingletonHolder.getInstance();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708426L) System.out.println(cost + "");
        return val;
    }


    /**
     * Returns today's position-count map. It loads the record once, then checks creationTime: a
     * stamp from another day is replaced by now and the map emptied. A null map left in a loaded
     * record is also replaced, so callers can use the result without a null check, as NonNull
     * promises.
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getStringCountMap() {
        long start = System.currentTimeMillis();
        if (timedCache == null) {
            timedCache = AdConfigCache.loadPositionShowCount();
        }
        long lastTime = timedCache.creationTime;
        boolean validTime = DateUtils2.INSTANCE.isSameDayOf(System.currentTimeMillis(), lastTime);
        if (!validTime) {
            timedCache.creationTime = System.currentTimeMillis();
            timedCache.positionShowCounts = new ConcurrentHashMap<>();
            Logger7.logInfo(StringDecoder.encode(""), StringDecoder.encode(""));
        }
        if (timedCache.positionShowCounts == null) {
            timedCache.positionShowCounts = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> result = timedCache.positionShowCounts;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708426L) System.out.println(cost + "");
        return result;
    }

    /**
     * Same daily check for the ad-type record, but on a new day only the all-loads and
     * excluded-source maps are replaced; totalTypeShowCounts keeps its entries.
     */
    private AdConfigCache.TypeShowCount getIntCache() {
        long start = System.currentTimeMillis();
        if (intCache == null) {
            intCache = AdConfigCache.loadTypeShowCount();
        }
        long lastTime = intCache.creationTime;
        boolean validTime = DateUtils2.INSTANCE.isSameDayOf(System.currentTimeMillis(), lastTime);
        if (!validTime) {
            intCache.creationTime = System.currentTimeMillis();
            intCache.typeShowCounts = new ConcurrentHashMap<>();
            intCache.excludeBingomobiTypeShowCounts = new ConcurrentHashMap<>();
            Logger7.logInfo(StringDecoder.encode(""), StringDecoder.encode(""));
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708426L) System.out.println(cost + "");
        return intCache;
    }

    /**
     * Same daily reset for the source record: a creationTime from another day is replaced by now
     * and sourceShowCounts, aggregate entry included, starts empty.
     */
    private AdConfigCache.SourceShowCount getStringCache() {
        long start = System.currentTimeMillis();
        if (stringCache == null) {
            stringCache = AdConfigCache.loadSourceShowCount();
        }
        long lastTime = stringCache.creationTime;
        boolean validTime = DateUtils2.INSTANCE.isSameDayOf(System.currentTimeMillis(), lastTime);
        if (!validTime) {
            stringCache.creationTime = System.currentTimeMillis();
            stringCache.sourceShowCounts = new ConcurrentHashMap<>();
            Logger7.logInfo(StringDecoder.encode(""), StringDecoder.encode(""));
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708426L) System.out.println(cost + "");
        return stringCache;
    }

    /**
     * Counts one load of the loader's ad type in the type maps and saves that record, then counts
     * the loader's source and the all-sources aggregate and saves the source record. Each counter
     * starts at 1 when its key is missing or maps to null, else adds 1: a type seen 4 times today
     * becomes 5.
     */
    public void recordLoad(AdLoader loader) {
        long start = System.currentTimeMillis();
        // The loader's ad type keys all three type maps.
        int positionId = loader.getAdType();

        AdConfigCache.TypeShowCount countData = getIntCache();
        ConcurrentHashMap<Integer, Integer> saveTypeData = countData.typeShowCounts;
        ConcurrentHashMap<Integer, Integer> lessData = countData.excludeBingomobiTypeShowCounts;
        int positionCount = 1;
        if (!saveTypeData.isEmpty() && saveTypeData.containsKey(positionId)) {
            Integer integer = saveTypeData.get(positionId);
            if (integer != null) {
                positionCount = integer + 1;
            }
        }
        // Stored before the source check below, so every load counts here whatever its source.
        saveTypeData.put(positionId, positionCount);
        // Only loads whose source differs from the excluded one are counted here
        if (!StringDecoder.encode("").equals(loader.getSourceName())) {
            // getSecondaryCount reads this map back.
            int realCount = 1;
            if (!lessData.isEmpty() && lessData.containsKey(positionId)) {
                Integer integer = lessData.get(positionId);
                if (integer != null) {
                    realCount = integer + 1;
                }
            }
            lessData.put(positionId, realCount);
        }

        // getIntCache does not empty this map on a new day, so unlike positionCount this value
        // keeps growing across days; getCountById reads it.
        int totalCount = 1;
        ConcurrentHashMap<Integer, Integer> totalData = countData.totalTypeShowCounts;

        if (!totalData.isEmpty() && totalData.containsKey(positionId)) {
            Integer integer = totalData.get(positionId);
            if (integer != null) {
                totalCount = integer + 1;
            }
        }
        totalData.put(positionId, totalCount);


        Logger7.logInfo(StringDecoder.encode(""), StringDecoder.encode("") + positionId + StringDecoder.encode("") + positionCount);
        Logger7.logInfo(StringDecoder.encode(""), StringDecoder.encode("") + positionId + StringDecoder.encode("") + totalCount);
        // Type counts are saved before the source part runs, so an exception there leaves the type
        // counts already stored.
        AdConfigCache.saveTypeShowCount(countData);
        // The per-source key is the sourceName of an AdConfig2 built from the loader.
        AdConfig2 config = new AdConfig2(loader);
        if (config != null) {
            String adId = config.sourceName;
            AdConfigCache.SourceShowCount sourceCount = getStringCache();
            ConcurrentHashMap<String, Integer> sourceCountMap = sourceCount.sourceShowCounts;
            // Both counters start at 1; the checks below raise them when earlier entries exist.
            int sourceId = 1;
            int allSourceCount = 1;
            if (!sourceCountMap.isEmpty()) {
                if (sourceCountMap.containsKey(adId)) {
                    Integer integer = sourceCountMap.get(adId);
                    if (integer != null) {
                        sourceId = integer + 1;
                    }
                }
                // The aggregate entry lives in the same map under a fixed key and counts loads of
                // every source; getTotalCount reads it back.
                if (sourceCountMap.containsKey(StringDecoder.encode(""))) {
                    Integer integer = sourceCountMap.get(StringDecoder.encode(""));
                    if (integer != null) {
                        allSourceCount = integer + 1;
                    }
                }
            }
            sourceCountMap.put(StringDecoder.encode(""), allSourceCount);
            sourceCountMap.put(adId, sourceId);
            Logger7.logInfo(StringDecoder.encode(""), StringDecoder.encode("") + allSourceCount);
            Logger7.logInfo(StringDecoder.encode(""), StringDecoder.encode("") + adId + StringDecoder.encode("") + sourceId);

            AdConfigCache.saveSourceShowCount(sourceCount);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708426L) System.out.println(cost + "");
    }

    /**
     * Counts one occurrence of a position key for today and saves the whole position record; a key
     * stored as 2 becomes 3. A null key returns at once, before the record is loaded, since
     * ConcurrentHashMap rejects null keys.
     */
    public void recordKey(String key) {
        long start = System.currentTimeMillis();
        if (key == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708426L) System.out.println(cost + "");
            return;
        }

        ConcurrentHashMap<String, Integer> countData = getStringCountMap();
        int count = 1;
        if (!countData.isEmpty() && countData.containsKey(key)) {
            Integer integer = countData.get(key);
            if (integer != null) {
                count = integer + 1;
            }
        }
        countData.put(key, count);
        Logger7.logInfo(StringDecoder.encode(""), key + StringDecoder.encode("") + count);
        // timedCache is non-null here because getStringCountMap above has loaded it.
        AdConfigCache.savePositionShowCount(timedCache);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708426L) System.out.println(cost + "");
    }

    /**
     * Returns today's count for key, or 0 if never recorded. There is no null guard: with an empty
     * map a null key short-circuits to 0, otherwise ConcurrentHashMap's containsKey throws
     * NullPointerException.
     */
    public int getCountByKey(String key) {
        long start = System.currentTimeMillis();
        int count = 0;

        ConcurrentHashMap<String, Integer> countData = getStringCountMap();
        if (!countData.isEmpty() && countData.containsKey(key)) {
            Integer integer = countData.get(key);
            if (integer != null) {
                count = integer;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708426L) System.out.println(cost + "");
        return count;
    }

    /**
     * Lists today's position counts as key, separator, count and two line breaks per entry, in
     * ConcurrentHashMap's unspecified key order. An empty map yields an empty string.
     */
    public String dumpCounts() {
        long start = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();

        ConcurrentHashMap<String, Integer> countData = getStringCountMap();
        for (String key : countData.keySet()) {
            Integer integer = countData.get(key);
            if (integer != null) {
                stringBuilder.append(key).append(StringDecoder.encode("")).append(integer).append("\n").append("\n");
            }
        }
        String result = stringBuilder.toString();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708426L) System.out.println(cost + "");
        return result;
    }


    /**
     * Reads the total type map, which survives day changes, unlike the map getIntCount reads.
     */
    public int getCountById(int positionId) {
        long start = System.currentTimeMillis();
        int count = 0;
        AdConfigCache.TypeShowCount countData = getIntCache();
        ConcurrentHashMap<Integer, Integer> saveTypeData = countData.totalTypeShowCounts;
        if (!saveTypeData.isEmpty() && saveTypeData.containsKey(positionId)) {
            Integer integer = saveTypeData.get(positionId);
            if (integer != null) {
                count = integer;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708426L) System.out.println(cost + "");
        return count;
    }

    /**
     * Reads today's count for one source; passing the aggregate key gives the all-sources figure,
     * as getTotalCount does.
     */
    public int getStringCount(String adId) {
        long start = System.currentTimeMillis();
        int count = 0;
        AdConfigCache.SourceShowCount countData = getStringCache();
        ConcurrentHashMap<String, Integer> sourceCountMap = countData.sourceShowCounts;
        if (!sourceCountMap.isEmpty() && sourceCountMap.containsKey(adId)) {
            Integer integer = sourceCountMap.get(adId);
            if (integer != null) {
                count = integer;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708426L) System.out.println(cost + "");
        return count;
    }

    /**
     * Reads today's count for an ad type across all sources, the map recordLoad raises on every
     * load.
     */
    public int getIntCount(int positionId) {
        long start = System.currentTimeMillis();
        int count = 0;
        AdConfigCache.TypeShowCount countData = getIntCache();
        ConcurrentHashMap<Integer, Integer> saveTypeData = countData.typeShowCounts;
        if (!saveTypeData.isEmpty() && saveTypeData.containsKey(positionId)) {
            Integer integer = saveTypeData.get(positionId);
            if (integer != null) {
                count = integer;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708426L) System.out.println(cost + "");
        return count;
    }

    /**
     * Count of loads whose source was not the excluded one.
     */
    public int getSecondaryCount(int positionId) {
        long start = System.currentTimeMillis();
        int count = 0;
        AdConfigCache.TypeShowCount countData = getIntCache();
        ConcurrentHashMap<Integer, Integer> lessData = countData.excludeBingomobiTypeShowCounts;
        if (!lessData.isEmpty() && lessData.containsKey(positionId)) {
            Integer integer = lessData.get(positionId);
            if (integer != null) {
                count = integer;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708426L) System.out.println(cost + "");
        return count;
    }

    /**
     * Today's load count over all sources, read from the aggregate entry that recordLoad keeps in
     * the source map.
     */
    public int getTotalCount() {
        long start = System.currentTimeMillis();
        int count = 0;
        count = getStringCount(StringDecoder.encode(""));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708426L) System.out.println(cost + "");
        return count;
    }
    /**
     * Private so that the holder's INSTANCE is the only counter.
     */
    private AdCounter() {
    }


}
