package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public abstract class LoaderPool {
    public final Map<String, ConcurrentSkipListSet<AdSlot2>> entriesByKey = new ConcurrentHashMap<>();

    public String logTag = StringDecoder.encode("");

    public boolean disabled = false;

    public boolean hasActiveLoader(String key, boolean skipLoadingCheck) {
        long t0 = System.currentTimeMillis();
        boolean r = checkLoaders(key, null, null, skipLoadingCheck);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }


    public void addLoader2(String key, AdLoader loader) {
        long t0 = System.currentTimeMillis();
        if (loader == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }
        if (!loader.isReady()) {
            if (SdkManager.isDebugEnabled()) {
                Logger7.logInfo(logTag,
                        StringDecoder.encode("") + key
                                + StringDecoder.encode("") + loader.getCodeId()
                                + StringDecoder.encode("")
                                + (loader.getRequest() != null ? loader.getRequest().getPositionId() : "")
                                + StringDecoder.encode(""));

            }
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }
        if (loader.isExpired()) {
            if (SdkManager.isDebugEnabled()) {
                Logger7.logInfo(logTag,
                        StringDecoder.encode("") + key
                                + StringDecoder.encode("") + loader.getCodeId()
                                + StringDecoder.encode("")
                                + (loader.getRequest() != null ? loader.getRequest().getPositionId() : "")
                                + StringDecoder.encode(""));
            }
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }

        AdRequest request = loader.getRequest();
        boolean useNow;
        if (request == null) {
            useNow = true;
        } else if (request.isSharedCache() || request.isGlobalCache()) {
            loader.enableSharedCache();
            useNow = true;
        } else if (request.isBiddingCache()) {
            loader.enableBiddingCache();
            useNow = false;
        } else if (request.isSecondaryCache()) {
            loader.enableSecondaryCache();
            useNow = false;
        } else {
            useNow = true;
        }

        AdLoader currentLoader = loader.getCurrentLoader();
        ConcurrentSkipListSet<AdSlot2> set;
        if (entriesByKey.containsKey(key)) {
            set = entriesByKey.get(key);
            if (set == null) {
                set = new ConcurrentSkipListSet<AdSlot2>();
            }
        } else {
            set = new ConcurrentSkipListSet<>();
            entriesByKey.put(key, set);
        }

        AdSlot2 entry = AdSlot2.createNow(currentLoader);
        set.add(entry);
        if (SdkManager.isDebugEnabled()) {
            Logger7.logDebugAtLevel(logTag,
                    StringDecoder.encode("") + key
                            + StringDecoder.encode("") + currentLoader.getCodeId()
                            + StringDecoder.encode("") + currentLoader.getPriceLevel()
                            + StringDecoder.encode("")
                            + (currentLoader.getRequest() != null ? currentLoader.getRequest().getPositionId() : "")
                            + StringDecoder.encode(""), 2);
        }

        if (useNow) {
            trimSet(set, loader);
        }
        assignPositions(set, request != null && request.isOffsetEnabled() && loader.getNextLoader() != null ? 1 : 0);

        entriesByKey.put(key, set);

        if (SdkManager.isDebugEnabled()) {
            Logger7.logDebugAtLevel(logTag,
                    StringDecoder.encode("") + key
                            + StringDecoder.encode("") + set.toString(),
                    2);
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }


    private void onLoaderEvicted(AdLoader evictedLoader, AdLoader replacementLoader) {
        long t0 = System.currentTimeMillis();
        if (!AdRuntimeState.getInstance().isFilterEnabled()) {
            Logger7.logDebug(StringDecoder.encode(""),
                    StringDecoder.encode("")
                            + evictedLoader.getSourceInfo().getName()
                            + StringDecoder.encode("") + evictedLoader.getTitle() + " "
                            + evictedLoader.getCodeId() + " " + evictedLoader.getPriceLevel()
                            + StringDecoder.encode(""));
            Logger7.logDebug(StringDecoder.encode(""),
                    StringDecoder.encode("") + evictedLoader.getTitle() + " "
                            + evictedLoader.getCodeId()
                            + StringDecoder.encode(""));
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }
        Logger7.logDebug(StringDecoder.encode(""), StringDecoder.encode(""));
        if (evictedLoader != null && evictedLoader.getLoadedCount() == 0) {
            Logger7.logDebug(StringDecoder.encode(""),
                    StringDecoder.encode("")
                            + evictedLoader.getSourceInfo().getName() + StringDecoder.encode("")
                            + evictedLoader.getTitle() + " " + evictedLoader.getCodeId() + " "
                            + evictedLoader.getPriceLevel() + StringDecoder.encode(""));
            if (evictedLoader.getRequest() != null) {
                LoaderReplacer.showLoader(evictedLoader, replacementLoader);
            } else {
                Logger7.logWarn(StringDecoder.encode(""), StringDecoder.encode(""));
            }
            Logger7.logDebug(StringDecoder.encode(""),
                    StringDecoder.encode("")
                            + evictedLoader.getSourceInfo().getName()
                            + StringDecoder.encode("") + evictedLoader.getTitle() + " "
                            + evictedLoader.getCodeId() + " " + evictedLoader.getPriceLevel()
                            + StringDecoder.encode(""));
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }
        Logger7.logDebug(StringDecoder.encode(""),
                StringDecoder.encode("")
                        + evictedLoader.getSourceInfo().getName()
                        + StringDecoder.encode("") + evictedLoader.getTitle() + " "
                        + evictedLoader.getCodeId() + " " + evictedLoader.getPriceLevel()
                        + StringDecoder.encode(""));
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }

    public void clearEntries(String key) {
        long t0 = System.currentTimeMillis();
        if (key == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }
        Logger7.logInfo(logTag,
                StringDecoder.encode("") + key + StringDecoder.encode(""));
        if (entriesByKey.containsKey(key)) {
            ConcurrentSkipListSet<AdSlot2> set = entriesByKey.get(key);
            if (set != null) {
                set.clear();
                if (SdkManager.isDebugEnabled()) {
                    Logger7.logInfo(logTag, StringDecoder.encode("") + key
                            + StringDecoder.encode("") + set.toString());
                }
            }
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }

    public boolean hasLoader(String key) {
        long t0 = System.currentTimeMillis();
        boolean r = checkLoaders(key, null, null, !isFilterEnabled());
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public Set<AdSlot2> getEntries(String key) {
        long t0 = System.currentTimeMillis();
        Set<AdSlot2> r = findEntries(key, false);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public Collection<? extends SortedSet<AdSlot2>> getAllEntries() {
        long t0 = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<AdSlot2>> r = entriesByKey.values();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public void putEntries(String key, Set<AdSlot2> providedAll, Set<AdSlot2> providedNew) {
        long t0 = System.currentTimeMillis();
        Logger7.logInfo(logTag, StringDecoder.encode("") + key
                + StringDecoder.encode(""));
        if (providedAll == null || providedAll.isEmpty()) {
            Logger7.logDebugAtLevel(logTag,
                    StringDecoder.encode("") + key
                            + StringDecoder.encode(""),
                    2);

        } else {
            for (AdSlot2 entry : providedAll) {
                if (providedNew != null && entry != null && entry.loader.isExpired()) {
                    providedNew.add(entry);
                }
            }
            Logger7.logInfo(logTag,
                    StringDecoder.encode("") + key + StringDecoder.encode("") + providedAll.toString());
            ConcurrentSkipListSet<AdSlot2> merged = entriesByKey.get(key);
            if (merged == null) {
                merged = new ConcurrentSkipListSet<>();
                entriesByKey.put(key, merged);
            }

            if (providedNew == null || providedNew.size() == 0) {
                merged.addAll(providedAll);
            } else {
                for (AdSlot2 entry : providedAll) {
                    if (!providedNew.contains(entry)) {
                        merged.add(entry);
                    } else {
                        Logger7.logWarn(logTag,
                                StringDecoder.encode("") + key + StringDecoder.encode("") + entry.loader.getCodeId()
                                        + StringDecoder.encode(""));
                    }
                }
            }

            AdLoader sampleLoader = providedAll.iterator().next().loader;

            trimSet(merged, sampleLoader);

            if (Logger7.isDebugEnabled()) {
                Logger7.logInfo(logTag, StringDecoder.encode("") + key
                        + StringDecoder.encode("") + merged.toString());
            }
            providedAll.clear();
            if (Logger7.isDebugEnabled()) {
                Logger7.logInfo(logTag,
                        StringDecoder.encode("") + key + StringDecoder.encode("") + providedAll.toString());
            }
            LoaderController.dispatchLoaders(merged, true);
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }


    public boolean isNotReady(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        boolean r = loader != null && loader.getLoadedCount() == 0 && !loader.isPending();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public int countLoaders(String key, boolean done) {
        long t0 = System.currentTimeMillis();
        if (key == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return 0;
        }
        if (entriesByKey.containsKey(key)) {
            ConcurrentSkipListSet<AdSlot2> set = entriesByKey.get(key);
            if (set != null && !set.isEmpty()) {
                set = pruneSet(set);
            }
            List<AdSlot2> subset = new ArrayList<>();
            if (set != null) {
                for (AdSlot2 entry : set) {
                    AdLoader loader = entry.loader;
                    if (loader != null) {
                        if (done) {
                            subset.add(entry);
                        } else {
                            if (!isNotReady(loader)) {
                                subset.add(entry);
                            }
                        }
                    }
                }
            }
            int n = subset.size();
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return n;
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return 0;
    }

    private boolean hasReadyLoader(String key) {
        long t0 = System.currentTimeMillis();
        if (key == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return false;
        }
        if (entriesByKey.containsKey(key)) {
            ConcurrentSkipListSet<AdSlot2> set = entriesByKey.get(key);
            if (set != null && !set.isEmpty()) {
                set = pruneSet(set);
            }
            List<AdSlot2> entries = new ArrayList<>();
            if (set != null) {
                for (AdSlot2 entry : set) {
                    AdLoader loader = entry.loader;
                    if (loader != null && loader.getLoadedCount() > 0) {
                        entries.add(entry);
                    }
                }
            }

            boolean has = !entries.isEmpty();
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return has;
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return false;
    }

    public ConcurrentSkipListSet<AdSlot2> pruneSet(ConcurrentSkipListSet<AdSlot2> set) {
        ConcurrentSkipListSet<AdSlot2> result = set;
        long t0 = System.currentTimeMillis();
        if (set == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708451L) {
                System.out.println(dt + "");
            }
            return null;
        }
        int position = -1;
        List<AdLoader> toRemove = new ArrayList<>();
        boolean changed = false;

        for (AdSlot2 entry : set) {
            AdLoader loader = entry.loader;
            boolean isEmpty = loader.getLoadedCount() == 0;
            position = loader.getPosition();
            boolean recycled;
            boolean pruned = false;
            if (entry.isStale()) {
                reportLoaderStatus(loader, 1, 0);
                recycled = set.remove(entry);
                Logger7.logDebug(StringDecoder.encode(""),
                        StringDecoder.encode("")
                                + loader.getTitle() + StringDecoder.encode("") + loader.getCodeId()
                                + StringDecoder.encode("") + loader.getPriceLevel() + StringDecoder.encode("")
                                + recycled);
                pruned = true;
            } else if (loader.hasFlag(4)) {
                reportLoaderStatus(loader, 3, 4);
                recycled = set.remove(entry);
                Logger7.logDebug(StringDecoder.encode(""),
                        StringDecoder.encode("")
                                + loader.getTitle() + StringDecoder.encode("") + loader.getCodeId()
                                + StringDecoder.encode("") + loader.getPriceLevel() + StringDecoder.encode(""));
                pruned = true;
            } else if (loader.hasFlag(8)) {
                reportLoaderStatus(loader, 3, 8);
                recycled = set.remove(entry);
                Logger7.logDebug(StringDecoder.encode(""),
                        StringDecoder.encode("")
                                + loader.getTitle() + StringDecoder.encode("") + loader.getCodeId()
                                + StringDecoder.encode("") + loader.getPriceLevel() + StringDecoder.encode(""));
                pruned = true;
            } else if (loader.hasFlag(2)) {
                reportLoaderStatus(loader, 3, 2);
                recycled = set.remove(entry);
                Logger7.logDebug(StringDecoder.encode(""),
                        StringDecoder.encode("")
                                + loader.getTitle() + StringDecoder.encode("") + loader.getCodeId()
                                + StringDecoder.encode("") + loader.getPriceLevel() + StringDecoder.encode(""));
                pruned = true;
            } else if (loader.hasFlag(16)) {
                reportLoaderStatus(loader, 3, 16);
                set.remove(entry);
                Logger7.logDebug(StringDecoder.encode(""),
                        StringDecoder.encode("")
                                + loader.getTitle() + StringDecoder.encode("") + loader.getCodeId()
                                + StringDecoder.encode("") + loader.getPriceLevel() + StringDecoder.encode(""));
                pruned = true;
                recycled = false;
            } else if (loader.isExpired()) {
                reportLoaderStatus(loader, 2, 0);
                recycled = set.remove(entry);
                Logger7.logDebug(StringDecoder.encode(""),
                        StringDecoder.encode("")
                                + loader.getTitle() + StringDecoder.encode("") + loader.getCodeId()
                                + StringDecoder.encode("") + loader.getPriceLevel() + StringDecoder.encode(""));
                pruned = true;
                isEmpty = false;
            } else {
                recycled = false;
            }
            if (pruned) {
                changed = true;
            }

            if (pruned && isEmpty) {
                AdLoader candidateLoader = findBestLoader(loader);
                onLoaderEvicted(entry.loader, candidateLoader);
            }
            // 从集合中移除失败的，按loader再清除一次
            if (pruned && !recycled) {
                toRemove.add(loader);
            }
        }

        if (toRemove.size() != 0) {
            result = removeLoaders(set, toRemove);
            toRemove.clear();
        }

        if (changed) {
            if (result == null || result.size() == 0) {
                onPoolEmpty(position);
            }
            LoaderController.dispatchLoaders(result, false);
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
        return result;
    }

    private ConcurrentSkipListSet<AdSlot2> removeLoaders(ConcurrentSkipListSet<AdSlot2> set, List<AdLoader> toRemove) {
        long t0 = System.currentTimeMillis();
        if (toRemove == null || toRemove.size() == 0) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return set;
        }
        if (set == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return null;
        }
        if (set.size() == 0) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return set;
        }

        List<AdSlot2> filtered = new ArrayList<>();
        for (AdSlot2 entry : set) {
            boolean skip = false;
            for (AdLoader loader : toRemove) {
                if (entry.loader.getSessionId().equals(loader.getSessionId())
                        && entry.loader.getCodeId().equals(loader.getCodeId())) {
                    skip = true;
                    Logger7.logWarn(logTag, StringDecoder.encode("")
                            + loader.getCodeId());
                    break;
                }
            }
            if (!skip) {
                filtered.add(entry);
            }
        }
        set.clear();
        set.addAll(filtered);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return set;
    }


    private void assignPositions(ConcurrentSkipListSet<AdSlot2> set, int startPos) {
        long t0 = System.currentTimeMillis();
        if (set == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }
        for (AdSlot2 entry : set) {
            entry.loader.setSortPosition(startPos);
            startPos++;
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }

    // 选择价格较高的loader，一个为空时返回另一个
    private AdLoader pickHigherPrice(AdLoader a, AdLoader b) {
        long t0 = System.currentTimeMillis();
        if (a == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return b;
        }
        if (b == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return a;
        }
        AdLoader r = (a.getPrice() >= b.getPrice()) ? a : b;
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    // 在相关key的池中找价格最高的loader，不低于当前loader时返回它
    private AdLoader findBestLoader(AdLoader current) {
        long t0 = System.currentTimeMillis();
        AdRequest request = current.getRequest();
        String key3 = "";
        String key1 = request != null ?
                StringDecoder.encode("") + current.getRequest().getGroupId() : "";
        String key2 = current.getRequest() != null ? StringDecoder.encode("") + current.getRequest().getSourceId() : "";
        if (current.getRequest() != null) {
            key3 = current.getRequest().getPositionId();
        }
        AdLoader chosen = null;

        try {
            Iterator<String> iterator = entriesByKey.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key.equals(key1) || key.equals(key2) || key.equals(key3)) {
                    ConcurrentSkipListSet<AdSlot2> set = entriesByKey.get(key);
                    if (set != null && set.size() != 0) {
                        if (chosen == null) {
                            chosen = set.first().loader;
                            continue;
                        }
                        if (chosen.getPrice() < set.first().loader.getPrice()) {
                            chosen = set.first().loader;
                        }
                    }
                }
            }
        } catch (NoSuchElementException e) {
            // 集合被并发清空时 first() 会抛出
        }

        if (chosen == null || !(chosen.getPrice() < current.getPrice())) {
            current = chosen;
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return current;
    }

    public void onPoolEmpty(int position) {
        long t0 = System.currentTimeMillis();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }

    private void removeEntry(String key, ConcurrentSkipListSet<AdSlot2> set, AdSlot2 entry) {
        long t0 = System.currentTimeMillis();
        if (entry == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }
        Logger7.logWarn(logTag, StringDecoder.encode("")
                + entry.loader.getCodeId());
        List<AdSlot2> list = new ArrayList<>(set);
        AdSlot2 victim = null;
        for (AdSlot2 e : list) {
            if (e.loader == entry.loader) {
                victim = e;
                break;
            }
        }
        if (victim != null) {
            list.remove(victim);
        }
        entriesByKey.put(key, new ConcurrentSkipListSet<>(list));
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }

    private void reportLoaderStatus(AdLoader loader, int reason, int errorCode) {
        long t0 = System.currentTimeMillis();
        if (loader == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708451L) {
                System.out.println(dt + "");
            }
            return;
        }
        AdEventParams repo = loader.getEventParams();
        AdRequest request = loader.getRequest();
        String key = request != null ? loader.getRequest().getRouteKey() : null;
        if (!TextUtils.isEmpty(key)) {
            repo.setUrl2(describeKey(key));
        }
        String message = null;
        if (reason == 3) {
            if (errorCode == 8 || errorCode == 4) {
                message = StringDecoder.encode("");
            } else if (errorCode == 2) {
                message = StringDecoder.encode("");
            } else if (errorCode == 16) {
                message = StringDecoder.encode("");
            }
        }
        ConfigStore.reportDetailed(repo, key, reason, loader.getCodeId(), message);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
    }

    private void trimSet(ConcurrentSkipListSet<AdSlot2> result, AdLoader incoming) {
        long t0 = System.currentTimeMillis();
        if (disabled) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }

        if (result == null || result.size() < 1) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }
        if (incoming == null) {
            incoming = result.first().loader;
        }

        int maxRetries = AdRuntimeState.getInstance().getMaxRetries();

        if (result.size() > maxRetries) {
            ConcurrentSkipListSet<AdSlot2> trimmed = new ConcurrentSkipListSet<>();
            Logger7.logDebug(StringDecoder.encode(""),
                    StringDecoder.encode("") + maxRetries + StringDecoder.encode("") + result.size());
            AdSlot2 bestEntry = result.first();
            int offset = 0;
            List<AdSlot2> tail = new ArrayList<>();
            for (AdSlot2 entry : result) {
                AdLoader loader = entry.loader;
                if (!loader.isTrimmable()) {
                    trimmed.add(entry);
                } else {
                    if (entry.isStale()) {
                        boolean removed = result.remove(entry);
                        Logger7.logDebug(StringDecoder.encode(""),
                                StringDecoder.encode("") + loader.getTitle()
                                        + StringDecoder.encode("") + loader.getCodeId() + StringDecoder.encode("")
                                        + loader.getPriceLevel() + StringDecoder.encode("") + removed
                                        + StringDecoder.encode("") + Integer.toHexString(entry.hashCode()));
                        onLoaderEvicted(loader, bestEntry.loader);
                    } else {
                        if (loader.getLoadedCount() == 0 && !loader.isExpired()) {
                            tail.add(entry);
                        } else {
                            trimmed.add(entry);
                        }
                    }
                }
            }

            Collections.sort(tail, (e1, e2) -> {
                long t01 = System.currentTimeMillis();
                if (e1.loader.getPrice() > e2.loader.getPrice()) {
                    long dt = System.currentTimeMillis() - t01;
                    if (dt > 1757059708452L) {
                        System.out.println(dt + "");
                    }
                    return -1;
                }
                if (e1.loader.getPrice() < e2.loader.getPrice()) {
                    long dt = System.currentTimeMillis() - t01;
                    if (dt > 1757059708452L) {
                        System.out.println(dt + "");
                    }
                    return 1;
                }
                long dt = System.currentTimeMillis() - t01;
                if (dt > 1757059708452L) {
                    System.out.println(dt + "");
                }
                return (e1.getCreateTime() <= e2.getCreateTime()) ? 1 : -1;
            });
            Logger7.logDebug(StringDecoder.encode(""), StringDecoder.encode("") + tail.size());

            if (tail.size() > maxRetries) {
                offset = 0;
                for (AdSlot2 e : tail) {
                    offset++;
                    if (offset <= maxRetries) {
                        trimmed.add(e);
                    } else {
                        AdLoader loader = e.loader;
                        boolean has = incoming.getRequest() != null && incoming.getRequest().containsLoader(loader);
                        boolean has2 = loader.getParentRequest() != null &&
                                loader.getParentRequest().containsLoader(loader);

                        if (!(has || has2) && loader.getRetainCount() <= 0) {
                            boolean removed = result.remove(e);
                            Logger7.logDebug(StringDecoder.encode(""),
                                    StringDecoder.encode("") + loader.getTitle()
                                            + StringDecoder.encode("") + loader.getCodeId() + StringDecoder.encode("")
                                            + loader.getPriceLevel() + StringDecoder.encode("") + removed
                                            + StringDecoder.encode("") + Integer.toHexString(e.hashCode()));
                            onLoaderEvicted(loader, bestEntry.loader);
                        } else {
                            trimmed.add(e);
                            Logger7.logDebug(StringDecoder.encode(""),
                                    StringDecoder.encode("") + loader.getTitle() + StringDecoder.encode("")
                                            + loader.getCodeId() + StringDecoder.encode("") + loader.getPriceLevel()
                                            + StringDecoder.encode("") + Integer.toHexString(e.hashCode()));
                        }
                    }
                }
            } else {
                trimmed.addAll(tail);
            }

            if (trimmed.size() > 0 && trimmed.size() != result.size()) {
                result.clear();
                result.addAll(trimmed);
            }

            if (SdkManager.isDebugEnabled()) {
                for (AdSlot2 e : result) {
                    AdLoader loader = e.loader;
                    Logger7.logDebug(StringDecoder.encode(""),
                            StringDecoder.encode("") + loader.getTitle() + StringDecoder.encode("")
                                    + loader.getCodeId() + StringDecoder.encode("")
                                    + Integer.toHexString(e.hashCode()) + StringDecoder.encode("")
                                    + (loader.getLoadedCount() == 0) + StringDecoder.encode("")
                                    + ((SystemClock.elapsedRealtime() - e.getCreateTime()) / 1000L)
                                    + StringDecoder.encode("") + loader.getPrice());
                }
            }
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }


    public boolean isFilterEnabled() {
        long t0 = System.currentTimeMillis();
        boolean r = AdRuntimeState.getInstance().isFilterEnabled();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    private void logSortedList(List<AdSlot2> list, String id, String attribute, String kind) {
        long t0 = System.currentTimeMillis();
        StringBuilder summary = new StringBuilder();

        summary.append(StringDecoder.encode("")).append(id).append(StringDecoder.encode("")).append(StringDecoder.encode("")).append(attribute)
                .append(StringDecoder.encode("")).append(kind).append(StringDecoder.encode("")).append(StringDecoder.encode(""));
        new SimpleDateFormat(StringDecoder.encode(""), Locale.CHINA);
        for (AdSlot2 part : list) {
            summary.append(StringDecoder.encode(""))
                    .append(StringDecoder.encode("")).append(part.loader.getTitle()).append(StringDecoder.encode(""))
                    .append(part.loader.getSecondaryKey()).append(StringDecoder.encode("")).append(part.loader.getCodeId()).append(StringDecoder.encode(""))
                    .append(part.loader.getSourceInfo().getName()).append(StringDecoder.encode("")).append(part.loader.getPrice()).append(StringDecoder.encode(""))
                    .append(part.getCreateTime()).append(StringDecoder.encode(""))
                    .append(StringDecoder.encode(""));

        }
        summary.append(StringDecoder.encode(""));
        Logger7.logInfo(logTag, summary.toString());
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }

    private AdSlot2 selectBestEntry(AdConfig config, AdSlot2 baseline, ConcurrentSkipListSet<AdSlot2> entries) {
        AdSlot2 best = baseline;
        long t0 = System.currentTimeMillis();
        String adKey = config.getKey();
        String currentTitle = config.getTitle();
        String currentKey2 = config.getSecondaryKey();
        boolean showOnBackground = config.isShowOnBackground();
        boolean isSplash = config.isSplash();
        if (!TextUtils.isEmpty(currentTitle) ||
                !TextUtils.isEmpty(currentKey2)) {
            List<AdSlot2> candidates = new ArrayList<>();
            double basePrice = baseline.loader.getPriceLevel();
            for (AdSlot2 entry : entries) {
                AdLoader loader = entry.loader;
                if (loader == null) {
                    continue;
                }
                if (entry.isStale()) {
                    continue;
                }
                if (loader.isExpired()) {
                    continue;
                }
                if (entry == baseline) {
                    continue;
                }
                if (!showOnBackground && isFilterEnabled()) {
                    if (isNotReady(loader)) {
                        Logger7.logInfo(logTag, StringDecoder.encode("") + adKey
                                + StringDecoder.encode("") + loader.getCodeId()
                                + StringDecoder.encode("") + (loader.getRequest() == null ? "" :
                                loader.getRequest().getPositionId()) + StringDecoder.encode(""));
                        continue;
                    }
                }

                if (isSplash) { // 开屏广告考虑广告是否在显示中
                    if (AdDisplayTracker.isShowing(loader)) {
                        continue;
                    }
                }
                if (basePrice == loader.getPriceLevel()) {
                    if (candidates.size() == 0) {
                        candidates.add(baseline);
                    }
                    candidates.add(entry);
                } else {
                    // 价格档位不同即停止比较
                    break;
                }
            }
            if (candidates.size() > 0) {
                // 排序后第一条是优先级最高的
                Collections.sort(candidates, (o1, o2) -> {
                    long t01 = System.currentTimeMillis();
                    boolean title1 = o1.loader.getTitle().equals(currentTitle);
                    boolean title2 = o2.loader.getTitle().equals(currentTitle);
                    boolean key2a = o1.loader.getSecondaryKey() != null &&
                            o1.loader.getSecondaryKey().equals(currentKey2);
                    boolean key2b = o2.loader.getSecondaryKey() != null &&
                            o2.loader.getSecondaryKey().equals(currentKey2);
                    if (title1 && title2) {
                        long dt = System.currentTimeMillis() - t01;
                        if (dt > 1757059708452L) {
                            System.out.println(dt + "");
                        }
                        return (o1.getCreateTime() < o2.getCreateTime()) ? -1 : 1;
                    }
                    if (title1) {
                        long dt = System.currentTimeMillis() - t01;
                        if (dt > 1757059708452L) {
                            System.out.println(dt + "");
                        }
                        return -1;
                    }
                    if (title2) {
                        long dt = System.currentTimeMillis() - t01;
                        if (dt > 1757059708453L) {
                            System.out.println(dt + "");
                        }
                        return 1;
                    }
                    if (key2a && key2b) {
                        long dt = System.currentTimeMillis() - t01;
                        if (dt > 1757059708453L) {
                            System.out.println(dt + "");
                        }
                        return o1.getCreateTime() < o2.getCreateTime() ? -1 : 1;
                    }
                    if (key2a) {
                        long dt = System.currentTimeMillis() - t01;
                        if (dt > 1757059708453L) {
                            System.out.println(dt + "");
                        }
                        return -1;
                    }
                    if (key2b) {
                        long dt = System.currentTimeMillis() - t01;
                        if (dt > 1757059708453L) {
                            System.out.println(dt + "");
                        }
                        return 1;
                    }
                    long dt = System.currentTimeMillis() - t01;
                    if (dt > 1757059708453L) {
                        System.out.println(dt + "");
                    }
                    return o1.getCreateTime() < o2.getCreateTime() ? -1 : 1;
                });

                logSortedList(candidates, adKey, currentTitle, currentKey2);
                best = candidates.get(0);
                Logger7.logInfo(logTag,
                        StringDecoder.encode("") + adKey
                                + StringDecoder.encode("") + best.loader.getTitle()
                                + StringDecoder.encode("") + best.loader.getCodeId());
            } else {
                Logger7.logInfo(logTag,
                        StringDecoder.encode("") + adKey
                                + StringDecoder.encode("") + baseline.loader.getCodeId());
            }

        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return best;
    }

    private boolean matchesState(AdLoader loader, int state) {
        long t0 = System.currentTimeMillis();
        boolean r = false;
        if (state == 1) {
            if (loader.isUsed() || loader.isReserved()) {
                r = true;
            }
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return r;
        }

        if (!(loader.isUsed() || loader.isReserved())) {
            r = true;
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    // 调试输出状态
    public String dumpOtherEntries() {
        long t0 = System.currentTimeMillis();
        StringBuffer b = new StringBuffer(StringDecoder.encode(""));
        for (String key : entriesByKey.keySet()) {
            if (key.startsWith(StringDecoder.encode(""))) {
                continue;
            }
            ConcurrentSkipListSet<AdSlot2> set = entriesByKey.get(key);
            if (set != null) {
                b.append(key).append(StringDecoder.encode("")).append(set.toString()).append("\n").append("\n");
            }
        }
        String r = b.toString();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    // 调试输出状态
    public String dumpMatchingEntries() {
        long t0 = System.currentTimeMillis();
        StringBuffer b = new StringBuffer(StringDecoder.encode(""));
        for (String key : entriesByKey.keySet()) {
            if (key.startsWith(StringDecoder.encode(""))) {
                ConcurrentSkipListSet<AdSlot2> set = entriesByKey.get(key);
                if (set != null) {
                    b.append(key).append(StringDecoder.encode("")).append(set.toString()).append("\n").append("\n");
                }
            }
        }
        String r = b.toString();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }


    public Set<AdSlot2> findEntries(String id, boolean useRecycledState) {
        long t0 = System.currentTimeMillis();
        if (id == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return null;
        }
        if (!entriesByKey.containsKey(id)) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return null;
        }
        ConcurrentSkipListSet<AdSlot2> set = entriesByKey.get(id);
        if (useRecycledState && set != null && set.size() > 0) {
            set = pruneSet(set);
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return set;
    }

    // 拼出某个key下所有loader的描述
    public String describeKey(String id) {
        long t0 = System.currentTimeMillis();
        StringBuilder b = new StringBuilder(StringDecoder.encode(""));
        ConcurrentSkipListSet<AdSlot2> entryNow = entriesByKey.get(id);
        if (entryNow != null) {
            b.append(StringDecoder.encode("")).append(id).append(StringDecoder.encode(""));
            for (AdSlot2 e : entryNow) {
                b.append(e.loader.getCodeId()).append(StringDecoder.encode(""));
            }
        }

        String r = b.toString();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }


    public boolean checkLoaders(String key, String title, String key2, boolean fuzzy) {
        long t0 = System.currentTimeMillis();
        if (key == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return false;
        }
        if (entriesByKey.containsKey(key)) {
            ConcurrentSkipListSet<AdSlot2> set = entriesByKey.get(key);
            if (set != null && !set.isEmpty()) {
                set = pruneSet(set);
            }
            if (set != null && !set.isEmpty()) {
                boolean exactMatch = key.startsWith(StringDecoder.encode("")) &&
                        AdRuntimeState.getInstance().requiresMatch(title);

                if (exactMatch) {
                    for (AdSlot2 e : set) {
                        AdLoader loader = e.loader;
                        if (!fuzzy && isNotReady(loader)) {
                            continue;
                        }
                        boolean matches = (!TextUtils.isEmpty(loader.getTitle()) &&
                                loader.getTitle().equals(title)) ||
                                (!TextUtils.isEmpty(loader.getSecondaryKey()) &&
                                        loader.getSecondaryKey().equals(key2));
                        if (matches) {
                            long dt = System.currentTimeMillis() - t0;
                            if (dt > 1757059708452L) {
                                System.out.println(dt + "");
                            }
                            return true;
                        }
                    }
                } else {
                    if (fuzzy) {
                        long dt = System.currentTimeMillis() - t0;
                        if (dt > 1757059708452L) {
                            System.out.println(dt + "");
                        }
                        return true;
                    }
                    for (AdSlot2 e : set) {
                        if (e.loader.getLoadedCount() > 0) {
                            long dt = System.currentTimeMillis() - t0;
                            if (dt > 1757059708452L) {
                                System.out.println(dt + "");
                            }
                            return true;
                        }
                    }
                }
            }
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return false;
    }

    public void addEntries(String key, Set<AdSlot2> providedAll) {
        long t0 = System.currentTimeMillis();
        putEntries(key, providedAll, null);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }

    public AdLoader findBySlot(String adKey, String slotKey, int loaderFlags) {
        long t0 = System.currentTimeMillis();
        if (slotKey == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return null;
        }
        if (!entriesByKey.containsKey(adKey)) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return null;
        }

        AdLoader r = null;
        ConcurrentSkipListSet<AdSlot2> set = entriesByKey.get(adKey);
        if (set == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return null;
        }

        for (AdSlot2 e : set) {
            if (e.isStale()) {
                continue;
            }
            AdLoader l = e.loader;
            if (l == null) {
                continue;
            }
            if (l.isExpired()) {
                continue;
            }

            if (slotKey.equals(l.getSlotKey())) {
                if (matchesState(l, loaderFlags)) {
                    r = l;
                    break;
                }
            }
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }


    public AdLoader selectLoader(AdConfig adConfig) {
        long t0 = System.currentTimeMillis();
        String key = adConfig.getKey();
        boolean always = adConfig.isAlwaysMode();
        String title = adConfig.getTitle();
        String key2 = adConfig.getSecondaryKey();
        AdLoader pre = adConfig.getPreviousLoader();
        boolean isSplash = adConfig.isSplash();
        boolean showOnBackground = adConfig.isShowOnBackground();
        AdLoader r = null;

        if (!entriesByKey.containsKey(key)) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return r;
        }
        ConcurrentSkipListSet<AdSlot2> set = entriesByKey.get(key);
        if (set == null || set.isEmpty()) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return r;
        }
        ConcurrentSkipListSet<AdSlot2> results = set;
        results = pruneSet(results);
        if (results.isEmpty()) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return r;
        }
        boolean exactMatch = key.startsWith(StringDecoder.encode("")) &&
                AdRuntimeState.getInstance().requiresMatch(title);
        boolean skippedPre = false;
        for (AdSlot2 e : results) {
            AdLoader loader = e.loader;
            int position = loader.getPosition();

            if (exactMatch) {
                boolean metTitle = (!TextUtils.isEmpty(loader.getTitle()) &&
                        loader.getTitle().equals(title)) ||
                        (!TextUtils.isEmpty(loader.getSecondaryKey()) &&
                                loader.getSecondaryKey().equals(key2));
                if (!metTitle) {
                    continue;
                }
            }

            Logger7.logDebugAtLevel(logTag, StringDecoder.encode("") + title
                    + StringDecoder.encode("") + key2, 2);
            if (!showOnBackground && isFilterEnabled()) {
                if (isNotReady(loader)) {
                    Logger7.logInfo(logTag,
                            StringDecoder.encode("") + key
                                    + StringDecoder.encode("") + loader.getCodeId()
                                    + StringDecoder.encode("") + loader.getPriceLevel()
                                    + StringDecoder.encode("")
                                    + (loader.getRequest() == null ? "" : loader.getRequest().getPositionId())
                                    + StringDecoder.encode(""));
                    continue;
                }
            }

            // 替换成比价后的广告
            AdSlot2 best = selectBestEntry(adConfig, e, results);
            AdLoader bestLoader = best.loader;
            if (isSplash) {
                if (AdDisplayTracker.isShowing(bestLoader)) {
                    Logger7.logDebug(logTag, StringDecoder.encode("") + key
                            + StringDecoder.encode("") + bestLoader.getCodeId()
                            + StringDecoder.encode("") + position + StringDecoder.encode("")
                            + bestLoader.getSlotKey() + StringDecoder.encode(""));

                    if (pre != null && bestLoader == pre) {
                        skippedPre = true;
                    } else {
                        ConfigStore.reportWithCode(bestLoader.getEventParams(), 1);
                    }
                    continue;
                }
            }

            if (skippedPre && bestLoader != pre) {
                ConfigStore.reportWithCode(pre.getEventParams(), 1);
            }
            if (SdkManager.isDebugEnabled()) {
                if (always) {
                    Logger7.logInfo(logTag,
                            StringDecoder.encode("") + key + StringDecoder.encode("") + bestLoader.getCodeId()
                                    + StringDecoder.encode("")
                                    + (bestLoader.getRequest() == null ? "" : bestLoader.getRequest().getPositionId())
                                    + StringDecoder.encode(""));
                } else {
                    Logger7.logInfo(logTag,
                            StringDecoder.encode("") + key
                                    + StringDecoder.encode("") + bestLoader.getCodeId()
                                    + StringDecoder.encode("")
                                    + (bestLoader.getRequest() == null ? "" : bestLoader.getRequest().getPositionId())
                                    + StringDecoder.encode(""));
                }
            }
            if (SdkManager.isDebugEnabled()) {
                Logger7.logInfo(logTag, StringDecoder.encode("")
                        + key + StringDecoder.encode("") + (results.toString()));
            }

            if (!always) {
                bestLoader.markUsed();
            }
            bestLoader.getEventParams().setPrice(-1.0);
            r = bestLoader;
            break;
        }

        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public AdLoader[] selectLoaders(AdConfig adConfig) {
        long t0 = System.currentTimeMillis();

        String key = adConfig.getKey();
        boolean always = adConfig.isAlwaysMode();
        String title = adConfig.getTitle();
        String key2 = adConfig.getSecondaryKey();
        AdLoader pre = adConfig.getPreviousLoader();
        boolean isSplash = adConfig.isSplash();
        AdLoader[] r = new AdLoader[2];

        if (!entriesByKey.containsKey(key)) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return r;
        }
        AdSlot2 newBest = null;
        ConcurrentSkipListSet<AdSlot2> set = entriesByKey.get(key);
        int j = 0;
        if (set != null && !set.isEmpty()) {
            set = pruneSet(set);
            if (set.isEmpty()) {
                long dt = System.currentTimeMillis() - t0;
                if (dt > 1757059708452L) {
                    System.out.println(dt + "");
                }
                return r;
            }

            Iterator<AdSlot2> iterator = set.iterator();
            Logger7.logInfo(logTag, StringDecoder.encode(""));
            boolean exactMatch = key.startsWith(StringDecoder.encode("")) &&
                    AdRuntimeState.getInstance().requiresMatch(title);
            while (iterator.hasNext() && j < 2) {
                Logger7.logInfo(logTag, StringDecoder.encode("") + j);
                AdSlot2 next = iterator.next();
                AdLoader loader = next.loader;
                boolean match = !exactMatch ||
                        ((!TextUtils.isEmpty(loader.getTitle()) && loader.getTitle().equals(title)) ||
                                (!TextUtils.isEmpty(loader.getSecondaryKey()) && loader.getSecondaryKey().equals(key2)));
                if (match) {
                    if (isSplash && AdDisplayTracker.isShowing(loader)) {
                        Logger7.logDebug(logTag, StringDecoder.encode("") + key
                                + StringDecoder.encode("") + loader.getCodeId()
                                + StringDecoder.encode("") + loader.getPosition() + StringDecoder.encode("")
                                + loader.getSlotKey() + StringDecoder.encode(""));

                        if (pre != null && loader == pre) {
                            Logger7.logDebug(StringDecoder.encode(""),
                                    StringDecoder.encode("") + loader.getTitle()
                                            + StringDecoder.encode("") + loader.getCodeId()
                                            + StringDecoder.encode(""));
                        } else {
                            ConfigStore.reportWithCode(loader.getEventParams(), 1);
                        }
                        continue;
                    }

                    if (SdkManager.isDebugEnabled()) {
                        if (always) {
                            Logger7.logInfo(logTag,
                                    StringDecoder.encode("") + key
                                            + StringDecoder.encode("") + loader.getCodeId()
                                            + StringDecoder.encode("")
                                            + (loader.getRequest() == null ? "" : loader.getRequest().getPositionId())
                                            + StringDecoder.encode(""));
                        } else {
                            Logger7.logInfo(logTag,
                                    StringDecoder.encode("") + key
                                            + StringDecoder.encode("") + loader.getCodeId()
                                            + StringDecoder.encode("")
                                            + (loader.getRequest() == null ? "" : loader.getRequest().getPositionId())
                                            + StringDecoder.encode(""));
                        }
                    }
                    if (SdkManager.isDebugEnabled()) {
                        Logger7.logInfo(logTag,
                                StringDecoder.encode("") + key + StringDecoder.encode("") + set.toString());
                    }

                    if (!LoaderController.isDuplicate(logTag, r[0], loader)) {
                        loader.getEventParams().setPrice(-1.0);
                        r[j++] = loader;
                        newBest = next;
                    }
                }
            }
        }
        if (j > 0 && (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(key2))) {
            AdSlot2 best = selectBestEntry(adConfig, newBest, set);
            AdLoader bestLoader = best.loader;
            if (j == 2) {
                AdLoader r1 = r[0];
                AdLoader r2 = r[1];
                if (bestLoader != r1 && bestLoader != r2) {
                    if (r1.getPriceLevel() == r2.getPriceLevel()) {
                        r[0] = bestLoader;
                        r[1] = r1;
                    } else {
                        r[1] = bestLoader;
                    }
                } else if (r1.getPriceLevel() == r2.getPriceLevel() && r2 == bestLoader) {
                    AdLoader w = r[0];
                    r[0] = r[1];
                    r[1] = w;
                }
            } else {
                r[0] = bestLoader;
            }
        }
        if (!always) {
            for (int i = 0; i < 2; i++) {
                AdLoader w = r[i];
                if (w != null) {
                    w.markUsed();
                }
            }
        }

        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    // 移除数据
    public void removeLoader2(String key, AdLoader loader) {
        long t0 = System.currentTimeMillis();
        Logger7.logDebugAtLevel(logTag, StringDecoder.encode("") + key, 2);
        if (key == null) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708452L) {
                System.out.println(dt + "");
            }
            return;
        }

        if (entriesByKey.containsKey(key)) {
            ConcurrentSkipListSet<AdSlot2> set = entriesByKey.get(key);
            if (SdkManager.isDebugEnabled()) {
                Logger7.logDebugAtLevel(logTag,
                        StringDecoder.encode("") + key
                                + StringDecoder.encode("") + set.toString(),
                        2);
            }
            if (!set.isEmpty()) {
                AdSlot2 victim = AdSlot2.createNow(loader);
                boolean recycled = set.remove(victim);
                Logger7.logDebugAtLevel(logTag, StringDecoder.encode("") + recycled, 2);
                if (recycled) {
                    Logger7.logInfo(logTag,
                            StringDecoder.encode("") + key + StringDecoder.encode("")
                                    + loader.getCodeId() + StringDecoder.encode("")
                                    + (loader.getRequest() == null ? "" : loader.getRequest().getPositionId())
                                    + StringDecoder.encode(""));

                    if (SdkManager.isDebugEnabled()) {
                        Logger7.logDebugAtLevel(logTag,
                                StringDecoder.encode("") + key
                                        + StringDecoder.encode("") + set.toString(),
                                2);
                    }
                } else {
                    removeEntry(key, set, victim);
                    if (SdkManager.isDebugEnabled()) {
                        Logger7.logDebugAtLevel(logTag,
                                StringDecoder.encode("") + key + StringDecoder.encode("")
                                        + entriesByKey.get(key).toString(),
                                2);
                    }
                }
                LoaderController.dispatchLoaders(set, false);
            }
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
    }

    public boolean hasMatchingLoader(String key, String title, String key2) {
        long t0 = System.currentTimeMillis();
        boolean r = checkLoaders(key, title, key2, !isFilterEnabled());
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708452L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public LoaderPool() {
    }

    public LoaderPool(String added) {
        this();
        logTag += StringDecoder.encode("") + added;
    }

    public static ConfigRegistry getTracker() {
        long t0 = System.currentTimeMillis();
        ConfigRegistry r = ServiceLocator.getTracker();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public static AdLoadManager getConfig() {
        long t0 = System.currentTimeMillis();
        AdLoadManager r = ServiceLocator.getConfig();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public static AdProvider getSettings() {
        long t0 = System.currentTimeMillis();
        AdProvider r = ServiceLocator.getSettings();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public static KeyRegistry getAdSource() {
        long t0 = System.currentTimeMillis();
        KeyRegistry r = ServiceLocator.getAdSource();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public static ConfigRegistry newTracker(String key) {
        long t0 = System.currentTimeMillis();
        ConfigRegistry r = new AdLoaderManager2(StringDecoder.encode("") + key);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public static KeyRegistry newRegistry(String key) {
        long t0 = System.currentTimeMillis();
        KeyRegistry r = new AdLoaderCache(StringDecoder.encode("") + key);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public static AdProvider newSettings(String configId) {
        long t0 = System.currentTimeMillis();
        AdProvider r = new AdCacheManager4(configId, true);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059708451L) {
            System.out.println(dt + "");
        }
        return r;
    }

    public static class ServiceLocator {
        private static final ConfigRegistry tracker = new AdLoaderManager2();
        private static final AdProvider settings = new AdCacheManager4();
        private static final AdLoadManager config = new DefaultConfig();
        private static final KeyRegistry adSource = new AdLoaderCache();

        public static ConfigRegistry getTracker() {
            long t0 = System.currentTimeMillis();
            ConfigRegistry r = tracker;
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708451L) {
                System.out.println(dt + "");
            }
            return r;
        }

        public static AdProvider getSettings() {
            long t0 = System.currentTimeMillis();
            AdProvider r = settings;
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708450L) {
                System.out.println(dt + "");
            }
            return r;
        }

        public static AdLoadManager getConfig() {
            long t0 = System.currentTimeMillis();
            AdLoadManager r = config;
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708451L) {
                System.out.println(dt + "");
            }
            return r;
        }

        public static KeyRegistry getAdSource() {
            long t0 = System.currentTimeMillis();
            KeyRegistry r = adSource;
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059708451L) {
                System.out.println(dt + "");
            }
            return r;
        }

        private ServiceLocator() {
        }
    }

}
