/*
 * Drives the loading of one ad position. release tears down the previous chain, counts a new
 * request and gets the position config: first a preset pool config, then AdConfigCache, and if
 * both are missing an asynchronous AdConfigLoader fetch. startLoaders passes the config to
 * AdLoaderManager.loadAds, keeps the returned chain as loadContext, sets the loading and
 * configured bits and starts the chain with reset. The chain reports back through putLoader,
 * applyLoaderResult, handleAdResult and the per-slot counters, while the pools query the
 * controller's keys and cache modes. postLoadTask sets the destroyed bit, which the config-fetch
 * callbacks and offerLoader check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个广告位的加载任务：取广告位配置，经 AdLoaderManager 建瀑布流并开始加载，
 * 链交回的广告源留作展示；全部失败时通知监听者。
 */
public class AdLoadController implements AdRequest {

    private final Context context;
    private final String positionId;
    private final AdSlotState slotState;
    /**
     * Set at construction or by loadWithItem. postLoadTask clears it, so no failure reaches it
     * after destroy.
     */
    private AdListener2 listener;
    /**
     * The ready loader the chain handed over. release and postLoadTask reset it to null.
     */
    private AdLoader loadedLoader;
    /** 加载状态位：见 FLAG_*；4、512、2048 为调用方检查的其它状态位。 */
    private int flags;
    /** 本广告位请求了几次（每次 release 开始一次加载）。 */
    private int requestCount;
    /** 加载器链要填的广告数（链的 mode），加载队列派发加载器时写入。 */
    private int mode;
    /** 加载器链按键放下、再取回的广告源，与各广告位的加载次数。 */
    private final java.util.Map<String, AdLoader> keptLoaders = new java.util.HashMap<>();
    /**
     * Per-slot counters bumped by the chain. The first increment stores 1, so three calls for one
     * slot leave 3.
     */
    private final java.util.Map<String, Integer> loadCounts = new java.util.HashMap<>();
    private final java.util.Map<String, Integer> requestCounts = new java.util.HashMap<>();
    /**
     * Overwritten, not summed: the latest count the waterfall reported is the one kept.
     */
    private final java.util.Map<String, Integer> adCounts = new java.util.HashMap<>();
    /** 加载器链的调试日志、链头，策略为各广告源与本广告位选的 ecpm 规则，策略是否要本广告位出广告。 */
    private final StringBuilder chainLog = new StringBuilder();
    private AdLoaderChain loadContext;
    /**
     * Appended through TimedAdAccess in the order the chain reports. Nothing in this class clears
     * it, so rules build up across reloads.
     */
    private final List<RuleLookup.Rule> sourceRules = new ArrayList<>();
    private final java.util.Map<String, RuleLookup.Rule> slotRules = new java.util.HashMap<>();
    private final java.util.Map<String, Boolean> slotAvailable = new java.util.HashMap<>();
    /** 本次请求的应答记录（SDK 服务端的请求填写）；没有时为 null。 */
    private ResponseInfo adRecord;
    /**
     * The bits are distinct powers of two, so they combine with | and are tested with &. For
     * example, LOADING | CONFIGURED is 17.
     */
    private static final int FLAG_LOADING = 1;
    private static final int FLAG_PRELOAD = 2;
    private static final int FLAG_4 = 4;
    private static final int FLAG_PENDING = 8;
    private static final int FLAG_CONFIGURED = 16;
    private static final int FLAG_DESTROYED = 32;
    private static final int FLAG_512 = 512;
    private static final int FLAG_2048 = 2048;
    /** 高价位池、底池的加载：广告位配置由池的配置项给出，不查广告位配置缓存。 */
    private PositionConfigBean presetConfig;
    /**
     * A non-null value marks a high-price or bottom pool load. It makes the load cacheable,
     * becomes getGroupId and turns isSecondaryCache on.
     */
    private String poolId;
    /** 预加载池里已有的出价（AdPreLoader 复制控制器时绑定）。 */
    private BidInfo strategy;

    public AdLoadController(Context context, TextHolder positionId) {
        this(context, positionId, null, null);
    }

    public AdLoadController(Context context, TextHolder positionId, AdSlotState slotState) {
        this(context, positionId, slotState, null);
    }

    /**
     * A null slotState gets a fresh AdSlotState, so getListener never returns null. The
     * TextHolder's text is read once here and fixed as positionId.
     */
    public AdLoadController(Context context, TextHolder positionId, AdSlotState slotState, AdListener2 listener) {
        this.context = context;
        this.positionId = positionId.getText();
        this.slotState = slotState != null ? slotState : new AdSlotState();
        this.listener = listener;
    }

