/*
 * Keeps one process-wide LRU map from file path to NetscapeCookieFile, sized by the HttpConfig
 * cookie file cache limit. The HttpConfig only matters on the first getInstance call; later calls
 * return the existing instance and ignore their argument. getEntry creates an entry on first
 * request for a path and then returns the cached one.
 */
package unnamed;

import java.nio.file.Path;

import org.eclipse.jgit.internal.transport.http.NetscapeCookieFile;
import org.eclipse.jgit.transport.HttpConfig;
import org.eclipse.jgit.util.LRUMap;

public class PathCache {
    private static PathCache instance;
    private final LRUMap<Path, NetscapeCookieFile> cache;

    private PathCache(final HttpConfig cfg) {
        // The limit serves as both the initial capacity and the maximum size, so the least
        // recently used entry is dropped once that many paths are held.
        cache = new LRUMap<>(cfg.getCookieFileCacheLimit(), cfg.getCookieFileCacheLimit());
    }

    public static PathCache getInstance(final HttpConfig cfg) {
        PathCache result = instance;
        if (result == null) {
            result = new PathCache(cfg);
            instance = result;
        }
        return result;
    }

    public NetscapeCookieFile getEntry(final Path path) {
        if (!cache.containsKey(path)) {
            synchronized (PathCache.class) {
                // Rechecked under the class lock so two callers racing on a new path do not both
                // create a cookie file object.
                if (!cache.containsKey(path)) {
                    cache.put(path, new NetscapeCookieFile(path));
                }
            }
        }
        return cache.get(path);
    }
}
