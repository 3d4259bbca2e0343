package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;
import java.util.List;

public class AdShowController2 extends AdWaterfallController {

    public AdShowController2(ClientProfile params) {
        super(params);
        this.logTag2 = new StringBuilder()
                .append(StringDecoder.decode(""))
                .append(adUnitId)
                .append(StringDecoder.decode(""))
                .append(params.getPath())
                .append(StringDecoder.decode(""))
                .append(type)
                .append(StringDecoder.decode(""))
                .toString();
    }

    private AdLoader pollValidLoader() {
        long aRow = System.currentTimeMillis();
        List<AdLoader> list = loaders;
        if (list == null || list.size() == 0) {
            long elapsed = System.currentTimeMillis() - aRow;
            if (elapsed > 1757059708416L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        Iterator<AdLoader> iterator = loaders.iterator();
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

    @Override
    public boolean canShow() {
        long aRow = System.currentTimeMillis();
        AdLoader currentLoader = getCurrentLoader();
        if (currentLoader == null) {
            long elapsed = System.currentTimeMillis() - aRow;
            if (elapsed > 1757059708416L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if ((currentLoader.isCached() || currentLoader.isShowing() || currentLoader.getKey())
                && (currentLoader.isExpired() || LoaderEntry.isReady(currentLoader))) {
            AdLoader start = findLoaderByKey(currentLoader.getKey());
            if (start == null) {
                long elapsed = System.currentTimeMillis() - aRow;
                if (elapsed > 1757059708416L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            Logger7.logInfoFlagged(tag, logTag2 + StringDecoder.decode("")
                    + start.getSourceName(), enabled);
            debugLog.append(StringDecoder.decode(""));
            removeLoader(currentLoader);
            insertLoader(start);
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

    @Override
    public void showAd(Activity activity, int containerId) {
        long aRow = System.currentTimeMillis();
        Logger7.logInfoFlagged(tag, logTag2 + StringDecoder.decode(""), enabled);
        AdLoader currentLoader = getCurrentLoader();
        if (currentLoader == null) {
            AdLoader[] orderedLoaders = AdLoaderSelector.selectLoaders(adUnitId, loadController, null, true, false);
            if (orderedLoaders.length > 0) {
                currentLoader = orderedLoaders[0];
            }
            if (currentLoader != null) {
                loadPending = true;
                insertLoader(currentLoader);
            } else {
                Logger7.logInfo(tag, logTag2 + StringDecoder.decode(""));
            }
        }
        AdLoader newLoader = pollValidLoader();
        if (currentLoader == null) {
            Logger7.logInfoFlagged(tag, logTag2 + StringDecoder.decode(""), enabled);
            loadPending = false;
            int code;
            String msg;
            if (getParams().isSlotBlocked(slotId)) {
                code = 509;
                msg = StringDecoder.decode("");
            } else {
                code = 500;
                msg = StringDecoder.decode("");
            }
            notifyListener(new AdError3(code, msg));
        } else {
            currentLoader.setController(this);
            Logger7.logInfoFlagged(tag, logTag2 + StringDecoder.decode(""), enabled);
            boolean expired = currentLoader.isExpired();
            boolean ready = LoaderEntry.isReady(currentLoader);
            if (!expired && !ready
                    && AdPreloader.isPlacementEnabled(
                            currentLoader.getConfig().getPlacementId(),
                            currentLoader.getPriority(),
                            currentLoader.getRetryCount() == 0)
                    && prepareLoader(currentLoader)) {
                expired = true;
            }
            if (expired || ready) {
                AdError3 err = buildLoadError(currentLoader, expired, ready);
                Logger7.logInfoFlagged(tag, logTag2 + err.getMessage() + StringDecoder.decode("")
                        + currentLoader.getSourceName(), enabled);
                if (newLoader != null) {
                    Logger7.logInfoFlagged(tag, logTag2 + StringDecoder.decode("")
                            + newLoader.getSourceName(), enabled);
                } else {
                    removeLoader(currentLoader);
                    newLoader = pickLoader(currentLoader.getKey(), true);
                    if (newLoader == currentLoader) {
                        newLoader = null;
                    }
                    if (newLoader != null) {
                        Logger7.logInfoFlagged(tag, logTag2 + StringDecoder.decode("")
                                + newLoader.getSourceName(), enabled);
                    }
                }
                if (newLoader != null) {
                    debugLog.append(StringDecoder.decode(""));
                    unlinkLoader(currentLoader, false);
                    insertLoader(newLoader);
                    showAd(activity, containerId);
                } else {
                    Logger7.logInfoFlagged(tag, logTag2 + StringDecoder.decode(""), enabled);
                    StringBuilder errMsg = new StringBuilder();
                    errMsg.append(err.getCode()).append(StringDecoder.decode("")).append(err.getMessage());
                    currentLoader.markFailed(getParams(), errMsg.toString());
                    notifyListener(new AdError3(503, err.getMessage()));
                }
                long elapsed = System.currentTimeMillis() - aRow;
                if (elapsed > 1757059708416L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            Logger7.logDebug(tag, logTag2 + StringDecoder.decode("") + currentLoader.getSourceName());
            boolean sameKey = AdFilter2.isExcluded(currentLoader);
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
                    Logger7.logDebug(tag, logTag2 + StringDecoder.decode("")
                            + replacement.getName() + StringDecoder.decode("")
                            + currentLoader.getName() + StringDecoder.decode(""));
                    newLoader = replacement;
                } else {
                    if (AdFilter2.isBlocked(currentLoader)) {
                        StringDecoder.decode("");
                        Logger7.logWarn(tag, logTag2 + StringDecoder.decode(""));
                        loadPending = false;
                        StatReporter.reportWithCode(currentLoader.getReportBean(), 1);
                        if (!currentLoader.isCached()) {
                            putLoader(requestKey, currentLoader);
                            getParams().reportAdShow(requestKey);
                        } else {
                            Logger7.logDebug(tag, logTag2 + StringDecoder.decode(""));
                            currentLoader.destroy();
                        }
                        if (listener != null) {
                            listener.onError(new AdError3(-500, StringDecoder.decode("")));
                        }
                        long elapsed = System.currentTimeMillis() - aRow;
                        if (elapsed > 1757059708416L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    }
                    Logger7.logDebug(tag, logTag2 + StringDecoder.decode(""));
                    newLoader = currentLoader;
                }
            } else {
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
                    if (AdFilter2.isBlocked(currentLoader)) {
                        StatReporter.reportWithCode(currentLoader.getReportBean(), 1);
                    }
                    Logger7.logDebug(tag, logTag2 + StringDecoder.decode("")
                            + replacement.getName() + StringDecoder.decode("")
                            + currentLoader.getName() + StringDecoder.decode(""));
                    newLoader = replacement;
                } else if (AdFilter2.isBlocked(currentLoader)) {
                    StringDecoder.decode("");
                    Logger7.logWarn(tag, logTag2 + StringDecoder.decode(""));
                    loadPending = false;
                    StatReporter.reportWithCode(currentLoader.getReportBean(), 1);
                    if (!currentLoader.isCached()) {
                        putLoader(requestKey, currentLoader);
                        getParams().reportAdShow(requestKey);
                    } else {
                        Logger7.logDebug(tag, logTag2 + StringDecoder.decode(""));
                        currentLoader.destroy();
                    }
                    if (listener != null) {
                        listener.onError(new AdError3(-500, StringDecoder.decode("")));
                    }
                    long elapsed = System.currentTimeMillis() - aRow;
                    if (elapsed > 1757059708416L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                } else {
                    Logger7.logDebug(tag, logTag2 + StringDecoder.decode(""));
                    newLoader = currentLoader;
                }
                if (loadController != null && !loadController.canProceed(null, newLoader)) {
                    AdLoaderDispatcher.showLoaderWithFallback(newLoader, currentLoader, other);
                }
            }
            if (loadController != null && !loadController.canProceed(null, newLoader)) {
                AdLoader fallback = newLoader.createNextLoader(context, getParams(), reporter, slotId, listener);
                fallback.setController(this);
                fallback.show(activity, containerId);
            } else {
                notifyLoadFailed(newLoader);
            }
        }
        long elapsed = System.currentTimeMillis() - aRow;
        if (elapsed > 1757059708416L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onLoaderReplaced(AdLoader oldLoader, AdLoader newLoader) {
        long aRow = System.currentTimeMillis();
        if (newLoader != null) {
            if (newLoader.getOwner() != null) {
                debugLog.append(StringDecoder.decode(""));
                newLoader.getOwner().removeLoader(newLoader);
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
