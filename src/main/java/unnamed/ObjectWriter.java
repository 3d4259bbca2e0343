/*
 * Base for writing Git objects. Subclasses supply the raw stream insert, reader, pack parser,
 * flush and close. The array, builder and buffer helpers funnel down through insertArray and
 * insertArrayRange to insertStreamRaw, and ids are computed by hashing a header of type name,
 * space, decimal length and zero byte, followed by the content. UnsupportedWriter flushes and
 * closes silently and throws on everything else. DelegatingObjectWriter forwards the buffer,
 * insert, id, flush, close and parser calls to delegate().
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.PackParser;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.ObjectReader;

public abstract class ObjectWriter implements AutoCloseable {
    /**
     * A writer that accepts no objects: inserting, reading or parsing throws
     * UnsupportedOperationException.
     */
    public static class UnsupportedWriter extends ObjectWriter {
        @Override
        public void flush() throws IOException {
        }

        @Override
        public void close() {
        }

        @Override
        public ObjectId insertStreamRaw(int type, long len, InputStream inputStream) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public ObjectReader newReader() {
            throw new UnsupportedOperationException();
        }

        @Override
        public PackParser newPackParser(InputStream in) throws IOException {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * A scratch buffer for stream hashing, allocated on the first getBuffer call and reused
     * afterwards.
     */
    private byte[] tmpBuffer;

    public abstract static class DelegatingObjectWriter extends ObjectWriter {
        /**
         * It is called again on every forwarded call, so each call reaches whatever writer it
         * returns at that moment.
         */
        public abstract ObjectWriter delegate();

        @Override
        public byte[] getBuffer() {
            return delegate().getBuffer();
        }

        @Override
        public ObjectId insertStreamRaw(int type, long len, InputStream in) throws IOException {
            return delegate().insertStreamRaw(type, len, in);
        }

        @Override
        public ObjectId insertArrayRange(int type, byte[] data, int off, int len) throws IOException {
            return delegate().insertArrayRange(type, data, off, len);
        }

        @Override
        public ObjectReader newReader() {
            // The reader comes from the delegate, but getWriter on the returned reader yields this
            // wrapper rather than the delegate.
            final ObjectReader delegateReader = delegate().newReader();
            final ObjectWriter delegateWriter = this;
            return new ObjectReader.DelegatingReader() {
                @Override
                public ObjectReader delegate() {
                    return delegateReader;
                }

                @Override
                public ObjectWriter getWriter() {
                    return delegateWriter;
                }
            };
        }

        @Override
        public void close() {
            delegate().close();
        }

        @Override
        public void flush() throws IOException {
            delegate().flush();
        }

        @Override
        public ObjectId insertArray(int type, byte[] data) throws IOException {
            return delegate().insertArray(type, data);
        }

        @Override
        public ObjectId computeObjectId(int type, byte[] data, int off, int len) {
            return delegate().computeObjectId(type, data, off, len);
        }

        @Override
        public ObjectId insertStream(int type, long len, InputStream in) throws IOException {
            return delegate().insertStream(type, len, in);
        }

        @Override
        public PackParser newPackParser(InputStream in) throws IOException {
            return delegate().newPackParser(in);
        }

        @Override
        public ObjectId computeId(int type, byte[] data) {
            return delegate().computeId(type, data);
        }

        @Override
        public ObjectId insertVia(Insertable via) {
            return delegate().insertVia(via);
        }
    }

    /**
     * Created once per writer; getDigest resets this same object on each call instead of making a
     * new one, so a digest still in use is cleared by the next getDigest.
     */
    private final HashBuffer dig;

    @Override
    public abstract void close();

    public abstract void flush() throws IOException;

    public abstract ObjectReader newReader();

    public abstract ObjectId insertStreamRaw(int type, long len, InputStream inputStream) throws IOException;

    public abstract PackParser newPackParser(InputStream in) throws IOException;

    public ObjectWriter() {
        this.dig = HashBuffer.create();
    }

    /**
     * Fixed at 8192 bytes, which caps how much insertStream requests per read.
     */
    public byte[] getBuffer() {
        if (this.tmpBuffer == null) {
            this.tmpBuffer = new byte[8192];
        }
        return this.tmpBuffer;
    }

    public ObjectId insertArrayRange(int type, byte[] data, int off, int len) throws IOException {
        // Subclasses that implement only insertStreamRaw still get array inserts, because the
        // range is wrapped in a ByteArrayInputStream.
        return insertStreamRaw(type, (long) len, new ByteArrayInputStream(data, off, len));
    }

    public final ObjectId insertBuilder(CommitBuilder b) throws IOException {
        // Type 1 is the commit code in JGit's numbering.
        return insertArray(1, b.toByteArray());
    }

    public final ObjectId insertBuffer(BlobBuffer buf) throws IOException {
        // Type 4 is the tag code in JGit's numbering.
        return insertArray(4, buf.toByteArray());
    }

    public ObjectId insertArray(int type, byte[] data) throws IOException {
        return insertArrayRange(type, data, 0, data.length);
    }

    public final ObjectId insertViaWriter(Insertable ins) throws IOException {
        return ins.insertInto(this);
    }

    /**
     * For len 5, the hashed bytes are the type name, byte 32, the characters "5", a zero byte, and
     * then the five data bytes.
     */
    public ObjectId computeObjectId(int type, byte[] data, int off, int len) {
        HashBuffer h = HashBuffer.create();
        h.writeAscii(ByteStrings.typeName(type));
        h.writeByte((byte) 32);
        h.writeAscii(ByteStrings.decimal(len));
        h.writeByte((byte) 0);
        h.write(data, off, len);
        return h.toObjectId();
    }

    public HashBuffer getDigest() {
        return this.dig.reset();
    }

    /**
     * Reads exactly len bytes and hashes them behind the same header as computeObjectId, returning
     * that id; no raw insert is called here.
     */
    public ObjectId insertStream(int type, long len, InputStream in) throws IOException {
        HashBuffer h = HashBuffer.create();
        h.writeAscii(ByteStrings.typeName(type));
        h.writeByte((byte) 32);
        h.writeAscii(ByteStrings.decimal(len));
        h.writeByte((byte) 0);
        byte[] tmp = getBuffer();
        while (len > 0) {
            // For example, len 20000 with the 8192-byte buffer needs at least three reads (8192,
            // 8192, 3616), and a short read just loops again.
            int n = in.read(tmp, 0, (int) Math.min(len, (long) tmp.length));
            // A negative count means the stream ended before len bytes, which is reported as an
            // EOFException.
            if (n < 0) {
                throw new EOFException(JGitText.get().unexpectedEof);
            }
            h.write(tmp, 0, n);
            len -= (long) n;
        }
        return h.toObjectId();
    }

    public ObjectId computeId(int type, byte[] data) {
        return computeObjectId(type, data, 0, data.length);
    }

    /**
     * Hands this writer to the Insertable's insertFast; unlike insertViaWriter, it declares no
     * IOException.
     */
    public ObjectId insertVia(Insertable ins) {
        return ins.insertFast(this);
    }
}
