package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.stream.LongStream;

/**
 * Thread-safe cache of values keyed by stream key and position.
 * <p>
 * Entries are stored in hash buckets whose chains are replaced atomically.
 * Space is reclaimed with a clock algorithm over all entries, guarded by a
 * single eviction lock.
 */
public final class ConcurrentCache {

    /**
     * Hash table of entry chains, indexed by {@link #bucketIndex(DfsStreamKey, long)}.
     */
    private final AtomicReferenceArray<BucketNode> buckets;

    /*
     * Locks are split into two sets:
     *
     * - bucketLocks are chosen by key and position and guard the insertion of
     *   a new entry for that key and position.
     *
     * - loadLocks are chosen by key only and serialize loads through an
     *   EntryFactory for that key.
     */
    private final ReentrantLock[] bucketLocks;

    private final ReentrantLock[] loadLocks;

    /**
     * Maximum number of buckets in the {@code buckets} array.
     */
    private final int capacity;

    /** Maximum weight allowed for a single entry. */
    private final long maxEntryWeight;

    private final int concurrency;

    /** Shift applied to a position before it is mixed into the key's hash. */
    private final int segmentShift;

    /** Maximum allowable weight sum of entries in the cache. */
    private final long maxWeight;

    /**
     * Modifications to the eviction clock and counter rollups are guarded by
     * this lock.
     */
    private final ReentrantLock evictionLock;

    private Entry evictionHead;

    private final AtomicReference<AtomicLong[]> hitCounters;

    private final AtomicReference<AtomicLong[]> missCounters;

    private final AtomicReference<AtomicLong[]> evictionCounters;

    private final AtomicReference<AtomicLong[]> weightCounters;

    /** Listener notified from {@link #loadEntry(DfsStreamKey, long, EntryFactory)}. */
    private final Consumer<Long> loadTimeListener;

    /** Singleton instance of the global {@code ConcurrentCache}. */
    private static volatile ConcurrentCache INSTANCE;

    static {
        // The class always holds a default instance. A later initialize call replaces it, and
        // volatile makes the new instance visible to getInstance in other threads.
        initialize(new CacheConfig());
    }

    /**
     * Initialize the singleton {@code ConcurrentCache} instance.
     *
     * @param config configuration for the singleton instance.
     */
    public static void initialize(CacheConfig config) {
        INSTANCE = new ConcurrentCache(config);
    }

    /**
     * The current instance of the cache.
     *
     * @return current instance of the cache.
     */
    public static ConcurrentCache getInstance() {
        return INSTANCE;
    }

    /**
     * An entry in the cache.
     *
     * @param <T> type of entry stored.
     */
    public static final class Entry<T> {

        /** Unique file key. */
        public final DfsStreamKey key;

        /** Starting offset within the file. */
        public final long hash;

        /** Weight bytes. */
        public final long weight;

        /**
         * Cached value; cleared when the entry is evicted.
         */
        public volatile T value;

        /**
         * Used by the eviction clock.
         */
        public volatile boolean accessed;

        /** Pointer to the neighbor entry on the eviction clock. */
        public Entry next;

        /**
         * Create an entry that is not yet linked into the eviction clock.
         *
         * @param key   key of the stream.
         * @param hash  file position of the block.
         * @param weight byte weight of the entry for eviction calculations.
         * @param value owned reference for the entry.
         */
        public Entry(DfsStreamKey key, long hash, long weight, T value) {
            this.key = key;
            this.hash = hash;
            this.weight = weight;
            this.value = value;
        }

        public T getValue() {
            // value is read once so that a concurrent eviction cannot null it between the check
            // and the return.
            T v = value;
            if (v != null) {
                // Only a successful read marks the entry, which spares it from the next clock
                // sweep.
                accessed = true;
            }
            return v;
        }

        public boolean isPresent() {
            return value != null;
        }
    }

    /**
     * A node of a bucket chain. Nodes are immutable; modifications replace
     * the chain head of a bucket.
     */
    public static final class BucketNode {

        /** Next node on the chain, may be another node or {@code null}. */
        public final BucketNode next;

        /** Current entry for this bucket node. */
        public final Entry entry;

