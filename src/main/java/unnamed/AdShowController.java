/*
 * Decides whether an ad can be shown and shows one by walking a chain of BaseAdChain nodes, each
 * holding a list of AdLoader instances. canShow tests the node's current loader, swaps in a
 * substitute from pickLoader when it fails and asks again, or defers to the next node. showChain
 * picks the loader to show, replaces it or raises an error if it is expired or not ready, may
 * trade it for a cached loader of the same slot, then shows it through a loader from
 * createShowLoader. Loader list state, the request-key store and the listener are all shared
 * through the node passed in.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class AdShowController extends BaseAdChain {
    /**
     * The tag joins adUnitId, the profile's path and type, and these are read only after the super
     * constructor has run.
     */
    public AdShowController(ClientProfile clientProfile) {
        super(clientProfile);
        tag = StringCipher.decode("") + adUnitId + StringCipher.decode("") + clientProfile.getPath() + StringCipher.decode("") + type + StringCipher.decode("");
    }

    /**
     * Checks the current loader first; a rejected loader is replaced and the check repeats on the
     * new state, so the answer reflects any swap made here.
     */
    @Override
    public boolean canShow() {
        long currentTimeMillis = System.currentTimeMillis();
        // A null current loader sends the question on to the next node instead.
        AdLoader currentLoader = pollLoader2(true);
        if (currentLoader != null) {
            // Because && binds before ||, this reads (not cached, not shown and not cacheable) or
            // (not expired and LoaderEntry.isReady false). Example: a fresh loader that is neither
            // cached nor cacheable returns true at once, even when expired.
            if (!currentLoader.isCached() && !currentLoader.isShown() && !currentLoader.isCacheable() || !currentLoader.isExpired() && !LoaderEntry.isReady(currentLoader)) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1757059708421L) {
                    System.out.println(currentTimeMillis2 + "");
                }
                return true;
            }
            // The current loader failed the test, so a substitute with the same cacheable flag is
            // requested; it replaces the current one in the list before the recheck.
            AdLoader adLoader = pickLoader(currentLoader.isCacheable(), true);
            if (adLoader != null) {
                Logger7.logInfoFlagged(logTag, tag + StringCipher.decode("") + adLoader.getDetail(), enabledFlag);
                this.debugLog.append(StringCipher.decode(""));
                removeLoader(currentLoader);
                insertLoader(adLoader);
                // Recursion ends when some loader passes the test, pickLoader gives null, or no
                // current loader remains.
                boolean canShow = canShow();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1757059708421L) {
                    System.out.println(currentTimeMillis3 + "");
                }
                return canShow;
            }
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1757059708421L) {
                System.out.println(currentTimeMillis4 + "");
            }
            // A failing loader with no substitute answers false without consulting the next node.
            return false;
        } else if (this.next != null) {
            boolean canShow2 = this.next.canShow();
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1757059708421L) {
                System.out.println(currentTimeMillis5 + "");
            }
            return canShow2;
        } else {
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 > 1757059708421L) {
                System.out.println(currentTimeMillis6 + "");
            }
            return false;
        }
    }

    /**
     * Routes to the static showChain with this node, so the same routine serves any BaseAdChain
     * node passed to it.
     */
    @Override
    public void showAd(Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        showChain(this, activity, i);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708421L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    // Highest ecpm wins; ties go to priority, then to weight.
    private static AdLoader pickBestLoader(List<AdLoader> list) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = null;
        for (AdLoader adLoader2 : list) {
            // Strict comparisons keep the earlier loader on a full tie, and an empty list gives
            // null. Example: (ecpm 5, priority 1) then (ecpm 5, priority 2) picks the second,
            // because the higher priority value wins.
            if (adLoader == null || (adLoader.getEcpm() == adLoader2.getEcpm() ? (adLoader.getPriority() == adLoader2.getPriority() ? adLoader.getWeight() < adLoader2.getWeight() : adLoader.getPriority() < adLoader2.getPriority()) : adLoader.getEcpm() < adLoader2.getEcpm())) {
                adLoader = adLoader2;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708421L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adLoader;
    }

    /**
     * Shows through the given node's loader, falls through to the next node, or reports an error
     * to the listener; after swapping loaders it may re-enter through showAd on the same node.
     */
    public static void showChain(BaseAdChain baseAdChain, Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger7.logInfo(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode(""));
        // Both the loader to show and the best-ranked loader of the whole list are taken before
        // the list is changed below.
        AdLoader pollNextLoader = baseAdChain.pollNextLoader(true);
        AdLoader pickBestLoader = pickBestLoader(baseAdChain.loaderList);
        // A show is reported for the request key whenever the node holds any loader, even if this
        // attempt later fails.
        if (baseAdChain.loaderList.size() > 0) {
            baseAdChain.getParams().reportAdShow(baseAdChain.requestKey);
        }
        // With nothing queued, the first loader returned by AdLoaderSelector for this ad unit is
        // inserted and used; cachedAdShown is set only on this path and cleared again on the
        // failure paths below.
        if (pollNextLoader == null) {
            AdLoader[] selectLoaders = AdLoaderSelector.selectLoaders(baseAdChain.adUnitId, baseAdChain.controller, null, true, false);
            if (selectLoaders.length > 0) {
                pollNextLoader = selectLoaders[0];
            }
            if (pollNextLoader != null) {
                baseAdChain.cachedAdShown = true;
                baseAdChain.insertLoader(pollNextLoader);
            } else {
                Logger7.logInfo(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode(""));
            }
        }
        if (pollNextLoader != null) {
            pollNextLoader.setChain(baseAdChain);
            Logger7.logInfo(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode(""));
            // unavailable starts as expiry, and is also set when the loader is neither expired nor
            // ready, its placement is enabled for its source, position type and priority-0 flag,
            // and prepareLoader returns true.
            boolean unavailable = pollNextLoader.isExpired();
            boolean isReady = LoaderEntry.isReady(pollNextLoader);
            if (!unavailable && !isReady && AdPreloader.isPlacementEnabled(pollNextLoader.getAdSource().getSourceType(), pollNextLoader.getPositionType(), pollNextLoader.getPriority() == 0) && baseAdChain.prepareLoader(pollNextLoader)) {
                unavailable = true;
            }
            // Either flag makes this loader unshowable, so the built error is kept while a
            // replacement is sought.
            if (unavailable || isReady) {
                AdError3 buildLoadError = baseAdChain.buildLoadError(pollNextLoader, unavailable, isReady);
                Logger7.logInfo(baseAdChain.logTag, baseAdChain.tag + buildLoadError.getMessage() + StringCipher.decode("") + pollNextLoader.getDetail());
                // A best loader ranked up front is simply taken out of loaderList; otherwise the
                // failed loader is removed and pickLoader is asked for one of matching
                // cacheability, and a result identical to the failed loader is discarded.
                if (pickBestLoader != null) {
                    baseAdChain.loaderList.remove(pickBestLoader);
                    Logger7.logInfoFlagged(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode("") + pickBestLoader.getDetail(), baseAdChain.enabledFlag);
                } else {
                    baseAdChain.removeLoader(pollNextLoader);
                    pickBestLoader = baseAdChain.pickLoader(pollNextLoader.isCacheable(), true);
                    if (pickBestLoader == pollNextLoader) {
                        pickBestLoader = null;
                    }
                    if (pickBestLoader != null) {
                        Logger7.logInfoFlagged(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode("") + pickBestLoader.getDetail(), baseAdChain.enabledFlag);
                    }
                }
                // With a replacement, the failed loader is unlinked, the replacement inserted, and
                // showAd re-enters this routine for the node.
                if (pickBestLoader != null) {
                    Logger7.logInfo(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode("") + pickBestLoader.getDetail());
                    baseAdChain.debugLog.append(StringCipher.decode(""));
                    baseAdChain.unlinkLoader(pollNextLoader, false);
                    baseAdChain.insertLoader(pickBestLoader);
                    baseAdChain.showAd(activity, i);
                } else {
                    Logger7.logInfo(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode(""));
                    String message = buildLoadError.getCode() + StringCipher.decode("") + buildLoadError.getMessage();
                    pollNextLoader.reportShowFailure(message);
                    AdListener2 resultListener = baseAdChain.listener;
                    if (resultListener != null) {
                        resultListener.onAdError(buildLoadError);
                    }
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1757059708421L) {
                    System.out.println(currentTimeMillis2 + "");
                }
                return;
            }
            Logger7.logDebug(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode("") + pollNextLoader.getDetail());
            // From here the loader is showable; the branch on shouldCache may still trade it for
            // another loader found with the bidding flag.
            boolean bidding = pollNextLoader.isBidding();
            if (!baseAdChain.shouldCache) {
                // A loader found here replaces the polled one, which is stored under requestKey if
                // it was not already cached rather than being dropped.
                AdLoader findLoaderForCache = baseAdChain.findLoaderForCache(pollNextLoader, bidding);
                if (findLoaderForCache != null) {
                    baseAdChain.debugLog.append(StringCipher.decode(""));
                    baseAdChain.removeLoader(pollNextLoader);
                    baseAdChain.insertLoader(findLoaderForCache);
                    if (!pollNextLoader.isCached()) {
                        baseAdChain.putLoader(baseAdChain.requestKey, pollNextLoader);
                        baseAdChain.getParams().reportAdShow(baseAdChain.requestKey);
                    }
                    Logger7.logDebug(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode("") + findLoaderForCache.getEcpm() + StringCipher.decode("") + pollNextLoader.getEcpm() + StringCipher.decode(""));
                    pollNextLoader = findLoaderForCache;
                } else if (AdFilter2.isFiltered(pollNextLoader)) {
                    StringCipher.decode("");
                    Logger7.logWarn(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode(""));
                    StatReporter.reportWithCode(pollNextLoader.getConfig(), 1);
                    if (!pollNextLoader.isCached()) {
                        baseAdChain.debugLog.append(StringCipher.decode(""));
                        baseAdChain.removeLoader(pollNextLoader);
                        baseAdChain.putLoader(baseAdChain.requestKey, pollNextLoader);
                        baseAdChain.getParams().reportAdShow(baseAdChain.requestKey);
                    } else {
                        Logger7.logDebug(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode(""));
                        pollNextLoader.release();
                    }
                    baseAdChain.cachedAdShown = false;
                    AdListener2 resultListener2 = baseAdChain.listener;
                    if (resultListener2 != null) {
                        resultListener2.onAdError(new AdError3(-500, StringCipher.decode("")));
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis3 > 1757059708421L) {
                        System.out.println(currentTimeMillis3 + "");
                    }
                    return;
                } else {
                    Logger7.logDebug(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode(""));
                }
            } else {
                // Index 0 is used as the loader to show instead of the polled one, and index 1 is
                // passed as the extra loader to showLoaderWithFallback, so the array needs at
                // least two slots.
                AdLoader[] findLoaders = baseAdChain.findLoaders(pollNextLoader, bidding);
                AdLoader adLoader2 = findLoaders[0];
                AdLoader adLoader = findLoaders[1];
                if (adLoader2 != null) {
                    // In this branch a cached polled loader is released before the swap, while an
                    // uncached one is stored under requestKey.
                    if (pollNextLoader.isCached()) {
                        pollNextLoader.release();
                    }
                    baseAdChain.debugLog.append(StringCipher.decode(""));
                    baseAdChain.removeLoader(pollNextLoader);
                    baseAdChain.insertLoader(adLoader2);
                    if (!pollNextLoader.isCached()) {
                        baseAdChain.putLoader(baseAdChain.requestKey, pollNextLoader);
                        baseAdChain.getParams().reportAdShow(baseAdChain.requestKey);
                    }
                    // Here the filter only reports with code 1; the substitute is still shown.
                    if (AdFilter2.isFiltered(pollNextLoader)) {
                        StatReporter.reportWithCode(pollNextLoader.getConfig(), 1);
                    }
                    Logger7.logDebug(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode("") + adLoader2.getEcpm() + StringCipher.decode("") + pollNextLoader.getEcpm() + StringCipher.decode(""));
                } else if (AdFilter2.isFiltered(pollNextLoader)) {
                    StringCipher.decode("");
                    Logger7.logWarn(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode(""));
                    StatReporter.reportWithCode(pollNextLoader.getConfig(), 1);
                    if (!pollNextLoader.isCached()) {
                        baseAdChain.debugLog.append(StringCipher.decode(""));
                        baseAdChain.removeLoader(pollNextLoader);
                        baseAdChain.putLoader(baseAdChain.requestKey, pollNextLoader);
                        baseAdChain.getParams().reportAdShow(baseAdChain.requestKey);
                    } else {
                        Logger7.logDebug(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode(""));
                        pollNextLoader.release();
                    }
                    baseAdChain.cachedAdShown = false;
                    AdListener2 resultListener3 = baseAdChain.listener;
                    if (resultListener3 != null) {
                        resultListener3.onAdError(new AdError3(-500, StringCipher.decode("")));
                    }
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis4 > 1757059708421L) {
                        System.out.println(currentTimeMillis4 + "");
                    }
                    return;
                } else {
                    // No substitute and no filter hit, so the polled loader stays the one to show.
                    Logger7.logDebug(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode(""));
                    adLoader2 = pollNextLoader;
                }
                // With usable params, the dispatcher receives the chosen loader, the polled one
                // and the extra loader from findLoaders.
                if (baseAdChain.getParams() != null && baseAdChain.getParams().isAvailable()) {
                    AdLoaderDispatcher.showLoaderWithFallback(adLoader2, pollNextLoader, adLoader);
                }
                // Both branches end with pollNextLoader naming the loader to show.
                pollNextLoader = adLoader2;
            }
            // The actual show runs on a new loader from createShowLoader, bound to this node;
            // without usable params the load failure is reported instead.
            if (baseAdChain.getParams() != null && baseAdChain.getParams().isAvailable()) {
                AdLoader showLoader = pollNextLoader.createShowLoader(baseAdChain.context, baseAdChain.getParams(), baseAdChain.reporter, baseAdChain.slotId, baseAdChain.listener);
                showLoader.setChain(baseAdChain);
                showLoader.show(activity);
            } else {
                baseAdChain.notifyLoadFailed(pollNextLoader);
            }
        } else if (baseAdChain.next != null) {
            Logger7.logInfo(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode(""));
            baseAdChain.next.showAd(activity, i);
        } else {
            Logger7.logInfo(baseAdChain.logTag, baseAdChain.tag + StringCipher.decode(""));
            baseAdChain.cachedAdShown = false;
            int i2;
            String str3;
            // At the tail of the chain the error code is 509 when params report disabled and 500
            // otherwise.
            if (baseAdChain.getParams().isDisabled()) {
                i2 = 509;
                str3 = StringCipher.decode("");
            } else {
                i2 = 500;
                str3 = StringCipher.decode("");
            }
            AdListener2 resultListener4 = baseAdChain.listener;
            if (resultListener4 != null) {
                resultListener4.onAdError(new AdError3(i2, str3));
            }
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1757059708421L) {
            System.out.println(currentTimeMillis5 + "");
        }
    }
}
