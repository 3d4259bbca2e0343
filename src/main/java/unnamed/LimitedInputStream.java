/*
 * Caps how many bytes can be read or skipped from a wrapped stream, counting a remaining budget
 * down from limit. When the budget is zero, reads report end of stream if the wrapped stream has
 * nothing available, and otherwise call the subclass hook onLimitReached. mark and reset save and
 * restore the budget alongside the wrapped stream's position.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class LimitedInputStream extends FilterInputStream {

    public final long limit;

    /**
     * Decremented by every byte read or skipped; restored from markPosition on reset.
     */
    private long remaining;

    /**
     * -1 means no mark has been set yet.
     */
    private long markPosition = -1;

    public LimitedInputStream(InputStream in, long limit) {
        super(in);
        this.remaining = limit;
        this.limit = limit;
    }

    @Override
    public int available() throws IOException {
        // Example: 100 bytes available underneath with 5 left in the budget reports 5.
        return (int) Math.min(in.available(), remaining);
    }

    @Override
    public synchronized void mark(int readlimit) {
        in.mark(readlimit);
        // Example: limit 10, 4 bytes read, mark gives markPosition 6; after 3 more reads remaining
        // is 3, and reset brings it back to 6.
        markPosition = remaining;
    }

    public abstract void onLimitReached() throws IOException;

    @Override // InputStream
    public int read() throws IOException {
        if (remaining == 0) {
            if (in.available() == 0) {
                return -1;
            } else {
                onLimitReached();
            }
        }

        int result = in.read();
        if (result != -1) {
            --remaining;
        }
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException(StringTable.getInstance().markNotSupported);
        }

        if (markPosition == -1) {
            throw new IOException(StringTable.getInstance().markNotSet);
        }

        in.reset();
        remaining = markPosition;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        // Asks the wrapped stream for at most the remaining budget and charges only the bytes it
        // actually skipped.
        final long skipped = in.skip(Math.min(byteCount, remaining));
        remaining -= skipped;
        return skipped;
    }

    @Override // InputStream
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        if (remaining == 0) {
            if (in.available() == 0) {
                return -1; // End of stream reached
            } else {
                onLimitReached();
            }
        }
        // Don't attempt to read more than we are allowed.
        byteCount = (int) Math.min(byteCount, remaining);

        int count = in.read(buffer, byteOffset, byteCount);
        if (count != -1) {
            remaining -= count;
        }
        return count;
    }
}
