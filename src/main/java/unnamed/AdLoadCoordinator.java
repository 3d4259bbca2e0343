/*
 * Coordinates a chain of ad loaders for one slot. It takes load results from loaders, records in
 * `filled` whether the slot holds an ad, and posts success or failure to the listener on the main
 * thread. `create` builds the coordinator and makes the given loader both head and tail of the
 * chain, so it must run before any load, poll or show call. `showAd` takes the next loader from
 * the chain and may swap it for a replacement, store the outgoing loader under `requestKey`, show
 * through a freshly built display loader, or report an error code. The `filled` flag, written by
 * `loadAd`, gates both `showAd` and `pollNextLoader`.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器协调器
 *
 * <p>负责协调广告加载器的加载结果通知与广告展示流程，支持单级和多级加载策略。</p>
 *
 */
public class AdLoadCoordinator extends AdLoaderChain {

    /**
     * 构造广告加载协调器
     *
     * <p>初始化协调器实例，生成用于日志的广告标识前缀</p>
     *
     * @param clientProfile 客户端配置信息
     */
    public AdLoadCoordinator(ClientProfile clientProfile) {
        super(clientProfile);
        // 构建广告标识前缀，用于日志记录
        String defaultInfo = StringCodec.encode("");
        // `controller` is dereferenced here without the null check that `showAd` applies, so the
        // superclass constructor has to leave it set.
        String extraInfo = this.controller.isPreloading()
                ? StringCodec.encode("") : defaultInfo;
        // Every log line in this class starts with this tag. It joins `adUnitId`, the profile path
        // and `type` as they stand after the super call, plus a segment chosen by the preloading
        // state.
        tag = StringCodec.encode("") + adUnitId
                + StringCodec.encode("") + clientProfile.getPath() +
                StringCodec.encode("") + type + StringCodec.encode("") + extraInfo + StringCodec.encode("");
    }

