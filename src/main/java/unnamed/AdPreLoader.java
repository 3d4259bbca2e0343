/*
 * Runs ad preloading through one shared instance. fetchConfig requests the preload configuration,
 * and handlePreLoadBean starts up to loadQueueSize load chains over a private copy of the position
 * list. In each chain, loadAd takes the list head, records its id in loadingPosIds and its config
 * in pendingConfigs. The completion callback clears both entries and loads the next head, so no
 * more than loadQueueSize chains run at once. In push mode, when pendingConfigs drains, pushAds
 * calls doPreLoad, which starts HighEcpmPositionManager once. handleAdPush loads a single request
 * on a duplicated controller, using the same loadingPosIds guard.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.PreLoadBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载
 */
public class AdPreLoader {

    private static final String TAG = StringCodec.encode("");

    /**
     * Lazy-holder singleton: INSTANCE is built when this nested class is first initialized, that
     * is, on the first getInstance call, and JVM class-initialization locking makes that
     * construction happen once even with concurrent callers.
     */
    public static class SingletonHolder {
        private static final AdPreLoader INSTANCE = new AdPreLoader();

        private SingletonHolder() {}

        public static AdPreLoader getInstance() {
            long start = System.currentTimeMillis();
            try {
                return INSTANCE;
            } finally {
                long duration = System.currentTimeMillis() - start;
                if (duration > 1757059708423L) {
                    System.out.println(duration + "");
                }
            }
        }
    }

