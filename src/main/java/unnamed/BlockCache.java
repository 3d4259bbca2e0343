package unnamed;

/**
 * Least-recently-used cache of data blocks, keyed by owner and block offset.
 * <p>
 * Entries are evicted from the tail of the list once the total size exceeds the maximum size.
 */
public final class BlockCache {

    private static final int BUCKET_BITS = 10;

    /**
     * 32 - 10 = 22, the shift that drops every bit above the low BUCKET_BITS.
     */
    private static final int BUCKET_SHIFT = 32 - BUCKET_BITS;

    private int currentSize;

    private int maxSize;

    private final BlockEntry[] buckets;

    private BlockEntry head;

    private BlockEntry tail;

    /**
     * Create a new block cache with the configured size.
     *
     * @param dataFetcher The data fetcher the max size is taken from
     */
    public BlockCache(final DataFetcher dataFetcher) {
        this(dataFetcher.getConfig().getBlockCacheSize());
    }

    private void removeFromBucket(final BlockEntry entry) {
        final int bucket = bucketIndex(entry.offset);
        BlockEntry r = buckets[bucket];
        if (r == entry) {
            buckets[bucket] = entry.chainNext;
            return;
        }
        for (BlockEntry n; r != null; r = n) {
            n = r.chainNext;
            if (n == entry) {
                r.chainNext = entry.chainNext;
                return;
            }
        }

        // Reached only if an entry in the list is absent from its bucket chain, which means the
        // two structures have diverged.
        throw new IllegalStateException(String.format("entry for %s:%d not in table", entry.owner,
                Long.valueOf(entry.offset)));
    }

    private void pushFront(final BlockEntry entry) {
        final BlockEntry r = head;
        entry.next = r;
        if (r != null) {
            r.previous = entry;
        }
        else {
            // An empty list gets its tail here, so head and tail are set together.
            tail = entry;
        }
        entry.previous = null;
        head = entry;
    }

    private void trimToMax() {
        while (currentSize > maxSize) {
            final BlockEntry entry = tail;
            // Stops the loop if the size exceeds the maximum while the list is empty.
            if (entry == null) {
                break;
            }
            // The size is reduced before the entry is unlinked so the loop condition sees the
            // freed bytes.
            currentSize -= entry.data.length;
            unlink(entry);
            removeFromBucket(entry);
        }
    }

    /**
     * The entry keeps its own links; pushFront overwrites them.
     */
    private void unlink(final BlockEntry entry) {
        final BlockEntry p = entry.previous;
        final BlockEntry n = entry.next;
        if (p != null) {
            p.next = n;
        }
        else {
            head = n;
        }
        if (n != null) {
            n.previous = p;
        }
        else {
            tail = p;
        }
    }

    private void moveToFront(final BlockEntry entry) {
        if (entry != head) {
            unlink(entry);
            pushFront(entry);
        }
    }

    /**
     * Lookup a cached block, if it exists.
     *
     * @param cacheKey The key the block is associated with
     * @param blockOffset The block offset
     * @return The entry, or {@code null} if it does not exist
     */
    public BlockEntry get(final CacheKey cacheKey, final long blockOffset) {
        // A chain holds every offset sharing the low bits, so the full offset and the owner are
        // both compared.
        for (BlockEntry block = buckets[bucketIndex(blockOffset)]; block != null; block =
                block.chainNext) {
            if (block.offset == blockOffset && cacheKey.equals(block.owner)) {
                moveToFront(block);
                return block;
            }
        }
        return null;
    }

    /** @return Sum of bytes in the block list */
    public int sumListBytes() {
        // Matches currentSize while the list and counter agree.
        int s = 0;
        for (BlockEntry b = head; b != null; b = b.next) {
            s += b.data.length;
        }
        return s;
    }

    /** @return Number of bytes currently in the cache */
    public int getCurrentSize() {
        return currentSize;
    }

    /** @return Sum of bytes in the hash table */
    public int sumTableBytes() {
        int s = 0;
        for (final BlockEntry block : buckets) {
            for (BlockEntry b = block; b != null; b = b.chainNext) {
                s += b.data.length;
            }
        }
        return s;
    }

    /**
     * Save a block's data in a new entry. Blocks larger than the maximum size are not cached.
     *
     * @param cacheKey Cache key being stored
     * @param blockOffset Block offset of the data
     * @param type The block type
     * @param data The data for the block
     */
    public void put(final CacheKey cacheKey, final long blockOffset, final int type,
            final byte[] data) {
        // A block exactly equal to maxSize is kept, but it evicts every other entry.
        if (data.length > maxSize) {
            return;
        }

        // The size is raised first so trimToMax frees room for the new block. The new entry is not
        // yet listed, so it can never evict itself.
        currentSize += data.length;
        trimToMax();
        final int b = bucketIndex(blockOffset);
        final BlockEntry n = new BlockEntry(cacheKey, blockOffset, type, data);
        // A repeated key adds another entry in front of the older one, so get returns the newest.
        n.chainNext = buckets[b];
        buckets[b] = n;
        pushFront(n);
    }

    /**
     * Create a new block cache with the given buffer size.
     *
     * @param sizeInBytes The size in bytes to configure the cache to
     */
    public BlockCache(final int sizeInBytes) {
        maxSize = sizeInBytes;
        // 1 << 10 gives 1024 buckets.
        buckets = new BlockEntry[1 << BUCKET_BITS];
    }

    // Keeps the lowest BUCKET_BITS bits of the offset.
    private static int bucketIndex(final long offset) {
        // With a shift of 22 only the low 10 bits survive, so offset 1030 (1024 + 6) lands in
        // bucket 6, the same bucket as offset 6.
        return ((int) offset << BUCKET_SHIFT) >>> BUCKET_SHIFT;
    }

    /** Represents an entry in the {@link BlockCache}. */
    public static class BlockEntry {

        /** Key of the entry in the cache. */
        public final CacheKey owner;

        /** Offset of the block. */
        public final long offset;

        /** Type of the cached block. */
        public final int type;

        /** Raw data of the cached block. */
        public final byte[] data;

        /** Previous entry in the list. */
        public BlockEntry previous;

        /** Next entry in the list. */
        public BlockEntry next;

        /** Next block in this hash bucket. */
        public BlockEntry chainNext;

        /**
         * Create a new block and entry
         *
         * @param cacheKey The cache key this entry is associated with
         * @param entryOffset The offset of the block the data is for
         * @param entryType The type of the block the data is for
         * @param entryData The data for the offset
         */
        public BlockEntry(final CacheKey cacheKey, final long entryOffset, final int entryType,
                final byte[] entryData) {
            owner = cacheKey;
            offset = entryOffset;
            type = entryType;
            data = entryData;
        }
    }
}