    /**
     * 创建广告加载协调器实例
     *
     * @param clientProfile 客户端配置信息
     * @param adLoader 广告加载器实例
     * @return 配置完成的AdLoadCoordinator实例
     */
    public static AdLoadCoordinator create(ClientProfile clientProfile, AdLoader adLoader) {
        // Each method wraps its body in the same timing pattern. It prints the elapsed
        // milliseconds to standard output only when they exceed the fixed threshold, so the check
        // never changes a result.
        long startTime = System.currentTimeMillis();
        AdLoadCoordinator coordinator = new AdLoadCoordinator(clientProfile);
        // `setLoader` must follow construction, because until it runs the coordinator has no head
        // or tail loader to poll, show or retry.
        coordinator.setLoader(adLoader);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1757059708417L) {
            System.out.println(executionTime + "");
        }
        return coordinator;
    }

    /**
     * 通知监听器广告加载失败
     */
    private void notifyAdFailed() {
        long startTime = System.currentTimeMillis();
        // The listener field is read once into a local, so the null check and the call use the
        // same reference even if the field is replaced in between.
        AdListener2 adListener = this.listener;
        if (adListener != null) {
            adListener.onAdFailed(StringCodec.encode(""));
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1757059708418L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 重试加载当前广告
     *
     * <p>使用当前加载器重新发起广告加载请求</p>
     */
    private void retryLoad() {
        long startTime = System.currentTimeMillis();
        // Retrying feeds the current head back through `onLoadFailed`, which logs it and re-runs
        // `loadAd`. If `headLoader` is null, the null guard there makes the retry a no-op.
        onLoadFailed(this.headLoader);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1757059708418L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 处理加载器的加载结果
     *
     * <p>根据加载器是否加载成功更新活跃状态，并在主线程中通知监听器</p>
     *
     * @param adLoader 完成加载的广告加载器实例
     */
    private void loadAd(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // With an empty chain there is no result to report, so neither `filled` nor the listener
        // is touched.
        if (isEmpty()) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1757059708418L) {
                System.out.println(executionTime + "");
            }
            return;
        }
        // `isReady()` alone decides the outcome, whichever callback delivered this loader. A
        // loader reported through `onLoadFailed` still counts as a success if it reports ready.
        if (adLoader.isReady()) {
            // 广告加载成功，标记为活跃状态
            this.filled = true;
            // The next loader in line is only described for the log. If there is none,
            // `nextLoaderInfo` stays empty and the log line carries just the tag and separator.
            AdLoader nextLoader = getNextLoader();
            String nextLoaderInfo = "";
            if (nextLoader != null) {
                nextLoaderInfo += StringCodec.encode("") + nextLoader.getAdType() +
                        StringCodec.encode("") + nextLoader.getDetail()
                        + StringCodec.encode("") + nextLoader.getPriority() + StringCodec.encode("");
            }
            Logger7.logInfoFlagged(this.logTag,
                    tag + StringCodec.encode("") +
                            adLoader.getAdSource()
                            + StringCodec.encode("") +
                            adLoader.getDetail() + StringCodec.encode("") + adLoader.getDetail(), this.enabledFlag);
            Logger7.logInfoFlagged(this.logTag,
                    tag + StringCodec.encode("") +
                            nextLoaderInfo,
                    this.enabledFlag);
            // 在主线程中通知广告加载成功
            HandlerUtil.postToMainThread(() -> notifyAdLoaded());
        } else {
            // 广告加载失败，标记为非活跃状态
            this.filled = false;
            // `filled` is written before the notice is posted. A listener that reacts by calling
            // `showAd` therefore already sees the new state on the main thread.
            HandlerUtil.postToMainThread(() -> notifyAdFailed());
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1757059708418L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 设置加载器
     *
     * <p>配置广告加载器实例，设置协调器关联关系</p>
     *
     * @param adLoader 要设置的广告加载器实例
     */
    private void setLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // 初始化加载器状态
        this.headLoader = adLoader;
        this.tailLoader = adLoader;
        // 检查是否需要设置协调器关联
        if (!(adLoader.getChain() != null && adLoader.getChain() instanceof AdLoadCoordinator)) {
            this.debugLog.append(StringCodec.encode(""));
            // 解除已有的协调器关联
            unlinkLoader(adLoader, false);
            // Head and tail are set again after `unlinkLoader`, so that whatever the unlink
            // changed, the chain ends with `adLoader` as its single member.
            this.headLoader = adLoader;
            this.tailLoader = adLoader;
            // 设置协调器关联
            adLoader.setChain(this);
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1757059708418L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 通知监听器广告加载成功
     */
    private void notifyAdLoaded() {
        long startTime = System.currentTimeMillis();
        Logger7.logInfoFlagged(this.logTag,
                tag + StringCodec.encode(""),
                this.enabledFlag);
        // The listener is copied to a local for the same reason as in `notifyAdFailed`, then
        // called only when present.
        AdListener2 adListener = this.listener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1757059708418L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 检查是否可以显示广告
     *
     * <p>检查当前加载器的状态，必要时以替代加载器替换后重新检查</p>
     *
     * @return 如果广告可以显示返回true，否则返回false
     */
    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        // The head is accepted when it is neither expired, shown nor bidding, or when it is not
        // expired and `LoaderEntry.isReady` is false. For example, a shown but unexpired loader
        // that `LoaderEntry` does not report ready returns true. An expired loader fails both
        // clauses and goes on to replacement.
        AdLoader adLoader = getNextLoader();
        if (adLoader != null) {
            if (!(adLoader.isExpired() ||
                    adLoader.isShown() ||
                    adLoader.isBidding()) ||
                    (!adLoader.isExpired() && !LoaderEntry.isReady(adLoader))) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1757059708418L) {
                    System.out.println(executionTime + "");
                }
                return true;
            }
            // 尝试获取替代加载器
            AdLoader alternativeLoader = pollLoader(adLoader.isBidding());
            if (alternativeLoader != null) {
                Logger7.logInfoFlagged(this.logTag,
                        tag + StringCodec.encode("") +
                                alternativeLoader.getDetail(),
                        this.enabledFlag);
                this.debugLog.append(StringCodec.encode(""));

                // The rejected head is removed and the replacement inserted, then the check
                // repeats on the new head. The recursion stops when a head is accepted or
                // `pollLoader` returns null.
                removeLoader(adLoader);
                insertLoader(alternativeLoader);
                boolean result = canShow();
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1757059708418L) {
                    System.out.println(executionTime + "");
                }
                return result;
            } else {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1757059708418L) {
                    System.out.println(executionTime + "");
                }
                return false;
            }
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1757059708418L) {
            System.out.println(executionTime + "");
        }
        return false;
    }

    /**
     * 开始加载广告
     *
     * <p>记录日志，并调用内部loadAd方法处理加载结果</p>
     *
     * @param adLoader 要加载的广告加载器实例
     */
    @Override
    public void onLoadFailed(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // A null loader returns at once, which also covers `retryLoad` when `headLoader` is null.
        if (adLoader == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1757059708418L) {
                System.out.println(executionTime + "");
            }
            return;
        }

        Logger7.logInfoFlagged(this.logTag,
                tag + StringCodec.encode("") +
                        adLoader.getAdSource()
                        + StringCodec.encode("") +
                        adLoader.getDetail() + StringCodec.encode("") ,
                this.enabledFlag);
        // Failure callbacks share `loadAd` with `onLoaded`, so `filled` and the listener notice
        // depend only on the loader's own ready state.
        loadAd(adLoader);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1757059708418L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 显示广告
     *
     * <p>处理广告显示逻辑，包括加载器获取、缓存检查、单级或多级加载策略的执行
     * 以及失败时的通知</p>
     *
     * @param activity 用于显示广告的Activity实例
     * @param i 广告显示参数
     */
    @Override
    public void showAd(Activity activity, int i) {
        long startTime = System.currentTimeMillis();
        Logger7.logInfoFlagged(this.logTag,
                tag + StringCodec.encode(""),
                this.enabledFlag);
        // Without a filled slot, nothing is picked from the chain; the else branch reports error
        // -500.
        if (this.filled) {
            AdLoader adLoader = getNextLoader();
            if (adLoader == null) {
                // With no loader left, error 506 goes straight to the listener only when the
                // params are preloading and a listener exists. In every other case the code falls
                // through to error 509 via `notifyListener`.
                if (getParams() != null && getParams().isPreloading()) {
                    AdListener2 listener2 = this.listener;
                    if (listener2 != null) {
                        listener2.onAdError(new AdError3(506,
                                StringCodec.encode("")));
                        long endTime = System.currentTimeMillis();
                        long executionTime = endTime - startTime;
                        if (executionTime > 1757059708418L) {
                            System.out.println(executionTime + "");
                        }
                        return;
                    }
                }
                Logger7.logInfoFlagged(this.logTag,
                        tag + StringCodec.encode(""),
                        this.enabledFlag);

                notifyListener(new AdError3(509, StringCodec.encode("")));
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1757059708418L) {
                    System.out.println(executionTime + "");
                }
                return;
            }

            // 确保加载器与协调器关联
            adLoader.setChain(this);

            Logger7.logInfoFlagged(this.logTag,
                    tag + StringCodec.encode(""),
                    this.enabledFlag);

            // 检查加载器是否已加载
            boolean isLoaded = adLoader.isExpired();
            boolean isReusable = LoaderEntry.isReady(adLoader);

            // 处理预加载逻辑
            if (!isLoaded && !isReusable) {
                // The preload check runs only when neither flag is set. It passes the source type,
                // the position type and whether the priority equals 0.
                boolean needPreload = AdPreloader.needPreload(adLoader.getAdSource().getSourceType(), adLoader.getPositionType(), adLoader.getPriority() == 0);
                if (needPreload && prepareLoader(adLoader)) {
                    isLoaded = true;
                }
            }

            // A loader in either state is not shown directly. It leaves the chain, and a
            // replacement is picked with its bidding flag.
            if (isLoaded || isReusable) {
                // 广告已加载或可复用
                AdError3 cacheError = buildLoadError(adLoader, isLoaded, isReusable);
                Logger7.logInfoFlagged(this.logTag,
                        tag + cacheError.getMessage()
                                + StringCodec.encode("") + adLoader.getDetail(), this.enabledFlag);

                removeLoader(adLoader);
                AdLoader polledLoader = pickLoader(adLoader.isBidding(), true);
                // `pickLoader` can hand back the loader just removed. That case counts as no
                // replacement, so the same loader is never re-inserted and `showAd` does not
                // recurse on it.
                if (polledLoader == adLoader) {
                    polledLoader = null;
                }
                if (polledLoader != null) {
                    Logger7.logInfoFlagged(this.logTag,
                            tag + StringCodec.encode("") +
                                    polledLoader.getDetail(),
                            this.enabledFlag);
                    this.debugLog.append(StringCodec.encode(""));
                    unlinkLoader(adLoader, false);
                    insertLoader(polledLoader);
                    // The recursive call repeats the whole show path on the new head, including
                    // its own expiry and cache checks.
                    showAd(activity, i);
                } else {
                    Logger7.logInfoFlagged(this.logTag,
                            tag +
                                    StringCodec.encode(""),
                            this.enabledFlag);
                    String errorLog = cacheError.getCode() + StringCodec.encode("") +
                            cacheError.getMessage();
                    // With no replacement, the failure is reported on the loader itself, then the
                    // same error goes to the listener.
                    adLoader.reportShowFailure(errorLog);
                    notifyListener(cacheError);
                }
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1757059708418L) {
                    System.out.println(executionTime + "");
                }
                return;
            }

            Logger7.logInfo(this.logTag,
                    tag +
                            StringCodec.encode("") +
                            adLoader.getDetail());
            // The bidding state is passed to both finder methods as `adSlotAvailable`.
            boolean adSlotAvailable = adLoader.isBidding();

            AdLoader targetLoader;
            // The branch on `shouldCache` chooses between a single replacement lookup
            // (`findLoaderForCache`) and a paired lookup (`findLoaders`) that also yields a second
            // loader for the dispatcher.
            if (!this.shouldCache) {
                // 单级加载策略
                AdLoader nextLoader = findLoaderForCache(adLoader, adSlotAvailable);
                if (nextLoader != null) {
                    this.debugLog.append(StringCodec.encode(""));
                    removeLoader(adLoader);
                    insertLoader(nextLoader);

                    // An unexpired outgoing loader is kept under `requestKey` and the show is
                    // reported on the params. `getParams()` is dereferenced without a null check
                    // here.
                    if (!adLoader.isExpired()) {
                        putLoader(this.requestKey, adLoader);
                        getParams().reportAdShow(this.requestKey);
                    }

                    Logger7.logInfo(this.logTag,
                            tag +
                                    StringCodec.encode("") +
                                    nextLoader.getDetail() + StringCodec.encode("") +
                                    adLoader.getDetail()
                                    + StringCodec.encode("")
                    );
                    targetLoader = nextLoader;
                } else if (AdFilter2.isFiltered(adLoader)) {
                    // When no replacement exists and the loader is filtered, an expired loader is
                    // destroyed and stat code 1 is reported. `filled` is then cleared and error
                    // -500 sent, so nothing is shown.
                    String reason = StringCodec.encode("");
                    Logger7.logWarn(this.logTag,
                            tag + StringCodec.encode(""));

                    if (adLoader.isExpired()) {
                        Logger7.logInfo(this.logTag,
                                tag + StringCodec.encode(""));
                        adLoader.destroy();
                    }
                    StatReporter.reportWithCode(adLoader.getConfig(), 1);
                    this.filled = false;
                    AdListener2 listener2 = this.listener;

                    if (listener2 != null) {
                        listener2.onAdError(new AdError3(-500, StringCodec.encode("")));
                    }
                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if (executionTime > 1757059708418L) {
                        System.out.println(executionTime + "");
                    }
                    return;
                } else {
                    Logger7.logInfo(this.logTag,
                            tag +
                                    StringCodec.encode(""));
                    // No replacement and no filter: the original loader is shown itself.
                    targetLoader = adLoader;
                }
            } else {
                // 多级加载策略
                AdLoader[] results = findLoaders(adLoader, adSlotAvailable);
                AdLoader nextLoader = results[0];
                AdLoader wasteLoader = results[1];

                if (nextLoader != null) {
                    // Unlike the single-level path, an expired loader is destroyed here before it
                    // leaves the chain, even though a replacement was found.
                    if (adLoader.isExpired()) {
                        adLoader.destroy();
                    }
                    this.debugLog.append(StringCodec.encode(""));

                    removeLoader(adLoader);
                    insertLoader(nextLoader);

                    if (!adLoader.isExpired()) {
                        putLoader(this.requestKey, adLoader);
                        getParams().reportAdShow(this.requestKey);
                    }

                    // In this path a filtered outgoing loader only adds a stat report; it does not
                    // stop the show of the replacement.
                    if (AdFilter2.isFiltered(adLoader)) {
                        StatReporter.reportWithCode(adLoader.getConfig(), 1);
                    }

                    Logger7.logInfo(this.logTag,
                            tag +
                                    StringCodec.encode("") +
                                    nextLoader.getDetail() + StringCodec.encode("") +
                                    adLoader.getDetail()
                                    + StringCodec.encode("")
                    );

                    targetLoader = nextLoader;
                } else if (AdFilter2.isFiltered(adLoader)) {
                    String reason = StringCodec.encode("");
                    Logger7.logWarn(this.logTag,
                            tag + StringCodec.encode(""));

                    if (adLoader.isExpired()) {
                        Logger7.logInfo(this.logTag,
                                tag + StringCodec.encode(""));
                        adLoader.destroy();
                    }
                    StatReporter.reportWithCode(adLoader.getConfig(), 1);
                    this.filled = false;
                    AdListener2 listener2 = this.listener;

                    if (listener2 != null) {
                        listener2.onAdError(new AdError3(-500, StringCodec.encode("")));
                    }
                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if (executionTime > 1757059708418L) {
                        System.out.println(executionTime + "");
                    }
                    return;
                } else {
                    Logger7.logInfo(this.logTag,
                            tag +
                                    StringCodec.encode(""));
                    targetLoader = adLoader;
                }

                // 处理可用加载器
                if (this.controller != null && this.controller.isAvailable()) {
                    AdLoaderDispatcher.showLoaderWithFallback(targetLoader, adLoader, wasteLoader);
                }
            }

            // 执行广告显示
            if (this.controller != null && this.controller.isAvailable()) {
                // The display loader gets context, params, reporter, slot id and listener, and is
                // chained to this coordinator before `show`, so its callbacks return here.
                AdLoader displayLoader = targetLoader.createShowLoader(this.context, getParams(),
                        this.reporter, this.slotId, this.listener);
                displayLoader.setChain(this);
                displayLoader.show(activity);
            } else {
                notifyLoadFailed(targetLoader);
            }
        } else {
            Logger7.logInfoFlagged(this.logTag, tag + StringCodec.encode(""),
                    this.enabledFlag);

            notifyListener(new AdError3(-500, StringCodec.encode("")));
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1757059708418L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 空实现
     */
    @Override
    public void release() {
        // Only the timing pattern runs; no loader or chain state is released.
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1757059708418L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 获取下一个可用的广告加载器
     * 处于活跃状态但没有当前加载器时，在预加载模式下尝试轮询获取一个加载器
     *
     * @param isPreload 是否为预加载模式，true表示预加载获取，false表示正常获取
     * @return 返回下一个可用的广告加载器，如果都没有则返回null
     */
    @Override
    public AdLoader pollNextLoader(boolean isPreload) {
        long startTime = System.currentTimeMillis();
        // A filled slot with a head answers from the head's `findReadyLoader()`, without polling
        // anything new into the chain.
        if (this.filled && this.headLoader != null) {
            // 如果当前已有活跃的加载器，直接返回下一个加载器
            AdLoader nextLoader = this.headLoader.findReadyLoader();
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1757059708418L) {
                System.out.println(executionTime + "");
            }
            return nextLoader;
        } else if (!this.filled || !isPreload) {
            // 非活跃状态，或不是预加载模式，直接返回null
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1757059708418L) {
                System.out.println(executionTime + "");
            }
            return null;
        } else {
            // 预加载模式下，尝试轮询获取一个可用的加载器
            AdLoader polledLoader = pollLoader(false);
            if (polledLoader != null) {
                // 记录日志并插入加载器
                Logger7.logInfoFlagged(this.logTag,
                        tag + StringCodec.encode("") + polledLoader.getDetail(),
                        this.enabledFlag);

                insertLoader(polledLoader);
                AdLoader nextLoader = getNextLoader();
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1757059708418L) {
                    System.out.println(executionTime + "");
                }
                return nextLoader;
            }
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1757059708418L) {
                System.out.println(executionTime + "");
            }
            return null;
        }
    }

    /**
     * 广告加载完成回调
     * 当一个广告加载器完成加载后被调用
     *
     * @param adLoader 完成加载的广告加载器实例
     */
    @Override
    public void onLoaded(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // `adLoader` is dereferenced for logging without the null guard used in `onLoadFailed`, so
        // callers must pass a loader.
        Logger7.logInfoFlagged(this.logTag,
                tag + StringCodec.encode("") +
                        adLoader.getAdSource()
                        + StringCodec.encode("") +
                        adLoader.getDetail() + StringCodec.encode(""),
                this.enabledFlag);

        // 处理加载结果
        loadAd(adLoader);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1757059708418L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 在主线程中以当前加载器重新开始加载流程
     */
    @Override
    public void reset() {
        long startTime = System.currentTimeMillis();
        // 如果链表为空，直接返回
        if (isEmpty()) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1757059708418L) {
                System.out.println(executionTime + "");
            }
            return;
        }

        Logger7.logDebug(this.logTag,
                tag + StringCodec.encode("") +
                        this.headLoader.getDetail());

        // 在主线程中重新开始加载广告
        HandlerUtil.postToMainThreadAllowSync(() -> retryLoad(), false);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1757059708418L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 空实现
     */
    @Override
    public void clearState() {
        // As in `release`, only the timing pattern runs and no coordinator state is cleared.
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1757059708418L) {
            System.out.println(executionTime + "");
        }
    }
}
