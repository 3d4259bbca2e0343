/*
 * Keeps a doubly linked list of AdLoader objects (headLoader to tailLoader through each loader's
 * prev and next links) for one ad slot, and links to further chains of the same class through
 * next. Subclasses supply the abstract hooks (onLoaded, onLoadFailed, pollNextLoader, showAd and
 * so on), and this base class does the list edits, ordering comparisons, chain checks,
 * score-to-rule mapping and listener errors. Loads are posted to the main thread, and each loader
 * runs its prepareLoad step at most once, guarded by its started flag. Every list edit appends a
 * trace to debugLog, which is sent to StatReporter when validateChain finds a cycle. Most state
 * lives in public fields that subclasses read and write directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

public abstract class AdLoaderChain {

    /**
     * Passed as-is to RuleLookup.findMatch in applyRules; only getSortOrder exposes it outside the
     * class.
     */
    private final int sortOrder;
    public final String adUnitId;
    public final AdLoadController controller;
    public final Context context;
    /**
     * Trace buffer appended to by every link, unlink and reset step; its full text goes to
     * StatReporter.reportError when a loop is found.
     */
    public StringBuffer debugLog;
    public boolean filled;
    public final String provider;
    public final String requestKey;
    public String slotId;
    @Nullable
    public final String sceneName;
    public String logTag;
    public String tag;
    public boolean logEnabled;
    public boolean shouldCache;
    public boolean initialized;
    public boolean finished;
    public boolean enabledFlag;
    public boolean secure;
    /**
     * Taken from profile.getTimeout(); applyRules gives each loader a rule only when this is 0.
     */
    public final int type;
    /**
     * Taken from profile.getRetries() and used only as the first argument to RuleLookup.findMatch.
     */
    public final int maxRetries;
    public long timeoutMillis;
    public ClientProfile.RetryState sourceConfig;
    public boolean dispatching;
    public int mode;
    @Nullable
    public AdListener2 listener;
    public final Handler mainHandler;
    public final AdSlotState reporter;
    public boolean destroyed;
    public boolean modified;
    /**
     * Head and tail of this chain's loader list; both are null when the chain is empty, and every
     * loader in the list should have getChain() equal to this chain.
     */
    public AdLoader headLoader;
    public AdLoader tailLoader;
    /**
     * Following chain; setNext only accepts a chain of exactly this runtime class, and destroy and
     * applyRules walk through it.
     */
    public AdLoaderChain next;
    public List<AdLoader> loaderList;
    /**
     * Source id to rule map built by applyRules and shared by reference with every chain after it;
     * null when applyRules received an empty score map.
     */
    public Map<String, RuleLookup.Rule> loaderMap;


    /**
     * Copies route, ids, listener, callback, flags and retry state from the profile; the
     * controller must be read first because requestKey and logTag both come from it.
     */
    public AdLoaderChain(ClientProfile profile) {
        this.controller = profile.getRoute();
        this.slotId = profile.getSlotName();
        this.type = profile.getTimeout();
        this.adUnitId = profile.getLabel();
        this.provider = profile.getTag();
        this.requestKey = controller.getSlotId();
        this.listener = profile.getListener();
        this.reporter = profile.getCallback();
        this.context = profile.getContext();
        this.sortOrder = profile.getFlags();
        this.sourceConfig = profile.getRetryState();
        this.mode = profile.getMode();
        this.initialized = false;
        this.logTag = controller.getSlotKey() + StringCodec.encode("");
        this.loaderList = new ArrayList<>();
        this.shouldCache = AdConfigManager2.getInstance().isAdDisabled();
        this.debugLog = new StringBuffer();
        this.enabledFlag = profile.getEnabled();
        this.secure = profile.getSecure();
        this.sceneName = profile.getHost();
        this.maxRetries = profile.getRetries();
        this.dispatching = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public abstract boolean canShow();

    public abstract void clearState();

    public abstract void onLoaded(AdLoader result);

    public abstract void onLoadFailed(AdLoader loader);

    public abstract AdLoader pollNextLoader(boolean b);

    public abstract void showAd(Activity context, int flags);

    public abstract void release();

    public abstract void reset();

    /**
     * Runs at most once per loader: started is set right after prepareLoad, so a second post for
     * the same loader returns at once instead of preparing it again.
     */
    private void doLoad(AdLoader loader) {

        if (loader.started) {
            return;
        }
        loader.prepareLoad();
        loader.started = true;

        onLoaded(loader);

    }

    /**
     * Same once-only guard as doLoad, but hands the loader to onLoadFailed and, when logEnabled is
     * set, records a tracking event with the loader's ids and the current time.
     */
    private void loadAndReport(AdLoader loader) {
        if (loader.started) {
            return;
        }
        loader.prepareLoad();
        loader.started = true;

        onLoadFailed(loader);

        if (this.logEnabled) {
            EventTracker.getInstance().trackLoad(false, loader.getConfig().getAdPosId(),
                    loader.getSourceId(), loader.getConfig().getSlotType(),
                    loader.getSourceName(), loader.getRequestId(),
                    loader.getConfig().getRequestGroup(),
                    loader.getConfig().getName(), false, System.currentTimeMillis());
        }
    }

    /**
     * Unlinks a loader from whichever chain owns it; a null loader is ignored.
     */
    private void removeFromChain(AdLoader loader, boolean cleanup) {
        if (loader == null) {
            return;
        }

        AdLoaderChain chain = loader.getChain();

        if (chain == this) {
            // The head is taken directly; any other loader is found by walking next links from the
            // head, and current ends as null when the loader is not in the list.
            AdLoader current = this.headLoader;

            if (loader != current) {
                current = this.headLoader;
                while (current != null && current != loader) {
                    current = current.getNextLoader();
                }

                if (current == this.headLoader) {
                    current = null;
                }
            }

            if (current != null) {
                // The head case moves headLoader forward, the tail case moves tailLoader back and
                // cuts the old tail from its predecessor, and a middle loader has its neighbours
                // joined to each other.
                if (current == this.headLoader) {
                    this.headLoader = current.getNextLoader();
                } else if (current == this.tailLoader) {
                    this.tailLoader = current.getPrevLoader();
                    if (current.getPrevLoader() != null) {
                        current.getPrevLoader().setNextLoader(null);
                    }
                } else {
                    if (current.getPrevLoader() != null) {
                        current.getPrevLoader().setNextLoader(current.getNextLoader());
                    }
                    if (current.getNextLoader() != null) {
                        current.getNextLoader().setPrevLoader(current.getPrevLoader());
                    }
                }

                // The removed loader's own links are cleared so it cannot lead back into this
                // list.
                current.setPrevLoader(null);
                current.setNextLoader(null);
            }

            // destroy is called only in this branch, so a loader owned by no chain is never
            // destroyed here, even when cleanup is true.
            if (cleanup) {
                loader.destroy();
            }
        } else if (chain != null) {
            // The loader belongs to another chain; let that chain unlink it.
            chain.removeFromChain(loader, cleanup);
        } else if (loader.getPrevLoader() != null || loader.getNextLoader() != null) {
            // A loader with no owning chain that still has links is only noted in debugLog; its
            // links stay as they are.
            this.debugLog.append(StringCodec.encode(""));
            this.debugLog.append(StringCodec.encode(""));
        }
    }


    /**
     * Returns the first loader, from the head, whose started flag is false, or null if every
     * loader has started or the chain is empty.
     */
    public AdLoader getFirstEnabledLoader() {
        AdLoader current = this.headLoader;

        while (current != null) {
            if (!current.started) {
                break;
            }
            current = current.getNextLoader();
        }

        return current;
    }

    public boolean isDispatching() {
        return this.dispatching;
    }

    public boolean isLoaderReady(AdLoader obj) {
        return obj.isReady();
    }


    public boolean isEmpty() {
        return this.headLoader == null;
    }

    /**
     * Posts loadAndReport to the main thread, so onLoadFailed runs there and only for a loader
     * that has not started.
     */
    public void loadAsync(final AdLoader loader) {
        HandlerUtil.postToMainThreadAllowSync(() -> AdLoaderChain.this.loadAndReport(loader), false);
    }

    /**
     * Appends each source name from current onward, stopping after stopAt; validateChain passes
     * the loop point as stopAt so a cyclic list prints just once.
     */
    public void dumpChain(AdLoader current, AdLoader stopAt) {
        while (current != null) {
            debugLog.append(current.getSourceName());
            debugLog.append(StringCodec.encode(""));

            if (current == stopAt) {
                current = null;
            } else {
                current = current.getNextLoader();
            }
        }
    }

    /**
     * The listener hears error 515 even when loader is null; the stat report needs the loader's
     * config, so it is skipped for a null loader.
     */
    public void notifyLoadFailed(AdLoader loader) {
        AdError3 adError = new AdError3();
        adError.setCode(515);
        adError.setMessage(StringCodec.encode(""));
        notifyListener(adError);

        if (loader == null) {
            return;
        }

        AdPositionConfig config = loader.getConfig();

        AdLoadController ctrl = this.controller;
        StatReporter.reportItemWithAd(config,
                ctrl != null ? ctrl.getAdRecord() : null,
                515,
                StringCodec.encode(""));
    }

    /**
     * True only when every loader has started and none reports isReady; an empty chain counts as
     * complete.
     */
    public boolean isChainComplete() {
        AdLoader current = this.headLoader;
        while (current != null) {
            if (!current.started) {
                return false;
            }
            if (current.isReady()) {
                return false;
            }
            current = current.getNextLoader();
        }
        return true;
    }

    public boolean isFinished() {
        return this.finished;
    }

    /**
     * Turns per-source scores into rules, gives rules to loaders when type is 0, and passes the
     * chosen rule to the controller and to the chains after this one.
     */
    public void applyRules(Map<String, Double> map, AdLoaderChain nextChain) {
        String bestKey = StringCodec.encode("");
        AdLoadController.TimedAdAccess timedAdAccess = new AdLoadController.TimedAdAccess(this.controller);

        HashMap<String, RuleLookup.Rule> result = null;
        double maxValue = 0;
        RuleLookup.Rule bestRule = null;
        int processed = 0;
        double totalScore = 0;

        if (map.size() > 0) {
            result = new HashMap<>();
            // Negative scores are left out of the best and average values.
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                double score = entry.getValue();
                String key = entry.getKey();
                // For scores {a:2, b:4, c:-1}, only a and b count, giving maxValue 4, bestKey b,
                // processed 2 and totalScore 6, which becomes an average of 3.
                if (score >= 0) {
                    if (maxValue < score) {
                        maxValue = score;
                        bestKey = key;
                    }
                    processed++;
                    totalScore += score;
                }
            }

            if (totalScore > 0) {
                // processed is at least 1 here, because a positive total needs at least one
                // non-negative score, so the division cannot divide by zero.
                totalScore = totalScore / processed;
            } else {
                totalScore = 0;
            }
            // The average is stored in the caller's map under its own key, so the loop below
            // builds a rule for it as well and the caller's map is changed.
            map.put(StringCodec.encode(""), totalScore);

            for (Map.Entry<String, Double> entry : map.entrySet()) {
                String sourceId = entry.getKey();
                String displayId = sourceId;

                if (StringCodec.encode("").equals(sourceId)) {
                    displayId = StringCodec.encode("");
                }

                RuleLookup.Rule rule;
                // With no next chain, every source maps to a null rule and no lookups or log lines
                // are made.
                if (nextChain != null) {
                    double v = entry.getValue();
                    boolean useMax = v < 0;

                    // A negative score falls back to the maximum: c above is looked up with 4, and
                    // its rule's name is set to bestKey b.
                    if (useMax) {
                        v = maxValue;
                    }

                    Logger7.logInfo(logTag, tag + StringCodec.encode("") + sceneName + StringCodec.encode("") + displayId + StringCodec.encode("") + v + StringCodec.encode(""));

                    rule = RuleLookup.findMatch(maxRetries, sceneName, sortOrder, v, sourceId);

                    // The first rule found becomes bestRule, including a null one, but the entry
                    // whose key equals bestKey replaces it whenever it is reached.
                    if (bestRule == null || sourceId.equals(bestKey)) {
                        bestRule = rule;
                    }

                    if (rule == null) {
                        Logger7.logWarn(logTag, tag + StringCodec.encode("") + sceneName + StringCodec.encode("") + displayId + StringCodec.encode("") + v + StringCodec.encode(""));
                        // When no rule matches, the next chain's ad unit id is recorded with the
                        // config manager.
                        AdConfigManager2.getInstance().recordRequestKey(nextChain.getAdUnitId());
                    } else {
                        rule.maxValue = maxValue;
                        rule.avgValue = totalScore;
                        rule.code = bestKey;
                        if (useMax) {
                            rule.name = bestKey;
                        }
                        Logger7.logInfo(logTag, tag + StringCodec.encode("") + sceneName + StringCodec.encode("") + displayId + StringCodec.encode("") + v + StringCodec.encode("") + rule.describe());
                        timedAdAccess.addListener(rule);
                    }
                } else {
                    rule = null;
                }

                result.put(sourceId, rule);
            }

            // Type 0 chains give every loader a rule matched by its source name, or a new rule
            // built from the best, the average and bestKey when none matched.
            if (this.type == 0) {
                AdLoader current = this.headLoader;
                while (current != null) {
                    RuleLookup.Rule rule = result.get(current.getSourceName());
                    if (rule == null) {
                        rule = RuleLookup.Rule.create(this.sceneName, maxValue, totalScore, bestKey);
                    }
                    current.setEcpmConfig(rule, null);
                    current = current.getNextLoader();
                }
            }
        }

        // Stored even when null, so an empty score map clears any earlier loaderMap.
        this.loaderMap = result;

        RuleLookup.Rule rule = bestRule;
        if (rule == null) {
            rule = RuleLookup.Rule.create(this.sceneName, maxValue, totalScore, bestKey);
        }

        if (getParams() != null) {
            getParams().applyConfig(this.slotId, rule);
        }

        // Each chain from nextChain onward shares the same map; adResult is set only after moving
        // to the following chain, so nextChain itself never gets it.
        AdLoaderChain chain = nextChain;
        while (chain != null) {
            chain.loaderMap = result;
            chain = chain.next;

            if (chain instanceof PositionAdBase) {
                ((PositionAdBase) chain).adResult = rule;
            }
        }
    }

    /**
     * Tries to replace this chain's contents with a loader from the pool for the same slot;
     * returns true only when the chain was reset to a found loader.
     */
    public boolean tryUseCachedLoader(AdLoader loader) {
        AdLoadController ctrl = this.controller;
        if (ctrl == null) {
            return false;
        }

        if (!ctrl.isAvailable()) {
            Logger7.logInfo(this.logTag, this.tag + StringCodec.encode(""));
            return false;
        }

        AdLoader cached = AdLoaderPool.getConfig().pollLoader(ctrl.getRequestCountAsString(), ctrl.getResolvedSlotId(), ctrl.getAdPosTypeName(), false);

        if (cached != null) {
            // A pooled loader owned by this same controller is only logged, and the method returns
            // false.
            if (cached.getController() != this.controller) {
                Logger7.logInfo(this.logTag, this.tag + StringCodec.encode(""));

                if (loader == null) {
                    AdLoader found = AdLoaderPool.getConfig().findLoader(ctrl.getRequestCountAsString(), ctrl.getResolvedSlotId(), ctrl.getAdPosTypeName());
                    if (found != null) {
                        Logger7.logInfo(this.logTag, this.tag + StringCodec.encode(""));

                        this.debugLog.append(StringCodec.encode(""));
                        resetChainTo(found);
                        this.modified = true;
                        return true;
                    }
                } else if (loader.level() < cached.level()) {
                    Logger7.logInfo(this.logTag, this.tag + StringCodec.encode(""));

                    AdLoader found = AdLoaderPool.getConfig().findLoader(ctrl.getRequestCountAsString(), ctrl.getResolvedSlotId(), ctrl.getAdPosTypeName());
                    if (found != null) {
                        this.debugLog.append(StringCodec.encode(""));
                        removeLoader(loader);
                        putLoader(requestKey, loader);
                        if (loader.getController() != null) {
                            loader.getController().applyLoaderResult(loader.getSlotKey(), loader);
                        }

                        this.debugLog.append(StringCodec.encode(""));
                        resetChainTo(found);
                        return true;
                    }
                }
            } else {
                Logger7.logInfo(this.logTag, this.tag + StringCodec.encode(""));
            }
        } else {
            Logger7.logInfo(this.logTag, this.tag + StringCodec.encode(""));

            // With nothing pooled, the fallback source is asked only when no loader was passed and
            // the slot's config allows loading; a refused slot is logged at debug level.
            boolean allowed = BottomAdPoolManager.getInstance().adConfigIsCanLoadAd(
                    ctrl.getResolvedSlotId(),
                    AdConfigCache.findPositionConfig(ctrl.getResolvedSlotId()));

            if (loader == null && allowed) {
                Logger7.logInfo(this.logTag, this.tag + StringCodec.encode(""));

                AdLoader found = AdLoaderPool.getAdSource().getLoader(ctrl.getPositionType());
                if (found != null) {
                    Logger7.logInfo(this.logTag, this.tag + StringCodec.encode("") + found.getSourceName() + StringCodec.encode("") + found.getLoaderKey());

                    this.debugLog.append(StringCodec.encode(""));
                    resetChainTo(found);
                    this.modified = true;
                    return true;
                }
            } else if (!allowed) {
                Logger7.logDebug(this.logTag, StringCodec.encode("") + ctrl.getResolvedSlotId() + StringCodec.encode(""));
            }
        }

        return false;
    }


    public AdLoader getNextLoader() {
        return pollNextLoader(true);
    }

    /**
     * Walks from the head toward targetLoader and fails if a loader on the way has not started, or
     * is ready but not filled; it stops early at the list end or when the next loader's ecpm is
     * above the target's. The chain must not be empty unless targetLoader is null.
     */
    public boolean isPrefixReady(AdLoader targetLoader) {
        AdLoader current = this.headLoader;

        while (current != targetLoader) {
            if (!current.started) {
                return false;
            }

            if (current.isReady() && !current.filled) {
                return false;
            }

            AdLoader next = current.getNextLoader();
            if (next == null || next.ecpm() > targetLoader.ecpm()) {
                break;
            }

            current = next;
        }

        return true;
    }


    /**
     * Code 605 wins whenever the loader has flag 8; otherwise hasError=false with timedOut=false
     * gives -500, and any other pair gives 503, for example hasError=false with timedOut=true
     * gives 503.
     */
    public AdError3 buildLoadError(AdLoader loader, boolean hasError, boolean timedOut) {
        String message;
        int errorCode;

        if (hasError) {
            message = loader.hasFlag(8) ? StringCodec.encode("") : StringCodec.encode("");
        } else {
            message = StringCodec.encode("");
        }

        if (loader.hasFlag(8)) {
            errorCode = 605;
        } else if (!hasError && !timedOut) {
            errorCode = -500;
        } else {
            errorCode = 503;
        }

        AdError3 error = new AdError3(errorCode, message);
        return error;
    }


    /**
     * Resets only from the last chain (next is null) and only when validateChain passes.
     */
    public void tryAdvance() {
        if (this.next != null) return;
        if (!validateChain()) return;

        Logger7.logDebug(this.logTag, this.tag + StringCodec.encode(""));
        reset();
    }

    /**
     * Returns -1 for an empty chain; a loader not in the list gets the list length, so with 3
     * loaders an absent target gives 3.
     */
    public int indexOfLoader(AdLoader target) {
        AdLoader current = this.headLoader;
        if (current == null) {
            return -1;
        }

        int index = 0;
        while (current != null) {
            if (current == target) {
                break;
            }
            current = current.getNextLoader();
            index++;
        }
        return index;
    }


    public AdLoader findLoader(String key, int type) {
        return controller.findLoader(key, this.slotId, type);
    }


    /**
     * Orders by level, then priority, then ecpm; two non-null loaders with equal ecpm give -1, so
     * only two nulls give 0, and a non-null loader ranks above null.
     */
    public int compareLoaders(AdLoader loader1, AdLoader loader2) {
        if (loader1 != null && loader2 != null) {
            if (loader1.level() == loader2.level()) {
                if (loader1.priority() == loader2.priority()) {
                    return loader1.ecpm() > loader2.ecpm() ? 1 : -1;
                }
                return loader1.priority() > loader2.priority() ? 1 : -1;
            }
            return loader1.level() > loader2.level() ? 1 : -1;
        } else if (loader1 != null && loader2 == null) {
            return 1;
        } else if (loader1 == null && loader2 != null) {
            return -1;
        }
        return 0;
    }

    public AdLoaderChain getNext() {
        return this.next;
    }


    public void removeLoader(AdLoader loader) {
        unlinkLoader(loader, true);
    }


    /**
     * Only the head reference is cleared; tailLoader and the loaders' own links are left as they
     * are.
     */
    public void clearChain(boolean destroyHead) {
        if (this.headLoader == null) {
            return;
        }
        if (destroyHead) {
            this.headLoader.release();
        }
        this.headLoader = null;
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public AdSelection getStatsInfo() {
        return null;
    }

    /**
     * Returns true and marks the loader status 8 and cached when its file path, or the pending tag
     * in debug mode, is already cached for its source; returns false when there is no path or no
     * cache hit.
     */
    public boolean prepareLoader(AdLoader loader) {
        String cachedPath = loader.getConfig().getFilePath();

        // In debug mode a pending tag replaces the config's request URL and is used as the path
        // checked below.
        if (SdkManager.isDebugEnabled() && !TextUtils.isEmpty(AdPreloader.pendingTag)) {
            loader.getConfig().setRequestUrl(AdPreloader.pendingTag);
            cachedPath = AdPreloader.pendingTag;
        }

        if (!TextUtils.isEmpty(cachedPath)) {
            String filePath = cachedPath;

            Logger7.logDebug(StringCodec.encode(""), StringCodec.encode("") + loader.getAdObject() + StringCodec.encode("") + loader.getSourceName() + StringCodec.encode(""));

            if (AdPreloader.isCached(loader.getSourceName(), filePath)) {
                Logger7.logWarn(this.logTag, StringCodec.encode("") + loader.getSourceName() + StringCodec.encode("") + filePath + StringCodec.encode(""));
                loader.setStatus(8);
                loader.setCached(true);
                return true;
            } else {
                Logger7.logDebug(StringCodec.encode(""), StringCodec.encode("") + filePath + StringCodec.encode(""));
            }
        }
        return false;
    }

    /**
     * Among ready loaders only, the highest level wins, then priority, then ecpm; on a full tie
     * the earlier loader in the list is kept, and null or empty input gives null.
     */
    public AdLoader selectBestLoader(List<AdLoader> list) {
        if (list == null || list.size() == 0) {
            return null;
        }

        AdLoader best = null;

        Iterator<AdLoader> iterator = list.iterator();
        while (iterator.hasNext()) {
            AdLoader loader = iterator.next();
            if (loader.isReady()) {
                boolean shouldUpdateBest = false;

                if (best == null) {
                    shouldUpdateBest = true;
                } else if (best.level() < loader.level()) {
                    shouldUpdateBest = true;
                } else if (best.level() == loader.level()) {
                    if (best.priority() < loader.priority()) {
                        shouldUpdateBest = true;
                    } else if (best.priority() == loader.priority() && best.ecpm() < loader.ecpm()) {
                        shouldUpdateBest = true;
                    }
                }

                if (shouldUpdateBest) {
                    best = loader;
                }
            }
        }
        return best;
    }

    public AdLoadController getParams() {
        return this.controller;
    }

    /**
     * Posts doLoad to the main thread; a loader that has already started is skipped there.
     */
    public void loadLater(final AdLoader loader) {
        HandlerUtil.postToMainThreadAllowSync(() -> AdLoaderChain.this.doLoad(loader), false);
    }


    /**
     * Makes the loader the only member of the chain; a loader with no owning chain is also bound
     * to this chain, and removeLoader on it does not destroy it because it has no owner yet.
     */
    public void resetChainTo(AdLoader loader) {
        this.debugLog.append(StringCodec.encode(""));
        this.headLoader = loader;
        this.tailLoader = loader;

        if (loader.getChain() == null) {
            this.debugLog.append(StringCodec.encode(""));
            removeLoader(loader);
            this.headLoader = loader;
            this.tailLoader = loader;
            loader.setChain(this);
        }
    }


    public void putLoader(String key, AdLoader loader) {
        controller.putLoader(key, loader);
    }


    /**
     * Requires the exact same runtime class, not just a subclass, and throws
     * IllegalArgumentException otherwise.
     */
    public void setNext(AdLoaderChain nextChain) {
        if (nextChain.getClass() != getClass()) {
            throw new IllegalArgumentException(StringCodec.encode(""));
        }
        this.next = nextChain;
    }


    public void setTimeoutMillis(long timeout) {
        this.timeoutMillis = timeout;
    }


    public String getSlotId() {
        return this.slotId;
    }

    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }


    /**
     * Moves the loader to the front; a loader that is already head is left alone, and any other is
     * first unlinked without being destroyed.
     */
    public void insertLoader(AdLoader loader) {
        this.debugLog.append(StringCodec.encode("")).append(loader.getSourceName()).append(StringCodec.encode("")).append(loader.ecpm()).append(StringCodec.encode(""));

        if (loader == this.headLoader) {
            return;
        }

        this.debugLog.append(StringCodec.encode(""));
        unlinkLoader(loader, false);

        if (this.headLoader != null) {
            this.headLoader.setPrevLoader(loader);
            loader.setNextLoader(this.headLoader);

            // When the old head was alone in the list it becomes the tail behind the new head.
            if (this.headLoader.getNextLoader() == null) {
                this.tailLoader = this.headLoader;
            }
        } else {
            loader.setNextLoader(null);
            loader.setPrevLoader(null);
            this.tailLoader = loader;
        }

        this.headLoader = loader;
        this.modified = true;
        loader.setChain(this);
        // The stored index is always 0 here, since the loader was just made head.
        loader.setIndex(indexOfLoader(loader));
    }

    public AdLoader[] findLoaders(AdLoader loader, boolean checkLast) {
        return AdLoaderSelector.selectLoaders(this.adUnitId, this.controller, loader, checkLast, false);
    }

    public boolean isSlotReady() {
        return getParams() != null && getParams().isLoaded(this.slotId);
    }


    public void unlinkLoader(AdLoader loader, boolean cleanup) {
        this.debugLog.append(StringCodec.encode("")).append(loader.getSourceName()).append(StringCodec.encode("")).append(loader.ecpm()).append(StringCodec.encode(""));
        removeFromChain(loader, cleanup);
    }

    public AdLoader findLoaderForCache(AdLoader loader, boolean checkLast) {
        return AdLoaderSelector.loadBestLoader(this.adUnitId, this.controller, loader, checkLast);
    }


    /**
     * Adds at the tail without unlinking first, so the loader must not already be in a list; its
     * index is found by walking from the head.
     */
    public void appendLoader(AdLoader loader) {
        this.debugLog.append(StringCodec.encode("")).append(loader.getSourceName()).append(StringCodec.encode("")).append(loader.ecpm()).append(StringCodec.encode(""));

        if (this.headLoader == null) {
            this.headLoader = loader;
        } else {
            this.tailLoader.setNextLoader(loader);
            loader.setPrevLoader(this.tailLoader);
        }

        this.tailLoader = loader;
        loader.setChain(this);
        loader.setIndex(indexOfLoader(loader));
    }


    public int getType() {
        return this.type;
    }

    /**
     * Returns false as soon as a loader is not ready; a loop instead is logged, cut at the link
     * into the repeated loader and reported, and the walk ends with a true result.
     */
    public boolean validateChain() {

        AdLoader current = this.headLoader;
        AdLoader prev = null;
        Set<AdLoader> visited = new HashSet<>();

        while (current != null) {
            if (!isLoaderReady(current)) {
                return false;
            }

            if (visited.contains(current)) {
                // A loop in the chain: log it, cut the link and report it.
                this.debugLog.append(StringCodec.encode(""));
                dumpChain(this.headLoader, current);
                this.debugLog.append(StringCodec.encode(""));

                if (prev != null) {
                    // Cutting prev's next link turns the cyclic list back into a list that ends at
                    // prev.
                    prev.setNextLoader(null);
                }

                StatReporter.reportError(1, this.debugLog.toString());

                current = null;
            } else {
                visited.add(current);
                prev = current;
                current = current.getNextLoader();
            }
        }
        return true;
    }


    /**
     * Counts a load for this slot on the controller; getParams must not be null here.
     */
    public void reportLoaderSelected(AdLoader loader) {
        getParams().incrementLoadCount(this.slotId);
    }


    /**
     * Counts by walking every link, so the cost grows with chain length, and a loop would keep it
     * running.
     */
    public int getLoaderCount() {
        int count = 0;
        AdLoader current = this.headLoader;
        while (current != null) {
            current = current.getNextLoader();
            count++;
        }
        return count;
    }


    public void notifyListener(AdError3 adError) {
        AdListener2 adListener = this.listener;
        if (adListener == null) {
            return;
        }
        adListener.onAdError(adError);
    }


    public String getAdUnitId() {
        return this.adUnitId;
    }

    public boolean isLogEnabled() {
        return this.logEnabled;
    }

    public void registerObserver(Observer observer) {
        // No-op by default.
    }

    public int getSortOrder() {
        return this.sortOrder;
    }


    /**
     * Marks this chain destroyed, drops the listener so no later error reaches it, destroys every
     * chain after it, and removes anything still queued on mainHandler.
     */
    public void destroy() {
        this.destroyed = true;
        this.listener = null;

        if (this.next != null) {
            this.next.destroy();
        }

        this.mainHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Calls failLoad only when the loader belongs to this slot, its status is 0 and the controller
     * is available; any other case returns without effect.
     */
    public void tryShow(@Nullable AdLoader loader) {
        if (loader == null) {
            return;
        }

        if (!getSlotId().equals(loader.getSlotKey())) {
            return;
        }

        if (loader.getStatus() != 0) {
            return;
        }

        if (this.controller != null && this.controller.isAvailable()) {
            loader.failLoad();
        }
    }


    public AdLoader pollLoader(boolean checkNext) {
        return pickLoader(checkNext, false);
    }

    /**
     * Compares against pollNextLoader(false), so the answer depends on the subclass's polling
     * rule, not on headLoader directly.
     */
    public boolean isHeadLoader(AdLoader loader) {
        AdLoader head = pollNextLoader(false);
        return head != null && head == loader;
    }

    public boolean isModified() {
        return this.modified;
    }


    /**
     * Delegates wholly to the controller, which must not be null.
     */
    public AdLoader pickLoader(boolean checkNext, boolean force) {
        return this.controller.pickLoader(checkNext, force);
    }

    /** Hook: the chain's ad is ready and its listener is about to hear of it. */
    public void notifyLoaderReady(AdLoader loader) {
    }
}