        /**
         * Instances have {@code entry} immutable and {@code next} immutable.
         * Modifications instead require replacing one bucket chain head with
         * another.
         *
         * @param next chain head, possibly null.
         * @param entry entry data for this node.
         */
        public BucketNode(BucketNode next, Entry entry) {
            this.next = next;
            this.entry = entry;
        }
    }

    private ConcurrentCache(CacheConfig config) {
        this.capacity = computeCapacity(config);

        // The checks in computeCapacity already yield at least 2 buckets whenever the segment
        // count is positive and no larger than the capacity.
        if (capacity < 1) {
            throw new IllegalArgumentException(CacheText.get().invalidTableSize);
        }

        this.buckets = new AtomicReferenceArray<>(capacity);
        this.bucketLocks = new ReentrantLock[config.getConcurrency()];

        for (int i = 0; i < bucketLocks.length; i++) {
            bucketLocks[i] = new ReentrantLock(true);
        }

        this.loadLocks = new ReentrantLock[config.getConcurrency()];

        for (int i = 0; i < loadLocks.length; i++) {
            loadLocks[i] = new ReentrantLock(true);
        }

        this.maxWeight = config.getCapacity();
        this.maxEntryWeight = (long) (maxWeight * config.getMaxWeight());
        this.concurrency = config.getSegments();

        // Positions are shifted right by this many bits before mixing. For example, a concurrency
        // of 32 gives a shift of 5, so position 4096 adds 128 to the key hash.
        this.segmentShift = Integer.numberOfTrailingZeros(concurrency);
        this.evictionLock = new ReentrantLock(true);

        // The eviction head entry needs a valid next Entry to start the clock
        // eviction algorithm, so make it circular.
        evictionHead = new Entry(DfsStreamKey.create(new RepositoryDescription(""), "", null),
                 -1, 0, null);
        // The sweep in reserveWeight stops on a one-entry ring, because there prev and next are
        // the same entry.
        evictionHead.next = evictionHead;
        this.hitCounters = new AtomicReference<>(createCounters());
        this.missCounters = new AtomicReference<>(createCounters());
        this.evictionCounters = new AtomicReference<>(createCounters());
        this.weightCounters = new AtomicReference<>(createCounters());
        this.loadTimeListener = config.getListener();
    }

    private int mixHash(int base, long hash) {
        return base + (int) (hash >>> segmentShift);
    }

    private static int computeCapacity(CacheConfig config) {
        int segments = config.getSegments();
        long capacity = config.getCapacity();

        if (segments <= 0) {
            throw new IllegalArgumentException(CacheText.get().invalidSegmentCount);
        } else if (capacity < segments) {
            throw new IllegalArgumentException(CacheText.get().capacityBelowSegmentCount);
        }

        // The table holds 5/2 slots per segment that fits into the capacity.
        long downSampled = capacity / segments;
        // Multiplying before dividing keeps the fraction. For example, capacity 1000 with 4
        // segments gives 250 * 5 / 2 = 625 buckets.
        downSampled *= 5;
        downSampled /= 2;

        // AtomicReferenceArray takes an int length, so very large capacities are capped.
        return (int) Math.min(downSampled, Integer.MAX_VALUE);
    }

    private Entry findEntry(BucketNode node, DfsStreamKey key, long position) {
        while (node != null) {
            Entry e = node.entry;
            // Chains are only ever prepended, so the first match is the most recent entry for this
            // key and position. If that one was evicted, an older match further down must not be
            // returned.
            if (e.hash == position && e.key.equals(key)) {
                if (e.getValue() != null) {
                    return e;
                }
                break;  // the entry was evicted
            }
            node = node.next;
        }
        return null;
    }

    private static BucketNode pruneChain(BucketNode node) {
        // Skip nodes whose entry was unlinked from the eviction clock.
        while (node != null && node.entry.next == null) {
            node = node.next;
        }
        if (node == null) {
            return null;
        }
        // Recursion depth equals the chain length.
        BucketNode rest = pruneChain(node.next);
        // Reuse the node when nothing behind it was dropped.
        return rest != node.next ? new BucketNode(rest, node.entry) : node;
    }

