/*
 * Keeps bottom-position ad pools filled up to a minimum cache size for each position type. A
 * single shared instance holds the current pool config, and loadBottomAds builds one list from it:
 * success items first, then error items. dispatchBottomAdPoolConfigList works through that list
 * one item at a time via startLoadAd. A load is requested only when the item's type has fewer
 * cached ads than its minimum and fewer in-flight loads than that minimum; the in-flight counts
 * are kept under a read-write lock. Each load callback frees its slot and resumes dispatch with
 * the same list. When the list is empty, any registered type still below its minimum leads to a
 * delayed retry on the main thread, which calls refreshBottomConfig and so loadBottomAds again.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.BottomAdPoolConfig;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 负责管理底部广告数据的加载、缓存控制和重试机制。
 */
public class BottomAdPoolManager {
    /**
     * Delay in milliseconds before a retry round starts; setRetryDelay divides it by 1000 for its
     * log message, so it is logged as 30.
     */
    private static final int RETRY_DELAY_MS = 30000; // 30秒
    /**
     * Starting value of maxPoolLoadRetry, and the base to which updateConfig adds each position
     * type's minimum cache count.
     */
    public static final int DEFAULT_MAX_RETRIES = 2;

    // 日志配置
    private static final int LOG_LEVEL = 2;
    /**
     * Tag passed to the log calls throughout this class.
     */
    private static final String LOG_TAG = StringCodec.encode("");

    // 单例实例
    private static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();

    // 配置和状态
    private BottomAdPoolConfig bottomAdConfig;
    /**
     * Set while a delayed retry is pending. loadBottomAds refuses to start a round while it is
     * true, and onRetryDelayFinished clears it before reloading.
     */
    private boolean isLoadBottomAdFailedAndWaitTimeOut = false;
    /**
     * Number of consecutive shortfall rounds counted so far; it goes back to 0 when every
     * registered type meets its minimum or when the retry limit is reached.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);

    // 并发控制
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Distinct position types of the success items in the current config, rebuilt by
     * registerAdPositionTypes. checkFinalCacheCompletion and updateConfig iterate over it, so
     * types that appear only among error items are never checked for completion.
     */
    private final Set<Integer> adPositionTypeSet = new HashSet<>();
    /**
     * Retry limit compared with retryCount. updateConfig only ever raises it, because each update
     * takes the max with the previous value.
     */
    private int maxPoolLoadRetry = DEFAULT_MAX_RETRIES;

    // 每个位置类型正在加载的数量
    private final Map<String, Integer> poolLoadCounts = new HashMap<>();
    /**
     * True from the first non-empty dispatch of a round until the list runs empty; loadBottomAds
     * checks it to reject a second concurrent round.
     */
    private final AtomicBoolean isLoadingPools = new AtomicBoolean(false);

    /**
     * Private, so the eagerly created INSTANCE returned by getInstance is the only instance.
     */
    private BottomAdPoolManager() {
    }

    /**
     * 获取当前缓存广告数量
     *
     * @param advId 位置类型
     * @return 缓存广告数量
     */
    private int getHitCacheAdCount(int advId) {
        // Asks the ad source how many loaders it holds for this position type, passing the type as
        // its decimal string; the false argument is passed to countLoaders unchanged.
        long start = System.currentTimeMillis();
        int count = AdLoaderPool.getAdSource().countLoaders(String.valueOf(advId), false);
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
        return count;
    }

    /**
     * 根据本地缓存和配置情况判断是否应该需要加载广告
     */
    private boolean shouldLoadAdByLocalCache(int advId) {
        long start = System.currentTimeMillis();
        int currentCount = getHitCacheAdCount(advId);
        int minCacheCount = getMinCacheAdCount(advId);
        // Loading is wanted only while the cached count is strictly below the minimum. With a
        // minimum of 2, counts 0 and 1 give true and 2 gives false. A minimum of 0, which
        // getMinCacheAdCount returns for error-only or unknown types, gives false for any
        // non-negative count.
        boolean shouldLoad = currentCount < minCacheCount;

        Logger7.logDebug(LOG_TAG, StringCodec.encode("") + advId
                + StringCodec.encode("") + currentCount
                + StringCodec.encode("") + minCacheCount
                + StringCodec.encode("") + shouldLoad);
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
        return shouldLoad;
    }

