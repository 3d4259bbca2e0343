/*
 * Declares the operations a pack-writing caller uses for object reuse: preparing reuse for
 * ObjectToPack entries under a PackWriter with progress reporting, creating entries from an id and
 * type, listing PackSizeEstimator items for a bitmap builder, and writing objects, stored copies
 * or delta chains to a PackOutputStream2.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StoredObjectRepresentationNotAvailableException;
import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.internal.storage.pack.PackWriter;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.lib.AnyObjectId;

public interface PackReuseHandler {
    public abstract void prepareReuse(PackWriter writer, ProgressMonitor monitor,
        Iterable<ObjectToPack> objectsToPack) throws IOException, MissingObjectException;
    public abstract void writeObjects(PackOutputStream2 out,
        List<ObjectToPack> list) throws IOException;
    public abstract Collection<PackSizeEstimator> listPackedObjects(BitmapIndex2.BitmapBuilder type)
        throws IOException;
    /**
     * Besides IOException, implementations may signal
     * StoredObjectRepresentationNotAvailableException; ignoreMissing is passed through for the
     * implementation to honour.
     */
    public abstract void copyStoredObject(PackOutputStream2 out, ObjectToPack object, boolean ignoreMissing)
        throws IOException, StoredObjectRepresentationNotAvailableException;
    public abstract ObjectToPack newObjectToPack(AnyObjectId objectId, int type);
    public abstract void writeDeltaChain(PackOutputStream2 out, PackSizeEstimator from)
        throws IOException;
}
