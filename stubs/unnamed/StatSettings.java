package unnamed;

/**
 * Stand-in for the ad SDK's statistics-cache settings (its lost name; not served): the plain default settings
 * that UroiStatsManager hands StatCacheManager when it resets the cache.
 */
public class StatSettings {
    public StatSettings build() {
        return this;
    }
}
