/*
 * Picks which pooled ad loader should replace the one currently showing in a slot, drawing from up
 * to four pools (settings cache, tracker, config, ad source), each gated by its own position
 * check. selectLoaders merges every returned loader into one sorted set, takes its head as the
 * challenger and also picks a stand-by; selectBestLoader keeps a single loader per pool and folds
 * them by eCPM through pickHigherEcpm. Both then judge the challenger against the current loader
 * the same way: a filtered current loader gives way at once, a lower eCPM loses, and an equal eCPM
 * is settled by getLoaderPriority. getCandidateLoaders instead lists all eligible pooled loaders,
 * wrapped and sorted, without choosing one.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 负责加载器的选择策略
 */
public class AdLoaderSelector {
    /**
     * Wraps each non-null loader of the varargs array and adds it to the collection, skipping a
     * null array or null slots. When the collection is a TreeSet, its order comes from
     * LoaderCandidate, and an element that compares equal to one already present is not added
     * again.
     */
    private static void addLoaders(Collection<LoaderCandidate> collection, AdLoader... loaders) {
        long startTime = System.currentTimeMillis();
        if (loaders != null) {
            for (AdLoader loader : loaders) {
                if (loader == null) {
                    continue;
                }
                collection.add(new LoaderCandidate(loader));
            }
        }
        long f = System.currentTimeMillis() - startTime;
        if (f > 1757059708441L) {
            System.out.println(f + "");
        }
    }

