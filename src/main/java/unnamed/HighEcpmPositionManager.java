/*
 * Keeps a set of high-eCPM ad positions stocked. It obtains position config items from the stored
 * bean or from a remote fetch, going remote when the last remote success is over 12 hours old or
 * nothing is stored, and starts an ad loader per item until that position's cached count reaches
 * minCacheCount. loadPositions runs a batch through the pendingItems queue: it starts count loads
 * and chains each finished load to the next, and when the queue drains with no load active it
 * clears loading and calls AdPreLoader's startAutoBid. Each load result goes to onLoadFinished,
 * which schedules a delayed retry on the main thread with a linearly growing delay, tracked
 * through retryCounts and inProgressIds. requestLoad (refused while loading is set) and
 * loadPosition top up single positions outside the batch, while activePositionIds, guarded by a
 * read-write lock, keeps two loads for one position type from running together.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean.HighEcpmPositionConfigItem;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean.PositionConfigItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * getInstance returns the single instance InstanceHolder creates, so the queue, retry counts and
 * flags below are shared by every caller that goes through it.
 */
public final class HighEcpmPositionManager {
    /**
     * Tag for this class's own log calls; the loader callbacks log under separately encoded tags
     * instead.
     */
    private static final String logTag = StringCodec.encode("");
    
    /**
     * Time the latest config request started, set in loadConfig and fetchConfig; handed to every
     * loader through setConfig together with lastLoadTime.
     */
    private long lastRequestTime;
    /**
     * Time the latest config request settled, whether by a remote success, a remote failure, or a
     * still-fresh stored bean.
     */
    private long lastLoadTime;
    /**
     * Time of the latest remote config success only; it starts at 0, so the first isConfigExpired
     * check reports expiry and the first requestConfig goes remote.
     */
    private long lastSuccessTime;
    
    // 待加载广告位
    private List<HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();
    
    // 正在加载的广告位ID集合
    private final Set<String> activePositionIds = new HashSet<>();
    // 记录重试次数
    private final Map<String, Integer> retryCounts = new HashMap<>();
    
    // 进行中刷新的广告ID集合（同步集合）
    private final Set<String> inProgressIds = Collections.synchronizedSet(new HashSet<String>());
    // 保护 activePositionIds 的读写锁
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    
    
    /**
     * Each listener receives a fresh AdConfig2 on every successful load; notifyListeners iterates
     * this list directly.
     */
    private final List<EventCallback2<AdConfig2>> listeners = new ArrayList<>();
    /**
     * True while a loadPositions batch runs; cleared when the queue drains with no active load, or
     * when the config cannot be obtained. requestLoad refuses to start while it is set.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    
    /**
     * Reads the stored bean on the background thread loadConfig uses, then hands it to
     * requestConfig on the main thread, so the expiry check and any stored-config callback run
     * there.
     */
    private void fetchAndCache(ResponseCallback callback) {
        HighEcpmPositionConfigBean bean = AdConfigCache.getHighEcpmConfig();
        HandlerUtil.postToMainThread(() -> requestConfig(bean, callback));
    }
    
    /**
     * Starts a batch from the queue; a null or empty queue ends the batch at once by clearing
     * loading and starting AdPreLoader's auto bid.
     */
    private void processPending(int count) {
        if (pendingItems == null || pendingItems.isEmpty()) {
            Logger7.logInfo(logTag, StringCodec.encode(""));
            loading.compareAndSet(true, false);
            
            // 高价位结束，开始自动竞价
            AdPreLoader.getInstance().startAutoBid();
            return;
        }

        // 批量检查缓存状态
        List<HighEcpmPositionConfigItem> readyItems = new ArrayList<>();
        // Items whose positions already hold minCacheCount ads are dropped up front; collecting
        // them first and removing them after the loop avoids changing the list while it is being
        // iterated.
        for (HighEcpmPositionConfigItem item : pendingItems) {
            if (hasEnoughCache(item)) {
                readyItems.add(item);
            }
        }
        pendingItems.removeAll(readyItems);

        // If every item was already stocked, the batch ends here the same way as in the empty
        // case.
        if (pendingItems.isEmpty()) {
            Logger7.logInfo(logTag, StringCodec.encode(""));
            
            // 高价位结束，开始自动竞价
            AdPreLoader.getInstance().startAutoBid();
            loading.compareAndSet(true, false);
            return;
        }

        // 小于出现的条数 防止越界加载
        if (pendingItems.size() < count) {
            // Example: a count of 3 with 2 items left becomes 2, so the loop below never runs more
            // times than there are queued items.
            count = pendingItems.size();
        }
        
        // 处理所有未就绪项
        for (int i = 0; i < count; i++) {
            // The queue can drain mid-loop, because an already-active head triggers
            // loadNextPending, which may take a further item in the same pass.
            if (pendingItems.isEmpty()) {
                break;
            }
            // Always takes the head: loadPositionItem removes the item it is given on both of its
            // paths, so the next pass sees a new head. Later items are started from the load
            // callbacks.
            loadPositionItem(pendingItems.get(0));
        }
    }
    
