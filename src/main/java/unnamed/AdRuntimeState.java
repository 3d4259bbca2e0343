/*
 * Holds process-wide ad runtime state: a product-to-position-ID mapping, the last applied remote
 * configuration (rates, prices, allow and priority lists, per-type items), and the timing and
 * guard flags for strategy fetches. initialize seeds the position mapping from a stored map or an
 * asset file. A later remote fetch fills remotePositions under the write lock, and lookups prefer
 * it over the local map once it is non-empty. Configuration reaches applyConfig from fetchConfig
 * or refreshOnStart; applyConfig copies fields and posts an event. Strategy fetches go through
 * requestFetch, whose atomic flag allows one at a time, and its callbacks update lastFetchTime,
 * which refreshIfStale checks later.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.yao.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRuntimeState {

    /**
     * Guards both position maps; writers take the write lock, while getPositionId and hasPosition
     * take the read lock.
     */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * Filled by the remote fetch; once non-empty it wins over localPositions in every lookup.
     */
    private final Map<String, String> remotePositions = new HashMap();
    /**
     * Fallback mapping seeded from the stored map or assets; cleared when a non-empty remote
     * result is saved.
     */
    private final Map<String, String> localPositions = new HashMap();

    // 广告配置缓存（按类型）
    private final Map<Integer, AdConfig4.TypeShowCountItem> sourceConfigs = new HashMap();

    /**
     * Set only by markForced and never reset here; when true, isAdDisabled returns true before
     * consulting the stored config.
     */
    private boolean forcedFlag; // 强制禁用标记
    /**
     * Copied from clientBid in applyConfig; isInConfigList falls back to it when no platform list
     * is stored.
     */
    @Deprecated
    private boolean legacyFlag; // 遗留标记

    /**
     * Parsed from newVersionWinPrice in applyConfig; getPriceFloor substitutes 1 while this is
     * null.
     */
    private BigDecimal priceFloor; // 价格下限
    private BigDecimal priceCeiling; // 价格上限
    /**
     * Taken from projectId on each apply of a non-null config.
     */
    private String configVersion;
    /**
     * Stays null until loadBidType finds a source config, and getBidType reports 1 meanwhile.
     */
    private Integer bidType;

    /**
     * Only replaced when the config carries an adReqFreqConfigDto, so an earlier list survives a
     * config without one.
     */
    private List<String> allowList; // 白名单
    /**
     * Ad IDs in this list pass shouldShowAd regardless of uploadRate; it becomes an empty list
     * when a null config is applied.
     */
    public List<String> priorityList; // 优先广告ID列表

    /**
     * 720 minutes, that is 43,200,000 ms or twelve hours, used for both config staleness and
     * strategy-fetch staleness.
     */
    private static final long refreshIntervalMillis = 720 * 60 * 1000;

    // 全局：跟踪是否已请求过广告的 Key
    private static final Set<String> requestedKeys = new HashSet<>();
    private static final long fiveMinutesMillis = 5 * 60 * 1000;

    // 上次同步时间
    private long lastSyncTime = -1L;
    /**
     * -1 means nothing has completed yet, so refreshIfStale does nothing; 0 marks a failed fetch
     * and forces a retry; positive values are elapsedRealtime stamps.
     */
    private long lastFetchTime = -1l;
    /**
     * Percentage compared with a random draw in shouldShowAd; defaults to 100 when the config or
     * its uploadRate is null.
     */
    public int uploadRate = 100; // 广告展示率（百分比）
    /**
     * Copied from bidCacheLimit; getMaxRetries returns 3 for anything below 1.
     */
    public int maxRetries = 3;
    /**
     * Set by initialize when the position fetch is deferred; showPendingAd consumes it.
     */
    private boolean pendingDisplay = false;
    /**
     * compareAndSet in requestFetch lets only one strategy request run, and both callbacks clear
     * it.
     */
    private final AtomicBoolean fetchInProgress = new AtomicBoolean(false); // 防重复
    private final AtomicBoolean refreshing = new AtomicBoolean(false); // 刷新中标志

    /**
     * Requests the remote product-to-position list and times it with uptime for a stat report. An
     * empty list returns early with no report and leaves both maps untouched.
     */
    private void fetchProductPositions() {
        AdPositionConfig adEventParams = new AdPositionConfig();
        adEventParams.setStartTime(SystemClock.uptimeMillis());
        AdConfigLoader.getInstance(SdkManager.getApplication()).fetchProdPosIds(new ResponseCallback<List<AdProdID2PosAdIDBean>>() {
            @Override
            public void onSuccess(List<AdProdID2PosAdIDBean> adProdID2PosAdIDBeans) {
                if (adProdID2PosAdIDBeans.isEmpty()) {
                    return;
                }
                adEventParams.setExpiryTime(SystemClock.uptimeMillis());
                adEventParams.setResultCode(0);
                StatReporter.reportNoop(adEventParams);
                try {
                    // Entries are merged under the write lock so readers never see a half-filled
                    // map.
                    getCacheLock(AdRuntimeState.this).writeLock().lock();
                    for (int i = 0; i < adProdID2PosAdIDBeans.size(); i++) {
                        AdProdID2PosAdIDBean adProdID2PosAdIDBean = adProdID2PosAdIDBeans.get(i);
                        getRemotePositions(AdRuntimeState.this).put(adProdID2PosAdIDBean.productID, adProdID2PosAdIDBean.positionId);
                    }
                    // Once remote data exists the local fallback is dropped and the remote map
                    // persisted, so the next initLocalPositions starts from it.
                    if (!getRemotePositions(AdRuntimeState.this).isEmpty()) {
                        AdRuntimeState.getLocalPositions(AdRuntimeState.this).clear();
                        AdConfigCache.saveStringMap(getRemotePositions(AdRuntimeState.this));
                    }
                } finally {
                    AdRuntimeState.getCacheLock(AdRuntimeState.this).writeLock().unlock();
                }
            }

            @Override
            public void onFail(String error) {
                // A failure reports result code -1 and leaves both maps as they were.
                adEventParams.setResultCode(-1);
                adEventParams.setExpiryTime(SystemClock.uptimeMillis());
                StatReporter.reportNoop(adEventParams);
            }
        });
    }

    public static void triggerPositionFetch(AdRuntimeState state) {
        state.fetchProductPositions();
    }

    /**
     * Reads the stored config on each call rather than the applied fields, returning null when the
     * config or its freq section is missing.
     */
    public static Double getBidPrice() {
        AdConfig4 showCountStore = AdConfigCache.loadShowCountFromStore();
        if (showCountStore != null && showCountStore.adReqFreqConfigDto != null) {
            return showCountStore.adReqFreqConfigDto.shareEcpm;
        }
        return null;
    }

    public static Map getLocalPositions(AdRuntimeState state) {
        return state.localPositions; // 内存缓存的广告ID-广告位映射
    };

    /**
     * Runs as a background task from initLocalPositions; a null asset string or a parse failure
     * leaves localPositions unchanged.
     */
    private void loadLocalPositionsFromAssets() {
        String str = ResourceUtils.readAssets2String(StringDecoder.encode(""));
        if (str != null) {
            List beans = null;
            try {
                beans = JSON.parseArray(str, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (beans == null) {
                return;
            }
            try {
                cacheLock.writeLock().lock();
                for (int i = 0; i < beans.size(); i++) {
                    AdProdID2PosAdIDBean adProdID2PosAdIDBean = (AdProdID2PosAdIDBean) beans.get(i);
                    localPositions.put(adProdID2PosAdIDBean.productID, adProdID2PosAdIDBean.positionId);
                }
            } finally {
                cacheLock.writeLock().unlock();
            }
        }
    };

    public static AdRuntimeState getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * INSTANCE is created when the holder class is first initialised, which the JVM does once and
     * thread-safely.
     */
    public static class SingletonHolder {
        private static final AdRuntimeState INSTANCE = new AdRuntimeState();

        private SingletonHolder() {
        }

        public static AdRuntimeState getInstance() {
            return INSTANCE;
        }
    };

    /**
     * Uses the persisted map synchronously; only when it is null or empty is the asset file parsed
     * off the calling thread, so lookups made right after may see an empty map.
     */
    private void initLocalPositions() {
        Map map = AdConfigCache.loadStringMap();
        if (map == null || map.isEmpty()) {
            TaskExecutor.runInBackground(()-> loadLocalPositionsFromAssets());
        } else {
            localPositions.putAll(map);
        }
    }

    /**
     * A null config resets only priorityList and uploadRate to defaults and keeps every other
     * field; a non-null one overwrites fields from it. The event is posted in both cases and
     * carries the possibly null config.
     */
    private void applyConfig(AdConfig4 showCountStore) {
        AdConfig4.AdReqFreqConfig adReqFreqConfig;
        if (showCountStore == null) {
            priorityList = new ArrayList();
            uploadRate = 100;
        } else {
            priorityList = showCountStore.uploadMissPositions;
            uploadRate = showCountStore.uploadRate != null ? showCountStore.uploadRate.intValue() : 100;
            adReqFreqConfig = showCountStore.adReqFreqConfigDto;
            if (adReqFreqConfig != null) {
                allowList = adReqFreqConfig.allowList;
                legacyFlag = adReqFreqConfig.clientBid;
            }
            // Any exception in either conversion is swallowed; if the first one throws, neither
            // price changes and the earlier values stay.
            try {
                priceFloor = new BigDecimal(showCountStore.newVersionWinPrice);
                priceCeiling = new BigDecimal(showCountStore.faPrice);
            } catch (Exception e) {
            }
            String str = showCountStore.appSourceConfig;
            configVersion = showCountStore.projectId;
            // SDK configs and bidType are reloaded only when appSourceConfig is non-empty;
            // failures there are swallowed so the later fields still apply.
            if (!TextUtils.isEmpty(str)) {
                AdConfigCache.saveEncodedSourceId(str);
                try {
                    AdManager.getInstance().loadSdkConfigs();
                    loadBidType();
                } catch (Exception e) {
                }
            };
            // Items are added or replaced per adType but never removed, so a type absent from a
            // new config keeps its earlier item.
            if (showCountStore.positionAdTypeConfigs != null && !showCountStore.positionAdTypeConfigs.isEmpty()) {
                for (AdConfig4.TypeShowCountItem item : showCountStore.positionAdTypeConfigs) {
                    sourceConfigs.put(Integer.valueOf(item.adType), item);
                }
            };
            maxRetries = showCountStore.bidCacheLimit;
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new ConfigUpdatedEvent(showCountStore));
    }

    public static boolean isCachedFlag() {
        AdConfig4 showCountStore = AdConfigCache.loadShowCountFromStore();
        return (showCountStore == null || showCountStore.adReqFreqConfigDto == null) ? false : showCountStore.adReqFreqConfigDto.shareStatus;
    }

    /**
     * Clears the in-flight flag before persisting so a new request may start, then stamps
     * lastFetchTime for refreshIfStale.
     */
    private void onFetchSuccess(Catalog adRecord) {
        if (Logger7.isDebugEnabled()) {
            Logger7.logDebugAtLevel(StringDecoder.encode(""), StringDecoder.encode("") + AutoStrategyConverter.buildStrategyString(adRecord), 2);
        }
        fetchInProgress.set(false);
        AdConfigCache.saveSessionConfig(adRecord);
        lastFetchTime = SystemClock.elapsedRealtime();
    }

    public static long setLastSyncTime(AdRuntimeState state, long l) {
        state.lastSyncTime = l;
        return l;
    };

    /**
     * Setting lastFetchTime to 0 makes the next refreshIfStale call request again at once.
     */
    private void onFetchError(VolleyError volleyError) {
        Logger7.logWarnAtLevel(StringDecoder.encode(""), StringDecoder.encode("") + volleyError.getMessage(), 2);
        fetchInProgress.set(false);
        lastFetchTime = 0l;
    }

    public static void applyConfigFor(AdRuntimeState state, AdConfig4 showCountStore) {
        state.applyConfig(showCountStore);
    };

    public static ReadWriteLock getCacheLock(AdRuntimeState state) {
        return state.cacheLock;
    }

    public static Map getRemotePositions(AdRuntimeState state) {
        return state.remotePositions;
    }

    /**
     * Example: with lastFetchTime 1,000 and elapsedRealtime 43,201,001 the gap exceeds 43,200,000
     * and a fetch is requested; -1 never triggers one.
     */
    private void refreshIfStale() {
        if (lastFetchTime == 0
                || (lastFetchTime > 0 && SystemClock.elapsedRealtime() - lastFetchTime > refreshIntervalMillis)) {
            Logger7.logInfo(StringDecoder.encode(""),
                    StringDecoder.encode(""));
            requestFetch();
        }
    }

    private void loadBidType() {
        AdSourceIDConfig config = AdSourceConfigManager.getInstance().getConfig(StringDecoder.encode(""));
        if (config != null) {
            bidType = config.bidType;
        }
    }

    /**
     * synchronized serialises callers, and requestedKeys is static, so each key triggers at most
     * one fetch per process. A key arriving while a fetch runs or while offline is not recorded,
     * so a later call can still use it.
     */
    public synchronized void recordRequestKey(String value) {
        if (StringDecoder.encode("").equals(value)) return;
        if (requestedKeys.contains(value)) return;
        if (fetchInProgress.get()) return;
        if (!DeviceUtils.isNetworkConnected(SdkManager.getApplication())) {
            Logger7.logDebug(StringDecoder.encode(""),
                    StringDecoder.encode("") + value +
                            StringDecoder.encode(""));
            return;
        }

        Logger7.logWarn(StringDecoder.encode(""),
                StringDecoder.encode("") + value +
                        StringDecoder.encode(""));
        requestedKeys.add(value);
        requestFetch();
    }

    /**
     * Success applies, persists and stamps lastSyncTime. Failure applies the stored config (a null
     * one resets defaults) and sets lastSyncTime to 0.
     */
    public void fetchConfig() {
        ResponseCallback<AdConfig4> callback = new ResponseCallback<AdConfig4>() {
            public void onConfigLoaded(AdConfig4 showCountStore) {
                applyConfigFor(AdRuntimeState.this, showCountStore);
                AdConfigCache.saveShowCount(showCountStore);
                setLastSyncTime(AdRuntimeState.this, SystemClock.elapsedRealtime());
                AdConfig4.AdReqFreqConfig config = showCountStore.adReqFreqConfigDto;
                if (config != null) {
                    ReportUtils.recordBatch(config.freqTime, config.freqAdIdCeil, config.fillSkipRate, config.fillAudience);
                }
            }

            @Override
            public void onSuccess(AdConfig4 showCountStore) {
                onConfigLoaded(showCountStore);
            }

            @Override
            public void onFail(String error) {
                applyConfigFor(AdRuntimeState.this, AdConfigCache.loadShowCountFromStore());
                setLastSyncTime(AdRuntimeState.this, 0);
            }
        };
        // The callback's two methods are adapted to the requester's success and error lambdas, and
        // only the error's message is passed on.
        new ConfigRequester(SdkManager.getApplication()).requestConfigAsync(callback::onSuccess, error -> callback.onFail(error.getMessage()));
    }

    private AdRuntimeState() {
    }

    /**
     * The stored or asset mapping always loads first. When getDisplayScore is false no remote
     * position fetch happens. With splash enabled and getPageCount false, the fetch is posted to
     * the main thread after 3000 ms; otherwise it waits for showPendingAd.
     */
    public void initialize() {
        initLocalPositions();
        if (!SdkManager.getConfig().getDisplayScore()) {
            return;
        }
        if (SdkManager.isSplashEnabled() && !SdkManager.getConfig().getPageCount()) {
            HandlerUtil.postMainDelayed(() -> fetchProductPositions(), 3000);
        } else {
            pendingDisplay = true;
        }
    }

    /**
     * Types never configured get a fresh default item rather than null.
     */
    public AdConfig4.TypeShowCountItem getTypeItem(int adType) {
        if (sourceConfigs.containsKey(Integer.valueOf(adType))) {
            return sourceConfigs.get(Integer.valueOf(adType));
        }
        return AdConfig4.TypeShowCountItem.createDefault();
    }

    /**
     * forcedFlag wins; otherwise the stored bidCacheStatus answers, and false when the config or
     * its freq section is missing.
     */
    public boolean isAdDisabled() {
        if (forcedFlag) {
            Logger7.logInfo(StatReporter.logTag, StringDecoder.encode(""));return true;
            }
            AdConfig4 showCountStore = AdConfigCache.loadShowCountFromStore();
            if (showCountStore != null && showCountStore.adReqFreqConfigDto != null) {
                return showCountStore.adReqFreqConfigDto.bidCacheStatus;
            }
            return false;
    }

    /**
     * While bidType is null each call retries the lookup, then falls back to 1.
     */
    public int getBidType() {
        if (bidType == null) loadBidType();
        return bidType != null ? bidType : 1;
    }

    public boolean isLegacy() {
        return legacyFlag;
    }

    public boolean isSwitchOn() {
        AdConfig4 showCountStore = AdConfigCache.loadShowCountFromStore();
        if (showCountStore != null && showCountStore.adReqFreqConfigDto != null) {
            return showCountStore.adReqFreqConfigDto.replaceToMeteor;
        }
        return false;
    }

    /**
     * Empty string when no config is stored; a stored config may still hold a null ip.
     */
    public String getServerTag() {
        AdConfig4 showCountStore = AdConfigCache.loadShowCountFromStore();
        return (showCountStore != null) ? showCountStore.ip : "";
    }

    public String getSecondaryTag() {
        AdConfig4 showCountStore = AdConfigCache.loadShowCountFromStore();
        return (showCountStore != null) ? showCountStore.ksMediaId : "";
    }

    public void markForced() {
        forcedFlag = true;
    }

    /**
     * The fallback 1 is kept in the field, so later callers see it until applyConfig parses a new
     * floor.
     */
    public BigDecimal getPriceFloor() {
        if (priceFloor == null) {
            priceFloor = BigDecimal.valueOf(1L);
        }
        return priceFloor;
    }

    public int getMaxRetries() {
        return maxRetries >= 1 ? maxRetries : 3;
    }

    /**
     * Chooses the map like getPositionId, remote when non-empty, else local; a key mapped to an
     * empty value still counts as present.
     */
    public boolean hasPosition(String str) {
        try {
            this.cacheLock.readLock().lock();
            Map map = localPositions;
            Map remotePositions2 = this.remotePositions;
            if (remotePositions2 != null && !remotePositions2.isEmpty()) {
                remotePositions2 = this.remotePositions;
            } else {
                remotePositions2 = map;
            }
            if (remotePositions2 == null) {
                return false;
            }
            boolean containsKey = remotePositions2.containsKey(str);
            return containsKey;
        } finally {
            this.cacheLock.readLock().unlock();
        }
    }

    public void reserved() {
    }

    /**
     * A stored config younger than 30 minutes (1,800,000 ms of wall-clock time) is applied without
     * a request unless debug is on. Example: saved 10 minutes ago it is applied; saved 40 minutes
     * ago fetchConfig runs.
     */
    public void refreshOnStart() {
        refreshing.set(true);
        AdConfig4 showCountStore = AdConfigCache.loadShowCountFromStore();
        if (showCountStore != null && !SdkManager.isDebugEnabled()) {
            long lastUpdateTime = AdConfigCache.getLastUpdateTime();
            if (lastUpdateTime > 0 && System.currentTimeMillis() - lastUpdateTime < 30 * 60 * 1000) {
                refreshing.set(false);
                applyConfig(showCountStore);
                lastSyncTime = SystemClock.elapsedRealtime();
                Logger7.logDebug(null, StringDecoder.encode(""));
                return;
            }
        }
        refreshing.set(false);
        fetchConfig();
    }

    /**
     * With the switch on and debug off, the fetch is skipped between 00:00 and 00:10 on devices
     * passing checkManufacturerTrimmed, or when the MMKV timestamp is under two hours (7,200,000
     * ms) old.
     */
    public void checkDailyRefresh() {
        if (AdConfigCache.isSwitchOn() && !SdkManager.isDebugEnabled()) {
            Calendar calendar = Calendar.getInstance();
            int i = calendar.get(Calendar.HOUR_OF_DAY);
            int i2 = calendar.get(Calendar.MINUTE);
            if (DeviceUtils.checkManufacturerTrimmed()
                    && i == 0 && i2 >= 0 && i2 <= 10) {
                Logger7.logDebug(null, StringDecoder.encode(""));
                // Stamping lastFetchTime on a skip makes refreshIfStale wait a full twelve hours
                // before trying again.
                lastFetchTime = SystemClock.elapsedRealtime();
                return;
            }
            long decodeLong = MmkvProvider.getMmkv(StringDecoder.encode("")).decodeLong(StringDecoder.encode(""));
            if (decodeLong > 0 && System.currentTimeMillis() - decodeLong < 2 * 60 * 60 * 1000) {
                Logger7.logDebug(null, StringDecoder.encode(""));
                lastFetchTime = SystemClock.elapsedRealtime();
                return;
            }
            requestFetch();
        } else {
            requestFetch();
        }
    }

    /**
     * When compareAndSet fails the call is dropped, not queued; the running request's result
     * serves both callers.
     */
    public void requestFetch() {
        if (fetchInProgress.compareAndSet(false, true)) {
            AdStrategyController.getInstance().requestStrategy(record -> {
                onFetchSuccess(record);
            }, error -> {
                onFetchError(error);
            });
        }
    }

    public BigDecimal getPriceCeiling() {
        if (priceCeiling == null) priceCeiling = BigDecimal.valueOf(1);
        return priceCeiling;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    /**
     * Returns the mapped value when present and non-empty, otherwise productId itself. Example:
     * with map {"a": ""}, getPositionId("a") returns "a".
     */
    public String getPositionId(String productId) {
        try {
            cacheLock.readLock().lock();
            Map positionMap = localPositions;
            if (remotePositions != null && !remotePositions.isEmpty()) {
                positionMap = remotePositions;
            }
            if (positionMap != null && positionMap.containsKey(productId)) {
                String val = (String) positionMap.get(productId);
                if (!TextUtils.isEmpty(val)) {
                    return val;
                }
                return productId;
            }
            return productId;
        } finally {
            cacheLock.readLock().unlock();
        }
    }

    /**
     * Matches the stored platform list ignoring case; with no list stored, legacyFlag answers
     * instead.
     */
    public boolean isInConfigList(String platform) {
        AdConfig4 config = AdConfigCache.loadShowCountFromStore();
        List<String> clientBidPlatforms = null;
        if (config != null && config.adReqFreqConfigDto != null) {
            clientBidPlatforms = config.adReqFreqConfigDto.clientBidPlatforms;
        }
        if (clientBidPlatforms == null) {
            return legacyFlag;
        }
        for (String p : clientBidPlatforms) {
            if (p.equalsIgnoreCase(platform)) return true;
        }
        return false;
    }

    public boolean isPreloadEnabled() {
        AdConfig4 config = AdConfigCache.loadShowCountFromStore();
        if (config != null && config.adReqFreqConfigDto != null) {
            return config.adReqFreqConfigDto.mergeStatus;
        }
        return false;
    }

    public boolean shouldShowAd(String adId) {
        // 如果配置过期，重新获取
        if (lastSyncTime >= 0 && SystemClock.elapsedRealtime() - lastSyncTime > refreshIntervalMillis) {
            fetchConfig();
        }
        // Both staleness checks only start asynchronous requests; the decision below uses the
        // fields as they are now.
        refreshIfStale();

        // 优先广告
        if (priorityList != null && priorityList.contains(adId)) {
            Logger7.logDebug(StatReporter.logTag, adId + StringDecoder.encode(""));
            return true;
        }

        // 随机展示
        int rand = new Random().nextInt(99);
        System.out.println(rand);
        if (uploadRate != 100) {
            Logger7.logDebug(StatReporter.logTag,
                    adId + StringDecoder.encode("") + uploadRate);
        }

        if (rand < uploadRate) {
            if (uploadRate != 100) {
                Logger7.logDebug(StatReporter.logTag,
                        adId + StringDecoder.encode(""));
            }
            return true;
        } else {
            if (uploadRate != 100) {
                Logger7.logDebug(StatReporter.logTag,
                        adId + StringDecoder.encode(""));
            }
            return false;
        }
    }

    /**
     * A null or empty allow list answers false for every platform.
     */
    public boolean isInAllowList(String platform) {
        if (TextUtils.isEmpty(platform)) return false;
        if (allowList != null && allowList.size() > 0) {
            boolean result = allowList.contains(platform);
            Logger7.logDebug(StringDecoder.encode(""),
                    StringDecoder.encode("") + platform +
                            StringDecoder.encode("") + result);
            return result;
        }
        return false;
    }

    public AdConfig4.RiskConfig getExtraConfig() {
        AdConfig4 config = AdConfigCache.loadShowCountFromStore();
        return (config != null) ? config.riskShowEcpm : null;
    }

    /**
     * The flag is cleared before posting, so repeated calls post the position fetch only once.
     */
    public void showPendingAd() {
        if (pendingDisplay) {
            pendingDisplay = false;
            HandlerUtil.postToMainThread(new Runnable() {
                @Override public void run() { triggerPositionFetch(AdRuntimeState.this); }
            });
        }
    }
}