    /**
     * Delegates to the holder, so the shared instance is not created until this method is first
     * used.
     */
    public static AdPreLoader getInstance() {
        long start = System.currentTimeMillis();
        try {
            return SingletonHolder.getInstance();
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708423L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Keys of loads currently in flight. handleAdPush stores request keys here and loadAd stores
     * load ids, so an equal string from either path blocks the other. HashSet is not thread-safe,
     * so every access goes through addLoadingPosId, removeLoadingPosId and isLoading, which hold
     * the read-write lock.
     */
    private final Set<String> loadingPosIds = new HashSet<>();
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Set once by doPreLoad and never cleared in this class, so
     * HighEcpmPositionManager.loadPositions runs at most once per instance.
     */
    private final AtomicBoolean preLoadStarted = new AtomicBoolean(false);
    /**
     * Set by fetchConfig and cleared only by the fetch failure callback. After a successful fetch
     * it stays true, so later fetchConfig calls log and return without fetching again.
     */
    private final AtomicBoolean fetching = new AtomicBoolean(false);
    /**
     * Guards startAutoBid so the bottom ad pool is started at most once.
     */
    private final AtomicBoolean pushStarted = new AtomicBoolean(false);
    /**
     * Number of parallel load chains, and the count passed to HighEcpmPositionManager. It stays 3
     * until a fetched config overwrites it with adLoadQueueSize.
     */
    private int loadQueueSize = 3;

    /**
     * Last fetched configuration, read by getVAdPosId. It is null until the first successful
     * fetch, so lookups made before then return null.
     */
    private PreLoadBean preLoadBean;
    /**
     * Configs whose load has started but whose callback has not yet fired. Callbacks remove
     * entries while loadAd adds them, which is why a copy-on-write list is used. In push mode, the
     * list becoming empty is the signal that runs doPreLoad.
     */
    private final List<PreLoadBean.AdConfigBean> pendingConfigs = new CopyOnWriteArrayList<>();

    // ========== public



    /**
     * 是否已开始拉取预加载配置。
     * 通过 fetching 原子标志位获取状态。
     *
     * @return true 为已开始拉取配置，false 为未开始或拉取失败
     */
    public boolean isRequestInFlight() {
        long start = System.currentTimeMillis();
        try {
            return fetching.get();
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 以推送模式加载单个广告
     */
    public void pushAd(AdLoaderChain detector) {
        long start = System.currentTimeMillis();
        try {
            // Always passes push mode, so the position-config checks in handleAdPush apply to
            // every request made through this entry.
            handleAdPush(detector, true);
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 只执行一次：通知底部广告池开始加载
     */
    public void startAutoBid() {
        long start = System.currentTimeMillis();
        try {
            // compareAndSet lets only the first caller, even among concurrent callers, reach
            // loadBottomAds. Later calls do nothing.
            if (pushStarted.compareAndSet(false, true)) {
                Logger7.logInfo(TAG, StringCodec.encode(""));
                BottomAdPoolManager.getInstance().loadBottomAds();
            }
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }




    /**
     * 为复制出的加载控制器绑定竞价信息（Strategy）
     */
    public void attachLoaderInfo(AdLoadController detector) {
        long start = System.currentTimeMillis();
        try {
            if (detector == null) return ;
            String adPosId = detector.getResolvedSlotId();
            // Nothing happens when the slot has no cached position config. A strategy is built
            // only when isCacheNotEmptyAutoBidding is true.
            PositionConfigBean bestPositionData = AdConfigCache.findPositionConfig(adPosId);
            if (bestPositionData != null) {
                if(bestPositionData.isCacheNotEmptyAutoBidding()){
                // First polls the loader pool by request count, slot id and position type name. If
                // that gives nothing, it falls back to a single loader looked up by position key.
                // If both are null, it logs and returns without building a strategy.
                AdLoader loader = AdLoaderPool.getConfig().pollLoader(detector.getRequestCountAsString(), detector.getResolvedSlotId(), detector.getAdPosTypeName(), false);
                if (loader == null)loader = AdLoaderPool.getSettings().getSingleLoader(detector.getPositionKey());
                if(loader == null){
                    Logger7.logDebug(TAG, StringCodec.encode(""));
                    return;
                }

                // The label logged here is picked by loader.isReady(); loading does not depend on
                // it.
                String adpool = StringCodec.encode(loader.isReady()?"":"");
                Logger7.logInfo(StringCodec.encode("")+adPosId,
                        StringCodec.encode("")+adpool+
                                StringCodec.encode("")+loader.getAdSource().getSdkName()+
                                StringCodec.encode("")+loader.getEcpm()+
                                StringCodec.encode("")+loader.getSourceId());

                AdLoadController copy = AdLoadController.duplicate(detector);
                // The bid info copies the loader's eCPM, SDK name, source id, bid price and
                // bidding flag, and is attached to a duplicate so the caller's controller is left
                // unchanged.
                BidInfo bi = new BidInfo();
                bi.setPrice(loader.getEcpm());
                bi.setSourceId(loader.getAdSource().getSdkName());
                bi.setAdId(loader.getSourceId());
                bi.setBidPrice(loader.getBidPrice());
                bi.setBidding(loader.isBidding());
                copy.setStrategy(bi);
                }else {
                    Logger7.logDebug(TAG, StringCodec.encode(""));
                }
            }
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }


    /**
     * 以推送模式拉取预加载配置并开始预加载
     */
    public void preLoadAll() {
        long start = System.currentTimeMillis();
        try {
            fetchConfig(true);
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 处理广告推送逻辑
     * pushMode 为 true 时先检查广告位配置，再加载广告
     * pushMode 为 false 时不检查配置，直接加载广告
     *
     * @param detector 广告位检测器信息
     * @param pushMode 是否为推送模式
     */
    public void handleAdPush(AdLoaderChain detector, boolean pushMode) {
        long start = System.currentTimeMillis();
        try {
        if (detector == null) {
            Logger7.logWarn(TAG, StringCodec.encode(""));
            return;
        }

        // The ad unit id is used only for the config lookup, while requestKey is the dedupe key in
        // loadingPosIds and is what the callbacks remove.
        String positionId = detector.getAdUnitId();
        String key = detector.requestKey;

        if (pushMode) {
            Logger7.logInfoAtLevel(StringCodec.encode("")+ key,
                    detector.tag+StringCodec.encode(""),
                    2);


            // In push mode, a position with a cached config continues only if isCacheEmptyAutoPush
            // is true and validateChain passes. A position with no cached config is only logged
            // and still loads.
            PositionConfigBean bestPositionData = AdConfigCache.findPositionConfig(positionId);
            if(bestPositionData != null) {
                if (!bestPositionData.isCacheEmptyAutoPush()) {
                    Logger7.logInfo(StringCodec.encode("")+ key,
                            detector.tag+StringCodec.encode(""));
                        return;
                }
                else if(!detector.validateChain()){
                    Logger7.logInfo(StringCodec.encode("")+ key,
                            detector.tag+StringCodec.encode(""));
                    return;
                }
            }else{
                Logger7.logInfo(StringCodec.encode("")+ key,
                        detector.tag+StringCodec.encode(""));
            }
        } else {
            // Outside push mode, both config checks are skipped and the request goes straight to
            // the dedupe check.
            Logger7.logInfo(StringCodec.encode("")+ key,
                    detector.tag+StringCodec.encode(""));
        }

        // 同一请求正在加载时跳过，避免重复请求
        if (this.isLoading(key)) {
            Logger7.logInfo(StringCodec.encode("")+ key,
                    detector.tag+StringCodec.encode(""));
            return;
        }

        // The key is marked before the load begins, so a later handleAdPush with the same key is
        // skipped until one of the listener callbacks below removes it.
        this.addLoadingPosId(key);
        Logger7.logInfo(StringCodec.encode("")+ key,
                detector.tag+StringCodec.encode(""));

        // 复制加载控制器，加载结束后移除加载标记
        AdLoadController controller = detector.getParams();
        // Loading runs on a duplicate, so the caller's controller is not modified. The listener is
        // attached before any of the calls below, so whether the load fails or succeeds, the key
        // is cleared from loadingPosIds.
        AdLoadController cp = AdLoadController.duplicate(controller);
        cp.loadWithItem(new EmptyAdListener() {
            @Override
            public void onAdFailed(String error) {
                long s = System.currentTimeMillis();
                super.onAdFailed(error);
                AdPreLoader.removeLoadingPosIdFor(AdPreLoader.this, key);
                long s1 = System.currentTimeMillis() - s;
                if (s1 > 1757059708423L) {
                    System.out.println(s1+"");
                }
            }

            @Override
            public void onAdLoaded() {
                long s = System.currentTimeMillis();
                super.onAdLoaded();
                AdPreLoader.removeLoadingPosIdFor(AdPreLoader.this, key);
                long s1 = System.currentTimeMillis() - s;
                if (s1 > 1757059708423L) {
                    System.out.println(s1+"");
                }
            }
        });



        // The call on the copy depends on the original controller's bid mode and pushMode: bid
        // with push calls reset, bid without push calls markClosed, no bid with push calls
        // resetForPush, and no bid without push calls resetBasic.
        if (controller.isBidMode()) {
            // 竞价模式下，根据推送模式决定加载方式
            if (pushMode) cp.reset();
            else cp.markClosed();
        } else {
            // 非竞价模式下，根据推送模式决定加载方式
            if (pushMode) cp.resetForPush();
            else cp.resetBasic();
        }
        }finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }



    public String getVAdPosId(String adUnitId) {
        long start = System.currentTimeMillis();
        try {
            // The scan needs a fetched config, a non-empty position list and a non-empty id. If
            // any is missing, it returns null.
            if (preLoadBean != null && preLoadBean.positionList != null && !preLoadBean.positionList.isEmpty() && !TextUtils.isEmpty(adUnitId)) {
                for (PreLoadBean.AdConfigBean item : preLoadBean.positionList) {
                    // Returns the vAdPosId of the first entry whose adPosId equals the argument.
                    // For example, with entries (a1→v1) and (a1→v2), "a1" gives v1.
                    if (adUnitId.equals(item.adPosId)) {
                        return item.vAdPosId;
                    }
                }
            }
            // Also reached when no entry matches, so null means either "no config yet" or "unknown
            // id".
            return null;
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    public boolean isPreLoadStarted() {
        long start = System.currentTimeMillis();
        try {
            return preLoadStarted.get();
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 拉取预加载配置，只在未开始拉取或上次拉取失败时执行
     *
     * @param pushMode 是否为推送模式
     */
    public void fetchConfig(boolean pushMode) {
        long start = System.currentTimeMillis();
        try {
        // Only one fetch can be outstanding. The flag is reset only in onFail, so a failed fetch
        // can be retried, while a successful one blocks further fetches.
        if (fetching.compareAndSet(false, true)) {
            AdReportHelper.reportStart();
            AdConfigLoader.getInstance(SdkManager.getApplication()).fetchPreLoad(new ResponseCallback() {
                // Stores the bean before handling it, so getVAdPosId can already see the new
                // configuration while the first loads start.
                public void onPreLoad(PreLoadBean bean) {
                    long s = System.currentTimeMillis();
                    AdPreLoader.updatePreLoadBean(AdPreLoader.this, bean);
                    AdPreLoader.handleBean(AdPreLoader.this, bean, pushMode);
                    long s1 = System.currentTimeMillis() - s;
                    if (s1 > 1757059708422L) {
                        System.out.println(s1+"");
                    }
                }

                @Override
                public void onFail(String s) {
                    long s2 = System.currentTimeMillis();
                    // Clearing the flag here is what lets the next fetchConfig call request the
                    // configuration again.
                    AdPreLoader.getFetchingFlag(AdPreLoader.this).set(false);
                    long s1 = System.currentTimeMillis() - s2;
                    if (s1 > 1757059708422L) {
                        System.out.println(s1+"");
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    long s2 = System.currentTimeMillis();
                    // The result is cast directly, so a result that is not a PreLoadBean throws
                    // ClassCastException before anything is stored.
                    onPreLoad((PreLoadBean) o);
                    long s1 = System.currentTimeMillis() - s2;
                    if (s1 > 1757059708422L) {
                        System.out.println(s1+"");
                    }
                }
            });
        } else {
            // Reached when a fetch is still outstanding or an earlier fetch succeeded.
            Logger7.logWarn(TAG, StringCodec.encode(""));
        }
        }finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    public void startPreLoad() {
        long start = System.currentTimeMillis();
        try {
            // Public entry to doPreLoad. It runs at most once, and if it is called before any
            // config arrives, it uses the default queue size of 3.
            doPreLoad();
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    // ========== private

    /**
     * 执行预加载操作，只执行一次
     */
    private void doPreLoad() {
        long start = System.currentTimeMillis();
        try {
        // compareAndSet makes a single caller pass, whether the caller is startPreLoad or pushAds,
        // and it passes whatever loadQueueSize holds at that moment.
        if (preLoadStarted.compareAndSet(false, true)) {
            Logger7.logInfo(TAG, StringCodec.encode(""));
            HighEcpmPositionManager.getInstance().loadPositions(loadQueueSize);
        }
        }finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 加载广告
     * <p>
     * 优先使用 vAdPosId 作为加载ID，为空时使用 adPosId
     * 加载完成后通过回调机制移除待处理列表，并继续加载下一个广告
     *
     * @param positions 待加载的广告位置列表
     * @param config    当前要加载的广告配置
     * @param pushMode  是否为推送模式
     */
    private void loadAd(List<PreLoadBean.AdConfigBean> positions, PreLoadBean.AdConfigBean config, boolean pushMode) {
        long start = System.currentTimeMillis();
        try {
        // The load id is vAdPosId when it is non-empty, otherwise adPosId. For example, (a1, v1)
        // loads under v1, and (a1, empty) loads under a1. The id is used for the pool-disabled
        // check and as the loading-set key.
        String adPosId = config.adPosId;
        String vAdPosId = config.vAdPosId;


        // 优先使用 vAdPosId，如果为空则使用 adPosId
        String loadId = TextUtils.isEmpty(vAdPosId) ? adPosId : vAdPosId;



        // 检查广告加载池是否被禁用
        if (AdLoaderPool.getSettings().isAdLoaderPoolDisabled(loadId)) {
            Logger7.logInfo(TAG, StringCodec.encode("") + adPosId + StringCodec.encode("") + vAdPosId);
            positions.remove(config);
            this.loadPositions(positions, pushMode);
            return;
        }


        // 检查该广告位是否正在加载中，避免重复加载
        if (this.isLoading(loadId)) {
            Logger7.logInfo(TAG, StringCodec.encode("") + adPosId + StringCodec.encode("") + vAdPosId);
            positions.remove(config);
            this.loadPositions(positions, pushMode);
        } else {
            // 将当前加载ID添加到正在加载集合中
            this.addLoadingPosId(loadId);

            // The controller is always built with adPosId, even when the load id is vAdPosId.
            TextHolder textHolder = new TextHolder(adPosId);

            // 创建广告加载控制器
            AdLoadController adController = new AdLoadController(SdkManager.getApplication(), textHolder, new AdSlotState(),
                    new EmptyAdListener() {
                        @Override
                        public void onAdFailed(String error) {
                            long s = System.currentTimeMillis();
                            // On failure and on success, the callback clears the load id and the
                            // pending config, and then continues the chain with the same shared
                            // positions list.
                            super.onAdFailed(error);
                            // 从正在加载集合中移除加载失败的广告ID
                            AdPreLoader.this.removeLoadingPosId(loadId);
                            // 从待处理配置列表中移除加载失败的配置
                            AdPreLoader.getPendingConfigs(AdPreLoader.this).remove(config);
                            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + adPosId + StringCodec.encode("") + vAdPosId);
                            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("")+AdPreLoader.getPendingConfigs(AdPreLoader.this).size()+StringCodec.encode("")+AdPreLoader.getPendingConfigs(AdPreLoader.this).toString());
                            // 加载完成后继续加载下一个位置
                            AdPreLoader.this.loadPositions(positions, pushMode);
                            // 待处理配置全部完成时开始预加载
                            AdPreLoader.this.pushAds(pushMode);
                            long s1 = System.currentTimeMillis() - s;
                            if (s1 > 1757059708422L) {
                                System.out.println(s1+"");
                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            long s = System.currentTimeMillis();
                            super.onAdLoaded();
                            // 从正在加载集合中移除加载完成的广告ID
                            AdPreLoader.this.removeLoadingPosId(loadId);
                            // 从待处理配置列表中移除加载完成的配置
                            AdPreLoader.getPendingConfigs(AdPreLoader.this).remove(config);
                            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + adPosId + StringCodec.encode("") + vAdPosId);
                            Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("")+AdPreLoader.getPendingConfigs(AdPreLoader.this).size()+StringCodec.encode("")+AdPreLoader.getPendingConfigs(AdPreLoader.this).toString());
                            // 加载完成后继续加载下一个位置
                            AdPreLoader.this.loadPositions(positions, pushMode);
                            // 待处理配置全部完成时开始预加载
                            AdPreLoader.this.pushAds(pushMode);
                            long s1 = System.currentTimeMillis() - s;
                            if (s1 > 1757059708422L) {
                                System.out.println(s1+"");
                            }
                        }
                    });

            // 从待加载列表中移除当前配置（避免重复处理）
            positions.remove(config);
            // 将当前配置添加到待处理配置列表中，等待加载完成
            this.pendingConfigs.add(config);
            // 执行广告加载
            if (!TextUtils.isEmpty(vAdPosId)) {
                // The config is removed from positions and added to pendingConfigs before the load
                // call, so even a callback that fires during this call sees a consistent list and
                // pending set. vAdPosId being non-empty selects resetAll; otherwise destroy2 is
                // called.
                adController.resetAll();
            } else {
                adController.destroy2();
            }
            String tag = TAG;
            Logger7.logInfo(tag, StringCodec.encode("") + adPosId + StringCodec.encode("") + vAdPosId);
            Logger7.logInfo(tag, StringCodec.encode("")+this.pendingConfigs.size()+StringCodec.encode("")+this.pendingConfigs.toString());
        }
        }finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 将广告ID加入正在加载集合
     * <p>
     * 使用写锁确保线程安全
     *
     * @param loadingPosId 要加入的广告ID
     */
    private void addLoadingPosId(String loadingPosId) {
        long start = System.currentTimeMillis();
        // The lock is taken before the try, so the finally block unlocks only a lock that was
        // actually acquired. Adding a key that is already present leaves the set unchanged.
        this.lock.writeLock().lock();
        try {
            this.loadingPosIds.add(loadingPosId);
        } finally {
            this.lock.writeLock().unlock();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 从正在加载集合中移除广告ID
     * <p>
     * 使用写锁确保线程安全
     *
     * @param loadingPosId 要移除的广告ID
     */
    private void removeLoadingPosId(String loadingPosId) {
        long start = System.currentTimeMillis();
        try {
        this.lock.writeLock().lock();
        try {
            // One removal clears the key for every caller that shared it, because the set holds a
            // single copy of each string.
            this.loadingPosIds.remove(loadingPosId);
        } finally {
            this.lock.writeLock().unlock();
        }
        }finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 检查广告ID是否正在加载中
     * <p>
     * 使用读锁确保线程安全
     *
     * @param loadingPosId 要检查的广告ID
     * @return true表示正在加载，false表示未在加载
     */
    private boolean isLoading(String loadingPosId) {
        long start = System.currentTimeMillis();
        try {
        this.lock.readLock().lock();
        try {
            // The read lock lets several threads check at once but waits while a write lock is
            // held. The check and the later add are separate lock sections.
            return this.loadingPosIds.contains(loadingPosId);
        } finally {
            this.lock.readLock().unlock();
        }
        }finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 处理广告预加载数据
     *
     * @param data     预加载数据包，包含加载队列大小和广告位置列表
     * @param pushMode 是否为推送模式
     */
    private void handlePreLoadBean(PreLoadBean data, boolean pushMode) {
        long start = System.currentTimeMillis();
        try {
        // When the SDK is not ready, nothing is loaded and the fetching flag stays set, so
        // fetchConfig will not fetch again after this return.
        if (!SdkManager.isReady()) {
            Logger7.logWarn(null, StringCodec.encode(""));
            return;
        }

        // The configured size replaces the default for this instance. If it is 0 or less,
        // loadCount is at most 0, so no chain starts and pushAds is not called here.
        this.loadQueueSize = data.adLoadQueueSize;

        Logger7.logInfoAtLevel(TAG, StringCodec.encode("") + this.loadQueueSize, 2);
        // Copying keeps loadAd's removals off the bean's own list, which getVAdPosId still scans.
        List<PreLoadBean.AdConfigBean> positions = data.positionList == null ? null : new ArrayList<>(data.positionList);
        if (Logger7.isDebugEnabled()) {
            Logger7.logInfo(TAG, StringCodec.encode("") + String.valueOf(positions));
        }
        if (positions != null && !positions.isEmpty()) {
            // Number of chains to start: with 5 positions and a size of 3, three loads start and
            // the two others are picked up by completion callbacks. With 2 positions and a size of
            // 3, two start.
            int loadCount = positions.size() < this.loadQueueSize ? positions.size() : this.loadQueueSize;
            for (int i = 0; i < loadCount; i++) {
                // loadAd can drop several skipped entries through recursion, so the list may empty
                // before loadCount iterations are done.
                if (!positions.isEmpty()) {
                    this.loadAd(positions, positions.get(0), pushMode);
                } else {
                    return;
                }
            }
        } else {
            // An absent or empty position list goes straight to pushAds, which in push mode runs
            // doPreLoad if nothing is pending.
            Logger7.logInfo(TAG, StringCodec.encode(""));
            this.pushAds(pushMode);
        }
        }finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 加载指定位置列表中的广告
     *
     * @param positions 待加载的广告位置列表
     * @param pushMode  是否为推送模式
     */
    private void loadPositions(List<PreLoadBean.AdConfigBean> positions, boolean pushMode) {
        long start = System.currentTimeMillis();
        try {
        // Each call starts at most one load, always with the current head of the list. On an empty
        // list it does nothing, which ends that chain.
        if (!positions.isEmpty()) {
            this.loadAd(positions, positions.get(0), pushMode);
        }
        }finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 推送模式下，待处理的预加载配置全部完成后开始预加载；否则只记录日志
     *
     * @param pushMode 是否为推送模式
     */
    private void pushAds(boolean pushMode) {
        long start = System.currentTimeMillis();
        // Push mode with nothing pending starts the preload. Outside push mode, or while loads are
        // still pending, it only logs at debug level.
        try {
        // 判断是否满足推送条件
        if (pushMode && this.pendingConfigs.isEmpty()) {
            // 推送模式 且 没有待处理的预加载配置
            this.doPreLoad();
        } else if
        (!pushMode) {
                // 非推送模式
                Logger7.logDebug(TAG, StringCodec.encode(""));
        }else {
                // 等待预加载广告数据的加载
                Logger7.logDebug(TAG, StringCodec.encode(""));
        }
        }finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Stores the bean on the given instance and returns the same bean. The fetch callback uses
     * this to set the private field.
     */
    public static PreLoadBean updatePreLoadBean(AdPreLoader loader, PreLoadBean bean) {
        long start = System.currentTimeMillis();
        try {
            loader.preLoadBean = bean;
            return bean;
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    public static void loadPositionsFor(AdPreLoader loader, List positions, boolean pushMode) {
        long start = System.currentTimeMillis();
        try {
            loader.loadPositions(positions, pushMode);
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Returns the live flag itself, so the failure callback's set(false) changes this instance's
     * state directly.
     */
    public static AtomicBoolean getFetchingFlag(AdPreLoader loader) {
        long start = System.currentTimeMillis();
        try {
            return loader.fetching;
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    public static void pushAdsFor(AdPreLoader loader, boolean pushMode) {
        long start = System.currentTimeMillis();
        try {
            loader.pushAds(pushMode);
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Forwards to handlePreLoadBean, giving the fetch callback access to that private method.
     */
    public static void handleBean(AdPreLoader loader, PreLoadBean bean, boolean pushMode) {
        long start = System.currentTimeMillis();
        try {
            loader.handlePreLoadBean(bean, pushMode);
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Used by handleAdPush's listener to clear a request key through the private write-locked
     * removal.
     */
    public static void removeLoadingPosIdFor(AdPreLoader loader, String loadingPosId) {
        long start = System.currentTimeMillis();
        try {
            loader.removeLoadingPosId(loadingPosId);
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Returns the field itself, not a copy, so loadAd's callbacks remove from and read the real
     * pending list.
     */
    public static List getPendingConfigs(AdPreLoader loader) {
        long start = System.currentTimeMillis();
        try {
            return loader.pendingConfigs;
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059708424L) {
                System.out.println(duration + "");
            }
        }
    }









}
