/*
 * Supplies blob sizes and loaders for diffing, either from a repository reader or from files in a
 * working tree, behind one abstract BlobSource type. The two factories pick the subclass.
 * ReaderBlobSource looks blobs up by id. WorkingTreeBlobSource walks its tree to the requested
 * path and keeps that position between calls. SideSource holds one source per diff side and sends
 * each DiffEntry request to the old or new path and id through a lazily built side table.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;

public abstract class BlobSource {
    public static BlobSource ofReader(RepositoryReader reader) {
        return new ReaderBlobSource(reader);
    }

    public static BlobSource ofWorkingTree(WorkingTreeIterator iterator) {
        return new WorkingTreeBlobSource(iterator);
    }

    /**
     * Returns a loader for the blob at path with the given id; each subclass decides which of the
     * two it uses to find the blob.
     */
    public abstract BlobLoader open(String path, ObjectId id) throws IOException;

    public abstract long size(String path, ObjectId id) throws IOException;

    public static class ReaderBlobSource extends BlobSource {
        private final RepositoryReader reader;

        public ReaderBlobSource(RepositoryReader reader) {
            this.reader = reader;
        }

        @Override
        public long size(String path, ObjectId blobId) throws IOException {
            try {
                // A blob that the reader reports missing gives size 0 instead of an exception,
                // while open below lets the same error propagate.
                return this.reader.getObjectSize(blobId, 3);
            } catch (MissingObjectException e) {
                return 0;
            }
        }

        @Override
        public BlobLoader open(String path, ObjectId blobId) throws IOException {
            return this.reader.open(blobId, 3);
        }
    }

    public static class WorkingTreeBlobSource extends BlobSource {
        private final WorkingTreeIterator baseIterator;
        /**
         * Holds the path the walk is now positioned on; seekPath compares against it to avoid
         * walking again.
         */
        private String currentPath;
        /**
         * Holds the iterator for the entry at currentPath, and each seekPath that moves replaces
         * it; loaders built by open read it only when their methods are called.
         */
        public WorkingTreeIterator treeIterator;
        private final TreeWalk treeWalk;

        public WorkingTreeBlobSource(WorkingTreeIterator iterator) {
            this.treeWalk = new TreeWalk(iterator.getRepository(), null);
            this.treeWalk.〇〇0bbld289738(true);
            this.baseIterator = iterator;
        }

        @Override
        public long size(String path, ObjectId blobId) throws IOException {
            seekPath(path);
            return this.treeIterator.〇obbld289738();
        }

        @Override
        public BlobLoader open(String path, ObjectId id) throws IOException {
            seekPath(path);
            // The size is read once here and fixed in the loader, but getType and openStream read
            // treeIterator later, so they follow whichever path was sought most recently.
            final long size = this.treeIterator.O8O〇bbld289738();
            return new BlobLoader() {
                @Override
                public boolean isLarge() {
                    // Reporting large here, together with getCachedBytes throwing, leaves
                    // openStream as the only way to read working-tree content.
                    return true;
                }

                @Override
                public long getSize() {
                    return size;
                }

                @Override
                public int getType() {
                    return WorkingTreeBlobSource.this.treeIterator.OO〇8bbld289738().〇Obbld289738();
                }

                @Override
                public byte[] getCachedBytes() throws LargeObjectException {
                    throw new LargeObjectException();
                }

                @Override
                public BlobStream openStream() throws MissingObjectException, IOException {
                    // Each call opens a new buffered stream on the current entry's content and
                    // wraps it with the entry's type and the size captured in open.
                    BufferedInputStream in = new BufferedInputStream(WorkingTreeBlobSource.this.treeIterator.openEntryStream());
                    return new BlobStream.WrappedStream(getType(), size, in);
                }
            };
        }

        /**
         * Moves the walk only when path differs from the last one, so size("a") then open("a")
         * walks once and a later open("b") walks again. The base iterator is prepared by three
         * calls and added to the emptied walk, and the filter narrows the walk to path. If the
         * walk step returns false, or tree 0 has no WorkingTreeIterator at that path, a
         * FileNotFoundException naming the path is thrown.
         */
        private void seekPath(String path) throws IOException {
            if (!path.equals(this.currentPath)) {
                this.baseIterator.〇OO〇〇〇0bbld289738();
                this.baseIterator.OO〇800Oo8bbld289738(true);
                this.baseIterator.o〇8〇bbld289738(null, -1);
                this.treeWalk.OO880bbld289738();
                this.treeWalk.addTree(this.baseIterator);
                this.treeWalk.setFilter(SinglePathFilter.create(path));
                this.currentPath = path;
                if (!this.treeWalk.o0bbld289738()) {
                    throw new FileNotFoundException(path);
                }
                // getTree returns null when tree 0 has no entry at the walk's current position.
                this.treeIterator = this.treeWalk.getTree(0, WorkingTreeIterator.class);
                if (this.treeIterator == null) {
                    throw new FileNotFoundException(path);
                }
            }
        }
    }

    public static final class SideSource {
        private final BlobSource newSource;
        private final BlobSource oldSource;
        /**
         * Holds the table from Side ordinal to branch number, built lazily and shared by all
         * instances; volatile makes a finished array visible to other threads.
         */
        private static volatile int[] sideIndexes;

        public SideSource(BlobSource oldSource, BlobSource newSource) {
            this.oldSource = oldSource;
            this.newSource = newSource;
        }

        public long size(DiffEntry.Side side, DiffEntry entry) throws IOException {
            // A value of 1 picks the old source with oldPath and oldId, and 2 picks the new source
            // with newPath and newId; a side mapped to 0 throws IllegalArgumentException.
            int sidePosition = buildSideIndexes()[side.ordinal()];
            switch (sidePosition) {
                case 1:
                    return this.oldSource.size(entry.oldPath, entry.oldId.toObjectId());
                case 2:
                    return this.newSource.size(entry.newPath, entry.newId.toObjectId());
                default:
                    throw new IllegalArgumentException();
            }
        }

        public BlobLoader open(DiffEntry.Side side, DiffEntry entry) throws IOException {
            // Uses the same routing as size and returns the chosen source's loader.
            int sidePosition = buildSideIndexes()[side.ordinal()];
            switch (sidePosition) {
                case 1:
                    return this.oldSource.open(entry.oldPath, entry.oldId.toObjectId());
                case 2:
                    return this.newSource.open(entry.newPath, entry.newId.toObjectId());
                default:
                    throw new IllegalArgumentException();
            }
        }

        // Maps each diff side to a branch: 1 for the old side, 2 for the new side.
        public static int[] buildSideIndexes() {
            // Reads the volatile field once; several first callers may each build an array, but
            // each fills it the same way, so whichever write lands last is equivalent.
            int[] iArr = sideIndexes;
            if (iArr != null) {
                return iArr;
            }
            // Slots start at 0, which the switches in size and open reject.
            int[] iArr2 = new int[DiffEntry.Side.values().length];
            // NoSuchFieldError is caught so that a Side enum lacking this constant leaves its slot
            // at 0 and the build does not fail.
            try {
                iArr2[DiffEntry.Side.NEW.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr2[DiffEntry.Side.OLD.ordinal()] = 1;
            } catch (NoSuchFieldError e2) {
            }
            sideIndexes = iArr2;
            return iArr2;
        }
    }
}
