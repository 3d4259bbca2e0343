/*
 * Picks one common run between the A and B parts of an edit region, preferring runs whose elements
 * occur rarely in A. computeEdit first calls indexSequence, which builds a chained hash table of
 * packed entries (lowest A position and capped occurrence count per distinct element) plus
 * per-position links. It then calls scanMatches repeatedly to extend each matching A occurrence
 * around a B position and jump B past the run. The result is null when a hash chain reaches the
 * search limit or when shared elements exist but every run is too frequent, and an empty Edit when
 * nothing is shared.
 */
package unnamed;

import org.eclipse.jgit.diff.Edit;
import org.eclipse.jgit.diff.Sequence;

public final class HistogramDiffer<S extends Sequence> {
    /**
     * Keeps the 28 position bits that packEntry stores at bits 8..35.
     */
    private static final int POSITION_MASK = 268435455;

    private static final int LENGTH_CAP = 255;

    private static final int POSITION_LIMIT = 268435455;

    private static final int HASH_SHIFT = 36;

    private static final int MAX_LENGTH = 255;

    private static final int POSITION_SHIFT = 8;

    /**
     * Longest hash chain indexSequence will walk, and also the largest occurrence count an
     * accepted run may have.
     */
    private final int searchLimit;

    private final SequenceComparator<S> comparator;

    private final IndexedView<S> sequenceA;

    private final IndexedView<S> sequenceB;

    private final Edit region;

    /**
     * Bucket heads indexed by hashAt; each holds a 1-based entry index, with 0 meaning an empty
     * bucket.
     */
    private final int[] hashHeads;

    private final int hashShift;

    private int beginOffset;

    /**
     * One packed entry per distinct element of A's region, starting at index 1.
     */
    private long[] entries;

    /**
     * For each A position, the next later position holding the same element; later positions are
     * never 0, so 0 ends the list.
     */
    private int[] chainNext;

    /**
     * Entry index of the element at each A position, so the scan can read that element's count.
     */
    private int[] entryIndex;

    /**
     * Lowest occurrence count among the elements of the best run found so far; lower is preferred.
     */
    private int bestLength;

    private int entryCount;

    private Edit bestEdit;

    /**
     * Set once any B element equals an A element, even one skipped for its high count.
     */
    private boolean matchFound;

    public HistogramDiffer(int threshold, SequenceComparator<S> cmp,
                           IndexedView<S> a, IndexedView<S> b, Edit r) {
        searchLimit = threshold;
        comparator = cmp;
        sequenceA = a;
        sequenceB = b;
        region = r;

        // Positions must fit the 28-bit field of a packed entry.
        if (r.getEndA() >= POSITION_LIMIT)
            throw new IllegalArgumentException(StringTable.getInstance().tooManyEdits);
        int sz = r.getLengthA();
        int bits = tableBits(sz);
        hashHeads = new int[1 << bits];
        hashShift = 32 - bits;
        beginOffset = r.getBeginA();
        entries = new long[Math.max(4, sz >>> 3)];
        chainNext = new int[sz];
        entryIndex = new int[sz];
    }

    private boolean indexSequence() {
        // Walks A backwards so each entry ends up holding its element's lowest position, with
        // chainNext linking on to later ones.
        for (int i = region.getEndA() - 1; region.getBeginA() <= i; i--) {
            int hash = hashAt(sequenceA, i);
            int ptr = hashHeads[hash];
            int cnt = 0;
            while (ptr != 0) {
                long ent = entries[ptr];
                if (comparator.equals(sequenceA, getPosition(ent),
                        sequenceA, i)) {
                    int len = getLength(ent) + 1;
                    // The count field has 8 bits, so it saturates at 255 instead of spilling into
                    // the position.
                    if (LENGTH_CAP < len)
                        len = LENGTH_CAP;
                    entries[ptr] = packEntry(getHash(ent), i, len);
                    chainNext[i - beginOffset] = getPosition(ent);
                    entryIndex[i - beginOffset] = ptr;
                    break;
                }
                ptr = getHash(ent);
                cnt++;
            }

            if (ptr != 0)
                continue;

            // A bucket chain as long as the limit makes indexing give up, and computeEdit then
            // returns null.
            if (cnt == searchLimit)
                return false;
            // Pre-increment leaves slot 0 unused, so 0 can mean an empty head or the end of a
            // chain.
            int idx = ++entryCount;
            if (idx == entries.length) {
                long[] grow;
                int n = entries.length << 1;
                // There is at most one entry per A position, plus the unused slot 0, so growth
                // stops at length plus one.
                n = Math.min(n, region.getLengthA() + 1);
                grow = new long[n];
                System.arraycopy(entries, 0, grow, 0, entries.length);
                entries = grow;
            }
            entries[idx] = packEntry(hashHeads[hash], i, 1);
            entryIndex[i - beginOffset] = idx;
            hashHeads[hash] = idx;
        }
        return true;
    }

