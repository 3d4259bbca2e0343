/*
 * Serves random-access reads of a pack through a shared block cache. openChannel wraps a
 * BlockReadChannel in a ChannelStream. Each read asks the ConcurrentCache for the block at the
 * requested position, and falls back to copying bytes through the OpenReader when that block is
 * unsuitable. The SeekableReadChannel is opened lazily and kept until close(). The pack size is
 * stored on the CachedPackFile, so later channels reuse it.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class CachedPackFile extends AbstractPackFile {
    public CachedPackFile(PackDescription packFile) {
        // Delegates to the two-argument constructor, using the cache returned by
        // ConcurrentCache.getInstance().
        this(ConcurrentCache.getInstance(), packFile);
    }

    public PackDescription getPackDescription() {
        return packDescription;
    }

    public ChannelStream openChannel(OpenReader r) throws IOException {
        return new ChannelStream(new BlockReadChannel(this, cache, r));
    }

    public static final class BlockReadChannel extends RandomAccessSource {

        private SeekableReadChannel cachedChannel;

        private int readAheadBytes;
        private final CachedPackFile packFile;
        private final ConcurrentCache blockCache;
        private final OpenReader readerContext;

        public BlockReadChannel(CachedPackFile packFile, ConcurrentCache blockCache, OpenReader readerContext) {
            this.packFile = packFile;
            this.blockCache = blockCache;
            this.readerContext = readerContext;
        }

        /**
         * Opens the channel at most once per BlockReadChannel; until close() clears the field,
         * later calls return the same object.
         */
        private SeekableReadChannel openCachedChannel() throws IOException {
            if (cachedChannel == null) {
                cachedChannel = readerContext.db.〇o8OOoO0bbld289738(packFile.packDescription, packFile.source);
            }
            return cachedChannel;
        }

        // True when the block at this position is not yet in the cache.
        private boolean isBlockCached(long position) {
            return blockCache
                    .getIfPresent(packFile.packKey, packFile.alignToBlock(position)) == null;
        }

        /**
         * Handed to the cache as a supplier, so the channel is opened only if the cache actually
         * invokes it to load a block.
         */
        private SeekableReadChannel openBlockChannelSupplier() throws IOException {
            return openCachedChannel();
        }

        @Override
        public void close() {
            // The finally block nulls the field even when close fails, so a later read reopens a
            // fresh channel; close errors are dropped.
            if (cachedChannel != null) {
                try {
                    cachedChannel.close();
                } catch (IOException ignore) {
                } finally {
                    cachedChannel = null;
                }
            }
        }

        @Override
        public long size() throws IOException {
            // A negative value means the size is still unknown. For example, a stat of 0 is stored
            // as -1, so the first size() call queries the channel and writes the answer back for
            // later callers.
            long packSize = packFile.packSize;
            if (packSize < 0) {
                packSize = openCachedChannel().size();
                packFile.packSize = packSize;
            }
            return packSize;
        }

        @Override
        public ByteBuffer read(long position, int length) throws IOException {
            // Read-ahead is applied only when this read will open the channel and the block is
            // absent, so advise() must come before that first read; once the channel is open, new
            // advise() values never reach it.
            if (cachedChannel == null && readAheadBytes > 0 && isBlockCached(position)) {
                openCachedChannel().setReadAheadBytes(readAheadBytes);
            }

            CachedBlock block =
                    blockCache.getOrLoad(
                            packFile,
                            position,
                            readerContext,
                            () -> openBlockChannelSupplier());

            // Slices without copying only when the block starts exactly at position and holds
            // enough bytes. For example, a block at 4096 with 8192 bytes serves read(4096, 100),
            // while read(4100, 100) takes the copy path.
            if (block.position == position && block.getLength() >= length) {
                return block.slice(length);
            }

            byte[] buf = new byte[length];
            ByteBuffer result = ByteBuffer.wrap(buf);
            ((Buffer) result).position(readerContext.readInto(packFile, position, buf, 0, length));
            return result;
        }

        @Override
        public void advise(long start, long end) {
            int posixFadvise =
                    readerContext.getOptions().getReadAheadBytes();
            if (posixFadvise > 0) {
                // Example: read-ahead option 65536, start 1000, end 4096 gives min(65536,
                // 3096) = 3096. If end is below start, the result is negative and read()
                // skips read-ahead.
                this.readAheadBytes = (int) Math.min(posixFadvise, end - start);
            }
        }
    }

    public CachedPackFile(ConcurrentCache cache, PackDescription packFile) {
        super(cache, packFile, IndexOptions.DEFAULT_OPTIONS);
        // The block size from the stats is applied only when positive; otherwise the superclass
        // default stays.
        int blockSize = packFile.getIntStat(IndexOptions.DEFAULT_OPTIONS);
        if (blockSize > 0) {
            setBlockSize(blockSize);
        }

        long packSize = packFile.getLongStat(IndexOptions.DEFAULT_OPTIONS);
        // Sizes of zero or below become -1, so size() computes them on first use.
        this.packSize = packSize <= 0 ? -1 : packSize;
    }
}
