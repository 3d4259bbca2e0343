package unnamed;

import java.nio.file.Path;

import org.eclipse.jgit.transport.HttpConfig;
import org.eclipse.jgit.util.LRUMap;

public class PathCache {
    private static PathCache instance;
    private final LRUMap<Path, FileStatCache> cache;

    private PathCache(final HttpConfig cfg) {
        cache = new LRUMap<>(cfg.〇Obbld289738(), cfg.〇Obbld289738());
    }

    public static PathCache getInstance(final HttpConfig cfg) {
        PathCache result = instance;
        if (result == null) {
            result = new PathCache(cfg);
            instance = result;
        }
        return result;
    }

    public FileStatCache getEntry(final Path path) {
        if (!cache.containsKey(path)) {
            synchronized (PathCache.class) {
                if (!cache.containsKey(path)) {
                    cache.put(path, new FileStatCache(path));
                }
            }
        }
        return cache.get(path);
    }
}
