/*
 * Receives a pack through the PackParser base class and writes every byte into fixed-size blocks.
 * Each full block is written to a pack channel and also stored in a shared block cache. A running
 * CRC32 is kept per object and a digest over the whole pack. Read-backs come from the unfilled
 * buffer or from cached or refetched blocks. The parse override sets the cache before calling the
 * base parser, because the start hook reads it. After parsing it appends the hash, flushes,
 * records stats, builds the index and commits, and it rolls the pack back if anything fails before
 * commit.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.eclipse.jgit.internal.storage.dfs.DfsObjDatabase;
import org.eclipse.jgit.transport.PackParser;
import org.eclipse.jgit.transport.PackedObjectInfo;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.internal.storage.dfs.DfsPackFile;

public class DfsPackParser extends PackParser {
    private final DfsObjDatabase database;
    private final PackIndexBuilder indexFactory;
    /**
     * Count of bytes filled in buffer; it is also the end of readable data at the tail.
     */
    private int bufferPos;
    private DfsPackFile packInfo;
    private Deflater deflater;
    private ConcurrentCache blockCache;
    /**
     * Pack offset of buffer's first byte; it grows by each flushed block's size.
     */
    private long blockOffset;
    private boolean emptyPack;
    private long readPosition;
    /**
     * Bytes appended so far, which is also the offset where the next object starts.
     */
    private long totalBytes;
    private ChannelBase packChannel;
    private byte[] buffer;
    private byte[] packHash;
    private PackIndex packIndex;
    private CachedValue currentBlock;
    private int blockSize;
    private CacheKey objectReader;
    private final CRC32 crc;
    private final MessageDigest digest;

    public DfsPackParser(DfsObjDatabase object, PackIndexBuilder packIndexFactory, InputStream inputStream) {
        super(object, inputStream);
        database = object;
        indexFactory = packIndexFactory;
        crc = new CRC32();
        digest = ByteStrings.newDigest();
    }

    /**
     * Copies into the current block and flushes whenever it fills. Example with blockSize 4096,
     * bufferPos 4000 and length 200: 96 bytes are copied, the next pass finds no room and flushes,
     * blockOffset grows by 4096, and the last 104 bytes go into a fresh buffer.
     */
    private void appendData(byte[] bytes, int start, int length) throws IOException {
        while (length > 0) {
            int write = Math.min(length, buffer.length - bufferPos);
            if (write == 0) {
                CachedValue cv = flushBlock();
                // A new array is needed because flushBlock hands a full buffer to the cache
                // without copying it.
                buffer = new byte[blockSize];
                bufferPos = 0;
                blockOffset += (long) cv.getSize();
                continue;
            }

            System.arraycopy(bytes, start, buffer, bufferPos, write);
            start += write;
            length -= write;
            bufferPos += write;
            totalBytes += write;
        }
    }

    private void buildIndex() throws IOException {
        // Runs only on the commit path, after packInfo and packHash are both set.
        List<PackedObjectInfo> objectInfos = 〇O8O00oo〇bbld289738(null);
        packIndex = indexFactory.build(packInfo, packHash, objectInfos);
    }

    // Rounds the position down to the start of its block.
    private long alignToBlock(long pos) {
        int size = blockSize;
        // Example: blockSize 4096 and pos 10000 give 2 * 4096 = 8192.
        return (pos / size) * size;
    }

    private CachedValue flushBlock() throws IOException {
        // An empty pack never opens a channel, so filling its small buffer ends here with an
        // IOException.
        if (emptyPack) {
            throw new IOException(SettingsRecord.getInstance().emptyPackMessage);
        }
        packChannel.write(buffer, 0, bufferPos);
        byte[] copy;
        // A partial block is trimmed so the cached block's length matches the bytes written.
        if (bufferPos == buffer.length) {
            copy = buffer;
        } else {
            copy = new byte[bufferPos];
            System.arraycopy(buffer, 0, copy, 0, bufferPos);
        }
        currentBlock = new CachedValue(objectReader, blockOffset, copy);
        blockCache.putValue(currentBlock);
        return currentBlock;
    }

    private int readFromRepo(long pos, byte[] data, int start, int count) throws IOException {
        int offset = 0;
        if (count == 0) {
            return 0;
        }
        // The loop keeps reading because the channel may return fewer bytes than asked; a short
        // count is returned as is and the caller checks it.
        while (count > 0) {
            int read = packChannel.read(pos, ByteBuffer.wrap(data, start, count));
            if (read <= 0) {
                break;
            }
            pos += read;
            start += read;
            count -= read;
            offset += read;
        }
        if (offset == 0) {
            return -1;
        }
        return offset;
    }

    @Override
    public int O0o〇〇bbld289738(byte[] bytes, int start, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        CachedValue cv;
        // At or past blockOffset, the bytes are still in the unflushed buffer. Example:
        // blockOffset 8192, readPosition 8200 and bufferPos 50 allow up to 42 bytes from index 8.
        if (blockOffset <= readPosition) {
            int offset = (int) (readPosition - blockOffset);
            int sub = bufferPos - offset;
            sub = Math.min(length, sub);
            // Reading at the buffer's end means the position is past all written data.
            if (sub == 0) {
                throw new EOFException();
            }
            System.arraycopy(buffer, offset, bytes, start, sub);
            readPosition += sub;
            return sub;
        } else {
            cv = currentBlock;

            // The current block is reused when it covers readPosition; otherwise the aligned block
            // is looked up in the cache and read from the channel only on a miss.
            if (cv == null || !cv.matches(objectReader, readPosition)) {
                long align = alignToBlock(readPosition);
                currentBlock = (CachedValue) blockCache.getIfPresent(objectReader, align);
                if (currentBlock == null) {
                    // The last block may be short. Example: totalBytes 10000, align 8192 and
                    // blockSize 4096 read 1808 bytes.
                    int read = (int) Math.min((long) blockSize, totalBytes - align);
                    byte[] b = new byte[read];
                    if (readFromRepo(align, b, 0, b.length) != b.length) {
                        throw new EOFException();
                    }
                    currentBlock = new CachedValue(objectReader, align, b);
                    blockCache.putValue(currentBlock);
                }
            }
            cv = currentBlock;
        }
        int count = cv.copyTo(readPosition, bytes, start, length);
        readPosition += count;
        return count;
    }

    @Override
    public boolean O8bbld289738(int typeCode, byte[] data, PackedObjectInfo obj) throws IOException {
        // The object starts at the current end of written data.
        obj.setOffset(totalBytes);
        // Object header: type code and size, size continued in 7-bit groups
        byte[] header = 〇O8bbld289738();
        int bound = data.length;
        // The type code sits above the low four bits of the size. Example: type 3 with size 300
        // gives 0x3C, then 18 remains, so the first byte gains 0x80 and the second byte holds 18,
        // with ptr 2.
        header[0] = (byte) (typeCode << 4 | bound & 0xF);
        bound >>>= 4;
        int ptr = 1;
        while (bound > 0) {
            header[ptr - 1] |= 0x80;
            header[ptr] = (byte) (bound & 0x7F);
            ptr++;
            bound >>>= 7;
        }
        digest.update(header, 0, ptr);
        crc.reset();
        crc.update(header, 0, ptr);
        appendData(header, 0, ptr);
        // One Deflater is reused across objects and is ended in the parse method's finally block.
        if (deflater == null) {
            // Level -1 is the default compression, and false keeps the zlib header and checksum.
            deflater = new Deflater(-1, false);
        } else {
            deflater.reset();
        }
        deflater.setInput(data);
        deflater.finish();

        while (!deflater.finished()) {
            // The header array is reused as the deflate output buffer; each chunk feeds the
            // digest, the CRC and the block buffer.
            int n = deflater.deflate(header);
            digest.update(header, 0, n);
            crc.update(header, 0, n);
            appendData(header, 0, n);
        }
        // The stored CRC covers the header plus the compressed bytes.
        obj.setCRC((int) crc.getValue());
        return true;
    }

    @Override
    public u3007O8bbld289738 OO880bbld289738(PackedObjectInfo obj, u3007O8bbld289738 inflatedStream) throws IOException {
        // Later reads through the read override start at the object's offset, with a fresh CRC.
        readPosition = obj.getOffset();
        crc.reset();
        return O〇80808bbld289738(inflatedStream);
    }

    @Override
    public void Oo8bbld289738(byte[] b) throws IOException {
        packHash = b;
    }

    @Override
    public void Oo〇bbld289738() throws IOException {
        packHash = digest.digest();
    }

    @Override
    public void O〇oObbld289738(long offset, AnyObjectId baseId, long length) throws IOException {
        crc.reset();
    }

    @Override
    public void oOO0808bbld289738(PackedObjectInfo obj) throws IOException {
        obj.setCRC((int) crc.getValue());
    }

    @Override
    public u3007O8bbld289738 o〇88bbld289738(u3007o0u3007o0bbld289738 tail, u3007O8bbld289738 inflatedStream) throws IOException {
        readPosition = tail.〇Ooobbld289738();
        crc.reset();
        return O〇80808bbld289738(inflatedStream);
    }

    @Override
    public void o〇〇〇8O0〇8bbld289738(byte[] b, int start, int length) throws IOException {
        appendData(b, start, length);
        digest.update(b, start, length);
    }

    @Override
    public u3007o0u3007o0bbld289738 〇0oo0〇obbld289738() throws IOException {
        u3007o0u3007o0bbld289738 tail = new u3007o0u3007o0bbld289738();
        tail.〇O8bbld289738((int) crc.getValue());
        return tail;
    }

    @Override
    public void 〇88O8008〇bbld289738(long length) throws IOException {
        // A zero length means no pack is created; the 256-byte buffer only absorbs small appends
        // before flushBlock rejects them.
        if (length == 0) {
            emptyPack = true;
            buffer = new byte[256];
        } else {
            packInfo = database.O〇8O08OOobbld289738(DfsObjDatabase.PackSource.RECEIVE);
            packChannel = database.Oo〇bbld289738(packInfo, CpuStripes.PACK_STATS);
            objectReader = packInfo.newStatReport(CpuStripes.PACK_STATS);
            // The channel's block size is used when positive; otherwise the cache's value is used.
            // A smaller size is multiplied by the whole quotient, so 1000 against 4096 becomes
            // 4000.
            int size = packChannel.getBlockSize();
            if (size <= 0) {
                size = blockCache.getConcurrency();
            } else if (size < blockCache.getConcurrency()) {
                size *= blockCache.getConcurrency() / size;
            }
            blockSize = size;
            buffer = new byte[blockSize];
        }
    }

    @Override
    public void 〇8OOObbld289738(PackParser.Source source, byte[] bytes, int start, int length) throws IOException {
        crc.update(bytes, start, length);
    }

    @Override
    public void 〇8o00〇bbld289738(PackParser.Source source, byte[] bytes, int start, int length) throws IOException {
        crc.update(bytes, start, length);
    }

    @Override
    public void 〇8〇〇00bbld289738(long offset, long baseOffset, long length) throws IOException {
        crc.reset();
    }

    @Override
    public void 〇OO〇〇〇0bbld289738(long offset, int i, long length) throws IOException {
        crc.reset();
    }

    @Override
    public boolean 〇o0〇o0bbld289738(int oldCrc) {
        // Compares an earlier CRC with the one built from the bytes seen since the last reset.
        return oldCrc == (int) crc.getValue();
    }

    public DfsPackFile getPackInfo() {
        return packInfo;
    }

    @Override
    public ParseResult 〇〇O8〇0〇bbld289738(Cache2 progress, Cache2 resolving) throws IOException {
        // Set once the pack is committed; earlier failures and empty packs roll it back
        boolean done = false;
        try {
            // Must be set before the base parser runs, because the start hook reads it.
            blockCache = ConcurrentCache.getInstance();
            super.〇〇O8〇0〇bbld289738(progress, resolving);
            // packInfo was never allocated here, so the finally block has nothing to roll back.
            if (emptyPack) {
                return null;
            }
            // The hash is written as the pack's trailer, so it counts in totalBytes and is written
            // by the last flush.
            appendData(packHash, 0, packHash.length);
            if (bufferPos != 0) {
                flushBlock();
            }
            packChannel.close();
            packChannel = null;
            buffer = null;
            currentBlock = null;
            packInfo.addFlag(CpuStripes.PACK_STATS);
            packInfo.putLongStat(CpuStripes.PACK_STATS, totalBytes);
            packInfo.putIntStat(CpuStripes.PACK_STATS, blockSize);
            buildIndex();
            // Commits the pack; only after this does the finally block skip the rollback.
            database.O〇80Oo0Obbld289738(Collections.singletonList(packInfo), null);
            done = true;

            // The new pack shares the block cache and gets the index when one was built.
            DataSpec2 pack = new DataSpec2(blockCache, packInfo);
            pack.setBlockSize(blockSize);
            if (packIndex != null) {
                pack.setPackIndex(packIndex);
            }
            database.〇00oOOobbld289738(pack);
            return null;
        } finally {
            // The Deflater is ended to release its native memory; a failed close is ignored so the
            // rollback below still runs.
            blockCache = null;
            buffer = null;
            currentBlock = null;
            if (deflater != null) {
                deflater.end();
                deflater = null;
            }
            if (packChannel != null) {
                try {
                    packChannel.close();
                } catch (IOException ignore) {
                }
                packChannel = null;
            }
            // Any failure before commit removes the pack that was allocated, and packInfo is
            // cleared either way.
            if (!done && packInfo != null) {
                try {
                    database.〇8〇〇00bbld289738(Collections.singletonList(packInfo));
                } finally {
                    packInfo = null;
                }
            }
        }
    }

    @Override
    public void o〇0〇OoObbld289738(PackedObjectInfo info, int type, byte[] data) throws IOException {
    }
}
