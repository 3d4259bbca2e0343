/*
 * Holds thirteen long counters for resource use, filled in through a nested Builder. The Builder
 * keeps its own copy of every counter. Most counters are bumped by one at a time, either directly
 * or through one of two switch methods that map the codes 1 to 4 onto four counters each. The
 * event total is added to, and the session count is set outright. build() creates a new stats
 * object and copies each builder counter into it through the static setters, and the getters then
 * read the values back.
 */
package unnamed;

public class ResourceStats {
    /**
     * Every counter starts at zero and changes only through the static setters below; nothing here
     * checks for negative values.
     */
    private long requestCount;
    private long errorCount;
    private long bytesRead;
    private long retryCount;
    private long timeoutCount;
    private long batchSize;
    private long cacheMisses;
    private long sessionCount;
    private long successCount;
    private long bytesWritten;
    private long durationMs;
    private long eventCount;
    private long networkCount;

    /**
     * Builder counters also start at zero. Every mutator returns this, so calls can be chained,
     * for example incrementByIndex(1).incrementBytesRead().build().
     */
    public static class Builder {
        private long requestCount;
        private long errorCount;
        private long bytesRead;
        private long retryCount;
        private long timeoutCount;
        private long batchSize;
        private long cacheMisses;
        private long sessionCount;
        private long successCount;
        private long bytesWritten;
        private long durationMs;
        private long eventCount;
        private long networkCount;

        /**
         * The index is mapped as 1 to requestCount, 2 to retryCount, 3 to timeoutCount and 4 to
         * errorCount. Each call adds exactly one.
         */
        public Builder incrementByIndex(int index) {
            switch (index) {
                case 1:
                    this.requestCount++;
                    break;
                case 2:
                    this.retryCount++;
                    break;
                case 3:
                    this.timeoutCount++;
                    break;
                case 4:
                    this.errorCount++;
                    break;
                // Any other index, such as 0 or 5, throws before anything changes, so the
                // builder's counts stay as they were.
                default:
                    throw new IllegalArgumentException("delta should be a delta to a whole object. " + index + " cannot be a whole object");
            }
            return this;
        }

        /**
         * Adds one per call, regardless of how many bytes were actually written.
         */
        public Builder incrementBytesWritten() {
            this.bytesWritten++;
            return this;
        }

        /**
         * Adds the argument rather than one. A negative argument lowers the total, and long
         * overflow wraps silently.
         */
        public Builder addEvents(long eventCount) {
            this.eventCount += eventCount;
            return this;
        }

        public Builder incrementCacheMisses() {
            this.cacheMisses++;
            return this;
        }

        public Builder incrementBytesRead() {
            this.bytesRead++;
            return this;
        }

        /**
         * The code is mapped as 1 to networkCount, 2 to successCount, 3 to durationMs and 4 to
         * batchSize. Any other code throws without changing anything.
         */
        public Builder incrementByCode(int code) {
            switch (code) {
                case 1:
                    this.networkCount++;
                    break;
                case 2:
                    this.successCount++;
                    break;
                case 3:
                    this.durationMs++;
                    break;
                case 4:
                    this.batchSize++;
                    break;
                default:
                    throw new IllegalArgumentException(String.valueOf(code) + " cannot be a whole object");
            }
            return this;
        }

        /**
         * Replaces the value instead of adding to it, so the last call before build() wins.
         */
        public Builder setSessionCount(long sessionCount) {
            this.sessionCount = sessionCount;
            return this;
        }

        /**
         * Each call returns a fresh object, but the builder keeps its counts. A second build after
         * more increments therefore includes the earlier ones too: two requests, build, then one
         * more request and build gives 2 and then 3.
         */
        public ResourceStats build() {
            ResourceStats stats = new ResourceStats();
            ResourceStats.setSessionCount(stats, this.sessionCount);
            setEventCount(stats, this.eventCount);
            setNetworkCount(stats, this.networkCount);
            setSuccessCount(stats, this.successCount);
            setDurationMs(stats, this.durationMs);
            setBatchSize(stats, this.batchSize);
            setCacheMisses(stats, this.cacheMisses);
            setBytesRead(stats, this.bytesRead);
            setRequestCount(stats, this.requestCount);
            setRetryCount(stats, this.retryCount);
            setTimeoutCount(stats, this.timeoutCount);
            setErrorCount(stats, this.errorCount);
            setBytesWritten(stats, this.bytesWritten);
            return stats;
        }
    }

    /**
     * These setters are public and static, so code outside the builder can overwrite any field of
     * an already built object.
     */
    public static void setSessionCount(ResourceStats resourceStats, long value) {
        resourceStats.sessionCount = value;
    }

    public static void setRetryCount(ResourceStats resourceStats, long value) {
        resourceStats.retryCount = value;
    }

    public static void setBatchSize(ResourceStats resourceStats, long value) {
        resourceStats.batchSize = value;
    }

    public static void setErrorCount(ResourceStats resourceStats, long value) {
        resourceStats.errorCount = value;
    }

    public static void setTimeoutCount(ResourceStats resourceStats, long value) {
        resourceStats.timeoutCount = value;
    }

    public static void setRequestCount(ResourceStats resourceStats, long value) {
        resourceStats.requestCount = value;
    }

    public static void setNetworkCount(ResourceStats resourceStats, long value) {
        resourceStats.networkCount = value;
    }

    public static void setCacheMisses(ResourceStats resourceStats, long value) {
        resourceStats.cacheMisses = value;
    }

    public static void setSuccessCount(ResourceStats resourceStats, long value) {
        resourceStats.successCount = value;
    }

    public static void setEventCount(ResourceStats resourceStats, long value) {
        resourceStats.eventCount = value;
    }

    public static void setBytesWritten(ResourceStats resourceStats, long value) {
        resourceStats.bytesWritten = value;
    }

    public static void setDurationMs(ResourceStats resourceStats, long value) {
        resourceStats.durationMs = value;
    }

    public static void setBytesRead(ResourceStats resourceStats, long value) {
        resourceStats.bytesRead = value;
    }

    public long getDurationMs() {
        return this.durationMs;
    }

    public long getEventCount() {
        return this.eventCount;
    }

    public long getNetworkCount() {
        return this.networkCount;
    }

    public long getBatchSize() {
        return this.batchSize;
    }

    public long getTimeoutCount() {
        return this.timeoutCount;
    }

    public long getRequestCount() {
        return this.requestCount;
    }

    public long getSessionCount() {
        return this.sessionCount;
    }

    public long getCacheMisses() {
        return this.cacheMisses;
    }

    public long getBytesRead() {
        return this.bytesRead;
    }

    public long getErrorCount() {
        return this.errorCount;
    }

    public long getRetryCount() {
        return this.retryCount;
    }

    public long getSuccessCount() {
        return this.successCount;
    }

    public long getBytesWritten() {
        return this.bytesWritten;
    }
}
