/*
 * Interns byte arrays in a power-of-two table with linear probing: addOrGet returns the stored
 * array equal to the first length bytes of the input, or else stores one trimmed to length and
 * returns it. The hash passed to addOrGet and contains must equal ByteCursor.computeHash of those
 * bytes from a fresh reset, because rehash recomputes every entry's slot that way. The table stays
 * under half full and doubles when size reaches threshold.
 */
package unnamed;

import org.eclipse.jgit.util.RawParseUtils;

/**
 * Open-addressing hash set of byte arrays with linear probing.
 */
public class ByteArrayHashSet {
    private int size;
    private int mask;
    private int threshold;
    private byte[][] table;
    /**
     * Reused by rehash to hash each moved entry without allocating a cursor per entry.
     */
    private ByteCursor cursorHolder = new ByteCursor(null, 0);

    /**
     * Example: expectedSize 4 gives 7, highestOneBit(7) is 4, and 1 << 4 gives 16 slots; allocate
     * raises anything below 2 to 2.
     */
    public ByteArrayHashSet(int expectedSize) {
        allocate(1 << Integer.highestOneBit(expectedSize * 2 - 1));
    }

    private byte[] findEntry(byte[] data, int length, int hash) {
        int index = hash & mask;
        // Stops at the first empty slot; fewer than half the slots are ever filled, so an empty
        // slot always exists and the loop ends.
        for (byte[] entry = table[index]; entry != null; entry = table[index]) {
            if (matches(entry, data, length)) {
                return entry;
            }
            index = (index + 1) & mask;
        }
        return null;
    }

    private void rehash() {
        byte[][] oldTable = table;
        int oldCapacity = oldTable.length;
        allocate(oldCapacity << 1);

        for (int i = 0; i < oldCapacity; i++) {
            byte[] entry = oldTable[i];
            if (entry != null) {
                cursorHolder.reset(entry, entry.length);
                // insertRaw skips the equality check because entries from the old table are
                // already distinct.
                insertRaw(entry, cursorHolder.computeHash());
            }
        }
    }

    // Number of probe steps from the home slot to the entry, or -1 if absent.
    private int indexOf(byte[] key) {
        int hash = new ByteCursor(key, key.length).computeHash();
        int count = 0;
        int index = hash & mask;

        for (byte[] slot = table[index]; slot != null; slot = table[index]) {
            if (matches(slot, key, key.length)) {
                return count;
            }
            count++;
            index = (index + 1) & mask;
        }
        return -1;
    }

    private static byte[] copyOf(byte[] src, int end) {
        // When no trimming is needed the caller's own array is stored rather than a copy, so it is
        // shared with the caller.
        if (src.length == end) return src;
        byte[] dest = new byte[end];
        System.arraycopy(src, 0, dest, 0, end);
        return dest;
    }

    private static boolean matches(byte[] stored, byte[] input, int length) {
        // Lengths must match exactly, so a stored "ab" never matches an input "abc" asked with
        // length 3; an input shorter than length is rejected before indexing.
        if (stored.length != length || input.length < length) return false;
        for (int i = 0; i < length; i++) {
            if (stored[i] != input[i]) return false;
        }
        return true;
    }

    private void allocate(int capacity) {
        if (capacity < 2) capacity = 2;
        threshold = capacity >> 1;
        mask = capacity - 1;
        table = new byte[capacity][];
    }

    private void insertRaw(byte[] entry, int hash) {
        int index = hash & mask;
        while (table[index] != null) {
            index = (index + 1) & mask;
        }
        table[index] = entry;
    }

    public byte[] addOrGet(byte[] data, int length, int hash) {
        int index = hash & mask;
        byte[] result = table[index];

        while (result != null) {
            if (matches(result, data, length)) {
                return result;
            }
            index = (index + 1) & mask;
            result = table[index];
        }

        byte[] copy = copyOf(data, length);
        size++;

        // Example: with 16 slots and threshold 8, the eighth new entry doubles the table to 32 and
        // is placed by insertRaw, because index belonged to the old table.
        if (size == threshold) {
            rehash();
            insertRaw(copy, hash);
        } else {
            table[index] = copy;
        }

        return copy;
    }

    public int getSize() {
        return size;
    }

    /**
     * Entries come out in slot order, not insertion order, and that order changes after a rehash.
     */
    public byte[][] toArray() {
        byte[][] result = new byte[size][];
        int i = 0;
        for (byte[] entry : table) {
            if (entry != null) {
                result[i++] = entry;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');

        for (byte[] entry : table) {
            if (entry != null) {
                if (sb.length() > 1) sb.append(" , ");
                sb.append('"').append(RawParseUtils.decode(entry)).append('"');
                sb.append('(').append(indexOf(entry)).append(')');
            }
        }

        sb.append(']');
        return sb.toString();
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean contains(byte[] data, int length, int hash) {
        return findEntry(data, length, hash) != null;
    }

    public static class ByteCursor {
        private byte[] data;
        private int limit;
        private int position;
        private int hash;

        public ByteCursor(byte[] data, int limit) {
            reset(data, limit);
        }

        public int getHash() {
            return hash;
        }

        // Hashes up to the next '/' or the end of the data.
        public int nextSegmentHash() {
            int segmentHash;
            do {
                // Consumes at least one byte, so position must be below limit on entry, and the
                // value returned covers every byte since reset, not just this segment: for "a/b"
                // the first call returns the hash of "a", the second consumes "/b" and returns the
                // hash of "a/b".
                hash = 31 * hash + data[position++];
                segmentHash = hash;
            } while (position != limit && data[position] != '/');
            return segmentHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < position; i++) {
                sb.append((char) data[i]);
            }
            sb.append(" | ");
            for (int i = position; i < limit; i++) {
                sb.append((char) data[i]);
            }
            return sb.toString();
        }

        public int computeHash() {
            // Continues from the current position, so after nextSegmentHash calls it completes the
            // hash of the whole range.
            while (position < limit) {
                hash = 31 * hash + data[position++];
            }
            return hash;
        }

        public boolean hasMore() {
            return position < limit;
        }

        public void reset(byte[] data, int limit) {
            this.data = data;
            this.limit = limit;
            position = 0;
            hash = 0;
        }

        public int getPosition() {
            return position;
        }
    }
}
