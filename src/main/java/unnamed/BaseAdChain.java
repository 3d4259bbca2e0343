/*
 * Runs one link of a chain of ad loaders: it starts its loaders, picks an ad as their results come
 * in, and otherwise passes the work to the next chain. reset starts every loader in headLoader's
 * list and may arm a timeout (startLoad). onLoaded and onLoadFailed both go through
 * handleLoadResult, which caches ready loaders, keeps the highest-ecpm one as currentLoader and
 * may publish an ad early. release either resets the next chain or, at the last chain, hands out
 * the chain's ready ad through requestLoad. Once an observer is registered, publishAd,
 * requestLoad, release and clearState send AdStat events instead of calling the listener or the
 * params directly.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

public abstract class BaseAdChain extends AdLoaderChain {
    /**
     * Best and backup loaders for stats, filled by updateSelection and read through
     * getAdSelection.
     */
    public final AdSelection adSelection = new AdSelection();
    /**
     * Holds only the pending startLoad timeout; each removeCallbacksAndMessages(null) on it
     * cancels that timeout once the chain has decided.
     */
    public final Handler mainHandler2 = new Handler(Looper.getMainLooper());
    /**
     * Bid price of the last loader in headLoader's list, set when a load pass reaches it; it stays
     * -1 until then, so release sends no weight event.
     */
    public double bestPrice = -1f;
    /**
     * The loader this chain would hand out; handleLoadResult keeps the higher-ecpm candidate here.
     */
    public AdLoader currentLoader;
    /**
     * Set once an ad is published or the final request has run, so a later ready loader won't
     * publish again.
     */
    public boolean cachedAdShown;
    /**
     * Created lazily by registerObserver; while it has observers, results go out as AdStat events.
     */
    public AdObservable eventSource;
    public volatile boolean loadInProgress = false;

    public BaseAdChain(ClientProfile c) {
        super(c);
    }


    /**
     * True when the source index lies in 1..type; for example, type 2 with index 1 is inside the
     * window, while index 0 or 3 is not, and only then does reset arm the timeout.
     */
    private boolean isWithinLoadWindow() {
        return sourceConfig.getIndex() > 0 && sourceConfig.getIndex() <= this.type;
    }

    /**
     * Runs on the main thread once publishAd has fixed the ad: it logs the ad's details to the
     * controller, calls the notifyLoaderReady hook, then the listener.
     */
    private void finishLoad() {
        if (controller != null) {
            AdLoader current = getCurrentLoader();
            if (current != null) {
                controller.appendLog(StringCodec.encode("") + current.getAdSource().getName());
                controller.appendLog(StringCodec.encode("") + this.type);
                controller.appendLog(StringCodec.encode("") + current.getEcpm());
                controller.appendLog(StringCodec.encode("") + controller.isLoading());
                controller.appendLog(StringCodec.encode("") + current.getDetail());
            }
        }
        String adInfo = "";
        AdLoader current = getCurrentLoader();
        if (current != null) {
            adInfo = current.getDetail();
        }
        Logger7.logInfo(logTag, this.tag + StringCodec.encode("") + adInfo + StringCodec.encode(""));
        // The hook runs before listener.onAdLoaded, so a subclass sees the loader before the
        // listener does.
        notifyLoaderReady(current);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    // Runs when the load timeout elapses.
    private void startLoad() {
        // From here on, handleLoadResult passes ready loaders to addLoader and failed ones are
        // only logged.
        logEnabled = true;
        // reset flag
        filled = false;
        // First checks for a loader already cached under requestKey.
        AdLoader best = findLoader(requestKey, 0);

        AdLoader lp = controller.getAdInfo();
        // The controller's loader takes precedence over the cached one when its slot key matches
        // this chain's slotId.
        if (lp != null && lp.getSlotKey().equals(slotId)) {
            Logger7.logInfoFlagged(logTag, this.tag + StringCodec.encode(""), this.enabledFlag);
            best = lp;
        }
        if (best != null) {
            Logger7.logInfoFlagged(logTag, this.tag + StringCodec.encode("") + best.getDetail(), this.enabledFlag);
            this.insertLoader(best);
            this.filled = true;
            publishAd(best);
            Logger7.logDebug(logTag, this.tag + StringCodec.encode(""));
            clearState();
        } else {
            Logger7.logInfoFlagged(logTag, this.tag + StringCodec.encode(""), this.enabledFlag);
            // Only the last chain scans the load contexts; a chain with a next one leaves that to
            // it.
            if (next == null) {
                AdLoaderChain loadContext = getParams().getCurrentLoadContext();
                while (loadContext != null) {
                    best = null;
                    if (loadContext.loaderList.size() > 0) {
                        // Load contexts are visited in order via getNext, and the first one whose
                        // selectBestLoader gives a loader wins.
                        best = this.selectBestLoader(loadContext.loaderList);
                    }
                    if (best != null) {
                        Logger7.logInfoFlagged(logTag, this.tag + StringCodec.encode("") + best.getDetail(), this.enabledFlag);
                        this.insertLoader(best);
                        this.filled = true;
                        // Clears this chain's own loaderList, not the loaderList of the context
                        // the ad came from.
                        loaderList.clear();
                        publishAd(best);
                        break;
                    }
                    loadContext = loadContext.getNext();
                }
                Logger7.logDebug(logTag, this.tag + StringCodec.encode(""));
                clearState();
            }
        }
        // Moves on when nothing was filled or the retry budget isn't spent; for example, with
        // count 1 and maxRetries 2 it releases even after publishing.
        if (!filled || sourceConfig.getCount() < maxRetries) {
            release();
        }
    }

    /**
     * Main-thread failure path for requestLoad when no chain holds a ready ad.
     */
    private void notifyAdFailed() {
        if (controller != null) {
            controller.appendLog(StringCodec.encode(""));
        }
        Logger7.logInfo(logTag, this.tag + StringCodec.encode(""));
        if (listener != null) {
            listener.onAdFailed(StringCodec.encode(""));
        }
    }

    private void showCurrentAd() {
        displayAd(headLoader);
    }

    /**
     * Main-thread success path for requestLoad; unlike finishLoad it skips the controller log and
     * the notifyLoaderReady hook.
     */
    private void dispatchLoaded(AdLoader loader) {
        Logger7.logInfo(logTag, this.tag + StringCodec.encode("") + loader.getDetail() + StringCodec.encode(""));
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * Target of the runnable that displayAd posts for each following loader.
     */
    private void showAd(AdLoader loader) {
        this.displayAd(loader);
    }

    /**
     * Starts one loader and counts the request, then posts the next loader to mainHandler, so the
     * list starts one message at a time.
     */
    private void displayAd(AdLoader loader) {
        Logger7.logInfo(logTag, this.tag + StringCodec.encode("") + loader.getAdSourceType() + StringCodec.encode("") + loader.getDetail() + StringCodec.encode("") + loader.getAdSource().getName() + StringCodec.encode(""));
        debugLog.append(StringCodec.encode("")).append(this.getType()).append(StringCodec.encode(""));
        loader.load();
        this.getParams().incrementRequestCount(this.slotId);
        AdLoader subLoader = loader.getNextLoader();
        // After destroy no further loader is started, and bestPrice then keeps its old value.
        if (subLoader != null && !destroyed) {
            mainHandler.post(() -> this.showAd(subLoader));
        } else {
            // Only the last loader of the list sets bestPrice, from its bid price.
            if (subLoader == null) {
                bestPrice = loader.getBidPrice();
            }
        }
    }


    /**
     * Shared decision step for every loader result: it caches, ranks or publishes the loader, then
     * decides whether loading goes on.
     */
    public void handleLoadResult(final AdLoader loader) {
        // An empty chain only caches a loader that is ready and not yet used, and reports the slot
        // when isSlotReady says so.
        if (this.isEmpty()) {
            Logger7.logInfo(logTag, this.tag + StringCodec.encode(""));
            if (!loader.isReady() || loader.filled) {
                return;
            }
            this.removeLoader(loader);
            this.putLoader(requestKey, loader);
            if (this.isSlotReady()) {
                controller.reportAdShow(requestKey);
            }
            return;
        }
        // Runs before the ready check, so the stats also cover loaders that failed.
        this.updateSelection();
        this.debugLog.append(StringCodec.encode("")).append(loader.getDetail()).append(StringCodec.encode("")).append(loader.getEcpm()).append(StringCodec.encode(""));
        if (loader.isReady()) {
            reportLoaderSelected(loader);
            // This count is what evaluateLoader and startLoad compare with maxRetries.
            sourceConfig.increment();
            // After the timeout has run, a late ready loader is only added to the chain.
            if (this.logEnabled) {
                this.addLoader(loader);
                return;
            }
            // Another chain type already holds the source index, so this loader is stored and made
            // current but not published.
            if (this.hasNextOfDifferentType()) {
                if (this.maxRetries > 1) {
                    Logger7.logInfo(logTag, this.tag + StringCodec.encode("") + this.maxRetries + StringCodec.encode("") + this.sourceConfig.getCount());
                }
                this.mainHandler2.removeCallbacksAndMessages(null);
                this.filled = true;
                this.removeLoader(loader);
                this.putLoader(requestKey, loader);
                this.insertLoader(loader);
                this.currentLoader = loader;
                if (this.isSlotReady()) {
                    controller.reportAdShow(requestKey);
                }
            } else if (!this.cachedAdShown && this.isPrefixReady(loader)) {
                this.mainHandler2.removeCallbacksAndMessages(null);
                this.filled = true;
                this.debugLog.append(StringCodec.encode(""));
                this.removeLoader(loader);
                this.putLoader(requestKey, loader);
                this.insertLoader(loader);
                Logger7.logInfo(logTag, this.tag + StringCodec.encode("") + loader.getAdSourceType() + StringCodec.encode("") + loader.getDetail() + StringCodec.encode("") + loader.getDetail());
                this.currentLoader = loader;
                this.publishAd(loader);
                this.cachedAdShown = true;
                // Records this chain's type as the source index, which hasNextOfDifferentType and
                // isWithinLoadWindow compare against.
                this.sourceConfig.setIndex(this.type);
            } else {
                if (this.currentLoader == null) {
                    this.currentLoader = loader;
                } else {
                    // Ties keep the existing loader, since only a strictly higher ecpm replaces
                    // it.
                    if (this.isHigherPriority(currentLoader, loader)) {
                        this.currentLoader = loader;
                    }
                }
                Logger7.logInfo(logTag, this.tag + StringCodec.encode("") + loader.getAdSourceType() + StringCodec.encode("") + loader.getDetail() + StringCodec.encode("") + loader.getDetail());
                this.debugLog.append(StringCodec.encode(""));
                this.removeLoader(loader);
                this.putLoader(requestKey, loader);
            }
            // Each ready path above ends here, so the retry and price check runs once per ready
            // loader.
            this.evaluateLoader(loader);
            return;
        }
        Logger7.logInfo(logTag, this.tag + StringCodec.encode("") + loader.getAdSourceType() + StringCodec.encode("") + loader.getDetail() + StringCodec.encode("") + loader.getDetail());
        if (this.maxRetries > 1) {
            Logger7.logInfo(logTag, this.tag + StringCodec.encode("") + this.maxRetries + StringCodec.encode("") + loader.getDetail() + StringCodec.encode("") + this.sourceConfig.getCount());
        }
        // Before the timeout, a failure may still publish the best loader so far, through
        // tryDisplay.
        if (this.logEnabled) {
            Logger7.logInfo(logTag, this.tag + StringCodec.encode(""));
            return;
        }
        this.tryDisplay(loader);
    }


    /**
     * The presence of an observer picks the event-based path in publishAd, requestLoad, release
     * and clearState.
     */
    public boolean hasObservers() {
        return eventSource != null && eventSource.countObservers() > 0;
    }

    /**
     * Hook called by tryDisplay just before it clears the chain for another round.
     */
    public void prepareRetry() {
    }

    @Override
    public void onLoadFailed(AdLoader loader) {
        Logger7.logInfoAtLevel(logTag, this.tag + StringCodec.encode("") + loader.getAdSourceType() + StringCodec.encode("") + loader.getDetail() + StringCodec.encode("") + loader.getBidPrice(), 2);
        this.debugLog.append(StringCodec.encode("")).append(loader.getSourceId()).append(StringCodec.encode("")).append(StringCodec.encode("")).append(loader.getDetail()).append(StringCodec.encode("")).append(loader.getEcpm()).append(StringCodec.encode(""));
        // Failures go through the same handleLoadResult as successes; the not-ready branch there
        // handles them.
        this.handleLoadResult(loader);
        // Before the timeout, a chain without a head just signals observers; otherwise clearState
        // decides what to report.
        if (!this.logEnabled) {
            if (headLoader == null) {
                if (this.hasObservers()) {
                    final AdStat stat = new AdStat(StringCodec.encode(""));
                    eventSource.notifyObservers(stat);
                }
            } else {
                this.clearState();
            }
        }
    }

    /**
     * Hands out the chosen ad: as an AdStat carrying this chain when observers exist, else by
     * fixing currentLoader and posting finishLoad.
     */
    public void publishAd(AdLoader header) {
        if (this.hasObservers()) {
            if (this.maxRetries > 1) {
                Logger7.logDebug(logTag, this.tag + StringCodec.encode("") + this.maxRetries + StringCodec.encode("") + this.sourceConfig.getCount());
            }
            final AdStat stat = new AdStat(StringCodec.encode(""));
            stat.config = this;
            eventSource.notifyObservers(stat);
        } else {
            // The loader marked used is getCurrentLoader's pick, which may differ from header when
            // currentLoader was already set.
            AdLoader currentAd = getCurrentLoader();
            if (currentAd != null) {
                currentAd.markUsed();
            }
            // With a null currentAd, setCurrentLoader polls again for a ready head.
            this.setCurrentLoader(currentAd);
            Logger7.logInfo(logTag, this.tag + StringCodec.encode(""));
            HandlerUtil.postToMainThread(this::finishLoad);
            if (controller != null) {
                controller.reportAdShow(requestKey);
            }
        }
        this.notifyStateChanged();
    }

    /**
     * Prefers the next chain's selection, recursively, once that chain has a best loader;
     * otherwise this chain's own.
     */
    public AdSelection getAdSelection() {
        AdLoaderChain parent = this.next;
        if (parent != null && (parent instanceof BaseAdChain)) {
            AdSelection parentSelection = ((BaseAdChain) parent).getAdSelection();
            if (parentSelection.bestLoader != null) {
                return parentSelection;
            }
        }
        return this.adSelection;
    }

    @Override
    public void release() {
        // A weight event is sent only after a load pass has set bestPrice, since it starts at -1.
        if (this.hasObservers() && bestPrice >= 0) {
            final AdStat stat = new AdStat(StringCodec.encode(""));
            stat.weight = bestPrice;
            eventSource.notifyObservers(stat);
        }
        // Releasing cascades: a chain with a next link clears its debug log and resets that chain.
        if (this.next != null) {
            Logger7.logInfo(logTag, this.tag + StringCodec.encode(""));
            debugLog.setLength(0);
            next.reset();
        } else {
            Logger7.logInfo(logTag, this.tag + StringCodec.encode(""));
            // The last chain makes the final request and marks an ad as shown so no later loader
            // publishes.
            this.requestLoad();
            this.cachedAdShown = true;
        }

    }

    /**
     * True when a source index is set and belongs to another chain type; for example, index 3 with
     * type 2 gives true.
     */
    public boolean hasNextOfDifferentType() {
        return this.sourceConfig.getIndex() > 0 && this.sourceConfig.getIndex() != this.type;
    }

    @Override
    public AdSelection getStatsInfo() {
        return getAdSelection();
    }

    @Override
    public AdLoader pollNextLoader(boolean upstream) {
        AdLoader next = pollLoader2(upstream);
        if (next != null) {
            return next;
        }
        if (this.next != null) {
            return this.next.pollNextLoader(upstream);
        }
        return null;
    }

    public void notifyStateChanged() {
    }

    /** Hook: the chain's ad is ready and its listener is about to hear of it. */
    public void notifyLoaderReady(AdLoader loader) {
    }

    /** Whether loaders are still loading in parallel beside the one picked (a queue-driven chain says). */
    public boolean hasCachedLoaders() {
        return false;
    }

    /** The loader the chain hands out: its ready head (or its next chain's). */
    public AdLoader getCurrentLoader() {
        return currentLoader != null ? currentLoader : pollNextLoader(false);
    }

    /** Takes {@code loader} (null: the ready head) as the chain's ad; whether there is one. */
    public boolean setCurrentLoader(AdLoader loader) {
        this.currentLoader = loader != null ? loader : pollNextLoader(false);
        return this.currentLoader != null;
    }

    /** Whether the chain's ad so far (if any) bids under the lowest price of its loaders, so loading goes on. */
    public boolean isBelowEcpmLimit() {
        return currentLoader == null || currentLoader.ecpm() < bestPrice;
    }

    @Override
    public void onLoaded(AdLoader loader) {
        Logger7.logInfoAtLevel(logTag, this.tag + StringCodec.encode("") + loader.getAdSourceType() + StringCodec.encode("") + loader.getDetail() + StringCodec.encode(""), 2);
        this.debugLog.append(StringCodec.encode("")).append(loader.getSourceId()).append(StringCodec.encode("")).append(StringCodec.encode("")).append(loader.getDetail()).append(StringCodec.encode("")).append(loader.getEcpm()).append(StringCodec.encode(""));
        this.handleLoadResult(loader);
        if (!this.logEnabled) {
            if (headLoader == null) {
                if (this.hasObservers()) {
                    final AdStat stat = new AdStat(StringCodec.encode(""));
                    eventSource.notifyObservers(stat);
                }
            } else {
                this.clearState();
            }
        }
    }

    /**
     * Arms the timeout; every removeCallbacksAndMessages(null) on mainHandler2, including the one
     * in destroy, cancels it.
     */
    public void scheduleLoad() {
        this.mainHandler2.postDelayed(this::startLoad, timeoutMillis);
    }

    /**
     * Final request at the end of the chain: it takes the ready head (searching following chains
     * too) and reports success or failure on the main thread.
     */
    public void requestLoad() {
        if (this.hasObservers()) {
            final AdStat stat = new AdStat(StringCodec.encode(""));
            eventSource.notifyObservers(stat);
        } else {
            // setCurrentLoader(null) polls for a ready head; a hit marks the chain filled.
            if (setCurrentLoader(null)) {
                this.filled = true;
            }
            AdLoader currentAd = getCurrentLoader();
            if (currentAd != null) {
                // Both flags are set before the post, so state is settled before the listener
                // runs.
                this.finished = true;
                this.filled = true;
                Logger7.logInfo(logTag, this.tag + StringCodec.encode(""));
                HandlerUtil.postToMainThread(() -> this.dispatchLoaded(currentAd));
            } else {
                Logger7.logInfo(logTag, this.tag + StringCodec.encode(""));
                HandlerUtil.postToMainThread(this::notifyAdFailed);
            }
            if (controller != null) {
                controller.reportAdShow(requestKey);
            }
        }
        this.notifyStateChanged();
    }

    /**
     * Returns the live buffer, so callers see and can change debugLog.
     */
    public StringBuffer getLogBuffer() {
        return debugLog;
    }

    /**
     * Runs when a loader fails before the timeout: it publishes the best ready loader so far, or
     * restarts when nothing is left to wait for.
     */
    public void tryDisplay(AdLoader loader) {
        AdLoader currentAd = currentLoader;
        if (currentAd != null && !this.cachedAdShown && this.isPrefixReady(currentAd)) {
            this.mainHandler2.removeCallbacksAndMessages(null);
            this.filled = true;
            Logger7.logInfo(logTag, this.tag + StringCodec.encode("") + currentLoader.getAdSourceType() + StringCodec.encode("") + currentLoader.getDetail() + StringCodec.encode("") + currentLoader.getDetail());
            this.insertLoader(currentLoader);
            this.publishAd(currentLoader);
            this.cachedAdShown = true;
            this.sourceConfig.setIndex(this.type);
            this.evaluateLoader(loader);
            return;
        } else {
            // With loaders still running beside it and no current pick, the chain cancels the
            // timeout, clears itself and, before the timeout, releases onward.
            if (hasCachedLoaders() && currentLoader == null) {
                this.mainHandler2.removeCallbacksAndMessages(null);
                this.filled = false;
                this.prepareRetry();
                clearChain(true);
                if (!this.logEnabled) {
                    Logger7.logInfo(logTag, this.tag + StringCodec.encode(""));
                    release();
                }
            }
        }
        // Skipped only when an ad was published above.
        this.tryAdvance();
    }

    /**
     * With filled set and a head present, it returns the head's ready loader; with release also
     * true and no head, it pulls one loader from the pool, inserts it and recurses.
     */
    public AdLoader pollLoader2(boolean release) {
        if (filled && headLoader != null) {
            return headLoader.findReadyLoader();
        }
        if (release && filled && headLoader == null) {
            // Always passes false here, because the call is reached only when release is true.
            AdLoader loader = pollLoader(!release);
            if (loader != null) {
                Logger7.logInfo(logTag, this.tag + StringCodec.encode("") + loader.getDetail());
                this.filled = true;
                insertLoader(loader);
                // The recursion answers from the first branch if insertLoader has set headLoader.
                return pollLoader2(release);
            }
        }
        return null;
    }

    /**
     * Ranks by getEcpm only; equal values are not higher.
     */
    public boolean isHigherPriority(final AdLoader currentAd, final AdLoader loader) {
        return currentAd.getEcpm() < loader.getEcpm();
    }

    /**
     * Walks the started loaders from the head; for example, with A started but not ready and B
     * started without a fail message, bestLoader ends as B.
     */
    public void updateSelection() {
        AdLoader cur = headLoader;
        // Stops at the first loader that hasn't started, so later loaders are never compared.
        while (cur != null && cur.started) {
            if (adSelection.bestLoader != null) {
                if (!adSelection.bestLoader.isReady()
                        && cur.getFailMessage() == null) {
                    adSelection.bestLoader = cur;
                }
            } else {
                adSelection.bestLoader = cur;
            }
            cur = cur.getNextLoader();
        }
        // Backup order is currentLoader, then bestLoader's next loader, then the next chain's
        // head.
        if (adSelection.bestLoader != null) {
            if (currentLoader != null) {
                adSelection.backupLoader = currentLoader;
            } else {
                AdLoader nextLoader = adSelection.bestLoader.getNextLoader();
                if (nextLoader != null) {
                    adSelection.backupLoader = nextLoader;
                } else {
                    // fall back to the next chain's head loader
                    AdLoaderChain p = next;
                    if (p != null && p.headLoader != null) {
                        adSelection.backupLoader = p.headLoader;
                    }
                }
            }
        }
    }

    @Override
    public void registerObserver(Observer observer) {
        if (eventSource == null) {
            eventSource = new AdObservable();
        }
        eventSource.addObserver(observer);
    }


    @Override
    public void destroy() {
        this.mainHandler2.removeCallbacksAndMessages(null);
        if (eventSource != null) {
            eventSource.deleteObservers();
        }
        super.destroy();
    }

    @Override
    public void reset() {
        this.loaderList.clear();
        if (isEmpty()) {
            this.release();
        } else {
            // The async setting starts loaders one per posted message via displayAd; otherwise all
            // start in this loop.
            if (SdkManager.getConfig().isAsyncDisplay()) {
                mainHandler.post(this::showCurrentAd);
            } else {
                AdLoader loader = headLoader;
                while (loader != null) {
                    Logger7.logInfo(logTag, this.tag + StringCodec.encode("") + loader.getAdSourceType() + StringCodec.encode("") + loader.getDetail() + StringCodec.encode("") + loader.getAdSource().getName() + StringCodec.encode(""));
                    debugLog.append(StringCodec.encode("")).append(this.getType()).append(StringCodec.encode(""));
                    loader.load();
                    this.getParams().incrementRequestCount(this.slotId);
                    AdLoader subLoader = loader.getNextLoader();
                    if (subLoader == null) {
                        bestPrice = loader.getBidPrice();
                    }
                    loader = subLoader;
                }
            }
            // The timeout is armed only when the source index lies outside 1..type.
            if (!this.isWithinLoadWindow()) {
                this.scheduleLoad();
            }
            // The head stays the backup until updateSelection finds something better.
            adSelection.backupLoader = headLoader;
        }
    }

    @Override
    public void clearState() {
        if (this.hasObservers()) {
            final AdStat stat = new AdStat(StringCodec.encode(""));
            eventSource.notifyObservers(stat);
        } else if (this.hasCachedLoaders()) {
            // In the first two cases only the last chain reports to the params, so an earlier
            // chain doesn't report for the whole chain.
            if (this.next == null) {
                this.getParams().handleAdResult(this.slotId);
            }
        } else if (this.isBelowEcpmLimit() && !this.filled) {
            if (this.next == null) {
                this.getParams().handleAdResult(this.slotId);
            }
        } else if (this.logEnabled && (this.getCurrentLoader() != null || this.next == null)) {
            this.getParams().handleAdResult(this.slotId);
        } else if (this.isBelowEcpmLimit()) {
            this.getParams().handleAdResult(this.slotId);
        }
    }

    /**
     * With retries left and the current ad below the price limit, releases onward; for example,
     * count 1, maxRetries 3 and ecpm 5 under bestPrice 8 leads to release.
     */
    public void evaluateLoader(AdLoader loader) {
        if (this.sourceConfig.getCount() < this.maxRetries && this.isBelowEcpmLimit()) {
            Logger7.logInfo(logTag, this.tag + StringCodec.encode("") + this.sourceConfig.getCount() + StringCodec.encode("") + this.maxRetries + StringCodec.encode(""));
            this.release();
        } else if (this.isBelowEcpmLimit() && this.maxRetries > 1 && this.sourceConfig.getCount() >= this.maxRetries) {
            Logger7.logInfo(logTag, this.tag + StringCodec.encode("") + this.sourceConfig.getCount() + StringCodec.encode("") + this.maxRetries + StringCodec.encode(""));
        } else if (this.isBelowEcpmLimit()) {
        }
    }

    /**
     * Takes a ready loader that arrives after the timeout: it caches and appends it, marks the
     * chain initialized and reports when the slot is ready.
     */
    public void addLoader(AdLoader loader) {
        if (loader != null) {
            Logger7.logInfoFlagged(logTag, this.tag + StringCodec.encode("") + loader.getAdSourceType() + StringCodec.encode("") + loader.getDetail() + StringCodec.encode("") + loader.getDetail(), this.enabledFlag);
            this.debugLog.append(StringCodec.encode(""));
            removeLoader(loader);
            this.putLoader(requestKey, loader);
            this.debugLog.append(StringCodec.encode(""));
            this.appendLoader(loader);
            initialized = true;
            this.loaderList.add(loader);
            if (this.isSlotReady()) {
                controller.reportAdShow(requestKey);
            }
        } else {
            Logger7.logInfoFlagged(logTag, this.tag + StringCodec.encode(""), this.enabledFlag);
        }
        // Runs for a null loader too, so the chain always tries to advance.
        tryAdvance();
    }
}
