/*
 * Parses a pack index from a stream into per-bucket arrays and answers lookups both by object id
 * and by an object's ordinal position across the whole index. The constructor reads a fixed
 * sequence: a 256-entry table of cumulative counts, then every bucket's 20-byte ids, every
 * bucket's 4-byte CRCs, every bucket's 4-byte offsets, any 8-byte large offsets, and finally 20
 * trailing bytes. After construction, every query only reads those arrays. Id lookups use the id's
 * first byte to pick a bucket and binary-search inside it. Ordinal lookups search the cumulative
 * counts to find the bucket and the slot within it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.util.IO;

public class PackIndexV2
        extends PackIndex {

    /**
     * Top bit of a 4-byte offset entry; when set, the low 31 bits are an index into largeOffsets
     * instead of the offset itself.
     */
    private static final long OFFSET_FLAG = 1L << 31;

    private static final int FANOUT = 256;

    private static final int[] EMPTY_INTS = {};

    private static final byte[] EMPTY_BYTES = {};

    /**
     * One array per first-byte bucket, each id stored as five consecutive ints, so entry i starts
     * at int 5 * i; the binary searches rely on entries within a bucket being in ascending order.
     */
    public int[][] objectIds;

    /**
     * Four bytes per entry, parallel to objectIds, filled in a separate pass after all ids have
     * been read.
     */
    private byte[][] crcs;

    /**
     * Four bytes per entry per bucket; a bucket's entry count is taken from offsets[k].length / 4
     * throughout the class.
     */
    public byte[][] offsets;

    public byte[] largeOffsets;

    /**
     * cumulativeCounts[k] is the number of entries in buckets 0..k, so it never decreases
     * (negative bucket sizes are rejected) and its last value is the total object count.
     */
    private final long[] cumulativeCounts;

    private long objectCount;

    public PackIndexV2(InputStream is) throws IOException {
        final byte[] fanoutRaw = new byte[4 * FANOUT];
        IO.readFully(is, fanoutRaw, 0, fanoutRaw.length);
        cumulativeCounts = new long[FANOUT];
        for (int k = 0; k < cumulativeCounts.length; k++) {
            cumulativeCounts[k] = (BigEndianCodec.readUnsignedInt(fanoutRaw, k * 4));
        }
        objectCount = cumulativeCounts[FANOUT - 1];

        objectIds = new int[FANOUT][];
        offsets = new byte[FANOUT][];
        crcs = new byte[FANOUT][];

        for (int k = 0; k < FANOUT; k++) {
            long bucketCnt;
            // Bucket size is the difference of adjacent cumulative counts; e.g. counts 3 then 7
            // give 4 entries in bucket 1.
            if (k == 0) {
                bucketCnt = cumulativeCounts[k];
            } else {
                bucketCnt = cumulativeCounts[k] - cumulativeCounts[k - 1];
            }
            if (bucketCnt == 0) {
                // Empty buckets share the zero-length arrays, and crcs may alias offsets here
                // because nothing is ever written into a zero-length array.
                objectIds[k] = EMPTY_INTS;
                offsets[k] = EMPTY_BYTES;
                crcs[k] = offsets[k];
                continue;
            }
            if (bucketCnt < 0) {
                throw new IOException(MessageFormat.format(StringTable.getInstance().indexFileCorruptedNegativeBucketCount, bucketCnt));
            }

            long len = 20L * bucketCnt;
            // The id bytes must fit in one int-indexed array, so at 20 bytes per id a single
            // bucket can hold at most about 107 million entries.
            if (len > Integer.MAX_VALUE - 8) {
                throw new IOException(StringTable.getInstance().indexFileIsTooLargeForJgit);
            }
            final byte[] raw = new byte[(int) len];
            // Each id's 20 bytes become five ints, so idtmp holds 5 * bucketCnt ints.
            final int[] idtmp = new int[(int) (len >>> 2)];
            IO.readFully(is, raw, 0, raw.length);
            for (int i = 0; i < idtmp.length; i++) {
                idtmp[i] = BigEndianCodec.readInt(raw, i << 2);
            }
            objectIds[k] = idtmp;
            offsets[k] = new byte[(int) (4 * bucketCnt)];
            crcs[k] = new byte[(int) (4 * bucketCnt)];
        }

        // The stream holds the CRC tables of all buckets before any offset table, so CRCs and
        // offsets are read in two separate passes.
        for (int k = 0; k < FANOUT; k++) {
            IO.readFully(is, crcs[k], 0, crcs[k].length);
        }

        int nlargeOffsets = 0;
        for (int k = 0; k < FANOUT; k++) {
            final byte[] ofs = offsets[k];
            IO.readFully(is, ofs, 0, ofs.length);
            for (int i = 0; i < ofs.length; i += 4) {
                // A negative first byte means the entry's top bit is set, so the entry uses one
                // 8-byte slot in largeOffsets; this count decides how many bytes are read next.
                if (ofs[i] < 0) {
                    nlargeOffsets++;
                }
            }
        }

        if (nlargeOffsets > 0) {
            largeOffsets = new byte[8 * nlargeOffsets];
            IO.readFully(is, largeOffsets, 0, largeOffsets.length);
        } else {
            largeOffsets = EMPTY_BYTES;
        }

        // The final 20 bytes of the index are kept in rawBytes.
        rawBytes = new byte[20];
        IO.readFully(is, rawBytes, 0, rawBytes.length);
    }

    @Override
    public boolean hasCrc32() {
        return true;
    }

    /**
     * index is the entry's position within the bucket; e.g. a stored value 0x80000002 yields the
     * long starting at byte 16 of largeOffsets.
     */
    private long readOffset(int fanoutTablePosition, int index) {
        long ofs = BigEndianCodec.readUnsignedInt(offsets[fanoutTablePosition], index << 2);
        // a set high bit makes the rest an index into the 64-bit offset table
        if ((ofs & OFFSET_FLAG) != 0L) {
            return BigEndianCodec.readLongFromInts(largeOffsets, (int) (ofs & ~OFFSET_FLAG) * 8);
        }
        return ofs;
    }

    /**
     * Turns a global ordinal into a position inside the given bucket by subtracting the number of
     * entries in all earlier buckets.
     */
    private int positionInBucket(long wantOffset, int fanoutTablePosition) {
        return (int) (wantOffset - (fanoutTablePosition > 0 ? cumulativeCounts[fanoutTablePosition - 1] : 0L));
    }

    /**
     * Maps a global ordinal n (0-based and below the object count) to the lowest bucket k with
     * cumulativeCounts[k] > n. With counts [2, 2, 5], n = 3 searches for 4, misses, and takes
     * insertion point 2; n = 1 searches for 2, which is found at index 0 or 1.
     */
    private int findBucket(long wantOffset) {
        int high = Arrays.binarySearch(cumulativeCounts, wantOffset + 1L);
        if (high < 0) {
            high = -1 - high;
        } else {
            // Empty buckets repeat a count and the search may land on any copy, so this walks back
            // to the first one; for n = 1 above it ends at bucket 0.
            for (long currentCount = cumulativeCounts[high]; high > 0; high--) {
                if (currentCount != cumulativeCounts[high - 1]) {
                    break;
                }
            }
        }
        return high;
    }

    /**
     * Start of entry i in a bucket's int array: 5 * i, computed as i * 4 + i.
     */
    private static int getEntryIndex (int i) { return (i << 2) + i; }

    /**
     * Returns the entry's position within its bucket, or -1 if absent, by searching the half-open
     * range [low, high) over entries rather than over ints.
     */
    private int findPosition(AnyObjectId objectId, int fanoutTablePosition) {
        int[] data = objectIds[fanoutTablePosition];
        int high = offsets[fanoutTablePosition].length >>> 2;
        if (high == 0) {
            return -1;
        }
        int low = 0;
        do {
            final int mid = (low + high) >>> 1;
            final int cmp = objectId.compareTo(data, getEntryIndex(mid));
            if (cmp < 0) {
                high = mid;
            } else if (cmp == 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        } while (low < high);
        return -1;
    }

    @Override
    public long findOffset(AnyObjectId objectId) {
        // The id's first byte selects the bucket, matching the fanout order in which the
        // constructor filled the buckets.
        final int level1 = objectId.getFirstByte();
        final int level2 = findPosition(objectId, level1);
        if (level2 == -1) {
            return -1;
        }
        return readOffset(level1, level2);
    }

    @Override
    public long findOffsetOrFail(AnyObjectId objectId) throws MissingObjectException {
        int level1 = objectId.getFirstByte();
        int level2 = findPosition(objectId, level1);
        if (level2 == -1) {
            throw new MissingObjectException(objectId.copy(), "unknown");
        }
        return BigEndianCodec.readUnsignedInt(crcs[level1], level2 << 2);
    }

    @Override
    public long getObjectCount() {
        return objectCount;
    }

    @Override
    public long getLargeOffsetCount() {
        // Each large offset occupies 8 bytes.
        return largeOffsets.length / 8;
    }

    /**
     * The offset argument is used as a global ordinal position, passed to findBucket, and not as a
     * byte position in the pack.
     */
    @Override
    public ObjectId getObjectIdAtOffset(long offset) {
        int bucket = findBucket(offset);
        int entryIndex = positionInBucket(offset, bucket);
        return ObjectId.fromRaw(objectIds[bucket], getEntryIndex(entryIndex));
    }

    @Override
    public void resolve(Set<ObjectId> matches, AbbreviatedObjectId id, int matchLimit) throws IOException {
        // Matching ids sit next to each other in the sorted bucket, so after any hit the code
        // widens to the range [a, b) in both directions and adds every id in it.
        final int[] data = objectIds[id.getFirstByte()];
        final int eCnt = offsets[id.getFirstByte()].length >>> 2;
        if (eCnt == 0) {
            return;
        }
        int high = eCnt;
        int low = 0;
        do {
            final int mid = (low + high) >>> 1;
            final int cmp = id.prefixCompare(data, getEntryIndex(mid));
            if (cmp < 0) {
                high = mid;
            } else if (cmp == 0) {
                int a = mid;
                int b = mid;
                while (a > 0 && id.prefixCompare(data, getEntryIndex(a - 1)) == 0) {
                    a--;
                }
                while (b < eCnt && id.prefixCompare(data, getEntryIndex(b)) == 0) {
                    b++;
                }
                for (; a < b; a++) {
                    matches.add(ObjectId.fromRaw(data, getEntryIndex(a)));
                    // Stops as soon as the set holds more than matchLimit ids, so it can end with
                    // matchLimit + 1 entries.
                    if (matches.size() > matchLimit) {
                        return;
                    }
                }
                return;
            } else {
                low = mid + 1;
            }
        } while (low < high);
    }

    @Override
    public Iterator<PackIndex.Entry> iterator() {
        return new EntryIterator();
    }

    /**
     * Translates a global ordinal into the object's pack offset, decoding large offsets through
     * readOffset.
     */
    @Override
    public long getPackOffset(long objectOffset) {
        int bucket = findBucket(objectOffset);
        int entryIndex = positionInBucket(objectOffset, bucket);
        return readOffset(bucket, entryIndex);
    }

    /**
     * Walks the buckets in order; entryIndex counts ints, so it advances by 5 per entry.
     */
    public class EntryIterator extends PackIndex.EntryIterator {
        public int bucketIndex;

        public int entryIndex;

        private EntryIterator() {
        }

        @Override
        public PackIndex.Entry createEntry() {
            return new PackIndex.Entry() {
                @Override
                public void ensureLoaded() {
                    // next() has already moved entryIndex past the returned entry, hence the - 5;
                    // the id is read from the iterator's current state, so it must be loaded
                    // before next() is called again.
                    idBuffer.fromRaw(objectIds[bucketIndex], entryIndex - 5);
                }
            };
        }

        @Override
        public PackIndex.Entry next() {
            while (bucketIndex < objectIds.length) {
                // Compared against the int length because entryIndex steps in ints; an exhausted
                // or empty bucket resets entryIndex and moves to the following bucket.
                if (entryIndex < objectIds[bucketIndex].length) {
                    // Entry position in the bucket, then the byte position of its 4-byte slot;
                    // e.g. entryIndex 10 is entry 2, read at byte 8 of offsets.
                    final int levelTwoIndex = entryIndex / 5;
                    final int levelTwo = levelTwoIndex * 4;
                    long offset = BigEndianCodec.readUnsignedInt(offsets[bucketIndex], levelTwo);
                    // Same large-offset decoding as readOffset.
                    if ((offset & OFFSET_FLAG) != 0L) {
                        offset = BigEndianCodec.readLongFromInts(largeOffsets, (int) (offset & ~OFFSET_FLAG) * 8);
                    }
                    entry.offset = offset;
                    entryIndex += 5;
                    position++;
                    return entry;
                } else {
                    entryIndex = 0;
                    bucketIndex++;
                }
            }
            // Reached only after the last bucket has been passed.
            throw new NoSuchElementException();
        }
    }
}
