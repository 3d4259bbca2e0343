package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Lost registry of the pack cache (written from its callers PackedGitConfig, RequestStats and
 * LongMerger): installs the registered PackedGitConfig and holds the cache's request statistics.
 */
public final class ConfigRegistry {

    public static final ConfigRegistry registry = new ConfigRegistry();

    private volatile PackedGitConfig config = new PackedGitConfig();
    private final Stats stats = new Stats();

    public static ConfigRegistry getRegistry() {
        return registry;
    }

    /** Makes the config the one in force; the delta page cache takes its limit from it. */
    public static void registerConfig(PackedGitConfig cfg) {
        registry.config = cfg;
        SoftPageCache.configure(cfg);
    }

    public PackedGitConfig getConfig() {
        return config;
    }

    public RequestStats getStats() {
        return stats;
    }

    /** Records a read of {@code current} bytes over an entry that held {@code previous}. */
    public long merge(Long previous, Long current) {
        stats.raw.incrementAndGet();
        return stats.bytes.addAndGet(current);
    }

    private static final class Stats implements RequestStats {
        final AtomicLong raw = new AtomicLong();
        final AtomicLong bytes = new AtomicLong();
        final Map<String, Long> counters = new ConcurrentHashMap<>();

        @Override public Map<String, Long> getCounters() { return counters; }
        @Override public long getBytesRead() { return bytes.get(); }
        @Override public long getHitCount() { return counters.getOrDefault("hit", 0L); }
        @Override public long getMissCount() { return counters.getOrDefault("miss", 0L); }
        @Override public long getPrefetchCount() { return counters.getOrDefault("prefetch", 0L); }
        @Override public long getSuccessCount() { return counters.getOrDefault("success", 0L); }
        @Override public long getExpiredCount() { return counters.getOrDefault("expired", 0L); }
        @Override public long getFailureCount() { return counters.getOrDefault("failure", 0L); }
        @Override public long getRawCount() { return raw.get(); }

        @Override
        public void reset() {
            raw.set(0);
            bytes.set(0);
            counters.clear();
        }
    }
}
