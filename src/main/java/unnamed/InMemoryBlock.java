/*
 * Serves pack bytes held in one array: it copies, streams, inflates or checksums slices, turning
 * absolute pack offsets into array indexes by subtracting startOffset.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import org.eclipse.jgit.internal.storage.file.PackFile;

/**
 * A data segment backed by an in-memory byte array.
 */
public final class InMemoryBlock
        extends
        DataSegment {
    private final byte[] data;

    public InMemoryBlock(PackFile file, long pos, byte[] buf) {
        // The segment length is the array length, so it covers offsets pos to pos+buf.length-1.
        super(file, pos, buf.length);
        data = buf;
    }

    @Override
    public void writeTo(PackOutputStream2 out, long pos, int cnt)
            throws IOException {
        int ptr = (int) (pos - startOffset);
        out.write(data, ptr, cnt);
    }

    @Override
    public int readInternal(int position, byte[] dstbuf, int dstoff, int cnt) {
        // Copies at most what remains: with length 100, position 90 and cnt 20, it copies and
        // returns 10.
        int n = Math.min(data.length - position, cnt);
        System.arraycopy(data, position, dstbuf, dstoff, n);
        return n;
    }

    @Override
    public int inflateInternal(int pos, Inflater inf) throws DataFormatException {
        int ptr = pos;
        int remain = data.length - ptr;
        // Gives the Inflater every byte from pos to the end and returns how many were offered.
        inf.setInput(data, ptr, remain);
        return remain;
    }

    public void inflate(Inflater inf, byte[] dstbuf, long pos, int cnt)
            throws DataFormatException {
        inf.setInput(data, (int) (pos - startOffset), cnt);
        // Inflater.inflate returns 0 once it needs input, needs a dictionary or finishes; each
        // pass writes from index 0 of dstbuf.
        while (inf.inflate(dstbuf, 0, dstbuf.length) > 0) {
            // Skip until done.
        }
    }

    public void updateCrc(CRC32 crc32, long pos, int cnt) {
        crc32.update(data, (int) (pos - startOffset), cnt);
    }
}
