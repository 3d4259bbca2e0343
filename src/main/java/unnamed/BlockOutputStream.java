/*
 * Frames bytes into blocks for another stream: each block is a five-byte header (four length
 * digits written by PacketLineWriter.writeHexLength plus a fixed channel byte) followed by
 * payload. Small writes fill one reused buffer, which goes out when full or on flush. A large
 * write into an empty buffer sends full blocks straight from the caller's array.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;

public class BlockOutputStream extends OutputStream {
    public static final int LEVEL_DEFAULT = 3;
    public static final int MIN_LEVEL = 2;
    public static final int MILLIS_PER_SECOND = 1000;

    public static final int VERSION = 1;

    public static final int HEADER_SIZE = 5;

    public static final int MAX_BLOCK_SIZE = 65520;

    private final OutputStream out;

    private final byte[] buffer;

    private int bufferPos;

    /**
     * Channel must be 1 to 255 and sz 6 to 65520; sz counts the header, so sz=10 carries 5 payload
     * bytes per block.
     */
    public BlockOutputStream(final int ch, final int sz,
                             final OutputStream o) {

        if (ch <= 0 || ch > 255) {
            throw new IllegalArgumentException(MessageFormat
                .format(StringTable.getInstance().channelOutOfRange, ch));
        }
        if (sz <= HEADER_SIZE) {
            throw new IllegalArgumentException(
                MessageFormat.format(StringTable.getInstance().bufferSizeTooSmall, sz,
                    HEADER_SIZE));
        }
        if (MAX_BLOCK_SIZE < sz) {
            throw new IllegalArgumentException(
                MessageFormat.format(StringTable.getInstance().bufferSizeTooLarge, sz,
                    MAX_BLOCK_SIZE));
        }

        out = o;

        buffer = new byte[sz];
        // channel byte follows the four length digits
        buffer[4] = (byte) ch;
        bufferPos = HEADER_SIZE;
    }

    private void flushBlock() throws IOException {
        // The length includes the header, so 3 payload bytes give 8; only bufferPos is reset,
        // leaving the channel byte from the constructor in place for the next block.
        PacketLineWriter.writeHexLength(buffer, bufferPos);
        out.write(buffer, 0, bufferPos);
        bufferPos = HEADER_SIZE;
    }

    public void flushIfNeeded() throws IOException {
        // Header-only buffers are skipped, so no empty block is sent.
        if (HEADER_SIZE < bufferPos) {
            flushBlock();
        }
    }

    @Override
    public void flush() throws IOException {
        flushIfNeeded();
        out.flush();
    }

    @Override
    public void write(final byte[] b, int s, int n) throws IOException {
        while (0 < n) {
            int rem = buffer.length - bufferPos;
            // With sz=10 and n=12, rem is 5, so two 10-byte blocks go out without copying and the
            // last 2 bytes are buffered; when n equals rem exactly, the data is buffered instead.
            if (bufferPos == HEADER_SIZE && rem < n) {
                // empty buffer and more data than fits: send a full block straight from the source
                PacketLineWriter.writeHexLength(buffer, buffer.length);
                out.write(buffer, 0, HEADER_SIZE);
                out.write(b, s, rem);
                s += rem;
                n -= rem;
            } else {
                if (rem == 0) {
                    flushBlock();
                }
                int cnt = Math.min(n, rem);
                System.arraycopy(b, s, buffer, bufferPos, cnt);
                bufferPos += cnt;
                s += cnt;
                n -= cnt;
            }
        }
    }

    @Override
    public void write(int b) throws IOException {
        // A full buffer is sent only when the next byte arrives, so it waits for a later write or
        // flush.
        if (bufferPos == buffer.length) {
            flushBlock();
        }
        buffer[bufferPos++] = (byte) b;
    }

}
