/*
 * Drives one loading round for an ad waterfall held by an AdWaterfallController, and the waterfall
 * reaches it through the AdTimer methods at the bottom. A load starts by walking the loader linked
 * list from headLoader. For each source name it keeps the highest eCPM among settled loaders, and
 * an AtomicBoolean then lets only one round proceed. The round waits for AdStrategyController to
 * become ready, unless AdConfigCache's switch is on. It then dispatches work that notifies the
 * listener, applies strategy rules with the collected map, resumes timed ad access and posts
 * retryLoad. retryLoad either resets a linked chain or schedules the next retry or evaluation on
 * the controller.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadPresenter implements AdTimer {
    /**
     * The shared controller: every method reads and writes its flags (filled, isAutoLoad,
     * isGroupEmpty, isGroupSet, isFallbackEnabled) instead of keeping state here, and it also
     * serves as the AdLoaderChain in applyResults and refreshAdState.
     */
    private final AdWaterfallController config;
    /**
     * Set by the first startLoad that gets past compareAndSet; nothing in this class clears it, so
     * every later startLoad returns right after collecting values.
     */
    private final AtomicBoolean loading;
    private final String logTag;
    private final String logPrefix;

    /**
     * 构造函数。
     *
     * @param adLoadController 广告加载控制器
     */
    public AdLoadPresenter(AdWaterfallController adLoadController) {
        this.config = adLoadController;
        this.loading = new AtomicBoolean(false);
        // Tag and prefix are read once here, so later reassignment of the controller's logTag or
        // tag is not seen by this presenter.
        this.logTag = adLoadController.logTag;
        this.logPrefix = adLoadController.tag;
    }

    /**
     * 遍历广告加载器链表，收集各广告await key的最大ecpm值
     *
     * @return 广告await key与对应最大ecpm值的映射
     */
    private Map<String, Double> collectMaxValues() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> strategyMaxMap = new HashMap<>();
        // The walk starts at headLoader and follows getNextLoader until null; an empty chain
        // yields an empty map.
        AdLoader adLoader = this.config.headLoader;
        while (adLoader != null) {
            // 如果当前广告是已加载/加载失败状态，或者已加载完成
            if (adLoader.isReady() || adLoader.isLoadFinished()) {
                // 获取当前广告wait key
                String waitKey = adLoader.getSourceName();
                // 计算ecpm值
                double currentValue = adLoader.isCached() || adLoader.isReady() ? adLoader.getEcpm() : -1.0;
                // A finished loader that is neither cached nor ready counts as -1.0, so it still
                // creates an entry for its source. Later loaders replace an entry only when
                // strictly greater, so ties keep the first one. Example: loaders for source A
                // ready at 2.5, then finished and uncached (-1.0), then ready at 4.0, end with A →
                // 4.0.
                if (!strategyMaxMap.containsKey(waitKey)) {
                    // 不包含当前广告await key，添加到映射集合
                    strategyMaxMap.put(waitKey, currentValue);
                } else {
                    // 包含当前广告await key，比较ecpm值大小
                    Double existingValue = strategyMaxMap.get(waitKey);
                    if (existingValue == null) {
                        existingValue = -1.0;
                    }
                    if (currentValue > existingValue) {
                        // 当前值更大，更新映射
                        strategyMaxMap.put(waitKey, currentValue);
                    }
                }
            }
            // 移动到下一个广告加载器
            adLoader = adLoader.getNextLoader();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059708430L) {
            System.out.println(elapsedTime + "");
        }
        return strategyMaxMap;
    }

    /**
     * 通知加载器有值状态。
     *
     * @param hasValue 最优广告是否有value
     */
    private void notifyLoaderState(boolean hasValue) {
        long startTime = System.currentTimeMillis();
        // 如果广告加载监听器不为null，则通知状态变化
        if (this.config.listener != null) {
            // The slot id goes along with the flag; with no listener the state change is dropped.
            this.config.listener.onBestAdStateChanged(this.config.slotId, hasValue);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059708430L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * 记录结果并分发后续处理。
     *
     * @param strategyMaxMap 广告await key与对应最大ecpm值的映射
     * @param result 是否成功
     */
    private void dispatchResult(final Map strategyMaxMap, final Boolean result) {
        long startTime = System.currentTimeMillis();
        Logger7.logInfo(logTag, logPrefix + StringCodec.encode(""));
        // applyResults runs through HandlerUtil.dispatchRunnable rather than inline, using the map
        // captured when startLoad began.
        HandlerUtil.dispatchRunnable(() -> applyResults(strategyMaxMap));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059708430L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * 应用结果到广告加载链。
     *
     * @param strategyMaxMap 广告await key与对应最大ecpm值的映射
     */
    private void applyResults(final Map strategyMaxMap) {
        long startTime = System.currentTimeMillis();
        final AdLoaderChain chain = this.config;
        // The flag comes from RuleLookup.hasResults over the chain's maxRetries, sceneName and
        // sort order, and it is sent before any rules are applied.
        notifyLoaderState(RuleLookup.hasResults(chain.maxRetries, chain.sceneName, chain.getSortOrder()));
        // Rules receive the map from collectMaxValues together with the linked chain, which may be
        // null.
        this.config.applyRules(strategyMaxMap, this.config.linkedSource);
        new AdLoadController.TimedAdAccess(this.config.getParams()).resume();
        // retryLoad is posted last, after rules are applied and access is resumed.
        HandlerUtil.postToMainThread(this::retryLoad);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059708430L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * 标记取消并启动加载流程。
     */
    private void cancelLoad() {
        long startTime = System.currentTimeMillis();
        // The controller is marked as auto-loading before the load starts, so the round begun by
        // the timeout task carries that flag.
        this.config.isAutoLoad = true;
        Logger7.logInfo(this.logTag, this.logPrefix + StringCodec.encode(""));
        startLoad();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059708431L) {
            System.out.println(elapsedTime + "");
        }
    }

    public boolean checkAndPrepare() {
        long startTime = System.currentTimeMillis();
        // 未关联加载链时设置分组标记
        if (this.config.linkedSource == null) {
            this.config.isGroupEmpty = true;
            this.config.isGroupSet = true;
        } else {
            Logger7.logDebug(this.logTag, this.logPrefix + StringCodec.encode(""));
        }
        // An empty controller triggers a load at once and the method returns false; otherwise it
        // returns true without loading.
        if (this.config.isEmpty()) {
            Logger7.logInfo(this.logTag, this.logPrefix + StringCodec.encode(""));
            startLoad();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1757059708430L) {
                System.out.println(elapsedTime + "");
            }
            return false;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059708430L) {
            System.out.println(elapsedTime + "");
        }
        return true;
    }

    public void retryLoad() {
        long startTime = System.currentTimeMillis();
        final AdLoaderChain chain = this.config.linkedSource;
        // With a linked chain, only that chain is reset, and the controller's own filled flag and
        // scheduling are left untouched.
        if (chain != null) {
            chain.reset();
        } else {
            Logger7.logInfo(this.logTag, this.logPrefix + StringCodec.encode(""));
            this.config.filled = false;
            // Bid mode schedules a retry load, and any other mode schedules an evaluation.
            if (this.config.getParams().isBidMode()) {
                this.config.scheduleRetryLoad();
            } else {
                this.config.scheduleEvaluation();
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059708430L) {
            System.out.println(elapsedTime + "");
        }
    }

    public Runnable createLoadTask() {
        long startTime = System.currentTimeMillis();
        // The task is created now but calls cancelLoad only when it is run.
        Runnable task = () -> cancelLoad();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059708430L) {
            System.out.println(elapsedTime + "");
        }
        return task;
    }

    public void refreshAdState() {
        long startTime = System.currentTimeMillis();
        // 找到最优广告
        AdLoader bestAd = this.config.findBestLoaded();
        final AdLoaderChain chain = this.config;
        // filled mirrors whether a best loaded ad exists. With none, clearChain(true) runs, and a
        // retry load is scheduled in both cases.
        chain.filled = (bestAd != null);
        if (bestAd == null) {
            chain.clearChain(true);
        }
        this.config.scheduleRetryLoad();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059708430L) {
            System.out.println(elapsedTime + "");
        }
    }

    public void requestLoad() {
        long startTime = System.currentTimeMillis();
        // 仅首次请求时触发加载
        if (!this.config.isFallbackEnabled) {
            // The flag is set before startLoad, so a call that re-enters during startLoad does not
            // start a second time.
            this.config.isFallbackEnabled = true;
            Logger7.logDebug(this.logTag, this.logPrefix + StringCodec.encode(""));
            startLoad();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059708430L) {
            System.out.println(elapsedTime + "");
        }
    }

    public void startLoad() {
        long startTime = System.currentTimeMillis();
        // Values are collected before the loading guard, so this map is built even on calls that
        // then return early.
        final Map strategyMaxMap = collectMaxValues();
        if (!this.loading.compareAndSet(false, true)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1757059708430L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }
        ResultCallback5<Boolean> callback = result -> dispatchResult(strategyMaxMap, result);
        // The callback is wrapped in OnceResultListener and then in TimeoutResultListener, built
        // with 60 and Boolean.FALSE; dispatchResult is reached only through this wrapper.
        final TimeoutResultListener<Boolean> timedCallback = new TimeoutResultListener<>(new OnceResultListener<>(callback), 60, Boolean.FALSE);
        if (AdConfigCache.isSwitchOn()) {
            // With the switch on, TRUE is delivered synchronously and the strategy controller is
            // never asked.
            timedCallback.onResult(Boolean.TRUE);
        } else {
            // The timeout action unregisters this listener from the strategy controller; it is
            // installed before whenReady so it is already in place when registration happens.
            timedCallback.setOnTimeout(() -> {
                long startTime2 = System.currentTimeMillis();
                AdStrategyController.getInstance().removeCallback(timedCallback);
                long elapsedTime2 = System.currentTimeMillis() - startTime2;
                if (elapsedTime2 > 1757059708430L) {
                    System.out.println(elapsedTime2 + "");
                }
            });
            AdStrategyController.getInstance().whenReady(timedCallback);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059708430L) {
            System.out.println(elapsedTime + "");
        }
    }

    // AdTimer: the waterfall's calls under this timer's own names.
    @Override
    public boolean canStart() {
        // canStart maps to checkAndPrepare, which may itself start a load.
        return checkAndPrepare();
    }

    @Override
    public Runnable getTimeoutTask() {
        // The timeout task sets isAutoLoad and then loads.
        return createLoadTask();
    }

    @Override
    public void start() {
        // start refreshes the fill state and schedules a retry instead of loading.
        refreshAdState();
    }

    @Override
    public void cancel() {
        // cancel starts a load only the first time, guarded by isFallbackEnabled.
        requestLoad();
    }

    @Override
    public void stop() {
        // stop starts a load directly, limited only by the loading guard.
        startLoad();
    }
}
