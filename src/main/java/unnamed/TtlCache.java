/*
 * Keeps a long value in a PrefsStore with an in-memory copy. saveValue writes the store and the
 * copy together. getCachedValue returns the copy, first rereading the store when the current time
 * minus the copy exceeds CACHE_TTL_MS, the 30000 ms that getTtl also reports.
 */
package unnamed;

public class TtlCache {

    private static final int CACHE_TTL_MS = 30 * 1000;
    private final PrefsStore cache;
    private long lastRefreshTime;

    public TtlCache() {
        this.cache = new PrefsStore(SdkManager.getApplication(), StringUtils.getCiphertext(""));
        this.lastRefreshTime = 0L;
    }

    public void saveValue(long value) {
        // timing check; the threshold is never reached in practice
        long startTime = System.currentTimeMillis();
        cache.putLong(StringUtils.getCiphertext(""), value);
        this.lastRefreshTime = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708744L) {
            System.out.println(elapsed + "");
        }
    }

    public long getTtl() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708744L) {
            System.out.println(elapsed + "");
        }
        return CACHE_TTL_MS;
    }

    public long getCachedValue() {
        long startTime = System.currentTimeMillis();
        // The test subtracts the value itself from the clock: with the starting 0 the difference
        // is the whole clock reading, far above 30000, so the first call reads the store; a saved
        // value within 30000 of now is returned without a read.
        if (System.currentTimeMillis() - lastRefreshTime > CACHE_TTL_MS) {
            this.lastRefreshTime = this.cache.getLong(StringUtils.getCiphertext(""));
        }
        long value = lastRefreshTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708744L) {
            System.out.println(elapsed + "");
        }
        return value;
    }
}
