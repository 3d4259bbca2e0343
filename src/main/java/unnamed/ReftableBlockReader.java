package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.util.RawParseUtils;

/**
 * Read blocks from a {@code reftable}.
 * <p>
 * This reader is not thread-safe.
 */
public class ReftableBlockReader {

    /**
     * Either the source buffer's backing array or a private copy. After a 'g' block is inflated,
     * it is the inflated array.
     */
    private byte[] data;
    private int dataLength;
    private long nextBlockPosition;

    private int pos;
    /**
     * Set by readKey: the low 3 bits are the value type and the remaining bits are the key suffix
     * length.
     */
    private int headerValue;

    private byte blockType;
    private int restartCount;
    private int dataStart;
    private int restartStart;
    private int restartEnd;

    private int blockEnd;
    /**
     * Holds the current key in [0, blockEnd). The next key reuses its leading bytes as their
     * shared prefix.
     */
    private byte[] keyBuffer = new byte[256];

    private boolean atEnd;

    private String readString() {
        int n = readVarint();
        int start = pos;
        pos += n;
        return RawParseUtils.decode(StandardCharsets.UTF_8, data, start, pos);
    }

    /**
     * Each continuation byte adds one before shifting, so every value has exactly one encoding.
     * Bytes 0x80 0x00 decode to 128, not 0, and 0x81 0x7f decode to ((1 + 1) << 7) | 0x7f = 383.
     */
    private int readVarint() {
        // Bytes are signed, but c & 0x80 still sees the continuation bit because sign extension
        // keeps it set.
        int c = data[pos++];
        int val = c & 0x7f;
        while ((c & 0x80) != 0) {
            c = data[pos++];
            val++;
            val <<= 7;
            val |= c & 0x7f;
        }
        return val;
    }

    private void loadBlock(RandomAccessSource source, long offset, int blockSize)
            throws IOException {
        ByteBuffer buf =
                source.read(offset, blockSize);
        // The buffer position is taken as the number of bytes read, and zero or fewer bytes is
        // treated as corrupt.
        dataLength = buf.position();
        if (dataLength <= 0) {
            throw corruptError();
        }

        // The backing array is used directly only when it starts at index 0, because every read
        // indexes data from 0.
        if (buf.hasArray() && buf.arrayOffset() == 0) {
            data = buf.array();
        } else {
            data = new byte[dataLength];
            ((Buffer) buf).flip();
            buf.get(data);
        }
        // The next block starts right after the bytes actually read, which may be fewer than
        // blockSize.
        nextBlockPosition = offset + dataLength;
    }

    /**
     * Same encoding as readVarint, with a long result.
     */
    private long readVarlong() {
        int c = data[pos++];
        long val = c & 0x7f;
        while ((c & 0x80) != 0) {
            c = data[pos++];
            val++;
            val <<= 7;
            val |= c & 0x7f;
        }
        return val;
    }

    private short readShort() {
        short result = (short) BigEndianCodec.readShort(data, pos);

        pos += 2;
        return result;
    }

    private ObjectId readObjectId() {
        ObjectId result = ObjectId.fromRaw(data, pos);
        pos += 20;
        return result;
    }

