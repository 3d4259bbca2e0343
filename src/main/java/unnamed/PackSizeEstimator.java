/*
 * Abstract base: subclasses decide whether each pack entry is included and compute a size, while
 * estimateSize returns zero unless overridden.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

public abstract class PackSizeEstimator {

    public abstract boolean shouldInclude(ObjectToPack entry, StatusCodes2 status);

    public abstract long computeSize() throws IOException;

    public long estimateSize() throws IOException {
		return 0L;
    }

}
