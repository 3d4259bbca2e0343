/*
 * Caches pages of pack data in 1024 direct-mapped slots keyed by position, holding each page
 * through a SoftReference that the garbage collector may clear. Entries also form a doubly linked
 * list from oldest to newest. put adds the page size to totalBytes and evicts from the oldest end
 * until the total fits maxBytes. A hit in get moves the entry to the newest end.
 */
package unnamed;

import java.lang.ref.SoftReference;
import org.eclipse.jgit.internal.storage.file.PackFile;

public class SoftPageCache {
    private static final int SLOT_COUNT = 1024;
    /**
     * The constructor copies this value, so configure affects only caches created afterwards.
     */
    private static volatile int defaultMaxBytes;
    public static final SoftReference<PageData> EMPTY_REF = new SoftReference<PageData>(null);

    static {
        configure(new PackedGitConfig());
    }

    public static class Entry {
        public PackFile pack;
        public long position;
        public int size;
        public Entry prev;
        public Entry next;
        public SoftReference<PageData> pageRef = EMPTY_REF;

        private Entry() {
        }
    }

    public static class PageData {
        public final byte[] bytes;
        public final int offset;

        public PageData(byte[] pageData, int objectOffset) {
            this.bytes = pageData;
            this.offset = objectOffset;
        }
    }

    private final int maxBytes;
    private final Entry[] buckets;
    private Entry newest;
    private Entry oldest;
    private int totalBytes;

    public SoftPageCache() {
        maxBytes = defaultMaxBytes;
        buckets = new Entry[SLOT_COUNT];
    }

    /**
     * Clears the data and size but keeps the list links. The entry stays in its slot with pack
     * null, so get then misses on it.
     */
    private void releaseEntry(Entry entry) {
        totalBytes -= entry.size;
        entry.pack = null;
        entry.pageRef = EMPTY_REF;
        entry.size = 0;
    }

    /**
     * Joins the two neighbours only; callers must update oldest and newest themselves.
     */
    private void unlinkEntry(Entry entry) {
        Entry nextEntry = entry.next;
        Entry prevEntry = entry.prev;
        if (nextEntry != null) {
            nextEntry.prev = prevEntry;
        }
        if (prevEntry != null) {
            prevEntry.next = nextEntry;
        }
    }

    private void addToNewest(Entry entry) {
        if (entry == newest) {
            return;
        }
        // Advance oldest before unlinking, or it would still point at the moved entry.
        if (entry == oldest) {
            oldest = entry.next;
        }
        unlinkEntry(entry);
        entry.next = null;
        Entry tail = newest;
        entry.prev = tail;
        if (tail != null) {
            tail.next = entry;
        } else {
            oldest = entry;
        }
        newest = entry;
    }

    private void evictOverflow() {
        while (totalBytes > maxBytes) {
            Entry evicted = oldest;
            if (evicted == null) {
                break;
            }
            Entry nextEntry = evicted.next;
            releaseEntry(evicted);
            evicted.next = null;
            evicted.prev = null;
            if (nextEntry == null) {
                newest = null;
            } else {
                nextEntry.prev = null;
            }
            oldest = nextEntry;
        }
    }

    /**
     * Keeps the low 10 bits of the position after truncation to int, giving 0 to 1023 even for
     * negative values. For example, position 5000 maps to 904.
     */
    private static int indexFor(long position) {
        return (int) position << 22 >>> 22;
    }

    public static void configure(PackedGitConfig cfg) {
        defaultMaxBytes = cfg.getDeltaBaseCacheLimit();
    }

    public void put(PackFile pack, long position, byte[] pageData, int objectOffset) {
        // A page larger than the whole budget is not cached, and the slot is left unchanged.
        if (pageData.length > maxBytes) {
            return;
        }
        Entry entry = buckets[indexFor(position)];
        if (entry == null) {
            entry = new Entry();
            buckets[indexFor(position)] = entry;
        } else {
            // A different page in the same slot is displaced, and its bytes are subtracted first.
            releaseEntry(entry);
        }
        totalBytes += pageData.length;
        evictOverflow();
        entry.pack = pack;
        entry.position = position;
        entry.size = pageData.length;
        entry.pageRef = new SoftReference<PageData>(new PageData(pageData, objectOffset));
        addToNewest(entry);
    }

    public PageData get(PackFile pack, long position) {
        Entry entry = buckets[indexFor(position)];
        if (entry == null) {
            return null;
        }
        // The pack is compared by identity. A slot holding another position, or a page cleared by
        // the collector, counts as a miss, though its bytes stay in totalBytes until the slot is
        // replaced or evicted.
        if (entry.pack == pack && entry.position == position) {
            PageData data = entry.pageRef.get();
            if (data != null) {
                addToNewest(entry);
                return data;
            }
        }
        return null;
    }
}
