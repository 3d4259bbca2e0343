package unnamed;

import java.util.Map;

import javax.management.MXBean;

/**
 * Public facing interface for reporting collected request statistics.
 */
@MXBean
public interface RequestStats {

  /**
   * Returns the RequestStats instance held by the registry.
   *
   * @return instance of RequestStats.
   */
  public static RequestStats getInstance() {
    return ConfigRegistry.getRegistry().getStats();
  }

  /**
   * Legacy convenience method returning the registry's raw count.
   *
   * @return raw count, cast to int
   * @deprecated Use RequestStats#getInstance() with MXBean version of this method
   */
  @Deprecated
  static int getLegacyCount() {
    return (int) ConfigRegistry.getRegistry().getStats().getRawCount();
  }

  /**
   * Legacy convenience method returning the registry's total number of bytes read.
   *
   * @return total number of bytes read
   * @deprecated Use RequestStats#getInstance() with MXBean version of this method
   */
  @Deprecated
  static long getLegacyTotal() {
    return ConfigRegistry.getRegistry().getStats().getBytesRead();
  }

  /**
   * Get total request count
   *
   * @return Hit count + miss count.
   */
  default long getTotalCount() {
    return getHitCount() + getMissCount();
  }

  /**
   * Get the miss rate.
   *
   * @return Misses relative to hits + misses, or 0 when there were none.
   */
  default double getMissRate() {
    long missCount = getMissCount();
    long hitCount = getHitCount();
    long totalSize = hitCount + missCount;
    double missRate = totalSize == 0 ? 0 : (missCount / (double) totalSize);
    return missRate;
  }

  /**
   * Get the success rate.
   *
   * @return Fraction of completed requests that succeeded, or 1 when none completed.
   */
  default double getSuccessRate() {
    long completedCount = getCompletedCount();
    double successRate =
        completedCount == 0 ? 1d : (getSuccessCount() / (double) completedCount);
    return successRate;
  }

  /**
   * Get the prefetch rate.
   *
   * @return Prefetches relative to hits + misses, or 0 when there were none.
   */
  default double getPrefetchRate() {
    long totalDirectRequests = getHitCount() + getMissCount();
    double prefetchRate =
        totalDirectRequests == 0 ? 0d
            : getPrefetchCount() / (double) totalDirectRequests;
    return prefetchRate;
  }

  /**
   * Get total completed requests.
   *
   * @return Success count + failure count.
   */
  default long getCompletedCount() {
    long totalCompleted = getSuccessCount() + getFailureCount();
    return totalCompleted;
  }

  /**
   * Get the failure rate.
   *
   * @return Fraction of completed requests that failed, or 0 when none completed.
   */
  default double getFailureRate() {
    long completedCount = getCompletedCount();
    double failureRate =
        completedCount == 0 ? 0 : (getFailureCount() / (double) completedCount);
    return failureRate;
  }

  /**
   * Get the expired rate.
   *
   * @return Expired requests relative to completed requests, or 0 when none completed.
   */
  default double getExpiredRate() {
    long completedCount = getCompletedCount();
    double expiredRate =
        completedCount == 0 ? 0 : (getExpiredCount() / (double) completedCount);
    return expiredRate;
  }

  /**
   * Get uniquely named counters.
   *
   * @return Unique counters
   */
  Map<String, Long> getCounters();

  /**
   * Get total bytes read.
   *
   * @return Bytes read.
   */
  long getBytesRead();

  /**
   * Get total hit count.
   *
   * @return Number of hits.
   */
  long getHitCount();

  /**
   * Get total miss count.
   *
   * @return Number of misses.
   */
  long getMissCount();

  /**
   * Get total prefetch count.
   *
   * @return Number of prefetches.
   */
  long getPrefetchCount();

  /**
   * Get total number of successful requests.
   *
   * @return Number of successful requests.
   */
  long getSuccessCount();

  /**
   * Get total number of expired requests.
   *
   * @return Number of expired requests.
   */
  long getExpiredCount();

  /**
   * Get total number of failed requests.
   *
   * @return Number of failed requests.
   */
  long getFailureCount();

  /**
   * Get raw count.
   *
   * @return Raw count.
   */
  long getRawCount();

  /**
   * Reset the statistics.
   */
  void reset();
}