    /**
     * Get a cached block.
     *
     * @param ctx context of the entry loader.
     * @param position position requested by the caller.
     * @param fetcher technique for fetching missing blocks from storage.
     * @param res supplier of the resource handed to the loader.
     * @return a valid cached block.
     * @throws IOException the entry fetcher was unable to read the block from
     *         the storage system.
     */
    public CachedBlock load(EntryLoader ctx, long position,
                                    DataFetcher fetcher,
                                    ResourceSupplier res) throws IOException {
        long start = ctx.alignToBlock(position);

        DfsStreamKey e1 = ctx.extraKey;
        int index = bucketIndex(e1, start);
        BucketNode e2 = buckets.get(index);
        CachedBlock v = findValue(e2, e1, start);
        if (v != null && v.contains(e1, position)) {
            fetcher.stats.cacheHits++;
            counterFor(hitCounters, e1).incrementAndGet();
            return v;
        }

        // Weight is reserved before taking the bucket lock, so any eviction it triggers happens
        // outside that lock. Every path that does not insert must release it again.
        reserveWeight(concurrency, e1);

        ReentrantLock l = hashLockFor(e1, start);
        l.lock();
        BucketNode old = e2;

        try {
            e2 = buckets.get(index);
            // Chain nodes are immutable. An unchanged head means nothing was added since the
            // unlocked lookup, so searching again is only worth it when the head moved.
            if (e2 != old && (v = findValue(e2, e1, start)) != null) {
                fetcher.stats.cacheHits++;
                counterFor(hitCounters, e1).incrementAndGet();
                decrementWeight(concurrency, e1);
                return v;
            }

            counterFor(missCounters, e1).incrementAndGet();
            try {
                v = ctx.readBlock(start, fetcher, res.get());
            } catch (Throwable t) {
                decrementWeight(concurrency, e1);
                throw t;
            }

            long blockStart = v.start;
            if (start != blockStart) {
                // The block read begins elsewhere; link it into the bucket
                // of its own position.
                index = bucketIndex(e1, blockStart);
                e2 = buckets.get(index);
            }

            Entry newEntry = new Entry(e1, blockStart, v.size(), v);
            // A fresh entry starts marked as accessed, so the first clock sweep skips it once.
            newEntry.accessed = true;

            for (;;) {
                // The pruned chain is built from the head last read, and the compareAndSet against
                // that same head fails if another thread replaced it meanwhile. In that case the
                // loop rereads and rebuilds.
                BucketNode newHead = new BucketNode(pruneChain(e2), newEntry);
                if (buckets.compareAndSet(index, e2, newHead)) {
                    relinkEntry(newEntry, concurrency - v.size());
                    break;
                }
                e2 = buckets.get(index);
            }
        } finally {
            l.unlock();
        }

        if (v.contains(ctx.extraKey, position)) {
            return v;
        }

        // The block read does not cover the requested position; try again.
        return load(ctx, position, fetcher, res);
    }

    @SuppressWarnings("unchecked")
    private <T> T findValue(BucketNode node, DfsStreamKey k, long pos) {
        Entry e = findEntry(node, k, pos);
        return e != null ? (T) e.getValue() : null;
    }

    private int bucketIndex(DfsStreamKey k, long pos) {
        // The unsigned shift clears the sign bit, so the remainder is never negative even when
        // mixHash overflows.
        return (mixHash(k.hash, pos) >>> 1) % capacity;
    }

    private ReentrantLock hashLockFor(DfsStreamKey k, long pos) {
        return bucketLocks[(mixHash(k.hash, pos) >>> 1) % bucketLocks.length];
    }

    private ReentrantLock loadLockFor(DfsStreamKey k) {
        // The unsigned shift keeps the index non-negative.
        return loadLocks[(k.hash >>> 1) % loadLocks.length];
    }

    /**
     * Put an arbitrary value into the cache at position 0.
     *
     * @param length the byte length of the supplied value set in the cache.
     * @param value the arbitrary value to store in the cache.
     * @return the entry used by the cache.
     */
    public <T> Entry<T> putEntry(DfsStreamKey e2, long length, T value) {
        return insertEntry(e2, 0, length, value);
    }

    /**
     * Put a block into the cache.
     *
     * @param block the block to store in the cache.
     */
    public void putValue(CachedBlock block) {
        insertEntry(block.key, block.start, block.size(), block);
    }

