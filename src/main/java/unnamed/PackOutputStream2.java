/*
 * Writes a pack stream: every byte passed through goes to the wrapped stream, is added to a
 * running MessageDigest and is counted in bytesWritten. writePackHeader emits the 12-byte header
 * and sets deltaEnabled from packWriter; until it runs, deltaEnabled is false, so no offset deltas
 * are written. writeObjectHeader then encodes each object's type and inflated size in
 * offset-delta, id-delta or whole form, and uses bytesWritten to locate earlier bases. Bulk writes
 * check monitor for cancellation about every 131072 bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.internal.storage.pack.PackWriter;
import org.eclipse.jgit.lib.Constants;

/**
 * Custom new packfile output stream,
 * operates with objects, prepares headers for pack file.
 *
 */
public final class PackOutputStream2 extends OutputStream {

    private final lc1 monitor;

    private final OutputStream out;

    private final PackWriter packWriter;

    private long nextProgressUpdate;

    private boolean deltaEnabled;

    private final MessageDigest digest = Constants.newMessageDigest();

    private final byte[] header = new byte[32];

    private final byte[] buffer = new byte[65536];

    private long bytesWritten;

    private static final int CHUNK_SIZE = 131072;


    public PackOutputStream2(lc1 pm, OutputStream os, PackWriter pw) {
        monitor = pm;
        out = os;
        packWriter = pw;

        nextProgressUpdate = CHUNK_SIZE;
    }

    /**
     * Puts the type in bits 4-6 of the first byte and the low four size bits below it, then seven
     * size bits per byte, with 0x80 set on every byte but the last; size 300 with type 3 gives
     * 0xBC 0x12.
     */
    private static final int encodeHeader(long size, int type, byte[] c) {
        int ptr = 0;
        c[ptr++] = (byte) ((type << 4) | (size & 0x0F));
        for (size >>>= 4; 0 < size; size >>>= 7) {
            c[0 + ptr - 1] |= 0x80;
            c[ptr++] = (byte) (size & 0x7F);
        }
        return ptr;
    }

    private static final int encodeOffset(long offset, byte[] c,
                                          final int ptr) {
        // Writes the offset big-endian from the last byte backwards, subtracting one before each
        // higher group; offset 128 gives 0x80 0x00.
        int n = varintSize(offset);
        int s = ptr + n;
        c[--s] = (byte) (offset & 0x7F);
        while ((offset >>>= 7) != 0) {
            c[--s] = (byte) (0x80 | (--offset & 0x7F));
        }
        return ptr + n;
    }

    public void reportProgress() {
        monitor.update(1);
    }

    public final void writeObjectHeader(ObjectToPack otp, long inflatedLen) throws IOException {
        final ObjectToPack baseInPack = otp.getDeltaBase();
        if (baseInPack != null && baseInPack.isWritten() & deltaEnabled) {
            // offset delta: base referenced by its position in this pack
            int n = encodeHeader(inflatedLen, 6, header);
            // Distance back from the current position to where the base started, taken while
            // bytesWritten still excludes this header.
            int offset = encodeOffset(bytesWritten - baseInPack.getOffset(), header, n);
            write(header, 0, offset);
        } else if (otp.isDeltaRepresentation()) {
            // reference delta: base referenced by its 20-byte object id
            int n = encodeHeader(inflatedLen, 7, header);
            otp.getDeltaBaseId().copyRawTo(header, n);
            write(header, 0, n += 20);

        } else { //as is

            final int type = otp.getType();
            final int n = encodeHeader(inflatedLen, type, header);
            write(header, 0, n);
        }
    }

    public final void writeObject(ObjectToPack otp) throws IOException {
        packWriter.〇00〇bbld289738(this, otp);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    public final void writePackHeader(final int objCount, final long totalSize) throws IOException {
        System.arraycopy(Constants.PACK_SIGNATURE, 0, header, 0, 4);
        BigEndianCodec.writeInt(header, 4, objCount);
        BigEndianCodec.writeInt(header, 8, (int) totalSize);
        write(header, 0, 12);
        this.deltaEnabled = packWriter.O8o0OO〇bbld289738();
    }

    @Override
    public final void write(final int b) throws IOException {
        ++bytesWritten;
        out.write(b);
        digest.update((byte) b);
    }


    public final byte[] getBuffer() {
        return buffer;
    }

    /**
     * MessageDigest.digest resets the digest, so a second call covers only the bytes written after
     * the first.
     */
    public final byte[] getDigest() {
        return digest.digest();
    }

    public final long getBytesWritten() {
        return bytesWritten;
    }

    @Override
    public final void write(final byte[] buf, int off, int len) throws IOException {
        while (len > 0) {
            final int n = Math.min(len, CHUNK_SIZE);
            bytesWritten += n;
            // Cancellation is polled only once bytesWritten crosses the threshold; the next check
            // is then moved one chunk further on.
            if (nextProgressUpdate <= bytesWritten) {
                if (monitor.isCancelled()) {
                    throw new IOException(StringTable.getInstance().writeCancelledMessage);
                }
                nextProgressUpdate = bytesWritten + CHUNK_SIZE;
            }
            out.write(buf, off, n);
            digest.update(buf, off, n);
            off += n;
            len -= n;
        }
    }

    /**
     * Counts the bytes encodeOffset will emit, mirroring its minus-one per group so that both
     * agree on the length.
     */
    private static final int varintSize(long v) {
        int n = 1;
        for (v >>>= 7; v != 0; v >>>= 7) {
            ++n;
            --v;
        }
        return n;
    }

}
