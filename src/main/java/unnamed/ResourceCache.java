/*
 * Keeps ResourceEntry objects in an LRU cache keyed by string and shares one static instance,
 * though tests may build their own. Null keys are ignored: get returns null and put does nothing.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ResourceCache {

    private static final ResourceCache instance = new ResourceCache();

    private final LruCache<String, ResourceEntry> cache;

    @VisibleForTesting
    public ResourceCache() {
        // Holds up to 20 entries until resize changes the limit. LruCache counts each entry as
        // size one by default.
        cache = new LruCache<>(20);
    }

    public static ResourceCache getInstance() {
        return instance;
    }

    public void clear() {
        cache.evictAll();
    }

    @Nullable
    public ResourceEntry get(@Nullable String key) {
        if (key == null) {
            return null;
        }
        return cache.get(key);
    }

    public void put(@Nullable String key, ResourceEntry entry) {
        if (key == null) {
            return;
        }
        cache.put(key, entry);
    }

    public void resize(int size) {
        cache.resize(size);
    }
}