    /**
     * Insert entry without reading from an {@code EntryFactory}.
     *
     * @param position position of the entry.
     * @param weight weight of the entry.
     * @param value value to store.
     * @return the entry used by the cache.
     */
    @SuppressWarnings("unchecked")
    public <T> Entry<T> insertEntry(DfsStreamKey e2, long position, long weight,
                                            T value) {
        int b1 = bucketIndex(e2, position);
        BucketNode e2Old = buckets.get(b1);
        Entry entry = findEntry(e2Old, e2, position);
        if (entry != null) {
            // Another thread loaded the entry prior to the caller invoking
            // insert, so simply use the cached value.
            return entry;
        }

        // reserveWeight may evict entries and prune nothing itself, but it does change the clock.
        // The bucket head is therefore read again under the lock below.
        reserveWeight(weight, e2);

        // Might have performed eviction to make space. Get the updated table
        // again for linking with the Entry.
        ReentrantLock loadLock = hashLockFor(e2, position);
        loadLock.lock();
        try {
            BucketNode e2New = buckets.get(b1);

            if (e2New != e2Old) {
                entry = findEntry(e2New, e2, position);
                if (entry != null) {
                    // Another thread loaded the entry prior to the caller
                    // invoking insert, so simply use the cached load.
                    decrementWeight(weight, e2);
                    return entry;
                }
            }

            entry = new Entry(e2, position, weight, value);
            entry.accessed = true;

            for (;;) {
                BucketNode e3 = new BucketNode(pruneChain(e2New), entry);
                if (buckets.compareAndSet(b1, e2New, e3)) {
                    // The entry was successfully inserted at the head of the
                    // bucket list.
                    relinkEntry(entry, 0);
                    break;
                }

                e2New = buckets.get(b1);
            }
        } finally {
            loadLock.unlock();
        }

        return entry;
    }

    /**
     * Retrieves a cache entry if present in the cache.
     *
     * @param offset the offset of the cache entry.
     * @return {@code null} if the value is not present.
     */
    public <T> T getIfPresent(DfsStreamKey e2, long offset) {
        T v = findValue(buckets.get(bucketIndex(e2, offset)), e2, offset);
        if (v == null) {
            counterFor(missCounters, e2).incrementAndGet();
        } else {
            counterFor(hitCounters, e2).incrementAndGet();
        }
        return v;
    }

    /**
     * Get an entry, creating it with the loader when it is missing.
     *
     * @param offset position of an entry.
     * @param key    stream the key belongs to.
     * @param loader technique used for creating the entry.
     * @param <T>    the type of the entry.
     * @return the entry for the given position.
     * @throws IOException if the {@code loader} is not able to create the
     *                     entry.
     */
    public <T> Entry<T> loadEntry(DfsStreamKey key, long offset,
                                          EntryFactory<T> loader)
            throws IOException {
        int index = bucketIndex(key, offset);
        BucketNode chain = buckets.get(index);
        Entry e =  findEntry(chain, key, offset);
        if (e != null) {
            counterFor(hitCounters, key).incrementAndGet();
            return e;
        }
        ReentrantLock l = loadLockFor(key);
        // The time is taken before waiting for the lock, so the listener receives the time spent
        // waiting for other loads of the same key.
        long start = System.currentTimeMillis();
        l.lock();
        try {
            BucketNode next = buckets.get(index);
            if (next != chain) {
                e = findEntry(next, key, offset);
                if (e != null) {
                    counterFor(hitCounters, key).incrementAndGet();
                    return e;
                }
            }

            if (loadTimeListener != null) {
                loadTimeListener.accept(System.currentTimeMillis() - start);
            }
            counterFor(missCounters, key).incrementAndGet();

            // If create throws, no weight has been reserved yet, so nothing needs to be returned.
            e = loader.create();
            e.accessed = true;
            reserveWeight(e.weight, key);
            for (;;) {
                BucketNode e2 = new BucketNode(pruneChain(next), e);
                if (buckets.compareAndSet(index, next, e2)) {
                    break;
                }

                next = buckets.get(index);
            }
            // The entry is linked into the clock only after it is published in its bucket.
            relinkEntry(e, 0);
            return e;
        } finally {
            l.unlock();
        }
    }

