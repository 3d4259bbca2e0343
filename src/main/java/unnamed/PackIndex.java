package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.UnsupportedPackIndexVersionException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.util.IO;

/**
 * Index of the objects in a pack, iterable as {@link PackIndex.PackEntry}
 * records.
 */
public abstract class PackIndex
        implements Iterable<PackIndex.PackEntry>, ObjectLookup {
    /**
     * Open an index file for reading.
     *
     * @param idxFile the index file.
     * @return access implementation for the index.
     * @throws IOException the index file cannot be read; the message names
     *                     the file.
     */
    public static PackIndex open(File idxFile)
            throws IOException {
        // The inner try closes the file before the outer catch runs, so an IOException from
        // reading or from close is rethrown with the absolute path and the original as cause.
        try {
            try (PackFile2 packFile = new PackFile2(idxFile)) {
                return readIndex(packFile);
            }
        } catch (IOException e) {
            throw new IOException(MessageFormat.format(
                    StringTable.getInstance().cannotReadIndexFile, idxFile.getAbsolutePath()), e);
        }
    }

    /**
     * Read an index from a stream, choosing the reader by its header.
     *
     * @param fd the input stream. The caller is responsible for closing the
     *           stream.
     * @return a new {@link PackIndex} instance.
     * @throws java.io.IOException the index cannot be read.
     */
    public static PackIndex readIndex(InputStream fd) throws IOException, CorruptObjectException {
        // The stream must be at the start of the index; exactly eight header bytes are consumed
        // before a reader is chosen.
        final byte[] hdr = new byte[8];
        IO.readFully(fd, hdr, 0, 8);
        if (hasIndexMagic(hdr)) {
            // Bytes 4 to 7 hold the version; only 2 is accepted, any other value throws
            // UnsupportedPackIndexVersionException.
            int vers = BigEndianCodec.readInt(hdr, 4);
            if (vers != 2)
                throw new UnsupportedPackIndexVersionException(vers);
            return new PackIndexV2(fd);
        }
        // No signature: the header bytes already read are handed on.
        return new FanoutPackIndex(fd, hdr);
    }

    private static boolean hasIndexMagic(byte[] hdr) {
        byte[] idx2 = PackIndexWriter.IDX_SIGNATURE;
        // Compares only the signature's length, which must not exceed the eight header bytes or
        // this indexes past hdr.
        for (int i = 0; i < idx2.length; i++) {
            if (hdr[i] != idx2[i])
                return false;
        }
        return true;
    }

    public byte[] rawBytes;

    /**
     * Get the {@link org.eclipse.jgit.lib.ObjectId} for the n-th entry.
     * Negative values are read as unsigned 32 bit numbers.
     *
     * @param nth index of the object.
     * @return the object id.
     */
    public final ObjectId getObjectId(int nth) {
        if (nth >= 0)
            return getObjectIdAtOffset(nth);
        // Rebuilds nth as unsigned without sign extension. For -1 (0xFFFFFFFF): nth >>> 1 is
        // 0x7FFFFFFF, shifted left as a long gives 0xFFFFFFFE, and | 1 gives 4294967295.
        long o2 = (((long) (nth >>> 1)) << 1) | (nth & 1);
        return getObjectIdAtOffset(o2);
    }

    /**
     * Get the {@link org.eclipse.jgit.lib.ObjectId} for the n-th entry.
     *
     * @param offset index of the object.
     * @return the object id.
     */
    public abstract ObjectId getObjectIdAtOffset(long offset);


    @Override
    public abstract Iterator<PackEntry> iterator();

    public boolean hasObject(AnyObjectId id) {
        // -1 is the not-found result of findOffset, so no real offset may be -1.
        return findOffset(id) != -1;
    }

    @Override
    public boolean contains(AnyObjectId id) {
        return findOffset(id) != -1;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    /**
     * Locate the requested object.
     *
     * @param objId the object to find.
     * @return the object's offset, or -1 if it is not in this index.
     */
    public abstract long findOffset(AnyObjectId objId);
    /**
     * Get the number of objects described by this index.
     *
     * @return number of objects in the index. This is also the number of
     * entries that will be returned when iterating.
     */
    public abstract long getObjectCount();

    public abstract long getSecondaryCount();

    /**
     * Collect the ids in this index that match an abbreviated id.
     *
     * @param matches set receiving the matching ids.
     * @param id      the abbreviated id.
     * @param limit   limit on the number of matches.
     * @throws IOException the index cannot be read.
     */
    public abstract void resolve(Set<ObjectId> matches, AbbreviatedObjectId id, int limit)
            throws IOException;

    public abstract class EntryIterator
            implements Iterator<PackEntry> {
        public final PackEntry entry;

        public long returnedNumber;

        public EntryIterator() {
            // createEntry runs from this constructor, before a subclass's own field initializers,
            // so an override must not rely on them.
            entry = createEntry();
            returnedNumber = 0;
        }

        public abstract PackEntry createEntry();

        @Override
        public boolean hasNext() {
            // next() must advance returnedNumber, or hasNext stays true for ever.
            return returnedNumber < getObjectCount();
        }

        @Override
        public abstract PackEntry next();

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public abstract long findCRC32(AnyObjectId objId)
            throws MissingObjectException, UnsupportedOperationException;

    public abstract boolean hasCrc32();

    public abstract long getCRC32(long i);

    /**
     * An entry of the index: an object id with its offset.
     */
    public static class PackEntry {

        public long offset;

        /**
         * Mutable {@link org.eclipse.jgit.lib.ObjectId} holding the id of this
         * entry.
         */
        public final IdBuffer tree = new IdBuffer();

        public PackEntry() {
        }

        /**
         * Creates a copy of the entry, safe to be retained
         *
         * @return A copy of the PackEntry with its own id buffer
         */
        public PackEntry copy() {
            PackEntry copy = new PackEntry();
            // Loads first so the copy takes the current id and offset, not an unfilled buffer.
            ensureLoaded();
            copy.tree.copyFrom(tree);
            copy.offset = offset;

            return copy;
        }

        public void ensureLoaded() {
            // Hook for subclasses; does nothing here.
        }

        public long getOffset() {
            return offset;
        }

        /**
         * Get the name
         *
         * @return The ObjectId name for this entry
         */
        public String getName() {
            // Subclasses may fill the id lazily, so every reader calls ensureLoaded first.
            ensureLoaded();
            return tree.name();
        }

        public ObjectId getObjectId() {
            ensureLoaded();
            return tree.toObjectId();
        }
    }
}