    /**
     * Returns a two-slot array: index 0 is the loader to switch to, or null to keep the current
     * one, and index 1 is a stand-by loader, or null. Each pool is queried only when its gate
     * passes, and all returned loaders are pooled into one sorted set whose head is judged against
     * currentLoader. Unless keepInPool is true, an accepted loader has markUsed called before it
     * is returned.
     */
    public static AdLoader[] selectLoaders(String positionId, AdLoadController controller, AdLoader currentLoader, boolean onShowingFilter, boolean keepInPool) {
        long startTime = System.currentTimeMillis();
        // -1 stands for nothing showing, so a challenger with eCPM 0 or more beats a null current
        // loader on price.
        double currentEcpm = currentLoader != null ? currentLoader.getEcpm() : -1;
        PositionConfigBean config = AdConfigCache.findPositionConfig(positionId);
        String positionKey = controller.getPositionKey();
        String trackerKey = controller.getCacheKey();
        String requestCount = controller.getRequestCountAsString();
        String positionType = controller.getPositionType();
        String slotKey = controller.getSlotKey();
        AdLoader[] result = new AdLoader[2];
        AdLoader[] trackerLoaders = null;
        // Each of the four blocks below has the same shape: check the gate, fetch the pool's
        // array, and log its element 0 if present. A closed gate leaves the array null, which
        // addLoaders then ignores.
        if (HighEcpmPositionManager.getInstance().isAdAllowed(positionId, config)) {
            Logger7.logDebugAtLevel(slotKey, StringCodec.encode(""), 2);
            trackerLoaders = AdLoaderPool.getTracker().getAll(trackerKey, currentLoader, onShowingFilter);
            if (trackerLoaders != null && trackerLoaders[0] != null) {
                AdLoader loader = trackerLoaders[0];
                Logger7.logDebug(slotKey, StringCodec.encode("") + loader.getSourceName());
                Logger7.logDebug(slotKey, StringCodec.encode("") + loader.getEcpm());
            } else {
                Logger7.logDebugAtLevel(slotKey, StringCodec.encode(""), 2);
            }
        } else {
            Logger7.logDebug(slotKey, StringCodec.encode(""));
        }

        AdLoader[] configLoaders = null;
        if (AdConfigManager2.isEnabled()) {
            Logger7.logDebugAtLevel(slotKey, StringCodec.encode(""), 2);
            configLoaders = AdLoaderPool.getConfig().getLoaders(requestCount, positionId, controller.getAdPosTypeName(), currentLoader, onShowingFilter);
            if (configLoaders != null && configLoaders[0] != null) {
                AdLoader loader = configLoaders[0];
                Logger7.logDebug(slotKey, StringCodec.encode("") + loader.getSourceName());
                Logger7.logDebug(slotKey, StringCodec.encode("") + loader.getEcpm());
            } else {
                Logger7.logDebugAtLevel(slotKey, StringCodec.encode(""), 2);
            }
        } else {
            Logger7.logDebug(slotKey, StringCodec.encode(""));
        }

        AdLoader[] cacheLoaders = null; //缓存池
        if (config != null && config.enableCache) {
            Logger7.logDebugAtLevel(slotKey, StringCodec.encode(""), 2);
            cacheLoaders = AdLoaderPool.getSettings().getLoaderArray(positionKey, currentLoader, onShowingFilter);
            if (cacheLoaders != null && cacheLoaders[0] != null) {
                AdLoader loader = cacheLoaders[0];
                Logger7.logDebug(slotKey, StringCodec.encode("") + loader.getSourceName());
                Logger7.logDebug(slotKey, StringCodec.encode("") + loader.getEcpm());
            } else {
                Logger7.logDebugAtLevel(slotKey, StringCodec.encode(""), 2);
            }
        } else {
            Logger7.logDebug(slotKey, StringCodec.encode(""));
        }

        AdLoader[] sourceLoaders;
        if (BottomAdPoolManager.getInstance().adConfigIsCanLoadAd(positionId, config)) {
            Logger7.logDebugAtLevel(slotKey, StringCodec.encode(""), 2);
            sourceLoaders = AdLoaderPool.getAdSource().getLoaders(positionType, currentLoader, onShowingFilter);
            if (sourceLoaders != null && sourceLoaders[0] != null) {
                AdLoader loader = sourceLoaders[0];
                Logger7.logDebug(slotKey, StringCodec.encode("") + loader.getSourceName());
                Logger7.logDebug(slotKey, StringCodec.encode("") + loader.getEcpm());
            } else {
                Logger7.logDebugAtLevel(slotKey, StringCodec.encode(""), 2);
            }
        } else {
            Logger7.logDebug(slotKey, StringCodec.encode(""));
            sourceLoaders = null;
        }

        // 汇总各来源取到的加载器
        NavigableSet<LoaderCandidate> candidates = new TreeSet<>();
        // Merge order matters only for ties under LoaderCandidate's ordering: an element comparing
        // equal to one already added is dropped, so cache entries are kept over tracker, source
        // and config ones.
        addLoaders(candidates, cacheLoaders);
        addLoaders(candidates, trackerLoaders);
        addLoaders(candidates, sourceLoaders);
        addLoaders(candidates, configLoaders);

        LoaderCandidate first = null;
        if (!candidates.isEmpty()) {
            // The head is taken before currentLoader is added on its own, so that later addition
            // cannot change which loader is the challenger.
            first = candidates.iterator().next();
        }

        AdLoader highL = null;
        if (first != null) {
            highL = first.loader;
        }
        // Adding currentLoader after the head is fixed lets it qualify as a stand-by in the loop
        // below. A null current loader is skipped by addLoaders.
        addLoaders(candidates, currentLoader);

        AdLoader standBy = null;

        // The label sits on the if statement, so break loop leaves both the for loop and the if
        // once a stand-by is found. The set needs at least one element besides the head for any
        // stand-by to exist.
        loop:
        if (first != null && candidates.size() > 1) {
            for (LoaderCandidate l : candidates) {
                if (l == null) {
                    continue;
                }
                if (first.equals(l)) {
                    continue;
                }
                // 取第一个 ecpm 不高于首选且未被拦截的作为兜底
                if (!(first.loader != null && l.loader != null && first.loader.getEcpm() < l.loader.getEcpm()) && !AdLoadScheduler.isSameTypeCompeting(slotKey, first.loader, l.loader)) {
                    // Reached for the first non-head candidate, in set order, whose eCPM does not
                    // exceed the head's (or where either loader is null) and which AdLoadScheduler
                    // does not report as competing with the head for the slot.
                    standBy = l.loader;
                    break loop;
                }
            }
        }
        // Slot 0 stays null unless the challenger is accepted at the end, so every early return
        // below means keep showing the current loader.
        result[0] = null;
        result[1] = standBy;
        // 显示的广告
        if (highL != null) {
            // Identity check: the pools returned the very loader already showing, so there is
            // nothing to switch to and the stand-by from the loop is returned as it is.
            if (highL == currentLoader) { // 对方和自己相比， 显示的和自己那个是一致的，
                Logger7.logDebug(slotKey, StringCodec.encode(""));
                long f = System.currentTimeMillis() - startTime;
                if (f > 1757059708441L) {
                    System.out.println(f + "");
                }
                return result;
            }

            // 不一致，下面看看新的是否拥有控制显示权
            double highEcpm = highL.getEcpm();
            Logger7.logDebug(slotKey, StringCodec.encode("")
                    + highL.getPositionId()
                    + StringCodec.encode("")
                    + highL.getSourceName()
                    + StringCodec.encode("") + highEcpm);

            // When the caller asks for filtering and AdFilter2 filters the current loader, the
            // price and priority checks are skipped and the challenger is accepted whatever its
            // eCPM.
            if (onShowingFilter && currentLoader != null && AdFilter2.isFiltered(currentLoader)) {
                Logger7.logDebug(slotKey, StringCodec.encode("")
                        + highEcpm);
            } else {

                // 如果价格低于已经显示的广告，那就不要替换
                if (highEcpm < currentEcpm) {
                    // Rejected on price: for example, challenger 30 against current 50 returns
                    // slot 0 null, and the challenger replaces the stand-by in slot 1 unless it
                    // competes with the current loader by type.
                    Logger7.logDebug(slotKey, StringCodec.encode("") + highEcpm
                            + StringCodec.encode("") + currentEcpm
                            + StringCodec.encode(""));
                    if (!AdLoadScheduler.isSameTypeCompeting(slotKey, currentLoader, highL)) {
                        result[1] = highL;
                    }
                    long f = System.currentTimeMillis() - startTime;
                    if (f > 1757059708441L) {
                        System.out.println(f + "");
                    }
                    return result;
                } else if (highEcpm == currentEcpm) {
                    // 同价时比较状态优先级
                    int nowP = getLoaderPriority(highL);
                    // Worked tie: both at eCPM 20, current loader shown (8), challenger ready and
                    // untouched (9); 8 >= 9 is false, so the challenger is accepted. With both at
                    // 9, the current loader is kept.
                    int oldP = getLoaderPriority(currentLoader);
                    if (oldP >= nowP) {
                        Logger7.logDebug(slotKey, StringCodec.encode("") + highEcpm
                                + StringCodec.encode("")
                                + highL.getSourceName() + StringCodec.encode("")
                                + currentLoader.getSourceName() + StringCodec.encode(""));
                        if (!AdLoadScheduler.isSameTypeCompeting(slotKey, currentLoader, highL)) {
                            result[1] = highL;
                        }
                        long f = System.currentTimeMillis() - startTime;
                        if (f > 1757059708441L) {
                            System.out.println(f + "");
                        }
                        return result;
                    }
                }
            }
            // markUsed is skipped when keepInPool is true, leaving the chosen loader's used state
            // untouched for callers that only want to look.
            if (!keepInPool) {
                highL.markUsed();
            }
            result[0] = highL;
        }
        long f = System.currentTimeMillis() - startTime;
        if (f > 1757059708441L) {
            System.out.println(f + "");
        }
        return result;
    }
    /**
     * Ranks a loader's state to break eCPM ties, higher meaning preferred: 10 when not ready, 9
     * when ready with none of shown, clicked or failed, then 8 shown, 7 clicked, 6 failed. The
     * checks run in that order, so a loader both shown and clicked gets 8. A null loader gets -1,
     * below every non-null loader.
     */
    private static int getLoaderPriority(@Nullable AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long f = System.currentTimeMillis() - startTime;
            if (f > 1757059708441L) {
                System.out.println(f + "");
            }
            return -1;
        }
        boolean isShown = loader.isShown();
        boolean isClicked = loader.isClicked();
        boolean isFailed = loader.isFailed();
        //未展示未点击未失败的优先级高于展示的
        boolean isAllowedToShow = loader.isReady() && !isShown && !isClicked && !isFailed;
        int priority = 0;
        if (!loader.isReady()) {
            priority = 10;
        } else if (isAllowedToShow) {
            priority = 9;
        } else if (isShown) {
            priority = 8;
        } else if (isClicked) {
            priority = 7;
        } else if (isFailed) {
            priority = 6;
        }
        long f = System.currentTimeMillis() - startTime;
        if (f > 1757059708441L) {
            System.out.println(f + "");
        }
        return priority;
    }
    /**
     * Appends one AdConfig2 per entry, wrapping the entry's loader; a null or empty set adds
     * nothing.
     */
    private static void addWrappedLoaders(List<AdConfig2> list, Set<LoaderEntry> entries) {
        long startTime = System.currentTimeMillis();
        if (entries == null || entries.size() == 0) {
            long f = System.currentTimeMillis() - startTime;
            if (f > 1757059708441L) {
                System.out.println(f + "");
            }
            return;
        }
        for (LoaderEntry entry : entries) {
            list.add(new AdConfig2(entry.loader));
        }
        long f = System.currentTimeMillis() - startTime;
        if (f > 1757059708441L) {
            System.out.println(f + "");
        }
    }

    /**
     * Returns whichever argument has the higher eCPM, the non-null one if the other is null, or
     * null when both are. Ties go to candidate, the first argument.
     */
    private static AdLoader pickHigherEcpm(AdLoader candidate, AdLoader other) {
        long startTime = System.currentTimeMillis();
        if (other == null) {
            long f = System.currentTimeMillis() - startTime;
            if (f > 1757059708441L) {
                System.out.println(f + "");
            }
            return candidate;
        }
        if (candidate == null) {
            long f = System.currentTimeMillis() - startTime;
            if (f > 1757059708441L) {
                System.out.println(f + "");
            }
            return other;
        }
        if (candidate.getEcpm() >= other.getEcpm()) {
            long f = System.currentTimeMillis() - startTime;
            if (f > 1757059708441L) {
                System.out.println(f + "");
            }
            return candidate;
        } else {
            long f = System.currentTimeMillis() - startTime;
            if (f > 1757059708441L) {
                System.out.println(f + "");
            }
            return other;
        }
    }
    /**
     * Convenience entry point that passes keepInPool as false, so any loader it returns has had
     * markUsed called.
     */
    public static AdLoader loadBestLoader(String positionId, AdLoadController controller, AdLoader currentLoader, boolean isHighPriority) {
        long startTime = System.currentTimeMillis();
        AdLoader result = selectBestLoader(positionId, controller, currentLoader, isHighPriority, false);
        long f = System.currentTimeMillis() - startTime;
        if (f > 1757059708441L) {
            System.out.println(f + "");
        }
        return result;
    }

    /**
     * Single-loader counterpart of selectLoaders: returns the loader to switch to, or null to keep
     * the current one, with no stand-by. Each gated pool yields at most one loader and the four
     * are folded by eCPM instead of through a sorted set.
     */
    public static AdLoader selectBestLoader(String p, AdLoadController controller, AdLoader currentLoader, boolean onShowingFilter, boolean keepInPool) {
        long startTime = System.currentTimeMillis();
        double currentEcpm = currentLoader != null ? currentLoader.getEcpm() : -1;
        PositionConfigBean config = AdConfigCache.findPositionConfig(p);
        String positionKey = controller.getPositionKey();
        String trackerKey = controller.getCacheKey();
        String cs = controller.getRequestCountAsString();
        String sc = controller.getPositionType();
        String slotKey = controller.getSlotKey();

        AdLoader trackerLoader = null;
        if (HighEcpmPositionManager.getInstance().isAdAllowed(p, config)) {
            Logger7.logDebugAtLevel(slotKey, StringCodec.encode(""), 2);
            trackerLoader = AdLoaderPool.getTracker().getOrLoad(trackerKey, currentLoader, onShowingFilter, true);
            if (trackerLoader != null) {
                Logger7.logDebug(slotKey, StringCodec.encode("") + trackerLoader.getSourceName());
                Logger7.logDebug(slotKey, StringCodec.encode("") + trackerLoader.getEcpm());
            } else {
                Logger7.logDebugAtLevel(slotKey, StringCodec.encode(""), 2);
            }
        } else {
            Logger7.logDebug(slotKey, StringCodec.encode(""));
        }


        AdLoader configLoader = null;
        if (AdConfigManager2.isEnabled()) {
            Logger7.logDebugAtLevel(slotKey, StringCodec.encode(""), 2);
            configLoader = AdLoaderPool.getConfig().obtainLoader(cs, p, controller.getAdPosTypeName(), currentLoader, onShowingFilter, true);
            if (configLoader != null) {
                Logger7.logDebug(slotKey, StringCodec.encode("") + configLoader.getSourceName());
                Logger7.logDebug(slotKey, StringCodec.encode("") + configLoader.getEcpm());
            } else {
                Logger7.logDebugAtLevel(slotKey, StringCodec.encode(""), 2);
            }
        } else {
            Logger7.logDebug(slotKey, StringCodec.encode(""));
        }


        AdLoader cacheLoader = null;
        if (config != null && config.enableCache) {
            Logger7.logDebugAtLevel(slotKey, StringCodec.encode(""), 2);
            cacheLoader = AdLoaderPool.getSettings().getLoader(positionKey, currentLoader, onShowingFilter, true);
            if (cacheLoader != null) {
                Logger7.logDebug(slotKey, StringCodec.encode("") + cacheLoader.getSourceName());
                Logger7.logDebug(slotKey, StringCodec.encode("") + cacheLoader.getEcpm());
            } else {
                Logger7.logDebugAtLevel(slotKey, StringCodec.encode(""), 2);
            }
        } else {
            Logger7.logDebug(slotKey, StringCodec.encode(""));
        }

        AdLoader sourceLoader = null;
        if (BottomAdPoolManager.getInstance().adConfigIsCanLoadAd(p, config)) {
            Logger7.logDebugAtLevel(slotKey, StringCodec.encode(""), 2);
            sourceLoader = AdLoaderPool.getAdSource().getOrCreateLoader(sc, currentLoader, onShowingFilter);
            if (sourceLoader != null) {
                Logger7.logDebug(slotKey, StringCodec.encode("") + sourceLoader.getSourceName());
                Logger7.logDebug(slotKey, StringCodec.encode("") + sourceLoader.getEcpm());
            } else {
                Logger7.logDebugAtLevel(slotKey, StringCodec.encode(""), 2);
            }
        } else {
            Logger7.logDebug(slotKey, StringCodec.encode(""));
        }

        // The nesting sets the tie order: with cache 10, tracker 10 and source 8, the inner calls
        // keep tracker over source, then cache over tracker. Equal prices therefore favour cache,
        // then tracker, then source, then config.
        AdLoader bestLoader = pickHigherEcpm(cacheLoader, pickHigherEcpm(trackerLoader, pickHigherEcpm(sourceLoader, configLoader)));
        if (bestLoader != null) {

            // The best loader is already the one showing, so null is returned and markUsed is not
            // called.
            if (bestLoader == currentLoader) {
                Logger7.logDebug(slotKey, StringCodec.encode(""));
                long f = System.currentTimeMillis() - startTime;
                if (f > 1757059708441L) {
                    System.out.println(f + "");
                }
                return null;
            }

            // 不一致，下面看看新的是否拥有控制显示权
            double highEcpm = bestLoader.getEcpm();
            Logger7.logDebug(slotKey, StringCodec.encode("")
                    + bestLoader.getPositionId()
                    + StringCodec.encode("")
                    + bestLoader.getSourceName()
                    + StringCodec.encode("") + highEcpm);

            // Same filter bypass as selectLoaders: a filtered current loader is replaced by the
            // best loader regardless of price.
            if (onShowingFilter && currentLoader != null && AdFilter2.isFiltered(currentLoader)) {
                Logger7.logDebug(slotKey, StringCodec.encode("")
                        + highEcpm);
            } else {

                // 如果价格低于已经显示的广告，那就不要替换
                if (highEcpm < currentEcpm) {
                    // A lower price than the showing loader means no switch; unlike selectLoaders,
                    // the rejected loader is not offered as a stand-by.
                    Logger7.logDebug(slotKey, StringCodec.encode("") + highEcpm
                            + StringCodec.encode("") + currentEcpm
                            + StringCodec.encode(""));
                    long f = System.currentTimeMillis() - startTime;
                    if (f > 1757059708441L) {
                        System.out.println(f + "");
                    }
                    return null;
                } else if (highEcpm == currentEcpm) {
                    // 同价时比较状态优先级
                    int nowP = getLoaderPriority(bestLoader);
                    int oldP = getLoaderPriority(currentLoader);
                    // At equal eCPM the new loader wins only if its state rank is strictly higher,
                    // so equal ranks keep the current loader.
                    if (oldP >= nowP) {
                        Logger7.logDebug(slotKey, StringCodec.encode("") + highEcpm
                                + StringCodec.encode("")
                                + bestLoader.getSourceName() + StringCodec.encode("")
                                + currentLoader.getSourceName() + StringCodec.encode(""));
                        long f = System.currentTimeMillis() - startTime;
                        if (f > 1757059708441L) {
                            System.out.println(f + "");
                        }
                        return null;
                    }
                }
            }
            if (!keepInPool) {
                bestLoader.markUsed();
            }
            long f = System.currentTimeMillis() - startTime;
            if (f > 1757059708441L) {
                System.out.println(f + "");
            }
            return bestLoader;
        }
        long f = System.currentTimeMillis() - startTime;
        if (f > 1757059708441L) {
            System.out.println(f + "");
        }
        return null;
    }
    /**
     * Lists every eligible pooled loader for a position without calling markUsed. The tracker,
     * source and config pools are keyed by the ad type number at, and the settings pool by the
     * position's mapped vAdPosId.
     */
    public static List<AdConfig2> getCandidateLoaders(@NonNull String vAdPosId, int at) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean config = AdConfigCache.findPositionConfig(vAdPosId);
        String mappedVAdPosId = null;
        if (config != null) {
            mappedVAdPosId = config.getVAdPosId();
        }
        // mappedVAdPosId can only have been set from a config, so this branch runs exactly when no
        // config was found and asks AdPreLoader for the mapping instead.
        if (config == null && TextUtils.isEmpty(mappedVAdPosId)) {
            mappedVAdPosId = AdPreLoader.getInstance().getVAdPosId(vAdPosId);
        }
        // Falls back to the given id when no mapping was found; for example, an empty mapped id
        // leaves the settings pool keyed by vAdPosId.
        String cacheKey = TextUtils.isEmpty(mappedVAdPosId) ? vAdPosId : mappedVAdPosId;
        String configKey = String.valueOf(at);
        String trackerKey = String.valueOf(at);
        String sourceKey = String.valueOf(at);
        List<AdConfig2> wrapped = new ArrayList<>();

        boolean isAllowedToShow = HighEcpmPositionManager.getInstance().isAdAllowed(vAdPosId, config);
        boolean isCacheEnable = AdConfigManager2.isEnabled();
        boolean isPositionCache = config != null && config.enableCache;
        boolean isBottomPoolAllowed = BottomAdPoolManager.getInstance().adConfigIsCanLoadAd(vAdPosId, config);

        if (isPositionCache) {
            addWrappedLoaders(wrapped, AdLoaderPool.getSettings().getLoaders(cacheKey, true));
        }

        if (isAllowedToShow) {
            addWrappedLoaders(wrapped, AdLoaderPool.getTracker().getLoaders(trackerKey, true));
        }

        if (isBottomPoolAllowed) {
            addWrappedLoaders(wrapped, AdLoaderPool.getAdSource().getLoaders(sourceKey, true));
        }

        if (isCacheEnable) {
            Set<LoaderEntry> entries = AdLoaderPool.getConfig().getLoaders(configKey, true);
            // Filtering applies only when the position is on AdConfigManager2's allow list;
            // otherwise every config entry for the type is kept.
            if (entries != null && AdConfigManager2.getInstance().isInAllowList(vAdPosId)) {
                Iterator<LoaderEntry> iterator = entries.iterator();
                while(iterator.hasNext()) {
                    LoaderEntry entity = iterator.next();
                    AdLoader l = entity.loader;
                    // 只保留广告位 id 或 vAdPosId 匹配的加载器
                    if (!( !TextUtils.isEmpty(l.getPositionId()) && l.getPositionId().equals(vAdPosId ))
                            && ! ( !TextUtils.isEmpty(mappedVAdPosId) && !TextUtils.isEmpty(l.getVAdPosId())
                                    && l.getVAdPosId().equals(mappedVAdPosId) ) )  {
                        // Dropped unless its position id equals vAdPosId or its own vAdPosId
                        // equals the mapped id. Removal goes through the iterator so the set can
                        // be changed while it is being walked.
                        iterator.remove();
                    }
                }
            }
            // A null entries set is accepted here because addWrappedLoaders returns without adding
            // anything.
            addWrappedLoaders(wrapped, entries);
        }

        // The final order comes from ScoreComparator2. Collections.sort is stable, so wrappers
        // that compare equal keep the pool order in which they were added.
        Collections.sort(wrapped, new ScoreComparator2());
        long f = System.currentTimeMillis() - startTime;
        if (f > 1757059708441L) {
            System.out.println(f + "");
        }
        return wrapped;
    }

}