    private int hashAt(IndexedView<S> seq, int ptr) {
        // The multiply mixes the bits and the unsigned shift keeps the top ones, giving an index
        // below the table size.
        return comparator.hash(seq, ptr) * -1640562687 >>> hashShift;
    }

    private static int tableBits(int cnt) {
        // Rounds up to a power of two. For 5, floor log2 is 2, and since 4 < 5 it rises to 3 for 8
        // buckets; 4 stays at 2, and 1 is raised to 1 bit.
        int bits = 31 - Integer.numberOfLeadingZeros(cnt);
        if (bits == 0)
            bits = 1;
        if ((1 << bits) < cnt)
            bits++;
        return bits;
    }

    private int scanMatches(int bPtr) {
        int next = bPtr + 1;
        int hash = hashAt(sequenceB, bPtr);
        int ptr = hashHeads[hash];
        while (ptr != 0) {
            long ent = entries[ptr];
            // An element more frequent than the best run cannot improve it, but it still shows
            // that a common element exists.
            if (getLength(ent) > bestLength) {
                if (!matchFound) {
                    matchFound = comparator.equals(sequenceA, getPosition(ent),
                            sequenceB, bPtr);
                }
                ptr = getHash(ent);
                continue; }

            int aPtr = getPosition(ent);
            if (!comparator.equals(sequenceA, aPtr, sequenceB, bPtr)) {
                ptr = getHash(ent);
                continue; }
            matchFound = true;

            main: for (;;) {
                int np = chainNext[aPtr - beginOffset];
                int as = aPtr;
                int ae = aPtr + 1;
                int ap = bPtr;
                int len = getLength(ent);
                // Extends backwards while len tracks the lowest count of the covered A elements;
                // once len is 1 it cannot drop further.
                while (region.getBeginA() < as
                        && region.getBeginB() < ap
                        && comparator.equals(sequenceA, as - 1, sequenceB,
                        ap - 1)) {

                    as--;
                    ap--;
                    if (1 < len) {
                        len = Math.min(len, getLength(entries[entryIndex[as
                                - beginOffset]]));
                    }
                }

                int bbPtr = bPtr + 1;
                while (ae < region.getEndA()
                        && bbPtr < region.getEndB()
                        && comparator.equals(sequenceA, ae, sequenceB,
                        bbPtr)) {

                    if (1 < len)
                        len = Math.min(len, getLength(entries[entryIndex[ae
                                - beginOffset]]));
                    ae++;
                    bbPtr++;
                }

                // The caller resumes B at the end of the longest run found here, so B elements
                // inside it are not scanned again.
                if (next < bbPtr) {
                    next = bbPtr;
                }

                // A run wins if it covers more of A or its rarest element is rarer. For example, a
                // best run of length 3 with count 2 is replaced by a run of length 2 with count 1.
                if (bestEdit.getLengthA() < ae - as || len < bestLength) {
                    bestEdit = new Edit(as, ae, ap, bbPtr);
                    bestLength = len;
                }

                if (np == 0) {
                    break;
                }
                // skip occurrences already covered by the region just matched
                aPtr = np;
                do {
                    if (aPtr >= ae)
                        continue main;
                    aPtr = chainNext[aPtr - beginOffset];
                } while (aPtr != 0);
                break;
            }

            ptr = getHash(ent);
        }
        return next;
    }

    public Edit computeEdit() {
        if (!indexSequence())
            return null;


        bestEdit = new Edit(0, 0);
        bestLength = searchLimit + 1;

        int bPtr = region.getBeginB();
        while (bPtr < region.getEndB()) {
            bPtr = scanMatches(bPtr);
        }


        // Common elements exist, but no run had counts within the limit, so null is returned
        // instead of the empty edit.
        if (matchFound && searchLimit < bestLength)
            return null;
        return bestEdit;
    }

    private static int getPosition(long ent) {
        return ((int) (ent >>> 8)) & POSITION_MASK;
    }

    private static int getLength(long ent) {
        return ((int) ent) & MAX_LENGTH;
    }

    // layout: bits 36 and up link to the next entry, bits 8..35 hold the position, bits 0..7 the count
    private static long packEntry(int hash, int i, int cnt) {
        return ((long) i) << POSITION_SHIFT
                | ((long) hash) << HASH_SHIFT | cnt;
    }

    private static int getHash(long ent) {
        return (int) (ent >>> HASH_SHIFT);
    }
}
