/*
 * Wraps an ad loader together with the moment it was loaded, decides whether it has expired, and
 * orders entries for priority sorting. Entries come from create or createNow, and building an
 * entry also stamps the load time onto the loader. isExpired compares the entry's age with an
 * expiry window that may come from stored configuration, and offers an expired idle loader back to
 * a controller before settling the result. comparePriority, reached through compareTo, ranks
 * preferred, cached and bidding loaders by priority and then load time, and busy loaders by status
 * and weight. Every method times itself and prints only above a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

public class LoaderEntry implements Comparable {

    public final AdLoader loader;
    /**
     * Milliseconds on the SystemClock.elapsedRealtime scale; isExpired and remainingMillis
     * subtract it from that clock, so a value from another clock gives a meaningless age.
     */
    private final long loadTime;
    /**
     * Starts false and is set and read only through setNotified and getNotified; nothing else in
     * this class uses it.
     */
    private boolean notified;
    /**
     * Log tag made of a decoded prefix followed by the loader key.
     */
    private final String tag;

    private LoaderEntry(AdLoader loader, long loadTime) {
        this.loader = loader;
        this.loadTime = loadTime;
        // Writes the load time back to the loader, so wrapping a loader in an entry changes the
        // loader's own state.
        loader.setLoadTime(loadTime);
        notified = false;
        tag = StringDecoder.decode("") + loader.getLoaderKey();
    }

    /**
     * 判断 loader 是否已过期
     */
    public static boolean isReady(AdLoader loader) {
        // A null loader or a zero timestamp gives false at once. Otherwise a temporary entry is
        // built with the timestamp as its load time, which also resets the loader's load time, and
        // that entry's isExpired result is returned, including any offer to a controller it makes.
        long startTime = System.currentTimeMillis();
        if (loader == null || loader.getTimestamp() == 0L) {
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1757059708459L) {
                System.out.println(usedTime + "");
            }
            return false;
        }
        boolean result = create(loader, loader.getTimestamp()).isExpired();
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059708459L) {
            System.out.println(usedTime + "");
        }
        return result;
    }

    /**
     * 判断 loader 是否空闲
     */
    private boolean isIdle(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Status 0 counts as idle; a null loader is never idle.
        boolean aBoolean = loader != null && loader.getStatus() == 0;
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059708459L) {
            System.out.println(usedTime + "");
        }
        return aBoolean;
    }

    /**
     * 立刻创建一个入口
     */
    public static LoaderEntry createNow(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // elapsedRealtime counts from boot and keeps running in deep sleep, so ages measured
        // against it do not move when the wall clock is changed.
        LoaderEntry loaderEntry = create(loader, SystemClock.elapsedRealtime());
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059708459L) {
            System.out.println(usedTime + "");
        }
        return loaderEntry;
    }

    /**
     * 创建入口
     * @param loader loader
     * @param loadTime 加载时间
     */
    public static LoaderEntry create(AdLoader loader, long loadTime) {
        long startTime = System.currentTimeMillis();
        LoaderEntry loaderEntry = new LoaderEntry(loader, loadTime);
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059708459L) {
            System.out.println(usedTime + "");
        }
        return loaderEntry;
    }

    /**
     * 判断是否过期
     */
    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        boolean idle = isIdle(loader);
        // The stored expireMinutes applies only when the loader is idle and ads are reported
        // disabled. If the store returns nothing, or either condition fails, the loader's own
        // expireMinutes is used.
        int expireMinutes = (idle && AdConfigManager2.getInstance().isAdDisabled())
                ? AdConfigCache.loadShowCountFromStore() != null ? AdConfigCache.loadShowCountFromStore().expireMinutes : loader.getExpireMinutes()
                : loader.getExpireMinutes();
        // Example: with a 30-minute window and a load 31 minutes ago, 1,860,000 ms is compared
        // with 1,800,000, so the entry is expired. At exactly 30 minutes it is also expired,
        // because the test is >=.
        long expiredTime = SystemClock.elapsedRealtime() - loadTime;
        boolean result = expiredTime >= TimeUnit.MINUTES.toMillis(expireMinutes);

        // The warning-level log records the key, source, identity hash, idle flag, age in seconds
        // and the chosen window.
        Logger7.logDebugAtLevel(tag,
                StringDecoder.decode("") + loader.getLoaderKey() + StringDecoder.decode("") + loader.getSourceName() + StringDecoder.decode("") + Integer.toHexString(hashCode())
                        + StringDecoder.decode("") + idle + StringDecoder.decode("") + expiredTime / 1000L + StringDecoder.decode("") + expireMinutes + StringDecoder.decode(""),
                Logger6.LEVEL_WARN
        );

        AdLoadController controller = loader.getController();

        // 如果结果为过期，且空闲，添加到控制器中
        if (result && idle) {
            // 没有控制器或控制器处于上述任一状态时，只交给待处理控制器
            boolean usePendingController = (controller == null) || (controller.isRequestPending() || controller.isPreloading() || controller.isFlagSet512() || controller.isFlag4Set() || controller.isConfigured() || controller.isFlagSet2048());
            // Stays false when no controller is available or the controller refuses the offer.
            boolean offerResult = false;
            if (usePendingController) {
                if (loader.getPendingController() != null && loader.getPendingController().offerLoader(loader)) {
                    offerResult = true;
                }
                Logger7.logDebugAtLevel(tag, StringDecoder.decode("") + offerResult, Logger6.LEVEL_WARN);
            } else {
                // When the controller is in none of those states, the pending controller is still
                // preferred if present, and the loader's own controller is the fallback.
                AdLoadController targetController = loader.getPendingController() != null ? loader.getPendingController() : loader.getController();
                if (targetController != null && targetController.offerLoader(loader)) {
                    offerResult = true;
                }
                Logger7.logDebugAtLevel(tag, StringDecoder.decode("") + offerResult, Logger6.LEVEL_WARN);
            }
            // 如果添加成功，再次检查是否过期
            if (offerResult) {
                // Re-checks against the loader's own window instead of the stored one, so an
                // accepted offer can turn the result back to not expired when the loader's window
                // is longer.
                int expire = loader.getExpireMinutes();
                result = expiredTime >= TimeUnit.MINUTES.toMillis(expire);
                Logger7.logDebug(tag, StringDecoder.decode("")
                        + loader.getLoaderKey() + StringDecoder.decode("")
                        + loader.getSourceName() + StringDecoder.decode("")
                        + expire + StringDecoder.decode("")
                        + result);
            } else {
                Logger7.logDebug(tag, StringDecoder.decode("") + loader.getLoaderKey() + StringDecoder.decode("")
                        + loader.getSourceName() + StringDecoder.decode("")
                        + expireMinutes + StringDecoder.decode(""));
            }
        } else if (result) {
            // Expired but busy: this is only logged, and the loader is never offered to a
            // controller.
            Logger7.logDebug(tag, StringDecoder.decode("") + loader.getLoaderKey() + StringDecoder.decode("")
                    + loader.getSourceName() + StringDecoder.decode("")
                    + expireMinutes + StringDecoder.decode(""));
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059708459L) {
            System.out.println(usedTime + "");
        }
        return result;
    }

    @Override
    public int compareTo(Object o) {
        long startTime = System.currentTimeMillis();
        // The cast means that comparing with anything other than a LoaderEntry throws
        // ClassCastException.
        int result = comparePriority((LoaderEntry) o);
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059708459L) {
            System.out.println(usedTime + "");
        }
        return result;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // The controller position key is left empty when the loader has no controller.
        String result = StringDecoder.decode("") +
                loader.getPositionType() + StringDecoder.decode("") +
                loader.getStatus() + StringDecoder.decode("") +
                loader.getWeight() + StringDecoder.decode("") +
                loader.getSourceName() + StringDecoder.decode("") +
                loader.getState().getSnapshot() + StringDecoder.decode("") +
                loader.getPriority() + StringDecoder.decode("") +
                loader.getDetail() + '}' + StringDecoder.decode("") + (loader.getController() == null ? "" : loader.getController().getPositionKey()) + StringDecoder.decode("");
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059708459L) {
            System.out.println(usedTime + "");
        }
        return result;
    }

    public void setNotified(boolean notified) {
        long startTime = System.currentTimeMillis();
        this.notified = notified;
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059708459L) {
            System.out.println(usedTime + "");
        }
    }

    public long getLoadTime() {
        long startTime = System.currentTimeMillis();
        long aLong = loadTime;
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059708459L) {
            System.out.println(usedTime + "");
        }
        return aLong;
    }

    public boolean getNotified() {
        long startTime = System.currentTimeMillis();
        boolean aBoolean = notified;
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059708459L) {
            System.out.println(usedTime + "");
        }
        return aBoolean;
    }

    /**
     * A negative result puts this entry first in an ascending sort. Identical loaders compare
     * equal; otherwise the first rule whose condition holds for both entries decides, in this
     * order: both preferred, both cached, both bidding, both busy, then a priority fallback.
     */
    public int comparePriority(LoaderEntry other) {
        long startTime = System.currentTimeMillis();
        if (loader == other.loader) {
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1757059708459L) {
                System.out.println(usedTime + "");
            }
            return 0;
        }

        // Higher priority comes first, and on equal priority the earlier load time comes first.
        // Equal load times still give -1, so two distinct loaders never compare 0 here. Example:
        // priorities 5 and 3 give -1 for the entry with 5.
        if (loader.isPreferred() && other.loader.isPreferred()) {
            if (loader.getPriority() > other.loader.getPriority()) {
                long usedTime = System.currentTimeMillis() - startTime;
                if (usedTime > 1757059708459L) {
                    System.out.println(usedTime + "");
                }
                return -1;
            }
            if (loader.getPriority() < other.loader.getPriority()) {
                long usedTime = System.currentTimeMillis() - startTime;
                if (usedTime > 1757059708459L) {
                    System.out.println(usedTime + "");
                }
                return 1;
            }
            int result = loadTime <= other.getLoadTime() ? -1 : 1;
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1757059708459L) {
                System.out.println(usedTime + "");
            }
            return result;
        }

        // The same ordering as for preferred loaders, applied when both loaders are cached.
        if (loader.isCached() && other.loader.isCached()) {
            if (loader.getPriority() > other.loader.getPriority()) {
                long usedTime = System.currentTimeMillis() - startTime;
                if (usedTime > 1757059708459L) {
                    System.out.println(usedTime + "");
                }
                return -1;
            }
            if (loader.getPriority() < other.loader.getPriority()) {
                long usedTime = System.currentTimeMillis() - startTime;
                if (usedTime > 1757059708459L) {
                    System.out.println(usedTime + "");
                }
                return 1;
            }
            int result = loadTime <= other.getLoadTime() ? -1 : 1;
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1757059708459L) {
                System.out.println(usedTime + "");
            }
            return result;
        }

        // The same ordering again, applied when both loaders are bidding.
        if (loader.isBidding() && other.loader.isBidding()) {
            if (loader.getPriority() > other.loader.getPriority()) {
                long usedTime = System.currentTimeMillis() - startTime;
                if (usedTime > 1757059708459L) {
                    System.out.println(usedTime + "");
                }
                return -1;
            }
            if (loader.getPriority() < other.loader.getPriority()) {
                long usedTime = System.currentTimeMillis() - startTime;
                if (usedTime > 1757059708459L) {
                    System.out.println(usedTime + "");
                }
                return 1;
            }
            int result = loadTime <= other.getLoadTime() ? -1 : 1;
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1757059708459L) {
                System.out.println(usedTime + "");
            }
            return result;
        }

        // For two busy loaders, lower status comes first, then lower weight, then the loaders'
        // hash codes, which can be equal and so return 0.
        if (!isIdle(loader) && !isIdle(other.loader)) {
            if (loader.getStatus() < other.loader.getStatus()) {
                long usedTime = System.currentTimeMillis() - startTime;
                if (usedTime > 1757059708459L) {
                    System.out.println(usedTime + "");
                }
                return -1;
            }
            if (loader.getStatus() > other.loader.getStatus()) {
                long usedTime = System.currentTimeMillis() - startTime;
                if (usedTime > 1757059708459L) {
                    System.out.println(usedTime + "");
                }
                return 1;
            }
            if (loader.getWeight() < other.loader.getWeight()) {
                long usedTime = System.currentTimeMillis() - startTime;
                if (usedTime > 1757059708459L) {
                    System.out.println(usedTime + "");
                }
                return -1;
            }
            if (loader.getWeight() > other.loader.getWeight()) {
                long usedTime = System.currentTimeMillis() - startTime;
                if (usedTime > 1757059708459L) {
                    System.out.println(usedTime + "");
                }
                return 1;
            }
            int result = Integer.compare(loader.hashCode(), other.loader.hashCode());
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1757059708459L) {
                System.out.println(usedTime + "");
            }
            return result;
        }

        // Mixed cases fall back to priority alone. Equal priority gives -1 from either side, so
        // the order depends on which entry starts the comparison.
        int result = loader.getPriority() >= other.loader.getPriority() ? -1 : 1;
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059708459L) {
            System.out.println(usedTime + "");
        }
        return result;
    }

    /**
     * 获取剩余毫秒数
     */
    public long remainingMillis() {
        long startTime = System.currentTimeMillis();
        // Example: a 30-minute window with 10 minutes elapsed leaves 1,800,000 - 600,000 =
        // 1,200,000 ms, and past the window the result is clamped to 0. This uses the loader's
        // window, not the stored one that isExpired may pick.
        long elapsed = SystemClock.elapsedRealtime() - loadTime;
        long remaining = Math.max(0L, loader.getExpireMinutes() * 60L * 1000L - elapsed);
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1757059708459L) {
            System.out.println(usedTime + "");
        }
        return remaining;
    }
}
