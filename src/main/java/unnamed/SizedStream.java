/*
 * Abstract input stream that also reports a Git object type code and a total byte size.
 * WrappedStream passes every stream operation to another stream and returns the type and size it
 * was given. ByteArrayStream serves an in-memory byte array, keeping its own read position and
 * mark.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import org.eclipse.jgit.lib.ObjectLoader;

/** An InputStream with a Git type code and a length. */
public abstract class SizedStream extends InputStream {
        /**
         * Get the Git object type code for this stream.
         *
         * @return the Git type code of the data contained in this stream.
         */
        public abstract int type();

        /**
         * @return the total size of the contents in bytes. This will not decrement
         *         when reading from the stream.
         */
        public abstract long size();
        /**
         * The size is taken as given and is not checked against what the wrapped stream actually
         * yields.
         */
        public static class WrappedStream extends SizedStream {
                private final int type;

                private final long size;

                private final InputStream stream;

                public WrappedStream(int type, long size, InputStream stream) {
                        this.type = type;
                        this.size = size;
                        this.stream = stream;
                }

                @Override
                public long size() {
                        return size;
                }

                @Override
                public int available() throws IOException {
                        return stream.available();
                }

                @Override
                public void close() throws IOException {
                        stream.close();
                }

                @Override
                public void mark(int readlimit) {
                        stream.mark(readlimit);
                }

                @Override
                public boolean markSupported() {
                        return stream.markSupported();
                }

                @Override
                public int read() throws IOException {
                        return stream.read();
                }

                @Override
                public void reset() throws IOException {
                        stream.reset();
                }

                @Override
                public long skip(long s) throws IOException {
                        return stream.skip(s);
                }

                @Override
                public int type() {
                        return type;
                }

                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                        return stream.read(b, off, len);
                }
        }
        public static class ByteArrayStream extends SizedStream {
                private final int type;

                private final byte[] data;

                /**
                 * Index of the next byte to read, from 0 up to data.length.
                 */
                private int pos;

                /**
                 * Starts at 0, so reset without an earlier mark rewinds to the start.
                 */
                private int markPos;


                /**
                 * Create a new stream to read from an object loader.
                 *
                 * @param or
                 *            the loader to read the object data from.
                 */
                public ByteArrayStream(ObjectLoader or) {
                        // Reads the whole object into memory through getCachedBytes.
                        this(or.getType(), or.getCachedBytes());
                }

        @Override
        public long size() {
                return data.length;
        }

        @Override
        public int available() {
                return data.length - pos;
        }

        /**
         * readlimit is ignored because all the data stays in memory and the mark never becomes
         * invalid.
         */
        @Override
        public void mark(int readlimit) {
                markPos = pos;
        }

        @Override
        public int read() {
                if (pos == data.length)
                        return -1;
                // The mask returns bytes as 0 to 255, so -1 can only mean end of data.
                return data[pos++] & 0xff;
        }

        @Override
        public void reset() {
                pos = markPos;
        }

        @Override
        public long skip(long o) {
                // Clamps a negative request to 0 and a large request to the bytes left: with 10
                // bytes and pos 8, skip(5) moves 2.
                int n = (int) Math.min(available(), Math.max(0, o));
                pos += n;
                return n;
        }

        @Override
        public int type() {
                return type;
        }

        public ByteArrayStream(int type, byte[] data) {
            this.type = type;
            this.data = data;
        }

        @Override
        public int read(byte[] b, int off, int len) {
            // End of data gives -1 even when len is 0; before the end, a zero len reads nothing
            // and returns 0.
            if (pos == data.length) {
                return -1;
            }
            final int n = Math.min(available(), len);
            System.arraycopy(data, pos, b, off, n);
            pos += n;
            return n;
        }

        @Override
        public boolean markSupported() {
                return true;
        }
    }
}
