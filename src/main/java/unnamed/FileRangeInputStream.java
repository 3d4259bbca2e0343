/*
 * Presents the bytes of a PackFile from a start offset as an InputStream. The constructor seeks
 * the WindowCursor to that offset first. Each bulk read delegates to the cursor and advances the
 * offset by the count it returns. The single-byte read is built on the bulk read, and close
 * releases the cursor.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import org.eclipse.jgit.internal.storage.file.PackFile;

/** Streams the bytes of a source from a given offset on, read through a reader. */
public class FileRangeInputStream extends InputStream {
    private final PackFile source;
    private long offset;
    private final WindowCursor reader;

    public FileRangeInputStream(PackFile source, long offset, WindowCursor reader) throws IOException {
        this.source = source;
        this.offset = offset;
        this.reader = reader;
        reader.seekWindow(source, offset);
    }

    @Override
    public void close() {
        reader.close();
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        int read = reader.readRange(source, offset, buf, off, len);
        offset += read;
        return read;
    }

    @Override
    public int read() throws IOException {
        byte[] buf = new byte[1];
        // The 0xFF mask maps a byte to 0..255, so byte 0xFE becomes 254 rather than -2 and stays
        // distinct from the -1 end signal.
        return read(buf, 0, 1) == 1 ? buf[0] & 0xFF : -1;
    }
}