    /**
     * Whether the entry weight is allowed to be inserted into this cache.
     *
     * @param weight weight of the entry.
     * @return true if the weight can be held by the cache.
     */
    public boolean isWeightAllowed(long weight) {
        return weight <= maxEntryWeight;
    }

    private static AtomicLong[] createCounters() {
        AtomicLong[] c = new AtomicLong[IndexOptions.getInstance().length];
        for (int i = 0; i < c.length; i++) {
            c[i] = new AtomicLong();
        }
        return c;
    }

    private static AtomicLong counterFor(
            AtomicReference<AtomicLong[]> ref,
            DfsStreamKey key) {
        // Counters are indexed by the key's extraHash and grow on demand.
        int idx = key.extraHash;
        for (;;) {
            AtomicLong[] cnt = ref.get();
            if (idx < cnt.length) {
                return cnt[idx];
            }

            int cnt_len = Math.max(
                    idx + 1,
                    IndexOptions.getInstance().length);
            AtomicLong[] new_cnt = new AtomicLong[cnt_len];
            // The new array shares the existing AtomicLong objects. Increments made through the
            // old array are therefore not lost.
            System.arraycopy(cnt, 0, new_cnt, 0, cnt.length);
            for (int i = cnt.length; i < cnt_len; i++) {
                new_cnt[i] = new AtomicLong();
            }
            // Another thread may have grown the array first. Retrying then picks up its array,
            // which may already be long enough.
            if (ref.compareAndSet(cnt, new_cnt)) {
                return new_cnt[idx];
            }
        }
    }

    private static long[] snapshotCounts(AtomicReference<AtomicLong[]> r) {
        final AtomicLong[] cnt = r.get();
        final long[] ref = new long[cnt.length];
        for (int i = 0; i < cnt.length; i++) {
            // Each counter is read on its own, so the result is not a consistent snapshot across
            // indices.
            ref[i] = cnt[i].get();
        }
        return ref;
    }

    /**
     * @return obtain the concurrency level.
     */
    public int getConcurrency() {
        return concurrency;
    }

    /**
     * Return the percentage of bytes used against the capacity.
     *
     * @return a number representing the byte usage percentage.
     * @see ConcurrentCache#isWeightAllowed(long)
     */
    public long getUsagePercent() {
        long u = 0;
        for (long w : getWeights()) {
            u += w;
        }
        // maxWeight is at least the segment count, which is positive, so this never divides by
        // zero. For example, 512 in use against 2048 gives 25.
        return (u * 100) / maxWeight;
    }

    /**
     * Get the hit ratio in percent by index.
     *
     * @return the hit ratio of the cache for the given index.
     */
    public long[] getMissCounts() {
        long[] ref;
        AtomicLong[] hit = hitCounters.get();
        AtomicLong[] miss = missCounters.get();
        ref = new long[Math.max(hit.length, miss.length)];
        for (int i = 0; i < ref.length; i++) {
            // Indices with no hit counter give 0, and indices with no miss counter give 100.
            if (i >= hit.length) {
                ref[i] = 0L;
            } else if (i >= miss.length) {
                ref[i] = 100L;
            } else {
                long ht = hit[i].get();
                long ms = miss[i].get();
                long d = ht + ms;
                // The value is hits * 100 / (hits + misses). For example, 3 hits and 1 miss give
                // 75, and an index with no requests gives 0.
                ref[i] = d == 0 ? 0 : (ht * 100) / d;
            }
        }
        return ref;
    }

    /**
     * Get the request counts by index.
     *
     * @return the request counts of the cache for the given index.
     */
    public long[] getRequestCounts() {
        AtomicLong[] hit = hitCounters.get();
        AtomicLong[] miss = missCounters.get();
        // The array is sized to the longer of the two, so both loops stay in bounds.
        long[] ref = new long[Math.max(hit.length, miss.length)];
        for (int i = 0; i < hit.length; i++) {
            ref[i] += hit[i].get();
        }
        for (int i = 0; i < miss.length; i++) {
            ref[i] += miss[i].get();
        }
        return ref;
    }

    /**
     * Get the hit counts by index.
     *
     * @return the hit count of the cache for the given index.
     */
    public long[] getHitCounts() {
        return snapshotCounts(hitCounters);
    }

    /**
     * Get the miss counts by index.
     *
     * @return the miss counts for the cache for the given index.
     */
    public long[] getWeightCounts() {
        return snapshotCounts(missCounters);
    }

