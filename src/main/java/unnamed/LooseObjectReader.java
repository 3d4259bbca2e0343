/*
 * Reads loose object data from a stream that uses one of two header layouts, told apart by whether
 * the first two bytes form a zlib header. In the first layout the whole stream is zlib, with a
 * textual type name, a space, a decimal size and a zero byte inside it; in the second, a plain
 * variable-length type-and-size prefix comes before the zlib data. readObjectSize stops after the
 * header. openObject either fills a byte array and has inflateAndVerify check that the stream ends
 * exactly there, or returns a LargeObjectLoader that later reopens the file and streams it through
 * limitedInflaterStream. The ObjectCursor supplies the Inflater and the stream-file threshold, and
 * ZipExceptions are rethrown as CorruptObjectException with the original as cause.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipException;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.internal.storage.file.FileObjectDatabase;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.util.IO;

public class LooseObjectReader {
    /**
     * Used both for the buffered wrapper and for the inflater's input buffer.
     */
    private static final int BUFFER_SIZE = 8192;

    public static BufferedInputStream wrapBuffered(final InputStream input) {
        return new BufferedInputStream(input, BUFFER_SIZE);
    }

    /**
     * Needs at least two bytes. Returns true when the low nibble of the first byte is 8 (deflate)
     * with bit 7 clear, and the two bytes read as a big-endian 16-bit number divide by 31, as the
     * zlib header check requires. Example: 0x78 0x9C gives 0x789C = 30876 = 31 × 996, and 0x78 &
     * 0x8F = 8, so the result is true.
     */
    public static boolean isZlibHeader(final byte[] head) {
        final int DEFLATE = 8;
        final int magic = ((head[0] & 0xff) << 8) | (head[1] & 0xff);
        return ((head[0] & 0x8f) == DEFLATE) && (magic % 31 == 0);
    }

    /**
     * Returns only the declared size. It does not inflate the content or verify where the stream
     * ends, and its zlib branch does not check for the zero byte after the digits.
     */
    public static long readObjectSize(final InputStream inflated, final AnyObjectId id, final ObjectCursor curs)
            throws IOException {
        try {
            final BufferedInputStream in = wrapBuffered(inflated);
            // The mark lets the zlib branch rewind the two probe bytes so the inflater sees the
            // whole stream; 20 covers the most bytes the plain header loop can read.
            in.mark(20);
            final byte[] hdr = new byte[64];
            IO.readFully(in, hdr, 0, 2);
            if (isZlibHeader(hdr)) {
                in.reset();
                final Inflater inf = curs.getInflater();
                final InflaterInputStream inf2 = newInflaterStream(in,
                        inf);

                // The local readFully returns a short count at end of stream instead of throwing,
                // so a tiny stream reaches the n < 5 check.
                final int n = readFully(inf2, hdr, 0, hdr.length);
                if (n < 5)
                    throw new CorruptObjectException(id, StringTable.getInstance().corruptObjectNoHeader);

                final CounterHolder typeNameLenHolder = new CounterHolder();
                // The holder's count, as left by decodeTypeString, is the offset at which the
                // decimal size is parsed.
                TypeDecoder.decodeTypeString(id, hdr, (byte) 0x20, typeNameLenHolder);

                final long sz = NumberParser.parseLongBase10(hdr, typeNameLenHolder.count,
                        typeNameLenHolder);
                if (sz < 0)
                    throw new CorruptObjectException(id, StringTable.getInstance().corruptObjectNegativeSize);

                return sz;
            }

            // Not a zlib stream: the size is stored as a variable-length
            // number in the plain header bytes.
            readFully(in, hdr, 2, 18);

            // Plain layout: the first byte holds the size's low 4 bits and bit 7 says another byte
            // follows; each following byte adds 7 more bits. Example: 0x95 0x0A gives 5 from the
            // first byte, then 10 << 4 = 160, for a size of 165.
            int c = hdr[0] & 0xff;
            long sz = c & 15;
            int shift = 4;
            int p = 1;
            while ((c & 0x80) != 0) {
                // Stops at 20 bytes, the amount read into hdr, and before any shift that would
                // pass bit 63 of the long.
                if (p >= 20 || shift + 7 > 63)
                    throw new CorruptObjectException(id, StringTable.getInstance().corruptObjectBadStream);
                c = hdr[p++] & 0xff;
                sz += ((long) (c & 0x7f)) << shift;
                shift += 7;
            }

            return sz;
        } catch (final ZipException ze) {
            final IOException e1 = new CorruptObjectException(id, StringTable.getInstance().corruptObjectBadStream);
            e1.initCause(ze);
            throw e1;
        }
    }

    /**
     * Returns a LoadedObject.Cached held in memory or, when path is non-null and the size reaches
     * the cursor's stream-file threshold, a LargeObjectLoader that reads nothing yet. A null path,
     * as from openFromBytes, never yields a loader, so sizes above Integer.MAX_VALUE are refused
     * instead.
     */
    public static LoadedObject openObject(final InputStream inflated, final File path,
                                   final AnyObjectId id, final ObjectCursor curs) throws IOException {
        try {
            final BufferedInputStream in = wrapBuffered(inflated);
            byte[] hdr = new byte[64];
            int symName = 0;
            int typeCode;
            in.mark(20);
            IO.readFully(in, hdr, 0, 2);
            long sz;
            if (isZlibHeader(hdr)) {
                in.reset();
                final Inflater inf = curs.getInflater();
                final InflaterInputStream inflated2 = newInflaterStream(in, inf);

                // Read the start of the inflated data, which holds the type
                // name and the size of the object.
                symName = readFully(inflated2, hdr, 0, hdr.length);
                if (symName < 5)
                    throw new CorruptObjectException(id, StringTable.getInstance().corruptObjectNoHeader);

                final CounterHolder typeNameLenHolder = new CounterHolder();
                typeCode = TypeDecoder.decodeTypeString(id, hdr, (byte) 0x20, typeNameLenHolder);

                sz = NumberParser.parseLongBase10(hdr, typeNameLenHolder.count,
                        typeNameLenHolder);
                if (sz < 0)
                    throw new CorruptObjectException(id, StringTable.getInstance().corruptObjectNegativeSize);
                // The digits must end with a zero byte; the increment leaves count pointing at the
                // first content byte.
                if (hdr[typeNameLenHolder.count++] != 0)
                    throw new CorruptObjectException(id, StringTable.getInstance().corruptObjectGarbageAfterSize);

                if (path == null && Integer.MAX_VALUE < sz) {
                    final LargeObjectException tooBig = new LargeObjectException.ExceedsByteArrayLimit();
                    tooBig.setObjectId(id);
                    throw tooBig;
                }

                if (sz >= curs.getStreamFileThreshold() && path != null)
                    return new LargeObjectLoader(typeCode, sz, path, id, curs.database);

                final byte[] data = new byte[(int) sz];
                // Content bytes already inflated into hdr past the header are copied first, then
                // the rest is read straight into data. Example: 64 bytes inflated with a 10-byte
                // header copies n = 54 bytes and leaves data.length - 54 still to read.
                int p = typeNameLenHolder.count;
                int n = symName - p;
                if (n > 0)
                    System.arraycopy(hdr, p, data, 0, n);

                IO.readFully(inflated2, data, n, data.length - n);
                // hdr is reused as scratch space; the check fails if the inflater yields any byte
                // past sz or the stream does not end there.
                inflateAndVerify(in, inf, id, hdr);
                return new LoadedObject.Cached(typeCode, data);
            }

            readFully(in, hdr, 2, 18);

            int c = hdr[0] & 0xff;
            // Bits 4 to 6 of the first byte hold the type code.
            typeCode = (c >> 4) & 7;
            sz = c & 15;
            int shift = 4;
            int p = 1;
            while ((c & 0x80) != 0) {
                if (p >= 20 || shift + 7 > 63)
                    throw new CorruptObjectException(id, StringTable.getInstance().corruptObjectBadStream);
                c = hdr[p++] & 0xff;
                sz += ((long) (c & 0x7f)) << shift;
                shift += 7;
            }

            // only type codes 1 to 4 are accepted
            switch (typeCode) {
                case 1:
                case 2:
                case 3:
                case 4:
                    break;
                default:
                    throw new CorruptObjectException(id, StringTable.getInstance().corruptObjectInvalidType);
            }

            if (path == null && Integer.MAX_VALUE < sz) {
                final LargeObjectException tooBig = new LargeObjectException.ExceedsByteArrayLimit();
                tooBig.setObjectId(id);
                throw tooBig;
            }
            if (sz >= curs.getStreamFileThreshold() && path != null)
                return new LargeObjectLoader(typeCode, sz, path, id, curs.database);

            // Rewinds to the start and skips the p header bytes so the inflater begins at the
            // compressed data; the mark from mark(20) is still valid because at most 20 bytes were
            // read.
            in.reset();
            IO.skipFully(in, p);

            final Inflater inf = curs.getInflater();
            final InflaterInputStream inflated2 = newInflaterStream(in, inf);
            final byte[] data = new byte[(int) sz];
            IO.readFully(inflated2, data, 0, data.length);
            inflateAndVerify(in, inf, id, hdr);
            return new LoadedObject.Cached(typeCode, data);
        } catch (final ZipException ze) {
            final IOException e1 = new CorruptObjectException(id, StringTable.getInstance().corruptObjectBadStream);
            e1.initCause(ze);
            throw e1;
        }
    }

    /**
     * Call this after exactly the declared number of bytes has been inflated. Each pass must
     * inflate zero bytes, and once the inflater finishes, no input may remain in it or in
     * compressed. If it neither finishes nor needs input, or compressed runs dry first, the stream
     * is corrupt. tmp is overwritten, and its length sets how many bytes each read takes.
     */
    public static void inflateAndVerify(final InputStream compressed,
                                 final Inflater inf,
                                 final AnyObjectId id,
                                 final byte[] tmp)
            throws IOException,
            CorruptObjectException {
        for (;;) {
            final int realActualLen;
            try {
                realActualLen = inf.inflate(tmp);
            } catch (final DataFormatException e) {
                final IOException e1 = new CorruptObjectException(id, StringTable.getInstance().corruptObjectBadStream);
                e1.initCause(e);
                throw e1;
            }
            if (realActualLen != 0)
                throw new CorruptObjectException(id, StringTable.getInstance().corruptObjectIncorrectLength);

            if (inf.finished()) {
                if (inf.getRemaining() != 0 || compressed.read() != -1)
                    throw new CorruptObjectException(id, StringTable.getInstance().corruptObjectBadStream);
                return;
            }

            if (!inf.needsInput())
                throw new CorruptObjectException(id, StringTable.getInstance().corruptObjectBadStream);

            // If compressed reaches end of stream before the inflater finishes, the loop breaks to
            // the final throw.
            final int read = compressed.read(tmp);
            if (read <= 0)
                break;
            inf.setInput(tmp, 0, read);
        }
        throw new CorruptObjectException(id, StringTable.getInstance().corruptObjectBadStream);
    }

    /**
     * Wraps in with an inflater borrowed from InflaterPool and counts the bytes handed out. close
     * verifies the stream end only if at least sz bytes were read, and it returns the inflater to
     * the pool in every case.
     */
    public static InputStream limitedInflaterStream(final InputStream in,
                                             final long sz, final ObjectId id) {
        final Inflater inf = InflaterPool.obtain();
        return new InflaterInputStream(in, inf) {
            private long remaining = sz;

            @Override
            public void close() throws IOException {
                try {
                    if (remaining <= 0)
                        inflateAndVerify(in, inf, id, new byte[64]);
                } finally {
                    InflaterPool.release(inf);
                    super.close();
                }
            }

            @Override
            public int read(final byte[] buf, final int pos, final int cnt)
                    throws IOException {
                try {
                    // Only positive counts are subtracted, so end of stream (-1) leaves remaining
                    // unchanged.
                    final int n = super.read(buf, pos, cnt);
                    if (n > 0)
                        remaining -= n;
                    return n;
                } catch (final ZipException ze) {
                    final IOException e1 = new CorruptObjectException(id, StringTable.getInstance().corruptObjectBadStream);
                    e1.initCause(ze);
                    throw e1;
                }
            }
        };
    }

    private static InflaterInputStream newInflaterStream(final InputStream in,
                                                         final Inflater inf) {
        return new InflaterInputStream(in, inf, BUFFER_SIZE);
    }

    /**
     * Parses an in-memory object through openObject with a null path and a fresh cursor built with
     * null, which is closed afterwards; the result is a Cached object or an exception.
     */
    public static LoadedObject openFromBytes(final byte[] bytes, final AnyObjectId id)
            throws IOException {
        try (ObjectCursor dc = new ObjectCursor(null)) {
            return openObject(new ByteArrayInputStream(bytes), null, id, dc);
        }
    }

    /**
     * Holds only the type, size and file location. The content is inflated afresh from the file on
     * each openStream call, and getCachedBytes always throws, so callers must stream.
     */
    public static final class LargeObjectLoader extends LoadedObject {
        private final int objectType;

        private final long size;

        private final File file;

        private final ObjectId objectId;

        private final FileObjectDatabase database;

        public LargeObjectLoader(final int objectType, final long sz, final File f,
                          final AnyObjectId id, final FileObjectDatabase dbParent) {
            this.objectType = objectType;
            size = sz;
            file = f;
            // Copied so that the stored id is kept even if the caller's id object is later reused.
            objectId = id.copy();
            database = dbParent;
        }

        @Override
        public SizedStream openStream() throws MissingObjectException, IOException {
            InputStream in;
            try {
                in = wrapBuffered(new FileInputStream(file));
            } catch (final FileNotFoundException e1) {
                // When the file no longer exists, this falls back to database.〇〇bbld289738 for the
                // object and streams that result; a file that exists but could not be opened
                // rethrows the error.
                if (file.exists())
                    throw e1;
                return database.〇〇bbld289738(objectId, objectType).openStream();
            }
            boolean ok = false;
            try {
                final byte[] hdr = new byte[64];
                in.mark(20);
                IO.readFully(in, hdr, 0, 2);
                // Plain layout: the size and type are already known, so the loop only walks the
                // continuation bits to find the header length p before skipping it.
                if (!isZlibHeader(hdr)) {
                    readFully(in, hdr, 2, 18);
                    int c = hdr[0] & 0xff;
                    int p = 1;
                    while ((c & 0x80) != 0) {
                        if (p >= 20)
                            throw new CorruptObjectException(objectId, StringTable.getInstance().corruptObjectBadStream);
                        c = hdr[p++] & 0xff;
                    }

                    in.reset();
                    IO.skipFully(in, p);
                    in = wrapBuffered(limitedInflaterStream(in, size, objectId));
                } else {
                    // Rewinds so the inflater also receives the zlib header bytes.
                    in.reset();
                    in = wrapBuffered(limitedInflaterStream(in, size, objectId));
                    // skip the inflated header up to its terminating zero byte
                    while (in.read() > 0) {
                    }
                }
                ok = true;
                return new SizedStream.WrappedStream(objectType, size, in);
            } finally {
                // ok is still false after any throw, so the stream is closed, which also returns
                // the pooled inflater if one was created.
                if (!ok)
                    in.close();
            }
        }

        @Override
        public long getSize() {
            return size;
        }

        @Override
        public byte[] getCachedBytes() throws LargeObjectException {
            throw new LargeObjectException(objectId);
        }

        @Override
        public int getObjectType() {
            return objectType;
        }

        @Override
        public boolean isLarge() {
            return true;
        }
    }

    /**
     * Unlike IO.readFully, this stops quietly at end of stream and returns the number of bytes
     * actually read, which may be less than cnt; callers check that count themselves.
     */
    public static int readFully(final InputStream in, final byte[] dst, int p, int cnt)
            throws IOException {
        int r = 0;
        while (cnt > 0) {
            final int n = in.read(dst, p, cnt);
            if (n < 0)
                break;
            r += n;
            p += n;
            cnt -= n;
        }
        return r;
    }
}
