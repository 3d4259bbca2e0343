package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.transport.PackedObjectInfo;

/** Creates a version 1 pack index. */
public class IndexV1Writer extends PackIndexWriter {
	/**
	 * Create a new writer for a version 1 index.
	 */
	public IndexV1Writer(final OutputStream dst) {
		super(dst);
	}

	@Override
	public void writeIndex() throws IOException {
		writeFanoutTable();

		// Write the object list and the offsets together.
		for (final PackedObjectInfo oe : objects) {
			if (!isOffsetSmallEnough(oe)) {
				throw new IOException(
						JGitText.get().packTooLargeForIndexVersion1);
			}
			// Each entry is a 4-byte big-endian offset followed by the object id. The cast keeps
			// only the low 32 bits.
			BigEndianCodec.writeInt(tmpBuf, 0, (int) oe.getOffset());
			oe.copyRawTo(tmpBuf, 4);
			digestOut.write(tmpBuf);
		}

		writeTrailer();
	}

	/**
	 * Half the offset must be below 2^31 - 1, so the largest accepted offset is 4,294,967,293.
	 */
	public static boolean isOffsetSmallEnough(final PackedObjectInfo obj) {
		return (obj.getOffset() >>> 1) < Integer.MAX_VALUE;
	}
}