    /**
     * The length parameter is the file offset of the block.
     */
    private void readHeader(RandomAccessSource fd, long length, int blockSize)
            throws IOException {
        pos = 0;
        // At offset 0 a 24-byte prefix comes before the block header. If nothing else was read,
        // the block is empty.
        if (length == 0) {
            if (dataLength == 24) {
                initHeader();
                return;
            }
            pos += 24;
        }

        // The top byte is the block type and the low 24 bits are the declared length, measured
        // like dataLength. For 0x72000100 the type is 'r' and the length is 256.
        int sz24AndTag = BigEndianCodec.readInt(data, pos);
        pos += 4;

        blockType = (byte) (sz24AndTag >>> 24);
        int sz = maskLow24Bits(sz24AndTag);
        // A 'g' block is inflated into a new sz-byte array. The next block then starts after the
        // 4-byte header plus the compressed bytes consumed.
        if (blockType == 'g') {
            long last = inflateBlock(fd, length, sz, blockSize);
            nextBlockPosition = length + 4 + last;
        }

        // A short 'i' block is kept and flagged through atEnd, and any other short block is
        // corrupt. Bytes past sz are cut off so that the restart table is found at the declared
        // end.
        if (dataLength < sz) {
            if (blockType == 'i') {
                atEnd = true;
            } else {
                throw corruptError();
            }
        } else if (dataLength > sz) {
            dataLength = sz;
        }

        // An 'R' block has no restart table, and restartEnd equals the data start, so hasRemaining
        // is false at once.
        if (blockType == 'R') {
            restartEnd = dataStart = pos;
        } else {
            // The last two bytes hold the restart count, and the 3-byte restart offsets sit just
            // before them. With dataLength 1000 and 4 restarts, restartStart = 1000 - (2 + 12) =
            // 986, and entries occupy [dataStart, 986).
            restartCount = BigEndianCodec.readShort(data, dataLength - 2);
            restartStart = dataLength - (2 + 3 * restartCount);
            dataStart = pos;
            restartEnd = restartStart;
        }
    }

    private void skipBytes() {
        int n = readVarint();
        pos += n;
    }

    /**
     * The layout is name, email, seconds as a varlong, then a 2-byte timezone; skipRecord skips
     * the same layout.
     */
    private PersonIdent readPersonIdent() {
        String name = readString();
        String email = readString();
        long seconds = readVarlong();
        short tz = readShort();
        // PersonIdent takes milliseconds, so the stored seconds are scaled by 1000.
        return new PersonIdent(name, email, seconds * 1000, tz);
    }

    /**
     * Inflates into exactly sz bytes and pulls more input from fd when the loaded data runs out.
     * Returns the number of compressed bytes consumed.
     */
    private long inflateBlock(RandomAccessSource fd, long fileLength, int sz,
            int blockSize) throws IOException {
        byte[] dst = new byte[sz];
        // The 4-byte header is stored uncompressed and copied first, so offsets in the inflated
        // block line up with the header parse.
        System.arraycopy(data, 0, dst, 0, 4);

        Inflater inf = InflaterPool.obtain();
        try {
            inf.setInput(data, pos, dataLength - pos);
            int n = 4;
            for (;;) {
                int dstLen = inf.inflate(dst, n, sz - n);
                n += dstLen;
                if (inf.finished()) {
                    break;
                } else if (dstLen <= 0 && inf.needsInput()) {
                    long p = fileLength + 4 + inf.getBytesRead();
                    loadBlock(fd, p, blockSize);
                    inf.setInput(data, 0, dataLength);
                } else if (dstLen <= 0) {
                    throw corruptError();
                }
            }
            long last = inf.getBytesRead();
            data = dst;
            dataLength = sz;
            return last;
        } catch (DataFormatException e) {
            throw wrapIOException(e);
        } finally {
            // Returned to the pool on every path, including errors.
            InflaterPool.release(inf);
        }
    }

    /**
     * Both branches start at restart low - 1: when the last probe sorted below the key, low = mid
     * + 1, so pos is that restart. Starting at a restart point matters because its key shares no
     * prefix, so keyBuffer needs no earlier key.
     */
    private int scanEntries(byte[] key, int pos, int low, int curr) {
        // The key sorts before restart 0. The cursor moves to the first entry and -1 is returned.
        if (curr < 0) {
            if (low == 0) {
                this.pos = dataStart;
                return -1;
            }
            this.pos = BigEndianCodec.readMedium(data, restartStart +
                    (3 * (low - 1)));
        } else {
            this.pos = pos;
        }

        int found = 0;
        for (;;) {
            int st = this.pos;
            readKey();
            if ((curr = ByteComparator.compareRange(key, 0,
                        key.length, keyBuffer, 0, blockEnd)) <= 0) {
                this.pos = st;
                // -1 only when the key sorts before the very first entry; otherwise 0, for an
                // exact or the next larger key.
                if (curr == 0 || st != dataStart) {
                    found = 0;
                } else {
                    found = -1;
                }
                break;
            }

            skipRecord();
            // Past every entry: the positive comparison is returned.
            if (this.pos >= restartEnd) {
                found = curr;
                break;
            }
        }
        return found;
    }