    /** 开始加载广告位。 */
    public void release() {
        // Destroys the previous chain and drops the loaded ad before a new request is counted.
        // Kept loaders survive, so pickLoader can still return them.
        destroyLoaders();
        requestCount++;
        // A pending mark is cleared as soon as a load starts; the PRELOAD bit is left set.
        flags &= ~FLAG_PENDING;
        // A pool's preset config takes precedence over the cached position config.
        PositionConfigBean config = presetConfig != null ? presetConfig : AdConfigCache.findPositionConfig(positionId);
        if (config == null) {
            // 没有存下的配置：经 AdConfigLoader 向服务端取，取不到时它用存下的或预置的配置
            AdConfigLoader.getInstance(context).loadPosition(AdItem.newBuilder().withAdId(positionId).withAdSource(new AdCallback() {
                @Override
                public void onSuccess(PositionConfigBean fetched) {
                    // The fetch is asynchronous and the controller may have been destroyed in the
                    // meantime; if so, the result is dropped.
                    if (!isDestroyed()) {
                        startLoaders(fetched);
                    }
                }

                @Override
                public void onFail(int code, String message) {
                    if (!isDestroyed()) {
                        notifyFailed(message);
                    }
                }
            }).build());
            // Loading continues from the callback, so release returns before any loader has
            // started.
            return;
        }
        startLoaders(config);
    }

    /** 按广告位配置经 AdLoaderManager 建瀑布流（各优先级的加载器链），从链头开始加载；链把加载成功的广告源交回本控制器。 */
    private void startLoaders(PositionConfigBean config) {
        // A null config, a null ad list or an empty ad list reports a failure naming the position,
        // and no chain is built.
        if (config == null || config.getAdConfig() == null || config.getAdConfig().isEmpty()) {
            notifyFailed(StringCodec.encode("") + positionId);
            return;
        }
        AdLoaderManager.LoadParams params = new AdLoaderManager.LoadParams();
        params.positionId = positionId;
        // Preloads and pool loads are marked cacheable; an ordinary request is not.
        params.cacheable = isPreloading() || poolId != null;
        params.context = context;
        params.config = config;
        params.request = this;
        params.adChannel = new TextHolder(positionId);
        params.startTime = System.currentTimeMillis();
        AdLoaderManager.loadAds(params, chain -> {
            // loadAds passes null when it could not build a chain; this is reported the same way
            // as a missing config.
            if (chain == null) {
                notifyFailed(StringCodec.encode("") + positionId);
                return;
            }
            loadContext = chain;
            // LOADING stays set until applyLoaderResult or handleAdResult clears it. CONFIGURED is
            // never cleared in this class.
            flags |= FLAG_LOADING | FLAG_CONFIGURED;
            chain.reset();
        });
    }

    /** 同一广告位、同一状态的新控制器（不带监听者、不带池配置）。 */
    public static AdLoadController duplicate(AdLoadController controller) {
        // The copy shares the source's slot state object but starts with empty flags and maps and
        // no strategy.
        return new AdLoadController(controller.context, new TextHolder(controller.positionId), controller.slotState);
    }

    public void setStrategy(BidInfo bidInfo) {
        this.strategy = bidInfo;
    }

    /** 广告位配置里有竞价广告源。 */
    public boolean isBidMode() {
        // Checks the preset config first, as release does, so a pool load answers from its own
        // item.
        PositionConfigBean config = presetConfig != null ? presetConfig : AdConfigCache.findPositionConfig(positionId);
        return config != null && config.bidConfigs != null && !config.bidConfigs.isEmpty();
    }

    /** 按池的配置项加载（底池）。 */
    public void initRequest(PositionConfigBean config) {
        // Stored before release so that release and isBidMode use it instead of the cache.
        this.presetConfig = config;
        release();
    }

    /** 按高价位池的配置项加载；请求、加载时间由高价位池记着。 */
    public void setConfig(PositionConfigBean config, long requestTime, long loadTime) {
        initRequest(config);
    }

    public void setPoolId(String poolId) {
        this.poolId = poolId;
    }

    /** 预加载的几种加载方式（推送/非推送、竞价/非竞价、虚拟广告位/广告位）：在这里都是开始加载。 */
    public void reset() {
        release();
    }

