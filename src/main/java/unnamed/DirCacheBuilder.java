/*
 * Accumulates index entries in a growable array and, when finished, rejects stage-0 entries whose
 * names collide as a file and a directory before handing the array to the cache. Callers fill
 * slots with addEntry or reserveEntries, then finishEntries runs the conflict check, shrinks an
 * array that is less than half used, and passes the array and count to the cache. commit runs the
 * subclass's prepare first, then two cache calls, and returns the second call's result.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.errors.DirCacheNameConflictException;
import org.eclipse.jgit.dircache.DirCacheEntry;

public abstract class DirCacheBuilder {
   /**
    * Number of filled slots at the front of entries; slots past it are unused.
    */
   public int entryCount;
   public DirCache cache;
   public DirCacheEntry[] entries;

   public DirCacheBuilder(DirCache cache, int capacity) {
      this.cache = cache;
      this.entries = new DirCacheEntry[capacity];
   }

   /**
    * For each stage-0 entry, scans later stage-0 entries that share its parent directory prefix
    * and compares its last name component with their next component; a zero comparison throws
    * DirCacheNameConflictException. Stopping at the first entry with a different prefix, or at one
    * that compares greater, relies on the entries being in sorted order.
    */
   private void checkNameConflicts() {
      int last = this.entryCount - 1;

      for(int i = 0; i < last; ++i) {
         DirCacheEntry entry = this.entries[i];
         if(entry.getStage() == 0) {
            byte[] path = entry.path;
            // Length of the parent prefix including its slash; 0 for a top-level path because
            // lastSlashIndex returns -1.
            int prefixLength = lastSlashIndex(path) + 1;

            for(int j = i + 1; j < this.entryCount; ++j) {
               DirCacheEntry other = this.entries[j];
               if(other.getStage() == 0) {
                  byte[] otherPath = other.path;
                  if(!hasPrefix(path, otherPath, prefixLength)) {
                     break;
                  }

                  // With prefix "a/" and other path "a/b/c", end is 3, so the compared component
                  // is "b" and the tree mode is used.
                  int end = nextSlashIndex(otherPath, prefixLength);
                  // 16384 is the git tree mode, used when the other path continues into a subdirectory
                  int mode = end < otherPath.length?16384:other.getRawMode();
                  int cmp = RawPathComparator.compareDefaultMode(path, prefixLength, path.length, otherPath, prefixLength, end, mode);
                  if(cmp < 0) {
                     break;
                  }

                  if(cmp == 0) {
                     throw new DirCacheNameConflictException(entry.getPathString(), other.getPathString());
                  }
               }
            }
         }
      }

   }

   /**
    * Compares the first length bytes backwards and is false when b is shorter; a length of 0
    * always matches. Callers pass a prefix length taken from a, so a is long enough.
    */
   private static boolean hasPrefix(byte[] a, byte[] b, int length) {
      if(b.length < length) {
         return false;
      } else {
         do {
            --length;
            if(length < 0) {
               return true;
            }
         } while(a[length] == b[length]);

         return false;
      }
   }

   private static int lastSlashIndex(byte[] path) {
      for(int i = path.length - 1; i >= 0; --i) {
         if(path[i] == '/') {
            return i;
         }
      }

      return -1;
   }

   /**
    * Returns path.length when no slash follows, so the component runs to the end of the path.
    */
   private static int nextSlashIndex(byte[] path, int from) {
      int length = path.length;

      while(from < length) {
         if(path[from] == '/') {
            return from;
         }

         ++from;
      }

      return length;
   }

   public abstract void prepare();

   public DirCache getCache() {
      return this.cache;
   }

   public void addEntry(DirCacheEntry entry) {
      if(this.entries.length == this.entryCount) {
         // Grows by half again plus 16 slots, e.g. a full 10-slot array becomes (10 + 16) * 3 / 2
         // = 39 slots.
         DirCacheEntry[] grown = new DirCacheEntry[(this.entryCount + 16) * 3 / 2];
         System.arraycopy(this.entries, 0, grown, 0, this.entryCount);
         this.entries = grown;
      }

      this.entries[this.entryCount++] = entry;
   }

   public boolean commit() throws IOException {
      this.prepare();
      this.cache.〇88O8008〇bbld289738();
      return this.cache.〇Obbld289738();
   }

   /**
    * Grows the array to at least entryCount + count, passes position, the array, the current count
    * and count to the cache, then treats count more slots as filled; with 5 entries, capacity 10
    * and count 100 the new size is max(31, 105) = 105.
    */
   public void reserveEntries(int position, int count) {
      if(this.entryCount + count > this.entries.length) {
         DirCacheEntry[] grown = new DirCacheEntry[Math.max((this.entryCount + 16) * 3 / 2, this.entryCount + count)];
         System.arraycopy(this.entries, 0, grown, 0, this.entryCount);
         this.entries = grown;
      }

      this.cache.〇8OOObbld289738(position, this.entries, this.entryCount, count);
      this.entryCount += count;
   }

   public void finishEntries() {
      // Runs before anything reaches the cache, so a conflict throws and the cache call below is
      // never made.
      this.checkNameConflicts();
      // With 10 entries in 39 slots the array is cut to exactly 10 slots.
      if(this.entryCount < this.entries.length / 2) {
         DirCacheEntry[] trimmed = new DirCacheEntry[this.entryCount];
         System.arraycopy(this.entries, 0, trimmed, 0, this.entryCount);
         this.entries = trimmed;
      }

      this.cache.Oo〇bbld289738(this.entries, this.entryCount);
   }
}
