/*
 * Wraps an output stream and rewrites each bare LF as CRLF, unless the data looks binary. Up to
 * the first 8000 bytes are held in a buffer. When the buffer overflows or flush is called, JGit's
 * RawText.isBinary checks it once, and binary content is then passed through unchanged. After
 * that, count is set past the buffer length as a marker, so later writes skip buffering and go
 * straight to conversion.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.jgit.diff.RawText;

public class CrlfOutputStream extends OutputStream {

    public static final int BUFFER_SIZE = 8000;

    private final OutputStream out;
    private byte[] buffer = new byte[BUFFER_SIZE];
    private int count = 0;
    private boolean checkingBinary;
    /**
     * Set once by the binary check; when true, bytes are written through unconverted.
     */
    private boolean bypass;

    public CrlfOutputStream(OutputStream out) {
        this(out, true);
    }

    public CrlfOutputStream(OutputStream out, boolean checkBinary) {
        this.out = out;
        this.checkingBinary = checkBinary;
    }

    private int bufferBytes(byte[] src, int off, int len)
            throws IOException {
        // A count above the buffer length means buffering has ended, so nothing is taken and the
        // whole length is left for the caller.
        if (count > buffer.length)
            return len;

        int n = Math.min(buffer.length - count, len);
        System.arraycopy(src, off, buffer, count, n);
        count += n;
        len -= n;
        // Only a write that overflows the buffer forces the flush; an exact fill waits for the
        // next write or flush.
        if (len > 0)
            flushBuffer();
        return len;
    }

    private void flushBuffer() throws IOException {
        if (checkingBinary) {
            bypass = RawText.isBinary(buffer, count);
            checkingBinary = false; // never check again
        }
        int n = count;
        // The marker is set before the write so that the nested write skips bufferBytes and
        // converts the buffered bytes directly.
        count = buffer.length + 1; // stop buffering from now on
        write(buffer, 0, n);
    }

    @Override
    public void close() throws IOException {
        flush();
        out.close();
    }

    @Override
    public void flush() throws IOException {
        // A flush with fewer than 8000 bytes still runs the binary check on whatever has arrived
        // so far.
        if (count <= buffer.length)
            flushBuffer();
        lastByte = -1;
        out.flush();
    }

    private int lastByte = -1;

    private byte singleByte[] = new byte[1];

    @Override
    public void write(int b) throws IOException {
        singleByte[0] = (byte) b;
        write(singleByte, 0, 1);
    }

    @Override
    public void write(byte[] src) throws IOException {
        int left = bufferBytes(src, 0, src.length);
        if (left > 0)
            write(src, src.length - left, left);
    }

    @Override
    public void write(byte[] ary, int in_offset, int in_length)
            throws IOException {
        int in_left = bufferBytes(ary, in_offset, in_length);
        if (in_left < 0)
            return;
        // Example: with 7990 bytes buffered, writing 20 bytes buffers 10, flushes, and leaves 10,
        // so start points at the 11th byte of this call.
        int start = in_offset + in_length - in_left;

        if (in_left == 0) {
            return;
        }

        if (bypass) {
            out.write(ary, start, in_left);
            return;
        }

        // Insert a CR before every LF that does not already follow one
        int lastNonLfOutLocation = start;
        byte b = 0;
        for (int up = start; up < start + in_left; up++) {
            b = ary[up];
            if (b == '\n') {
                if (lastByte == '\r') {
                    lastByte = -1;
                    continue;
                }
                if (lastNonLfOutLocation < up)
                    out.write(ary, lastNonLfOutLocation, up
                            - lastNonLfOutLocation);
                out.write('\r');
                // The LF itself is not written yet; it goes out with the next run, so the bytes a,
                // LF, b are written as a, then CR, then LF and b.
                lastNonLfOutLocation = up;
                lastByte = -1;
            } else if (b == '\r') {
                lastByte = '\r';
            } else {
                lastByte = -1;
            }
        }

        // Now write all valid bytes
        if (lastNonLfOutLocation < start + in_left) {
            out.write(ary, lastNonLfOutLocation, start + in_left - lastNonLfOutLocation);
        }

        // Remember a trailing CR so that an LF at the start of the next write is not doubled
        if (ary[start + in_left - 1] == '\r')
            lastByte = '\r';
    }
}
