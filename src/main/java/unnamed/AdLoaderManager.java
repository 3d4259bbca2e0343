/*
 * Builds the loading structure for one ad position from its configuration and hands it to a
 * callback. loadAds first walks the bidding configs, turning each into a platform loader via
 * createPlatformLoader and collecting them into one lazily created holder (AdShowController2 when
 * not cacheable, BiddingLoader when cacheable). It then walks the waterfall config list, grouping
 * items by priority into a singly linked series of AdLoaderChain objects, with prepareItemLoader
 * filtering each plain waterfall item. createPlatformLoader resolves an adapter by platform name
 * and delegates construction to createAdLoader, which tries three factories and falls back to an
 * AdEventLogger that callers treat as failure. The callback gets the holder with the chain linked
 * behind it when a holder exists, otherwise the head chain.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.ToastUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * 功能描述：广告加载流程工具类
 */
public class AdLoaderManager {

    /**
     * 加载广告
     *
     * @param params       加载参数
     * @param onChainReady 广告链创建完成回调
     */
    @WorkerThread
    public static void loadAds(LoadParams params, ResultCallback2<AdLoaderChain> onChainReady) {
        long startMillis = System.currentTimeMillis();
        // Every input is read once up front; params.context, params.config and params.request are
        // dereferenced here or just below, so they must be non-null.
        final String positionId = params.positionId;
        final boolean cacheable = params.cacheable;
        final Context context = params.context;
        final PositionConfigBean positionConfig = params.config;
        final AdLoadController request = params.request;
        final String appId = request.getResolvedSlotId();
        final String sourceTag = params.sourceTag;
        final AdListener2 listener = request.getCloseListener();
        final AdSlotState callback = request.getListener();
        final TextHolder options = params.adChannel;
        final long stamp = params.startTime;

        final int autoStrategyType = positionConfig.getAutoStrategyType();
        final boolean autoStrategy = positionConfig.isAlgStrategy();
        boolean bidStrategy = positionConfig.isBidStrategy();
        // Bidding is used only when the bid flag is set, the bid list is non-null and non-empty,
        // and the config was not served from cache; for example a bid-enabled config loaded from
        // cache gives false, so the waterfall is built without bidding.
        final boolean biddingBool = bidStrategy && positionConfig.getBidConfigs() != null
                && positionConfig.getBidConfigs().size() > 0 && !positionConfig.isConfigFromCache();

        // 竞价策略打印提示
        if (Logger7.isDebugEnabled() && bidStrategy && !biddingBool) {
            if (positionConfig.isConfigFromCache()) {
                Logger7.logWarn(StringCodec.encode(""), StringCodec.encode("") + appId
                        + StringCodec.encode(""));
            } else {
                Logger7.logWarn(StringCodec.encode(""), StringCodec.encode("") + appId
                        + StringCodec.encode(""));
            }
        }

        final String autoStrategyId = positionConfig.getAutoStrategyId();

        // One updater keyed by the resolved slot id is applied to every plain waterfall loader and
        // later to the holder, so both paths receive the same adjustments.
        final AdChainUpdater adChainUpdate = new AdChainUpdater(appId);
        final int adPositionType = positionConfig.getAdPositionType();
        // Per position type settings: expireTime becomes each loader's cache duration, while
        // overTime becomes the timeout of the holder, every chain and each loader's expiry.
        AdConfig4.TypeShowCountItem positionCacheConfig = AdConfigManager2.getInstance().getTypeShowCount(adPositionType);
        final int expireTime = positionCacheConfig.expireTime;
        final int overTime = positionCacheConfig.overTime;

        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigList = positionConfig.getBidConfigs();
        ArrayList<PositionConfigBean.PositionConfigItem> loadConfigList = positionConfig.getAdConfig();
        // With bidding, the waterfall list is replaced by one empty item so that exactly one chain
        // is created; because rtaCheck is then true, no loader is built from this placeholder.
        if (biddingBool) {
            loadConfigList = new ArrayList<>();
            loadConfigList.add(new PositionConfigBean.PositionConfigItem());
        }

        AdTrackListener blockListener = null;

        // Outside debug mode blockListener stays null, so no item in either loop is ever skipped
        // as blocked.
        if (SdkManager.isDebugEnabled()) {
            blockListener = new PlatformBlockFilter();
        }

        // A single RetryState carrying the channel and start time is shared by every ClientProfile
        // built in this call.
        ClientProfile.RetryState retryState = new ClientProfile.RetryState();
        retryState.setOptions(options);
        retryState.setStamp(stamp);

        AdShowController2 showManager = null;
        BiddingLoader biddingManager = null;
        boolean blockFilter = false;

        // Each bid item yields a loader unless it is blocked, no loader can be created, or the
        // loader reports itself unavailable.
        for (PositionConfigBean.PositionConfigItem positionConfigItem : bidConfigList) {
            if (blockListener != null && blockListener.isItemBlocked(positionConfigItem)) {
                blockFilter = true;
                continue;
            }

            AdLoader adLoader = createPlatformLoader(positionId, context, positionConfigItem, listener, callback, options, stamp, appId, request, expireTime);

            if (adLoader != null) {
                adLoader.setPositionConfig(positionConfig);
            } else {
                // createPlatformLoader has already reported the failure; here the platform is only
                // logged before the item is dropped.
                String adPlatform = positionConfigItem.getAdPlatform();
                Logger7.logError(null, StringCodec.encode("") + adPlatform);
                Logger7.logError(null, adPlatform + StringCodec.encode(""));
                continue;
            }

            if (!adLoader.isAvailable()) {
                continue;
            }

            // A profile is built for every usable item, but only the first one is kept, because
            // the holder is created once and reused for later loaders.
            ClientProfile clientProfile = new ClientProfile();
            clientProfile.setRoute(request);
            clientProfile.setTimeout(0);
            clientProfile.setLabel(appId);
            clientProfile.setTag(sourceTag);
            clientProfile.setListener(listener);
            clientProfile.setContext(context);
            clientProfile.setCallback(callback);
            clientProfile.setPath(positionConfig.getStgId());
            clientProfile.setFlags(adPositionType);
            clientProfile.setToken(positionId);
            clientProfile.setMode(positionConfig.getFillAdTargetNum());
            clientProfile.setRetryState(retryState);
            clientProfile.setAutoStrategy(autoStrategy);
            clientProfile.setRetries(autoStrategyType);
            clientProfile.setHost(autoStrategyId);
            clientProfile.setSecure(bidStrategy);

            // Non-cacheable requests collect loaders in AdShowController2; cacheable ones need
            // loaders that report isCached, and any other loader is marked uncached, reported with
            // code 508 and dropped.
            if (!cacheable) {
                if (showManager == null) {
                    showManager = new AdShowController2(clientProfile);
                    // The timer strategy is chosen once per holder from the auto and bidding
                    // flags; each loader's expiry is then copied from the holder timeout, which
                    // equals overTime.
                    showManager.setTimeoutMillis(overTime);
                    AdTimer adTimer = createStrategy(showManager, autoStrategy, biddingBool);
                    showManager.setTimer(adTimer);
                }
                showManager.appendLoader(adLoader);
                adLoader.getConfig().setExpiryTime(showManager.getTimeoutMillis());
            } else if (adLoader.isCached()) {
                if (biddingManager == null) {
                    biddingManager = new BiddingLoader(clientProfile);
                    biddingManager.setTimeoutMillis(overTime);
                    AdTimer adTimer = createStrategy(biddingManager, autoStrategy, biddingBool);
                    biddingManager.setTimer(adTimer);
                }
                biddingManager.appendLoader(adLoader);
                adLoader.getConfig().setExpiryTime(biddingManager.getTimeoutMillis());
            } else {
                adLoader.setCached(false);
                StatReporter.reportInternal(adLoader.getConfig(), 508, StringCodec.encode(""));
                Logger7.logError(null, StringCodec.encode("") + positionConfigItem.getAdPlatform());
            }
        }

        // currentPriority starts at -1 so the first item always opens a chain; chains form a list
        // from headChain, and previousChain is the tail.
        AdLoaderChain headChain = null;
        AdLoaderChain previousChain = null;
        int currentPriority = -1;
        for (PositionConfigBean.PositionConfigItem positionConfigItem : loadConfigList) {
            // In auto or bidding mode no per-item loaders are built and every item is forced to
            // priority 1, so all items share one chain.
            boolean rtaCheck = autoStrategy || biddingBool;
            AdLoader adLoader = null;
            if (!rtaCheck) {
                // The skipped flag is accumulated so a single toast can be shown after both loops;
                // items without a loader are left out of the chain.
                LoadResult result = prepareItemLoader(params, positionConfigItem, positionCacheConfig, blockListener);
                blockFilter |= result.skipped;
                adLoader = result.loader;
                if (adLoader == null) {
                    continue;
                }
                adChainUpdate.applyToLoader(adLoader);
            }

            int priority = positionConfigItem.getPriorityS();
            if (rtaCheck) {
                priority = 1;
            }

            AdLoaderChain adLoaderChain;
            // Only consecutive equal priorities share a chain: priorities 1,1,2,1 give three
            // chains, [1,1] then [2] then [1], because a priority seen again after a different one
            // starts a new chain.
            if (currentPriority != priority) {
                ClientProfile clientProfile = new ClientProfile();
                clientProfile.setRoute(request);
                clientProfile.setTimeout(priority);
                clientProfile.setLabel(appId);
                clientProfile.setTag(sourceTag);
                clientProfile.setListener(listener);
                clientProfile.setContext(context);
                clientProfile.setCallback(callback);
                clientProfile.setPath(positionConfig.getStgId());
                clientProfile.setToken(positionId);
                clientProfile.setRetryState(retryState);
                clientProfile.setFlags(adPositionType);
                clientProfile.setMode(positionConfig.getFillAdTargetNum());
                clientProfile.setRetryState(retryState);
                clientProfile.setAutoStrategy(autoStrategy);
                clientProfile.setRetries(autoStrategyType);
                clientProfile.setHost(autoStrategyId);
                clientProfile.setSecure(bidStrategy);

                // The chain class follows from the strategy (auto, bidding or plain) and whether
                // the request is cacheable, giving six combinations.
                if (autoStrategy) {
                    adLoaderChain = cacheable ? new PositionAdHandler(clientProfile, positionConfig) : new InterstitialAd(clientProfile, positionConfig);
                } else if (biddingBool) {
                    adLoaderChain = cacheable ? new PositionAdLoader2(clientProfile, positionConfig) : new ActivityAdLoader(clientProfile, positionConfig);
                } else {
                    adLoaderChain = cacheable ? new AdRequestTask(clientProfile) : new AdShowController(clientProfile);
                }

                // The chain registers the holder matching the cacheable flag as its observer, but
                // only when the bid loop actually created one.
                AdWaterfallController adProvider = cacheable ? biddingManager : showManager;
                if (adProvider != null) {
                    adLoaderChain.registerObserver(adProvider);
                }
                adLoaderChain.setTimeoutMillis(overTime);

                // 每个优先级一条链，按顺序串联在首条链之后
                if (headChain == null) {
                    headChain = adLoaderChain;
                } else {
                    previousChain.setNext(adLoaderChain);
                }
                currentPriority = priority;
            } else {
                // Same priority as the previous item, so the loader joins the tail chain.
                adLoaderChain = previousChain;
            }

            // Only the plain waterfall has real loaders to append; auto and bidding chains receive
            // none from this method.
            if (!rtaCheck && adLoader != null) {
                adLoaderChain.appendLoader(adLoader);
            }
            previousChain = adLoaderChain;
        }

        // One toast covers items blocked in either loop.
        if (blockFilter) {
            ToastUtils.showShort(StringCodec.encode(""));
        }

        AdWaterfallController adProvider = cacheable ? biddingManager : showManager;
        // Skipped for auto strategy; the holder passed here may be null when the bid loop produced
        // no usable loader.
        if (!autoStrategy) {
            adChainUpdate.applyToLoaders(adProvider, appId);
        }

        // When a holder exists, the waterfall chain is attached as its linked source and the
        // holder is delivered instead of the chain.
        if (adProvider != null) {
            if (headChain != null) {
                adProvider.setLinkedSource(headChain);
            }
            onChainReady.onResult(adProvider);
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1757059708419L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // With no holder the head chain is delivered, which is null when the waterfall list
        // produced no chain, e.g. an empty config list.
        onChainReady.onResult(headChain);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1757059708419L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 处理单个广告配置项，创建对应的广告加载器
     *
     * @param positionId         当前广告位ID
     * @param context            当前上下文
     * @param positionConfigItem 广告配置项
     * @param adCloseListener    广告回调
     * @param adWaterfall        广告状态回调
     * @param adChannel          广告渠道配置
     * @param time               请求时间
     * @param adUnit             解析后的广告位ID
     * @param requestConfig      当前请求配置
     * @param cacheOverTime      广告缓存时长
     * @return 广告加载器，无法创建时返回 null
     */
    public static AdLoader createPlatformLoader(String positionId, Context context,
                                                PositionConfigBean.PositionConfigItem positionConfigItem,
                                                AdListener2 adCloseListener,
                                                AdSlotState adWaterfall,
                                                TextHolder adChannel,
                                                long time, String adUnit,
                                                AdLoadController requestConfig,
                                                int cacheOverTime) {
        long startMillis = System.currentTimeMillis();
        // The platform name picks the adapter; an unknown name ends creation without a loader.
        String adPlatform = positionConfigItem.getAdPlatform(); // 获取广告平台

        // 根据广告平台名称获取适配器
        AdSlot3 adSlot = AdManager.getInstance().getAdapter(adPlatform);

        // An AdEventLogger wrapping a NamedSetting is built only to supply a config for the 501
        // report before returning null.
        if (adSlot == null) {
            Logger7.logError(null, StringCodec.encode("") + adPlatform);
            NamedSetting errorAdSlot = new NamedSetting(adPlatform);
            StatReporter.reportInternal(new AdEventLogger(context, errorAdSlot, positionConfigItem, adCloseListener, adWaterfall, adUnit).getConfig(), 501, StringCodec.encode(""));
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1757059708420L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        // The loader is configured before its type is checked so that a 502 report already carries
        // the start time and position type.
        AdLoader loader = createAdLoader(context, adSlot, positionConfigItem, adCloseListener, adWaterfall, adUnit);
        loader.setTextHolder(adChannel);
        loader.getConfig().setStartTime(time);
        loader.setController(requestConfig);
        loader.setPositionId(positionId);
        loader.setExpireTime(cacheOverTime);
        loader.getConfig().setAdPosType(positionId);
        // 未能创建具体平台的加载器
        if (loader instanceof AdEventLogger) {
            StatReporter.reportInternal(loader.getConfig(), 502, StringCodec.encode(""));
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1757059708420L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1757059708420L) {
            System.out.println(elapsed + "");
        }
        return loader;
    }

    public static AdLoader createAdLoader(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem adPlaceInfo, AdListener3 adCloseListener, AdSlotState callback, String requestId) {
        long startMillis = System.currentTimeMillis();
        // Factories are tried in a fixed order, PrimaryLoaderFactory, AdapterCache, then
        // FallbackLoaderFactory, and the first non-null result wins; the AdEventLogger fallback
        // means this method never returns null.
        AdLoader adLoader = PrimaryLoaderFactory.createAdLoader(context, adSlot, adPlaceInfo, adCloseListener, callback, requestId);
        if (adLoader != null) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1757059708419L) {
                System.out.println(elapsed + "");
            }
            return adLoader;
        }
        adLoader = AdapterCache.createAdLoader(context, adSlot, adPlaceInfo, adCloseListener, callback, requestId);
        if (adLoader != null) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1757059708419L) {
                System.out.println(elapsed + "");
            }
            return adLoader;
        }
        adLoader = FallbackLoaderFactory.createAdLoader(context, adSlot, adPlaceInfo, adCloseListener, callback, requestId);
        if (adLoader != null) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1757059708419L) {
                System.out.println(elapsed + "");
            }
            return adLoader;
        }
        adLoader = new AdEventLogger(context, adSlot, adPlaceInfo, adCloseListener, callback, requestId);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1757059708419L) {
            System.out.println(elapsed + "");
        }
        return adLoader;
    }

    /**
     * Mutable input bundle for loadAds and prepareItemLoader; cacheable selects the cache-loading
     * path and changes which holder and chain classes are built.
     */
    public static final class LoadParams {
        public String positionId;
        public boolean cacheable;
        public Context context;
        public PositionConfigBean config;
        public AdLoadController request;
        public String sourceTag;
        public TextHolder adChannel;
        public long startTime;
    }

    /**
     * loader is null whenever the item must not be used; skipped is set only when the block
     * listener rejected the item, and message holds the reason for other rejections.
     */
    public static final class LoadResult {
        public boolean skipped;
        public AdLoader loader;
        public String message;
    }

    /**
     * 检查单个配置项并创建加载器，未创建时 loader 为 null
     */
    public static LoadResult prepareItemLoader(LoadParams params, PositionConfigBean.PositionConfigItem positionConfigItem,
                                               AdConfig4.TypeShowCountItem positionCacheConfig,
                                               @Nullable AdTrackListener blockListener) {
        long startMillis = System.currentTimeMillis();
        LoadResult result = new LoadResult();
        final String positionId = params.positionId;
        final boolean cacheable = params.cacheable;
        final Context context = params.context;
        final PositionConfigBean positionConfig = params.config;
        final AdLoadController request = params.request;
        final String adUnit = request.getResolvedSlotId();
        final AdListener2 listener = request.getCloseListener();
        final AdSlotState callback = request.getListener();
        final TextHolder options = params.adChannel;
        final long stamp = params.startTime;
        final int expireTime = positionCacheConfig.expireTime;
        final int overTime = positionCacheConfig.overTime;

        // Blocked items set skipped so that loadAds can show its toast.
        if (blockListener != null && blockListener.isItemBlocked(positionConfigItem)) {
            result.skipped = true;
            result.message = StringCodec.encode("");
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1757059708420L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        Double thirdEcpm = positionConfigItem.getThirdEcpm();

        // The bid floor applies only to a configured request where both values are present; a
        // floor of 50 drops items priced 50 or less, while an item priced 60 is kept, and skipped
        // stays false either way.
        if (request.isConfigured() && request.getBidLimitEcpm() != null && thirdEcpm != null && request.getBidLimitEcpm() >= thirdEcpm) {
            result.message = StringCodec.encode("") + positionConfigItem.getAdId()
                    + StringCodec.encode("") + thirdEcpm
                    + StringCodec.encode("") + request.getBidLimitEcpm()
                    + StringCodec.encode("");
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1757059708420L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        // expireTime is passed as the loader's cache duration, matching the bid loop in loadAds.
        AdLoader adLoader = createPlatformLoader(positionId, context, positionConfigItem, listener, callback, options, stamp, adUnit, request, expireTime);
        if (adLoader == null) {
            Logger7.logError(null, result.message = StringCodec.encode("") + positionConfigItem.getAdPlatform());
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1757059708420L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        adLoader.setPositionConfig(positionConfig);
        // A cacheable request cannot use a loader without cache support, so such loaders are
        // reported with code 508 and rejected.
        if (cacheable && !adLoader.isCached()) {
            adLoader.setCached(false);
            StatReporter.reportInternal(adLoader.getConfig(), 508, StringCodec.encode(""));
            Logger7.logError(null, result.message = StringCodec.encode("") + positionConfigItem.getAdPlatform());
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1757059708420L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        // showCounted starts false and becomes true only when the item is subject to the show cap
        // below.
        adLoader.setShowCounted(false);
        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
        final String recordShowCountKey = positionConfigItem.getRecordShowCountKey();
        // The cap applies only when a record key exists, the position limit is not
        // Integer.MAX_VALUE, the item price is known, and that price reaches the limit.
        if (recordShowCountKey == null) {
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
        } else {
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + recordShowCountKey);
            final int positionEcpmLimit = (int) positionConfig.getEcpmLimit();
            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + positionEcpmLimit);
            if (positionEcpmLimit == Integer.MAX_VALUE) {
                Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
            } else {
                Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
                Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + thirdEcpm);
                if (thirdEcpm != null) {
                    if (thirdEcpm >= positionEcpmLimit) {
                        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
                        final int positionItemMaxCount = positionConfigItem.getMaxShowCount();
                        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + positionItemMaxCount);
                        final int count = AdCounter.getInstance().getCountByKey(recordShowCountKey);
                        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + count);
                        adLoader.setShowCounted(true);
                        // With a maximum of 3, a stored count of 3 reports status 4 and rejects
                        // the item, while a count of 2 keeps it with showCounted set.
                        if (count >= positionItemMaxCount) {
                            StatReporter.reportStatus(adLoader.getConfig(), 4);
                            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
                            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
                            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
                            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
                            result.message = StringCodec.encode("");
                            long elapsed = System.currentTimeMillis() - startMillis;
                            if (elapsed > 1757059708420L) {
                                System.out.println(elapsed + "");
                            }
                            return result;
                        }
                    } else {
                        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
                        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
                    }
                } else {
                    Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
                }
            }
        }

        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
        // Accepted loaders expire after overTime, the same value the bid loop copies from its
        // holder timeout.
        adLoader.getConfig().setExpiryTime(overTime);
        result.loader = adLoader;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1757059708420L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    private static AdTimer createStrategy(AdWaterfallController adListener, boolean autoStrategy, boolean adChainBidding) {
        long startMillis = System.currentTimeMillis();
        final AdTimer strategy;
        // Auto strategy takes precedence over bidding, so when both flags are true an
        // AdLoadPresenter is created; LoginController is the default when neither is set.
        if (autoStrategy) {
            strategy = new AdLoadPresenter(adListener);
        } else if (adChainBidding) {
            strategy = new RunnableAdTimer(adListener);
        } else {
            strategy = new LoginController(adListener);
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1757059708419L) {
            System.out.println(elapsed + "");
        }
        return strategy;
    }
}
