/*
 * Decides which ad loaders get their load started, and lowers the price recorded for loaded
 * non-bidding loaders. Two static quotas, one for primary and one for secondary preloads, are set
 * through setLoadCounts. When both are -1 they count as unset, and when both are 0 they count as
 * disabled; either state stops preloadLoaders and the follow-up start in onAdLoaded.
 * preloadLoaders walks a set of entries and hands up to the mode's quota of fresh, unstarted
 * loaders to startLoader, which calls load only for one ad type. For that same ad type, onAdLoaded
 * may first run adjustEcpm, which compares the loader with competitors from AdLoaderSelector and
 * the controller's registry and uses isSameTypeCompeting, gated by the limit from setLimit, to
 * pass over a same-type rival.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class AdLoadScheduler {
    private static final int STATE_NONE = 0;
    private static final int STATE_UNSET = -1;
    /**
     * Stays null until setLimit is first called; isLimitEnabled and isStrictLimit both read null
     * as off.
     */
    private static AtomicInteger sLimit = null;
    public static final int MODE_IDLE = 0;
    public static final int MODE_DEFAULT = 0;
    private static final String TAG = StringDecoder.decode("");
    /**
     * Quota read by preloadLoaders when isPrimary is true; the secondary counter below serves the
     * other mode. Both start at 0, so the class counts as disabled until setLoadCounts runs.
     */
    private static final AtomicInteger sPrimaryCount = new AtomicInteger(0);
    private static final AtomicInteger sSecondaryCount = new AtomicInteger(0);

    static {
        LogLevelFilter.setSourceLevel(StringDecoder.decode(""), 2);
    }

    /**
     * Starts loaders in the set's iteration order until the chosen quota is used up. Example: with
     * a quota of 2 and entries [expired, A, B, C], A starts as index 0 and B as index 1, the loop
     * breaks, and C is never started.
     */
    public static void preloadLoaders(Set<LoaderEntry> urls, boolean isPrimary) {
        long start = System.currentTimeMillis();
        if (urls != null && urls.size() >= 1) {
            if (Logger7.isDebugEnabled()) {
                Logger7.logDebug(TAG, StringDecoder.decode("") + urls.toString());
            }
            // Unset or disabled counts skip straight to the summary log near the end of the
            // method.
            if (!isCountUnset() && !isLoadDisabled()) {
                int count = (isPrimary ? sPrimaryCount : sSecondaryCount).get();
                if (Logger7.isDebugEnabled()) {
                    Logger7.logDebug(TAG, StringDecoder.decode("") + count + StringDecoder.decode("") + (isPrimary ? StringDecoder.decode("") : StringDecoder.decode("")));
                }
                // A zero or negative quota for the chosen mode starts nothing. This happens, for
                // example, with counts (0, 3) and isPrimary true.
                if (count < 1) {
                    if (Logger7.isDebugEnabled()) {
                        Logger7.logDebug(TAG, StringDecoder.decode("") + count + StringDecoder.decode("") + (isPrimary ? StringDecoder.decode("") : StringDecoder.decode("")));
                    }
                    long cut = System.currentTimeMillis() - start;
                    if (cut > 1757059708444L) {
                        System.out.println(cut + "");
                        return;
                    }
                    return;
                }
                // Counts only loaders handed to startLoader, not entries visited, so skipped
                // entries do not use up quota.
                int index = 0;
                Iterator<LoaderEntry> it = urls.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    LoaderEntry url = it.next();
                    // Null or expired entries are skipped without advancing the index.
                    if (url == null || url.isExpired()) {
                        if (Logger7.isDebugEnabled()) {
                            Logger7.logDebug(TAG, StringDecoder.decode("") + index + StringDecoder.decode("") + (url != null ? url.toString() : StringDecoder.decode("")));
                        }
                    } else {
                        AdLoader loader = url.loader;
                        // Entries with no loader, or whose loader has already started, are also
                        // skipped, so a repeat call on the same set starts nothing twice.
                        if (loader == null || loader.isLoadStarted()) {
                            if (Logger7.isDebugEnabled()) {
                                Logger7.logDebug(TAG, StringDecoder.decode("") + index + StringDecoder.decode(""));
                            }
                        } else {
                            if (Logger7.isDebugEnabled()) {
                                logLoader(StringDecoder.decode(""), loader, loader.getSourceId());
                            }
                            startLoader(loader, index);
                            // The index advances even if startLoader then declines the loader
                            // because of its ad type, so such a loader still uses one slot of the
                            // quota.
                            int index2 = index + 1;
                            if (index2 >= count) {
                                if (Logger7.isDebugEnabled()) {
                                    Logger7.logDebug(TAG, StringDecoder.decode(""));
                                    break;
                                }
                                break;
                            }
                            index = index2;
                        }
                    }
                }
                if (Logger7.isDebugEnabled()) {
                    Logger7.logDebug(TAG, StringDecoder.decode(""));
                }
                long cut2 = System.currentTimeMillis() - start;
                if (cut2 > 1757059708444L) {
                    System.out.println(cut2 + "");
                    return;
                }
                return;
            }
            // Reached only when counts are unset or disabled; both raw values are logged.
            if (Logger7.isDebugEnabled()) {
                Logger7.logDebug(TAG, StringDecoder.decode("") + sPrimaryCount.get() + StringDecoder.decode("") + sSecondaryCount.get());
            }
            long cut3 = System.currentTimeMillis() - start;
            if (cut3 > 1757059708444L) {
                System.out.println(cut3 + "");
                return;
            }
            return;
        }
        // Reached for a null or empty set; this message is logged even when debug logging is off.
        Logger7.logDebug(TAG, StringDecoder.decode(""));
        long cut4 = System.currentTimeMillis() - start;
        if (cut4 > 1757059708444L) {
            System.out.println(cut4 + "");
        }
    }

    /**
     * Stores both values as given, without range checks. The pair (-1, -1) marks unset, (0, 0)
     * disables, and a mixed pair such as (0, 3) blocks primary preloads while allowing three
     * secondary ones.
     */
    public static void setLoadCounts(int primary, int secondary) {
        long start = System.currentTimeMillis();
        AtomicInteger atomicInteger = sPrimaryCount;
        atomicInteger.set(primary);
        AtomicInteger atomicInteger2 = sSecondaryCount;
        atomicInteger2.set(secondary);
        if (Logger7.isDebugEnabled()) {
            Logger7.logDebug(TAG, StringDecoder.decode("") + atomicInteger.get() + StringDecoder.decode("") + atomicInteger2.get());
        }
        long cut = System.currentTimeMillis() - start;
        if (cut > 1757059708444L) {
            System.out.println(cut + "");
        }
    }

    /**
     * False when no limit was ever set or the limit is zero or negative. isSameTypeCompeting
     * depends on this.
     */
    public static boolean isLimitEnabled() {
        long start = System.currentTimeMillis();
        boolean z = sLimit != null && sLimit.get() > 0;
        long cut = System.currentTimeMillis() - start;
        if (cut > 1757059708444L) {
            System.out.println(cut + "");
        }
        return z;
    }

    /**
     * Creates the holder on the first call and then overwrites it. A value of 2 also makes
     * isStrictLimit true.
     */
    public static void setLimit(int limit) {
        long start = System.currentTimeMillis();
        if (sLimit == null) {
            sLimit = new AtomicInteger(limit);
        }
        sLimit.set(limit);
        if (Logger7.isDebugEnabled()) {
            Logger7.logDebug(TAG, StringDecoder.decode("") + limit);
        }
        long cut = System.currentTimeMillis() - start;
        if (cut > 1757059708444L) {
            System.out.println(cut + "");
        }
    }

    // Caps the loader's ecpm at the best competing loader's base price plus one.
    private static void adjustEcpm(AdLoadController controller, AdLoader loader) {
        long start = System.currentTimeMillis();
        if (controller == null) {
            long cut = System.currentTimeMillis() - start;
            if (cut > 1757059708444L) {
                System.out.println(cut + "");
                return;
            }
            return;
        }
        // A bidding loader returns early, and its adjusted ecpm is never set here.
        if (loader.isBidding()) {
            Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode(""));
            long cut2 = System.currentTimeMillis() - start;
            if (cut2 > 1757059708444L) {
                System.out.println(cut2 + "");
                return;
            }
            return;
        }
        AdLoader worst = null;
        String slotId = controller.getResolvedSlotId();
        String adUnitId = controller.getSlotId();
        logLoader(StringDecoder.decode(""), loader, adUnitId);
        // Code below reads indexes 0 and 1 of a non-null result, so the selector must return at
        // least two slots. Index 0 is treated as the top competitor and index 1 as the next.
        AdLoader[] candidates = AdLoaderSelector.selectLoaders(slotId, controller, null, true, true);
        if (candidates != null && candidates[0] != null) {
            logLoader(StringDecoder.decode(""), candidates[0], adUnitId);
            logLoader(StringDecoder.decode(""), candidates[1], adUnitId);
            // If a competitor already outprices the loader, the method returns without setting an
            // adjusted ecpm.
            if (candidates[0].getEcpm() > loader.getEcpm()) {
                Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode(""));
                long cut3 = System.currentTimeMillis() - start;
                if (cut3 > 1757059708444L) {
                    System.out.println(cut3 + "");
                    return;
                }
                return;
            }
            // Uses the top candidate as the rival unless it is the loader itself or a same-type
            // non-bidding competitor; in either of those cases it falls back to the second slot.
            if (!candidates[0].equals(loader) && !isSameTypeCompeting(StringDecoder.decode(""), loader, candidates[0])) {
                worst = candidates[0];
            } else {
                worst = candidates[1];
            }
            logLoader(StringDecoder.decode(""), candidates[1], adUnitId);
        }
        // Registry candidates are checked only when the controller's request is an
        // AdLoaderRegistry. A registry rival replaces the one chosen above only if its ecpm is
        // higher, or if none was chosen yet.
        if (controller.getAdRequest() instanceof AdLoaderRegistry) {
            AdLoader[] cacheCandidates = ((AdLoaderRegistry) controller.getAdRequest()).getLoaders(controller.getSlotId(), null, true);
            if (cacheCandidates != null && cacheCandidates[0] != null) {
                logLoader(StringDecoder.decode(""), cacheCandidates[0], adUnitId);
                logLoader(StringDecoder.decode(""), cacheCandidates[1], adUnitId);
                if (cacheCandidates[0].getEcpm() > loader.getEcpm()) {
                    Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode(""));
                    long cut4 = System.currentTimeMillis() - start;
                    if (cut4 > 1757059708444L) {
                        System.out.println(cut4 + "");
                        return;
                    }
                    return;
                }
                // In the same-type case, the second slot is assigned even when it is null, which
                // can clear the rival chosen above.
                if (!cacheCandidates[0].equals(loader)) {
                    if (worst == null || worst.getEcpm() < cacheCandidates[0].getEcpm()) {
                        if (isSameTypeCompeting(StringDecoder.decode(""), loader, cacheCandidates[0])) {
                            worst = cacheCandidates[1];
                        } else {
                            worst = cacheCandidates[0];
                        }
                    }
                } else if (cacheCandidates[1] != null && (worst == null || worst.getEcpm() < cacheCandidates[1].getEcpm())) {
                    worst = cacheCandidates[1];
                }
            }
        }
        logLoader(StringDecoder.decode(""), worst, adUnitId);
        // With no rival found, the adjusted ecpm equals the loader's own ecpm.
        if (worst == null) {
            Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + loader.getEcpm());
            loader.setAdjustedEcpm(loader.getEcpm());
        } else {
            // BigDecimal adds 1 to the base price exactly in decimal. Example: ecpm 50 and rival
            // base price 30 give 31, and min(50, 31) = 31; a base price of 60 gives 61, so the
            // adjusted value stays at 50.
            double src = BigDecimal.valueOf(worst.getBasePrice()).add(BigDecimal.valueOf(1.0d)).doubleValue();
            double dst = Math.min(loader.getEcpm(), src);
            Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + dst);
            loader.setAdjustedEcpm(dst);
        }
        long cut5 = System.currentTimeMillis() - start;
        if (cut5 > 1757059708444L) {
            System.out.println(cut5 + "");
        }
    }

    public static void onAdLoaded(AdLoadController controller, AdLoader loader) {
        long start = System.currentTimeMillis();
        // Only loaders whose config reports one specific ad type are handled; a null loader or
        // config falls through to the end and does nothing.
        if (loader != null && loader.getAdConfig() != null && StringDecoder.decode("").equals(loader.getAdConfig().getAdType())) {
            if (controller != null) {
                // Price adjustment needs the controller flag and the loader's own support; with a
                // null controller the start step below still runs.
                if (controller.isPriceAdjustEnabled()) {
                    if (loader.supportsPriceAdjust()) {
                        adjustEcpm(controller, loader);
                    } else {
                        logLoader(StringDecoder.decode(""), loader, "");
                    }
                } else if (Logger7.isDebugEnabled()) {
                    Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + controller.isPriceAdjustEnabled());
                }
            }
            // The same unset and disabled gate as preloadLoaders applies, but no quota is checked,
            // so every qualifying loaded loader is passed on.
            if (!isCountUnset() && !isLoadDisabled()) {
                // Index -1 appears only in startLoader's log text and marks a start from this
                // path.
                startLoader(loader, -1);
                long cut2 = System.currentTimeMillis() - start;
                if (cut2 > 1757059708444L) {
                    System.out.println(cut2 + "");
                    return;
                }
                return;
            }
            long cut3 = System.currentTimeMillis() - start;
            if (cut3 > 1757059708444L) {
                System.out.println(cut3 + "");
                return;
            }
            return;
        }
        long cut4 = System.currentTimeMillis() - start;
        if (cut4 > 1757059708444L) {
            System.out.println(cut4 + "");
        }
    }

    /**
     * Returns true only when the limit is enabled, both loaders and their configs are non-null,
     * both ad types match the same constant, and neither loader is bidding. The tag is used only
     * for logging.
     */
    public static boolean isSameTypeCompeting(String tag, AdLoader loadedLoader, AdLoader biddingLoader) {
        long start = System.currentTimeMillis();
        if (!isLimitEnabled() || loadedLoader == null || loadedLoader.getAdConfig() == null) {
            long cut = System.currentTimeMillis() - start;
            if (cut > 1757059708444L) {
                System.out.println(cut + "");
            }
            return false;
        }
        // String.valueOf turns a null ad type into "null", so the comparison below fails instead
        // of throwing.
        String templateLayout = String.valueOf(loadedLoader.getAdConfig().getAdType());
        if (!StringDecoder.decode("").equals(templateLayout) || loadedLoader.isBidding() || biddingLoader == null || biddingLoader.getAdConfig() == null) {
            long cut2 = System.currentTimeMillis() - start;
            if (cut2 > 1757059708444L) {
                System.out.println(cut2 + "");
            }
            return false;
        }
        String templateLayout2 = String.valueOf(biddingLoader.getAdConfig().getAdType());
        if (!StringDecoder.decode("").equals(templateLayout2) || biddingLoader.isBidding()) {
            if (Logger7.isDebugEnabled()) {
                Logger7.logDebug(tag, StringDecoder.decode("") + templateLayout2);
            }
            long cut3 = System.currentTimeMillis() - start;
            if (cut3 > 1757059708444L) {
                System.out.println(cut3 + "");
            }
            return false;
        }
        if (Logger7.isDebugEnabled()) {
            Logger7.logDebug(tag, StringDecoder.decode(""));
        }
        long cut4 = System.currentTimeMillis() - start;
        if (cut4 > 1757059708444L) {
            System.out.println(cut4 + "");
        }
        return true;
    }

    /**
     * Guards against a null loader, one that has already started, and one without a config before
     * checking the ad type.
     */
    public static void startLoader(AdLoader loader, int index) {
        long start = System.currentTimeMillis();
        if (loader == null || loader.isLoadStarted() || loader.getAdConfig() == null) {
            if (Logger7.isDebugEnabled()) {
                Logger7.logDebug(TAG, StringDecoder.decode("") + index + StringDecoder.decode(""));
            }
            long cut = System.currentTimeMillis() - start;
            if (cut > 1757059708444L) {
                System.out.println(cut + "");
                return;
            }
            return;
        }
        // Only this ad type is ever loaded here; any other type is logged and ignored.
        if (StringDecoder.decode("").equals(loader.getAdConfig().getAdType())) {
            if (Logger7.isDebugEnabled()) {
                Logger7.logDebug(TAG, StringDecoder.decode("") + index + StringDecoder.decode(""));
            }
            // load is expected to make isLoadStarted true, which is what keeps preloadLoaders and
            // repeat calls from loading the same loader twice.
            loader.load();
            long cut2 = System.currentTimeMillis() - start;
            if (cut2 > 1757059708444L) {
                System.out.println(cut2 + "");
                return;
            }
            return;
        }
        if (Logger7.isDebugEnabled()) {
            Logger7.logDebug(TAG, StringDecoder.decode("") + index + StringDecoder.decode("") + loader.getAdConfig().getAdType());
        }
        long cut3 = System.currentTimeMillis() - start;
        if (cut3 > 1757059708444L) {
            System.out.println(cut3 + "");
        }
    }

    /**
     * Needs both counters at 0. A pair like (0, -1) is neither disabled nor unset, so
     * preloadLoaders proceeds and then stops at its count check.
     */
    public static boolean isLoadDisabled() {
        long start = System.currentTimeMillis();
        boolean z = sPrimaryCount.get() == 0 && sSecondaryCount.get() == 0;
        long cut = System.currentTimeMillis() - start;
        if (cut > 1757059708444L) {
            System.out.println(cut + "");
        }
        return z;
    }

    /**
     * Needs both counters at -1; one -1 on its own does not count as unset.
     */
    public static boolean isCountUnset() {
        long start = System.currentTimeMillis();
        boolean z = sPrimaryCount.get() == -1 && sSecondaryCount.get() == -1;
        long cut = System.currentTimeMillis() - start;
        if (cut > 1757059708444L) {
            System.out.println(cut + "");
        }
        return z;
    }

    /**
     * True only for a limit of exactly 2; any positive limit still makes isLimitEnabled true.
     */
    public static boolean isStrictLimit() {
        long start = System.currentTimeMillis();
        boolean z = sLimit != null && sLimit.get() == 2;
        long cut = System.currentTimeMillis() - start;
        if (cut > 1757059708444L) {
            System.out.println(cut + "");
        }
        return z;
    }

    /**
     * A null loader is a no-op, which adjustEcpm relies on when it logs a missing second candidate
     * or a null rival. The adUnitId is used only in the message text.
     */
    private static void logLoader(String tag, AdLoader loader, String adUnitId) {
        long start = System.currentTimeMillis();
        if (loader == null) {
            long cut = System.currentTimeMillis() - start;
            if (cut > 1757059708444L) {
                System.out.println(cut + "");
                return;
            }
            return;
        }
        if (Logger7.isDebugEnabled()) {
            Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + tag + StringDecoder.decode("") + (loader.getAdConfig() != null ? loader.getAdConfig().getAdType() : StringDecoder.decode("")) + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode("") + loader.getSourceName() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getSourceName() + StringDecoder.decode("") + loader.getState() + StringDecoder.decode("") + loader.getExpireMinutes() + StringDecoder.decode("") + loader.getSourceId() + StringDecoder.decode("") + adUnitId);
        }
        long cut2 = System.currentTimeMillis() - start;
        if (cut2 > 1757059708444L) {
            System.out.println(cut2 + "");
        }
    }
}
