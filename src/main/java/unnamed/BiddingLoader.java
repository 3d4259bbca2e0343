/*
 * Filters ad loaders in a waterfall by their bid price, using the floor from
 * getParams().getBidLimitEcpm() and the mode that ModeFlags reports. The constructor builds the
 * tag that prefixes every log line here. checkPrice returns true when a loader should be rejected.
 * putLoader and reportLoaderSelected drop ready loaders that fail that check and pass all others
 * to the superclass. onLoaderReplaced removes a rejected loader, or re-queues an accepted one
 * through removeLoader, putLoader and insertLoader. canShow and tryUseCachedLoader always return
 * false, and showAd shows nothing.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class BiddingLoader extends AdWaterfallController {
    public BiddingLoader(ClientProfile clientProfile) {
        super(clientProfile);
        // prefix keeps this initial value unless the prefixed-mode branch below replaces it.
        String prefix = StringCodec.encode("");
        String mode = "";
        // The modes are tested in this order and the first true flag wins, so if several flags are
        // set only the earliest branch runs; if none is set, mode keeps its initial value.
        if (ModeFlags.isPrimaryMode()) {
            // 固定价格
            mode = StringCodec.encode("");
        } else if (ModeFlags.isSecondaryMode()) {
            // 竞价
            mode = StringCodec.encode("");
        } else if (ModeFlags.isTertiaryMode()) {
            // 指定底价
            mode = StringCodec.encode("");
        } else if (ModeFlags.isPrefixedMode()) {
            // 价格对比
            mode = StringCodec.encode("");
            prefix = StringCodec.encode("");
        }
        // tag is built once here, so a later mode change does not alter the prefix on log lines
        // from this instance.
        tag = prefix + StringCodec.encode("") + adUnitId + StringCodec.encode("") + clientProfile.getPath() + StringCodec.encode("") + type + StringCodec.encode("") + mode + StringCodec.encode("");
    }

    @Override
    public boolean canShow() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708417L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    @Override
    public boolean tryUseCachedLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708417L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * True only for a non-null loader that is cached or ready; null gives false, so putLoader and
     * reportLoaderSelected pass a null loader straight on to the superclass.
     */
    public boolean isLoaderReady(AdLoader loader) {
        long start = System.currentTimeMillis();
        boolean result = false;
        if (loader != null && (loader.isCached() || loader.isReady())) {
            result = true;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708417L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void showAd(Activity activity, int i) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708417L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onLoaderReplaced(AdLoader window, AdLoader newWindow) {
        long start = System.currentTimeMillis();
        // A null outgoing loader leaves the waterfall unchanged.
        if (window != null) {
            double price = window.getBidPrice();
            Logger7.logInfo(logTag,tag + StringCodec.encode(""));
            if (checkPrice(window)) {
                if (ModeFlags.isSecondaryMode()) {
                    debugLog.append(StringCodec.encode(""));
                    Logger7.logInfo(logTag,tag + StringCodec.encode(""));
                } else if (ModeFlags.isPrefixedMode()) {
                    debugLog.append(StringCodec.encode(""));
                    Logger7.logInfo(logTag,tag + StringCodec.encode("") + window.getSourceId() + StringCodec.encode("") + price + StringCodec.encode(""));
                }
                // A rejected loader is only removed and never re-added, whichever mode logged the
                // reason.
                removeLoader(window);
            } else {
                // An accepted loader is removed first and then added back under requestKey and
                // inserted again. putLoader is this class's override, but because checkPrice has
                // just returned false, it always reaches super.putLoader.
                debugLog.append(StringCodec.encode(""));
                removeLoader(window);
                putLoader(requestKey, window);
                insertLoader(window);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708417L) {
            System.out.println(elapsed + "");
        }
    }

    private boolean checkPrice(AdLoader loader) {
        long start = System.currentTimeMillis();
        double price = loader.getBidPrice();
        Logger7.logInfo(logTag,tag + StringCodec.encode("") + price);
        // Secondary mode rejects prices at or below the floor, and a missing floor counts as 0.
        // With price 5.0 and floor 5.0 this returns true, and with no floor only prices of 0 or
        // less are rejected.
        if (ModeFlags.isSecondaryMode()) {
            double threshold = getParams().getBidLimitEcpm() == null ? 0 : getParams().getBidLimitEcpm();
            Logger7.logInfo(logTag,tag + StringCodec.encode("") + threshold);
            boolean ret = price <= threshold;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059708417L) {
                System.out.println(elapsed + "");
            }
            return ret;
        }
        // Prefixed mode rejects only prices strictly below a floor that is present. With price 5.0
        // and floor 5.0 it accepts, and with no floor it never rejects.
        if (ModeFlags.isPrefixedMode()) {
            Double threshold = getParams().getBidLimitEcpm();
            Logger7.logInfo(logTag,tag + StringCodec.encode("") + threshold);
            boolean ret = threshold != null && price < threshold;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059708417L) {
                System.out.println(elapsed + "");
            }
            return ret;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708417L) {
            System.out.println(elapsed + "");
        }
        // In every other mode no loader is rejected by price.
        return false;
    }

    @Override
    public void putLoader(String key, AdLoader loader) {
        long start = System.currentTimeMillis();
        Logger7.logDebug(logTag,tag + StringCodec.encode(""));
        // Only loaders that are ready or cached are checked against the price, so a loader that is
        // not yet ready always goes on to super.putLoader.
        if (isLoaderReady(loader) && checkPrice(loader)) {
            Logger7.logWarn(logTag,tag+ StringCodec.encode("") + loader.getSourceName() + StringCodec.encode("") + loader.getSourceId() + StringCodec.encode("") + loader.getBidPrice() + StringCodec.encode(""));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059708417L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        super.putLoader(key, loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708417L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void reportLoaderSelected(AdLoader loader) {
        long start = System.currentTimeMillis();
        Logger7.logDebug(logTag,tag + StringCodec.encode(""));
        // Same filter as putLoader: a ready loader that fails the price check is not reported as
        // selected.
        if (isLoaderReady(loader) && checkPrice(loader)) {
            Logger7.logWarn(logTag,tag+ StringCodec.encode("") + loader.getSourceName() + StringCodec.encode("") + loader.getSourceId() + StringCodec.encode("") + loader.getBidPrice() + StringCodec.encode(""));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059708417L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        super.reportLoaderSelected(loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708417L) {
            System.out.println(elapsed + "");
        }
    }
}
