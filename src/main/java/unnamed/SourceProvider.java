/*
 * Serves one shared channel as a cache loader, calling ChannelUtils.seekToStart on it before every
 * return; all callers share that single instance.
 */
package unnamed;

import java.io.IOException;

public final class SourceProvider implements ConcurrentCache.Loader {

    public final SeekableReadChannel source;

    public SourceProvider(SeekableReadChannel source) {
        this.source = source;
    }

    @Override
    public final SeekableReadChannel get() throws IOException {
        ChannelUtils.seekToStart(source);
        return source;
    }
}
