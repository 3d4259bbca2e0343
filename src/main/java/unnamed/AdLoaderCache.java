/*
 * Maps the AdLoaderRegistry calls onto the inherited pool. Most methods turn the caller's id into
 * a pool key by prepending a decoded string constant, then delegate to an inherited lookup, add,
 * remove, count or clear method. Loader-selection calls build an AdConfig holding the request's
 * preload flag, optional loader and cache flag, and hand it to selectLoader or selectLoaders.
 * describeKey reads the per-key sorted entry sets in entriesByKey directly to list the position
 * ids held under a key.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderCache extends AdLoaderPool implements AdLoaderRegistry {

    public AdLoaderCache() {
        super();
        // The no-argument constructor extends the inherited log tag. The String constructor below
        // keeps the tag it is given.
        logTag += StringDecoder.decode("");
    }

    @Override
    public AdLoader getLoaderByType(String location, String adType, int num) {
        long p0 = System.currentTimeMillis();
        // location, adType and num go to findBySlot, with only location turned into a prefixed
        // key.
        AdLoader p1 = findBySlot(StringDecoder.decode("") + location, adType, num);
        long p2 = System.currentTimeMillis() - p0;
        if (p2 > 1757059708455L) {
            System.out.println(p2 + "");
        }
        return p1;
    }

    @Override
    public AdLoader[] getLoaders(String placeId, @Nullable AdLoader loaderOpt, boolean cacheFlag) {
        long p0 = System.currentTimeMillis();
        // Title and slot id are set to null explicitly, and the request is always enabled and
        // preloading. loaderOpt may be null.
        AdConfig p1 = AdConfig.Builder.create(StringDecoder.decode("") + placeId)
                .withPreload(true)
                .withTitle(null)
                .withSlotId(null)
                .withAdLoader(loaderOpt)
                .withCacheable(cacheFlag)
                .withEnabled(true)
                .build();
        AdLoader[] p2 = selectLoaders(p1);
        long p3 = System.currentTimeMillis() - p0;
        if (p3 > 1757059708455L) {
            System.out.println(p3 + "");
        }
        return p2;
    }

    @Override
    public void cacheLoader(String adId, AdLoader loader) {
        long p0 = System.currentTimeMillis();
        // Delegates to removeLoader2 for the prefixed key; nothing is added to the pool here.
        removeLoader2(StringDecoder.decode("") + adId, loader);
        long p1 = System.currentTimeMillis() - p0;
        if (p1 > 1757059708455L) {
            System.out.println(p1 + "");
        }
    }

    @Override
    public void putLoader(String adId, AdLoader loader) {
        long p0 = System.currentTimeMillis();
        // onPooled runs synchronously on the calling thread before the loader is stored, unlike
        // the pool class that posts it to the main thread.
        loader.onPooled();
        addLoader2(StringDecoder.decode("") + adId, loader);
        long p1 = System.currentTimeMillis() - p0;
        if (p1 > 1757059708455L) {
            System.out.println(p1 + "");
        }
    }

    @Override
    public void putLoaderSet(String placeId, AdListener listener) {
        long p0 = System.currentTimeMillis();
        // The listener is asked for entries by the raw placeId, while they are stored under the
        // prefixed key.
        addEntries(StringDecoder.decode("") + placeId, listener.entriesFor(placeId));
        long p1 = System.currentTimeMillis() - p0;
        if (p1 > 1757059708455L) {
            System.out.println(p1 + "");
        }
    }

    @Override
    public String describeKey(String adId) {
        long p0 = System.currentTimeMillis();
        String p1 = StringDecoder.decode("") + adId;
        // When no set exists for the key, the result is just this initial text.
        StringBuilder p2 = new StringBuilder(StringDecoder.decode(""));
        // The lookup uses the prefixed key, not adId.
        ConcurrentSkipListSet<LoaderEntry> p3 = entriesByKey.get(p1);
        if (p3 != null) {
            p2.append(StringDecoder.decode(""));
            p2.append(p1);
            p2.append(StringDecoder.decode(""));
            // The skip-list set iterates in sorted order. Its iterator does not throw if entries
            // change during the loop.
            for (LoaderEntry p4 : p3) {
                p2.append(p4.loader.getPositionId());
                p2.append(StringDecoder.decode(""));
            }
        }
        String p5 = p2.toString();
        long p6 = System.currentTimeMillis() - p0;
        if (p6 > 1757059708455L) {
            System.out.println(p6 + "");
        }
        return p5;
    }

    @Override
    public void onPoolEmpty(int poolId) {
        long p0 = System.currentTimeMillis();
        // poolId is not used. Every call logs and then asks the BottomAdPoolManager singleton to
        // refresh its configuration.
        Logger7.logDebug(this.logTag, StringDecoder.decode(""));
        BottomAdPoolManager.getInstance().refreshBottomConfig();
        long p1 = System.currentTimeMillis() - p0;
        if (p1 > 1757059708455L) {
            System.out.println(p1 + "");
        }
    }

    @Override
    public boolean isLoaded(String adId, boolean countLoading) {
        long p0 = System.currentTimeMillis();
        boolean p1 = hasActiveLoader(StringDecoder.decode("") + adId, countLoading);
        long p2 = System.currentTimeMillis() - p0;
        if (p2 > 1757059708455L) {
            System.out.println(p2 + "");
        }
        return p1;
    }

    @Override
    public int countLoaders(String adId, boolean includeLoading) {
        long p0 = System.currentTimeMillis();
        // super is named explicitly. A plain call would re-enter this override and prefix the key
        // a second time.
        int p1 = super.countLoaders(StringDecoder.decode("") + adId, includeLoading);
        long p2 = System.currentTimeMillis() - p0;
        if (p2 > 1757059708455L) {
            System.out.println(p2 + "");
        }
        return p1;
    }

    @Override
    public Set<LoaderEntry> getLoaders(String slotName, boolean excludeExpired) {
        long p0 = System.currentTimeMillis();
        Set<LoaderEntry> p1 = findEntries(StringDecoder.decode("") + slotName, excludeExpired);
        long p2 = System.currentTimeMillis() - p0;
        if (p2 > 1757059708455L) {
            System.out.println(p2 + "");
        }
        return p1;
    }

    @Override
    public Set<LoaderEntry> entriesFor(String key) {
        long p0 = System.currentTimeMillis();
        Set<LoaderEntry> p1 = getEntries(StringDecoder.decode("") + key);
        long p2 = System.currentTimeMillis() - p0;
        if (p2 > 1757059708455L) {
            System.out.println(p2 + "");
        }
        return p1;
    }

    @Override
    public AdLoader getLoader(String source) {
        long p0 = System.currentTimeMillis();
        // Unlike getOrCreateLoader, this request is built with preload off and sets nothing else.
        AdLoader p1 = selectLoader(AdConfig.Builder.create(StringDecoder.decode("") + source).withPreload(false).build());
        long p2 = System.currentTimeMillis() - p0;
        if (p2 > 1757059708455L) {
            System.out.println(p2 + "");
        }
        return p1;
    }

    @Override
    public AdLoader pollLoader(String id) {
        long p0 = System.currentTimeMillis();
        // The id is passed raw because getOrCreateLoader adds the prefix itself; prefixing here
        // would apply it twice.
        AdLoader p1 = getOrCreateLoader(id, null, false);
        long p2 = System.currentTimeMillis() - p0;
        if (p2 > 1757059708455L) {
            System.out.println(p2 + "");
        }
        return p1;
    }

    @Override
    public boolean isSwitchOn() {
        long p0 = System.currentTimeMillis();
        long p1 = System.currentTimeMillis() - p0;
        if (p1 > 1757059708455L) {
            System.out.println(p1 + "");
        }
        // Always reports false.
        return false;
    }

    @Override
    public void addLoader(String loaderId, AdLoader loader) {
        long p0 = System.currentTimeMillis();
        // Forwards to putLoader, so onPooled and the key prefix are each applied once.
        putLoader(loaderId, loader);
        long p1 = System.currentTimeMillis() - p0;
        if (p1 > 1757059708455L) {
            System.out.println(p1 + "");
        }
    }

    @Override
    public AdLoader getOrCreateLoader(String id, @Nullable AdLoader existing, boolean expire) {
        long p0 = System.currentTimeMillis();
        // The expire argument becomes the config's cacheable flag.
        AdLoader p1 = selectLoader(AdConfig.Builder.create(StringDecoder.decode("") + id)
                .withPreload(true)
                .withAdLoader(existing)
                .withCacheable(expire)
                .build());
        long p2 = System.currentTimeMillis() - p0;
        if (p2 > 1757059708455L) {
            System.out.println(p2 + "");
        }
        return p1;
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllEntries() {
        long p0 = System.currentTimeMillis();
        Collection<? extends SortedSet<LoaderEntry>> p1 = super.getAllEntries();
        long p2 = System.currentTimeMillis() - p0;
        if (p2 > 1757059708455L) {
            System.out.println(p2 + "");
        }
        return p1;
    }

    @Override
    public void releaseLoader(String id) {
        long p0 = System.currentTimeMillis();
        // Clears every entry stored under the prefixed key.
        clearEntries(StringDecoder.decode("") + id);
        long p1 = System.currentTimeMillis() - p0;
        if (p1 > 1757059708455L) {
            System.out.println(p1 + "");
        }
    }

    public AdLoaderCache(String tag) {
        // Passes the tag to the pool unchanged, without the suffix the other constructor appends.
        super(tag);
    }
}
