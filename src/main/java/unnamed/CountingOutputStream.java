/*
 * Wraps an output stream and counts the bytes handed to it through write, adding to the count only
 * after the wrapped write returns without throwing.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class CountingOutputStream extends OutputStream {

    private final OutputStream stream;

    private long bytesWritten;

    public CountingOutputStream(final OutputStream stream) {
        this.stream = stream;
    }

    public long getBytesWritten() {
        return bytesWritten;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    @Override
    public void flush() throws IOException {
        stream.flush();
    }

    @Override
    public void write(int b) throws IOException {
        stream.write(b);
        bytesWritten++;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        stream.write(b, off, len);
        // Counts len, not the array length; OutputStream's write(byte[]) calls this method, so
        // those bytes are counted too.
        bytesWritten += len;
    }
}
