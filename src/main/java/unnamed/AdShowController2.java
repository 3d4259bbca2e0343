/*
 * Shows ads from an ordered chain of loaders inherited from AdWaterfallController. canShow and
 * showAd both start from getNextLoader. Each swaps out a head loader that is expired or that
 * LoaderEntry marks ready, then calls itself again until a usable loader is found or none remains.
 * showAd then hands the chosen loader to a newly created show loader, or reports an error to the
 * listener; loaders that are displaced or shown are stored under requestKey. onLoaderReplaced
 * keeps the chain and that store in step when another loader takes over, and all of these methods
 * change loaderList, showPending and debugLog.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;
import java.util.List;

public class AdShowController2 extends AdWaterfallController {

    /**
     * The tag prefixes this controller's log lines; it reads adUnitId and type, so the super
     * constructor must have set them first.
     */
    public AdShowController2(ClientProfile params) {
        super(params);
        this.tag = new StringBuilder()
                .append(StringDecoder.decode(""))
                .append(adUnitId)
                .append(StringDecoder.decode(""))
                .append(params.getPath())
                .append(StringDecoder.decode(""))
                .append(type)
                .append(StringDecoder.decode(""))
                .toString();
    }

    /**
     * Walks loaderList from the front, removes each loader that is expired or ready per
     * LoaderEntry, and returns the first one that is neither. It returns null for a null or empty
     * list, when every entry was removed, or if iteration throws, and the removals stay in the
     * shared list.
     */
    private AdLoader pollValidLoader() {
        long aRow = System.currentTimeMillis();
        List<AdLoader> list = loaderList;
        if (list == null || list.size() == 0) {
            long elapsed = System.currentTimeMillis() - aRow;
            if (elapsed > 1757059708416L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        Iterator<AdLoader> iterator = loaderList.iterator();
        try {
            while (iterator.hasNext()) {
                AdLoader next = iterator.next();
                if (next.isExpired() || LoaderEntry.isReady(next)) {
                    iterator.remove();
                } else {
                    long elapsed = System.currentTimeMillis() - aRow;
                    if (elapsed > 1757059708416L) {
                        System.out.println(elapsed + "");
                    }
                    return next;
                }
            }
            long elapsed = System.currentTimeMillis() - aRow;
            if (elapsed > 1757059708416L) {
                System.out.println(elapsed + "");
            }
            return null;
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - aRow;
            if (elapsed > 1757059708416L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
    }

    /**
     * Returns false when there is no next loader or no replacement is found. A head that is
     * expired or ready, but is not cached, shown or flagged 8, still yields true, because only the
     * combined condition triggers a replacement.
     */
    @Override
    public boolean canShow() {
        long aRow = System.currentTimeMillis();
        AdLoader currentLoader = getNextLoader();
        if (currentLoader == null) {
            long elapsed = System.currentTimeMillis() - aRow;
            if (elapsed > 1757059708416L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if ((currentLoader.isCached() || currentLoader.isShown() || currentLoader.hasFlag(8))
                && (currentLoader.isExpired() || LoaderEntry.isReady(currentLoader))) {
            // The replacement is requested with the same flag-8 status as the stale head; the head
            // is then swapped out and the check repeats on the new head.
            AdLoader start = pollLoader(currentLoader.hasFlag(8));
            if (start == null) {
                long elapsed = System.currentTimeMillis() - aRow;
                if (elapsed > 1757059708416L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            Logger7.logInfoFlagged(logTag, tag + StringDecoder.decode("")
                    + start.getSourceName(), enabledFlag);
            debugLog.append(StringDecoder.decode(""));
            removeLoader(currentLoader);
            insertLoader(start);
            // The recursion ends when the new head passes the check or pollLoader returns null.
            boolean result = canShow();
            long elapsed = System.currentTimeMillis() - aRow;
            if (elapsed > 1757059708416L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - aRow;
        if (elapsed > 1757059708416L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Example path: with an empty chain, AdLoaderSelector supplies a first loader; if that loader
     * is stale and no replacement exists, it is marked failed and the listener receives error 503.
     */
    @Override
    public void showAd(Activity activity, int containerId) {
        long aRow = System.currentTimeMillis();
        Logger7.logInfoFlagged(logTag, tag + StringDecoder.decode(""), enabledFlag);
        AdLoader currentLoader = getNextLoader();
        if (currentLoader == null) {
            // When the chain is empty, the selector's first result is inserted and showPending is
            // set; an empty array leaves currentLoader null and leads to the error below.
            AdLoader[] orderedLoaders = AdLoaderSelector.selectLoaders(adUnitId, controller, null, true, false);
            if (orderedLoaders.length > 0) {
                currentLoader = orderedLoaders[0];
            }
            if (currentLoader != null) {
                showPending = true;
                insertLoader(currentLoader);
            } else {
                Logger7.logInfo(logTag, tag + StringDecoder.decode(""));
            }
        }
        // Polling here prunes stale loaders even on the error path, and its result is kept as a
        // ready replacement in case the current loader turns out stale.
        AdLoader newLoader = pollValidLoader();
        if (currentLoader == null) {
            Logger7.logInfoFlagged(logTag, tag + StringDecoder.decode(""), enabledFlag);
            showPending = false;
            int code;
            String msg;
            // Code 509 separates a disabled configuration from the general no-loader case, code
            // 500.
            if (getParams().isDisabled()) {
                code = 509;
                msg = StringDecoder.decode("");
            } else {
                code = 500;
                msg = StringDecoder.decode("");
            }
            notifyListener(new AdError3(code, msg));
        } else {
            currentLoader.setChain(this);
            Logger7.logInfoFlagged(logTag, tag + StringDecoder.decode(""), enabledFlag);
            boolean expired = currentLoader.isExpired();
            boolean ready = LoaderEntry.isReady(currentLoader);
            // A loader that is neither expired nor ready is still treated as expired if its
            // placement is enabled (load type 0 is passed as true) and prepareLoader succeeds,
            // which sends it down the replacement path.
            if (!expired && !ready
                    && AdPreloader.isPlacementEnabled(
                            currentLoader.getPlacementId(),
                            currentLoader.getPriority(),
                            currentLoader.getLoadType() == 0)
                    && prepareLoader(currentLoader)) {
                expired = true;
            }
            if (expired || ready) {
                AdError3 err = buildLoadError(currentLoader, expired, ready);
                Logger7.logInfoFlagged(logTag, tag + err.getMessage() + StringDecoder.decode("")
                        + currentLoader.getSourceName(), enabledFlag);
                if (newLoader != null) {
                    Logger7.logInfoFlagged(logTag, tag + StringDecoder.decode("")
                            + newLoader.getSourceName(), enabledFlag);
                } else {
                    // Without a polled replacement, the current loader leaves the chain and
                    // pickLoader chooses another. Getting the same loader back counts as none, so
                    // it is not reinserted and retried by the recursive call.
                    removeLoader(currentLoader);
                    newLoader = pickLoader(currentLoader.hasFlag(8), true);
                    if (newLoader == currentLoader) {
                        newLoader = null;
                    }
                    if (newLoader != null) {
                        Logger7.logInfoFlagged(logTag, tag + StringDecoder.decode("")
                                + newLoader.getSourceName(), enabledFlag);
                    }
                }
                if (newLoader != null) {
                    debugLog.append(StringDecoder.decode(""));
                    unlinkLoader(currentLoader, false);
                    insertLoader(newLoader);
                    // The recursive call repeats the whole selection with the replacement at the
                    // head.
                    showAd(activity, containerId);
                } else {
                    Logger7.logInfoFlagged(logTag, tag + StringDecoder.decode(""), enabledFlag);
                    StringBuilder errMsg = new StringBuilder();
                    // The failure text is the error code and message joined by a decoded
                    // separator; the listener then receives code 503 with the original message.
                    errMsg.append(err.getCode()).append(StringDecoder.decode("")).append(err.getMessage());
                    currentLoader.markLoadFailed(errMsg.toString());
                    notifyListener(new AdError3(503, err.getMessage()));
                }
                long elapsed = System.currentTimeMillis() - aRow;
                if (elapsed > 1757059708416L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            Logger7.logDebug(logTag, tag + StringDecoder.decode("") + currentLoader.getSourceName());
            boolean sameKey = AdFilter2.isFiltered(currentLoader);
            // Without caching, the polled loader takes over when compareLoaders ranks the current
            // one lower. findLoaderForCache may then supply a loader to show instead, and the
            // displaced loader, if not already cached, is stored under requestKey and its show
            // reported.
            if (!shouldCache) {
                if (compareLoaders(currentLoader, newLoader) < 0) {
                    debugLog.append(StringDecoder.decode(""));
                    removeLoader(newLoader);
                    insertLoader(newLoader);
                    currentLoader = newLoader;
                }
                AdLoader replacement = findLoaderForCache(currentLoader, sameKey);
                if (replacement != null) {
                    debugLog.append(StringDecoder.decode(""));
                    removeLoader(currentLoader);
                    insertLoader(replacement);
                    if (!currentLoader.isCached()) {
                        putLoader(requestKey, currentLoader);
                        getParams().reportAdShow(requestKey);
                    }
                    Logger7.logDebug(logTag, tag + StringDecoder.decode("")
                            + replacement.getSourceName() + StringDecoder.decode("")
                            + currentLoader.getSourceName() + StringDecoder.decode(""));
                    newLoader = replacement;
                } else {
                    // A filtered loader with no replacement ends the show: status code 1 is
                    // reported, the loader is stored or, if already cached, destroyed, and the
                    // listener receives -500.
                    if (AdFilter2.isFiltered(currentLoader)) {
                        StringDecoder.decode("");
                        Logger7.logWarn(logTag, tag + StringDecoder.decode(""));
                        showPending = false;
                        StatReporter.reportWithCode(currentLoader.getConfig(), 1);
                        if (!currentLoader.isCached()) {
                            putLoader(requestKey, currentLoader);
                            getParams().reportAdShow(requestKey);
                        } else {
                            Logger7.logDebug(logTag, tag + StringDecoder.decode(""));
                            currentLoader.destroy();
                        }
                        if (listener != null) {
                            listener.onAdError(new AdError3(-500, StringDecoder.decode("")));
                        }
                        long elapsed = System.currentTimeMillis() - aRow;
                        if (elapsed > 1757059708416L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    }
                    Logger7.logDebug(logTag, tag + StringDecoder.decode(""));
                    newLoader = currentLoader;
                }
            } else {
                // With caching, findLoaders returns a replacement and a second loader; a cached
                // current loader is destroyed before it is swapped out.
                AdLoader[] pair = findLoaders(currentLoader, sameKey);
                AdLoader replacement = pair[0];
                AdLoader other = pair[1];
                if (replacement != null) {
                    if (currentLoader.isCached()) {
                        currentLoader.destroy();
                    }
                    debugLog.append(StringDecoder.decode(""));
                    removeLoader(currentLoader);
                    insertLoader(replacement);
                    if (!currentLoader.isCached()) {
                        putLoader(requestKey, currentLoader);
                        getParams().reportAdShow(requestKey);
                    }
                    if (AdFilter2.isFiltered(currentLoader)) {
                        StatReporter.reportWithCode(currentLoader.getConfig(), 1);
                    }
                    Logger7.logDebug(logTag, tag + StringDecoder.decode("")
                            + replacement.getSourceName() + StringDecoder.decode("")
                            + currentLoader.getSourceName() + StringDecoder.decode(""));
                    newLoader = replacement;
                } else if (AdFilter2.isFiltered(currentLoader)) {
                    StringDecoder.decode("");
                    Logger7.logWarn(logTag, tag + StringDecoder.decode(""));
                    showPending = false;
                    StatReporter.reportWithCode(currentLoader.getConfig(), 1);
                    if (!currentLoader.isCached()) {
                        putLoader(requestKey, currentLoader);
                        getParams().reportAdShow(requestKey);
                    } else {
                        Logger7.logDebug(logTag, tag + StringDecoder.decode(""));
                        currentLoader.destroy();
                    }
                    if (listener != null) {
                        listener.onAdError(new AdError3(-500, StringDecoder.decode("")));
                    }
                    long elapsed = System.currentTimeMillis() - aRow;
                    if (elapsed > 1757059708416L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                } else {
                    Logger7.logDebug(logTag, tag + StringDecoder.decode(""));
                    newLoader = currentLoader;
                }
                // In this branch the dispatcher receives the chosen, current and second loaders
                // before the common show step below.
                if (controller != null && controller.isAvailable()) {
                    AdLoaderDispatcher.showLoaderWithFallback(newLoader, currentLoader, other);
                }
            }
            // The chosen loader creates the loader that actually shows, chained to this
            // controller; without an available controller, the chosen loader is reported as failed
            // instead.
            if (controller != null && controller.isAvailable()) {
                AdLoader fallback = newLoader.createShowLoader(context, getParams(), reporter, slotId, listener);
                fallback.setChain(this);
                fallback.show(activity);
            } else {
                notifyLoadFailed(newLoader);
            }
        }
        long elapsed = System.currentTimeMillis() - aRow;
        if (elapsed > 1757059708416L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * oldLoader must be non-null because it is dereferenced unconditionally. The new loader is
     * detached from the chain that held it and stored under requestKey unless cached. An uncached
     * old loader is removed, stored under requestKey and inserted back into this chain.
     */
    @Override
    public void onLoaderReplaced(AdLoader oldLoader, AdLoader newLoader) {
        long aRow = System.currentTimeMillis();
        if (newLoader != null) {
            if (newLoader.getChain() != null) {
                debugLog.append(StringDecoder.decode(""));
                newLoader.getChain().removeLoader(newLoader);
            }
            if (!newLoader.isCached()) {
                putLoader(requestKey, newLoader);
            }
        }
        if (!oldLoader.isCached()) {
            debugLog.append(StringDecoder.decode(""));
            removeLoader(oldLoader);
            putLoader(requestKey, oldLoader);
            insertLoader(oldLoader);
        }
        long elapsed = System.currentTimeMillis() - aRow;
        if (elapsed > 1757059708416L) {
            System.out.println(elapsed + "");
        }
    }
}
