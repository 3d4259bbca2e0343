/*
 * OutputStream that forwards each write and flush to two underlying streams, first then second.
 * Close is attempted on both streams.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class TeeOutputStream extends OutputStream {

    private final OutputStream one;
    private final OutputStream two;

    public TeeOutputStream(OutputStream one, OutputStream two) {
        this.one = one;
        this.two = two;
    }

    public void close() throws IOException {
        // The finally block closes the second stream even when closing the first throws, and that
        // exception still propagates.
        try {
            one.close();
        } finally {
            two.close();
        }
    }

    public void flush() throws IOException {
        one.flush();
        two.flush();
    }

    public void write(byte[] b) throws IOException {
        one.write(b);
        two.write(b);
    }

    public void write(byte[] b, int off, int len) throws IOException {
        one.write(b, off, len);
        two.write(b, off, len);
    }

    public void write(int b) throws IOException {
        one.write(b);
        two.write(b);
    }
}