    // 内部方法：添加活动广告ID（同步方式）
    private void addActivePosition(String positionId) {
        // Writes take the write lock, so isActivePosition and hasActivePositions, which read under
        // the read lock, never see the set mid-update.
        lock.writeLock().lock();
        try {
            activePositionIds.add(positionId);
        } finally {
            lock.writeLock().unlock();
        }
    }
    
    // 收集所有配置项
    private List<HighEcpmPositionConfigItem> collectConfigItems(HighEcpmPositionConfigBean data) {
        // Builds a new list with poolConfigs first, then errorPoolConfigs, so callers such as
        // processPending can remove entries without touching the bean. data must be non-null;
        // either list may be null or empty.
        List<HighEcpmPositionConfigItem> items = new ArrayList<>();
        if (data.poolConfigs != null && !data.poolConfigs.isEmpty()) {
            items.addAll(data.poolConfigs);
        }
        if (data.errorPoolConfigs != null && !data.errorPoolConfigs.isEmpty()) {
            items.addAll(data.errorPoolConfigs);
        }
        return items;
    }
    
    // 内部方法：设置重试计数
    private void putRetryCount(String positionId, int count) {
        // Overwrites any stored value; retryLoad uses it to record the attempt number that
        // onLoadFinished computed.
        retryCounts.put(positionId, count);
    }
    