    public void markClosed() {
        release();
    }

    public void resetForPush() {
        release();
    }

    public void resetBasic() {
        release();
    }

    public void resetAll() {
        release();
    }

    public void destroy2() {
        release();
    }

    public String getSlotId() {
        return positionId;
    }

    public String getSlotKey() {
        return positionId;
    }

    public String getResolvedSlotId() {
        return positionId;
    }

    /** 本广告位的广告位类型（配置里的类型号）。 */
    public String getPositionType() {
        // Reads the cache only, not presetConfig; an unknown position yields an empty string.
        PositionConfigBean config = AdConfigCache.findPositionConfig(positionId);
        return config != null ? String.valueOf(config.getAdPositionType()) : "";
    }

    public String getAdPosTypeName() {
        return getPositionType();
    }

    /** The position's loader registry: its own AdLoaderCache (AdLoaderPool.newRegistry), made on first use. */
    public AdListener getAdRequest() {
        // Created on the first call and reused afterwards; release does not replace it.
        if (registry == null) {
            registry = AdLoaderPool.newRegistry(positionId);
        }
        return registry;
    }

    /** Loaded prices are capped against the pooled competitors when the server shares prices across positions. */
    public boolean isPriceAdjustEnabled() {
        return AdConfigManager2.isEnabled();
    }

    public String getRequestCountAsString() {
        return String.valueOf(requestCount);
    }

    /** 还能接过缓存里的广告源（未销毁）。 */
    public boolean isAvailable() {
        return !isDestroyed();
    }

    /**
     * True only for this controller's own slot id, and only while the loaded ad is still ready.
     */
    public boolean isLoaded(String slotId) {
        return positionId.equals(slotId) && isLoaded();
    }

