/*
 * Decides whether an app's placement type may be preloaded and, if so, finds the AdLoader entries
 * in four loader pools that match an app id, ad id and position key, then starts a fresh load for
 * each one that is idle and not already held in a pool. preload is the entry point. It checks
 * isPlacementEnabled, takes loadingFlag so only one collection runs at a time, gathers matches
 * with collectMatchingLoaders into a map keyed by fill name, and hands that map to startLoaders.
 * startLoaders filters with isLoaderEligible and calls startLoader. Separately, onConfigChanged
 * pushes new config into AdCacheManager2 and, when lastConfigVersion is not from today, runs
 * refreshConfigAsync to clear the cache and request config again.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告预加载器
 * <p>
 * 负责执行广告的预加载与刷新。
 */
public class AdPreloader {

    public static final String logTag = StringCodec.encode("");
    //同步标志，同一时刻最多只允许一组广告正在执行预加载
    private static final AtomicBoolean loadingFlag = new AtomicBoolean();
    public static String appId = "";
    public static String pendingTag = "";
    /**
     * Time of the last refresh, written on the background thread in refreshConfigAsync and read by
     * refreshIfVersionChanged on the caller's thread, hence volatile; the starting value 0 is
     * never the same day as now, so the first onConfigChanged triggers a refresh.
     */
    private static volatile long lastConfigVersion = 0L;

