/*
 * Merges the two sides of a JGit note: a missing side yields the other, equal data ids keep ours,
 * and otherwise both blobs are loaded and combined by NoteContentMerger into a new object whose
 * note keeps ours' object id. The nested try blocks close the merger on both paths, and a failure
 * from close is added as suppressed to the original error.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;

public class NoteMerger implements org.eclipse.jgit.notes.NoteMerger {
    @Override
    public Note merge(Note base, Note ours, Note theirs, ObjectReader reader, ObjectInserter inserter) throws IOException {
        Throwable toThrow;
        // If both sides are null, theirs is returned, so the result is null.
        if (ours == null) {
            return theirs;
        }
        if (theirs == null) {
            return ours;
        }
        ObjectId o = ours.getData();
        ObjectId t = theirs.getData();
        // Equal ids mean identical content, so no new object is written.
        if (o.equals(t)) {
            return ours;
        }
        ObjectLoader oLdr = reader.open(o);
        ObjectLoader tLdr = reader.open(t);
        Throwable primary = null;
        try {
            try {
                NoteContentMerger fileMerger = new NoteContentMerger(oLdr.getCachedBytes(), tLdr.getCachedBytes());
                Note newNote;
                try {
                    // Type 3 is the blob code in JGit's numbering, and the length given is the sum
                    // of both blob sizes.
                    newNote = new Note(ours, inserter.insert(3, oLdr.getSize() + tLdr.getSize(), fileMerger));
                } catch (Throwable e) {
                    primary = e;
                    fileMerger.close();
                    throw primary;
                }
                fileMerger.close();
                return newNote;
            } catch (Throwable e2) {
                toThrow = e2;
                if (primary != null) {
                    if (primary != toThrow) {
                        primary.addSuppressed(toThrow);
                    }
                    toThrow = primary;
                }
                throw toThrow;
            }
        } catch (Throwable thrown) {
            // rethrow lets any throwable escape unchanged, even though the method only declares
            // IOException.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
