package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

/** Listener of metadata events. */
public interface MetadataListener {

  /**
   * Called with reported metadata.
   *
   * @param metadata The metadata to report.
   */
  void onMetadata(Metadata metadata);
}