    private static IOException corruptError() {
        return wrapIOException(null);
    }

    /**
     * Header-only block: every bound sits at dataLength, so there are no entries and no restarts.
     */
    private void initHeader() {
        this.blockType = 'R';
        this.pos = 24;
        this.restartStart = dataLength;
        this.dataStart = dataLength;
        this.restartEnd = dataLength;
        this.restartCount = 0;
    }

    /**
     * Wraps the passed cause in an I/O exception that the block is invalid.
     *
     * @param cause
     *            original exception
     * @return a newly created IOException
     */
    private static IOException wrapIOException(Throwable cause) {
        return new IOException(StringTable.getInstance().invalidBlock, cause);
    }

    private static Ref createNewRef(String refName, long updateIndex) {
        return new IdRefs.LooseRef(Ref.Storage.NEW, refName, null, updateIndex);
    }

    /**
     * Drops the type byte: 0x72000100 becomes 0x000100 (256).
     */
    public static int maskLow24Bits(int val) {
        return val & 0x00ffffff;
    }

    /**
     * @return true if the block held fewer bytes than its header declared
     */
    public boolean isAtEnd() {
        return atEnd;
    }

    /**
     * Read the next key into the key buffer; the key is stored as a prefix
     * length shared with the previous key followed by its new suffix.
     */
    public void readKey() {
        // The first n bytes of keyBuffer are kept from the previous key. After "refs/heads/main",
        // n = 11 and header (4 << 3) | 1 = 33 with suffix "next" give "refs/heads/next", value
        // type 1 and blockEnd 15.
        int n = readVarint();
        headerValue = readVarint();
        int suffixSize = headerValue >>> 3;

        int suffixMax = n + suffixSize;
        // Grows to at least the new key length, doubling otherwise; copyOf keeps the shared
        // prefix.
        if (suffixMax > keyBuffer.length) {
            int bufferSize = Math.max(suffixMax, keyBuffer.length * 2);
            keyBuffer = Arrays.copyOf(keyBuffer, bufferSize);
        }
        System.arraycopy(data, pos, keyBuffer, n, suffixSize);
        pos += suffixSize;
        blockEnd = suffixMax;
    }

    /**
     * Check if the current key matches the given key.
     *
     * @param key
     *            Byte array of the reference name.
     * @param prefixOnly
     *            If true, check only the prefix of the entries to see if they match
     * @return True if the key matches; false if it didn't match.
     */
    public boolean keyMatches(byte[] key, boolean prefixOnly) {
        int refNameLen = blockEnd;
        // Keys of 'g' blocks end in 9 bytes after the name that are left out of the match.
        if (blockType == 'g') {
            refNameLen -= 9;
        }
        if (prefixOnly) {
            // The name length is checked first because only key.length bytes are compared.
            boolean res =
                    refNameLen >= key.length && ByteComparator.compareRange(key,
                            0, key.length, keyBuffer, 0, key.length) == 0;
            return res;
        } else {
            return ByteComparator.compareRange(key, 0, key.length, keyBuffer, 0,
                    refNameLen) == 0;
        }
    }