    // 内部方法：实际执行加载
    private void loadAdForItem(HighEcpmPositionConfigItem item) {
        // Single-position load, keyed by the position type as text and used by requestPosition and
        // loadPosition. Unlike loadPositionItem, it neither touches pendingItems nor starts the
        // next queued item, and it simply returns if that type is already loading.
        String positionType = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();
        TextHolder adSlot = new TextHolder(poolId);
        
        if (isActivePosition(positionType)) {
            Logger7.logInfo(logTag, StringCodec.encode("") + positionType + StringCodec.encode("") + poolId);
            return;
        }
                         
        // Built with no slot state, whereas the queued path passes a new AdSlotState.
        AdLoadController loader = new AdLoadController(SdkManager.getApplication(), adSlot, null);
        EmptyAdListener listener = new EmptyAdListener() {
            @Override
            public void onAdLoaded() {
                Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + poolId);

                // The active mark is cleared before handleLoadResult, so a later reload of this
                // type is not turned away as already active.
                removePosition(HighEcpmPositionManager.this, positionType);

                notifyListenersOf(HighEcpmPositionManager.this, loader.getLoaderInfo(), item.getAdPositionType());
                handleLoadResult(HighEcpmPositionManager.this, true, positionType, item);
            }

            @Override
            public void onAdFailed(String errorMsg) {
                Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + poolId);

                removePosition(HighEcpmPositionManager.this, positionType);
                // On this path every failure reaches handleLoadResult, which schedules a delayed
                // retry unless the cache has filled.
                handleLoadResult(HighEcpmPositionManager.this, false, positionType, item);
            }
        };
        loader.loadWithItem(listener);
        Logger7.logInfo(logTag, StringCodec.encode("") + poolId);


        loader.setConfig(item, lastRequestTime, lastLoadTime);
        // The position is marked active only after its loader is configured; both callbacks undo
        // the mark through removePosition.
        addActivePosition(positionType);
    }
    
    // 初始化重试计数
    private void initRetryCount(String positionId) {
        // Handles both a missing key and a key mapped to null by storing 0, so getRetryCount never
        // unboxes null.
        if (!retryCounts.containsKey(positionId)) {
            retryCounts.put(positionId, 0);
        } else if (retryCounts.get(positionId) == null) {
            retryCounts.put(positionId, 0);
        }
    }
    
    // 检查是否有足够缓存
    private boolean hasEnoughCache(HighEcpmPositionConfigItem positionConfig) {
        String positionId = String.valueOf(positionConfig.getAdPositionType());
        AdLoaderCache2 adCacheManager = AdLoaderPool.getTracker();
        // The tracker's indexOf result for this position type is treated as the number of cached
        // ads. For example, 2 against a minCacheCount of 3 is not ready, while 3 is ready.
        int count = adCacheManager.indexOf(positionId, true);
        boolean isReady = (count >= positionConfig.minCacheCount);

        Logger7.logDebug(logTag, StringCodec.encode("") + positionId + StringCodec.encode("") + count + StringCodec.encode("") + positionConfig.minCacheCount);

        return isReady;
    }
    
    // 通知监听器
    private void notifyListeners(AdConfig5 info, int positionType) {
        for (EventCallback2<AdConfig2> listener : listeners) {
            // Every listener gets its own AdConfig2, built from the loader info and the position
            // type.
            listener.onEvent(new AdConfig2(info, 2, positionType));
        }
    }
    
    // 重试加载
    private void retryLoad(HighEcpmPositionConfigItem positionConfig, String positionId, int retryCount) {
        // Runs on the main thread after the delay onLoadFinished chose. The cache is checked again
        // because it may have filled while waiting; if it has, the retry chain stops and the count
        // resets.
        Logger7.logDebug(logTag, StringCodec.encode("") + positionConfig.getAdPositionType() + StringCodec.encode(""));
        
        // 缓存充足，直接清除重试计数并移出进行中列表
        if (hasEnoughCache(positionConfig)) {
            Logger7.logDebug(logTag, StringCodec.encode("") + positionConfig.getAdPositionType() + StringCodec.encode(""));
            
            resetRetryCount(positionId);
            inProgressIds.remove(positionId);
            
            return;
        }
        
        // 继续重试前增加重试计数
        putRetryCount(positionId, retryCount);
        
        // 重试前移出进行中列表
        inProgressIds.remove(positionId);
        
        // inProgressIds is cleared first, so the onLoadFinished that follows this reload can
        // schedule the next retry. The reload goes through loadPosition, which refreshes the
        // config and does nothing unless AdPreLoader has started preloading.
        loadPosition(positionId);
    }
    
    // 加载下一个待加载广告位
    private void loadNextPending() {
        // Called from every queued load's callbacks after that load's active mark is removed, so
        // the batch advances by one item per finished load.
        if (!pendingItems.isEmpty()) {
            loadPositionItem(pendingItems.get(0));
        } else {
            // 检查是否还有活动中的广告位
            if (!hasActivePositions()) {
                // With nothing queued, the batch ends only once no load is still running, so the
                // last load to finish is the one that clears loading and starts auto bid. Its own
                // position was already removed from the active set by its callback.
                Logger7.logDebug(logTag, StringCodec.encode(""));
                loading.compareAndSet(true, false);
                
                // 高价位结束，开始自动竞价
                AdPreLoader.getInstance().startAutoBid();
            }
        }
    }
    
    // 根据重试次数计算等待时间（毫秒）,线性递增
    public static int calculateDelay(int retryCount, HighEcpmPositionConfigItem item) {
        // A stepCount below 2 is raised to one step, so the division below never divides by zero.
        int totalSteps = Math.max(1, item.stepCount - 1);
        // Integer division: min 5, max 30 and stepCount 6 give 5 steps of 5 seconds each. A max of
        // 31 still gives 5, and the leftover second is only reached through the cap.
        int stepDuration = (item.maxDuration - item.minDuration) / totalSteps;
        // Grows linearly with the retry number and is capped at maxDuration. With the numbers
        // above, retry 1 gives 5, retry 3 gives 15, and retry 7 gives 35, capped to 30. retryCount
        // is expected to be at least 1.
        int delay = Math.min(item.minDuration + (retryCount - 1) * stepDuration, item.maxDuration);
        // Durations are configured in seconds and the result is in milliseconds, so 30 becomes
        // 30000.
        int finalDelay = delay * 1000;
        
        Logger7.logDebug(logTag, StringCodec.encode("") + item.minDuration + StringCodec.encode("") + item.maxDuration + StringCodec.encode("") + item.stepCount + StringCodec.encode("") + stepDuration + StringCodec.encode("") + delay + StringCodec.encode(""));
        
        return finalDelay;
    }
    
    // 获取重试次数
    private int getRetryCount(String positionId) {
        // The entry is created on first use, so an unseen position counts as 0 retries.
        initRetryCount(positionId);
        return retryCounts.get(positionId);
    }

    public static void triggerLoad(HighEcpmPositionManager h, HighEcpmPositionConfigItem item) {
        // Static route to loadAdForItem, used from the anonymous config callbacks.
        h.loadAdForItem(item);
    }

    // 检查是否有活动中的广告位（线程安全）
    private boolean hasActivePositions() {
        try {
            // Readers share the read lock, so several checks can run at once while add and remove
            // wait.
            lock.readLock().lock();
            return activePositionIds.size() > 0;
        } finally {
            lock.readLock().unlock();
        }
    }

    // 内部方法：移除活动广告ID（同步方式）
    private void removeActivePosition(String positionId) {
        lock.writeLock().lock();
        try {
            activePositionIds.remove(positionId);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void loadConfig(ResponseCallback<List<HighEcpmPositionConfigItem>> callback) {
        // Stamps the request time before the background hop; the callback is later invoked from
        // requestConfig or from its remote handler.
        lastRequestTime = System.currentTimeMillis();
        TaskExecutor.runInBackground(() -> {
            fetchAndCache(callback);
        });
    }

    public static void handleLoadResult(HighEcpmPositionManager h, boolean success, String positionId, HighEcpmPositionConfigItem config) {
        // Static route to onLoadFinished, used by the loader callbacks of both load paths.
        h.onLoadFinished(success, positionId, config);
    }
    
    // 内部方法：加载待加载广告位
    private void loadPositionItem(HighEcpmPositionConfigItem item) {
        // Queued counterpart of loadAdForItem: it consumes item from pendingItems and chains to
        // the next queued item when its load ends.
        String positionType = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();
        if (isActivePosition(positionType)) {
            Logger7.logInfo(logTag, StringCodec.encode("") + positionType + StringCodec.encode("") + poolId);

            // An already-active type is skipped rather than retried: the item is dropped and the
            // next one is started right away.
            pendingItems.remove(item);
            
            // 加载下一个
            loadNextPending();
            return;
        }
        
        TextHolder adSlot = new TextHolder(poolId);
        AdLoadController loader = new AdLoadController(SdkManager.getApplication(), adSlot, new AdSlotState());
        EmptyAdListener listener = new EmptyAdListener() {
            @Override
            public void onAdLoaded() {
                Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + positionType + StringCodec.encode("") + poolId);

                // The mark is removed before triggerNextPending, so that when the queue is empty
                // hasActivePositions no longer counts this load.
                removePosition(HighEcpmPositionManager.this, positionType);
                
                // 加载下一个
                triggerNextPending(HighEcpmPositionManager.this);

                notifyListenersOf(HighEcpmPositionManager.this, loader.getLoaderInfo(), item.getAdPositionType());
                
                // 处理加载结果
                handleLoadResult(HighEcpmPositionManager.this, true, positionType, item);
            }

            @Override
            public void onAdFailed(String errorMsg) {
                Logger7.logWarn(StringCodec.encode(""), StringCodec.encode("") + positionType + StringCodec.encode("") + poolId);

                removePosition(HighEcpmPositionManager.this, positionType);
                
                // 加载下一个
                triggerNextPending(HighEcpmPositionManager.this);

                ArrayList<PositionConfigItem> adConfig = item.getAdConfig();
                ArrayList<PositionConfigItem> bidConfigs = item.getBidConfigs();
                // A failed item with neither adConfig nor bidConfigs entries gets no retry; any
                // other failed item goes through handleLoadResult's delayed retry.
                if ((adConfig != null && !adConfig.isEmpty()) || (bidConfigs != null && !bidConfigs.isEmpty())) {
                    handleLoadResult(HighEcpmPositionManager.this, false, positionType, item);
                }
            }
        };
        loader.loadWithItem(listener);
        Logger7.logInfo(logTag, StringCodec.encode("") + positionType + StringCodec.encode("") + poolId);

        
        loader.setPoolId(StringCodec.encode("") + poolId);
        loader.setConfig(item, lastRequestTime, lastLoadTime);
        // The item leaves the queue only after its loader is configured; processPending relies on
        // this removal to move its head forward.
        pendingItems.remove(item);
        addActivePosition(positionType);
        
    }
    
    private void requestConfig(HighEcpmPositionConfigBean localData, ResponseCallback callback) {
        // Runs on the main thread. A remote fetch happens when the last remote success is over 12
        // hours old or nothing is stored; otherwise the stored bean is used directly.
        if (isConfigExpired(localData)) {
            AdConfigLoader fetcher = AdConfigLoader.getInstance(SdkManager.getApplication());
            ResponseCallback remoteCb = new ResponseCallback() {
                @Override
                public void onSuccess(Object obj) {
                    handleSuccess((HighEcpmPositionConfigBean) obj);
                }

                // The new bean updates BottomAdPoolManager and the caller before it is written to
                // the store.
                public void handleSuccess(HighEcpmPositionConfigBean bean) {
                    setLastSuccessTime(HighEcpmPositionManager.this, System.currentTimeMillis());
                    setLastLoadTime(HighEcpmPositionManager.this, System.currentTimeMillis());
                    BottomAdPoolManager.getInstance().updateConfig(bean);
                    callback.onSuccess(flattenConfigOf(HighEcpmPositionManager.this, bean));
                    AdConfigCache.saveHighEcpmConfig(bean);
                }

                @Override
                public void onFail(String errorMsg) {
                    setLastLoadTime(HighEcpmPositionManager.this, System.currentTimeMillis());
                    ErrorReport errReport = new ErrorReport();
                    errReport.type = StringCodec.encode("");
                    errReport.message = errorMsg;
                    StatReporter.reportBean(errReport);
                    // On a failed fetch, the bean read before the request serves as the fallback,
                    // so a stored but expired config still drives loading; with nothing stored,
                    // the caller receives the failure.
                    HighEcpmPositionConfigBean bean = localData;
                    if (bean != null) {
                        BottomAdPoolManager.getInstance().updateConfig(bean);
                        callback.onSuccess(flattenConfigOf(HighEcpmPositionManager.this, bean));
                    } else {
                        callback.onFail(errorMsg);
                    }
                }
            };
            fetcher.fetchHighEcpmConfig(remoteCb);
            return;
        }
        // Fresh stored config: only lastLoadTime moves, and lastSuccessTime is left alone so the
        // 12-hour window keeps counting from the last remote success.
        lastLoadTime = System.currentTimeMillis();
        BottomAdPoolManager.getInstance().updateConfig(localData);
        callback.onSuccess(collectConfigItems(localData));
    }
    
    // 内部方法：重置重试计数
    private void resetRetryCount(String positionId) {
        // A successful load or a filled cache resets the count, so the next failure starts again
        // at the minimum delay.
        retryCounts.put(positionId, 0);
        Logger7.logDebug(logTag, StringCodec.encode("") + positionId + StringCodec.encode(""));
    }
    
    // 内部方法：查找配置项
    private HighEcpmPositionConfigItem findItemById(String positionId) {
        // Looks only at the stored bean and returns null when it is expired or missing. Matching
        // compares the position type as text, so an id of 3 matches an item whose type is 3.
        HighEcpmPositionConfigBean cachedBean = AdConfigCache.getHighEcpmConfig();
        if (!isConfigExpired(cachedBean)) {
            for (HighEcpmPositionConfigItem item : collectConfigItems(cachedBean)) {
                if (String.valueOf(item.getAdPositionType()).equals(positionId)) {
                    return item;
                }
            }
        }
        return null;
    }

    public static long setLastLoadTime(HighEcpmPositionManager h, long lastLoadTime) {
        return h.lastLoadTime = lastLoadTime;
    }

    public static void removePosition(HighEcpmPositionManager h, String positionType) {
        // Static route to removeActivePosition, so the callbacks clear the mark under the write
        // lock.
        h.removeActivePosition(positionType);
    }

    public static List setPendingItems(HighEcpmPositionManager h, List list) {
        // Replaces the queue with the given list itself, so processPending removes entries from
        // that very list; loadPositions passes the fresh list from collectConfigItems.
        return h.pendingItems = list;
    }

    public static List flattenConfigOf(HighEcpmPositionManager h, HighEcpmPositionConfigBean bean) {
        // Static route to collectConfigItems, used by the remote-config handlers.
        return h.collectConfigItems(bean);
    }

    // 内部方法：检查是否活动中广告ID（同步方式）
    private boolean isActivePosition(String positionId) {
        try {
            lock.readLock().lock();
            return activePositionIds.contains(positionId);
        } finally {
            lock.readLock().unlock();
        }
    }

    public static HighEcpmPositionManager getInstance() {
        // Returns the same instance on every call.
        return InstanceHolder.get();
    }

    public static void triggerPending(HighEcpmPositionManager h, int count) {
        h.processPending(count);
    }

    public static void triggerNextPending(HighEcpmPositionManager h) {
        h.loadNextPending();
    }

    /**
     * Decides whether a position needs another attempt: success resets its count first, a position
     * that has reached minCacheCount stops here, and one already waiting on a retry is left alone.
     */
    private void onLoadFinished(boolean success, String positionId, HighEcpmPositionConfigItem config) {
        if (success) {
            resetRetryCount(positionId);
        }

        if (hasEnoughCache(config)) {
            Logger7.logDebug(logTag, StringCodec.encode("") + config.getAdPositionType() + StringCodec.encode(""));
            return;
        }
        
        // 防止同一ID重复添加到进行中列表
        if (inProgressIds.contains(positionId)) {
            Logger7.logWarn(logTag, StringCodec.encode("") + positionId + StringCodec.encode(""));
            return;
        }
        
        // The attempt number is computed here but only stored when retryLoad runs. For example,
        // after two failed retries the stored count is 2, so the next delay uses retry 3.
        int retry = getRetryCount(positionId) + 1;
        int delay = calculateDelay(retry, config);
        Logger7.logInfo(logTag, StringCodec.encode("") + positionId + StringCodec.encode("") + delay + StringCodec.encode("") + retry);
        HandlerUtil.postMainDelayed(() -> retryLoad(config, positionId, retry), delay);
        
        // Marked after posting; requestLoad and later onLoadFinished calls skip this id until
        // retryLoad removes it.
        inProgressIds.add(positionId);
    }

    public static void notifyListenersOf(HighEcpmPositionManager h, AdConfig5 info, int positionType) {
        h.notifyListeners(info, positionType);
    }

    public static class InstanceHolder {
        /**
         * Created eagerly when the holder class initializes, which happens on the first get call.
         */
        private static final HighEcpmPositionManager instance = new HighEcpmPositionManager();

        public static HighEcpmPositionManager get() {
            return instance;
        }
    }

    public void addListener(EventCallback2<AdConfig2> listener) {
        listeners.add(listener);
    }

    /**
     * Starts a full batch: loading is set (and stays true if already set), the config is loaded,
     * and its items become the pending queue. count is how many queued loads are started at once.
     */
    public void loadPositions(final int count) {
        loading.compareAndSet(false, true);
        
        loadConfig(new ResponseCallback<List<HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigItem> cfgs) {
                handleSuccess(cfgs);
            }

            @Override
            public void onFail(String errorMsg) {
                Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + errorMsg);
                // A config failure ends the batch without starting auto bid.
                getLoadingFlag(HighEcpmPositionManager.this).compareAndSet(true, false);
            }

            public void handleSuccess(List<HighEcpmPositionConfigItem> cfgs) {
                setPendingItems(HighEcpmPositionManager.this, cfgs);
                triggerPending(HighEcpmPositionManager.this, count);
            }
        });
    }

    public void requestPosition(final String positionId) {
        // Unlike loadPosition, this path always asks the server through fetchConfig and does not
        // check whether preloading has started.
        Logger7.logInfo(logTag, StringCodec.encode("") + positionId);
        fetchConfig(new ResponseCallback<List<HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigItem> cfgs) {
                handleSuccess(cfgs);
            }

            @Override
            public void onFail(String errorMsg) {
                Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + errorMsg);
            }

            public void handleSuccess(List<HighEcpmPositionConfigItem> cfgs) {
                if (cfgs != null && !cfgs.isEmpty()) {
                    for (HighEcpmPositionConfigItem item : cfgs) {
                        // Only the first item with a matching type is considered; a ready cache or
                        // no match at all just logs.
                        if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                            if (!isCacheReady(HighEcpmPositionManager.this, item)) {
                                triggerLoad(HighEcpmPositionManager.this, item);
                            } else {
                                Logger7.logDebug(StringCodec.encode(""), StringCodec.encode("") + positionId + StringCodec.encode(""));
                            }
                            return;
                        }
                    }
                    Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + positionId + StringCodec.encode(""));
                } else {
                    Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + positionId + StringCodec.encode(""));
                }
            }
        });
    }

    public void fetchConfig(final ResponseCallback<List<HighEcpmPositionConfigItem>> internalCb) {
        // Remote fetch with no expiry check and no thread hop. The stored bean is read before the
        // request so it can serve as the fallback on failure.
        lastRequestTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean stored = AdConfigCache.getHighEcpmConfig();
        AdConfigLoader f = AdConfigLoader.getInstance(SdkManager.getApplication());
        ResponseCallback remoteHandler = new ResponseCallback<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean bean) {
                handleSuccess(bean);
            }

            @Override
            public void onFail(String errorMsg) {
                setLastLoadTime(HighEcpmPositionManager.this, System.currentTimeMillis());
                ErrorReport errReport = new ErrorReport();
                errReport.type = StringCodec.encode("");
                errReport.message = errorMsg;
                StatReporter.reportBean(errReport);
                HighEcpmPositionConfigBean bean = stored;
                if (bean != null) {
                    Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));

                    // 请求失败时，看缓存是否有数据，有则更新缓存并返回缓存
                    BottomAdPoolManager.getInstance().updateConfig(bean);
                    internalCb.onSuccess(flattenConfigOf(HighEcpmPositionManager.this, bean));
                } else {
                    Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));

                    internalCb.onFail(errorMsg);
                }
            }

            public void handleSuccess(HighEcpmPositionConfigBean b) {
                setLastSuccessTime(HighEcpmPositionManager.this, System.currentTimeMillis());
                setLastLoadTime(HighEcpmPositionManager.this, System.currentTimeMillis());
                BottomAdPoolManager.getInstance().updateConfig(b);
                internalCb.onSuccess(flattenConfigOf(HighEcpmPositionManager.this, b));
                AdConfigCache.saveHighEcpmConfig(b);
            }
        };

        f.fetchHighEcpmConfig(remoteHandler);
    }

    public boolean removeListener(EventCallback2<AdConfig2> listener) {
        return listeners.remove(listener);
    }

    public void requestLoad(String positionId, String scene) {
        // On-demand top-up: skipped while a batch runs and while a retry for this id is pending.
        if (loading.get()) {
            Logger7.logWarn(logTag, StringCodec.encode(""));
            return;
        }

        // 防止重复加载
        if (inProgressIds.contains(positionId)) {
            Logger7.logWarn(logTag, StringCodec.encode("") + positionId + StringCodec.encode(""));
            return;
        }


        // 在 fetchConfig 请求未成功前，先使用当前缓存的高价位配置
        HighEcpmPositionConfigItem cachedConfig = findItemById(positionId);
        // The stored config is only a shortcut. When it is expired or lacks this id, cachedConfig
        // is null and the request still goes ahead, leaving the decision to the fetched config.
        if (cachedConfig != null && hasEnoughCache(cachedConfig)) {
            // 缓存充足，不处理
            return;
        }

        Logger7.logDebug(logTag, StringCodec.encode("") + scene + StringCodec.encode("") + positionId + StringCodec.encode(""));
        getInstance().requestPosition(positionId);
    }

    /** 高价位配置有效：有配置且有高价位池（成功或出错的）。 */
    public boolean isValidity(HighEcpmPositionConfigBean stored) {
        // Items from either pool count, so a bean with only errorPoolConfigs is valid.
        return stored != null && !collectConfigItems(stored).isEmpty();
    }

    public boolean isConfigExpired(HighEcpmPositionConfigBean stored) {
        // 12 hours is 43,200,000 ms. A bean whose last remote success was 13 hours ago, or a null
        // bean, counts as expired.
        return System.currentTimeMillis() - lastSuccessTime > 12L * 3600L * 1000L || stored == null;
    }

    public boolean isAdAllowed(String positionId, PositionConfigBean remote) {
        AdConfig4 cache = AdConfigCache.loadShowCountFromStore();
        // Returns false only when the first pool config whose adType matches remote's position
        // type lists positionId. Missing inputs, an absent or empty list, or no matching adType
        // all allow the ad.
        if (remote == null || cache == null || cache.highPoolConfigList == null || cache.highPoolConfigList.size() == 0) {
            Logger7.logWarnAtLevel(logTag, StringCodec.encode(""), 2);
            return true;
        }

        // The dump is built only when debug is enabled, so the string work is skipped otherwise.
        if (SdkManager.isDebugEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringCodec.encode(""));
            for (AdConfig4.PoolConfig config : cache.highPoolConfigList) {
                sb.append(StringCodec.encode(""));
                sb.append(config.adType);
                sb.append(StringCodec.encode(""));
                if (config.positionId != null) {
                    for (String key : config.positionId) {
                        sb.append(key);
                        sb.append(StringCodec.encode(""));
                    }
                }
                sb.append(StringCodec.encode(""));
            }
            Logger7.logDebug(logTag, sb.toString());
        }

        int adType = remote.getAdPositionType();

        // The loop returns on the first matching adType, so later entries with the same adType are
        // never consulted.
        for (AdConfig4.PoolConfig config : cache.highPoolConfigList) {
            if (adType == config.adType) {
                if (config.positionId != null && !config.positionId.isEmpty()) {
                    boolean result = !config.positionId.contains(positionId);
                    Logger7.logDebug(logTag, StringCodec.encode("") + positionId + StringCodec.encode("") + adType + StringCodec.encode("") + result);
                    return result;
                }else {
                    Logger7.logDebug(logTag, StringCodec.encode("") + adType + StringCodec.encode(""));
                    return true;
                }
            }
        }

        // 没有找到对应的 adType 配置，允许返回
        Logger7.logDebug(logTag, StringCodec.encode("") + adType + StringCodec.encode(""));
        return true;
    }

    public void loadPosition(final String positionId) {
        // Also the reload step of retryLoad. Nothing happens until AdPreLoader reports that
        // preloading has started; then the config is reloaded (remote only when expired) and the
        // matching item is loaded if its cache is short.
        if (!AdPreLoader.getInstance().isPreLoadStarted()) {
            Logger7.logWarn(logTag, StringCodec.encode("") + positionId + StringCodec.encode(""));
            return;
        }

        Logger7.logInfo(logTag, StringCodec.encode("") + positionId);
        loadConfig(new ResponseCallback<List<HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigItem> cfgs) {
                handleSuccess(cfgs);
            }

            @Override
            public void onFail(String errorMsg) {
                Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + errorMsg);
            }

            public void handleSuccess(List<HighEcpmPositionConfigItem> cfgs) {
                if (cfgs != null && !cfgs.isEmpty()) {
                    for (HighEcpmPositionConfigItem item : cfgs) {
                        if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                            if (!isCacheReady(HighEcpmPositionManager.this, item)) {
                                triggerLoad(HighEcpmPositionManager.this, item);
                            } else {
                                Logger7.logDebug(StringCodec.encode(""), StringCodec.encode("") + item.getAdPositionType() + StringCodec.encode(""));
                            }
                            return;
                        }
                    }
                    Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + positionId + StringCodec.encode(""));
                } else {
                    Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + positionId + StringCodec.encode(""));
                }
            }
        });
    }

    public static boolean isCacheReady(HighEcpmPositionManager h, HighEcpmPositionConfigItem item) {
        // Static route to hasEnoughCache, used from the anonymous config callbacks.
        return h.hasEnoughCache(item);
    }

    public static long setLastSuccessTime(HighEcpmPositionManager h, long lastSuccessTime) {
        // Only remote successes call this, which restarts the 12-hour expiry window.
        return h.lastSuccessTime = lastSuccessTime;
    }

    public static AtomicBoolean getLoadingFlag(HighEcpmPositionManager h) {
        // Gives the loadPositions failure callback access to the flag so it can end the batch.
        return h.loading;
    }
}
