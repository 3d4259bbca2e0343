/*
 * Wraps an inherited loader pool behind the cache interface, turning each slot id into a pool key
 * by prefixing a decoded string and then delegating to the matching pool method. Lookups go
 * through selectLoader or selectLoaders with an AdConfig whose flags differ per entry point, while
 * the store, remove and count calls reach the keyed entry sets directly. Every method times itself
 * and prints the elapsed milliseconds only when they exceed a fixed threshold, then returns the
 * delegated result unchanged.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager2 extends AdLoaderPool implements AdLoaderCache2 {

    /**
     * The no-arg constructor runs the pool's default constructor, then appends a decoded suffix to
     * the inherited logTag; the named constructor below leaves logTag as the superclass sets it.
     */
    public AdLoaderManager2() {
        this.logTag = this.logTag + StringDecoder.decode("");
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////public////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public int indexOf(String slotId, boolean deleteEmpty) {
        final long start_ = System.currentTimeMillis();
        // Passes deleteEmpty straight through, so whether empty entries are dropped while counting
        // is decided by countLoaders.
        int length = countLoaders(StringDecoder.decode("") + slotId, deleteEmpty);
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708455L) {
            System.out.println("" + time_);
        }
        return length;
    }

    @Override
    public void onPoolEmpty(int size) {
        final long start_ = System.currentTimeMillis();
        // Zero or negative sizes do nothing; only a positive size is logged and handed to the
        // high-eCPM manager as a string, paired with an empty second argument.
        if (size > 0) {
            Logger7.logDebug(logTag, StringDecoder.decode("") + size + StringDecoder.decode(""));
            HighEcpmPositionManager.getInstance().requestLoad(String.valueOf(size), "");
        }
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708455L) {
            System.out.println("" + time_);
        }
    }

    @Override
    public AdLoader get(String slotId) {
        final long start_ = System.currentTimeMillis();
        // Non-preloading lookup: no preload handler and cacheable off, so the result is whatever
        // selectLoader yields for the key under those flags, possibly null.
        AdLoader takeLoader = selectLoader(AdConfig.Builder.create(StringDecoder.decode("") + slotId)
                .withPreload(false)
                .withAdLoader(null)
                .withCacheable(false)
                .build());
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708455L) {
            System.out.println("" + time_);
        }
        return takeLoader;
    }

    @Override
    public Set<LoaderEntry> getLoaders(String slotId, boolean deleteEmpty) {
        final long start_ = System.currentTimeMillis();
        // Returns the pool's own set for the prefixed key, so its contents depend on findEntries
        // and the deleteEmpty flag.
        Set<LoaderEntry> findEntries = findEntries(StringDecoder.decode("") + slotId, deleteEmpty);
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708455L) {
            System.out.println("" + time_);
        }
        return findEntries;
    }

    @Override
    public void remove(String slotId) {
        final long start_ = System.currentTimeMillis();
        clearEntries(StringDecoder.decode("") + slotId);
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708455L) {
            System.out.println("" + time_);
        }
    }

    @Override
    public void put(String slotId, AdLoader adLoader) {
        final long start_ = System.currentTimeMillis();
        // onPooled is called on the loader before it is stored, so a null adLoader fails here
        // before the pool is touched.
        adLoader.onPooled();
        addLoader2(StringDecoder.decode("") + slotId, adLoader);
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708455L) {
            System.out.println("" + time_);
        }
    }

    @Override
    public AdLoader getOrLoad(
            String slotId,
            @Nullable AdLoader preloadHandler,
            boolean deleteEmpty,
            boolean interceptTitle
    ) {
        final long start_ = System.currentTimeMillis();
        // Unlike get, this preloads, forwards the optional handler, and maps deleteEmpty to the
        // cacheable flag and interceptTitle to the enabled flag.
        AdLoader takeLoader = selectLoader(AdConfig.Builder.create(StringDecoder.decode("") + slotId)
                .withPreload(true)
                .withAdLoader(preloadHandler)
                .withCacheable(deleteEmpty)
                .withEnabled(interceptTitle)
                .build());
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708455L) {
            System.out.println("" + time_);
        }
        return takeLoader;
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllEntries() {
        final long start_ = System.currentTimeMillis();
        // Adds only timing around the superclass collection of per-key sorted sets.
        Collection<? extends SortedSet<LoaderEntry>> all = super.getAllEntries();
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708455L) {
            System.out.println("" + time_);
        }
        return all;
    }

    @Override
    public void addLoader(String slotId, AdLoader warmStartLoader) {
        final long start_ = System.currentTimeMillis();
        // Forwards the raw slot id, because put adds the key prefix itself; prefixing here as well
        // would store the loader under a doubled key.
        put(slotId, warmStartLoader);
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708455L) {
            System.out.println("" + time_);
        }
    }

    @Override
    public String describeKey(String slotId) {
        final long start_ = System.currentTimeMillis();
        String key = StringDecoder.decode("") + slotId;
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        // Reads the inherited map directly; iterating a ConcurrentSkipListSet is weakly
        // consistent, so entries added or removed during the loop may or may not appear.
        ConcurrentSkipListSet<LoaderEntry> set = entriesByKey.get(key);
        // With no set for the key, the result is just the decoded header text, with no key or
        // loader details.
        if (set != null) {
            sb.append(StringDecoder.decode(""));
            sb.append(key);
            sb.append(StringDecoder.decode(""));
            for (LoaderEntry loaderEntry : set) {
                sb.append(loaderEntry.loader.getDetail());
                sb.append(StringDecoder.decode(""));
            }
        }
        String description = sb.toString();
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708455L) {
            System.out.println("" + time_);
        }
        return description;
    }

    @Override
    public boolean contains(String slotId) {
        final long start_ = System.currentTimeMillis();
        // The local is named isEmpty, but the value returned is exactly what hasLoader reports for
        // the prefixed key.
        boolean isEmpty = hasLoader(StringDecoder.decode("") + slotId);
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708455L) {
            System.out.println("" + time_);
        }
        return isEmpty;
    }

    @Override
    public Set<LoaderEntry> entriesFor(String slotId) {
        final long start_ = System.currentTimeMillis();
        Set<LoaderEntry> set = getEntries(StringDecoder.decode("") + slotId);
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708455L) {
            System.out.println("" + time_);
        }
        return set;
    }

    @Override
    public AdLoader peek(String slotId, boolean interceptTitle) {
        final long start_ = System.currentTimeMillis();
        // Same flags as getOrLoad except that no preload handler is passed and cacheable is forced
        // off.
        AdLoader takeLoader = selectLoader(AdConfig.Builder
                .create(StringDecoder.decode("") + slotId)
                .withPreload(true)
                .withAdLoader(null)
                .withCacheable(false)
                .withEnabled(interceptTitle)
                .build());
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708455L) {
            System.out.println("" + time_);
        }
        return takeLoader;
    }

    @Override
    public void putLoaderSet(String slotId, AdListener listener) {
        final long start_ = System.currentTimeMillis();
        // The listener is queried with the unprefixed slot id, while the returned entries are
        // stored under the prefixed key.
        addEntries(StringDecoder.decode("") + slotId, listener.entriesFor(slotId));
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708455L) {
            System.out.println("" + time_);
        }
    }

    @Override
    public void replace(String slotId, AdLoader targetLoader) {
        final long start_ = System.currentTimeMillis();
        // Delegates to removeLoader2, which receives the prefixed key and the given loader.
        removeLoader2(StringDecoder.decode("") + slotId, targetLoader);
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708455L) {
            System.out.println("" + time_);
        }
    }

    @Override
    public AdLoader[] getAll(String slotId, @Nullable AdLoader preLoadHandler, boolean deleteEmpty) {
        final long start_ = System.currentTimeMillis();
        // Multi-result variant: clears title and slot id in the config, forces enabled on, and
        // returns the array selectLoaders builds.
        AdLoader[] loaders = selectLoaders(AdConfig.Builder
                .create(StringDecoder.decode("") + slotId)
                .withPreload(true)
                .withTitle(null)
                .withSlotId(null)
                .withAdLoader(preLoadHandler)
                .withCacheable(deleteEmpty)
                .withEnabled(true)
                .build());
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708455L) {
            System.out.println("" + time_);
        }
        return loaders;
    }

    @Override
    public AdLoader getLoaderByType(String slotId, String channel, int id) {
        final long start_ = System.currentTimeMillis();
        // Only the slot id gets the prefix; channel and id reach findBySlot unchanged.
        AdLoader loader = findBySlot(StringDecoder.decode("") + slotId, channel, id);
        final long time_ = System.currentTimeMillis() - start_;
        if (time_ > 1757059708455L) {
            System.out.println("" + time_);
        }
        return loader;
    }

    public AdLoaderManager2(String name) {
        super(name);
    }
}