    /**
     * Read a list of longs.
     * <p>
     * Each value after the first is stored as the difference to its
     * predecessor, so the list is rebuilt by summing the deltas.
     *
     * @return the list of longs, or null if it is empty.
     */
    @Nullable
    public LongArrayList readLongList() {
        // Value type 0 means the count follows as a varint; 1 to 7 is the count itself.
        int typ = headerValue & 0x7;
        int count = typ == 0 ? readVarint() : typ;
        if (count == 0) {
            return null;
        }
        LongArrayList m = new LongArrayList(count);
        // The first value is absolute and the rest are deltas: stored 10, 5, 3 give 10, 15, 18.
        m.add(readVarlong());
        for (int i = 1; i < count; i++) {
            m.add(m.get(i - 1) + readVarlong());
        }
        return m;
    }

    /**
     * Skip over the current record.
     */
    public void skipRecord() {
        // Each branch must consume exactly the bytes its reader would. Value types not handled
        // here, and other block types, reach the IllegalStateException.
        if (blockType == 'r') {
            readVarlong();
            if ((headerValue & 0x7) == 0) {
                return;
            }
            if ((headerValue & 0x7) == 1) {
                pos += 20;
                return;
            }
            if ((headerValue & 0x7) == 2) {
                pos += 40;
                return;
            }
            if ((headerValue & 0x7) == 3) {
                skipBytes();
                return;
            }
        } else if (blockType == 'g') {
            if ((headerValue & 0x7) == 0) {
                return;
            }
            if ((headerValue & 0x7) == 1) {
                // Two ids, then name, email, time, 2-byte timezone and message, in readLogEntry
                // order.
                pos += 40;
                skipBytes();
                skipBytes();
                readVarlong();
                pos += 2;
                skipBytes();
                return;
            }
        } else if (blockType == 'o') {
            int typ = headerValue & 0x7;
            // Count coded as in readLongList.
            int count = typ == 0 ? readVarint() : typ;
            while (count-- > 0) {
                readVarint();
            }
            return;
        } else if (blockType == 'i') {
            readVarint();
            return;
        }
        throw new IllegalStateException();
    }

    /**
     * Read the value for the log block.
     *
     * @return A log entry from the block.
     */
    @Nullable
    public LogEntry readLogEntry() {
        // Value type 0 carries no log data.
        if ((headerValue & 0x7) == 0) {
            return null;
        }

        ObjectId oldId = readObjectId();
        ObjectId newId = readObjectId();
        PersonIdent who = readPersonIdent();
        String message = readString();
        return new LogEntry() {
            @Override
            public ObjectId getOldId() {
                return oldId;
            }

            @Override
            public ObjectId getNewId() {
                return newId;
            }

            @Override
            public PersonIdent getWho() {
                return who;
            }

            @Override
            public String getComment() {
                return message;
            }

            @Override
            public CheckoutRecord parseCheckout() {
                return null;
            }
        };
    }

    /**
     * Make sure we are only on index blocks.
     *
     * @throws java.io.IOException
     *             if there is no index block
     */
    public void verifyIndexBlock() throws IOException {
        // A block flagged short by readHeader is rejected too.
        if (blockType != 'i' || isAtEnd()) {
            throw corruptError();
        }
    }

    /**
     * Decode the last eight bytes of the current key.
     *
     * @return the decoded long value.
     */
    public long readTrailerLong() {
        // Reads the last 8 bytes of the current key, so it must follow readKey. For 'g' keys these
        // lie in the 9 bytes left out of the name.
        return RiffHeader.bitwiseNot(BigEndianCodec.readLongFromInts(keyBuffer, blockEnd -
                8));
    }

    /**
     * Read a varint-encoded long at the current position.
     * 
     * @return the long value read.
     */
    public long readDeltaLong() {
        return readVarlong();
    }

    /**
     * Open a block for reading.
     * <p>
     * The block is loaded at the specified offset, and its header is parsed.
     *
     * @param fd
     *            The source to read the block from.
     * @param pos
     *            The offset where the block is located.
     * @param blockSize
     *            The size to read
     * @throws java.io.IOException
     *             Error reading the block.
     */
    public void open(RandomAccessSource fd, long pos, int blockSize)
            throws IOException {
        // The header is parsed from data, so loading comes first.
        loadBlock(fd, pos, blockSize);
        readHeader(fd, pos, blockSize);
    }

