/*
 * Runs one ad-slot request over a chain of ad loaders, mixing waterfall and bidding. Per-loader
 * callbacks (onLoaded, onLoadFailed, reportLoaderSelected) go to onBidLoaded when the controller
 * is in bid mode and to onLoaderReplacedHook otherwise. Once enough loaders have settled, those
 * handlers post retryLoad (bid mode) or evaluateAndShow (otherwise) to the main thread. These pick
 * the best loaded ad, compare it with the ad group's head loader, linkedSource statistics or a
 * floor price, and reorder the chain with unlinkLoader and insertLoader. Flags such as filled,
 * isLoadCompleted, isReadyToShow and the loaderFlags map carry state between callbacks. Timeouts
 * run on two main-looper handlers, and update() feeds in AdStat events that set the group, change
 * the floor or force a new evaluation.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Subclasses supply onLoaderReplaced, which runs just before a bidding or server-bidding loader is
 * prepared as the winner, with the current group loader as the second argument (null when there is
 * no group loader).
 */
public abstract class AdWaterfallController extends AdLoaderChain implements Observer {

    /**
     * Sentinel for floorPrice. retryLoad and setFloorPrice only compare against a floor that is
     * zero or more, so -1 disables the floor check until an AdStat event supplies a weight.
     */
    public static final int NO_PRICE = -1;
    /**
     * Carries delayed show tasks and the overall timeout posted by reset. Many paths call
     * removeCallbacksAndMessages(null) on it, which cancels every one of those tasks at once, not
     * just the one the caller cares about.
     */
    public final Handler mainHandler3 = new Handler(Looper.getMainLooper());
    /** 竞价超时处理Handler */
    public final Handler loadHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long t = System.currentTimeMillis();
            if (msg.what == 1) {
                AdLoader loader = (AdLoader) msg.obj;
                // Marks the loader TRUE, meaning its bid wait timed out. From then on isChainReady
                // counts a reporting loader as settled, and onBidLoaded caches it instead of using
                // it if it later turns up ready.
                getLoaderMap(AdWaterfallController.this).put(loader, true);
                Logger7.logInfoFlagged(logTag, tag + StringCodec.encode("") + loader.getConfig().getAdPosKey() + StringCodec.encode("") + loader.getSourceName() + StringCodec.encode(""), enabledFlag);
                // The timeout only occurs in bid mode, so it re-runs bid-mode selection rather
                // than evaluateAndShow.
                scheduleRetryLoad();
            }
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708386L) System.out.println(t2 + "");
        }
    };
    /** 延迟展示请求标记 */
    public boolean showPending;
    /**
     * Filled by setAdGroup from an AdStat event. Only its first loader is used, as groupLoader.
     */
    public BaseAdChain adGroup;
    /**
     * Set by resetAndReload. While true, evaluateAndShow leaves its candidate null and falls
     * through to the group-loader path, and clearState does not stop early on isReadyToShow.
     */
    private boolean isReloading;
    /**
     * Reporting bidder that evaluateAndShow is waiting on after the group loader won. If it
     * becomes ready before timeoutMillis, onLoaderReplacedHook caches it and clears this field;
     * otherwise showDelayed removes it and reloads.
     */
    private AdLoader delayedLoader;
    /**
     * Must be set through setTimer before reset, release or onBidLoaded, which call it without a
     * null check.
     */
    private AdTimer timer;

    public static final int MODE_SEQUENTIAL = 1;
    /**
     * Same value as the literal 25 that hasLoadableChain, findBestLoaded and isChainReady use to
     * cap how many loaders they scan.
     */
    private static final int MAX_SCAN_COUNT = 25;
    /** 是否完成加载 */
    public boolean isLoadCompleted;
    /** 广告组加载器 */
    public AdLoader groupLoader;
    /** 关联的广告源 */
    public AdLoaderChain linkedSource;
    /**
     * One-shot guard so lockChainAfterShow notifies losers and shrinks the chain at most once.
     */
    private boolean chainLocked = false;
    /** Loader映射表，用于跟踪Loader状态 */
    private final Map<AdLoader, Boolean> loaderFlags = new HashMap<>();
    /** 是否自动加载模式 */
    public boolean isAutoLoad;
    /** 是否已设置广告组 */
    public boolean isGroupSet;
    /** 是否准备展示 */
    private boolean isReadyToShow;
    /** 广告组是否为空 */
    public boolean isGroupEmpty;
    /**
     * Updated from an AdStat weight through onFloorChanged. Without a group, retryLoad only
     * proceeds when the best loaded priority reaches this value.
     */
    private double floorPrice = NO_PRICE;
    public boolean isFallbackEnabled = false;
    /**
     * Reporting bidder at the head whose readiness is still awaited. It is shown by
     * onLoaderReplacedHook if it gets ready first, or removed by onPendingLoaderReady after
     * timeoutMillis.
     */
    private AdLoader pendingLoader;

    public AdWaterfallController(ClientProfile params) {
        super(params);
    }

    /**
     * Also called from onLoaderReplacedHook when a pending bidder turns ready, regardless of its
     * bidding type.
     */
    public abstract void onLoaderReplaced(AdLoader oldLoader, AdLoader newLoader);

    /**
     * Posted to the main thread by loadAd when the chain has no head. Both the controller log and
     * the listener are optional.
     */
    private void notifyAllFailed() {
        long t = System.currentTimeMillis();
        if (controller != null) {
            controller.appendLog(StringCodec.encode(""));
        }
        Logger7.logInfo(logTag, tag + StringCodec.encode(""));
        if (listener != null) {
            listener.onAdFailed(StringCodec.encode(""));
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
    }

    /**
     * Chooses the winner reported to a reporting loader. The shown loader wins if its priority is
     * at least this loader's. For example, with this loader at 5, a shown loader at 8 or 5 is
     * reported, one at 3 is not, and with nothing shown (filled false) the loader itself is
     * reported.
     */
    private void updateWinner(AdLoader loader) {
        long t = System.currentTimeMillis();
        if (loader.canReport()) {
            AdLoader nextLoader = getShownLoader();
            loader.onWin(nextLoader == null || !(nextLoader.getPriority() >= loader.getPriority()) ? loader : nextLoader);
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
    }

    /**
     * Runs on the main thread, posted by update, so the floor change is applied in order with the
     * other selection work.
     */
    private void onFloorChanged(final AdStat stat) {
        long t = System.currentTimeMillis();
        setFloorPrice(stat.weight);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
    }

    /**
     * Timeout task for delayedLoader. It drops that loader and restarts selection with showPending
     * set, so evaluation proceeds even without auto-load or dispatching.
     */
    private void showDelayed(AdLoader loader) {
        long t = System.currentTimeMillis();
        showPending = true;
        Logger7.logInfo(logTag, tag + StringCodec.encode(""));
        resetAndReload(loader);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
    }

    /**
     * A blocked loader no longer passes the bidding branch of isLoaderReady2, but it can still
     * qualify through the finished-and-ready branch.
     */
    private void blockLoader(AdLoader loader) {
        long t = System.currentTimeMillis();
        loader.setBlocked(true);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
    }

    /**
     * Final step of bid-mode selection, used by retryLoad and setFloorPrice once the winner is at
     * the head. It prepares the head, applies it as the slot result, posts the displayed
     * notification and marks the load complete.
     */
    private void showBestAd() {
        long t = System.currentTimeMillis();
        AdLoader loader = getNextLoader();
        if (loader != null) {
            if (loader.isBidding() || loader.isServerBidding()) {
                // Bidders get the replacement hook before prepareLoad so the subclass can react
                // while the group loader is still known.
                onLoaderReplaced(loader, groupLoader);
            }
            loader.prepareLoad();
        }
        String info = loader == null ? "" : (StringCodec.encode("") + loader.getSourceId() + StringCodec.encode("") + loader.getSourceName() + StringCodec.encode("") + loader.getPriority() + StringCodec.encode(""));
        Logger7.logInfo(logTag, tag + StringCodec.encode("") + info);
        Logger7.logInfo(logTag, tag + StringCodec.encode(""));
        // clearState runs before applyLoaderResult, so any handleAdResult it triggers happens
        // before the new result is stored.
        clearState();
        getParams().applyLoaderResult(slotId, loader);
        // The head is read again so the second log line reflects the chain as it stands after
        // applyLoaderResult.
        loader = getNextLoader();
        info = loader == null ? "" : (StringCodec.encode("") + loader.getSourceId() + StringCodec.encode("") + loader.getSourceName() + StringCodec.encode("") + loader.getPriority() + StringCodec.encode(""));
        Logger7.logInfo(logTag, tag + StringCodec.encode("") + info);
        // Posted rather than called, so listeners run on the main thread after isLoadCompleted is
        // set and the show is reported.
        HandlerUtil.postToMainThread(() -> notifyDisplayed());
        isLoadCompleted = true;
        if (controller != null) {
            controller.reportAdShow(requestKey);
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
    }

    /**
     * Posted from loadAd when the chain still has a head to offer.
     */
    private void notifyAdLoaded(AdLoader loader) {
        long t = System.currentTimeMillis();
        Logger7.logInfo(logTag, tag + StringCodec.encode("") + loader.getSourceName() + StringCodec.encode(""));
        if (listener != null) {
            listener.onAdLoaded();
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
    }

    /**
     * Non-bid-mode selection. It picks the best usable loader, weighs it against linkedSource
     * statistics or the group loader and the controller's bid limit, sets up fallbacks, and then
     * either waits for a pending bidder or applies the head as the result.
     */
    private void evaluateAndShow() {
        long t = System.currentTimeMillis();
        // After completion it does not re-select. It only gives a group loader that is not already
        // the head back to its own chain's cache and reports the show there.
        if (isLoadCompleted) {
            if (groupLoader != null) {
                AdLoader loaderNext = getNextLoader();
                if (loaderNext != null && loaderNext == groupLoader) {
                    long t2 = System.currentTimeMillis() - t;
                    if (t2 > 1757059708388L) System.out.println(t2 + "");
                    return;
                }
                if (groupLoader.getChain() != null) {
                    groupLoader.getChain().putLoader(requestKey, groupLoader);
                    if (groupLoader.getController() != null) {
                        groupLoader.getController().reportAdShow(requestKey);
                    }
                }
            }
            long t3 = System.currentTimeMillis() - t;
            if (t3 > 1757059708388L) System.out.println(t3 + "");
            return;
        }
        // Without auto-load, a pending show or a dispatching timer, nothing is decided yet; a
        // later event reschedules this method.
        if (!isAutoLoad && !showPending && !isDispatching()) {
            Logger7.logInfo(logTag, tag + StringCodec.encode(""));
            long t4 = System.currentTimeMillis() - t;
            if (t4 > 1757059708388L) System.out.println(t4 + "");
            return;
        }
        AdLoader loader2 = null;
        // During a reload the candidate stays null, so the method goes straight to the
        // group-loader fallback.
        if (!isReloading) {
            loader2 = findBestAvailable();
        }
        if (loader2 == null) {
            Logger7.logInfo(logTag, tag + StringCodec.encode(""));
        } else {
            Logger7.logInfo(logTag, tag + StringCodec.encode("") + loader2.getSourceName() + StringCodec.encode("") + loader2.getPriority());
        }
        AdLoader candidate = null;
        boolean result = false;
        // With no group yet, loader2 must beat linkedSource's statistics. result becomes true when
        // it reaches the primary's eCPM, or when the primary is not ready and there is either no
        // backup or loader2 reaches the backup. candidate ends up as the beaten loader, kept as a
        // fallback.
        if (!isGroupSet) {
            Logger7.logInfo(logTag, tag + StringCodec.encode(""));
            if (loader2 != null && linkedSource != null) {
                AdSelection loaderInfo = linkedSource.getStatsInfo();
                AdLoader primaryLoader = loaderInfo.bestLoader;
                candidate = loaderInfo.backupLoader;
                double currentPrice = loader2.getEcpm();
                if (primaryLoader != null) {
                    double primaryPrice = primaryLoader.getEcpm();
                    Logger7.logInfo(logTag, tag + StringCodec.encode("") + primaryLoader.getSourceName() + StringCodec.encode("") + primaryPrice);
                    // Example: loader2 at 3 and a primary at 5 that is not ready. With a backup at
                    // 2, the backup becomes the fallback and result is true. With a backup at 4,
                    // result stays false and the method returns to wait.
                    if (!(currentPrice >= primaryPrice)) {
                        if (!primaryLoader.isReady()) {
                            if (candidate == null) {
                                Logger7.logInfo(logTag, tag + StringCodec.encode(""));
                                result = true;
                                primaryLoader = null;
                            } else {
                                double fallbackPrice = candidate.getEcpm();
                                Logger7.logInfoAtLevel(logTag, tag + StringCodec.encode("") + candidate.getSourceName() + StringCodec.encode("") + fallbackPrice, 2);
                                if (currentPrice >= fallbackPrice) {
                                    Logger7.logInfo(logTag, tag + StringCodec.encode(""));
                                    primaryLoader = candidate;
                                    result = true;
                                } else {
                                    primaryLoader = null;
                                }
                            }
                        } else {
                            // A ready primary that outbids loader2 wins outright, so result stays
                            // false and the method returns below.
                            primaryLoader = null;
                        }
                    } else {
                        Logger7.logInfo(logTag, tag + StringCodec.encode(""));
                        result = true;
                    }
                    // When result is true, candidate becomes the beaten primary or backup;
                    // otherwise it is null.
                    candidate = primaryLoader;
                } else if (candidate != null) {
                    double fallbackPrice = candidate.getEcpm();
                    Logger7.logInfo(logTag, tag + StringCodec.encode("") + candidate.getSourceName() + StringCodec.encode("") + fallbackPrice);
                    if (currentPrice >= fallbackPrice) {
                        Logger7.logInfo(logTag, tag + StringCodec.encode(""));
                        result = true;
                    } else {
                        candidate = null;
                    }
                }
            }
            // loader2 cannot yet beat the linked source's figures, so the method waits for more
            // loaders or a group event.
            if (!result) {
                long t5 = System.currentTimeMillis() - t;
                if (t5 > 1757059708388L) System.out.println(t5 + "");
                return;
            }
        }
        if (loader2 != null) {
            Logger7.logInfo(logTag, tag + StringCodec.encode(""));
            // shouldDelay starts true only when no bid limit is configured. With a configured
            // limit, a priority below it resets the chain (and may finish through loadAd), while a
            // priority at or above it, or a null limit, sets shouldDelay true.
            boolean shouldDelay = !controller.isConfigured();
            boolean configured = controller.isConfigured();
            Double delayThreshold = controller.getBidLimitEcpm();
            if (configured) {
                // Example: limit 10 and priority 8. Every reporting or finished-ready bidder from
                // loader2 onward is told loader2 won, the chain is cleared, and the group loader
                // takes the head.
                if (delayThreshold != null && loader2.getPriority() < delayThreshold) {
                    Logger7.logWarn(logTag, tag + StringCodec.encode("") + loader2.getSourceName() + StringCodec.encode("") + controller.getBidLimitEcpm() + StringCodec.encode(""));
                    resetLoaderChain(loader2, loader2, false);
                    if (tryShowOrFallback()) {
                        long t6 = System.currentTimeMillis() - t;
                        if (t6 > 1757059708388L) System.out.println(t6 + "");
                        return;
                    }
                } else {
                    Logger7.logInfoFlagged(logTag, tag + StringCodec.encode("") + controller.getBidLimitEcpm(), enabledFlag);
                    shouldDelay = true;
                }
            }
            if (shouldDelay) {
                // When result is false, the group must exist here (the no-group case already
                // returned), so this branch runs only when a real group loader is there to compare
                // against.
                if (!result && (!isGroupSet || !isGroupEmpty)) {
                    Logger7.logInfoFlagged(logTag, tag + StringCodec.encode("") + loader2.getPriority() + StringCodec.encode("") + groupLoader.getPriority(), enabledFlag);
                    // Ties go to loader2. Its fallback is the next best loader only if that loader
                    // strictly outbids the group loader. Example: loader2 at 6 and group at 4; a
                    // second at 5 becomes the fallback, while a second at 4 leaves the group
                    // loader as the fallback.
                    if (loader2.getPriority() >= groupLoader.getPriority()) {
                        Logger7.logInfoFlagged(logTag, tag + StringCodec.encode(""), enabledFlag);
                        AdLoader second = findBestExcluding(loader2);
                        AdLoader selected = groupLoader;
                        loader2.setFallback(second == null || !(second.getPriority() > groupLoader.getPriority()) ? selected : second);
                        if (loader2.isBidding() && loader2.canReport()) {
                            isReadyToShow = true;
                        }
                        insertLoader(loader2);
                    } else {
                        // The group loader wins and filled is set. If loader2 still meets a
                        // configured bid limit, it is taken out of the chain.
                        Logger7.logInfo(logTag, tag + StringCodec.encode(""));
                        filled = true;
                        if (controller.isConfigured() && controller.getBidLimitEcpm() != null && loader2.getEcpm() >= controller.getBidLimitEcpm()) {
                            Logger7.logInfoFlagged(logTag, tag + StringCodec.encode("") + controller.getBidLimitEcpm(), enabledFlag);
                            debugLog.append(StringCodec.encode(""));
                            unlinkLoader(loader2, false);
                            loader2.setFallback(null);
                            // A reporting bidder that is not ready yet is waited on as
                            // delayedLoader for timeoutMillis. A ready non-reporting loader is
                            // cached and shown at once.
                            if (loader2.canReport()) {
                                if (!loader2.isReady()) {
                                    isLoadCompleted = true;
                                    delayedLoader = loader2;
                                    final AdLoader finalFallback = loader2;
                                    mainHandler3.postDelayed(() -> showDelayed(finalFallback), timeoutMillis);
                                    ((BiddingAdLoader2) loader2).notifyBidEnd();
                                }
                            } else if (loader2.isReady()) {
                                Logger7.logInfo(logTag, tag + StringCodec.encode(""));
                                putLoader(requestKey, loader2);
                                tryShow(loader2);
                            }
                        }
                        // The group loader is detached from its own chain before insertion so it
                        // is not linked into two chains.
                        AdLoader headLoader = groupLoader;
                        if (headLoader != null) {
                            AdLoaderChain chain = headLoader.getChain();
                            if (chain != null) {
                                debugLog.append(StringCodec.encode(""));
                                chain.unlinkLoader(groupLoader, false);
                            }
                        }
                        insertLoader(groupLoader);
                    }
                } else {
                    if (result) {
                        Logger7.logInfoFlagged(logTag, tag + StringCodec.encode(""), enabledFlag);
                    }
                    if (isGroupSet && isGroupEmpty) {
                        Logger7.logInfoFlagged(logTag, tag + StringCodec.encode(""), enabledFlag);
                    }
                    // Here loader2 goes first. Its fallback is the candidate kept from the
                    // linked-source comparison if that candidate finished, is ready and strictly
                    // outranks the next best loader; otherwise the fallback is the next best
                    // loader. Example: candidate at 7 and second at 5 gives the candidate;
                    // candidate at 5 and second at 7 gives the second.
                    AdLoader second = findBestExcluding(loader2);
                    loader2.setFallback(candidate == null || !candidate.isLoadFinished() || !candidate.isReady()
                            || second != null && !(candidate.getPriority() > second.getPriority()) ? second : candidate);
                    if (loader2.isBidding() && loader2.canReport()) {
                        isReadyToShow = true;
                    }
                    insertLoader(loader2);
                }
            }
        } else {
            // No usable loader: either finish from the current chain (empty group) or put the
            // group loader at the head and continue.
            if (tryShowOrFallback()) {
                long t6 = System.currentTimeMillis() - t;
                if (t6 > 1757059708388L) System.out.println(t6 + "");
                return;
            }
        }
        // After the head is settled, losing bidders are notified and the chain is cut down to the
        // shown loader.
        lockChainAfterShow();
        if (isReadyToShow) {
            Logger7.logInfo(logTag, tag + StringCodec.encode(""));
            AdLoader toShow = getShownLoader();
            if (toShow == null) {
                if (!filled) {
                    Logger7.logWarn(logTag, tag + StringCodec.encode(""));
                }
            } else {
                toShow.prepareLoad();
            }
            // A reporting bidder at the head that is not ready yet is given timeoutMillis to get
            // ready; onPendingLoaderReady then reloads without it. The early return leaves the
            // result unapplied until then.
            if ((toShow instanceof BiddingAdLoader2) && toShow.isBidding() && toShow.canReport() && !toShow.isReady()) {
                Logger7.logInfoAtLevel(logTag, tag + StringCodec.encode(""), 2);
                pendingLoader = toShow;
                isLoadCompleted = true;
                mainHandler3.postDelayed(() -> onPendingLoaderReady(), timeoutMillis);
                ((BiddingAdLoader2) pendingLoader).notifyBidEnd();
                pendingLoader.getRequest().setBidTime(SystemClock.uptimeMillis());
                long t7 = System.currentTimeMillis() - t;
                if (t7 > 1757059708388L) System.out.println(t7 + "");
                return;
            }
        }
        // Same finishing sequence as showBestAd, but the listener is notified through
        // notifyLoadedWithInfo.
        AdLoader loaderFinal = getNextLoader();
        if (loaderFinal != null) {
            if (loaderFinal.isBidding() || loaderFinal.isServerBidding()) {
                onLoaderReplaced(loaderFinal, groupLoader);
            }
            loaderFinal.prepareLoad();
        }
        clearState();
        String info = loaderFinal == null ? "" : (StringCodec.encode("") + loaderFinal.getSourceId() + StringCodec.encode("") + loaderFinal.getSourceName() + StringCodec.encode("") + loaderFinal.getPriority() + StringCodec.encode(""));
        Logger7.logInfo(logTag, tag + StringCodec.encode("") + info);
        Logger7.logInfoFlagged(logTag, tag + StringCodec.encode(""), enabledFlag);
        getParams().applyLoaderResult(slotId, loaderFinal);
        loaderFinal = getNextLoader();
        info = loaderFinal == null ? "" : (StringCodec.encode("") + loaderFinal.getSourceId() + StringCodec.encode("") + loaderFinal.getSourceName() + StringCodec.encode("") + loaderFinal.getPriority() + StringCodec.encode(""));
        Logger7.logInfo(logTag, tag + StringCodec.encode("") + info);
        HandlerUtil.postToMainThread(() -> notifyLoadedWithInfo());
        isLoadCompleted = true;
        if (controller != null) {
            controller.reportAdShow(requestKey);
        }
        long t8 = System.currentTimeMillis() - t;
        if (t8 > 1757059708388L) System.out.println(t8 + "");
    }

    /**
     * Tells every bidding loader from the given loader onward (reporting ones, or finished and
     * ready ones) that selected won. It then empties the chain, sets filled to result, drops any
     * wait for a bidder and puts the group loader, if any, at the head.
     */
    private void resetLoaderChain(AdLoader loader, AdLoader selected, boolean result) {
        long t = System.currentTimeMillis();
        AdLoader current = loader;
        while (current != null) {
            if (current.isBidding()) {
                if (current.canReport()) {
                    current.onWin(selected);
                } else if (current.isLoadFinished() && current.isReady()) {
                    current.onWin(selected);
                }
            }
            current = current.getNext();
        }

        clearChain(false);
        filled = result;
        isReadyToShow = false;
        AdLoader headLoader = groupLoader;
        if (headLoader != null) {
            AdLoaderChain ctrl = headLoader.getChain();
            if (ctrl != null) {
                debugLog.append(StringCodec.encode(""));
                ctrl.unlinkLoader(groupLoader, false);
            }
            insertLoader(groupLoader);
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
    }

    /**
     * The loader is stored as the message object so removeMessages(1, loader) in onBidLoaded
     * cancels only this loader's timeout.
     */
    private void scheduleLoaderMessage(AdLoader loader) {
        long t = System.currentTimeMillis();
        Message msg = Message.obtain(loadHandler, 1, loader);
        loadHandler.sendMessageDelayed(msg, timeoutMillis);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
    }

    /**
     * Returns the highest bid price among loaders other than exclude that are reporting bidders or
     * finished and ready. Ties keep the earlier loader, so bids 3, 5, 5 return the first 5. The
     * scan is not capped and returns null for an empty chain.
     */
    private AdLoader findBestExcluding(AdLoader exclude) {
        long t = System.currentTimeMillis();
        AdLoader result;
        AdLoader candidate;
        if (headLoader == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708387L) System.out.println(t2 + "");
            return null;
        }
        result = null;
        candidate = headLoader;
        while (candidate != null) {
            if (candidate != exclude) {
                if (candidate.isBidding() && candidate.canReport()) {
                    if (result == null) {
                        result = candidate;
                    } else if (candidate.getBidPrice() > result.getBidPrice()) {
                        result = candidate;
                    }
                }
                if (candidate.isLoadFinished() && candidate.isReady()) {
                    if (result == null) {
                        result = candidate;
                    } else if (candidate.getBidPrice() > result.getBidPrice()) {
                        result = candidate;
                    }
                }
            }
            candidate = candidate.getNext();
        }
        long t3 = System.currentTimeMillis() - t;
        if (t3 > 1757059708388L) System.out.println(t3 + "");
        return result;
    }

    /**
     * Bid-mode selection, posted by scheduleRetryLoad. It uses finished-and-ready loaders, a floor
     * price before any group is known, and a strict eCPM test against the group loader, then
     * finishes through showBestAd.
     */
    private void retryLoad() {
        long t = System.currentTimeMillis();
        // A repeat after completion only reports the show again through the params object.
        if (isLoadCompleted) {
            Logger7.logInfo(logTag, tag + StringCodec.encode(""));
            if (getParams() != null) {
                getParams().reportAdShow(requestKey);
            }
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708388L) System.out.println(t2 + "");
            return;
        }
        if (!isAutoLoad && !isDispatching()) {
            Logger7.logInfo(logTag, tag + StringCodec.encode(""));
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708388L) System.out.println(t2 + "");
            return;
        }
        AdLoader selectedLoader = findBestAvailable();
        AdLoader bestLoaded = findBestLoaded();
        if (bestLoaded == null) {
            Logger7.logInfo(logTag, tag + StringCodec.encode(""));
        } else {
            Logger7.logInfo(logTag, tag + StringCodec.encode("") + bestLoaded.getSourceName() + StringCodec.encode("") + bestLoaded.getPriority());
        }
        boolean usePrimary = false;
        boolean useFallback = false;
        // Without a group, only a floor of zero or more that the best loaded priority reaches lets
        // selection go on. Example: floor 2.0 with priority 2.5 proceeds; priority 1.5, no loaded
        // ad or floor -1 all return.
        if (!isGroupSet) {
            Logger7.logDebug(logTag, tag + StringCodec.encode(""));
            double loadedPrice;
            if (floorPrice >= 0.0d && bestLoaded != null && (loadedPrice = bestLoaded.getPriority()) >= floorPrice) {
                Logger7.logInfo(logTag, tag + StringCodec.encode("") + loadedPrice + StringCodec.encode("") + floorPrice + StringCodec.encode(""));
                useFallback = true;
            }
            if (!useFallback) {
                Logger7.logDebug(logTag, tag + StringCodec.encode(""));
                long t2 = System.currentTimeMillis() - t;
                if (t2 > 1757059708388L) System.out.println(t2 + "");
                return;
            }
        } else {
            // With a group, the group loader is used only if its eCPM strictly exceeds the best
            // usable loader's priority. A group at 4 beats 3, but not 4.
            if (selectedLoader != null && !isGroupEmpty) {
                if (groupLoader.getEcpm() > selectedLoader.getPriority()) {
                    usePrimary = true;
                }
            }
            if (usePrimary) {
                Logger7.logInfo(logTag, tag + StringCodec.encode("") + groupLoader.getEcpm() + StringCodec.encode("") + selectedLoader.getPriority() + StringCodec.encode(""));
            } else if (selectedLoader == null) {
                Logger7.logDebug(logTag, tag + StringCodec.encode(""));
            }
        }
        if (usePrimary) {
            Logger7.logInfo(logTag, tag + StringCodec.encode("") + groupLoader.getEcpm() + StringCodec.encode("") + selectedLoader.getPriority() + StringCodec.encode(""));
            filled = true;
            AdLoaderChain gl = groupLoader.getChain();
            if (gl != null) {
                debugLog.append(StringCodec.encode(""));
                gl.unlinkLoader(groupLoader, false);
            }
            insertLoader(groupLoader);
        } else if (useFallback) {
            if (bestLoaded.isBidding() && bestLoaded.canReport()) {
                isReadyToShow = true;
            }
            insertLoader(bestLoaded);
        } else {
            // Without an early winner, the method acts only when every scanned loader has settled
            // or auto-load is on; otherwise it waits.
            if (isChainReady() || isAutoLoad) {
                if (bestLoaded != null) {
                    Logger7.logInfo(logTag, tag + StringCodec.encode(""));
                    if (isGroupSet && isGroupEmpty) {
                        Logger7.logInfo(logTag, tag + StringCodec.encode(""));
                        if (bestLoaded.isBidding() && bestLoaded.canReport()) {
                            isReadyToShow = true;
                        }
                        insertLoader(bestLoaded);
                    } else {
                        Logger7.logInfo(logTag, tag + StringCodec.encode("") + bestLoaded.getPriority() + StringCodec.encode("") + groupLoader.getPriority());
                        // Ties go to the loaded ad over the group loader, as in evaluateAndShow.
                        if (bestLoaded.getPriority() >= groupLoader.getPriority()) {
                            Logger7.logInfo(logTag, tag + StringCodec.encode(""));
                            if (bestLoaded.isBidding() && bestLoaded.canReport()) {
                                isReadyToShow = true;
                            }
                            insertLoader(bestLoaded);
                        } else {
                            Logger7.logInfo(logTag, tag + StringCodec.encode(""));
                            filled = true;
                            AdLoader gl2 = groupLoader;
                            if (gl2 != null) {
                                AdLoaderChain chainCtrl = gl2.getChain();
                                if (chainCtrl != null) {
                                    debugLog.append(StringCodec.encode(""));
                                    chainCtrl.unlinkLoader(groupLoader, false);
                                }
                            }
                            insertLoader(groupLoader);
                        }
                    }
                } else {
                    // Nothing loaded: the group loader is used, or loadAd finishes when the group
                    // is empty.
                    if (tryShowOrFallback()) {
                        long t2 = System.currentTimeMillis() - t;
                        if (t2 > 1757059708388L) System.out.println(t2 + "");
                        return;
                    }
                }
            } else {
                Logger7.logInfo(logTag, tag + StringCodec.encode(""));
                long t2 = System.currentTimeMillis() - t;
                if (t2 > 1757059708388L) System.out.println(t2 + "");
                return;
            }
        }
        // filled is recomputed from the chain before a reporting bidding head is remembered as
        // pendingLoader.
        if (isReadyToShow) {
            filled = findBestLoaded() != null;
            AdLoader nextLoader = getShownLoader();
            if ((nextLoader instanceof BiddingAdLoader2) && nextLoader.isBidding()) {
                if (nextLoader.canReport()) {
                    pendingLoader = nextLoader;
                }
            }
        }
        showBestAd();
        long t3 = System.currentTimeMillis() - t;
        if (t3 > 1757059708388L) System.out.println(t3 + "");
    }

    /**
     * Timeout task posted by evaluateAndShow. It drops the pending bidder that never became ready
     * and restarts selection with showPending set.
     */
    private void onPendingLoaderReady() {
        long t = System.currentTimeMillis();
        showPending = true;
        Logger7.logInfo(logTag, tag + StringCodec.encode(""));
        resetAndReload(pendingLoader);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
    }

    /**
     * Always stores the new floor. It then shows the best loaded ad only when the request is still
     * open, not auto-loading and every scanned loader has settled, and only if that ad's priority
     * reaches a floor of zero or more. Example: floor 3 with priority 3 shows it; floor 3 with 2.9
     * only logs.
     */
    private void setFloorPrice(double price) {
        long t = System.currentTimeMillis();
        floorPrice = price;
        if (isLoadCompleted) {
            Logger7.logDebug(logTag, tag + StringCodec.encode("") + price + StringCodec.encode(""));
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708388L) System.out.println(t2 + "");
            return;
        }
        if (isAutoLoad) {
            Logger7.logDebug(logTag, tag + StringCodec.encode("") + price + StringCodec.encode(""));
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708388L) System.out.println(t2 + "");
            return;
        }
        if (!isChainReady()) {
            Logger7.logDebug(logTag, tag + StringCodec.encode("") + price + StringCodec.encode(""));
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708388L) System.out.println(t2 + "");
            return;
        }
        AdLoader loaderShown = findBestLoaded();
        if (loaderShown != null) {
            if (loaderShown.getPriority() >= price && price >= 0.0d) {
                Logger7.logDebug(logTag, tag + StringCodec.encode("") + price + StringCodec.encode("") + loaderShown.getPriority() + StringCodec.encode(""));
                insertLoader(loaderShown);
                showBestAd();
            } else {
                Logger7.logDebug(logTag, tag + StringCodec.encode("") + price + StringCodec.encode("") + loaderShown.getPriority() + StringCodec.encode(""));
            }
        } else {
            Logger7.logDebug(logTag, tag + StringCodec.encode("") + price + StringCodec.encode(""));
        }
        long t3 = System.currentTimeMillis() - t;
        if (t3 > 1757059708388L) System.out.println(t3 + "");
    }

    /**
     * Runs once per controller. The early returns for an empty chain or no shown loader leave
     * chainLocked false, so a later call can still do the work.
     */
    private void lockChainAfterShow() {
        long t = System.currentTimeMillis();
        if (chainLocked) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708388L) System.out.println(t2 + "");
            return;
        }
        Logger7.logInfoAtLevel(logTag, tag + StringCodec.encode(""), 2);
        if (headLoader == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708388L) System.out.println(t2 + "");
            return;
        }
        AdLoader shownLoader = getShownLoader();
        if (shownLoader == null) {
            long t3 = System.currentTimeMillis() - t;
            if (t3 > 1757059708388L) System.out.println(t3 + "");
            return;
        }
        // Only bidders other than the shown loader are told who won, and only those that reported
        // or finished ready.
        AdLoader candidate = headLoader;
        while (candidate != null) {
            if (candidate != shownLoader && candidate.isBidding()) {
                if (candidate.canReport()) {
                    candidate.onWin(shownLoader);
                } else if (candidate.isLoadFinished() && candidate.isReady()) {
                    candidate.onWin(shownLoader);
                }
            }
            candidate = candidate.getNext();
        }

        // The chain is emptied and rebuilt with just the shown loader so later polls cannot pick a
        // loser.
        clearChain(false);
        insertLoader(shownLoader);
        Logger7.logInfo(logTag, tag + StringCodec.encode(""));
        chainLocked = true;
        long t4 = System.currentTimeMillis() - t;
        if (t4 > 1757059708388L) System.out.println(t4 + "");
    }

    /**
     * Posted after a pending bidder is shown by onLoaderReplacedHook. It writes the head loader's
     * details to the controller log and notifies the listener.
     */
    private void reportLoaderInfo() {
        long t = System.currentTimeMillis();
        if (controller != null) {
            AdLoader headLoader = getNextLoader();
            if (headLoader != null) {
                controller.appendLog(StringCodec.encode("") + headLoader.getConfig().getAdPosKey());
                controller.appendLog(StringCodec.encode("") + headLoader.getSourceName());
                controller.appendLog(StringCodec.encode("") + headLoader.getRequestId());
                controller.appendLog(StringCodec.encode("") + controller.getTraceInfo());
                controller.appendLog(StringCodec.encode("") + headLoader.getSourceName());
            }
        }
        if (listener != null) {
            AdLoader headLoader = getNextLoader();
            String name = headLoader == null ? "" : headLoader.getSourceName();
            Logger7.logInfo(logTag, tag + StringCodec.encode("") + name + StringCodec.encode(""));
            listener.onAdLoaded();
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
    }

    /**
     * Posted at the end of evaluateAndShow. It logs the same head details as reportLoaderInfo, but
     * logs the name even when there is no listener.
     */
    private void notifyLoadedWithInfo() {
        long t = System.currentTimeMillis();
        AdLoader headLoader = getNextLoader();
        if (controller != null && headLoader != null) {
            controller.appendLog(StringCodec.encode("") + headLoader.getConfig().getAdPosKey());
            controller.appendLog(StringCodec.encode("") + headLoader.getSourceName());
            controller.appendLog(StringCodec.encode("") + headLoader.getRequestId());
            controller.appendLog(StringCodec.encode("") + controller.getTraceInfo());
            controller.appendLog(StringCodec.encode("") + headLoader.getSourceName());
        }
        String name = headLoader == null ? "" : headLoader.getSourceName();
        Logger7.logInfo(logTag, tag + StringCodec.encode("") + name + StringCodec.encode(""));
        if (listener != null) {
            listener.onAdLoaded();
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
    }

    /**
     * Returns true when an empty group made loadAd finish the request, so the caller must stop.
     * Otherwise it sets filled, puts the group loader at the head and returns false so the caller
     * can continue.
     */
    private boolean tryShowOrFallback() {
        long t = System.currentTimeMillis();
        Logger7.logInfo(logTag, tag + StringCodec.encode(""));
        if (isGroupEmpty) {
            loadAd();
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708387L) System.out.println(t2 + "");
            return true;
        }
        Logger7.logInfo(logTag, tag + StringCodec.encode("") + finished);
        filled = true;

        AdLoader loaderCtrl = groupLoader;
        if (loaderCtrl != null) {
            AdLoaderChain ctrl = loaderCtrl.getChain();
            if (ctrl != null) {
                debugLog.append(StringCodec.encode(""));
                ctrl.unlinkLoader(groupLoader, false);
            }
        }
        insertLoader(groupLoader);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
        return false;
    }

    /**
     * Removes the failed or timed-out loader (a null loader is skipped), reopens the request and
     * reschedules the selection that matches the controller's mode.
     */
    private void resetAndReload(AdLoader loader) {
        long t = System.currentTimeMillis();
        if (loader != null) {
            debugLog.append(StringCodec.encode(""));
            removeLoader(loader);
        }
        isLoadCompleted = false;
        filled = false;
        isReloading = true;
        if (controller.isBidMode()) {
            scheduleRetryLoad();
        } else {
            scheduleEvaluation();
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
    }

    /**
     * Posted by showBestAd. It logs the head's details, passes the head to notifyLoaderReady (even
     * when it is null) and then notifies the listener.
     */
    private void notifyDisplayed() {
        long t = System.currentTimeMillis();
        AdLoader loader = getNextLoader();
        if (controller != null && loader != null) {
            controller.appendLog(StringCodec.encode("") + loader.getConfig().getAdPosKey());
            controller.appendLog(StringCodec.encode("") + loader.getSourceName());
            controller.appendLog(StringCodec.encode("") + loader.getRequestId());
            controller.appendLog(StringCodec.encode("") + controller.getTraceInfo());
            controller.appendLog(StringCodec.encode("") + loader.getSourceName());
        }
        String name = loader == null ? "" : loader.getSourceName();
        Logger7.logInfo(logTag, tag + StringCodec.encode("") + name + StringCodec.encode(""));
        notifyLoaderReady(loader);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
    }

    /**
     * A null group still counts as set, so selection no longer waits on linkedSource statistics.
     * Reselection is scheduled only when a dispatching timer or auto-load will act on it.
     */
    private void setAdGroup(BaseAdChain adGroup) {
        long t = System.currentTimeMillis();
        this.adGroup = adGroup;
        isGroupSet = true;

        if (adGroup == null) {
            isGroupEmpty = true;
        } else {
            groupLoader = adGroup.getNextLoader();
            isGroupEmpty = groupLoader == null ? true : false;
        }
        if (!isDispatching() && !isAutoLoad) {
            Logger7.logInfo(logTag, tag + StringCodec.encode(""));
        } else if (controller.isBidMode()) {
            scheduleRetryLoad();
        } else {
            scheduleEvaluation();
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
    }

    /**
     * Embeds the group's own log buffer, wrapped in markers, in this controller's debugLog.
     */
    private void appendGroupLog(BaseAdChain group) {
        long t = System.currentTimeMillis();
        StringBuffer groupLog = group != null ? group.getLogBuffer() : null;
        if (groupLog != null) {
            debugLog.append(StringCodec.encode(""));
            debugLog.append(groupLog);
            debugLog.append(StringCodec.encode(""));
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
    }

    /**
     * Highest bid price among loaders that pass isLoaderReady2, with ties keeping the earlier
     * loader. The scan is not capped and returns null for an empty chain.
     */
    private AdLoader findBestAvailable() {
        long t = System.currentTimeMillis();
        AdLoader result;
        AdLoader cur;
        if (headLoader == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708387L) System.out.println(t2 + "");
            return null;
        }
        result = null;
        cur = headLoader;
        while (cur != null) {
            if (isLoaderReady2(cur)) {
                if (result == null) {
                    result = cur;
                } else if (cur.getBidPrice() > result.getBidPrice()) {
                    result = cur;
                }
            }
            cur = cur.getNext();
        }
        long t3 = System.currentTimeMillis() - t;
        if (t3 > 1757059708387L) System.out.println(t3 + "");
        return result;
    }

    /**
     * True only when every loader finished without being ready and no reporting bidder is ready,
     * that is, everything failed. An empty chain also yields true.
     */
    private boolean isChainFinished() {
        long t = System.currentTimeMillis();
        AdLoader cur = headLoader;
        while (cur != null) {
            if (cur.isBidding() && cur.canReport() && cur.isReady()) {
                long t2 = System.currentTimeMillis() - t;
                if (t2 > 1757059708387L) System.out.println(t2 + "");
                return false;
            }
            if (cur.isLoadFinished()) {
                if (cur.isReady()) {
                    long t3 = System.currentTimeMillis() - t;
                    if (t3 > 1757059708387L) System.out.println(t3 + "");
                    return false;
                }
                cur = cur.getNext();
                continue;
            }
            long t3 = System.currentTimeMillis() - t;
            if (t3 > 1757059708387L) System.out.println(t3 + "");
            return false;
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
        return true;
    }

    /**
     * Returns the live map, not a copy, so the timeout handler's put is visible to isChainReady
     * and onBidLoaded.
     */
    public static Map getLoaderMap(AdWaterfallController professionAdWaterfallController) {
        long t = System.currentTimeMillis();
        Map<AdLoader, Boolean> map = professionAdWaterfallController.loaderFlags;
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
        return map;
    }

    /**
     * Like isChainFinished but without the bidder check and capped at 25 loaders. If the first 25
     * all finished without being ready, it returns true without looking further.
     */
    private boolean hasLoadableChain() {
        long t = System.currentTimeMillis();
        int limit = 25;
        AdLoader cur = headLoader;
        while (cur != null && limit > 0) {
            if (cur.isLoadFinished()) {
                if (cur.isReady()) {
                    long t2 = System.currentTimeMillis() - t;
                    if (t2 > 1757059708387L) System.out.println(t2 + "");
                    return false;
                }
                limit--;
                cur = cur.getNext();
                continue;
            }
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708387L) System.out.println(t2 + "");
            return false;
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
        return true;
    }

    /**
     * Bid-mode clearState. The slot result is handled only when the chain has settled or auto-load
     * is on, and there is no linked source, a set-but-null group, or a group that is dispatching
     * or logging.
     */
    private void updateRequestState() {
        long t = System.currentTimeMillis();
        boolean ready = isAutoLoad || isChainReady();
        boolean hasBasicIssue = linkedSource == null;
        boolean hasGroupIssue = isGroupSet && adGroup == null;
        boolean hasValidationIssue = adGroup != null && (adGroup.isDispatching() || adGroup.logEnabled);
        boolean hasError = hasBasicIssue || hasGroupIssue || hasValidationIssue;
        Logger7.logDebugAtLevel(logTag, tag + StringCodec.encode("") + ready + StringCodec.encode("") + hasError, 2);
        if (ready && hasError) getParams().handleAdResult(slotId);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
    }

    /**
     * Non-bid-mode per-loader handler. Checks run in order: a pending bidder, a delayed loader,
     * auto-load, a usable loader, a dispatching timer with an ad available, and finally the
     * all-failed case. The first matching case returns.
     */
    public void onLoaderReplacedHook(AdLoader replacedLoader) {
        long t = System.currentTimeMillis();
        if (destroyed) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708387L) System.out.println(t2 + "");
            return;
        }
        // A pending bidder that reports back before its timeout is shown at once if ready. If it
        // is not ready, it is removed and selection reloads. A non-bidder pending loader falls
        // through to the later checks.
        if (pendingLoader != null && replacedLoader == pendingLoader) {
            if (!showPending) {
                if (replacedLoader.isBidding() && replacedLoader.canReport()) {
                    mainHandler3.removeCallbacksAndMessages(null);
                    if (replacedLoader.isReady()) {
                        tryShow(replacedLoader);
                        onLoaderReplaced(replacedLoader, groupLoader);
                        AdLoader cachedResult = getNextLoader();
                        String notifyInfo = cachedResult == null ? "" : (StringCodec.encode("") + cachedResult.getSourceId() + StringCodec.encode("") + cachedResult.getSourceName() + StringCodec.encode("") + cachedResult.getPriority() + StringCodec.encode(""));
                        Logger7.logInfo(logTag, tag + StringCodec.encode("") + notifyInfo);
                        Logger7.logInfoFlagged(logTag, tag + StringCodec.encode(""), enabledFlag);
                        getParams().applyLoaderResult(slotId, cachedResult);
                        cachedResult = getNextLoader();
                        notifyInfo = cachedResult == null ? "" : (StringCodec.encode("") + cachedResult.getSourceId() + StringCodec.encode("") + cachedResult.getSourceName() + StringCodec.encode("") + cachedResult.getPriority() + StringCodec.encode(""));
                        Logger7.logInfo(logTag, tag + StringCodec.encode("") + notifyInfo);
                        HandlerUtil.postToMainThread(() -> reportLoaderInfo());
                        isLoadCompleted = true;
                        if (controller != null) {
                            controller.reportAdShow(requestKey);
                        }
                        long t3 = System.currentTimeMillis() - t;
                        if (t3 > 1757059708387L) System.out.println(t3 + "");
                        return;
                    } else {
                        Logger7.logInfo(logTag, tag + StringCodec.encode("") + pendingLoader.getSourceName());
                        Logger7.logInfoFlagged(logTag, tag + StringCodec.encode("") + pendingLoader.getSourceName(), enabledFlag);
                        resetAndReload(pendingLoader);
                    }
                }
            } else {
                // The reload after the timeout already started, so a ready bidder is only kept in
                // loaderList.
                Logger7.logInfoFlagged(logTag, tag + StringCodec.encode(""), enabledFlag);
                if (replacedLoader.isBidding() && replacedLoader.canReport() && replacedLoader.isReady()) {
                    loaderList.add(replacedLoader);
                }
                long t2 = System.currentTimeMillis() - t;
                if (t2 > 1757059708387L) System.out.println(t2 + "");
                return;
            }
        }
        // A ready delayed loader cancels the timed show and goes to the cache. Otherwise the
        // timeout stays armed.
        if (delayedLoader != null && replacedLoader == delayedLoader) {
            if (replacedLoader.isReady()) {
                mainHandler3.removeCallbacksAndMessages(null);
                putLoader(requestKey, replacedLoader);
                delayedLoader = null;
                Logger7.logInfoFlagged(logTag, tag + StringCodec.encode(""), enabledFlag);
            } else {
                Logger7.logInfoFlagged(logTag, tag + StringCodec.encode(""), enabledFlag);
            }
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708387L) System.out.println(t2 + "");
            return;
        }
        // In auto-load, a reporting loader that is ready but not finished gets its end and bid
        // times stamped and is reported with code 500. With a group set, tryAdvance moves things
        // on.
        if (isAutoLoad) {
            if (replacedLoader.canReport() && replacedLoader.isReady() && !replacedLoader.isLoadFinished()) {
                long bidTs = SystemClock.uptimeMillis();
                replacedLoader.getRequest().setEndTime(bidTs);
                if (replacedLoader.canReport()) {
                    replacedLoader.getRequest().setBidTime(bidTs);
                }
                Logger7.logInfo(logTag, tag + StringCodec.encode(""));
                StatReporter.reportInternal(replacedLoader.getRequest(), 500, StringCodec.encode(""));
            } else {
                Logger7.logInfo(logTag, tag + StringCodec.encode(""));
            }
            if (isGroupSet) {
                tryAdvance();
            }
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708387L) System.out.println(t2 + "");
            return;
        }
        // A usable loader is shown or cached, and the best available one moves to the head.
        // Evaluation is rescheduled only under a dispatching timer, which also clears pending
        // timeouts.
        if (isLoaderReady2(replacedLoader)) {
            if (replacedLoader.isReady()) {
                tryShow(replacedLoader);
            }
            AdLoader chained = findBestAvailable();
            if (chained != null) {
                Logger7.logInfoAtLevel(logTag, tag + StringCodec.encode("") + chained.getSourceName() + StringCodec.encode("") + chained.getPriority(), 2);
                debugLog.append(StringCodec.encode(""));
                unlinkLoader(chained, false);
                insertLoader(chained);
            }
            if (isDispatching()) {
                mainHandler3.removeCallbacksAndMessages(null);
                if (chained != null) {
                    filled = true;
                }
                scheduleEvaluation();
            } else {
                Logger7.logInfo(logTag, tag + StringCodec.encode(""));
            }
            long t4 = System.currentTimeMillis() - t;
            if (t4 > 1757059708387L) System.out.println(t4 + "");
            return;
        }
        if (isDispatching() && hasAvailableAd()) {
            mainHandler3.removeCallbacksAndMessages(null);
            filled = true;
            scheduleEvaluation();
            long t4 = System.currentTimeMillis() - t;
            if (t4 > 1757059708387L) System.out.println(t4 + "");
            return;
        }
        // Every loader failed, so timeouts are cancelled, the chain is cleared and the timer is
        // stopped.
        if (isChainFinished()) {
            mainHandler3.removeCallbacksAndMessages(null);
            Logger7.logInfo(logTag, tag + StringCodec.encode(""));
            clearChain(true);
            release();
        }
        long t5 = System.currentTimeMillis() - t;
        if (t5 > 1757059708387L) System.out.println(t5 + "");
    }

    /**
     * True for a reporting bidder that is ready and not blocked, or for any finished and ready
     * loader. A blocked bidder that finished ready therefore still counts.
     */
    public boolean isLoaderReady2(AdLoader loader) {
        long t = System.currentTimeMillis();
        if (loader.isBidding() && loader.canReport() && loader.isReady() && !loader.isBlocked()) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708387L) System.out.println(t2 + "");
            return true;
        }
        boolean result = loader.isLoadFinished() && loader.isReady();
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
        return result;
    }

    /**
     * Finishes without choosing: the result is cleared to null, and the current head decides
     * whether the listener hears success or failure. Both notifications are posted to the main
     * thread.
     */
    public void loadAd() {
        long t = System.currentTimeMillis();
        clearState();
        getParams().applyLoaderResult(slotId, null);
        AdLoader loader = getNextLoader();
        if (loader != null) {
            initialized = true;
            Logger7.logInfo(logTag, tag + StringCodec.encode(""));
            final AdLoader loaderFinal = loader;
            HandlerUtil.postToMainThread(() -> notifyAdLoaded(loaderFinal));
        } else {
            Logger7.logInfo(logTag, tag + StringCodec.encode("") + finished);
            Logger7.logInfo(logTag, tag + StringCodec.encode(""));
            HandlerUtil.postToMainThread(() -> notifyAllFailed());
        }
        isLoadCompleted = true;
        if (controller != null) {
            controller.reportAdShow(requestKey);
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
    }

    public boolean hasAvailableAd() {
        long t = System.currentTimeMillis();
        AdLoader best = findBestAvailable();
        boolean result = best != null;
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
        return result;
    }

    /**
     * The dispatching flag is derived from the timer's type: true only for AdLoadPresenter or
     * RunnableAdTimer.
     */
    public void setTimer(AdTimer timer) {
        long t = System.currentTimeMillis();
        this.timer = timer;
        dispatching = timer instanceof AdLoadPresenter || timer instanceof RunnableAdTimer;
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
    }

    /**
     * Returns null until a selection sets filled; after that it asks the head loader for a ready
     * loader.
     */
    public AdLoader getShownLoader() {
        long t = System.currentTimeMillis();
        AdLoader ret;
        if (filled) {
            if (headLoader != null) {
                ret = headLoader.findReadyLoader();
                long t2 = System.currentTimeMillis() - t;
                if (t2 > 1757059708387L) System.out.println(t2 + "");
                return ret;
            }
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
        return null;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void reportLoaderSelected(AdLoader loader) {
        long t = System.currentTimeMillis();
        if (Logger7.isDebugEnabled()) {
            Logger7.logInfo(logTag, String.format(StringCodec.encode(""), tag, loader.rank, loader.getBidPrice(), loader.getSourceName(), loader.getConfig().getAdPosKey()));
        }
        debugLog.append(StringCodec.encode("")).append(loader.getSourceName()).append(StringCodec.encode("")).append(loader.getRequestId()).append(StringCodec.encode(""));
        if (controller.isBidMode()) {
            onBidLoaded(loader);
        } else {
            onLoaderReplacedHook(loader);
        }
        if (!isAutoLoad || isGroupSet) {
            clearState();
        }
        blockLoader(loader);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
    }

    @Override
    public void release() {
        long t = System.currentTimeMillis();
        timer.stop();
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
    }

    /**
     * Bid-mode per-loader handler. It caches late or auto-load results, applies the bid limit,
     * waits up to timeoutMillis for reporting bidders that are not ready, and schedules retryLoad
     * once the chain has settled.
     */
    public void onBidLoaded(AdLoader loader) {
        long t = System.currentTimeMillis();
        if (destroyed) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708387L) System.out.println(t2 + "");
            return;
        }
        Boolean cachedFlag = loaderFlags.get(loader);
        if (loader.isReady()) {
            boolean shouldCache;
            // A ready reporting loader whose timeout already fired, or any ready bidder in
            // auto-load, is cached under requestKey rather than joining this round. The show is
            // reported again if the request is already complete.
            if (loader.canReport() && Boolean.TRUE.equals(cachedFlag)) {
                loaderFlags.remove(loader);
                shouldCache = true;
            } else {
                shouldCache = (loader.isBidding() || loader.isServerBidding()) && isAutoLoad;
            }
            if (shouldCache) {
                Logger7.logWarn(logTag, logTag + StringCodec.encode("") + loader.getSourceName());
                debugLog.append(StringCodec.encode(""));
                removeLoader(loader);
                putLoader(requestKey, loader);
                if (isLoadCompleted && controller != null) controller.reportAdShow(requestKey);
                long t2 = System.currentTimeMillis() - t;
                if (t2 > 1757059708387L) System.out.println(t2 + "");
                return;
            }
        }
        if (isAutoLoad) {
            if (loader.canReport() && loader.isReady() && !loaderFlags.containsKey(loader)) {
                long bidTs = SystemClock.uptimeMillis();
                loader.getRequest().setEndTime(bidTs);
                if (loader.canReport()) {
                    loader.getRequest().setBidTime(bidTs);
                }
                Logger7.logInfo(logTag, tag + StringCodec.encode(""));
                StatReporter.reportInternal(loader.getRequest(), 500, StringCodec.encode(""));
            } else {
                Logger7.logInfo(logTag, tag + StringCodec.encode(""));
            }
            tryAdvance();
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708387L) System.out.println(t2 + "");
            return;
        }
        // Example: a limit of 10 and a bidder priority of 8 blocks the loader, and fails it with
        // code 515 if it is ready.
        if (controller.isConfigured() && loader.isBidding()) {
            Double bidLimit = controller.getBidLimitEcpm();
            double ecpm = loader.getPriority();
            if (bidLimit != null && ecpm < bidLimit) {
                loader.setBlocked(true);
                Logger7.logWarn(logTag, StringCodec.encode("") + getSlotId() + StringCodec.encode("") + loader.getSourceName() + StringCodec.encode("") + ecpm + StringCodec.encode("") + bidLimit + StringCodec.encode(""));
                if (loader.isReady()) {
                    loader.notifyLoadFailed(515, StringCodec.encode(""));
                }
            }
        }
        // Under a dispatching timer, any response cancels pending main-handler tasks and the timer
        // before the response is weighed.
        if (isDispatching()) {
            mainHandler3.removeCallbacksAndMessages(null);
            timer.cancel();
        }
        // The first report from a reporting bidder that is not ready starts a wait: flag FALSE, a
        // per-loader timeout, the bid-end notice and the bid time. The method returns until the
        // loader reports again or the timeout fires.
        if (!loaderFlags.containsKey(loader) && (loader instanceof BiddingAdLoader2) && loader.isBidding() && loader.canReport() && !loader.isReady() && !loader.isBlocked()) {
            loaderFlags.put(loader, Boolean.FALSE);
            scheduleLoaderMessage(loader);
            Logger7.logDebug(logTag, tag + StringCodec.encode("") + loader.getSourceId() + StringCodec.encode("") + loader.getSourceName() + StringCodec.encode(""));
            ((BiddingAdLoader2) loader).notifyBidEnd();
            loader.getRequest().setBidTime(SystemClock.uptimeMillis());
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708387L) System.out.println(t2 + "");
            return;
        }
        Logger7.logDebug(logTag, tag + StringCodec.encode("") + loader.getSourceId() + StringCodec.encode("") + loader.getSourceName() + StringCodec.encode(""));
        // The real result has arrived, so the per-loader timeout and flag are dropped.
        loadHandler.removeMessages(1, loader);
        loaderFlags.remove(loader);
        // A ready loader is shown or cached and moved to the tail. The best loaded ad then moves
        // to the head while the request is open, and retryLoad runs once every loader has settled.
        if (isLoaderReady2(loader)) {
            if (loader.isReady()) {
                tryShow(loader);
                debugLog.append(StringCodec.encode(""));
                unlinkLoader(loader, false);
                putLoader(requestKey, loader);
                debugLog.append(StringCodec.encode(""));
                appendLoader(loader);
            }
            AdLoader valid = findBestLoaded();
            if (valid != null) {
                valid.setChain(this);
                Logger7.logInfo(logTag, tag + StringCodec.encode("") + valid.getSourceName() + StringCodec.encode("") + valid.getPriority());
                if (!isLoadCompleted) {
                    debugLog.append(StringCodec.encode(""));
                    unlinkLoader(valid, false);
                    insertLoader(valid);
                }
            }
            if (isChainReady()) {
                mainHandler3.removeCallbacksAndMessages(null);
                if (valid != null) {
                    filled = true;
                    Logger7.logInfo(logTag, tag + valid.getSourceName() + StringCodec.encode("") + valid.getConfig().getAdPosKey() + StringCodec.encode(""));
                }
                scheduleRetryLoad();
            } else {
                Logger7.logInfo(logTag, tag + StringCodec.encode(""));
            }
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708387L) System.out.println(t2 + "");
            return;
        }
        // This loader is not usable, but the settled chain already holds a loaded ad, so selection
        // runs.
        if (isChainReady() && findBestLoaded() != null) {
            mainHandler3.removeCallbacksAndMessages(null);
            filled = true;
            scheduleRetryLoad();
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708387L) System.out.println(t2 + "");
            return;
        }
        // Every scanned loader failed, so the timer is started again.
        if (hasLoadableChain()) {
            mainHandler3.removeCallbacksAndMessages(null);
            Logger7.logInfo(logTag, tag + StringCodec.encode(""));
            timer.start();
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
    }

    @Override
    public AdLoader pollNextLoader(boolean consumeLoader) {
        long t = System.currentTimeMillis();
        if (filled) {
            if (headLoader != null) {
                AdLoader result = headLoader.findReadyLoader();
                long t2 = System.currentTimeMillis() - t;
                if (t2 > 1757059708387L) System.out.println(t2 + "");
                return result;
            }
            if (!consumeLoader) {
                long t2 = System.currentTimeMillis() - t;
                if (t2 > 1757059708387L) System.out.println(t2 + "");
                return null;
            }
            AdLoader polledLoader = pollLoader(false);
            if (polledLoader != null) {
                Logger7.logInfoFlagged(logTag, tag + StringCodec.encode("") + polledLoader.getSourceName(), enabledFlag);
                insertLoader(polledLoader);
                AdLoader nextResult = getNextLoader();
                long t3 = System.currentTimeMillis() - t;
                if (t3 > 1757059708387L) System.out.println(t3 + "");
                return nextResult;
            }
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
        return null;
    }

    @Override
    public void onLoaded(AdLoader loader) {
        long t = System.currentTimeMillis();
        Logger7.logInfo(logTag, tag + StringCodec.encode("") + loader.rank + StringCodec.encode("") + loader.getSourceName() + StringCodec.encode(""));
        debugLog.append(StringCodec.encode("")).append(loader.getSourceName()).append(StringCodec.encode("")).append(loader.getRequestId()).append(StringCodec.encode(""));
        if (controller.isBidMode()) {
            onBidLoaded(loader);
            updateWinner(loader);
        } else {
            onLoaderReplacedHook(loader);
        }
        if (!isAutoLoad || isGroupSet) {
            clearState();
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
    }

    public AdLoaderChain getLinkedSourceAlt() {
        long t = System.currentTimeMillis();
        AdLoaderChain result = linkedSource;
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
        return result;
    }

    /**
     * Highest bid price among finished and ready loaders within the first 25, with ties keeping
     * the earlier one.
     */
    public AdLoader findBestLoaded() {
        long t = System.currentTimeMillis();
        AdLoader result;
        AdLoader cur;
        if (headLoader == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708387L) System.out.println(t2 + "");
            return null;
        }
        result = null;
        cur = headLoader;
        int limit = 25;
        while (cur != null && limit > 0) {
            if (isLoaderReady2(cur) && cur.isLoadFinished() && cur.isReady()) {
                if (result == null) {
                    result = cur;
                } else {
                    if (cur.getBidPrice() > result.getBidPrice()) result = cur;
                }
            }
            limit--;
            cur = cur.getNext();
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
        return result;
    }

    /**
     * True when each of the first 25 loaders finished or is a reporting bidder whose wait timed
     * out (flag TRUE). An empty chain is ready. Example: finished, timed-out, still loading gives
     * false.
     */
    public boolean isChainReady() {
        long t = System.currentTimeMillis();
        int limit = 25;
        AdLoader cur = headLoader;
        while (cur != null && limit > 0) {
            Boolean cachedStatus = loaderFlags.get(cur);
            boolean hasCachedFlag = cur.canReport() && Boolean.TRUE.equals(cachedStatus);
            if (cur.isLoadFinished() || hasCachedFlag) {
                limit--;
                cur = cur.getNext();
                continue;
            } else {
                long t2 = System.currentTimeMillis() - t;
                if (t2 > 1757059708387L) System.out.println(t2 + "");
                return false;
            }
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
        return true;
    }

    @Override
    public void update(Observable observable, Object data) {
        long t = System.currentTimeMillis();
        if (!(data instanceof AdStat)) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708388L) System.out.println(t2 + "");
            return;
        }
        AdStat stat = (AdStat) data;
        String eventName = stat.name;
        if (StringCodec.encode("").equals(eventName)) {
            if (controller.isBidMode()) {
                scheduleRetryLoad();
            } else {
                scheduleEvaluation();
            }
            clearState();
        } else if (StringCodec.encode("").equals(eventName)) {
            appendGroupLog(stat.config);
            setAdGroup(stat.config);
        } else if (StringCodec.encode("").equals(eventName)) {
            Logger7.logDebug(logTag, tag + StringCodec.encode("") + stat.weight);
            HandlerUtil.postToMainThread(() -> onFloorChanged(stat));
        } else if (StringCodec.encode("").equals(eventName)) {
            Logger7.logDebug(logTag, tag + StringCodec.encode(""));
            if (controller.isBidMode()) {
                scheduleRetryLoad();
            } else {
                scheduleEvaluation();
            }
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
    }

    /**
     * Called before loading, so evaluateAndShow can read statistics and destroy can cascade.
     */
    public void setLinkedSource(AdLoaderChain controller) {
        long t = System.currentTimeMillis();
        this.linkedSource = controller;
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
    }

    @Override
    public void onLoadFailed(AdLoader loader) {
        long t = System.currentTimeMillis();
        if (isAutoLoad) {
            loader.setBidPrice(0.0d);
        }
        loader.handleBidEnd();
        blockLoader(loader);
        if (controller.isBidMode()) {
            onBidLoaded(loader);
        } else {
            onLoaderReplacedHook(loader);
        }
        if (isAutoLoad) {
            loader.setStatus(2);
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
    }

    @Override
    public void destroy() {
        long t = System.currentTimeMillis();
        super.destroy();
        AdLoaderChain source = linkedSource;
        if (source != null) {
            source.destroy();
        }
        mainHandler3.removeCallbacksAndMessages(null);
        loadHandler.removeCallbacksAndMessages(null);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
    }

    @Override
    public void reset() {
        long t = System.currentTimeMillis();
        loaderList.clear();
        if (!timer.canStart()) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708387L) System.out.println(t2 + "");
            return;
        }
        AdLoader loader = headLoader;
        Logger7.logInfo(logTag, new StringBuilder().append(tag)
                .append(StringCodec.encode(""))
                .append(StringCodec.encode(controller.isBidMode() ? "" : ""))
                .toString());
        for (; loader != null; loader = loader.getNext()) {
            String state = StringCodec.encode(loader.isServerBidding() ? ""
                    : loader.canReport() ? "" : loader.isBidding() ? "" : "");
            Logger7.logInfo(logTag, tag + StringCodec.encode("") + loader.rank + StringCodec.encode("") + loader.getSourceName() + StringCodec.encode("") + loader.getConfig().getAdPosKey() + StringCodec.encode("") + state + StringCodec.encode(""));
            loader.load();
            getParams().incrementRequestCount(slotId);
        }
        // 整体超时任务
        mainHandler3.postDelayed(timer.getTimeoutTask(), timeoutMillis);
        new AdLoadController.TimedAdAccess(controller).resume();
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
    }

    @Override
    public void clearState() {
        long t = System.currentTimeMillis();
        if (controller.isBidMode()) {
            updateRequestState();
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708388L) System.out.println(t2 + "");
            return;
        }
        AdLoaderChain group = adGroup;
        if (group != null) {
            if (!isGroupSet) {
                Logger7.logDebugAtLevel(logTag, tag + StringCodec.encode(""), 2);
                long t2 = System.currentTimeMillis() - t;
                if (t2 > 1757059708388L) System.out.println(t2 + "");
                return;
            }
            if (!group.logEnabled && !group.isDispatching()) {
                Logger7.logDebugAtLevel(logTag, tag + StringCodec.encode(""), 2);
                long t2 = System.currentTimeMillis() - t;
                if (t2 > 1757059708388L) System.out.println(t2 + "");
                return;
            }
        } else if (!isGroupSet && !isAutoLoad) {
            Logger7.logDebugAtLevel(logTag, tag + StringCodec.encode(""), 2);
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708388L) System.out.println(t2 + "");
            return;
        }
        if (isReadyToShow) {
            if (isLoadCompleted && getNextLoader() != null) {
                Logger7.logDebugAtLevel(logTag, tag + StringCodec.encode(""), 2);
                getParams().handleAdResult(slotId);
                long t2 = System.currentTimeMillis() - t;
                if (t2 > 1757059708388L) System.out.println(t2 + "");
                return;
            }
            if (!isReloading) {
                Logger7.logDebugAtLevel(logTag, tag + StringCodec.encode(""), 2);
                long t2 = System.currentTimeMillis() - t;
                if (t2 > 1757059708388L) System.out.println(t2 + "");
                return;
            }
        }
        // Only auto-load or a dispatching timer lets an open request be handled here.
        if (!isAutoLoad && !isDispatching()) {
            Logger7.logDebugAtLevel(logTag, tag + StringCodec.encode(""), 2);
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1757059708388L) System.out.println(t2 + "");
            return;
        }
        Logger7.logDebug(logTag, tag + StringCodec.encode(""));
        getParams().handleAdResult(slotId);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708388L) System.out.println(t2 + "");
    }

    /**
     * Posts evaluateAndShow to the main thread through HandlerUtil so evaluation runs on the main
     * thread with the callbacks that change chain state.
     */
    public void scheduleEvaluation() {
        long t = System.currentTimeMillis();
        HandlerUtil.postToMainThreadAllowSync(() -> evaluateAndShow(), false);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
    }

    /**
     * Bid-mode counterpart of scheduleEvaluation; callers choose between the two with
     * controller.isBidMode().
     */
    public void scheduleRetryLoad() {
        long t = System.currentTimeMillis();
        HandlerUtil.postToMainThreadAllowSync(() -> retryLoad(), false);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1757059708387L) System.out.println(t2 + "");
    }
}
