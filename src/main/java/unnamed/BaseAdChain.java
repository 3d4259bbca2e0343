package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

public abstract class BaseAdChain extends AdLoaderChain {
    public final AdSelection adSelection = new AdSelection();
    public final Handler mainHandler2 = new Handler(Looper.getMainLooper());
    public double bestPrice = -1f;
    public AdLoader currentLoader;
    public boolean cachedAdShown;
    public AdObservable eventSource;
    public volatile boolean loadInProgress = false;

    public BaseAdChain(ClientProfile c) {
        super(c);
    }


    private boolean isWithinLoadWindow() {
        return sourceConfig.getTargetLevel() > 0 && sourceConfig.getTargetLevel() <= this.type;
    }

    private void finishLoad() {
        if (provider != null) {
            AdLoader current = getCurrentLoader();
            if (current != null) {
                provider.appendLog(StringCodec.encode("") + current.getAdSource().getName());
                provider.appendLog(StringCodec.encode("") + this.type);
                provider.appendLog(StringCodec.encode("") + current.getEcpm());
                provider.appendLog(StringCodec.encode("") + provider.isLoading2());
                provider.appendLog(StringCodec.encode("") + current.getAdInfo());
            }
        }
        String adInfo = "";
        AdLoader current = getCurrentLoader();
        if (current != null) {
            adInfo = current.getAdInfo();
        }
        Logger7.logInfo(TAG, this.tag + StringCodec.encode("") + adInfo + StringCodec.encode(""));
        notifyLoaderReady(current);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    // Runs when the load timeout elapses.
    private void startLoad() {
        logEnabled = true;
        // reset flag
        adReady = false;
        AdLoader best = selectBestLoader(requestKey, 0);

        AdLoader lp = provider.getPreviousLoader();
        if (lp != null && lp.getSlotId().equals(slotId)) {
            Logger7.logInfoFlagged(TAG, this.tag + StringCodec.encode(""), this.enabled);
            best = lp;
        }
        if (best != null) {
            Logger7.logInfoFlagged(TAG, this.tag + StringCodec.encode("") + best.getAdInfo(), this.enabled);
            this.insertLoader(best);
            this.adReady = true;
            publishAd(best);
            Logger7.logDebug(TAG, this.tag + StringCodec.encode(""));
            clearState();
        } else {
            Logger7.logInfoFlagged(TAG, this.tag + StringCodec.encode(""), this.enabled);
            if (next == null) {
                AdLoaderChain loadContext = getParams().getCurrentLoadContext();
                while (loadContext != null) {
                    best = null;
                    if (loadContext.loaderList.size() > 0) {
                        best = this.selectBestFromList(loadContext.loaderList);
                    }
                    if (best != null) {
                        Logger7.logInfoFlagged(TAG, this.tag + StringCodec.encode("") + best.getAdInfo(), this.enabled);
                        this.insertLoader(best);
                        this.adReady = true;
                        loaderList.clear();
                        publishAd(best);
                        break;
                    }
                    loadContext = loadContext.getNext();
                }
                Logger7.logDebug(TAG, this.tag + StringCodec.encode(""));
                clearState();
            }
        }
        if (!adReady || sourceConfig.getRetryCount() < maxRetries) {
            release();
        }
    }

    private void notifyAdFailed() {
        if (provider != null) {
            provider.appendLog(StringCodec.encode(""));
        }
        Logger7.logInfo(TAG, this.tag + StringCodec.encode(""));
        if (listener != null) {
            listener.onAdFailed(StringCodec.encode(""));
        }
    }

    private void showCurrentAd() {
        displayAd(headLoader);
    }

    private void dispatchLoaded(AdLoader loader) {
        Logger7.logInfo(TAG, this.tag + StringCodec.encode("") + loader.getAdInfo() + StringCodec.encode(""));
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    private void showAd(AdLoader loader) {
        this.displayAd(loader);
    }

    private void displayAd(AdLoader loader) {
        Logger7.logInfo(TAG, this.tag + StringCodec.encode("") + loader.getSourceType() + StringCodec.encode("") + loader.getAdInfo() + StringCodec.encode("") + loader.getAdSource().getName() + StringCodec.encode(""));
        debugLog.append(StringCodec.encode("")).append(this.getType()).append(StringCodec.encode(""));
        loader.load();
        this.getParams().incrementRequestCount(this.slotId);
        AdLoader subLoader = loader.getNextLoader();
        if (subLoader != null && !postingDisabled) {
            mainHandler.post(() -> this.showAd(subLoader));
        } else {
            if (subLoader == null) {
                bestPrice = loader.getPrice();
            }
        }
    }


    public void handleLoadResult(final AdLoader loader) {
        if (this.isEmpty()) {
            Logger7.logInfo(TAG, this.tag + StringCodec.encode(""));
            if (!loader.loadSucceeded || loader.isConsumed()) {
                return;
            }
            this.removeLoader(loader);
            this.putLoader(requestKey, loader);
            if (this.isSlotReady()) {
                provider.reportAdShow(requestKey);
            }
            return;
        }
        this.updateSelection();
        this.debugLog.append(StringCodec.encode("")).append(loader.getAdInfo()).append(StringCodec.encode("")).append(loader.getEcpm()).append(StringCodec.encode(""));
        if (loader.loadSucceeded) {
            reportLoaderSelected(loader);
            sourceConfig.recordSuccess();
            if (this.logEnabled) {
                this.addLoader(loader);
                return;
            }
            if (this.hasNextOfDifferentType()) {
                if (this.maxRetries > 1) {
                    Logger7.logInfo(TAG, this.tag + StringCodec.encode("") + this.maxRetries + StringCodec.encode("") + this.sourceConfig.getRetryCount());
                }
                this.mainHandler2.removeCallbacksAndMessages(null);
                this.adReady = true;
                this.removeLoader(loader);
                this.putLoader(requestKey, loader);
                this.insertLoader(loader);
                this.currentLoader = loader;
                if (this.isSlotReady()) {
                    provider.reportAdShow(requestKey);
                }
            } else if (!this.cachedAdShown && this.isPrefixReady(loader)) {
                this.mainHandler2.removeCallbacksAndMessages(null);
                this.adReady = true;
                this.debugLog.append(StringCodec.encode(""));
                this.removeLoader(loader);
                this.putLoader(requestKey, loader);
                this.insertLoader(loader);
                Logger7.logInfo(TAG, this.tag + StringCodec.encode("") + loader.getSourceType() + StringCodec.encode("") + loader.getAdInfo() + StringCodec.encode("") + loader.getAdInfo());
                this.currentLoader = loader;
                this.publishAd(loader);
                this.cachedAdShown = true;
                this.sourceConfig.setTargetLevel(this.type);
            } else {
                if (this.currentLoader == null) {
                    this.currentLoader = loader;
                } else {
                    if (this.isHigherPriority(currentLoader, loader)) {
                        this.currentLoader = loader;
                    }
                }
                Logger7.logInfo(TAG, this.tag + StringCodec.encode("") + loader.getSourceType() + StringCodec.encode("") + loader.getAdInfo() + StringCodec.encode("") + loader.getAdInfo());
                this.debugLog.append(StringCodec.encode(""));
                this.removeLoader(loader);
                this.putLoader(requestKey, loader);
            }
            this.evaluateLoader(loader);
            return;
        }
        Logger7.logInfo(TAG, this.tag + StringCodec.encode("") + loader.getSourceType() + StringCodec.encode("") + loader.getAdInfo() + StringCodec.encode("") + loader.getAdInfo());
        if (this.maxRetries > 1) {
            Logger7.logInfo(TAG, this.tag + StringCodec.encode("") + this.maxRetries + StringCodec.encode("") + loader.getAdInfo() + StringCodec.encode("") + this.sourceConfig.getRetryCount());
        }
        if (this.logEnabled) {
            Logger7.logInfo(TAG, this.tag + StringCodec.encode(""));
            return;
        }
        this.tryDisplay(loader);
    }


    public boolean hasObservers() {
        return eventSource != null && eventSource.countObservers() > 0;
    }

    public void prepareRetry() {
    }

    @Override
    public void onLoadFailed(AdLoader loader) {
        Logger7.logInfoAtLevel(TAG, this.tag + StringCodec.encode("") + loader.getSourceType() + StringCodec.encode("") + loader.getAdInfo() + StringCodec.encode("") + loader.getPrice(), 2);
        this.debugLog.append(StringCodec.encode("")).append(loader.getSourceId()).append(StringCodec.encode("")).append(StringCodec.encode("")).append(loader.getAdInfo()).append(StringCodec.encode("")).append(loader.getEcpm()).append(StringCodec.encode(""));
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

    public void publishAd(AdLoader header) {
        if (this.hasObservers()) {
            if (this.maxRetries > 1) {
                Logger7.logDebug(TAG, this.tag + StringCodec.encode("") + this.maxRetries + StringCodec.encode("") + this.sourceConfig.getRetryCount());
            }
            final AdStat stat = new AdStat(StringCodec.encode(""));
            stat.config = this;
            eventSource.notifyObservers(stat);
        } else {
            AdLoader currentAd = getCurrentLoader();
            if (currentAd != null) {
                currentAd.markUsed();
            }
            this.setCurrentLoader(currentAd);
            Logger7.logInfo(TAG, this.tag + StringCodec.encode(""));
            HandlerUtil.postToMainThread(this::finishLoad);
            if (provider != null) {
                provider.reportAdShow(requestKey);
            }
        }
        this.notifyStateChanged();
    }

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
        if (this.hasObservers() && bestPrice >= 0) {
            final AdStat stat = new AdStat(StringCodec.encode(""));
            stat.weight = bestPrice;
            eventSource.notifyObservers(stat);
        }
        if (this.next != null) {
            Logger7.logInfo(TAG, this.tag + StringCodec.encode(""));
            debugLog.setLength(0);
            next.reset();
        } else {
            Logger7.logInfo(TAG, this.tag + StringCodec.encode(""));
            this.requestLoad();
            this.cachedAdShown = true;
        }

    }

    public boolean hasNextOfDifferentType() {
        return this.sourceConfig.getTargetLevel() > 0 && this.sourceConfig.getTargetLevel() != this.type;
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

    @Override
    public void onLoaded(AdLoader loader) {
        Logger7.logInfoAtLevel(TAG, this.tag + StringCodec.encode("") + loader.getSourceType() + StringCodec.encode("") + loader.getAdInfo() + StringCodec.encode(""), 2);
        this.debugLog.append(StringCodec.encode("")).append(loader.getSourceId()).append(StringCodec.encode("")).append(StringCodec.encode("")).append(loader.getAdInfo()).append(StringCodec.encode("")).append(loader.getEcpm()).append(StringCodec.encode(""));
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

    public void scheduleLoad() {
        this.mainHandler2.postDelayed(this::startLoad, timeoutMillis);
    }

    public void requestLoad() {
        if (this.hasObservers()) {
            final AdStat stat = new AdStat(StringCodec.encode(""));
            eventSource.notifyObservers(stat);
        } else {
            if (setCurrentLoader(null)) {
                this.adReady = true;
            }
            AdLoader currentAd = getCurrentLoader();
            if (currentAd != null) {
                this.cacheLoaded = true;
                this.adReady = true;
                Logger7.logInfo(TAG, this.tag + StringCodec.encode(""));
                HandlerUtil.postToMainThread(() -> this.dispatchLoaded(currentAd));
            } else {
                Logger7.logInfo(TAG, this.tag + StringCodec.encode(""));
                HandlerUtil.postToMainThread(this::notifyAdFailed);
            }
            if (provider != null) {
                provider.reportAdShow(requestKey);
            }
        }
        this.notifyStateChanged();
    }

    public StringBuffer getLogBuffer() {
        return debugLog;
    }

    public void tryDisplay(AdLoader loader) {
        AdLoader currentAd = currentLoader;
        if (currentAd != null && !this.cachedAdShown && this.isPrefixReady(currentAd)) {
            this.mainHandler2.removeCallbacksAndMessages(null);
            this.adReady = true;
            Logger7.logInfo(TAG, this.tag + StringCodec.encode("") + currentLoader.getSourceType() + StringCodec.encode("") + currentLoader.getAdInfo() + StringCodec.encode("") + currentLoader.getAdInfo());
            this.insertLoader(currentLoader);
            this.publishAd(currentLoader);
            this.cachedAdShown = true;
            this.sourceConfig.setTargetLevel(this.type);
            this.evaluateLoader(loader);
            return;
        } else {
            if (hasCachedLoaders() && currentLoader == null) {
                this.mainHandler2.removeCallbacksAndMessages(null);
                this.adReady = false;
                this.prepareRetry();
                resetLoaders(true);
                if (!this.logEnabled) {
                    Logger7.logInfo(TAG, this.tag + StringCodec.encode(""));
                    release();
                }
            }
        }
        this.tryAdvance();
    }

    public AdLoader pollLoader2(boolean release) {
        if (adReady && headLoader != null) {
            return headLoader.findReadyLoader();
        }
        if (release && adReady && headLoader == null) {
            AdLoader loader = pollLoader(!release);
            if (loader != null) {
                Logger7.logInfo(TAG, this.tag + StringCodec.encode("") + loader.getAdInfo());
                this.adReady = true;
                insertLoader(loader);
                return pollLoader2(release);
            }
        }
        return null;
    }

    public boolean isHigherPriority(final AdLoader currentAd, final AdLoader loader) {
        return currentAd.getEcpm() > loader.getEcpm();
    }

    public void updateSelection() {
        AdLoader cur = headLoader;
        while (cur != null && cur.started) {
            if (adSelection.bestLoader != null) {
                if (!adSelection.bestLoader.loadSucceeded
                        && !cur.hasError()) {
                    adSelection.bestLoader = cur;
                }
            } else {
                adSelection.bestLoader = cur;
            }
            cur = cur.getNextLoader();
        }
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
    public void addObserver(Observer observer) {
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
            if (SdkManager.getConfig().isAsyncDisplay()) {
                mainHandler.post(this::showCurrentAd);
            } else {
                AdLoader loader = headLoader;
                while (loader != null) {
                    Logger7.logInfo(TAG, this.tag + StringCodec.encode("") + loader.getSourceType() + StringCodec.encode("") + loader.getAdInfo() + StringCodec.encode("") + loader.getAdSource().getName() + StringCodec.encode(""));
                    debugLog.append(StringCodec.encode("")).append(this.getType()).append(StringCodec.encode(""));
                    loader.load();
                    this.getParams().incrementRequestCount(this.slotId);
                    AdLoader subLoader = loader.getNextLoader();
                    if (subLoader == null) {
                        bestPrice = loader.getPrice();
                    }
                    loader = subLoader;
                }
            }
            if (!this.isWithinLoadWindow()) {
                this.scheduleLoad();
            }
            adSelection.backupLoader = headLoader;
        }
    }

    @Override
    public void clearState() {
        if (this.hasObservers()) {
            final AdStat stat = new AdStat(StringCodec.encode(""));
            eventSource.notifyObservers(stat);
        } else if (this.hasCachedLoaders()) {
            if (this.next == null) {
                this.getParams().handleAdResult(this.slotId);
            }
        } else if (this.isBelowEcpmLimit() && !this.adReady) {
            if (this.next == null) {
                this.getParams().handleAdResult(this.slotId);
            }
        } else if (this.logEnabled && (this.getCurrentLoader() != null || this.next == null)) {
            this.getParams().handleAdResult(this.slotId);
        } else if (this.isBelowEcpmLimit()) {
            this.getParams().handleAdResult(this.slotId);
        }
    }

    public void evaluateLoader(AdLoader loader) {
        if (this.sourceConfig.getRetryCount() < this.maxRetries && this.isBelowEcpmLimit()) {
            Logger7.logInfo(TAG, this.tag + StringCodec.encode("") + this.sourceConfig.getRetryCount() + StringCodec.encode("") + this.maxRetries + StringCodec.encode(""));
            this.release();
        } else if (this.isBelowEcpmLimit() && this.maxRetries > 1 && this.sourceConfig.getRetryCount() >= this.maxRetries) {
            Logger7.logInfo(TAG, this.tag + StringCodec.encode("") + this.sourceConfig.getRetryCount() + StringCodec.encode("") + this.maxRetries + StringCodec.encode(""));
        } else if (this.isBelowEcpmLimit()) {
        }
    }

    public void addLoader(AdLoader loader) {
        if (loader != null) {
            Logger7.logInfoFlagged(TAG, this.tag + StringCodec.encode("") + loader.getSourceType() + StringCodec.encode("") + loader.getAdInfo() + StringCodec.encode("") + loader.getAdInfo(), this.enabled);
            this.debugLog.append(StringCodec.encode(""));
            removeLoader(loader);
            this.putLoader(requestKey, loader);
            this.debugLog.append(StringCodec.encode(""));
            this.appendLoader(loader);
            initialized = true;
            this.loaderList.add(loader);
            if (this.isSlotReady()) {
                provider.reportAdShow(requestKey);
            }
        } else {
            Logger7.logInfoFlagged(TAG, this.tag + StringCodec.encode(""), this.enabled);
        }
        tryAdvance();
    }
}
