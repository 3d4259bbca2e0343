/*
 * Lists the entries of a PackIndex in pack-offset order, so an offset maps back to its object id
 * and to the next entry's offset. The constructor spreads offsets into count equal-width buckets,
 * chains each bucket's entries, then insertion-sorts them bucket by bucket into sortedIndices,
 * recording each bucket's end in fanout. Lookups pick a bucket by division and binary-search only
 * that slice.
 */
package unnamed;

import java.text.MessageFormat;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.internal.storage.file.PackIndex;
import org.eclipse.jgit.lib.ObjectId;

/**
 * Orders the entries of a PackIndex by pack offset, with buckets of equal offset range
 * narrowing each lookup.
 */
public class OffsetIndex {
    private final PackIndex entries;
    private final long bucketSize;
    /**
     * fanout[b] is the exclusive end of bucket b in sortedIndices, which holds index positions in
     * ascending offset order; bucket b starts at fanout[b-1], or at 0.
     */
    private final int[] fanout;
    private final int[] sortedIndices;

    public OffsetIndex(PackIndex index) {
        this.entries = index;
        long count = index.getObjectCount();
        // Leaves room for nextInBucket, which needs count + 1 slots.
        if (count + 1L > 2147483647L) {
            throw new IllegalArgumentException(StringTable.getInstance().indexTooLarge);
        } else {
            long maxOffset = 0L;
            if (count == 0L) {
                // A non-negative offset below this size maps to bucket 0, whose range is empty, so
                // searches return -1.
                this.bucketSize = Long.MAX_VALUE;
                this.fanout = new int[1];
                this.sortedIndices = new int[0];
            } else {
                int size = (int)count;
                long[] offsets = new long[size];
                int position = 0;

                // offsets[i] is later paired with position i, so this relies on the iterator
                // yielding entries in getObjectId's position order.
                for(PackIndex.MutableEntry entry : index) {
                    long offset = entry.getOffset();
                    offsets[position] = offset;
                    position = position + 1;
                    if (offset > maxOffset) {
                        maxOffset = offset;
                    }
                }

                // Example: 4 entries with a largest offset of 700 give a size of 176, and 700 maps
                // to bucket 3, below count as every bucket index must be.
                this.bucketSize = maxOffset / count + 1L;
                int[] bucketHeads = new int[size];
                int[] nextInBucket = new int[size + 1];

                // chain the 1-based entry numbers of each bucket together
                for(int i = 0; i < size; ) {
                    int bucket = (int)(offsets[i] / this.bucketSize);
                    ++i;
                    // Entry numbers are 1-based so 0 ends a chain; each entry becomes its bucket's
                    // new head.
                    nextInBucket[i] = bucketHeads[bucket];
                    bucketHeads[bucket] = i;
                }

                this.sortedIndices = new int[size];
                // Sharing the array is sound because each bucket's head is read before that slot
                // is overwritten.
                this.fanout = bucketHeads;
                int bucketStart = 0;

                for(int bucket = 0; bucket < size; ++bucket) {
                    int fill = bucketStart;
                    for(int cursor = bucketHeads[bucket]; cursor > 0; cursor = nextInBucket[cursor]) {
                        int entryIndex = cursor - 1;
                        long offset = offsets[entryIndex];
                        int next = fill + 1;

                        // insertion sort within the current bucket
                        for(; bucketStart < fill; --fill) {
                            // An equal offset shifts the existing entry, so the newer duplicate
                            // lands first.
                            if (offset > offsets[this.sortedIndices[fill - 1]]) {
                                break;
                            }

                            this.sortedIndices[fill] = this.sortedIndices[fill - 1];
                        }

                        this.sortedIndices[fill] = entryIndex;
                        fill = next;
                    }

                    this.fanout[bucket] = fill;
                    bucketStart = fill;
                }

            }
        }
    }

    private int binarySearch(long offset) {
        int bucket = (int)(offset / this.bucketSize);
        int low = bucket == 0 ? 0 : this.fanout[bucket - 1];
        int high = this.fanout[bucket];

        while(low < high) {
            // Addition binds before >>>, and the unsigned shift keeps the midpoint non-negative
            // even if the sum overflows.
            int mid = low + high >>> 1;
            long midOffset = this.entries.findOffset(this.entries.getObjectId(this.sortedIndices[mid]));
            if (offset < midOffset) {
                high = mid;
            } else {
                if (offset == midOffset) {
                    return mid;
                }

                low = mid + 1;
            }
        }

        return -1;
    }

    public ObjectId getObjectId(long offset) {
        int position = this.binarySearch(offset);
        return position < 0 ? null : this.entries.getObjectId(this.sortedIndices[position]);
    }

    public long getNextOffset(long offset, long maxOffset) throws CorruptObjectException {
        int position = this.binarySearch(offset);
        if (position < 0) {
            throw new CorruptObjectException(MessageFormat.format(StringTable.getInstance().offsetNotFound, Long.valueOf(offset)));
        } else {
            int next = position + 1;
            if (next == this.sortedIndices.length) {
                // The entry with the largest offset has no successor, so the caller's maxOffset is
                // returned.
                return maxOffset;
            } else {
                return this.entries.findOffset(this.entries.getObjectId(this.sortedIndices[next]));
            }
        }
    }

    /**
     * position is a rank in offset order, not a PackIndex position.
     */
    public ObjectId getObjectIdAt(int position) {
        return this.entries.getObjectId(this.sortedIndices[position]);
    }

    public int findPosition(long offset) {
        return this.binarySearch(offset);
    }
}
