package unnamed;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * Defines a span of data that may or may not be cached.
 */
public class CacheSpan implements Comparable<CacheSpan> {

  /** The cache key that uniquely identifies the original stream. */
  public final String key;
  /** The position of the span in the original stream. */
  public final long position;
  /**
   * The length of the {@link CacheSpan}, or -1 if this is an open-ended {@link CacheSpan}.
   */
  public final long length;
  /**
   * Whether the {@link CacheSpan} is cached.
   */
  public final boolean isCached;

  /**
   * The file corresponding to this {@link CacheSpan}, or {@code null} if {@link #isCached} is
   * {@code false}.
   */
  @Nullable public final File file;
  /**
   * The last touch timestamp.
   */
  public final long lastTouchTimestamp;

  /** Creates a hole CacheSpan with an unset timestamp */
  public CacheSpan(String key, long position, long length) {
    // A hole has no file, so isCached comes out false.
    this(key, position, length, -9223372036854775807L, null);
  }

  /**
   * @param key See {@link #key}.
   * @param position See {@link #position}.
   * @param length See {@link #length}.
   * @param lastTouchTimestamp See {@link #lastTouchTimestamp}.
   * @param file See {@link #file}.
   */
  public CacheSpan(
      String key,
      long position,
      long length,
      long lastTouchTimestamp,
      @Nullable File file) {
    this.key = key;
    this.position = position;
    this.length = length;
    // isCached is derived from file, so the two can never disagree.
    this.isCached = file != null;
    this.file = file;
    this.lastTouchTimestamp = lastTouchTimestamp;
  }

  @Override
  public int compareTo(CacheSpan another) {
    // Orders by key, then by position. Length, cache state and timestamp are ignored, so two spans
    // with equal key and position compare as 0.
    if (!key.equals(another.key)) {
      return key.compareTo(another.key);
    }
    long startOffsetDiff = position - another.position;
    // The sign is taken from the long difference instead of casting it to int, which would
    // truncate large offsets.
    return startOffsetDiff == 0 ? 0 : ((startOffsetDiff < 0) ? -1 : 1);
  }

  @Override
  public String toString() {
    return "[" + position + ", " + length + "]";
  }

  /** Returns whether the {@link CacheSpan} is open-ended. */
  public boolean isOpenEnded() {
    // -1 is the only length value that marks an open end.
    return length == -1L;
  }

  /** Returns whether the {@link CacheSpan} is a hole. */
  public boolean isHoleSpan() {
    return !isCached;
  }
}