    /**
     * The first call for a slot stores 1, so three calls leave 3.
     */
    public void incrementLoadCount(String slotId) {
        Integer count = loadCounts.get(slotId);
        loadCounts.put(slotId, count == null ? 1 : count + 1);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void incrementRequestCount(String slotId) {
        Integer count = requestCounts.get(slotId);
        requestCounts.put(slotId, count == null ? 1 : count + 1);
    }

    /** 瀑布流为广告位 {@code slotId} 建了几个候选广告源。 */
    public void updateAdCount(String slotId, int count) {
        // Replaces the stored value instead of adding to it: the last count reported wins.
        adCounts.put(slotId, count);
    }

    public void appendLog(String text) {
        chainLog.append(text);
    }

    /** 加载器链把按键放下的广告源交来：它成为本广告位已加载的广告源。 */
    public void reportAdShow(String key) {
        // An unknown key gives null, which applyLoaderResult ignores.
        applyLoaderResult(positionId, keptLoaders.get(key));
    }

    /** 广告位 {@code slotId} 接过加载成功的广告源 {@code loader}。 */
    public void applyLoaderResult(String slotId, AdLoader loader) {
        // Ignored unless the slot is this position and the loader is ready. When accepted, the
        // loader becomes the loaded ad and the LOADING bit is cleared.
        if (positionId.equals(slotId) && loader != null && loader.isReady()) {
            loadedLoader = loader;
            flags &= ~FLAG_LOADING;
        }
    }

    /** 加载器链对广告位 {@code slotId} 的加载结束了。 */
    public void handleAdResult(String slotId) {
        // Ends the loading state for this slot only; any loaded ad stays in place.
        if (positionId.equals(slotId)) {
            flags &= ~FLAG_LOADING;
        }
    }

    /**
     * 取按键放下的、持有未展示广告的广告源中排在最前的一个（{@code force} 时已展示过的也算）；
     * {@code keep} 时它仍留在放下的广告源中。
     */
    public AdLoader pickLoader(boolean keep, boolean force) {
        AdLoader best = null;
        String bestKey = null;
        AdLoaderComparator comparator = new AdLoaderComparator();
        for (java.util.Map.Entry<String, AdLoader> entry : keptLoaders.entrySet()) {
            AdLoader loader = entry.getValue();
            // A candidate must be ready and, unless force is set, not marked filled. Among the
            // candidates, the one the comparator orders lowest wins.
            if (loader.isReady() && (force || !loader.filled) && (best == null || comparator.compare(loader, best) < 0)) {
                best = loader;
                bestKey = entry.getKey();
            }
        }
        // Removal happens after the loop so the map is not changed while it is being iterated.
        // With keep, the caller gets the loader but it stays eligible for the next pick.
        if (best != null && !keep) {
            keptLoaders.remove(bestKey);
        }
        return best;
    }

    public AdLoaderChain getCurrentLoadContext() {
        return loadContext;
    }

    public void setCurrentLoadContext(AdLoaderChain chain) {
        this.loadContext = chain;
    }

    /** 策略为广告位 {@code slotId} 选的 ecpm 规则。 */
    public void applyConfig(String slotId, RuleLookup.Rule rule) {
        slotRules.put(slotId, rule);
    }

    /** 策略是否要广告位 {@code slotId} 出广告。 */
    public void setAdAvailable(String slotId, boolean available) {
        slotAvailable.put(slotId, available);
    }

    public ResponseInfo getAdRecord() {
        return adRecord;
    }

    /** 加载器链记下策略为各广告源选的规则。 */
    public static class TimedAdAccess {
        private final AdLoadController controller;

        public TimedAdAccess(AdLoadController controller) {
            this.controller = controller;
        }

        public void addListener(RuleLookup.Rule rule) {
            // A null controller turns both calls into no-ops.
            if (controller != null) {
                controller.sourceRules.add(rule);
            }
        }

        /** 瀑布流开始（或在取到配置、策略后继续）加载：广告位又在加载中。 */
        public void resume() {
            if (controller != null) {
                controller.flags |= FLAG_LOADING;
            }
        }
    }

    /**
     * A second loader under the same key replaces the first. release does not empty this map.
     */
    public void putLoader(String key, AdLoader loader) {
        keptLoaders.put(key, loader);
    }

    /** 按键放下的广告源；slotId 不是本广告位时为 null。 */
    public AdLoader findLoader(String key, String slotId, int type) {
        return positionId.equals(slotId) ? keptLoaders.get(key) : null;
    }

    /** 预加载：标记为预加载并立刻开始加载。 */
    public void markReloadPending() {
        // PRELOAD is set before release, so startLoaders sees isPreloading and marks the load
        // cacheable.
        flags |= FLAG_PRELOAD | FLAG_PENDING;
        release();
    }

    /** 接过一个过期而未展示的广告源，重新加载它；已销毁时不接。 */
    public boolean offerLoader(AdLoader loader) {
        // Refuses after postLoadTask or for a null loader. A true result means the reload was
        // started.
        if (isDestroyed() || loader == null) {
            return false;
        }
        loader.setController(this);
        loader.load();
        return true;
    }

    public boolean isRequestPending() {
        return (flags & FLAG_PENDING) != 0;
    }

    public boolean isPreloading() {
        return (flags & FLAG_PRELOAD) != 0;
    }

    public boolean isLoading() {
        return (flags & FLAG_LOADING) != 0;
    }

    public boolean isConfigured() {
        return (flags & FLAG_CONFIGURED) != 0;
    }

    public boolean isDestroyed() {
        return (flags & FLAG_DESTROYED) != 0;
    }

    public boolean isFlag4Set() {
        return (flags & FLAG_4) != 0;
    }

    public boolean isFlagSet512() {
        return (flags & FLAG_512) != 0;
    }

    public boolean isFlagSet2048() {
        return (flags & FLAG_2048) != 0;
    }

    /** 广告位没有配置（不出广告）。 */
    public boolean isDisabled() {
        // Checks the same two sources as release, so release on a disabled controller goes on to
        // the server fetch.
        return presetConfig == null && AdConfigCache.findPositionConfig(positionId) == null;
    }

    /** 已加载的广告源；没有时为 null。 */
    public AdLoader getAdInfo() {
        return loadedLoader;
    }

    /** SDK 里本应用的 id。 */
    public String getAppId() {
        // Without an SDK config, the app id is empty rather than null.
        AdConfig3 config = SdkManager.INSTANCE.getConfig();
        return config != null ? config.getAppId() : "";
    }

    /** 已加载广告源的代码位；没有时为空。 */
    public String getAdSourceId() {
        return loadedLoader != null ? loadedLoader.getSourceId() : "";
    }

    public String getPositionId() {
        return positionId;
    }

    /** 各缓存池存放本广告位广告源用的键：广告位 id。 */
    public String getPositionKey() {
        return positionId;
    }

    public String getCacheKey() {
        return positionId;
    }

    public String getTrackKey() {
        return positionId;
    }

    public String getBidKey() {
        return positionId;
    }

    /** 重新加载。 */
    public void refresh() {
        release();
    }

    public boolean isLoaded() {
        return loadedLoader != null && loadedLoader.isReady();
    }

    /** 展示已加载的广告：交给加载器链展示（链选出要展示的广告源，记下有上限的广告源的展示次数）。 */
    public void show2(Activity activity) {
        // The chain takes priority. The loaded ad is shown directly only when there is no chain,
        // and with neither, nothing happens.
        if (loadContext != null) {
            loadContext.showAd(activity, 0);
        } else if (loadedLoader != null) {
            loadedLoader.show(activity);
        }
    }

    /** 已加载广告源的信息：类型、出价、代码位、广告平台、瀑布流中的位次。 */
    public AdConfig5 getLoaderInfo() {
        // Read once into a local so that every field describes the same loader.
        AdLoader loader = loadedLoader;
        if (loader == null) {
            return null;
        }
        AdConfig5 info = new AdConfig5();
        info.setSourceType(loader.getAdSourceType());
        info.setPrice(loader.getBidPrice());
        info.setLabel(loader.getSourceId());
        info.setExtra(loader.getSourceName());
        // The index is the loader's rank in the waterfall.
        info.setIndex(loader.rank);
        return info;
    }

    /**
     * Only replaces the listener; it does not start a load.
     */
    public void loadWithItem(AdListener2 listener) {
        this.listener = listener;
    }

    public AdSlotState getListener() {
        return slotState;
    }

    /** 销毁：释放所有广告源，不再通知监听者。 */
    public void postLoadTask() {
        // The bit is set first, so a config fetch that finishes later sees isDestroyed and drops
        // its result.
        flags |= FLAG_DESTROYED;
        destroyLoaders();
        // With the listener null, notifyFailed reports nothing from now on.
        listener = null;
    }

    private void destroyLoaders() {
        // loadContext itself is not nulled here; startLoaders replaces it when the next chain is
        // built.
        if (loadContext != null) {
            loadContext.destroy();
        }
        loadedLoader = null;
    }

    private void notifyFailed(String message) {
        // When there is no listener, the failure goes unreported.
        if (listener != null) {
            listener.onAdFailed(message);
        }
    }

    /**
     * Filled on first use by getAdRequest.
     */
    private AdLoaderRegistry registry;

    /** As a request the pools file loaders by: a pool item's load is grouped under its pool. */
    public String getGroupId() {
        // Null for an ordinary position load.
        return poolId;
    }

    public String getRouteKey() {
        return getPositionKey();
    }

    /** Shared cache: the server shares bid prices and this position is on its allow list. */
    public boolean isSharedCache() {
        // Needs both the global share switch and this position on the allow list. For example,
        // sharing on with the position absent gives false.
        return AdConfigManager2.isEnabled() && AdConfigManager2.getInstance().isInAllowList(positionId);
    }

    /** Global cache: the position's config keeps its ads for the high-price pool. */
    public boolean isGlobalCache() {
        // Reads the cached config only; a missing config means no global caching.
        PositionConfigBean config = AdConfigCache.findPositionConfig(positionId);
        return config != null && config.enableCacheHighEcpmAdPool;
    }

    /** Bidding cache: the server keeps bid results (bidCacheStatus). */
    public boolean isBiddingCache() {
        return AdConfigManager2.getInstance().isAdDisabled();
    }

    /** Secondary cache: the load of a high-price or bottom pool item. */
    public boolean isSecondaryCache() {
        return poolId != null;
    }

    /** A preload's loaders leave the first place in their pool group. */
    public boolean isOffsetEnabled() {
        return isPreloading();
    }

    /**
     * Compares by identity against the loaded ad and each kept loader.
     */
    public boolean containsLoader(AdLoader loader) {
        return loader == loadedLoader || keptLoaders.containsValue(loader);
    }

    /** 广告位等配置用了多久（{@code AdPositionBase.setExpireTime} 记下）。 */
    private long expireTime;

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /** 预加载池里已有的出价：瀑布流不要低于它的竞价广告源；没有时为 null。 */
    public Double getBidLimitEcpm() {
        return strategy != null ? strategy.getPrice() : null;
    }

    /** 加载器链的调试日志。 */
    public String getTraceInfo() {
        return chainLog.toString();
    }

    /** 加载状态位（见 FLAG_*），写进统计记录。 */
    public int getFlagsBinary() {
        return flags;
    }

    /** 广告位的加载/展示监听者。 */
    public AdListener2 getCloseListener() {
        return listener;
    }
}
