/*
 * Keeps a running byte count for cached arrays. canAccept reserves an entry's size, cacheArray
 * trims the array and swaps the reserved size for its real length before wrapping it in a soft
 * reference, and releaseBytes gives bytes back. Collected arrays reach the queue, and draining it
 * subtracts their recorded lengths.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

public class PackObjectCache {
  private final long maxBytes;

  private final int maxEntryBytes;

  private final ReferenceQueue<byte[]> refQueue;

  private long currentBytes;

  public PackObjectCache(PackCacheConfig pc) {
    maxBytes = pc.getMaxBytes();
    maxEntryBytes = pc.getMaxEntryBytes();
    refQueue = new ReferenceQueue<>();
  }

  public static class SoftArrayRef extends SoftReference<byte[]> {
    public final int length;

    public SoftArrayRef(byte[] v, ReferenceQueue<byte[]> queue) {
      super(v, queue);
      length = v.length;
    }
  }

  private void drainReferenceQueue() {
    SoftArrayRef ref;
    while ((ref = (SoftArrayRef) refQueue.poll()) != null) {
      currentBytes -= ref.length;
    }
  }

  public SoftArrayRef cacheArray(byte[] v, int rawLength,
                                 int denseLength) {
    v = trimArray(v, rawLength);
    if (denseLength != v.length) {
      currentBytes -= denseLength;
      currentBytes += v.length;
    }
    return new SoftArrayRef(v, refQueue);
  }

  public boolean canAccept(int dense, ObjectToPack obj, ObjectToPack b2) {
    // A maxBytes of zero or less disables the total limit; the queue is drained only when the
    // budget looks exceeded.
    if (0 < maxBytes && maxBytes < currentBytes + dense) {
      drainReferenceQueue();
      if (0 < maxBytes && maxBytes < currentBytes + dense)
        return false;
    }

    if (dense < maxEntryBytes) {
      currentBytes += dense;
      return true;
    }

    // Entries of maxEntryBytes or more are still accepted when their size in KiB is below a score
    // built from the two objects' weights shifted down by 20 and 21 bits.
    int saved = (obj.getWeight() >> 20) + (b2.getWeight() >> 21);
    if ((dense >> 10) < saved) {
      currentBytes += dense;
      return true;
    }

    return false;
  }

  public void releaseBytes(int dense) {
    currentBytes -= dense;
  }

  public byte[] trimArray(byte[] v, int rawLength) {
    if (v.length != rawLength) {
      byte[] n = new byte[rawLength];
      System.arraycopy(v, 0, n, 0, rawLength);
      v = n;
    }
    return v;
  }
}
