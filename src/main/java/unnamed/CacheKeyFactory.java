/*
 * Maps a DataSpec to a cache key; DEFAULT uses the spec's key, or its URI string when the key is
 * null.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

public interface CacheKeyFactory {

    String buildCacheKey(DataSpec dataSpec);

    CacheKeyFactory DEFAULT = dataSpec -> dataSpec.key == null ? dataSpec.uri.toString() : dataSpec.key;

}