    /**
     * 设置重试延迟
     */
    private void setRetryDelay(long delayMs) {
        long start = System.currentTimeMillis();
        // The flag is raised before posting, so loadBottomAds is blocked for the whole delay,
        // including calls that arrive before the posted task runs.
        isLoadBottomAdFailedAndWaitTimeOut = true;
        // Schedules onRetryDelayFinished on the main thread after delayMs milliseconds.
        HandlerUtil.postMainDelayed(() -> onRetryDelayFinished(), delayMs);
        Logger7.logDebug(LOG_TAG, StringCodec.encode("") + (delayMs / 1000) + StringCodec.encode(""));
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 重试延迟结束后重新刷新配置并加载
     */
    private void onRetryDelayFinished() {
        long start = System.currentTimeMillis();
        // Must be cleared before refreshing; otherwise loadBottomAds, reached through
        // refreshBottomConfig, would see the pending-retry flag and return without loading.
        isLoadBottomAdFailedAndWaitTimeOut = false;
        Logger7.logDebug(LOG_TAG, StringCodec.encode(""));
        refreshBottomConfig();
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 减少加载计数
     */
    private void decrementLoadingCount(String positionType) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Reads the count that incrementLoadingCount stored before the request started. The
            // result is clamped at 0, so a count of 1 becomes 0 and a count of 0 stays 0 instead
            // of going negative.
            int current = poolLoadCounts.get(positionType);
            current = Math.max(0, current - 1);
            poolLoadCounts.put(positionType, current);
        } finally {
            lock.writeLock().unlock();
            long end = System.currentTimeMillis();
            if ((end - start) > 1757059708433L) {
                System.out.println((end - start) + "");
            }
        }
    }


    /**
     * 检查是否有待加载的池子
     */
    private boolean isLoadingPools() {
        long start = System.currentTimeMillis();
        // Reads the atomic flag without taking the lock.
        boolean loading = isLoadingPools.get();
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
        return loading;
    }

