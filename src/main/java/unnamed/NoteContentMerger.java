package unnamed;

import java.io.ByteArrayInputStream;

import org.eclipse.jgit.util.io.UnionInputStream;

/** The content of two merged notes: the bytes of the first note, then those of the second. */
public class NoteContentMerger extends UnionInputStream {
    public NoteContentMerger(byte[] first, byte[] second) {
        super(new ByteArrayInputStream(first), new ByteArrayInputStream(second));
    }
}
