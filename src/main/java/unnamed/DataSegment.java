/*
 * Describes a byte range of a JGit PackFile, from startOffset inclusive to endOffset exclusive,
 * whose bytes subclasses supply through readInternal, inflateInternal and writeTo. The final
 * methods take absolute pack positions and convert them to offsets relative to the segment start
 * before delegating.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import org.eclipse.jgit.internal.storage.file.PackFile;

public abstract class DataSegment {
    
    public final PackFile source;
    public final long startOffset;
    public final long endOffset;

    public DataSegment(PackFile src, long start, int size) {
        this.source = src;
        this.startOffset = start;
        // With start 1000 and size 16, the segment covers positions 1000 through 1015.
        this.endOffset = start + size;
    }

    /**
     * The pack is compared with ==, so a distinct but equal PackFile object does not match.
     */
    public final boolean contains(PackFile pack, long position) {
        return source == pack && startOffset <= position && position < endOffset;
    }

    public final int length() {
        return (int) (endOffset - startOffset);
    }

    public final int readAt(long pos, byte[] dstbuf, int dstoff, int cnt) {
        // No range check is made; callers should confirm contains first, since position 1020 in
        // the example yields offset 20, past the 16-byte segment.
        return readInternal((int) (pos - startOffset), dstbuf, dstoff, cnt);
    }

    public abstract void writeTo(PackOutputStream2 out, long pos, int cnt) throws IOException;

    public abstract int readInternal (int pos, byte[] dstbuf, int dstoff, int cnt);

    public final int inflateAt(long pos, Inflater inf) throws DataFormatException {
        return inflateInternal((int) (pos - startOffset), inf);
    }

    public abstract int inflateInternal(int pos, Inflater inf) throws DataFormatException;
}
