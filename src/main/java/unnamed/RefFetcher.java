/*
 * Declares a fetch of named refs guided by a PackSizeEstimator. It yields either null or a
 * FetchResult, which holds a ref name, an object id string and a long timestamp, all fixed at
 * construction.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.annotations.Nullable;

public interface RefFetcher {
    /**
     * The annotation marks null as a legal result, so callers must check before using the
     * FetchResult.
     */
    @Nullable
    FetchResult fetchRefs(
            PackSizeEstimator sizeEstimator, Collection<String> refsToFetch)
            throws IOException;

    class FetchResult {
        private final String refName;
        private final String objectId;
        private final long timestamp;

        public FetchResult(String refName, String objectId, long timestamp) {
            this.refName = refName;
            this.objectId = objectId;
            this.timestamp = timestamp;
        }

        public String getRefName() {
            return refName;
        }

        public String getObjectId() {
            return objectId;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