    /**
     * Get the weights used by index.
     *
     * @return weights for the cache for the given index.
     */
    public long[] getWeights() {
        return snapshotCounts(weightCounters);
    }

    /**
     * Get the eviction counts by index.
     *
     * @return the eviction counts for the cache for the given index.
     */
    public long[] getEvictionCounts() {
        return snapshotCounts(evictionCounters);
    }

    private void relinkEntry(Entry entry, long inc) {
        evictionLock.lock();
        try {
            if (inc != 0) {
                counterFor(weightCounters, entry.key).addAndGet(-inc);
            }
            // Link the entry behind the current head of the clock and make it
            // the new head.
            Entry hand = evictionHead;
            // The new entry is placed right behind the hand and becomes the head. The next sweep
            // starting at head.next therefore reaches it last.
            entry.next = hand.next;
            hand.next = entry;
            evictionHead = entry;
        } finally {
            evictionLock.unlock();
        }
    }

    /**
     * Determine if the cache has a live entry for the given file.
     *
     * @param key file the caller wants to test for the presence of.
     * @return true if the cache has an entity for the key.
     */
    public boolean hasValidEntry(DfsStreamKey key) {
        CachedBlock block = findValue(buckets.get(bucketIndex(key, 0)), key, 0);
        return block != null && block.contains(key, 0);
    }

    /**
     * Inspect the cache for the given entry and offset.
     *
     * @param key file the caller wants to test for the presence of.
     * @param offset position within the file that result should appear.
     * @return true if the cache has an entity for the key.
     */
    public boolean containsEntry(DfsStreamKey key, long offset) {
        return findValue(buckets.get(bucketIndex(key, offset)), key, offset) != null;
    }

    private void decrementWeight(long weight, DfsStreamKey e2) {
        evictionLock.lock();
        try {
            counterFor(weightCounters, e2).addAndGet(-weight);
        } finally {
            evictionLock.unlock();
        }
    }

    private void reserveWeight(long weight, DfsStreamKey e2) {
        long add;
        evictionLock.lock();
        try {
            // The total is the sum over all per-index weights, read under evictionLock, so
            // concurrent reservations cannot both see the same free space.
            add = LongStream.of(getWeights()).sum() + weight;

            if (maxWeight < add) {
                Entry prev = evictionHead;
                Entry next = prev.next;
                do {
                    // Accessed entries get a second chance: the flag is cleared and the hand moves
                    // on. After at most one full turn, an unaccessed entry is found or the ring is
                    // down to one entry.
                    if (next.accessed) {
                        next.accessed = false;
                        prev = next;
                        next = next.next;
                        continue;
                    }
                    // prev.next is always next here, so the two are equal only when a single entry
                    // is left, pointing to itself.
                    if (prev == next) {
                        // No other entries available to evict.
                        break;
                    }

                    prev.next = next.next;
                    // A null next lets pruneChain drop this entry's bucket node. A null value
                    // makes findEntry treat the entry as missing.
                    next.next = null;
                    next.value = null;
                    add -= next.weight;

                    counterFor(weightCounters, next.key).addAndGet(-next.weight);
                    counterFor(evictionCounters, next.key).incrementAndGet();
                    next = prev.next;
                } while (maxWeight < add);
                // The hand stays where the sweep stopped, so the next eviction continues from
                // there.
                evictionHead = prev;
            }

            // The reservation is always recorded, even when the ring ran out of entries before the
            // total fitted under maxWeight.
            counterFor(weightCounters, e2).addAndGet(weight);
        } finally {
            evictionLock.unlock();
        }
    }

    /**
     * Creates an entry when it is missing from the cache.
     *
     * @param <T> type of the loaded entity.
     */
    @FunctionalInterface
    public interface EntryFactory<T> {

        /**
         * @return the loaded entity.
         * @throws java.io.IOException if there was a problem creating the
         *                             entry.
         */
        Entry<T> create() throws IOException;
    }

    /**
     * Supplies the resource used when reading a block.
     */
    @FunctionalInterface
    public interface ResourceSupplier {
        /**
         * @return the resource.
         * @throws IOException if the resource cannot be supplied.
         */
        Resource get() throws IOException;
    }
}
