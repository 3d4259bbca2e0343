/*
 * Keeps ad settings and show counters in MMKV key-value stores, with in-memory copies in front of
 * some of them. Per-position configs live in their own store, keyed by position id and fronted by
 * a 20-entry LRU; findPositionConfig also falls back to a plain in-memory map. The counter
 * holders, the show-count config, its update time, the source-id list and the high-eCPM config
 * share one main store as JSON strings. The two volatile fields hold the last show-count and
 * high-eCPM configs read or saved. Many writes run on a background task, so a read that follows a
 * save may still see the older stored value.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches ad configuration and show counters in MMKV and in memory.
 */
public class AdConfigCache {
    /**
     * Store names and keys are built once when the class loads. mainStoreName holds every counter
     * and config key except the position configs, which go under positionCacheName. stringMapKey
     * is used both as a store name and as the key inside that store.
     */
    private static final String positionCacheName = StringCodec.encode("");
    private static final String mainStoreName = StringCodec.encode("");
    private static final String showCountKey = StringCodec.encode("");
    private static final String lastUpdateTimeKey = StringCodec.encode("");
    private static final String stringMapKey = StringCodec.encode("");
    private static final String sourceIdConfigKey = StringCodec.encode("");
    private static final String highEcpmConfigKey = StringCodec.encode("");
    private static final String positionShowCountKey = StringCodec.encode("");
    private static final String typeShowCountKey = StringCodec.encode("");
    private static final String sourceShowCountKey = StringCodec.encode("");
    public static final String sharedPrefKey = StringCodec.encode("");
    /**
     * Stays null until ensureSession runs, so getSessionId can return null.
     */
    private static String sessionId;
    /**
     * Held only in memory and never written to MMKV, so it starts empty in every process.
     */
    private static final Set<String> shownPositionIds = new HashSet<>();
    /**
     * Filled only by putMemoryPositionConfig and never persisted. findPositionConfig reads it only
     * after both the LRU and the position store miss.
     */
    private static final Map<String, PositionConfigBean> memoryPositionConfigs = new HashMap<>();
    /**
     * Set by loadShowCountFromStore and saveShowCount. getShowCount reads it but never assigns it.
     */
    private static volatile AdConfig4 cachedAdConfig = null;
    /**
     * Set when getHighEcpmConfig first parses a non-null value, and at once by saveHighEcpmConfig
     * before its disk write has run.
     */
    private static volatile HighEcpmPositionConfigBean cachedHighEcpmConfig = null;

    /**
     * LruCache counts entries unless sizeOf is overridden, and it is not here. So at most 20
     * position configs are held, and the least recently used one is dropped when a 21st is put.
     */
    private static volatile LruCache<String, PositionConfigBean> positionLruCache = new LruCache<String, PositionConfigBean>(20);

