/*
 * Adapts AdLoaderPool to the AdLoadManager interface: most overrides prefix the caller's key with
 * StringCodec.encode("") and hand it to a pool method, so the key that reaches the pool always
 * carries the same prefix whether storing or querying. describeKey and isLoaderLoaded read the
 * inherited entriesByKey map directly instead of calling a pool method. Each method records
 * System.currentTimeMillis before and after its work and prints the elapsed milliseconds to
 * standard output only when they exceed a fixed constant.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class DefaultConfig extends AdLoaderPool implements AdLoadManager {

    public DefaultConfig() {
        super();
        // Extends the inherited log tag, which isLoaderLoaded uses for its debug log.
        logTag = logTag + StringCodec.encode("");
    }

    @Override
    public Set<LoaderEntry> getLoaders(String prefixKey, boolean requireComplete) {
        long starttime = System.currentTimeMillis();
        // findEntries receives the same prefixed form that addLoader stores under, so lookups and
        // inserts agree; requireComplete is passed unchanged.
        Set<LoaderEntry> result = findEntries(StringCodec.encode("") + prefixKey, requireComplete);
        long elapsed = System.currentTimeMillis() - starttime;
        if (elapsed > 1757059708450L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void addLoader(String key, AdLoader loader) {
        long starttime = System.currentTimeMillis();
        // onPooled runs on the loader before addLoader2 stores it under the prefixed key.
        loader.onPooled();
        addLoader2(StringCodec.encode("") + key, loader);
        long elapsed = System.currentTimeMillis() - starttime;
        if (elapsed > 1757059708450L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllEntries() {
        long starttime = System.currentTimeMillis();
        // Takes no key, so nothing is prefixed; the pool's result is returned as is.
        Collection<? extends SortedSet<LoaderEntry>> result = super.getAllEntries();
        long elapsed = System.currentTimeMillis() - starttime;
        if (elapsed > 1757059708450L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void registerDefault(String key, AdLoader loader) {
        long starttime = System.currentTimeMillis();
        // Goes through addLoader, so the key is prefixed exactly once and onPooled still runs; the
        // nested timer may print a second elapsed value.
        addLoader(key, loader);
        long elapsed = System.currentTimeMillis() - starttime;
        if (elapsed > 1757059708450L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void removeLoader(String key, AdLoader loader) {
        long starttime = System.currentTimeMillis();
        // Uses the same prefix as addLoader, so removal looks under the key the loader was stored
        // with.
        removeLoader2(StringCodec.encode("") + key, loader);
        long elapsed = System.currentTimeMillis() - starttime;
        if (elapsed > 1757059708450L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdLoader[] getLoaders(String prefixKey, @Nullable String loaderId, @Nullable String adUnitId, @Nullable AdLoader defaultValue, boolean prependDefault) {
        long starttime = System.currentTimeMillis();
        // Parameter mapping: loaderId becomes the title, adUnitId the slot id, defaultValue the ad
        // loader and prependDefault the cacheable flag, while preload and enabled are forced true.
        final AdLoader[] values = selectLoaders(
                        AdConfig.Builder.create(StringCodec.encode("") + prefixKey)
                                .withPreload(true)
                                .withTitle(loaderId)
                                .withSlotId(adUnitId)
                                .withAdLoader(defaultValue)
                                .withCacheable(prependDefault)
                                .withEnabled(true)
                                .build());
        long elapsed = System.currentTimeMillis() - starttime;
        if (elapsed > 1757059708450L) {
            System.out.println(elapsed + "");
        }
        return values;
    }

    @Override
    public String describeKey(String key) {
        long starttime = System.currentTimeMillis();
        final StringBuilder sb = new StringBuilder(StringCodec.encode(""));
        ConcurrentSkipListSet<LoaderEntry> tuples = null;
        // Reassigned to the prefixed form, which is both the map key read below and the text
        // appended to the output.
        key = StringCodec.encode("") + key;
        tuples = entriesByKey.get(key);
        // With no entries for the key the result is just the builder's initial contents.
        if (tuples != null) {
            sb.append(StringCodec.encode(""));
            sb.append(key);
            sb.append(StringCodec.encode(""));
            // A ConcurrentSkipListSet iterates in its sort order and tolerates concurrent changes;
            // each loader's getDetail text is appended followed by a separator.
            for (LoaderEntry tuple : tuples) {
                sb.append(tuple.loader.getDetail());
                sb.append(StringCodec.encode(""));
            }
        }
        final String s = sb.toString();
        long elapsed = System.currentTimeMillis() - starttime;
        if (elapsed > 1757059708450L) {
            System.out.println(elapsed + "");
        }
        return s;
    }

    @Override
    public void clearLoaders(String key) {
        long starttime = System.currentTimeMillis();
        // clearEntries gets the prefixed key, the same form used when loaders are stored.
        clearEntries(StringCodec.encode("") + key);
        long elapsed = System.currentTimeMillis() - starttime;
        if (elapsed > 1757059708450L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Set<LoaderEntry> entriesFor(String key) {
        long starttime = System.currentTimeMillis();
        // getEntries receives the prefixed key, matching the form addLoader and putLoaderSet store
        // under.
        Set<LoaderEntry> result = getEntries(StringCodec.encode("") + key);
        long elapsed = System.currentTimeMillis() - starttime;
        if (elapsed > 1757059708450L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public boolean isLoaderLoaded(String adUnitId, String loaderId) {
        long starttime = System.currentTimeMillis();
        // A null loaderId returns false before any map access.
        if (loaderId == null) {
            long elapsed = System.currentTimeMillis() - starttime;
            if (elapsed > 1757059708450L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // Only loaderId is prefixed; adUnitId is compared raw against each controller's position
        // key.
        loaderId = StringCodec.encode("") + loaderId;
        ConcurrentSkipListSet<LoaderEntry> tuples = null;
        if (entriesByKey.containsKey(loaderId)) {
            tuples = entriesByKey.get(loaderId);
            Set<LoaderEntry> candidates = tuples;
            if (tuples != null && !tuples.isEmpty()) {
                // The pruned set replaces tuples, so the debug log and the disabled branch below
                // both see it.
                tuples = pruneSet(tuples);
                candidates = tuples;
            }
            if (SdkManager.isDebugEnabled()) {
                Logger7.logInfo(logTag, StringCodec.encode("") + loaderId
                        + StringCodec.encode("") + tuples.toString());
            }
            // When ads are disabled, loaders for which isNotReady is true are left out by copying
            // the rest into a new HashSet.
            if (AdConfigManager2.getInstance().isAdDisabled()) {
                Set<LoaderEntry> sets = new HashSet<>();
                for (LoaderEntry set : tuples) {
                    if (isNotReady(set.loader)) {
                        continue;
                    }
                    sets.add(set);
                }
                candidates = sets;
            }
            for (LoaderEntry setTuple : candidates) {
                AdLoadController adLoadController = setTuple.loader
                        .getLoadController();
                // Returns true at the first loader whose controller exists and whose position key
                // equals adUnitId; a null adUnitId never matches.
                if (adLoadController != null && adLoadController.getPositionKey().equals(adUnitId)) {
                    long elapsed = System.currentTimeMillis() - starttime;
                    if (elapsed > 1757059708450L) {
                        System.out.println(elapsed + "");
                    }
                    return true;
                }
            }
        }
        // Reached when the key is absent or no loader matches.
        long elapsed = System.currentTimeMillis() - starttime;
        if (elapsed > 1757059708450L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    @Override
    public AdLoader obtainLoader(String key, @Nullable String keyPrefix, @Nullable String loaderId, @Nullable AdLoader loader2, boolean addToCache, boolean enableFilter) {
        long starttime = System.currentTimeMillis();
        // Same builder as getLoaders but returning one loader: keyPrefix becomes the title,
        // loaderId the slot id, loader2 the ad loader, addToCache the cacheable flag, and
        // enableFilter sets enabled.
        final AdLoader result = selectLoader(
                AdConfig.Builder.create(StringCodec.encode("") + key)
                        .withPreload(true)
                        .withTitle(keyPrefix)
                        .withSlotId(loaderId)
                        .withAdLoader(loader2)
                        .withCacheable(addToCache)
                        .withEnabled(enableFilter)
                        .build());
        long elapsed = System.currentTimeMillis() - starttime;
        if (elapsed > 1757059708450L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void putLoaderSet(String positionKey, AdListener components) {
        long starttime = System.currentTimeMillis();
        // components is queried with the raw positionKey, while the entries it returns are stored
        // under the prefixed one.
        addEntries(StringCodec.encode("") + positionKey, components.entriesFor(positionKey));
        long elapsed = System.currentTimeMillis() - starttime;
        if (elapsed > 1757059708450L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdLoader findLoader(String key, @Nullable String parentKey, @Nullable String excludeKey) {
        long starttime = System.currentTimeMillis();
        // preload is false, and the loader, cacheable and enabled settings are left at the
        // builder's defaults.
        final AdLoader result = selectLoader(
                AdConfig.Builder.create(StringCodec.encode("") + key)
                        .withPreload(false)
                        .withTitle(parentKey)
                        .withSlotId(excludeKey)
                        .build());
        long elapsed = System.currentTimeMillis() - starttime;
        if (elapsed > 1757059708450L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public AdLoader pollLoader(String key, @Nullable String parentKey, @Nullable String excludeKey, boolean enableFilter) {
        long starttime = System.currentTimeMillis();
        // Differs from findLoader only in forcing preload true and passing enableFilter as
        // enabled.
        final AdLoader result = selectLoader(
                AdConfig.Builder.create(StringCodec.encode("") + key)
                        .withPreload(true)
                        .withTitle(parentKey)
                        .withSlotId(excludeKey)
                        .withEnabled(enableFilter)
                        .build());
        long elapsed = System.currentTimeMillis() - starttime;
        if (elapsed > 1757059708450L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public boolean hasLoader(String positionKey, @Nullable String pKey, @Nullable String keyFilter) {
        long starttime = System.currentTimeMillis();
        // Only positionKey is prefixed; pKey and keyFilter pass through unchanged.
        final boolean result = hasMatchingLoader(
                StringCodec.encode("") + positionKey,
                pKey,
                keyFilter);
        long elapsed = System.currentTimeMillis() - starttime;
        if (elapsed > 1757059708450L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public AdLoader getLoaderByType(String key, String parentKey, int index) {
        long starttime = System.currentTimeMillis();
        // parentKey and index are passed unchanged; only the key is prefixed.
        AdLoader result = findBySlot(StringCodec.encode("") + key, parentKey, index);
        long elapsed = System.currentTimeMillis() - starttime;
        if (elapsed > 1757059708450L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