    /**
     * 从缓存的 loader 分组中收集与 appId、adId、positionKey 都匹配的 loader
     *
     * @param enitys      缓存的 loader 分组
     * @param appId       appId
     * @param adId        广告id
     * @param positionKey 广告位
     * @param loaders     储存匹配到的loader
     * @param entityTag   日志中使用的分组标记
     */
    private static void collectMatchingLoaders(
            Collection<? extends SortedSet<LoaderEntry>> enitys,
            String appId, String adId, String positionKey,
            ArrayMap<String, AdLoader> loaders, String entityTag) {
        long startTime = System.currentTimeMillis();

        // A null or empty pool only logs and returns, leaving the loaders map untouched.
        if (enitys == null || enitys.isEmpty()) {
            Logger7.logInfo(logTag, StringCodec.encode("") + entityTag + StringCodec.encode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708482L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        boolean find = false;
        // Null groups, entries and loaders are skipped; appId and adId are non-empty here because
        // preload checks them before calling.
        for (SortedSet<LoaderEntry> groupSet : enitys) {
            if (groupSet == null) {
                continue;
            }
            for (LoaderEntry entity : groupSet) {
                if (entity == null) {
                    continue;
                }
                AdLoader loader = entity.loader;
                if (loader == null) {
                    continue;
                }
                String targetPositionKey = loader.getPositionId();

                String targetAdId = loader.getSourceInfo().getAdId();
                // A loader matches only when its app id, position id and ad source id all equal
                // the arguments.
                if (!appId.equals(loader.getAppConfig().getAppId())) {
                    continue;
                }
                if (!positionKey.equals(targetPositionKey) || !adId.equals(targetAdId)) {
                    continue;
                }
                // The map key is the fill name, falling back to the ad position id when the fill
                // name is empty; a later match with the same key, from this pool or a later one,
                // replaces the earlier loader.
                String toFillName = TextUtils.isEmpty(loader.getFillName()) ? loader.getAdPosId() : loader.getFillName();
                Logger7.logWarn(logTag, StringCodec.encode("") + entityTag + StringCodec.encode("") + toFillName + StringCodec.encode("") + loader.getPositionId() + StringCodec.encode("") + targetAdId);
                // Every match is flagged as preloading with load type 8 here, before
                // isLoaderEligible runs, so loaders that are later rejected still keep these
                // flags.
                loader.setPreloading(true);
                loader.setLoadType(8);
                loaders.put(toFillName, loader);
                find = true;
            }
        }
        // Logged only when no entry in any group of this pool matched.
        if (!find) {
            Logger7.logDebug(logTag, StringCodec.encode("") + entityTag + StringCodec.encode("") + adId + StringCodec.encode(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708482L) {
            System.out.println(elapsed + "");
        }
    }

    private static void startLoaders(Context context, ArrayMap<String, AdLoader> loaders) {
        long startTime = System.currentTimeMillis();

        if (loaders == null || loaders.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708482L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        boolean find = false;
        // Only loaders that pass isLoaderEligible are started; find records whether any did, so
        // the case where none did can be logged.
        for (String key : loaders.keySet()) {
            AdLoader ad = loaders.get(key);
            if (ad == null) {
                continue;
            }
            if (isLoaderEligible(ad)) {
                find = true;
                startLoader(context, ad);
            }
        }
        if (!find) {
            Logger7.logDebug(logTag, StringCodec.encode(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708482L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 预刷新
     */
    public static void refreshConfigAsync() {
        long startTime = System.currentTimeMillis();
        // The work runs on a background thread and this method returns at once.
        TaskExecutor.runInBackground(() -> {
            long taskStartTime = System.currentTimeMillis();
            // The timestamp is written before the cache is cleared, so a refreshIfVersionChanged
            // call made later the same day sees today's date and does not schedule another
            // refresh.
            lastConfigVersion = TimeUtil.now();
            // 先清空广告缓存
            flushCache();
            // Config is requested only after clearCache has run, so the request starts from an
            // emptied cache.
            AdCacheManager2.getInstance().requestConfig();
            long taskElapsed = System.currentTimeMillis() - taskStartTime;
            if (taskElapsed > 1757059708482L) {
                System.out.println(taskElapsed + "");
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708482L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 更新配置，并在版本变化时重新刷新
     */
    public static void onConfigChanged(String appId, String adId, String positionKey) {
        long startTime = System.currentTimeMillis();
        // The update is applied before the day check, so it takes effect whether or not a refresh
        // follows.
        AdCacheManager2.getInstance().updateConfig(appId, adId, positionKey);
        refreshIfVersionChanged();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708482L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 根据loader标记，立刻开始刷新流程
     *
     * @param context
     * @param loader  标记为可刷新的loader
     */
    private static void startLoader(Context context, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (context == null || loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708482L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        Logger7.logInfo(logTag, StringCodec.encode("") + loader.getAdPosId() + StringCodec.encode(""));
        // A new AdLoadController is built from the ad position id rather than reusing the loader's
        // own controller, and it is only marked reload-pending; this method starts nothing else.
        TextHolder holder = new TextHolder(loader.getAdPosId());
        AdLoadController controller = new AdLoadController(context, holder);
        controller.markReloadPending();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708482L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 是否存在可展示的缓存
     *
     * @param appId appId
     * @param adId  广告id
     */
    public static boolean isCached(String appId, String adId) {
        long startTime = System.currentTimeMillis();
        // Delegates entirely to AdCacheManager2, which decides what counts as a showable cache.
        boolean cached = AdCacheManager2.getInstance().hasCache(appId, adId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708482L) {
            System.out.println(elapsed + "");
        }
        return cached;
    }

    /**
     * 某个广告位类型在该 appId 下是否允许预加载
     * <p>
     * 在配置列表中查找 appId 与广告位类型都命中的项；需要校验 limitBid 时，以该项的 limitBid 为准。
     *
     * @param appId
     * @param adType        广告位类型
     * @param rnsBidGetFlag 是否需要校验 limitBid
     */
    public static boolean isPlacementEnabled(String appId, int adType, boolean rnsBidGetFlag) {
        long startTime = System.currentTimeMillis();
        // An empty appId or a non-positive adType returns false before any stored config is read.
        if (TextUtils.isEmpty(appId) || adType <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708482L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        AdConfig4 ds = AdConfigCache.loadShowCountFromStore();
        if (ds == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708482L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // A missing frequency config, or a null or empty rule list, also yields false.
        AdConfig4.AdReqFreqConfig config = ds.adReqFreqConfigDto;
        List<AdConfig4.RepeatNotShowConfig> list = config != null ? config.adReqRepeatNotShowConfigList : null;
        if (list == null || list.size() <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708482L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // The first rule whose platform equals appId and whose type list contains adType decides
        // the result, and later rules are not consulted. Example: with one rule for platform "a"
        // with types [1, 2] and limitBid false, ("a", 2, false) gives true, ("a", 2, true) gives
        // false, and ("a", 3, either flag) gives false because no rule matches.
        for (AdConfig4.RepeatNotShowConfig item : list) {
            if (!appId.equals(item.platform)) {
                continue;
            }
            List<Integer> adTypes = item.adPositionTypeList;
            // adType is autoboxed to Integer, so contains compares by value.
            if (adTypes == null || !adTypes.contains(adType)) {
                continue; // 未命中当前广告位类型
            }
            // Without the bid check any matching rule enables preload; with it, that rule's
            // limitBid alone decides.
            if (!rnsBidGetFlag) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059708482L) {
                    System.out.println(elapsed + "");
                }
                return true;
            } else {
                if (!item.limitBid) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1757059708482L) {
                        System.out.println(elapsed + "");
                    }
                    return false;
                } else {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1757059708482L) {
                        System.out.println(elapsed + "");
                    }
                    return true;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708482L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /** 加载器链问的同一件事：该平台的这类广告位是否预加载。 */
    public static boolean needPreload(String appId, int adType, boolean rnsBidGetFlag) {
        return isPlacementEnabled(appId, adType, rnsBidGetFlag);
    }

    private static void refreshIfVersionChanged() {
        long startTime = System.currentTimeMillis();
        // Compares calendar days through DateUtils2, so any number of config changes on the day of
        // the last refresh schedule nothing.
        if (!DateUtils2.INSTANCE.isSameDayOf(lastConfigVersion, TimeUtil.now())) {
            Logger7.logDebug(logTag, StringCodec.encode(""));
            refreshConfigAsync();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708482L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 外部调用预加载接口。
     * <p>
     * 仅当 isPlacementEnabled 返回 true 且 adId 不为空时，才收集匹配的 loader 并开始刷新。
     */
    public static void preload(Context context, String appId, String adId, String positionKey, int adType, boolean needBidStore) {
        long startTime = System.currentTimeMillis();
        // A disabled placement and an empty adId both return early; the reason is logged only when
        // adId is present.
        if (!isPlacementEnabled(appId, adType, needBidStore) || TextUtils.isEmpty(adId)) {
            if (!TextUtils.isEmpty(adId)) {
                Logger7.logDebug(logTag, (StringCodec.encode("") + appId + StringCodec.encode("") + adType + StringCodec.encode("")) + StringCodec.encode(needBidStore ? "" : "") + StringCodec.encode(""));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708482L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        Logger7.logDebug(logTag, StringCodec.encode("") + positionKey + StringCodec.encode("") + adId);
        // Only the caller that flips the flag from false to true collects and starts loaders; a
        // concurrent call only logs.
        if (loadingFlag.compareAndSet(false, true)) {
            try {
                ArrayMap<String, AdLoader> loaders = new ArrayMap<>();
                Logger7.logDebug(logTag, StringCodec.encode(""));
                // The pools are scanned in a fixed order (settings, tracker, config, ad source),
                // and all matches go into one map, so that order decides which loader wins a
                // shared fill-name key.
                collectMatchingLoaders(AdLoaderPool.getSettings().getAllEntries(), appId, adId, positionKey, loaders, StringCodec.encode(""));
                Logger7.logDebug(logTag, StringCodec.encode(""));
                collectMatchingLoaders(AdLoaderPool.getTracker().getAllEntries(), appId, adId, positionKey, loaders, StringCodec.encode(""));
                Logger7.logDebug(logTag, StringCodec.encode(""));
                collectMatchingLoaders(AdLoaderPool.getConfig().getAllEntries(), appId, adId, positionKey, loaders, StringCodec.encode(""));
                Logger7.logDebug(logTag, StringCodec.encode(""));
                collectMatchingLoaders(AdLoaderPool.getAdSource().getAllEntries(), appId, adId, positionKey, loaders, StringCodec.encode(""));
                startLoaders(context, loaders);
            } finally {
                // Released in finally, so an exception while collecting or starting loaders cannot
                // block every later preload.
                loadingFlag.set(false);
            }
            Logger7.logDebug(logTag, StringCodec.encode(""));
        } else {
            Logger7.logDebug(logTag, StringCodec.encode(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708482L) {
            System.out.println(elapsed + "");
        }
    }


    private static void flushCache() {
        long startTime = System.currentTimeMillis();
        // Clearing is delegated to AdCacheManager2; refreshConfigAsync calls this before
        // requesting config.
        AdCacheManager2.getInstance().clearCache();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708482L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 判断loader是否符合标记预刷新条件
     *
     * @param loader
     * @return 是否可以刷新 true可刷新；false不可刷新
     */
    private static boolean isLoaderEligible(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Checks go from the controller's own state to pool lookups and return false at the first
        // hit: no controller, disabled, destroyed, or already loading.
        if (loader == null || loader.getLoadController() == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708482L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        AdLoadController controller = loader.getLoadController();
        if (controller.isDisabled()) {
            Logger7.logInfo(logTag, StringCodec.encode("") + loader.getAdPosId() + StringCodec.encode("") + loader.getPositionId() + StringCodec.encode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708482L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (controller.isDestroyed()) {
            Logger7.logInfo(logTag, StringCodec.encode("") + loader.getAdPosId() + StringCodec.encode("") + loader.getPositionId() + StringCodec.encode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708482L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (controller.isLoading()) {
            Logger7.logInfo(logTag, StringCodec.encode("") + loader.getAdPosId() + StringCodec.encode("") + loader.getPositionId() + StringCodec.encode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708482L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // 已存在于任一缓存池中的不刷
        if (AdLoaderPool.getSettings().getSingleLoader(controller.getCacheKey()) != null) {
            Logger7.logInfo(logTag, StringCodec.encode("") + loader.getAdPosId() + StringCodec.encode("") + loader.getPositionId() + StringCodec.encode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708482L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // The tracker pool is consulted only when the ad info is missing or not cacheable;
        // cacheable ads skip that lookup.
        boolean cacheable = controller.getAdInfo() != null && controller.getAdInfo().isCacheable();
        if (!cacheable) {
            if (AdLoaderPool.getTracker().peek(controller.getTrackKey(), true) != null) {
                Logger7.logInfo(logTag, StringCodec.encode("") + loader.getAdPosId() + StringCodec.encode("") + loader.getPositionId() + StringCodec.encode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059708482L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
        }
        if (AdLoaderPool.getConfig().pollLoader(controller.getAppId(), controller.getAdSourceId(), controller.getPositionId(), true) != null) {
            Logger7.logInfo(logTag, StringCodec.encode("") + loader.getAdPosId() + StringCodec.encode("") + loader.getPositionId() + StringCodec.encode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708482L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (AdLoaderPool.getAdSource().pollLoader(controller.getBidKey()) != null) {
            Logger7.logInfo(logTag, StringCodec.encode("") + loader.getAdPosId() + StringCodec.encode("") + loader.getPositionId() + StringCodec.encode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708482L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708482L) {
            System.out.println(elapsed + "");
        }
        // Reaching here means the controller is idle and no pool returned a loader for any of its
        // keys.
        return true;
    }
}