    /**
     * Assigns sessionId only while it is null or empty. Later calls just log, so the first value
     * stays for the life of the process. If getSdkVersion returns an empty value, the next call
     * tries again.
     */
    private static void initSession() {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = StatReporter.getSdkVersion();
            Logger7.logInfoAtLevel(StringCodec.encode(""), StringCodec.encode("") + sessionId, 2);
        } else {
            Logger7.logInfoAtLevel(StringCodec.encode(""), StringCodec.encode(""), 2);
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * True only after markPositionShown was called with an equal string in this process.
     */
    public static boolean isPositionShown(String str) {
        long startTime = System.currentTimeMillis();
        boolean contains = shownPositionIds.contains(str);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
        return contains;
    }

    /**
     * Adding the same id twice has no further effect, because the set keeps one copy.
     */
    public static void markPositionShown(String str) {
        long startTime = System.currentTimeMillis();
        shownPositionIds.add(str);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Never returns null. A missing or empty stored string skips parsing, and a parse failure is
     * reported with the raw text. Either way a fresh holder is built, stamped with the current
     * time.
     */
    @NonNull
    public static PositionShowCount loadPositionShowCount() {
        String str = null;
        long startTime = System.currentTimeMillis();
        PositionShowCount positionShowCount = null;
        try {
            str = MmkvProvider.getMmkv(mainStoreName).decodeString(positionShowCountKey);
            if (!TextUtils.isEmpty(str)) {
                positionShowCount = (PositionShowCount) JSON.parseObject(str, PositionShowCount.class);
            }
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.rawContent = str;
            errorInfo.tag = StringCodec.encode("");
            StatReporter.reportBean(errorInfo);
        }
        // The second check covers JSON that parsed but had no count map, so callers can always put
        // into positionShowCounts.
        if (positionShowCount == null) {
            positionShowCount = new PositionShowCount();
            positionShowCount.creationTime = System.currentTimeMillis();
            positionShowCount.positionShowCounts = new ConcurrentHashMap<>();
        }
        if (positionShowCount.positionShowCounts == null) {
            positionShowCount.positionShowCounts = new ConcurrentHashMap<>();
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
        return positionShowCount;
    }

    /**
     * Returns before anything is written: the object is turned into JSON later, on a background
     * task. Changes the caller makes to it in between may be included in what gets stored, and
     * write errors are swallowed.
     */
    public static void savePositionShowCount(PositionShowCount positionShowCount) {
        long startTime = System.currentTimeMillis();
        TaskExecutor.runInBackground(() -> {
            long taskStart = System.currentTimeMillis();
            try {
                MmkvProvider.getMmkv(mainStoreName).encode(positionShowCountKey, JSON.toJSONString(positionShowCount));
            } catch (Exception e) {
            }
            long taskEnd = System.currentTimeMillis();
            long taskElapsed = taskEnd - taskStart;
            if (taskElapsed > 1757059708458L) {
                System.out.println(taskElapsed + "");
            }
        });
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Only forwards the category to MmkvCacheManager.saveItem; nothing is read from or kept in
     * this class.
     */
    public static void pushPositionShowCount(Catalog.Category item) {
        long startTime = System.currentTimeMillis();
        MmkvCacheManager.saveItem(item);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Only forwards the category to MmkvCacheManager.updateItem.
     */
    public static void handleCatalogItem(Catalog.Category item) {
        long startTime = System.currentTimeMillis();
        MmkvCacheManager.updateItem(item);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Unlike loadPositionShowCount, this parses without first checking for an empty string. A null
     * result or an exception both end in a fresh holder with the current time and an empty map, so
     * the return is never null.
     */
    public static SourceShowCount loadSourceShowCount() {
        String str = null;
        long startTime = System.currentTimeMillis();
        SourceShowCount sourceShowCount = null;
        try {
            str = MmkvProvider.getMmkv(mainStoreName).decodeString(sourceShowCountKey);
            sourceShowCount = (SourceShowCount) JSON.parseObject(str, SourceShowCount.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.rawContent = str;
            errorInfo.tag = StringCodec.encode("");
            StatReporter.reportBean(errorInfo);
        }
        if (sourceShowCount == null) {
            sourceShowCount = new SourceShowCount();
            sourceShowCount.creationTime = System.currentTimeMillis();
            sourceShowCount.sourceShowCounts = new ConcurrentHashMap<>();
        }
        if (sourceShowCount.sourceShowCounts == null) {
            sourceShowCount.sourceShowCounts = new ConcurrentHashMap<>();
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
        return sourceShowCount;
    }

    /**
     * Stored on a background task under sourceShowCountKey; the caller is not told if the write
     * fails.
     */
    public static void saveSourceShowCount(SourceShowCount sourceShowCount) {
        long startTime = System.currentTimeMillis();
        TaskExecutor.runInBackground(() -> {
            long taskStart = System.currentTimeMillis();
            try {
                MmkvProvider.getMmkv(mainStoreName).encode(sourceShowCountKey, JSON.toJSONString(sourceShowCount));
            } catch (Exception e) {
            }
            long taskEnd = System.currentTimeMillis();
            long taskElapsed = taskEnd - taskStart;
            if (taskElapsed > 1757059708457L) {
                System.out.println(taskElapsed + "");
            }
        });
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Makes sure all three maps are non-null, one at a time. A stored object that lacks only one
     * of them keeps its other maps and its creationTime.
     */
    public static TypeShowCount loadTypeShowCount() {
        String str = null;
        long startTime = System.currentTimeMillis();
        TypeShowCount typeShowCount = null;
        try {
            str = MmkvProvider.getMmkv(mainStoreName).decodeString(typeShowCountKey);
            typeShowCount = (TypeShowCount) JSON.parseObject(str, TypeShowCount.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.rawContent = str;
            errorInfo.tag = StringCodec.encode("");
            StatReporter.reportBean(errorInfo);
        }
        if (typeShowCount == null) {
            typeShowCount = new TypeShowCount();
            typeShowCount.creationTime = System.currentTimeMillis();
            typeShowCount.typeShowCounts = new ConcurrentHashMap<>();
            typeShowCount.excludeBingomobiTypeShowCounts = new ConcurrentHashMap<>();
            typeShowCount.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (typeShowCount.typeShowCounts == null) {
            typeShowCount.typeShowCounts = new ConcurrentHashMap<>();
        }
        if (typeShowCount.totalTypeShowCounts == null) {
            typeShowCount.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (typeShowCount.excludeBingomobiTypeShowCounts == null) {
            typeShowCount.excludeBingomobiTypeShowCounts = new ConcurrentHashMap<>();
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
        return typeShowCount;
    }

    /**
     * Serialized and stored on a background task, the same way as the other counter holders.
     */
    public static void saveTypeShowCount(TypeShowCount typeShowCount) {
        long startTime = System.currentTimeMillis();
        TaskExecutor.runInBackground(() -> {
            long taskStart = System.currentTimeMillis();
            try {
                MmkvProvider.getMmkv(mainStoreName).encode(typeShowCountKey, JSON.toJSONString(typeShowCount));
            } catch (Exception e) {
            }
            long taskEnd = System.currentTimeMillis();
            long taskElapsed = taskEnd - taskStart;
            if (taskElapsed > 1757059708457L) {
                System.out.println(taskElapsed + "");
            }
        });
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns whatever MmkvCacheManager.hasStoredData reports; this class adds no logic of its
     * own.
     */
    public static boolean isSwitchOn() {
        long startTime = System.currentTimeMillis();
        boolean hasStoredData = MmkvCacheManager.hasStoredData();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
        return hasStoredData;
    }

    /**
     * Gets the catalog from MmkvCacheManager.getCachedData, with no caching or null handling here.
     */
    public static Catalog getSessionConfig() {
        long startTime = System.currentTimeMillis();
        Catalog cachedData = MmkvCacheManager.getCachedData();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
        return cachedData;
    }

    /**
     * Hands the catalog to MmkvCacheManager.cacheAndPersist; when it is written depends on that
     * method.
     */
    public static void saveSessionConfig(Catalog catalog) {
        long startTime = System.currentTimeMillis();
        MmkvCacheManager.cacheAndPersist(catalog);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Checks the LRU first, then the position store. On any hit the bean is flagged as from cache,
     * given the position id, and put back into the LRU to mark it as recently used. The same bean
     * object is handed to every caller, so changes a caller makes to it show up in later reads.
     */
    public static PositionConfigBean getPositionConfig(String str) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean positionConfig = positionLruCache.get(str);
        if (positionConfig == null) {
            String json = null;
            try {
                // A missing key returns the null default, so nothing is parsed and the method
                // returns null below without reporting an error.
                json = MmkvProvider.getMmkv(positionCacheName).decodeString(str, null);
                if (json != null) {
                    positionConfig = (PositionConfigBean) JSON.parseObject(json, PositionConfigBean.class);
                }
            } catch (Exception e) {
                // A parse failure is reported with both the position id and the raw JSON, then
                // treated like a miss.
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.positionId = str;
                errorInfo.rawContent = json;
                errorInfo.tag = StringCodec.encode("");
                StatReporter.reportBean(errorInfo);
            }
            if (positionConfig == null) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1757059708457L) {
                    System.out.println(elapsed + "");
                }
                return null;
            }
        }
        // Both kinds of hit reach here. This means a bean put in by cachePositionConfig is also
        // marked as from cache the first time it is read back.
        if (positionConfig != null) {
            positionConfig.setConfigFromCache(true);
            positionConfig.setAdPosId(str);
            positionLruCache.put(str, positionConfig);
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
        return positionConfig;
    }

    /**
     * The LRU is updated at once on the calling thread, so getPositionConfig returns the new bean
     * right away. The disk copy is written later on a background task and logged at debug level as
     * JSON.
     */
    public static void cachePositionConfig(String str, PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        positionLruCache.put(str, positionConfigBean);
        TaskExecutor.runInBackground(() -> {
            long taskStart = System.currentTimeMillis();
            try {
                MMKV store = MmkvProvider.getMmkv(positionCacheName);
                String json = JSON.toJSONString(positionConfigBean);
                Logger7.logDebugAtLevel(StringCodec.encode(""), StringCodec.encode("") + json, 2);
                store.encode(str, json);
            } catch (Exception e) {
            }
            long taskEnd = System.currentTimeMillis();
            long taskElapsed = taskEnd - taskStart;
            if (taskElapsed > 1757059708458L) {
                System.out.println(taskElapsed + "");
            }
        });
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Writes only the position store and leaves the LRU alone. A bean already in the LRU for this
     * id is still what getPositionConfig returns until it is evicted. The finally block posts the
     * runnable to the main thread even when the write fails.
     */
    public static void savePositionConfig(String str, PositionConfigBean positionConfigBean, Runnable runnable) {
        long startTime = System.currentTimeMillis();
        HandlerUtil.dispatchRunnable(() -> {
            long taskStart = System.currentTimeMillis();
            try {
                MmkvProvider.getMmkv(positionCacheName).encode(str, JSON.toJSONString(positionConfigBean));
            } catch (Exception e) {
            } finally {
                HandlerUtil.postToMainThread(runnable);
                long taskEnd = System.currentTimeMillis();
                long taskElapsed = taskEnd - taskStart;
                if (taskElapsed > 1757059708458L) {
                    System.out.println(taskElapsed + "");
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Lookup order is LRU, then disk (both through getPositionConfig), then the in-memory map.
     * Beans found in the in-memory map are returned without the from-cache flag or the position id
     * being set.
     */
    public static PositionConfigBean findPositionConfig(String str) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean positionConfig = getPositionConfig(str);
        if (positionConfig != null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1757059708457L) {
                System.out.println(elapsed + "");
            }
            return positionConfig;
        }
        PositionConfigBean positionConfigBean = memoryPositionConfigs.get(str);
        if (positionConfigBean != null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1757059708457L) {
                System.out.println(elapsed + "");
            }
            return positionConfigBean;
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
        // Reached only when all three sources miss, so this returns null.
        return positionConfigBean;
    }

    /**
     * Overwrites any earlier bean for the same id. Only findPositionConfig consults these entries.
     */
    public static void putMemoryPositionConfig(String str, PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        memoryPositionConfigs.put(str, positionConfigBean);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
    }

    public static String getSessionId() {
        long startTime = System.currentTimeMillis();
        String str = sessionId;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Callers that need getSessionId should call this first; it is the only public path to
     * initSession.
     */
    public static void ensureSession() {
        long startTime = System.currentTimeMillis();
        initSession();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Written at once on the calling thread, unlike most saves here. Serialization or write errors
     * are swallowed.
     */
    public static void saveStringMap(Map<String, String> map) {
        long startTime = System.currentTimeMillis();
        try {
            MMKV store = MmkvProvider.getMmkv(stringMapKey);
            String str = stringMapKey;
            store.encode(str, JSON.toJSONString(map));
        } catch (Exception e) {
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns null when nothing is stored or parsing fails, so callers must check. A successful
     * parse gives a HashMap.
     */
    public static Map<String, String> loadStringMap() {
        String str = null;
        long startTime = System.currentTimeMillis();
        Map<String, String> map = null;
        try {
            String key = stringMapKey;
            str = MmkvProvider.getMmkv(key).decodeString(key, null);
            map = (Map) JSON.parseObject(str, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.rawContent = str;
            errorInfo.tag = StringCodec.encode("");
            StatReporter.reportBean(errorInfo);
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
        return map;
    }

    /**
     * On a cache miss this parses from the store each time and does not fill cachedAdConfig, so
     * repeated calls parse again until loadShowCountFromStore or saveShowCount fills it. Errors
     * are only logged, and only when debug logging is on.
     */
    public static AdConfig4 getShowCount() {
        long startTime = System.currentTimeMillis();
        AdConfig4 adConfig4 = cachedAdConfig;
        if (adConfig4 == null) {
            try {
                adConfig4 = (AdConfig4) JSON.parseObject(MmkvProvider.getMmkv(mainStoreName).decodeString(showCountKey, null), AdConfig4.class);
            } catch (Exception e) {
                if (Logger7.isDebugEnabled()) {
                    e.printStackTrace();
                    Logger7.logWarn(StringCodec.encode(""), StringCodec.encode("") + e.getMessage());
                }
            }
        } else {
            adConfig4 = cachedAdConfig;
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
        return adConfig4;
    }

    /**
     * Assigns cachedAdConfig even when the parse gives null, so a missing value is read from the
     * store again on the next call. Unlike getShowCount, a failure is reported with the raw JSON.
     */
    public static AdConfig4 loadShowCountFromStore() {
        AdConfig4 adConfig4 = null;
        long startTime = System.currentTimeMillis();
        if (cachedAdConfig == null) {
            String str = null;
            try {
                str = MmkvProvider.getMmkv(mainStoreName).decodeString(showCountKey, null);
                adConfig4 = (AdConfig4) JSON.parseObject(str, AdConfig4.class);
                cachedAdConfig = adConfig4;
            } catch (Exception e) {
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.rawContent = str;
                errorInfo.tag = StringCodec.encode("");
                StatReporter.reportBean(errorInfo);
            }
        } else {
            adConfig4 = cachedAdConfig;
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
        return adConfig4;
    }

    /**
     * A null config, or one whose positionAdTypeConfigs is null or empty, is ignored and the
     * stored copy is kept. The cache is updated before the write. lastUpdateTimeKey gets the
     * current time, so getLastUpdateTime reflects only accepted saves.
     */
    public static void saveShowCount(AdConfig4 adConfig4) {
        long startTime = System.currentTimeMillis();
        if (adConfig4 != null && adConfig4.positionAdTypeConfigs != null && !adConfig4.positionAdTypeConfigs.isEmpty()) {
            try {
                MMKV store = MmkvProvider.getMmkv(mainStoreName);
                String json = JSON.toJSONString(adConfig4);
                cachedAdConfig = adConfig4;
                store.encode(showCountKey, json);
                store.encode(lastUpdateTimeKey, System.currentTimeMillis());
            } catch (Exception e) {
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * MMKV decodeLong returns 0 for an absent key, so 0 means saveShowCount has never stored a
     * config.
     */
    public static long getLastUpdateTime() {
        long startTime = System.currentTimeMillis();
        long lastUpdateTime = MmkvProvider.getMmkv(mainStoreName).decodeLong(lastUpdateTimeKey);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
        return lastUpdateTime;
    }

    /**
     * Builds a new map on each call, keyed by platform in upper case. Entries with a null platform
     * are skipped, and a later entry wins over an earlier one with the same key. For example,
     * platforms "abc" then "ABC" leave one "ABC" entry holding the second config. Missing data or
     * a parse error give an empty map.
     */
    public static Map<String, AdSourceIDConfig> loadSourceIdConfigs() {
        long startTime = System.currentTimeMillis();
        HashMap map = new HashMap();
        try {
            List arrayList = JSON.parseArray(MmkvProvider.getMmkv(mainStoreName).decodeString(sourceIdConfigKey), AdSourceIDConfig.class);
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    AdSourceIDConfig adSourceIDConfig = (AdSourceIDConfig) it.next();
                    if (adSourceIDConfig.platform != null) {
                        map.put(adSourceIDConfig.platform.toUpperCase(), adSourceIDConfig);
                    }
                }
            }
        } catch (Exception e) {
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
        return map;
    }

    /**
     * Stores the result of ConfigCodec.decrypt, not the argument itself; loadSourceIdConfigs later
     * parses that stored text as a JSON array. Null or empty input leaves the stored value as it
     * was.
     */
    public static void saveEncodedSourceId(String str) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(str)) {
            try {
                MmkvProvider.getMmkv(mainStoreName).encode(sourceIdConfigKey, ConfigCodec.decrypt(str));
            } catch (Exception e) {
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Once a non-null value is parsed it is served from memory until saveHighEcpmConfig replaces
     * it. A null parse leaves the field null, so the store is read again next time.
     */
    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        String str = null;
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean highEcpmPositionConfigBean = null;
        if (cachedHighEcpmConfig != null) {
            highEcpmPositionConfigBean = cachedHighEcpmConfig;
        } else {
            try {
                str = MmkvProvider.getMmkv(mainStoreName).decodeString(highEcpmConfigKey, null);
                highEcpmPositionConfigBean = (HighEcpmPositionConfigBean) JSON.parseObject(str, HighEcpmPositionConfigBean.class);
                cachedHighEcpmConfig = highEcpmPositionConfigBean;
            } catch (Exception e) {
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.rawContent = str;
                errorInfo.tag = StringCodec.encode("");
                StatReporter.reportBean(errorInfo);
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
        return highEcpmPositionConfigBean;
    }

    /**
     * Three steps in order: the in-memory field is set on the calling thread, the bean is
     * serialized on a background task, then the MMKV write is posted to the main thread. Readers
     * see the new value right away, before it reaches disk. The catch covers only scheduling, not
     * errors inside the tasks.
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        long startTime = System.currentTimeMillis();
        try {
            TaskExecutor.runInBackground(() -> {
                long taskStart = System.currentTimeMillis();
                String json = JSON.toJSONString(highEcpmPositionConfigBean);
                HandlerUtil.postToMainThread(() -> {
                    long postStart = System.currentTimeMillis();
                    MmkvProvider.getMmkv(mainStoreName).encode(highEcpmConfigKey, json);
                    long postEnd = System.currentTimeMillis();
                    long postElapsed = postEnd - postStart;
                    if (postElapsed > 1757059708458L) {
                        System.out.println(postElapsed + "");
                    }
                });
                long taskEnd = System.currentTimeMillis();
                long taskElapsed = taskEnd - taskStart;
                if (taskElapsed > 1757059708458L) {
                    System.out.println(taskElapsed + "");
                }
            });
            cachedHighEcpmConfig = highEcpmPositionConfigBean;
        } catch (Exception e) {
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the stgId only when a config exists and its limitStg is empty; otherwise it returns
     * null. It uses getPositionConfig alone, so beans held only in the in-memory map are not seen.
     */
    public static String getStgIdForPosition(String str) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean positionConfig = getPositionConfig(str);
        if (positionConfig != null && TextUtils.isEmpty(positionConfig.getLimitStg())) {
            String stgId = positionConfig.getStgId();
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1757059708457L) {
                System.out.println(elapsed + "");
            }
            return stgId;
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1757059708457L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * The JSONField names are the keys in the stored JSON, so renaming the Java fields is safe but
     * changing those names would stop old data from loading. The map keys are integers, and
     * loadTypeShowCount makes sure all three maps are non-null.
     */
    public static class TypeShowCount {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> typeShowCounts;
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> excludeBingomobiTypeShowCounts;
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;
    }

    /**
     * Counts keyed by position id string; creationTime is set only when loadPositionShowCount
     * builds a fresh holder.
     */
    public static class PositionShowCount {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> positionShowCounts;
    }

    /**
     * Counts keyed by source string, stored under the JSON name shown rather than the Java field
     * name.
     */
    public static class SourceShowCount {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> sourceShowCounts;
    }
}
