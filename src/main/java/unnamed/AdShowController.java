package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class AdShowController extends BaseAdChain {
    public AdShowController(ClientProfile clientProfile) {
        super(clientProfile);
        logPrefix = StringCipher.decode("") + sourceId + StringCipher.decode("") + clientProfile.getPath() + StringCipher.decode("") + placementTag + StringCipher.decode("");
    }

    @Override
    public boolean canShow() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader currentLoader = peekLoader(true);
        if (currentLoader != null) {
            if (!currentLoader.isSingleUse() && !currentLoader.isPending() && !currentLoader.isCacheable() || !currentLoader.isUnavailable() && !LoaderEntry.isReady(currentLoader)) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1757059708421L) {
                    System.out.println(currentTimeMillis2 + "");
                }
                return true;
            }
            AdLoader adLoader = findReplacement(currentLoader.isCacheable());
            if (adLoader != null) {
                AdLogger.logInfoFlagged(logTag, logPrefix + StringCipher.decode("") + adLoader.getDebugName(), enabled);
                this.debugLog.append(StringCipher.decode(""));
                removeLoader(currentLoader);
                insertLoader(adLoader);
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

    public static void showChain(BaseAdChain baseAdChain, Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLogger.logInfo(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode(""));
        AdLoader pollNextLoader = baseAdChain.pollNextLoader(true);
        AdLoader pickBestLoader = pickBestLoader(baseAdChain.loaderList);
        if (baseAdChain.loaderList.size() > 0) {
            baseAdChain.getParams().notifyCacheUpdated(baseAdChain.requestKey);
        }
        if (pollNextLoader == null) {
            AdLoader[] selectLoaders = AdLoaderSelector.selectLoaders(baseAdChain.sourceId, baseAdChain.adType, null, true, false);
            if (selectLoaders.length > 0) {
                pollNextLoader = selectLoaders[0];
            }
            if (pollNextLoader != null) {
                baseAdChain.showing = true;
                baseAdChain.insertLoader(pollNextLoader);
            } else {
                AdLogger.logInfo(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode(""));
            }
        }
        if (pollNextLoader != null) {
            pollNextLoader.setAdChain(baseAdChain);
            AdLogger.logInfo(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode(""));
            boolean unavailable = pollNextLoader.isUnavailable();
            boolean isReady = LoaderEntry.isReady(pollNextLoader);
            if (!unavailable && !isReady && AdPreloader.isPlacementEnabled(pollNextLoader.getSourceConfig().getSourceType(), pollNextLoader.getPositionId(), pollNextLoader.getPriority() == 0) && baseAdChain.checkUnavailable(pollNextLoader)) {
                unavailable = true;
            }
            if (unavailable || isReady) {
                AdError buildLoadError = baseAdChain.buildLoadError(pollNextLoader, unavailable, isReady);
                AdLogger.logInfo(baseAdChain.logTag, baseAdChain.logPrefix + buildLoadError.getMessage() + StringCipher.decode("") + pollNextLoader.getDebugName());
                if (pickBestLoader != null) {
                    baseAdChain.loaderList.remove(pickBestLoader);
                    AdLogger.logInfoFlagged(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode("") + pickBestLoader.getDebugName(), baseAdChain.enabled);
                } else {
                    baseAdChain.removeLoader(pollNextLoader);
                    pickBestLoader = baseAdChain.pickLoader(pollNextLoader.isCacheable(), true);
                    if (pickBestLoader == pollNextLoader) {
                        pickBestLoader = null;
                    }
                    if (pickBestLoader != null) {
                        AdLogger.logInfoFlagged(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode("") + pickBestLoader.getDebugName(), baseAdChain.enabled);
                    }
                }
                if (pickBestLoader != null) {
                    AdLogger.logInfo(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode("") + pickBestLoader.getDebugName());
                    baseAdChain.debugLog.append(StringCipher.decode(""));
                    baseAdChain.unlinkLoader(pollNextLoader, false);
                    baseAdChain.insertLoader(pickBestLoader);
                    baseAdChain.showAd(activity, i);
                } else {
                    AdLogger.logInfo(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode(""));
                    String message = buildLoadError.getCode() + StringCipher.decode("") + buildLoadError.getMessage();
                    pollNextLoader.reportShowFailed(baseAdChain.getParams(), message);
                    AdResultListener resultListener = baseAdChain.listener;
                    if (resultListener != null) {
                        resultListener.onShowFailed(buildLoadError);
                    }
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1757059708421L) {
                    System.out.println(currentTimeMillis2 + "");
                }
                return;
            }
            AdLogger.logDebug(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode("") + pollNextLoader.getDebugName());
            boolean bidding = AdFilter.isBidding(pollNextLoader);
            if (!baseAdChain.shouldCache) {
                AdLoader findLoaderForCache = baseAdChain.findLoaderForCache(pollNextLoader, bidding);
                if (findLoaderForCache != null) {
                    baseAdChain.debugLog.append(StringCipher.decode(""));
                    baseAdChain.removeLoader(pollNextLoader);
                    baseAdChain.insertLoader(findLoaderForCache);
                    if (!pollNextLoader.isSingleUse()) {
                        baseAdChain.putLoader(baseAdChain.requestKey, pollNextLoader);
                        baseAdChain.getParams().notifyCacheUpdated(baseAdChain.requestKey);
                    }
                    AdLogger.logDebug(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode("") + findLoaderForCache.getEcpm() + StringCipher.decode("") + pollNextLoader.getEcpm() + StringCipher.decode(""));
                    pollNextLoader = findLoaderForCache;
                } else if (AdFilter.isShowLimited(pollNextLoader)) {
                    StringCipher.decode("");
                    AdLogger.logWarn(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode(""));
                    StatReporter.reportWithCode(pollNextLoader.getStatInfo(), 1);
                    if (!pollNextLoader.isSingleUse()) {
                        baseAdChain.debugLog.append(StringCipher.decode(""));
                        baseAdChain.removeLoader(pollNextLoader);
                        baseAdChain.putLoader(baseAdChain.requestKey, pollNextLoader);
                        baseAdChain.getParams().notifyCacheUpdated(baseAdChain.requestKey);
                    } else {
                        AdLogger.logDebug(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode(""));
                        pollNextLoader.release();
                    }
                    baseAdChain.showing = false;
                    AdResultListener resultListener2 = baseAdChain.listener;
                    if (resultListener2 != null) {
                        resultListener2.onShowFailed(new AdError(-500, StringCipher.decode("")));
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis3 > 1757059708421L) {
                        System.out.println(currentTimeMillis3 + "");
                    }
                    return;
                } else {
                    AdLogger.logDebug(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode(""));
                }
            } else {
                AdLoader[] findLoaders = baseAdChain.findLoaders(pollNextLoader, bidding);
                AdLoader adLoader2 = findLoaders[0];
                AdLoader adLoader = findLoaders[1];
                if (adLoader2 != null) {
                    if (pollNextLoader.isSingleUse()) {
                        pollNextLoader.release();
                    }
                    baseAdChain.debugLog.append(StringCipher.decode(""));
                    baseAdChain.removeLoader(pollNextLoader);
                    baseAdChain.insertLoader(adLoader2);
                    if (!pollNextLoader.isSingleUse()) {
                        baseAdChain.putLoader(baseAdChain.requestKey, pollNextLoader);
                        baseAdChain.getParams().notifyCacheUpdated(baseAdChain.requestKey);
                    }
                    if (AdFilter.isShowLimited(pollNextLoader)) {
                        StatReporter.reportWithCode(pollNextLoader.getStatInfo(), 1);
                    }
                    AdLogger.logDebug(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode("") + adLoader2.getEcpm() + StringCipher.decode("") + pollNextLoader.getEcpm() + StringCipher.decode(""));
                } else if (AdFilter.isShowLimited(pollNextLoader)) {
                    StringCipher.decode("");
                    AdLogger.logWarn(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode(""));
                    StatReporter.reportWithCode(pollNextLoader.getStatInfo(), 1);
                    if (!pollNextLoader.isSingleUse()) {
                        baseAdChain.debugLog.append(StringCipher.decode(""));
                        baseAdChain.removeLoader(pollNextLoader);
                        baseAdChain.putLoader(baseAdChain.requestKey, pollNextLoader);
                        baseAdChain.getParams().notifyCacheUpdated(baseAdChain.requestKey);
                    } else {
                        AdLogger.logDebug(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode(""));
                        pollNextLoader.release();
                    }
                    baseAdChain.showing = false;
                    AdResultListener resultListener3 = baseAdChain.listener;
                    if (resultListener3 != null) {
                        resultListener3.onShowFailed(new AdError(-500, StringCipher.decode("")));
                    }
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis4 > 1757059708421L) {
                        System.out.println(currentTimeMillis4 + "");
                    }
                    return;
                } else {
                    AdLogger.logDebug(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode(""));
                    adLoader2 = pollNextLoader;
                }
                if (baseAdChain.getParams() != null && !baseAdChain.getParams().isShowBlocked(null, adLoader2)) {
                    AdLoaderDispatcher.showLoaderWithFallback(adLoader2, pollNextLoader, adLoader);
                }
                pollNextLoader = adLoader2;
            }
            if (baseAdChain.getParams() != null && !baseAdChain.getParams().isShowBlocked(null, pollNextLoader)) {
                AdLoader showLoader = pollNextLoader.createShowLoader(baseAdChain.context, baseAdChain.getParams(), baseAdChain.reporter, baseAdChain.slotId, baseAdChain.listener);
                showLoader.setAdChain(baseAdChain);
                showLoader.show(activity, i);
            } else {
                baseAdChain.notifyLoadFailed(pollNextLoader);
            }
        } else if (baseAdChain.next != null) {
            AdLogger.logInfo(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode(""));
            baseAdChain.next.showAd(activity, i);
        } else {
            AdLogger.logInfo(baseAdChain.logTag, baseAdChain.logPrefix + StringCipher.decode(""));
            baseAdChain.showing = false;
            int i2;
            String str3;
            if (baseAdChain.getParams().isSlotLimited(baseAdChain.slotId)) {
                i2 = 509;
                str3 = StringCipher.decode("");
            } else {
                i2 = 500;
                str3 = StringCipher.decode("");
            }
            AdResultListener resultListener4 = baseAdChain.listener;
            if (resultListener4 != null) {
                resultListener4.onShowFailed(new AdError(i2, str3));
            }
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1757059708421L) {
            System.out.println(currentTimeMillis5 + "");
        }
    }
}