    /**
     * Get the current block type.
     * 
     * @return The byte type of the block.
     */
    public byte getBlockType() {
        return blockType;
    }

    /**
     * Read an offset from the index.
     * 
     * @return A long of the index offset.
     * @throws IOException
     *             if the block was corrupt.
     */
    public long readIndexOffset() throws IOException {
        if (blockType != 'i') {
            throw corruptError();
        }
        // Skips the key without touching keyBuffer, so the current key is unchanged.
        readVarint();
        int suffixSize = readVarint() >>> 3;
        pos += suffixSize;
        return readVarlong();
    }

    /**
     * Read a string from the current key.
     * 
     * @return The string value read from the key.
     */
    public String getString() {
        int n = blockEnd;
        // Same 9-byte exclusion as keyMatches.
        if (blockType == 'g') {
            n -= 9;
        }
        return RawParseUtils.decode(StandardCharsets.UTF_8, keyBuffer, 0, n);
    }

    /**
     * Get the position of the next block.
     * 
     * @return long value of the next block's position.
     */
    public long getNextBlockPosition() {
        return nextBlockPosition;
    }

    /**
     * Seek to a given key within this block.
     *
     * @param key
     *            Byte array of the key
     * @return {@code 0} if positioned at the key or at the first key after it;
     *         {@code -1} if the key sorts before the first key of the block;
     *         a positive value if it sorts after every key of the block.
     */
    public int seekKey(byte[] key) {
        int low = 0;
        int high = restartCount;
        int pos;
        int cmp;

        do {
            // Binary search over restart points, whose keys are stored whole.
            int mid = (low + high) >>> 1;
            pos = BigEndianCodec.readMedium(data, restartStart +
                    (3 * mid));
            // Skips the one-byte prefix length of a restart entry. The next varint then gives the
            // full key length, and the key is compared in place.
            this.pos = pos + 1;

            int n = readVarint() >>> 3;
            cmp = ByteComparator.compareRange(key, 0, key.length, data,
                    this.pos, n);

            if (cmp < 0) {
                high = mid;
            } else if (cmp == 0) {
                // Exact match: rewinds to the entry start so that readKey reads it.
                this.pos = pos;
                return 0;
            } else {
                low = mid + 1;
            }
        } while (low < high);

        // Here low == high is the first restart whose key sorts after the search key, and pos and
        // cmp belong to the last probe.
        return scanEntries(key, pos, low, cmp);
    }

    /**
     * Parse a table object.
     *
     * @param updateIndex
     *            reftable update index.
     * @return A ref object.
     * @throws IOException
     *             in the event of corrupt data.
     */
    public Ref readRef(long updateIndex) throws IOException {
        // The update index is stored as a delta on the caller's base.
        updateIndex += readDeltaLong();
        // The ref name is the whole current key, so readKey must run first.
        String name = RawParseUtils.decode(StandardCharsets.UTF_8, keyBuffer, 0,
                blockEnd);
        int extraType = (headerValue & 0x7);
        switch (extraType) {
        case 0:
            return createNewRef(name, updateIndex);
        case 1: {
            ObjectId id = readObjectId();
            return new IdRefs.PlainRef(Ref.Storage.PACKED, name, id, updateIndex);
        }
        case 2: {
            ObjectId id = readObjectId();
            ObjectId peeled = readObjectId();
            return new IdRefs.PeeledRef(Ref.Storage.PACKED, name, id, peeled,
                    updateIndex);
        }
        case 3: {
            // The target is stored as a name and wrapped in a ref with no id.
            String target = readString();
            return new SymRef(name, createNewRef(target, updateIndex),
                    updateIndex);
        }
        }
        // Value types 4 to 7 are corrupt.
        throw corruptError();
    }

    /**
     * @return true if more entries remain before the restart table
     */
    public boolean hasRemaining() {
        return pos < restartEnd;
    }
}