    /**
     * 注册广告位置类型
     */
    private void registerAdPositionTypes(BottomAdPoolConfig config) {
        long start = System.currentTimeMillis();
        // Only success items are registered here; errorPoolConfigs are left out of the set.
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;

        // 清空并重新注册
        adPositionTypeSet.clear();
        // The set has just been emptied, so types absent from the new config are no longer
        // tracked. A null list leaves the set empty, and repeated types collapse to one entry.
        if (poolConfigs != null) {
            for (PositionConfigBean item : poolConfigs) {
                int adPositionType = item.getAdPositionType();
                adPositionTypeSet.add(adPositionType);
                Logger7.logDebugAtLevel(LOG_TAG, StringCodec.encode("") + adPositionType, LOG_LEVEL);
            }
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 收集所有底部广告配置项
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectBottomAdPoolConfigList(BottomAdPoolConfig config) {
        long start = System.currentTimeMillis();
        // A new list is built on every call, so removing items during dispatch never changes the
        // config's own lists. Success items are added before error items, so every success pool is
        // tried first.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> result = new LinkedList<>();

        // 添加成功配置项
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        if (poolConfigs != null && !poolConfigs.isEmpty()) {
            result.addAll(poolConfigs);
        }

        // 添加错误配置项
        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPoolConfigs = config.errorPoolConfigs;
        if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
            result.addAll(errorPoolConfigs);
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
        return result;
    }

    /**
     * 获取单例实例
     */
    public static BottomAdPoolManager getInstance() {
        long start = System.currentTimeMillis();
        // Returns the instance created when the class is initialised; there is no lazy creation or
        // locking.
        BottomAdPoolManager bottomAdPoolManager = INSTANCE;
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
        return bottomAdPoolManager;
    }

    /**
     * 减少指定管理器的加载计数
     */
    public static void releaseLoadingCount(BottomAdPoolManager manager, String positionType) {
        long start = System.currentTimeMillis();
        // Static bridge used by the load listener in startLoadAd to release one in-flight slot of
        // positionType on the given manager.
        manager.decrementLoadingCount(positionType);
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 让指定管理器继续分发剩余的池子
     */
    public static void continueDispatch(BottomAdPoolManager manager, List list) {
        long start = System.currentTimeMillis();
        // Static bridge used by the load listener to resume dispatching the remaining items of the
        // raw list on the given manager.
        manager.dispatchBottomAdPoolConfigList(list);
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
    }


    /**
     * Handles the head of the list in one of two ways: it starts one ad request and waits for the
     * listener to resume dispatch, or it drops the item and moves straight on to the next one. It
     * needs a non-empty list, which dispatchBottomAdPoolConfigList checks before calling.
     */
    private void startLoadAd(List<BottomAdPoolConfig.BottomAdPoolConfigItem> poolConfigInfoList) {
        long start = System.currentTimeMillis();
        // Always takes index 0; progress comes from removing the item after each decision.
        BottomAdPoolConfig.BottomAdPoolConfigItem poolInfo = poolConfigInfoList.get(0);
        int adPositionType = poolInfo.getAdPositionType();
        String adPoolId = poolInfo.getAdPoolId();
        String jsonBefore = StringCodec.encode("");
        Logger7.logDebug(LOG_TAG, jsonBefore + adPoolId + StringCodec.encode("") + adPositionType);
        String positionTypeStr = String.valueOf(adPositionType);
        boolean shouldLoadAd = shouldLoadAdByLocalCache(adPositionType);
        // Both gates compare against the same minimum. For a type with minimum 2, a cache of 1 and
        // 1 load in flight, the cache check passes (1 < 2) and the limit check passes (1 >= 2 is
        // false), so a request starts. With 2 loads in flight the item is skipped.
        if (shouldLoadAd && !isOverLimit(positionTypeStr, adPositionType)) { // 检查是否允许加载
            // The slot is taken before the request starts, so the decrement in either callback has
            // a stored count to reduce.
            incrementLoadingCount(positionTypeStr);
            // The success and failure callbacks do the same work: free this type's slot, log, and
            // continue with the same list. As a result one pool is loaded at a time, and a failure
            // does not end the round.
            new AdLoadController(SdkManager.getApplication(), new TextHolder(adPoolId), new AdSlotState(), new EmptyAdListener() {
                /**
                 * 广告加载成功
                 */
                @Override
                public void onAdLoaded() {
                    long start = System.currentTimeMillis();
                    super.onAdLoaded();
                    releaseLoadingCount(BottomAdPoolManager.this, positionTypeStr);
                    Logger7.logError(StringCodec.encode(""), StringCodec.encode("") + adPoolId + StringCodec.encode("") + adPositionType);
                    continueDispatch(BottomAdPoolManager.this, poolConfigInfoList);
                    long end = System.currentTimeMillis();
                    if ((end - start) > 1757059708433L) {
                        System.out.println((end - start) + "");
                    }
                }

                @Override
                /**
                 * 广告加载失败
                 */
                public void onAdFailed(String errorMsg) {
                    long start = System.currentTimeMillis();
                    super.onAdFailed(errorMsg);
                    releaseLoadingCount(BottomAdPoolManager.this, positionTypeStr);
                    Logger7.logError(StringCodec.encode(""), StringCodec.encode("") + adPoolId + StringCodec.encode("") + adPositionType);
                    continueDispatch(BottomAdPoolManager.this, poolConfigInfoList);
                    long end = System.currentTimeMillis();
                    if ((end - start) > 1757059708433L) {
                        System.out.println((end - start) + "");
                    }
                }
            }).initRequest(poolInfo);
            // Removed only after initRequest returns. The callbacks hold this same list object, so
            // a later continueDispatch starts from the next remaining item.
            poolConfigInfoList.remove(poolInfo);
            Logger7.logError(LOG_TAG, StringCodec.encode("") + adPoolId + StringCodec.encode("") + adPositionType);
        } else {
            String msgBefore = StringCodec.encode(!shouldLoadAd ? "" : "");
            Logger7.logError(LOG_TAG, StringCodec.encode("") + msgBefore + StringCodec.encode("") + adPoolId + StringCodec.encode("") + adPositionType);
            // A skipped item is removed and dispatch recurses at once, so a run of skipped items
            // is handled inside this call without waiting for any listener.
            poolConfigInfoList.remove(poolInfo);
            // 继续加载下一个
            dispatchBottomAdPoolConfigList(poolConfigInfoList);
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
    }


    /**
     * 判断正在加载的数量是否已达到最小缓存数量
     *
     * @return true表示已达到上限,不允许加载
     */
    private boolean isOverLimit(String positionTypeStr, int adPositionType) {
        long start = System.currentTimeMillis();
        boolean result;
        lock.readLock().lock();
        try {
            // Reads under the read lock, so the count is not seen halfway through an increment or
            // decrement. A missing entry counts as 0.
            Integer loadingCount = poolLoadCounts.get(positionTypeStr);
            int currentLoadingCount = loadingCount != null ? loadingCount : 0;
            int minCacheAdCount = getMinCacheAdCount(adPositionType);
            // True means the in-flight count already meets the minimum, for example 2 loading
            // against a minimum of 2. With a minimum of 0 this is true even with no loads in
            // flight, so no request is made.
            result = currentLoadingCount >= minCacheAdCount;
        } finally {
            lock.readLock().unlock();
            long end = System.currentTimeMillis();
            if ((end - start) > 1757059708433L) {
                System.out.println((end - start) + "");
            }
        }
        return result;
    }


    /**
     * 分发底部广告池配置列表逐个加载处理
     */
    private void dispatchBottomAdPoolConfigList(List<BottomAdPoolConfig.BottomAdPoolConfigItem> poolConfigInfoList) {
        long start = System.currentTimeMillis();
        // A null or empty list ends the round. The loading flag is cleared first, so a later
        // loadBottomAds call, including the one a scheduled retry makes, is not rejected as still
        // loading.
        if (poolConfigInfoList == null || poolConfigInfoList.isEmpty()) {
            isLoadingPools.set(false);
            Logger7.logDebug(LOG_TAG, StringCodec.encode(""));
            // 所有池子处理完成，检查缓存完成度
            checkFinalCacheCompletion();
            long end = System.currentTimeMillis();
            if ((end - start) > 1757059708433L) {
                System.out.println((end - start) + "");
            }
            return;
        }

        // 标记为正在加载
        isLoadingPools.set(true);
        // The flag is set on every non-empty dispatch, including continuations from listeners, and
        // stays set until the list runs empty.
        startLoadAd(poolConfigInfoList);
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 检查最终缓存完成度
     */
    private void checkFinalCacheCompletion() {
        long start = System.currentTimeMillis();
        Logger7.logDebug(LOG_TAG, StringCodec.encode(""));
        boolean isTurnOverStandards = false;
        // Checks every registered success type against its minimum. The loop does not stop at the
        // first shortfall, so each type's counts are logged.
        for (Integer adPositionType : adPositionTypeSet) {
            if (shouldLoadAdByLocalCache(adPositionType)) {
                isTurnOverStandards = true;
            }
        }
        // Any type still short triggers the retry accounting; only a round in which every type
        // meets its minimum resets retryCount to 0.
        if (isTurnOverStandards) {
            retryLoadFailedBottom();
        } else {
            Logger7.logError(LOG_TAG, StringCodec.encode(""));
            retryCount.set(0);
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 增加加载计数
     */
    private void incrementLoadingCount(String positionType) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            Integer integer = poolLoadCounts.get(positionType);
            int current = (integer != null ? integer : 0) + 1;
            poolLoadCounts.put(positionType, current);
        } finally {
            lock.writeLock().unlock();
            long end = System.currentTimeMillis();
            if ((end - start) > 1757059708433L) {
                System.out.println((end - start) + "");
            }
        }
    }

    /**
     * 重试加载失败的底部广告
     */
    private void retryLoadFailedBottom() {
        long start = System.currentTimeMillis();
        // The shortfall is counted before the comparison. With maxPoolLoadRetry at 2, the first
        // shortfall gives 1 and schedules a delayed retry; the second gives 2, reaches the limit
        // and resets the count to 0 without scheduling. A limit of n therefore allows n - 1
        // delayed retries in a row.
        int attempts = retryCount.incrementAndGet();
        if (attempts >= maxPoolLoadRetry) {
            Logger7.logWarn(LOG_TAG, StringCodec.encode("") + maxPoolLoadRetry + StringCodec.encode(""));
            retryCount.set(0);
        } else {
            // After RETRY_DELAY_MS the posted task refreshes the config and runs loadBottomAds
            // again.
            setRetryDelay(RETRY_DELAY_MS);
            Logger7.logDebug(LOG_TAG, StringCodec.encode("") + attempts + StringCodec.encode("") + maxPoolLoadRetry);
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 获取最小缓存广告数量
     */
    private int getMinCacheAdCount(int adPositionType) {
        long start = System.currentTimeMillis();
        // Looks for the type among success items first and error items second. The first success
        // item with a matching type supplies the minimum; every other case returns 0.
        int result = 0;

        // 查找有效配置
        BottomAdPoolConfig adConfig = bottomAdConfig;
        if (adConfig != null) {
            List<BottomAdPoolConfig.SuccessPositionConfigItem> successConfigs = adConfig.poolConfigs;
            if (successConfigs != null) {
                for (BottomAdPoolConfig.SuccessPositionConfigItem item : successConfigs) {
                    if (adPositionType == item.getAdPositionType()) {
                        // Example: success items of types 1 and 3 with minimums 2 and 4. Asking
                        // for type 3 returns 4, and a later success item also of type 3 is never
                        // read.
                        result = item.minCacheAdCount;
                        Logger7.logDebugAtLevel(LOG_TAG, StringCodec.encode("") + adPositionType + StringCodec.encode("") + result, LOG_LEVEL);
                        long end = System.currentTimeMillis();
                        if ((end - start) > 1757059708433L) {
                            System.out.println((end - start) + "");
                        }
                        return result;
                    }
                }
            }
        }

        // 查找错误配置
        BottomAdPoolConfig config = bottomAdConfig;
        if (config != null) {
            List<BottomAdPoolConfig.ErrorPositionConfigItem> errorConfigs = config.errorPoolConfigs;
            if (errorConfigs != null) {
                for (BottomAdPoolConfig.ErrorPositionConfigItem item : errorConfigs) {
                    // A type found only among error items returns 0 after logging that item's pool
                    // id and error message, so startLoadAd never loads it.
                    if (adPositionType == item.getAdPositionType()) {
                        Logger7.logWarn(LOG_TAG, StringCodec.encode("") + item.getAdPoolId() +
                                StringCodec.encode("") + item.errorMsg +
                                StringCodec.encode(""));
                        long end = System.currentTimeMillis();
                        if ((end - start) > 1757059708433L) {
                            System.out.println((end - start) + "");
                        }
                        return result;
                    }
                }
            }
        }
        Logger7.logDebug(LOG_TAG, StringCodec.encode("") + adPositionType + StringCodec.encode(""));
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
        // Reached when no config is set or no item has this type; the 0 returned here also blocks
        // loading.
        return result;
    }

    /**
     * 检查是否正在等待重试
     */
    private boolean isLoadBottomAdFailedAndWaitTimeOut() {
        long start = System.currentTimeMillis();
        boolean loadBottomAdFailedAndWaitTimeOut = this.isLoadBottomAdFailedAndWaitTimeOut;
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
        return loadBottomAdFailedAndWaitTimeOut;
    }

    /**
     * 广告配置是否允许加载该广告: true允许加载,反之不允许.
     */
    public boolean adConfigIsCanLoadAd(String adPoolId, PositionConfigBean item) {
        long start = System.currentTimeMillis();
        // Reads the stored show-count config afresh on every call.
        AdConfig4 show = AdConfigCache.loadShowCountFromStore();
        // A missing item, or a missing or empty base pool list, means no restriction applies, so
        // loading is allowed.
        if (item == null || show == null || show.basePoolConfigList == null || show.basePoolConfigList.size() == 0) {
            Logger7.logWarn(LOG_TAG, StringCodec.encode(""));
            long end = System.currentTimeMillis();
            if ((end - start) > 1757059708433L) {
                System.out.println((end - start) + "");
            }
            return true;
        }

        // The dump of every pool config's ad type and position ids is built only when debug mode
        // is on, and it does not affect the result.
        if (SdkManager.isDebugEnabled()) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringCodec.encode(""));
            for (AdConfig4.PoolConfig positionAdTypeConfig : show.basePoolConfigList) {
                builder.append(StringCodec.encode(""));
                builder.append(positionAdTypeConfig.adType);
                builder.append(StringCodec.encode(""));
                List<String> positionId = positionAdTypeConfig.positionId;
                if (positionId != null) {
                    for (String s : positionId) {
                        builder.append(s);
                        builder.append(StringCodec.encode(""));
                    }
                }
                builder.append(StringCodec.encode(""));
            }
            String json = builder.toString();
            Logger7.logDebug(LOG_TAG, json);
        }
        int adPositionType = item.getAdPositionType();
        // Only the first entry whose adType equals the item's position type decides the result;
        // later entries with the same type are ignored.
        for (AdConfig4.PoolConfig positionAdTypeConfig : show.basePoolConfigList) {
            if (adPositionType == positionAdTypeConfig.adType) {
                // An entry with no position ids allows every pool of that type.
                if (positionAdTypeConfig.positionId == null || positionAdTypeConfig.positionId.isEmpty()) {
                    Logger7.logDebug(LOG_TAG, StringCodec.encode("") + adPositionType + StringCodec.encode(""));
                    long end = System.currentTimeMillis();
                    if ((end - start) > 1757059708433L) {
                        System.out.println((end - start) + "");
                    }
                    return true;
                } else {
                    // Otherwise the pool id is matched against the list with List.contains, which
                    // compares by equals. For example, ids ["a", "b"] block pool "a" and allow
                    // pool "c".
                    boolean isContains = positionAdTypeConfig.positionId.contains(adPoolId);
                    boolean isCanLoadAd = !isContains; // 包含在列表中则不允许加载
                    Logger7.logDebug(LOG_TAG, StringCodec.encode("") + adPoolId + StringCodec.encode("") + adPositionType + StringCodec.encode("") + isCanLoadAd);
                    long end = System.currentTimeMillis();
                    if ((end - start) > 1757059708433L) {
                        System.out.println((end - start) + "");
                    }
                    return isCanLoadAd;
                }
            }
        }
        Logger7.logDebug(LOG_TAG, StringCodec.encode("") + adPositionType + StringCodec.encode(""));
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
        // When no entry has this position type, nothing restricts loading.
        return true; // 默认返回true
    }

    /**
     * 更新高价位广告配置
     */
    public void updateConfig(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        long start = System.currentTimeMillis();
        // A null bean leaves the current config and the retry limit unchanged.
        if (highEcpmPositionConfigBean == null) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1757059708433L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        // Replaces the config with one built from the bean's bottom pool lists; the position types
        // are then re-registered from its success items.
        this.bottomAdConfig = new BottomAdPoolConfig(highEcpmPositionConfigBean.bottomAdPoolConfigs, highEcpmPositionConfigBean.errorBottomAdPoolConfigs);
        Logger7.logDebugAtLevel(LOG_TAG, StringCodec.encode(""), LOG_LEVEL);
        // 注册广告位置类型并更新最大重试次数
        registerAdPositionTypes(bottomAdConfig);
        // 更新最大重试次数
        for (Integer adPositionType : adPositionTypeSet) {
            // Raises the retry limit to the default plus the largest minimum. Starting from 2 with
            // types of minimum 1 and 3, the candidates are 3 and 5, so maxPoolLoadRetry becomes 5;
            // it does not fall back if the minimums shrink later.
            int minCacheAdCount = getMinCacheAdCount(adPositionType);
            int adLoadRetryCount = DEFAULT_MAX_RETRIES + minCacheAdCount; // 默认加两个段数重试
            maxPoolLoadRetry = Math.max(maxPoolLoadRetry, adLoadRetryCount);
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 判断高价位广告配置是否有效.
     */
    private boolean canHighEcpm() {
        long start = System.currentTimeMillis();
        // Asks HighEcpmPositionManager whether the cached high-eCPM config is valid.
        boolean highEcpmPositionConfigBeanValidity = HighEcpmPositionManager.getInstance().isValidity(AdConfigCache.getHighEcpmConfig());
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
        return highEcpmPositionConfigBeanValidity;
    }

    /**
     * 刷新底部广告配置
     */
    public void refreshBottomConfig() {
        long start = System.currentTimeMillis();
        // With a valid high-eCPM config, the fetch runs first and loading waits for its callback;
        // otherwise loading starts at once.
        if (canHighEcpm()) {
            Logger7.logWarn(LOG_TAG, StringCodec.encode(""));
            // Both the success and failure callbacks end in loadBottomAds, so a failed fetch still
            // loads with the current bottomAdConfig. The list passed to onConfigLoaded is not
            // used.
            HighEcpmPositionManager.getInstance().fetchConfig(new ResponseCallback() {
                public void onConfigLoaded(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> highEcpmPositionConfigBeanList) {
                    long start = System.currentTimeMillis();
                    // 统一调用
                    BottomAdPoolManager.this.loadBottomAds();
                    long end = System.currentTimeMillis();
                    if ((end - start) > 1757059708432L) {
                        System.out.println((end - start) + "");
                    }
                }

                @Override
                public void onFail(String e) {
                    long start = System.currentTimeMillis();
                    // 统一调用
                    BottomAdPoolManager.this.loadBottomAds();
                    long end = System.currentTimeMillis();
                    if ((end - start) > 1757059708432L) {
                        System.out.println((end - start) + "");
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    long start = System.currentTimeMillis();
                    // Casts the raw result to a list and forwards it to onConfigLoaded.
                    onConfigLoaded((List) o);
                    long end = System.currentTimeMillis();
                    if ((end - start) > 1757059708432L) {
                        System.out.println((end - start) + "");
                    }
                }
            });
        } else {
            // 统一调用
            loadBottomAds();
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
    }


    /**
     * 设置底部广告配置
     */
    public void setBottomAdConfig(BottomAdPoolConfig config) {
        long start = System.currentTimeMillis();
        if (config == null) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1757059708433L) {
                System.out.println((end - start) + "");
            }
            return;
        }

        // Unlike updateConfig, this stores the given config as it is and leaves maxPoolLoadRetry
        // unchanged.
        this.bottomAdConfig = config;

        Logger7.logDebug(LOG_TAG, StringCodec.encode(""));
        // 注册广告位置类型
        registerAdPositionTypes(bottomAdConfig);
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 加载底部广告
     */
    public void loadBottomAds() {
        // Three guards run in order: no config, a round already running, or a delayed retry
        // pending. Each one makes the call return without loading, and only when all three pass is
        // a fresh list built and dispatched.
        long start = System.currentTimeMillis();
        // 检查配置有效性
        if (bottomAdConfig == null) {
            Logger7.logWarn(LOG_TAG, StringCodec.encode(""));
            long end = System.currentTimeMillis();
            if ((end - start) > 1757059708433L) {
                System.out.println((end - start) + "");
            }
            return;
        }

        // 检查是否正在加载
        if (isLoadingPools()) {
            Logger7.logWarn(LOG_TAG, StringCodec.encode(""));
            long end = System.currentTimeMillis();
            if ((end - start) > 1757059708433L) {
                System.out.println((end - start) + "");
            }
            return;
        }

        // 检查是否正在等待重试
        if (isLoadBottomAdFailedAndWaitTimeOut()) {
            Logger7.logWarn(LOG_TAG, StringCodec.encode(""));
            long end = System.currentTimeMillis();
            if ((end - start) > 1757059708433L) {
                System.out.println((end - start) + "");
            }
            return;
        }

        // 收集所有需要加载的池子
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> poolConfigInfoList = collectBottomAdPoolConfigList(bottomAdConfig);
        // An empty list, meaning no success items and no error items, is only logged;
        // isLoadingPools stays false and no retry is scheduled.
        if (!poolConfigInfoList.isEmpty()) {
            // 逐个加载所有池子
            dispatchBottomAdPoolConfigList(poolConfigInfoList);
        } else {
            Logger7.logWarn(LOG_TAG, StringCodec.encode(""));
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1757059708433L) {
            System.out.println((end - start) + "");
        }
    }
}
