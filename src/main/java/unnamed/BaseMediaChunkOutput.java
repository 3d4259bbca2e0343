/*
 * Hands each chunk extractor track a sample queue, choosing the queue by track type. It can also
 * read every queue's write index and push one sample offset to all queues.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.util.Log;

public final class BaseMediaChunkOutput implements ChunkExtractor.TrackOutputProvider {

  private static final String TAG = "BaseMediaChunkOutput";

  /**
   * Parallel to sampleQueues: the entry at index i is the track type that is served by
   * sampleQueues[i].
   */
  private final int[] trackTypes;
  private final SampleQueue[] sampleQueues;

  public BaseMediaChunkOutput(int[] trackTypes, SampleQueue[] sampleQueues) {
    this.trackTypes = trackTypes;
    this.sampleQueues = sampleQueues;
  }

  public int[] getWriteIndices() {
    int[] writeIndices = new int[sampleQueues.length];
    for (int i = 0; i < sampleQueues.length; i++) {
      writeIndices[i] = sampleQueues[i].getWriteIndex();
    }
    return writeIndices;
  }

  public void setSampleOffsetUs(long sampleOffsetUs) {
    for (SampleQueue sampleQueue : sampleQueues) {
      sampleQueue.setSampleOffsetUs(sampleOffsetUs);
    }
  }

  /**
   * The first index whose type matches wins, and id is ignored. For types {2, 1}, a request for
   * type 1 returns sampleQueues[1]. A request for type 3 logs a warning and gets a new
   * DummyTrackOutput each call.
   */
  @Override
  public TrackOutput track(int id, int type) {
    for (int i = 0; i < trackTypes.length; i++) {
      if (type == trackTypes[i]) {
        return sampleQueues[i];
      }
    }
    Log.w(TAG, "Unmatched track of type: " + type);
    return new DummyTrackOutput();
  }
}
