package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes varints, compact run entries and length-prefixed byte chunks to a
 * stream. Not thread-safe.
 *
 * A non-zero size limit keeps the output from growing past that many bytes.
 */
public class CompactStreamWriter {

    private static final int CHUNK_SIZE = 64 * 1024;
    private static final int BYTE_CHUNK_SIZE = 127;
    // Room kept free in the buffer for one more run entry (flag byte + up to 7 value bytes)
    private static final int HEADROOM = 8;
    /**
     * 32 bytes hold the longest varint and up to 24 bytes of run entries plus HEADROOM.
     */
    private final byte[] buffer = new byte[32];
    private int bytesWritten = 0;
    private final OutputStream output;
    private final int sizeLimit;

    /**
     * Construct.
     */
    public CompactStreamWriter(final OutputStream os, final long messageId, final long replicaId)
            throws IOException {
        this(os, messageId, replicaId, 0);
    }

    /**
     * Construct with a max output limit.
     *
     * @throws IOException in event of broken pipe
     */
    public CompactStreamWriter(final OutputStream os, final long messageId, final long replicaId,
            final int sizeLimit) throws IOException {
        output = os;
        this.sizeLimit = sizeLimit;

        // Write message ID and replica ID in that order
        writeVarint(messageId);
        writeVarint(replicaId);
    }

    // Writes a value as a varint, 7 bits per byte with the high bit marking continuation
    private void writeVarint(long value) throws IOException {
        int len = 0;
        // Example: 300 is written as 0xAC 0x02.
        while (value >= 0x80L) {
            buffer[len] = (byte) ((value & 0x7F) | 0x80);
            value = value >>> 7;
            len++;
        }
        buffer[len] = (byte) (value & 0x7F);
        len++;

        bytesWritten += len;
        if ((sizeLimit == 0 || bytesWritten < sizeLimit)) {
            output.write(buffer, 0, len);
        }
    }

    /**
     * Encode a run entry at idx: a flag byte followed by the non-zero low four
     * bytes of start and, unless remaining equals CHUNK_SIZE, the non-zero low
     * three bytes of remaining. Returns the index after the entry.
     */
    private int encodeCompact(int idx, long start, final int remaining) {

        // Flag byte layout: bit 7 always set, bits 0 to 3 mark which low bytes of start follow,
        // lowest first; bytes of start above the fourth are dropped. Example: start 0x0102,
        // remaining 5 gives 93 02 01 05.
        final int flagIdx = idx;
        idx++;
        byte eight = (byte) (start & 0xFFL);
        int nonZero;// Flags which of the least significant bytes are non-zero
        if (eight != 0) {
            nonZero = 1 << 7 | 1;
            buffer[idx++] = eight;
        } else {
            nonZero = 1 << 7;
        }

        start = start >>> 8;
        eight = (byte) (start & 0xFFL);
        if (eight != 0) {
            nonZero |= 1 << 1;
            buffer[idx++] = eight;
        }

        start = start >>> 8;
        eight = (byte) (start & 0xFFL);
        if (eight != 0) {
            nonZero |= 1 << 2;
            buffer[idx++] = eight;
        }

        start = start >>> 8;
        eight = (byte) (start & 0xFFL);
        if (eight != 0) {
            nonZero |= 1 << 3;
            buffer[idx++] = eight;
        }

        // Bits 4 to 6 flag which of the low three bytes of remaining are non-zero
        if (remaining != CompactStreamWriter.CHUNK_SIZE) {
            final byte b0 = (byte) (remaining & 0xFF);
            if (b0 != 0) {
                nonZero |= 1 << 4;
                buffer[idx++] = b0;

            }
            final byte b1 = (byte) (remaining >>> 8 & 0xFF);
            if (b1 != 0) {
                buffer[idx++] = b1;
                nonZero |= 1 << 5;

            }
            final byte b2 = (byte) (remaining >>> 16 & 0xFF);
            if (b2 != 0) {
                nonZero |= 1 << 6;
                buffer[idx++] = b2;

            }
        }

        buffer[flagIdx] = (byte) nonZero;
        return idx;
    }

    public boolean writeRepeatedValue(long value, int repeatCount)
            throws IOException {

        if (repeatCount == 0) {
            return true;
        }

        // Full chunks are collected in the buffer and flushed when it runs low on room
        int idx = 0;
        // Strictly less, so a count of exactly 65536 becomes one final full entry. Example: value
        // 1000, count 150000 yields full-chunk entries at 1000 and 66536, then 132072 with 18928.
        while (CompactStreamWriter.CHUNK_SIZE < repeatCount) {
            idx = encodeCompact(idx, value, CHUNK_SIZE);
            value += CompactStreamWriter.CHUNK_SIZE;
            repeatCount -= CompactStreamWriter.CHUNK_SIZE;
            // An entry takes at most 8 bytes, so flushing once idx passes 24 keeps the 32-byte
            // buffer from overflowing. A false return leaves entries flushed earlier in this call
            // on the stream.
            if (buffer.length < (idx + HEADROOM)) {
                if (sizeLimit != 0 && sizeLimit < (bytesWritten + idx)) {
                    return false;
                }
                output.write(buffer, 0, idx);
                bytesWritten += idx;
                idx = 0;
            }
        }

        idx = encodeCompact(idx, value, repeatCount);
        if (sizeLimit != 0 && sizeLimit < (bytesWritten + idx)) {
            return false;
        }
        output.write(buffer, 0, idx);
        bytesWritten += idx;

        return true;
    }

    /**
     * Write bytes on stream in chunks of at most 127 bytes, each preceded by a
     * length byte.
     *
     * If sizeLimit is non-zero and the output would exceed it, nothing is
     * written and false is returned.
     */
    public boolean writeBytes(byte[] bytes, int offset, int len)
            throws IOException {
        if (len <= 0) {
            return true;
        }

        if (sizeLimit != 0) {
            // Max 127 bytes per header
            int noHeaders = len / CompactStreamWriter.BYTE_CHUNK_SIZE;
            // Plus 1 if there's a remainder
            if (len % CompactStreamWriter.BYTE_CHUNK_SIZE != 0) {
                noHeaders += 1;
            }
            if (sizeLimit < (bytesWritten + noHeaders + len)) {
                return false;
            }
        }

        // Runs at least once; the earlier return guarantees len is positive here.
        do {
            // Write out the header (data block size)
            final int idx = Math.min(CompactStreamWriter.BYTE_CHUNK_SIZE, len);
            // The header never exceeds 127, so the length byte is never negative.
            output.write((byte) idx);
            output.write(bytes, offset, idx);
            bytesWritten += idx + 1;
            offset += idx;
            len -= idx;
        } while (len > 0);

        return true;
    }

    /**
     * Get number of bytes written.
     */
    public int getBytesWritten() {
        return bytesWritten;
    }

    /**
     * Write a string's encoded bytes onto the channel.
     *
     * @return true if written, false if over size limit
     */
    public boolean writeString(final String value)
            throws IOException {
        return writeBytes(StringEncoder.toBytes(value));
    }

    /**
     * Write Bytes onto the channel.
     *
     * @return true if written, false if over size limit
     */
    public boolean writeBytes(final byte[] value)
            throws IOException {
        return writeBytes(value, 0, value.length);
    }

}
